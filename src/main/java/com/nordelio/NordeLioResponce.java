package com.nordelio;

import com.android.volley.VolleyError;

import org.json.JSONObject;

/**
 * One answer of the game server. RestHelper stores the answer (a JSON object on success, the error
 * otherwise) and runs this on a new thread, which hands it to handleResponce.
 */
public abstract class NordeLioResponce implements Runnable {

    private JSONObject json;
    private VolleyError error;

    public void setObject(JSONObject json) {
        this.json = json;
    }

    public void setError(VolleyError error) {
        this.error = error;
    }

    public abstract void handleResponce(JSONObject json, VolleyError error);

    @Override
    public void run() {
        handleResponce(json, error);
    }
}
