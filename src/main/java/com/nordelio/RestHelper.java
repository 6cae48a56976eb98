/*
 * Builds JSON request bodies from the shared USER_PROFILE and other static values, and sends them
 * to a backend through one Volley request queue. Each public request method pairs an endpoint path
 * with an integer state code. json_object turns that code into a body, and executeJson queues a
 * JsonObjectRequest against the base URL plus the path. Replies are parsed into a JSONObject with
 * the response headers added, passed to a NordeLioResponce through setObject or setError, and
 * started on a new thread. getInst must run before any request because it builds the queue, and
 * the session cookie is read from the static backend_sessionID.
 */
package com.nordelio;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.garlevel.adssdk.AppOnAdActivity;
import com.garlevel.horizondrive.HorizonDriveCanvas;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import static com.garlevel.f1racing.Constant.CURRENT_LEVEL_ID;
import static com.server.ServerConstant.HIGH;
import static com.server.ServerConstant.LB_ORDER;
import static com.server.ServerConstant.LOW;
import static com.server.ServerConstant.ORDER;
import static com.server.ServerConstant.TOP;
import static com.server.ServerConstant.USER_PROFILE;
import static com.server.ServerConstant.user_id_found;

/**
 * Lazily created singleton that owns the request queue. Callers reach the request methods through
 * getInst(), because the constructor is private and only getInst calls initQueue.
 */
public class RestHelper {

    /**
     * Endpoint paths are appended to the base URL in executeJson, so each one must start with a
     * slash.
     */
    public static final String SEND_GIFT_API = "/com/garlevel/api/client/profile/SendGift.php";
    public static final String REQUEST_GIFT_API = "/com/garlevel/api/client/profile/RequestGift.php";
    public static final String RECEIVE_GIFT_API = "/com/garlevel/api/client/profile/ReceiveGifts.php";
    public static final String CONSUME_GIFT_API = "/com/garlevel/api/client/profile/ConsumeGift.php";
    public static final String TIME_API_URL = "/util/GetCountry.php";
    public static final String WELCOME_PROFILE_API = "/com/garlevel/api/client/profile/WelcomeAPI.php";
    public static final String CREATE_PROFILE_API = "/com/garlevel/api/client/profile/CreateProfile.php";
    public static final String UPDATE_PROFILE_API = "/com/garlevel/api/client/profile/UpdateProfile.php";
    public static final String GET_PROFILE_API = "/com/garlevel/api/client/profile/GetProfile.php";
    public static final String DELETE_PROFILE_API = "/com/garlevel/api/client/profile/DeleteProfile.php";

    public static final String GET_SOCIAL_LEADERBOARD_API = "/com/garlevel/api/client/leaderboard/GetSocialLeaderboard.php";
    public static final String UPDATE_LEADERBOARED_API = "/com/garlevel/api/client/leaderboard/UpdateLeaderboard.php";
    public static final String UPDATE_AND_GET_LEADERBOARED_API = "/com/garlevel/api/client/leaderboard/UpdateAndGetLeaderboard.php";

    public static final String GAME_CONFIG_API = "/com/garlevel/api/client/config/GetConfig.php";
    public static final String SET_ACCESS_TOKEN_API = "/com/garlevel/api/client/social/SetAccessToken.php";
    public static final String FETCH_FRIEND_PROFILE_API = "/com/garlevel/api/client/social/FetchFriendsProfile.php";

    public static final String STOREATE_DATA_API = "/com/garlevel/api/client/storage/StoreData.php";
    public static final String FETCH_DATA_API = "/com/garlevel/api/client/storage/FetchData.php";


    /**
     * State codes select a case in the switch in json_object. They must stay distinct compile-time
     * constants, because a duplicate case label does not compile; the codes 0 to 4 are chained by
     * +1 and the others are fixed numbers.
     */
    public static final int WELCOME_STATE = 0;
    public static final int CREATE_PROFILE_STATE = WELCOME_STATE + 1;
    public static final int GET_PROFILE_STATE = CREATE_PROFILE_STATE + 1;
    public static final int UPDATE_PROFILE_STATE = GET_PROFILE_STATE + 1;
    public static final int DELETE_PROFILE_STATE = UPDATE_PROFILE_STATE + 1;
    public static final int NORDELIO_APP_ID = 11;
    /**
     * Sent as "secretKey" in every body built by json_object, next to appId.
     */
    public static final String NORDELIO_SECRET_KEY = "YOUR_SECRET_KEY";
    /**
     * Set once by getInst and kept for the life of the process.
     */
    private static RestHelper inst;

