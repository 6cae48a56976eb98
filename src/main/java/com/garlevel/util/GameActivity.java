/*
 * Runs the shared activity layer of the game: onCreate builds a RelativeLayout around a DrawView,
 * takes a screen-dim wake lock, wires Facebook share and login callbacks, registers the
 * accelerometer and, when a Bluetooth session is on, a screen-state receiver. Bytes arriving over
 * Bluetooth reach mHandlerBlueTooth, which sends them to readCarPosition in game states 3 and 5
 * and otherwise to readStateMessage, whose parsed "type.value" pair goes to the guest or host
 * handler depending on Constant.IS_BLUETOOTH_GUEST. Lifecycle callbacks stop and restart the
 * canvas thread, swap the sensor listener and keep foreground, focus and presence flags that the
 * screen receiver also reads. Static helpers such as getWidth, callBrowser, showInfoAlert and
 * askPermission read the static instance, so they need onCreate to have run first.
 */
package com.garlevel.util;

import android.Manifest;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.PixelFormat;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.PowerManager;
import android.util.Base64;
import android.util.Log;
import android.view.Display;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import com.garlevel.adssdk.AppOnAdActivity;
import com.garlevel.bluetooth.BluetoothChat;
import com.garlevel.bluetooth.DeviceListActivity;
import com.garlevel.f1racing.Constant;
import com.garlevel.f1racing.car.CarGhost;
import com.garlevel.f1racing.car.CarPos;
import com.garlevel.helper.SoundManager;
import com.garlevel.horizondrive.HorizonDriveCanvas;
import com.garlevel.horizondrive.HorizonDriveMidlet;
import com.garlevel.menu.MenuCar;
import com.garlevel.menu.MenuCitySelection;
import com.garlevel.menu.MenuLoading;
import com.garlevel.menu.MenuMaps;
import com.garlevel.menu.MenuProfile;
import com.garlevel.menu.MenuWinReplay;
import com.garlevel.rewards.RewardCallBack;
import com.garlevel.rewards.RewardEngine;
import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.facebook.share.Sharer;
import com.facebook.share.widget.ShareDialog;
import com.server.ServerConstant;

import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import org.json.JSONObject;

public abstract class GameActivity extends AppOnAdActivity implements RewardCallBack, SensorEventListener {
    /**
     * Request code passed by askPermission and matched again in onRequestPermissionsResult; both
     * sides must use this same value.
     */
    public static final int ZAPR_PERMISSION = 99;
    /**
     * Set at the start of onCreate to the most recently created activity; static accessors
     * dereference it, so calling them before onCreate throws NullPointerException.
     */
    private static GameActivity instance;
    /**
     * Acquired without a timeout in onCreate and held until destory or onDestroy releases it.
     */
    protected PowerManager.WakeLock mWakeLock;
    /**
     * Written only by onSensorChanged and read statically, so it keeps its last value while the
     * listener is unregistered in onPause.
     */
    public static float accelerometerPoint_x;
    /**
     * A no-argument Handler binds to the looper of the thread that first loads this class;
     * showInfoAlert, DisplayMsg, showToast and refreshView post to it so their UI work runs on
     * that thread.
     */
    public static Handler handler = new Handler();

    /**
     * Created only when the Facebook SDK is initialized and then registered with shareDialog; it
     * stays null otherwise.
     */
    FacebookCallback<Sharer.Result> facebookCallback;

    /**
     * Queried once, 100 ms after onCreate, with this activity passed in both argument positions.
     */
    RewardEngine rewardEngine = new RewardEngine();
    /**
     * Only the log call in checkBTPermissions uses this tag.
     */
    String TAG = "Tapjoy";
    private static boolean failedToLoadLeadderboardAd = false;

    /**
     * Assigned only when Bluetooth connecting is on at creation time, so it can be null.
     */
    BroadcastReceiver mReceiver;

    /**
     * Static, so it outlives a single activity object within the process: onCreate hands it to the
     * new DrawView and then replaces it with that view's canvas, onPause refreshes it, and
     * notifyDestroyed casts it to GameCanvas to shut it down.
     */
    public static Object savedObject;

    /**
     * Null unless the Facebook SDK initialized; onActivityResult checks isInitialized before
     * forwarding to it.
     */
    private CallbackManager callbackManager;
    ShareDialog shareDialog;

