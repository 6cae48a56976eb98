// Stands in for the Tellalin ad SDK's PreFetchTask (the SDK is not served here): it fetches nothing.
package com.tellalin.sdk.net;

import android.content.Context;

public class PreFetchTask {

    public interface PreFetchCallback {
        void onSuccess(Object content);

        void onFailure(Object error);
    }

    public PreFetchTask(Context context, String url, PreFetchCallback callback) {
    }

    public void execute() {
    }
}