    private RestHelper() {
    }
    /**
     * Stays null until initQueue runs, so an instance is usable only when it comes from getInst.
     */
    RequestQueue requestQueue;


    /**
     * The first call creates the instance and its queue. Later calls return the same object, and
     * because the check is a plain null test, the first call decides which activity the queue is
     * built from.
     */
    public static RestHelper getInst() {
        if (inst == null) {
            inst = new RestHelper();
            inst.initQueue();
        }
        return inst;
    }

    private void initQueue() {
        // Volley.newRequestQueue needs a Context, so AppOnAdActivity.getAdsActivity() must return
        // a live activity by the time getInst is first called.
        requestQueue = Volley.newRequestQueue(AppOnAdActivity.getAdsActivity());
    }


    /**
     * Read every time a request's headers are built. A value set before a request goes out is sent
     * as the cookie, and while it is null no Cookie header is sent.
     */
    public static String backend_sessionID;
    private static final String SERVER_URL = "https://services.example";


    private static final String REAL_TIME_SERVER_URL = "https://realtime.example";
    public final static String REAL_TIME_SERVER_WS_URL = "ws://realtime.example:8000";


    public static final String TIME_API_LEAVE_ROOM = "/com/garlevel/api/client/realtime/LeaveRoom.php";
    public static final String TIME_API_FETCH_ROOM_DETAILS_FROM_ID = "/com/garlevel/api/client/realtime/FetchRoomsDetailsFromId.php";
    public static final String TIME_API_UPDATE_ROOM_DETAILS = "/com/garlevel/api/client/realtime/UpdateRoomDetails.php";
    public static final String TIME_API_JOIN_CLOSEST = "/com/garlevel/api/client/realtime/JoinClosest.php";
    public static final String TIME_API_JOIN_OR_CREATE = "/com/garlevel/api/client/realtime/JoinOrCreateRoom.php";
    public static final String TIME_API_LEAVE_GAME = "/com/garlevel/api/client/realtime/LeaveGame.php";


    /**
     * The only GET request here. It sends a null body and skips json_object, so for example the
     * full target is SERVER_URL followed by "/util/GetCountry.php".
     */
    public void getCountry(NordeLioResponce onSuccessful, NordeLioResponce onError) {
        executeJson(SERVER_URL, Request.Method.GET, null, TIME_API_URL, onSuccessful, onError, BACKEND_TYPE);
    }

    /**
     * Sends Guest mode. The body carries either the numeric device id with an empty data object
     * or, when there is no device id, userId -1 with a default profile.
     */
    public void WelcomeProfile(NordeLioResponce onSuccessful, NordeLioResponce onError) {
        executeJson(SERVER_URL, Request.Method.POST, json_object(WELCOME_STATE), WELCOME_PROFILE_API, onSuccessful, onError, BACKEND_TYPE);
    }

    /**
     * The body has Guest mode with empty picture_url, name and country, and no userId.
     */
    public void createProfile(NordeLioResponce onSuccessful, NordeLioResponce onError) {
        executeJson(SERVER_URL, Request.Method.POST, json_object(CREATE_PROFILE_STATE), CREATE_PROFILE_API, onSuccessful, onError, BACKEND_TYPE);
    }

    /**
     * Sends the whole local profile, including gems, coins and the purchase fields. See the
     * UPDATE_PROFILE_STATE case for which keys are conditional.
     */
    public void updateProfile(NordeLioResponce onSuccessful, NordeLioResponce onError) {
        executeJson(SERVER_URL, Request.Method.POST, json_object(UPDATE_PROFILE_STATE), UPDATE_PROFILE_API, onSuccessful, onError, BACKEND_TYPE);
    }

    /**
     * Uses user_id_found when it is not -1; otherwise it falls back to the parsed device id.
     */
    public void getProfile(NordeLioResponce onSuccessful, NordeLioResponce onError) {
        executeJson(SERVER_URL, Request.Method.POST, json_object(GET_PROFILE_STATE), GET_PROFILE_API, onSuccessful, onError, BACKEND_TYPE);
    }