    /**
     * Root view holding the DrawView; lp next to it is a right-aligned wrap-content parameter set
     * built in onCreate.
     */
    RelativeLayout ll;
    RelativeLayout.LayoutParams lp = null;

    /**
     * Handles messages coming from the Bluetooth connection:
     * 1 = connection state change, 2 = data read, 3 = data written,
     * 4 = device connected, 5 = toast message from the connection.
     */
    public Handler mHandlerBlueTooth = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    // arg1 values 0 and 1 share the same "not connected" text; unknown values fall
                    // through to default.
                    switch (msg.arg1) {
                        case 0:
                        case 1:
                            Toast.makeText(GameActivity.getInstance(), "not connected", Toast.LENGTH_LONG);
                            break;
                        case 2:
                            Toast.makeText(GameActivity.getInstance(), "connecting...", Toast.LENGTH_LONG);
                            break;
                        case 3:
                            Toast.makeText(GameActivity.getInstance(),
                                    "connected:" + BluetoothChat.getInstance().mConnectedDeviceName, Toast.LENGTH_LONG);
                            break;
                        default:
                            break;
                    }
                    break;
                case 2:
                    // State 3 or 5 selects the binary car-position path; every other state reads
                    // text. Any exception is caught so a malformed packet cannot escape
                    // handleMessage.
                    byte[] readBuf = (byte[]) msg.obj;
                    try {
                        if (HorizonDriveCanvas.getInstance().getGameState() == 3
                                || HorizonDriveCanvas.getInstance().getGameState() == 5) {
                            readCarPosition(readBuf);
                        } else {
                            readStateMessage(readBuf);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case 3:
                    byte[] writeBuf = (byte[]) msg.obj;
                    try {
                        // Deserializes the bytes just sent; the returned position is not stored
                        // and failures are only logged.
                        CarPos.deserialize(writeBuf);
                    } catch (ClassNotFoundException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    break;
                case 4:
                    // The name is stored before the toast is built so the toast text can include
                    // it, and only then is the device list told to advance.
                    BluetoothChat.getInstance().mConnectedDeviceName = msg.getData().getString("device_name");
                    Toast.makeText(GameActivity.getInstance(),
                            "Connected to " + BluetoothChat.getInstance().mConnectedDeviceName, Toast.LENGTH_SHORT).show();
                    DeviceListActivity.getInstance().goToNextState();
                    break;
                case 5:
                    // In game states 8, 9 or 10 the state is forced to 9; in any other state it is
                    // left as is and only the toast appears.
                    if (HorizonDriveCanvas.getInstance().getGameState() == 9
                            || HorizonDriveCanvas.getInstance().getGameState() == 10
                            || HorizonDriveCanvas.getInstance().getGameState() == 8) {
                        HorizonDriveCanvas.getInstance().setGameState((byte) 9);
                    }
                    Toast.makeText(GameActivity.getInstance(), msg.getData().getString("toast"), Toast.LENGTH_SHORT).show();
                    break;
                default:
                    break;
            }
        }
    };