    /**
     * The body is only the credentials plus userId taken from user_id_found, with no mode key.
     */
    public void deleteProfile(NordeLioResponce onSuccessful, NordeLioResponce onError) {
        executeJson(SERVER_URL, Request.Method.POST, json_object(DELETE_PROFILE_STATE), DELETE_PROFILE_API, onSuccessful, onError, BACKEND_TYPE);
    }

    public static final int SEND_GIFT_STATE = 15;

    /**
     * json_object has no case for states 15 to 18, so the gift requests send a body with only
     * appId and secretKey.
     */
    public void sendGift(NordeLioResponce onSuccessful, NordeLioResponce onError) {
        executeJson(SERVER_URL, Request.Method.POST, json_object(SEND_GIFT_STATE), SEND_GIFT_API, onSuccessful, onError, BACKEND_TYPE);
    }

    public static final int REQUEST_GIFT_STATE = 18;

    public void requestGift(NordeLioResponce onSuccessful, NordeLioResponce onError) {
        executeJson(SERVER_URL, Request.Method.POST, json_object(REQUEST_GIFT_STATE), REQUEST_GIFT_API, onSuccessful, onError, BACKEND_TYPE);
    }


    public static final int RECEIVE_GIFT_STATE = 16;

    public void receiveGift(NordeLioResponce onSuccessful, NordeLioResponce onError) {
        executeJson(SERVER_URL, Request.Method.POST, json_object(RECEIVE_GIFT_STATE), RECEIVE_GIFT_API, onSuccessful, onError, BACKEND_TYPE);
    }

    public static final int CONSUME_GIFT_STATE = 17;

    public void ConsumeGift(NordeLioResponce onSuccessful, NordeLioResponce onError) {
        executeJson(SERVER_URL, Request.Method.POST, json_object(CONSUME_GIFT_STATE), CONSUME_GIFT_API, onSuccessful, onError, BACKEND_TYPE);
    }

    public static final int UPDATE_LEADERBOARD_CONFIG_STATE = 6;
    public static final int UPDATE_LEADERBOARD_STATE = 7;
    public static final int UPDATE_AND_GET_LEADERBOARD_STATE = 8;
    public static final int GET_SOCIAL_LEADERBOARD_STATE = 9;