    // During the race the opponent sends its car position; a plain "type.value" message is the best time.
    private void readCarPosition(byte[] readBuf) {
        // Tries the binary CarPos form first; on any failure the same bytes are read as
        // "type.value" text. For "6.45230", parts are "6" and "45230", type 6 matches, and 45230
        // becomes the opponent's best time. Other types are ignored, and text such as "abc" fails
        // parseInt and is only logged.
        try {
            CarPos pos = CarPos.deserialize(readBuf);
            CarGhost.getInstance().addNextValueOfCar(pos);
        } catch (Exception e) {
            try {
                String[] parts = new String(readBuf).split("\\.");
                int type = Integer.parseInt(parts[0]);
                long value = Long.parseLong(parts[1]);
                if (type == 6) {
                    MenuWinReplay.getInstance().setOpponentBestTime(value);
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    // Messages outside the race have the form "type.value"; type 99 carries the opponent's name.
    private void readStateMessage(byte[] readBuf) {
        // split takes a regex, so the dot is escaped to split on a literal dot. Type 99 returns
        // before the value is parsed, so parts[1] is kept as text: "99.Red.Car" stores only "Red".
        // A message with no dot makes parts[1] throw, which is caught and the message dropped.
        String[] parts = new String(readBuf).split("\\.");
        int type;
        long value;
        try {
            type = Integer.parseInt(parts[0]);
            if (type == 99) {
                Constant.STR_NAME_FRIEND = parts[1];
                return;
            }
            value = Long.parseLong(parts[1]);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        // A failure while handling a guest message also tears down the Bluetooth session, while a
        // host failure is only logged.
        if (Constant.IS_BLUETOOTH_GUEST) {
            try {
                handleGuestMessage(type, value);
            } catch (Exception e) {
                e.printStackTrace();
                BluetoothChat.getInstance().onDestroy();
            }
        } else {
            try {
                handleHostMessage(type, value);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The branch order matters: the loading check in state 14 wins over the state-21 and type-6
     * cases. In that loading case any type other than 4 is dropped, and lastTimeBlueTooth is set
     * only while it is still 0, so repeated messages do not push the 250 ms deadline further out.
     */
    private void handleHostMessage(int type, long value) {
        if (HorizonDriveCanvas.getInstance().getGameState() == 14
                && MenuLoading.getInstance().getGameState() == 4) {
            if (type != 4) {
                return;
            }
            SoundManager.getInstance().playSound(15);
            MenuLoading.getInstance().setMsgRecive(true);
            if (MenuLoading.getInstance().lastTimeBlueTooth == 0L) {
                MenuLoading.getInstance().lastTimeBlueTooth = System.currentTimeMillis() + 250L;
            }
        } else if (HorizonDriveCanvas.getInstance().getGameState() == 21) {
            // State 21 moves to state 5 whatever the message type or value.
            HorizonDriveCanvas.getInstance().setGameState((byte) 5);
        } else if (type == 6) {
            MenuWinReplay.getInstance().setOpponentBestTime(value);
        }
    }

    /**
     * Each branch matches a game state directly or state 14 with the same MenuLoading state, and
     * drops any message whose type does not match that branch. Values are narrowed with (byte),
     * which keeps the low eight bits: 5 stays 5 while 200 becomes -56.
     */
    private void handleGuestMessage(int type, long value) {
        if (HorizonDriveCanvas.getInstance().getGameState() == 10
                || (HorizonDriveCanvas.getInstance().getGameState() == 14
                && MenuLoading.getInstance().getGameState() == 10)) {
            // City chosen by the host
            if (type != 10) {
                return;
            }
            SoundManager.getInstance().playSound(15);
            // A negative value switches Bluetooth connecting off and destroys the chat; setCity
            // below is still reached with the cast value.
            if (value < 0L) {
                Constant.IS_BLUETOOTH_CONNECTING_ON = false;
                BluetoothChat.getInstance().onDestroy();
            }
            MenuCitySelection.getInstance().setCity((byte) value, true);
        } else if (HorizonDriveCanvas.getInstance().getGameState() == 11
                || (HorizonDriveCanvas.getInstance().getGameState() == 14
                && MenuLoading.getInstance().getGameState() == 11)) {
            // Map chosen by the host
            if (type != 11) {
                return;
            }
            SoundManager.getInstance().playSound(15);
            // Unlike the city branch, a negative map value ends the session and returns before any
            // map is selected, and 100 sends the guest back to state 10 instead of picking map
            // 100.
            if (value < 0L) {
                Constant.IS_BLUETOOTH_CONNECTING_ON = false;
                BluetoothChat.getInstance().onDestroy();
                return;
            }
            if (value == 100L) {
                HorizonDriveCanvas.getInstance().setGameState((byte) 10);
                return;
            }
            MenuMaps.getInstance().mapSelected((byte) value);
        } else if (HorizonDriveCanvas.getInstance().getGameState() == 12
                || (HorizonDriveCanvas.getInstance().getGameState() == 14
                && MenuLoading.getInstance().getGameState() == 12)
                || (HorizonDriveCanvas.getInstance().getGameState() == 19
                && MenuCar.getInstance().isOnShop())) {
            // Car selection by the host
            if (type != 12) {
                return;
            }
            // In the shop the host's choice is reduced to 100 or 4: value 100 passes through,
            // while any other value such as 7 becomes 4.
            if (MenuCar.getInstance().isOnShop()) {
                MenuCar.getInstance().setBluetoothNextStateByOpponent(value == 100L ? 100L : 4L);
                return;
            }
            // 100 steps back to state 11 and every other value starts the race.
            if (value == 100L) {
                SoundManager.getInstance().playSound(15);
                HorizonDriveCanvas.getInstance().setGameState((byte) 11);
                return;
            }
            SoundManager.getInstance().playSound(15);
            MenuCar.getInstance().raceStart();
        } else if (HorizonDriveCanvas.getInstance().getGameState() == 4
                || (HorizonDriveCanvas.getInstance().getGameState() == 14
                && MenuLoading.getInstance().getGameState() == 4)) {
            if (type != 4) {
                return;
            }
            SoundManager.getInstance().playSound(15);
            // Same loading handshake as the host side, but the first deadline is 500 ms after now
            // instead of 250 ms.
            if (MenuLoading.getInstance().lastTimeBlueTooth == 0L) {
                MenuLoading.getInstance().lastTimeBlueTooth = System.currentTimeMillis() + 500L;
            }
            MenuLoading.getInstance().setMsgRecive(true);
        } else if (HorizonDriveCanvas.getInstance().getGameState() == 21) {
            // State 21 moves to state 5 whatever the message type.
            HorizonDriveCanvas.getInstance().setGameState((byte) 5);
        } else if (type == 6) {
            MenuWinReplay.getInstance().setOpponentBestTime(value);
        } else if (type == 15) {
            // Button pressed by the host on the result screen
            if (value == 14L) {
                MenuWinReplay.getInstance().homeButtonClick(false);
            } else if (value == 13L) {
                MenuWinReplay.getInstance().nextButtonClick(false);
            } else if (value == 1L) {
                MenuWinReplay.getInstance().replayButtonClick(false);
            }
        }
    }

    /**
     * Null when the Facebook SDK did not initialize in onCreate.
     */
    public ShareDialog getShareDialog() {
        return shareDialog;
    }
    private SensorManager sensorManager;
   
    /**
     * DrawView created in onCreate; its getCanvas result is what savedObject holds and what
     * showNotify and hideNotify are called on.
     */
    private DrawView canvas;
    private ViewGroup controlsContainer;

    /**
     * Only prints the code; no dialog is touched.
     */
    public static void dismissProgressDialog(final int mes) {
        System.out.println("dismissProgrssDialog " + mes);
    }

    public static Handler getHandler() {
        return handler;
    }

    /**
     * onCreate only ever sets this to true, when the stored "premium" value equals "true".
     */
    public static boolean premiumVesion = false;

    public DrawView getCanvas() {
        return canvas;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Assigned before anything else so callbacks posted later and the static helpers see this
        // activity.
        instance = this;
        // Passes the canvas object kept from any earlier instance (null on first launch) to the
        // new view, then stores the view's current canvas for the next recreation or pause.
        canvas = new DrawView(this, savedObject);
        savedObject = canvas.getCanvas();

        try {

            // Logs a Base64 SHA digest of each signing signature of that package; a missing
            // package or digest algorithm is ignored silently.
            PackageInfo info = getPackageManager().getPackageInfo(
                    "com.garlevel.f1racing", PackageManager.GET_SIGNATURES);
            for (Signature signature : info.signatures) {
                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                Log.d("KeyHash:", Base64.encodeToString(md.digest(), Base64.DEFAULT));
                Log.d("KeyHash:", Base64.encodeToString(md.digest(), Base64.DEFAULT));
                System.out.println("KeyHashg: " + Base64.encodeToString(md.digest(), Base64.DEFAULT));
            }
        } catch (PackageManager.NameNotFoundException e) {
        } catch (NoSuchAlgorithmException e) {
        }


        // Held from here until release; a screen-dim lock keeps the screen on while the game runs.
        PowerManager mPowerManager = (PowerManager) this.getSystemService(Context.POWER_SERVICE);
        mWakeLock = mPowerManager.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, "My Tag:");
        mWakeLock.acquire();

        this.ll = new RelativeLayout(this);

        // The canvas fills the whole parent and is the first child of the root layout.
        RelativeLayout.LayoutParams canvasParameters = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        canvasParameters.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        ll.addView(canvas, canvasParameters);

        lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);

        setContentView(ll);

        try {
            // Set up the Facebook Callback
            if (Build.VERSION.SDK_INT >= 11) {
                FacebookSdk.sdkInitialize(getApplicationContext());
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }

        if (FacebookSdk.isInitialized()) {
            callbackManager = CallbackManager.Factory.create();

            facebookCallback = new FacebookCallback<Sharer.Result>() {
                @Override
                public void onSuccess(Sharer.Result result) {
                    System.out.println("Debug logging.... " + result.getPostId());
                    GameActivity.getInstance().getCanvas().threadStart();
                    currencyReceived(20);
                }

                @Override
                public void onError(FacebookException e) {
                    e.printStackTrace();
                    DisplayMsg("Error in Sharing");
                    GameActivity.getInstance().getCanvas().threadStart();
                }

                @Override
                public void onCancel() {
                    DisplayMsg("Share Cancel");
                    GameActivity.getInstance().getCanvas().threadStart();
                }
            };
        }

        if (FacebookSdk.isInitialized()) {
            shareDialog = new ShareDialog(GameActivity.instance);
            shareDialog.registerCallback(callbackManager, facebookCallback);


            // Login success sets the current token, stores its string in the user profile,
            // refreshes the profile menu and then asks the Graph API for the user's ID and name.
            LoginManager.getInstance().registerCallback(callbackManager,
                    new FacebookCallback<LoginResult>() {

                        @Override
                        public void onSuccess(LoginResult loginResult) {
                            // handle success
                            System.out.println("Facebook loing success... ");
                            MenuProfile.IS_FB_OF_GOOGLE_LOGIN = true;

                            AccessToken.setCurrentAccessToken(loginResult.getAccessToken());
                            ServerConstant.USER_PROFILE.setAccessToken(loginResult.getAccessToken().getToken());
                            MenuProfile.getInstance().setNameAndPick();

                            getMyInfo(loginResult.getAccessToken());
                        }

                        @Override
                        public void onCancel() {
                            // handle cancellation
                            Toast.makeText(GameActivity.getInstance(), "Login Cancel", Toast.LENGTH_LONG).show();
                            if (!SoundManager.getInstance().isSoundOff()) {
                                SoundManager.getInstance().playSound(1);
                            }
                        }

                        @Override
                        public void onError(FacebookException exception) {
                            // handle errors
                            exception.printStackTrace();
                            Toast.makeText(GameActivity.getInstance(), exception.getMessage(), Toast.LENGTH_LONG).show();
                        }
                    });
        }
        // A missing value or anything other than exactly "true" leaves premiumVesion unchanged.
        String premium = (String) GlobalStorage.getInstance().getValue("premium");
        if (premium != null && premium.equals("true")) {
            premiumVesion = true;
        }

        // Registered at game rate; onPause unregisters the listener and onResume registers it
        // again.
        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        sensorManager.registerListener(this,
                sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
                SensorManager.SENSOR_DELAY_GAME);

        // Listens for screen on, screen off and unlock so ScreenReceiver can stop sound and resume
        // the canvas.
        if (Constant.IS_BLUETOOTH_CONNECTING_ON) {
            try {
                IntentFilter filter = new IntentFilter();
                filter.addAction(Intent.ACTION_SCREEN_ON);
                filter.addAction(Intent.ACTION_SCREEN_OFF);
                filter.addAction(Intent.ACTION_USER_PRESENT);
                mReceiver = new ScreenReceiver();
                registerReceiver(mReceiver, filter);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Posting with a 100 ms delay makes the reward check run after onCreate has returned.
        try {
            handler.postDelayed(new Runnable() {
                public void run() {
                    rewardEngine.checkReward(GameActivity.getInstance(), GameActivity.getInstance(), true);
                }
            }, 100);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Subclasses apply the reward amount; it is called with 20 from share success and from
     * doFaceBookLike, where it runs on a background thread, not the UI thread.
     */
    public abstract void currencyReceived(final int i);

    @Override
    public void showReward(final int rewardDay) {
        HorizonDriveCanvas.rewardDay = rewardDay;
        System.out.println("rewardDay: " + rewardDay);
    }

    @Override
    public void nothingRetured() {

    }

    /**
     * Runs the Graph "me" request asynchronously with the listed fields. In the callback, a
     * missing field makes getString throw and a null object throws too; both are caught and the
     * profile keeps its previous name.
     */
    private void getMyInfo(final com.facebook.AccessToken accessToken) {
        GraphRequest request = GraphRequest.newMeRequest(accessToken, new GraphRequest.GraphJSONObjectCallback() {
            @Override
            public void onCompleted(JSONObject object, GraphResponse response) {
                try {
                    String FB_ID = (String) object.getString("id");
                    System.out.println("FB_ID: " + FB_ID);
                    String first_name = object.getString("first_name");
                    String last_name = object.getString("last_name");
                    MenuProfile.PlayerName = first_name + " " + last_name;
                    MenuProfile.getInstance().setUrl(FB_ID, first_name, last_name, accessToken);

                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            }
        });
        Bundle parameters = new Bundle();
        parameters.putString("fields", "id,name,first_name,last_name,picture.type(large)");
        request.setParameters(parameters);
        request.executeAsync();
    }

    /**
     * Works only when online, else shows a toast and returns false. It opens the page every time,
     * but the reward is given once: the FBLike flag is stored first, and 20 is credited after a
     * two-second sleep on a new thread. It returns true whenever online, rewarded or not.
     */
    public boolean doFaceBookLike() {
        if (apponAds.isOnline()) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://m.facebook.com/appongames")));
            if (!isFBLiked()) {
                GlobalStorage.getInstance().addValue("FBLike", "true");

                Runnable sleeper = new Runnable() {
                    public void run() {
                        try {
                            Thread.sleep(2000);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                        currencyReceived(20);
                    }
                };
                (new Thread(sleeper)).start();

            }
            return true;
        }
        showToast("Check your network settings.");
        return false;
    }

    /**
     * Any stored value counts as liked, not only "true".
     */
    public boolean isFBLiked() {
        if (GlobalStorage.getInstance().getValue("FBLike") != null) {
            return true;
        }
        return false;
    }

    public static GameActivity getInstance() {
        return instance;
    }

    public void print(final int xPoints[], final int yPoints[]) {
        StringBuffer buffer = new StringBuffer();
        for (int index = 0; index < yPoints.length; index++) {
            buffer.append("{" + xPoints[index] + "," + yPoints[index] + "},");
        }
    }

    /**
     * Set only by notifyDestroyed; once true, onPause and onResume no longer save or restore the
     * canvas.
     */
    private boolean destroied = false;

    public static void callBrowser(final String url) {
        Intent openBrowser = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        instance.startActivity(openBrowser);
    }

    /**
     * Releases the wake lock and frees sound; notifyDestroyed calls this before shutting the game
     * down.
     */
    public void destory() {
        mWakeLock.release();
        SoundManager.getInstance().destroySound();
    }

    /**
     * Min and max of the display size give landscape values whatever the rotation: a 1080 by 2340
     * display yields height 1080 and width 2340.
     */
    public static int getHeight() {
        final Display display = instance.getWindowManager().getDefaultDisplay();
        return Math.min(display.getWidth(), display.getHeight());
    }

    public static int getWidth() {
        final Display display = instance.getWindowManager().getDefaultDisplay();
        return Math.max(display.getWidth(), display.getHeight());
    }

    public static WindowManager getManager() {
        return instance.getWindowManager();
    }

    /**
     * Posted to the handler so callers on any thread can use it; the dialog is built on instance
     * and only closes on OK or when cancelled.
     */
    public static void showInfoAlert(final String message) {
        handler.post(new Runnable() {
            public void run() {
                AlertDialog.Builder builder = new AlertDialog.Builder(instance);
                builder.setTitle("Information");
                builder.setMessage(message);
                builder.setCancelable(true);
                builder.setPositiveButton("OK",
                        new DialogInterface.OnClickListener() {
                            public void onClick(final DialogInterface dialog, final int id) {
                                dialog.cancel();
                            }
                        });
                final AlertDialog alert = builder.create();
                alert.show();
            }
        });
    }

    /**
     * Posts the toast so it can be called from non-UI threads; showToast does the same but with
     * the HorizonDriveMidlet instance as context.
     */
    public static void DisplayMsg(final String msg) {
        getHandler().post(new Runnable() {
            @Override
            public void run() {
                Toast toast = Toast.makeText(GameActivity.getInstance(), msg, Toast.LENGTH_LONG);
                toast.show();
            }
        });
    }

    @Override
    public void onDestroy() {
        // The Bluetooth session is torn down before the wake lock and the base class.
        BluetoothChat.getInstance().onDestroy();
        // notifyDestroyed may have released it already.
        if (mWakeLock.isHeld()) {
            mWakeLock.release();
        }
        super.onDestroy();
    }

    /**
     * True between onResume and onPause.
     */
    private boolean isForground = false;

    public boolean isInForground() {
        return isForground;
    }

    /**
     * Static, so the pause mark survives activity recreation; onResume uses it to call showNotify
     * only after a real pause.
     */
    public static boolean wasPaused = false;

    @Override
    protected void onPause() {
        super.onPause();

        // The canvas is saved and hidden only when it exists and the game was not shut down, but
        // its thread is stopped whenever a canvas exists, and the sensor is unregistered so no
        // updates arrive while paused.
        if (canvas != null && !destroied) {
            wasPaused = true;
            savedObject = canvas.getCanvas();
            canvas.getCanvas().hideNotify();

        }

        if (canvas != null) {
            canvas.threadStop();
        }
        sensorManager.unregisterListener(this);
        isForground = false;

    }

    /**
     * Order matters: resources go first, destroied is set so lifecycle callbacks skip the canvas,
     * the saved canvas is shut down, then the calling thread sleeps one second before finish and
     * the process is killed, which also clears every static field here.
     */
    public void notifyDestroyed() {
        this.destory();
        destroied = true;
        if (savedObject != null) {
            ((GameCanvas) savedObject).shutDown();
        }
        wasPaused = false;
        try {
            Thread.sleep(1000);
        } catch (Exception e) {
        }
        finish();

        android.os.Process.killProcess(android.os.Process.myPid());
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Sets a 32-bit RGBA window format once the window exists.
        this.getWindow().setFormat(PixelFormat.RGBA_8888);
    }

    @Override
    protected void onResume() {
        // Restores what onPause undid: foreground flag, accelerometer listener, canvas notify
        // after a pause, and the canvas thread. starter.working is cleared before threadStart, and
        // refreshView is posted both before and after the thread starts.
        super.onResume();
        isForground = true;
        sensorManager.registerListener(this,
                sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
                SensorManager.SENSOR_DELAY_GAME);

        if (wasPaused && !destroied) {
            wasPaused = false;
            this.canvas.getCanvas().showNotify();
            wasPaused = false;
        }
        refreshView();

        if (canvas != null) {
            if (DrawView.starter.working) {
                DrawView.starter.working = false;
            }

            canvas.threadStart();
        }

        refreshView();
        checkTapJoyCurrencyBalance();
    }

    /**
     * The invalidate runs later on the handler's thread, so canvas must still be non-null when it
     * runs.
     */
    public void refreshView() {
        handler.post(new Runnable() {
            public void run() {
                canvas.invalidate();
            }
        });
    }

    @Override
    public void onSaveInstanceState(final Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
    }

    public void showoFierWall() {

    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (Constant.IS_BLUETOOTH_CONNECTING_ON) {
            if (HorizonDriveCanvas.getInstance().getGameState() == 8
                    || HorizonDriveCanvas.getInstance().getGameState() == 5
                    || HorizonDriveCanvas.getInstance().getGameState() == 10
                    || HorizonDriveCanvas.getInstance().getGameState() == 9
                    || HorizonDriveCanvas.getInstance().getGameState() == 11
                    || HorizonDriveCanvas.getInstance().getGameState() == 13
                    || HorizonDriveCanvas.getInstance().getGameState() == 12) {


                try {
                    BluetoothChat.getInstance().onActivityResult(requestCode, resultCode, data);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // Result code sent when the user signs out of the game services
        if (resultCode == 10001) {
            getGameHelper().disconnect();
        }

        // Forwarded only when the SDK is initialized, since callbackManager is null otherwise.
        if (FacebookSdk.isInitialized()) {
            callbackManager.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Runs on the UI thread and asks for write-storage access only when hasPermissions reports it
     * missing; the answer arrives in onRequestPermissionsResult under ZAPR_PERMISSION.
     */
    public static void askPermission() {
        System.out.println("zapper permission askPermission");
        instance.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                String[] PERMISSIONS = {
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                };
                if (!hasPermissions(instance, PERMISSIONS)) {
                    ActivityCompat.requestPermissions(instance, PERMISSIONS, ZAPR_PERMISSION);
                }
            }


        });


    }

    @Override
    public void showToast(final String msg) {
        getHandler().post(new Runnable() {
            @Override
            public void run() {
                // Uses the HorizonDriveMidlet instance as the toast context, unlike DisplayMsg.
                Toast toast = Toast.makeText(HorizonDriveMidlet.getInstance(), msg, Toast.LENGTH_LONG);
                toast.show();
            }
        });
    }

    /**
     * Below API 23, or with a null context or array, it returns true without checking. Otherwise
     * it stops at the first permission not granted: with one granted and one denied it returns
     * false.
     */
    public static boolean hasPermissions(Context context, String... permissions) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && context != null && permissions != null) {
            for (String permission : permissions) {
                Log.v("Ads", "Checking " + permission + " IS Granted ?");
                if (ActivityCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    Log.v("Ads", "Perimission is not Granted");
                    return false;
                }
                Log.v("Ads", "Perimission Granted" + permission);
            }
        } else {
            Log.v("Ads", "Not checking Permissionstion ");
        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {


        switch (requestCode) {
            case ZAPR_PERMISSION:

                int i = 0;
                while (i < grantResults.length) {
                    if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                        break;
                    }
                    i++;
                }
                System.out.println("Permission count "+i);


                break;

            default:
                break;
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int i) {

    }

    @Override
    public abstract void onBackPressed();

    @Override
    public void onSensorChanged(SensorEvent sensorEvent) {
        // At rotation 0 the sensor's x axis is used; at any other rotation its y axis is used,
        // with no sign change between them. Events are ignored while canvas is null.
        WindowManager m = (WindowManager) getSystemService(WINDOW_SERVICE);
        Display d = m.getDefaultDisplay();
        int orientation = d.getRotation();

        if (sensorEvent.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {

            if(canvas !=null){
                if (orientation == 0) {
                    accelerometerPoint_x = sensorEvent.values[0];
                } else {
                    accelerometerPoint_x = sensorEvent.values[1];
                }
            }


        }
    }

    public static void showProgressDialog(String title, String message, int style) {

    }

    /**
     * Screen off and screen on both stop sound and clear presence; only unlocking sets presence
     * again and resumes the canvas, and only while the window has focus.
     */
    public class ScreenReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals(Intent.ACTION_SCREEN_OFF)) {
                SoundManager.getInstance().stopSound();
                isUserPresent = false;
            } else if (intent.getAction().equals(Intent.ACTION_SCREEN_ON)) {
                SoundManager.getInstance().stopSound();
                isUserPresent = false;
            } else if (intent.getAction().equals(Intent.ACTION_USER_PRESENT)) {
                isUserPresent = true;
                if (ISActivityPresent)
                    canvas.getCanvas().showNotify();

            }
        }

    }

    /**
     * Static presence flag shared by ScreenReceiver and onWindowFocusChanged; ISActivityPresent
     * below mirrors window focus.
     */
    public static boolean isUserPresent = true;
    private boolean ISActivityPresent = false;

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        if (hasFocus) {
            ISActivityPresent = true;
            isUserPresent = true;
            canvas.getCanvas().showNotify();
        } else {
            SoundManager.getInstance().stopSound();
            ISActivityPresent = false;
            isUserPresent = false;
        }

        super.onWindowFocusChanged(hasFocus);
    }

    /**
     * Checks the location permissions used for Bluetooth on devices above LOLLIPOP_MR1.
     */
    public void checkBTPermissions() {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
            this.checkSelfPermission("Manifest.permission.ACCESS_FINE_LOCATION");
            this.checkSelfPermission("Manifest.permission.ACCESS_COARSE_LOCATION");
        } else {
            Log.d(TAG, "checkBTPermissions: No need to check permissions. SDK version < LOLLIPOP.");
        }
    }

    private void checkTapJoyCurrencyBalance(){
    }

}