    /**
     * The body holds the device id, leaderboard id, score, picture, name and saveOrdering.
     */
    public void updateLeaderboard(NordeLioResponce onSuccessful, NordeLioResponce onError) {
        try {
            executeJson(SERVER_URL, Request.Method.POST, json_object(UPDATE_LEADERBOARD_STATE), UPDATE_LEADERBOARED_API, onSuccessful, onError, BACKEND_TYPE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same as updateLeaderboard plus top, ordering, higher and lower, which select the slice of
     * the board sent back.
     */
    public void updateAndGetLeaderboard(NordeLioResponce onSuccessful, NordeLioResponce onError) {
        executeJson(SERVER_URL, Request.Method.POST, json_object(UPDATE_AND_GET_LEADERBOARD_STATE), UPDATE_AND_GET_LEADERBOARED_API, onSuccessful, onError, BACKEND_TYPE);
    }

    /**
     * Sends ordering but not top, higher or lower, unlike the update-and-get call.
     */
    public void getSocialLeaderboard(NordeLioResponce onSuccessful, NordeLioResponce onError) {
        try {
            executeJson(SERVER_URL, Request.Method.POST, json_object(GET_SOCIAL_LEADERBOARD_STATE), GET_SOCIAL_LEADERBOARD_API, onSuccessful, onError, BACKEND_TYPE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static final int GET_CONFIG_STATE = 5;

    /**
     * The config case adds nothing, so the body is only the two credential keys.
     */
    public void gameConfig(NordeLioResponce onSuccessful, NordeLioResponce onError) {
        executeJson(SERVER_URL, Request.Method.POST, json_object(GET_CONFIG_STATE), GAME_CONFIG_API, onSuccessful, onError, BACKEND_TYPE);
    }

    public static final int SET_ACCESS_TOKEN_STATE = 11;

    /**
     * fb_id is sent only when it is non-empty; accessToken is always sent, even when null.
     */
    public void setAccessToken(NordeLioResponce onSuccessful, NordeLioResponce onError) {
        executeJson(SERVER_URL, Request.Method.POST, json_object(SET_ACCESS_TOKEN_STATE), SET_ACCESS_TOKEN_API, onSuccessful, onError, BACKEND_TYPE);
    }

    public static final int FETCH_FB_FRIEND_STATE = 12;

    public void fetchFriendsProfile(NordeLioResponce onSuccessful, NordeLioResponce onError) {
        executeJson(SERVER_URL, Request.Method.POST, json_object(FETCH_FB_FRIEND_STATE), FETCH_FRIEND_PROFILE_API, onSuccessful, onError, BACKEND_TYPE);
    }

    public static final int SAVE_STORAGE_DATA_STATE = 14;

    /**
     * Saves one entry keyed by the current level id; see the SAVE_STORAGE_DATA_STATE case.
     */
    public void saveStorageData(NordeLioResponce onSuccessful, NordeLioResponce onError) {
        executeJson(SERVER_URL, Request.Method.POST, json_object(SAVE_STORAGE_DATA_STATE), STOREATE_DATA_API, onSuccessful, onError, BACKEND_TYPE);
    }

    public static final int FETCH_STORAGE_LATEST_STATE = 13;

    /**
     * Fetches by the opponent's player id, not the local device id.
     */
    public void fetchStroageData(NordeLioResponce onSuccessful, NordeLioResponce onError) {
        executeJson(SERVER_URL, Request.Method.POST, json_object(FETCH_STORAGE_LATEST_STATE), FETCH_DATA_API, onSuccessful, onError, BACKEND_TYPE);
    }

    public static final int GET_COUTNRY_TIME_STATE = 10;

    /**
     * Passed as the last argument of every executeJson call in this class.
     */
    public static byte BACKEND_TYPE = 1;

    /**
     * URL is the base address and url is the path appended to it. The method only queues the
     * request and returns at once, and the result arrives later through one of the two callbacks.
     */
    private void executeJson(final String URL, int method, final JSONObject input, final String url,
                             final NordeLioResponce onSuccess, final NordeLioResponce onFailled, final byte HTTPS_TYPE) {
        try {
            // The system property "nordelio.server.url", when set, replaces the server address.
            final String serverUrl = System.getProperty("nordelio.server.url", URL);
            System.out.println("VOLLEY: SERVER_URL + url: " + serverUrl + url);
            // Volley sends the JSONObject input as the request body, and when input is null (as in
            // getCountry) no body is sent.
            final JsonObjectRequest jsonRequest = new JsonObjectRequest(method,
                    serverUrl + url,
                    input, new Response.Listener<JSONObject>() {

                @Override
                public void onResponse(JSONObject response) {
                    // Volley delivers listener calls on the main thread by default, so starting a
                    // new Thread moves the callback's work off it. A null callback means the reply
                    // is dropped.
                    if (onSuccess != null) {
                        onSuccess.setObject(response);
                        new Thread(onSuccess).start();
                    }
                }
            }, new Response.ErrorListener() {

                @Override
                public void onErrorResponse(VolleyError error) {
                    // Network failures, error status codes and the ParseError returned by
                    // parseNetworkResponse all arrive here.
                    if (onFailled != null) {
                        onFailled.setError(error);
                        new Thread(onFailled).start();
                    }
                }
            }) {


                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    // Builds a fresh map on each call, so changes to backend_sessionID take effect
                    // on the next request sent.
                    System.out.println("HEADER 5: getHeaders ===== ");
                        Map<String, String> headers = new HashMap<>();
                        headers.put("Content-Type", "application/json; charset=UTF-8");
                        headers.put("Access-Control-Allow-Origin", "*");
                        if (backend_sessionID != null) {
                            headers.put("Cookie", "PHPSESSID=" + backend_sessionID);
                        }

                        headers.put("Access-Control-Allow-Methods", "POST");
                        headers.put("Access-Control-Max-Age", "3600");
                        headers.put("Access-Control-Allow-Headers",
                                "Content-Type, Access-Control-Allow-Headers, Authorization, X-Requested-With");

                        return headers;

                }

                // The response headers are passed on inside the JSON under "headers".
                protected Response<JSONObject> parseNetworkResponse(
                        NetworkResponse response) {
                    try {


                        // The charset comes from the Content-Type response header and falls back
                        // to utf-8 when none is given.
                        String jsonString = new String(response.data,
                                HttpHeaderParser.parseCharset(response.headers,
                                        "utf-8"));

                        JSONObject json_Res = null;

                        // The body must be a JSON object. An empty body or a top-level array
                        // throws JSONException and is turned into a ParseError, so the error
                        // callback runs instead of the success one.
                        json_Res = new JSONObject(jsonString);

                        // Uses put, so a "headers" key sent by the server in the body is replaced
                        // by the actual response headers.
                        json_Res.put("headers", new JSONObject(response.headers));
                        // parseCacheHeaders builds cache metadata from the response headers, such
                        // as Cache-Control and ETag.
                        return Response.success(
                                json_Res,
                                HttpHeaderParser.parseCacheHeaders(response));
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                        return Response.error(new ParseError(e));
                    } catch (JSONException je) {
                        je.printStackTrace();
                        return Response.error(new ParseError(je));
                    } catch (Exception e) {
                        e.printStackTrace();
                        return Response.error(new ParseError(e));
                    }
                }
            };

            // Adding the request to the queue starts it in the background. If building the request
            // throws, the outer catch below only prints the trace and neither callback runs.
            this.requestQueue.add(jsonRequest);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static String REQUEST_FB_ID;

    /**
     * Helper that sends requestGift with callbacks that only print the outcome. The success
     * callback calls toString on its JSONObject, so it expects setObject to have been called
     * first.
     */
    public void RequestGift() {
        getInst().requestGift(new NordeLioResponce() {

            @Override
            public void handleResponce(JSONObject errorText, VolleyError error) {
                System.out.println("VOLLEY: " + "requestGift onSucess: " + errorText.toString());
            }
        }, new NordeLioResponce() {

            @Override
            public void handleResponce(JSONObject errorText, VolleyError error) {
                System.out.println("VOLLEY: " + "requestGift onError: " + error);
            }
        });
    }


    public void SendGiftToBunch(String fb_id) {
        // Stored in a static field before the request is queued, so the last caller's value wins.
        REQUEST_FB_ID = fb_id;
        getInst().sendGift(new NordeLioResponce() {

            @Override
            public void handleResponce(JSONObject errorText, VolleyError error) {
                System.out.println("VOLLEY: " + "sendGift onSucess: " + errorText.toString());
            }
        }, new NordeLioResponce() {

            @Override
            public void handleResponce(JSONObject errorText, VolleyError error) {
                System.out.println("VOLLEY: " + "sendGift Error: " + error);
            }
        });
    }

    /**
     * Always returns a non-null object that begins with appId and secretKey. A state with no
     * matching case, such as the gift codes, adds nothing further.
     */
    public JSONObject json_object(final int state) {
        final JSONObject json = new JSONObject();


        try {
            json.put("appId", NORDELIO_APP_ID);
            json.put("secretKey", NORDELIO_SECRET_KEY);

            switch (state) {

                // The profile fields are sent as empty strings rather than left out.
                case CREATE_PROFILE_STATE: {
                    json.put("mode", "Guest");

                    json.put("picture_url", "");
                    json.put("name", "");
                    json.put("country", "");
                    break;
                }


                case WELCOME_STATE: {

                    json.put("mode", "Guest");
                    // The device id must be numeric text. For example "42" gives userId 42 with an
                    // empty data object, a blank id like "  " takes the else branch, and "abc"
                    // throws NumberFormatException, which the catch below absorbs, leaving only
                    // appId, secretKey and mode.
                    if (USER_PROFILE.getDeviceid() != null && USER_PROFILE.getDeviceid().trim().length() > 0 && !USER_PROFILE.getDeviceid().equalsIgnoreCase("")) {
                        json.put("userId", Integer.parseInt(USER_PROFILE.getDeviceid()));
                        JSONObject jsonSub = new JSONObject();

                        json.put("data", jsonSub);
                    } else {
                        // -1 stands for a user with no device id yet, and the data object carries
                        // a default profile instead.
                        json.put("userId", -1);

                        JSONObject jsonSub = new JSONObject();
                        jsonSub.put("fb_id", "");

                        jsonSub.put("g_id", "");
                        jsonSub.put("picture_url", "");
                        if (USER_PROFILE.getName() != null && USER_PROFILE.getName().trim().length() > 0) {


                            jsonSub.put("name", USER_PROFILE.getName());
                        } else {
                            // Falls back to the fixed name "User_" when the profile name is null
                            // or blank.
                            jsonSub.put("name", "User_");
                        }

                        jsonSub.put("country", "");
                        jsonSub.put("accessToken", "");

                        // A zero or negative popularity is sent as 0.
                        if (USER_PROFILE.getPopularity() > 0) {
                            jsonSub.put("popularity", USER_PROFILE.getPopularity());
                        } else {
                            jsonSub.put("popularity", 0);
                        }

                        jsonSub.put("adsId", "");
                        // Here the purchase fields are the string "0", while the update case sends
                        // whatever the profile getters return.
                        jsonSub.put("purchaseCount", "0");
                        jsonSub.put("purchaseWorth", "0");

                        json.put("data", jsonSub);
                    }
                    break;
                }
                case GET_PROFILE_STATE: {
                    json.put("mode", "Guest");
                    // A user id already found (anything but -1) wins; otherwise the device id is
                    // parsed, so it must be numeric text at this point.
                    if (user_id_found != -1) {
                        json.put("userId", user_id_found);
                    } else {
                        json.put("userId", Integer.parseInt(USER_PROFILE.getDeviceid()));
                        // Unlike the update case, this check does not skip the literal text
                        // "null".
                        if (USER_PROFILE.getFbid() != null && USER_PROFILE.getFbid().length() > 0) {
                            json.put("fb_id", USER_PROFILE.getFbid());
                        }
                    }

                    break;
                }
                case UPDATE_PROFILE_STATE: {
                    json.put("mode", "Guest");
                    if (USER_PROFILE.getDeviceid() != null && USER_PROFILE.getDeviceid().length() > 0) {
                        json.put("userId", Integer.parseInt(USER_PROFILE.getDeviceid()));
                    }

                    // Skips fb_id when it is null, empty or the text "null" in any letter case;
                    // the Google id below uses the same rule.
                    if (USER_PROFILE.getFbid() != null && USER_PROFILE.getFbid().length() > 0 && !USER_PROFILE.getFbid().equalsIgnoreCase("null")) {
                        json.put("fb_id", USER_PROFILE.getFbid());
                    }

                    // getPicture_url and getName must not be null here. Otherwise the exception is
                    // caught at the bottom and the body goes out with only the keys put so far.
                    if (USER_PROFILE.getPicture_url().length() > 0) {
                        json.put("picture_url", USER_PROFILE.getPicture_url());
                    }

                    if (USER_PROFILE.getName().length() > 0) {
                        json.put("name", USER_PROFILE.getName());
                    }


                    if (USER_PROFILE.getGoogleid() != null && USER_PROFILE.getGoogleid().length() > 0 && !USER_PROFILE.getGoogleid().equalsIgnoreCase("null")) {
                        json.put("g_id", USER_PROFILE.getGoogleid());
                    }


                    // name is put again without a condition and replaces the value above, so it is
                    // always in the body, even when empty.
                    json.put("name", USER_PROFILE.getName());
                    json.put("country", USER_PROFILE.getCountry());
                    json.put("accessToken", USER_PROFILE.getAccessToken());
                    json.put("popularity", USER_PROFILE.getPopularity());
                    System.out.println("VOLLEY updateProfile: gems: " + USER_PROFILE.getGems());
                    System.out.println("VOLLEY updateProfile coins: " + USER_PROFILE.getCoins());
                    System.out.println("VOLLEY updateProfile popuratily: " + USER_PROFILE.getPopularity());

                    // Gems and coins are sent only by this case, so the server sees the local
                    // currency values only on a profile update.
                    json.put("gems", USER_PROFILE.getGems());
                    json.put("coins", USER_PROFILE.getCoins());


                    json.put("adsId", USER_PROFILE.getAdsID());
                    json.put("purchaseCount", USER_PROFILE.getPurchaseCount());
                    json.put("purchaseWorth", USER_PROFILE.getPurchaseWorth());

                    break;
                }

                case DELETE_PROFILE_STATE: {

                    // user_id_found is sent as is, even when it is -1; the body has no device id
                    // fallback and no mode key.
                    json.put("userId", user_id_found);
                    break;
                }
                // The body is credentials only. getCountry does not build a body at all, so it
                // does not use this case.
                case GET_COUTNRY_TIME_STATE: {
                    break;
                }

                case UPDATE_LEADERBOARD_STATE: {
                    // All three leaderboard cases parse the device id, so a non-numeric or null id
                    // ends the build here with only the two credential keys.
                    json.put("userId", Integer.parseInt(USER_PROFILE.getDeviceid()));
                    json.put("leaderboardId", USER_PROFILE.getLeaderboard_id());
                    json.put("value", USER_PROFILE.getScore());
                    json.put("picture_url", USER_PROFILE.getPicture_url());
                    // saveOrdering is the shared LB_ORDER value.
                    json.put("saveOrdering", LB_ORDER);


                    json.put("name", USER_PROFILE.getName());
                    break;
                }

                case UPDATE_AND_GET_LEADERBOARD_STATE: {
                    json.put("userId", Integer.parseInt(USER_PROFILE.getDeviceid()));
                    json.put("leaderboardId", USER_PROFILE.getLeaderboard_id());
                    json.put("value", USER_PROFILE.getScore());

                    json.put("picture_url", USER_PROFILE.getPicture_url());

                    json.put("name", USER_PROFILE.getName());
                    json.put("saveOrdering", LB_ORDER);
                    // TOP, ORDER, HIGH and LOW are static values from the server constants, read
                    // at the moment the body is built.
                    json.put("top", TOP);
                    json.put("ordering", ORDER);
                    json.put("higher", HIGH);
                    json.put("lower", LOW);

                    break;
                }

                case GET_SOCIAL_LEADERBOARD_STATE: {
                    json.put("userId", Integer.parseInt(USER_PROFILE.getDeviceid()));
                    json.put("leaderboardId", USER_PROFILE.getLeaderboard_id());
                    json.put("picture_url", USER_PROFILE.getPicture_url());
                    json.put("name", USER_PROFILE.getName());
                    json.put("value", USER_PROFILE.getScore());
                    json.put("saveOrdering", LB_ORDER);
                    json.put("ordering", ORDER);

                    break;
                }


                case GET_CONFIG_STATE: {
                    break;
                }
                case SET_ACCESS_TOKEN_STATE: {
                    // accessToken is put even when it is null. org.json drops a key whose value is
                    // null, so in that case no accessToken key is sent.
                    json.put("userId", Integer.parseInt(USER_PROFILE.getDeviceid()));
                    if (USER_PROFILE.getFbid() != null && USER_PROFILE.getFbid().length() > 0) {
                        json.put("fb_id", USER_PROFILE.getFbid());
                    }

                    json.put("accessToken", USER_PROFILE.getAccessToken());
                    break;
                }
                case FETCH_FB_FRIEND_STATE: {
                    json.put("userId", Integer.parseInt(USER_PROFILE.getDeviceid()));

                    break;
                }
                // Wraps a single entry in a JSON array. If CURRENT_LEVEL_ID is 3, the entry's key
                // is "Level_3", holding the profile's storage data and checksum.
                case SAVE_STORAGE_DATA_STATE: {
                    json.put("userId", Integer.parseInt(USER_PROFILE.getDeviceid()));
                    JSONArray dataArray = new JSONArray();
                    JSONObject dataJsonSub = new JSONObject();
                    dataJsonSub.put("key", "Level_" + CURRENT_LEVEL_ID);
                    dataJsonSub.put("data", USER_PROFILE.getStorageData());
                    dataJsonSub.put("checksum", USER_PROFILE.getCheckSum());
                    dataArray.put(dataJsonSub);

                    json.put("data", dataArray);
                    break;
                }
                case FETCH_STORAGE_LATEST_STATE: {
                    // The key comes from the last won level, not CURRENT_LEVEL_ID, so it can
                    // differ from the key used by the save case.
                    String level_string = "Level_" + HorizonDriveCanvas.USER_CURRENT_WIN_LEVEL;
                    // Reads the opponent's stored data rather than the local player's.
                    json.put("userId", USER_PROFILE.getOpponent_player_id());
                    json.put("key", level_string);

                    break;
                }
            }

        }catch (Exception e) {
            // Any failure partway leaves the keys put before it in place, and the request is still
            // sent with that partial body.
            e.printStackTrace();
        }

        // Only the keys are logged, so the secret key and access token stay out of the log.
        System.out.println("VOLLEY: " + "jsonStr keys: " + json.names());

        // A new object is built on every call, so each request gets its own body.
        return json;
    }
}
