/*
 * Decides when and which full-screen ad to show at app start, mid-session or exit, trying a
 * rewarded video, then the AdsAI waterfall, then a house ad dialog. A call to loadAd applies
 * consent, premium and spacing gates, then showWait posts start to the ads handler; start walks
 * the level counter through the sources, and adsLoadFailed re-enters start for the next one. At
 * app start a wait dialog is shown and a 12-second timer aborts the attempt; if no AdsAI ad is
 * ready yet, waitUntilLoaded lets adLoaded show it later. setup must run first, because loadAd
 * returns early until it marks consent complete, and house ads exist only after attachActivity.
 * Each shown, clicked or empty result is logged to Analytics with its index, delay and exit flag.
 */
package com.garlevel.adssdk;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.util.Log;

import com.garlevel.adssdk.adsai.AdsAI;
import com.garlevel.adssdk.apponadaptor.TriggerAdsScreen;
import com.garlevel.adssdk.housead.HouseAdDialog;
import com.garlevel.adssdk.videoads.RewardedVideoAd;
import com.garlevel.horizondrive.HorizonDriveMidlet;
import com.garlevel.util.GameActivity;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

public class AppOnAds {
    private static final String TAG = "APPONADS";

    public static final int APP_START = 0;
    public static final int APP_MIDDLE = 1;
    public static final int APP_END = 2;
    /**
     * Upper bound for level: adsLoadFailed only retries start while level is below this, so at
     * most two sources are tried per loadAd.
     */
    private static final int TOTAL_AD_NETWORKS = 2;
    /**
     * Case labels for the level switch in start; the order of the values is the order the sources
     * are tried.
     */
    private static final int ID_MOPUB = 0;
    private static final int ID_HOUSE_AD = 1;
    public static boolean ON_DEVICE_DEBUG = false;

    private AppOnAdActivity context;
    /**
     * Waterfall position. loadAd resets it to 0, and each case in start increments it before
     * trying its source, so a retry lands on the next case.
     */
    private int level = 0;
    private int location = APP_START;
    /**
     * Set by the 12-second start timeout. While true, showWait, dismissWait and start do nothing,
     * and only loadAd clears it.
     */
    private volatile boolean isAbortOperation = false;
    /**
     * Dialog ids whose dismissal arrived while no activity was attached; excecuteDismissEntry
     * replays them.
     */
    private ArrayList<Integer> dismissWaitList = new ArrayList<Integer>();

    public static final int STATUS_SHOWING_COMMAN_WAIT_DIALOG = 0;
    public static final int STATUS_HOWING_VSERV_WAIT_DIALOG = 1;
    public static final int STATUS_SHOWING_VSERV_AD_DIALOG_DIALOG = 2;
    public static final int STATUS_NO_DIALOG = 3;
    private static int dialogStatus;
    public static final int VERSION_NO = 1;

    public static boolean firstTimeSkipAd;

    /**
     * True when an app-start ad was wanted but AdsAI had none cached; adLoaded then shows the ad
     * once it arrives and clears the flag.
     */
    private volatile boolean waitUntilLoaded = false;
    /**
     * Time of the last accepted loadAd, used to space ads by AdsConstants.MIDDLE_AD_TIME_DELAY.
     */
    private long lastAdShownTime = 0;
    /**
     * Start of the rewarded-video spacing window. It is set in setup, so the first video can only
     * come after the threshold has passed since setup.
     */
    public long videoAdsTimer = 0;
    /**
     * Time the previous ad was shown, for the analytics delay. It starts at -1, which is why the
     * first ad's delay is forced to 0.
     */
    private long lastStoredTime = -1;
    /**
     * Location of the most recent loadAd or start call; APP_END here makes the analytics exit
     * field "true".
     */
    private int lastLocation = 0;

    /**
     * Set by the constructor, so it refers to the most recently built AppOnAds.
     */
    public static AppOnAds instance;
    public static boolean showReminders = true;

    HouseAdDialog dialog;
    /**
     * Static count of ads shown, also counted for empty-inventory results. It is compared with the
     * house ad's getStartFrom to decide whether a house ad may alternate in.
     */
    public static int soFarAdsShown = 0;
    private boolean houseAdInit = false;

    AdsAI adsAI;
    private long overallTime;

    public class PleaseWait extends Dialog {

        public PleaseWait(Context context) {
            super(context);
        }
    }

    /**
     * Creates AdsAI using the activity returned by AppOnAdActivity.getAdsActivity, so that
     * activity must already exist. It also starts the clock for the overalltime analytics field.
     */
    public AppOnAds() {
        instance = AppOnAds.this;
        adsAI = new AdsAI(AppOnAdActivity.getAdsActivity(), this);

        overallTime = System.currentTimeMillis();
    }
 
    /**
     * Callers increment soFarAdsShown before this and update lastStoredTime after it, so delay is
     * the whole seconds since the previous ad. Example: a gap of 45,500 ms gives "45", because of
     * integer division.
     */
    public void adShownForAnalytics(String name) {
        long overallTimeElapsed = (System.currentTimeMillis() - overallTime) / 1000;
        String isExit = lastLocation == APP_END ? "true" : "false";
        String[] analyticsData = new String[]{"Index", "Name", "geo", "delay", "exit", "overalltime"};
        long ltime = (System.currentTimeMillis() - lastStoredTime) / 1000;
        // The first ad has no previous ad, and lastStoredTime is still -1, so without this the
        // delay would be the whole epoch time in seconds.
        if (soFarAdsShown == 1) {
            ltime = 0;
        }
        String[] analyticsValue = new String[]{soFarAdsShown + "", name, "Unknown", ltime + "", isExit, overallTimeElapsed + ""};
        Analytics.getInstance().logEventWithData("AdShownNew", analyticsData, analyticsValue);
        printMessage("AdShownNew", analyticsValue);
    }

    /**
     * Builds the same six fields as adShownForAnalytics, but logs them under the click event.
     */
    public void adClickedForAnalytics(String name) {
        long overallTimeElapsed = (System.currentTimeMillis() - overallTime) / 1000;
        String isExit = lastLocation == APP_END ? "true" : "false";
        long ltime = (System.currentTimeMillis() - lastStoredTime) / 1000;
        if (soFarAdsShown == 1) {
            ltime = 0;
        }

        String[] analyticsData = new String[]{"Index", "Name", "geo", "delay", "exit", "overalltime"};
        String[] analyticsValue = new String[]{soFarAdsShown + "", name, "Unknown", ltime + "", isExit, overallTimeElapsed + ""};
        Analytics.getInstance().logEventWithData("AdClickedNew", analyticsData, analyticsValue);
        printMessage("AdClickedNew", analyticsValue);
    }

    /**
     * Called when both sources had nothing. soFarAdsShown was already incremented for the empty
     * result, so Index counts it too.
     */
    public void inventryLeftEmptry(String name) {
        long overallTimeElapsed = (System.currentTimeMillis() - overallTime) / 1000;
        String isExit = lastLocation == APP_END ? "true" : "false";
        long ltime = (System.currentTimeMillis() - lastStoredTime) / 1000;
        if (soFarAdsShown == 1) {
            ltime = 0;
        }

        String[] analyticsData = new String[]{"Index", "Name", "geo", "delay", "exit", "overalltime"};
        String[] analyticsValue = new String[]{soFarAdsShown + "", name, "Unknown", ltime + "", isExit, overallTimeElapsed + ""};
        Analytics.getInstance().logEventWithData("EmptryInventryNew", analyticsData, analyticsValue);
        printMessage("EmptryInventryNew", analyticsValue);
    }


    /**
     * Callback for a newly loaded ad. It only acts when an app-start request is waiting, and then
     * shows either the house ad, if it is due to alternate, or the AdsAI ad on the ads handler.
     * Neither path here changes soFarAdsShown.
     */
    public void adLoaded() {
        System.out.println("Consent: adloaded... q");
        if (waitUntilLoaded) {
            dismissWait();
            if (soFarAdsShown >= dialog.getHouseAd().getStartFrom() && dialog != null && dialog.getHouseAd().isAdLoaded() && dialog.getHouseAd().isShowOneTime() && !dialog.getHouseAd().isAdOver() && dialog.getHouseAd().isAlternate()) {
                setShowDialog(STATUS_SHOWING_VSERV_AD_DIALOG_DIALOG);
                dialog.getHouseAd().houseAdShown();
                Analytics.getInstance().houseAdShown();
            } else {



                AppOnAdActivity.getAdsActivity().getAdsHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        if (adsAI != null) {
                            adsAI.showAd();
                        }                    }
                });
                Analytics.getInstance().adShown();
            }
            // Cleared after showing, so a later load callback does not show a second ad for the
            // same request.
            waitUntilLoaded = false;
        }

    }


    /**
     * Must run before any loadAd, because the consentFormComplete flag set at the end is what
     * loadAd checks.
     */
    public void setup(Activity a) {

        MobileAds.initialize(a, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        System.out.println("ConsentForm:  setup ");

        RewardedVideoAd.getInstance().init(a);
        videoAdsTimer = System.currentTimeMillis();
        reloadMopubAd("First time");
        TriggerAdsScreen.getInstance().loadAds();
        AppOnAdActivity.consentFormComplete = true;
    }

    public void reloadMopubAd(final String location) {
        // The network check only applies with an activity attached, because isOnline needs one.
        // With no activity the load is still posted.
        if (context != null && !isOnline()) {
            return;
        }

        try {
            // Posted to the ads handler, so the waterfall load runs on the same thread as start
            // and the dialog callbacks; a failure to post is swallowed.
            AppOnAdActivity.getAdsActivity().getAdsHandler().post(new Runnable() {
                @Override
                public void run() {

                    if (adsAI != null) {
                        adsAI.loadWaterfallAD();
                    }
                    Log.v("ADS", "Load mopub ad at: " + location);
                }
            });
        } catch (Exception e) {
        }
    }

    /**
     * Also builds the house ad dialog, once for the object's lifetime, since it needs an activity
     * context.
     */
    public void attachActivity(AppOnAdActivity target) {
        context = target;
        setupHouseAd();
    }

    public AppOnAdActivity getContext() {
        return context;
    }

    public void dettachActivity() {
        context = null;
    }




    public boolean isAbortOperation() {
        return isAbortOperation;
    }

    /**
     * Entry point for each ad opportunity. Order matters: lastLocation is recorded even when a
     * gate below rejects the call, but level, location and the abort flag are only reset once
     * every gate passes.
     */
    public void loadAd(int location) {
        System.out.println("Consent form:  loaded... ");
        if (!AppOnAdActivity.consentFormComplete) {
            return;
        }
        lastLocation = location;
        // A mid or end request cancels any pending app-start wait, so a late adLoaded will not
        // show an ad over a later screen.
        if (location != APP_START) {
            waitUntilLoaded = false;
        }

        // Spacing check. Any accepted loadAd within MIDDLE_AD_TIME_DELAY of the previous one is
        // dropped, whatever its location.
        if (System.currentTimeMillis() - lastAdShownTime < AdsConstants.MIDDLE_AD_TIME_DELAY) {
            return;
        }
        if (GameActivity.premiumVesion) {
            return;
        }
        level = 0;
        this.location = location;
        isAbortOperation = false;
        lastAdShownTime = System.currentTimeMillis();

        showWait();

    }

    /**
     * getPackageInfo throws when a package is absent, and the catch turns that into false. The
     * second package name is only checked when the first is missing.
     */
    public static boolean isGooglePlayInstalled(Context context) {
        PackageManager pm = context.getPackageManager();
        boolean installed = false;
        try {
            installed = pm.getPackageInfo("com.android.vending", PackageManager.GET_ACTIVITIES) != null;
        } catch (Exception e) {
            installed = false;
        }
        if (!installed) {
            try {
                installed = pm.getPackageInfo("com.google.market", PackageManager.GET_ACTIVITIES) != null;
            } catch (Exception e) {
                installed = false;
            }
        }
        return installed;

    }

    private void start(final int location) {
        System.out.println("Consent: start... " + location);
        lastLocation = location;

        if (isAbortOperation) {
            return;
        }

        // Skips the very first app-start ad once, and clears the flag so later starts show ads
        // normally.
        if (firstTimeSkipAd && location == APP_START) {
            dismissWait();
            firstTimeSkipAd = false;
            return;
        }

        if (context == null || !isOnline()) {
            dismissWait();
            return;
        }

        // Each level tries the next ad source; a failure falls through to the next level
        switch (level) {
            case ID_MOPUB:

                level++;

                // Video rule: at exit, the exit threshold applies. Otherwise, and also at exit,
                // the general threshold applies, so whichever threshold is smaller decides at
                // exit.
                long delta = System.currentTimeMillis() - videoAdsTimer;
                if ((location == APP_END && delta > AdsConstants.VIDEO_ADS_TIMING_ON_EXIT && RewardedVideoAd.getInstance().isAdAvailable())
                        || (delta > AdsConstants.VIDEO_ADS_TIMING_GENERAL && RewardedVideoAd.getInstance().isAdAvailable())) {
                    videoAdsTimer = System.currentTimeMillis();
                    RewardedVideoAd.getInstance().showAd();

                    soFarAdsShown++;
                    adShownForAnalytics(RewardedVideoAd.getInstance().getCurrentName());
                    lastStoredTime = System.currentTimeMillis();
                    if (location == APP_END) {
                        Analytics.getInstance().exitVideoAdsShown();
                    } else {
                        Analytics.getInstance().videoAdsShown();
                    }
                } else {

                    // When a house ad is due to alternate, the AdsAI ad is skipped. Since level is
                    // now 1, the recursive call goes straight to the house-ad case.
                    if (soFarAdsShown >= dialog.getHouseAd().getStartFrom() && dialog != null && dialog.getHouseAd().isAdLoaded() && dialog.getHouseAd().isShowOneTime() && !dialog.getHouseAd().isAdOver() && dialog.getHouseAd().isAlternate()) {
                        if (location == APP_START) {
                            dismissWait();
                        }
                        start(location);
                    } else if (adsAI != null && adsAI.isAdAvailable() || location == APP_START) {
                        try {
                            if (location == APP_START && !adsAI.isAdAvailable()) {
                                waitUntilLoaded = true;
                            } else {
                                if (location == APP_START) {
                                    dismissWait();
                                }

                                soFarAdsShown++;
                                adShownForAnalytics(adsAI.showAd());
                                lastStoredTime = System.currentTimeMillis();
                            }

                        } catch (Exception ex) {

                        }
                    } else {
                        // With level now 1, adsLoadFailed calls start again, which tries the house
                        // ad.
                        adsLoadFailed("mopub Ad not cached yet", ID_MOPUB);
                    }
                }
                break;
            case ID_HOUSE_AD:
                level++;

                // The house ad qualifies if it is loaded and not over, or if actualAdLoaded
                // reports true regardless of those two checks.
                if (dialog != null && (dialog.getHouseAd().isAdLoaded() && !dialog.getHouseAd().isAdOver() || dialog.getHouseAd().actualAdLoaded())) {
                    soFarAdsShown++;
                    adShownForAnalytics("HouseAd");
                    lastStoredTime = System.currentTimeMillis();
                    reloadMopubAd("Ad Shown just now");

                    dismissWait();
                    setShowDialog(STATUS_SHOWING_VSERV_AD_DIALOG_DIALOG);
                    dialog.getHouseAd().houseAdShown();
                    Analytics.getInstance().houseAdShown();

                } else {
                    soFarAdsShown++;
                    reloadMopubAd("everything filed");
                    Analytics.getInstance().leftAdInventryEmpty();
                    // level is 2 here, so adsLoadFailed does not retry and the waterfall ends.
                    adsLoadFailed("House Ad not cached yet", ID_HOUSE_AD);
                    inventryLeftEmptry("Unknown");
                }
                break;
            default:
                break;
        }
    }

    /**
     * Retries start at the next level while sources remain. The log text and id are not used in
     * its shown code.
     */
    private void adsLoadFailed(final String log, int id) {


        showToast("Failed::  " + level);
        if (level < TOTAL_AD_NETWORKS) {
            System.out.println("Consent: start...11  ");

            start(location);
        }
    }

    /**
     * Returns false with no activity attached, because the connectivity service is reached through
     * it.
     */
    public boolean isOnline() {
        if (context == null) {
            return false;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo ni = cm.getActiveNetworkInfo();
        if (ni != null && ni.isConnectedOrConnecting()) {
            return true;
        } else {
            return false;
        }
    }

    public void setShowDialog(final int id) {
        dialogStatus = id;

        if (context == null) {
            return;
        }
        // Shows every dialog except the wait dialog at mid or end locations, so those requests run
        // without a visible wait.
        if ((location == APP_START && id == STATUS_SHOWING_COMMAN_WAIT_DIALOG) || id != STATUS_SHOWING_COMMAN_WAIT_DIALOG) {
            if (context != null) {
                AppOnAdActivity.adsActivity.showAdsDialogue(id);
            }
        }

        // Showing the wait dialog is what starts the waterfall. start is posted to the ads handler
        // rather than called directly.
        if (id == STATUS_SHOWING_COMMAN_WAIT_DIALOG) {
            if (location == APP_START) {
                // Give up waiting for an ad after 12 seconds
                Timer t = new Timer();
                // The Timer thread posts this to the ads handler, so it runs on the same thread as
                // start. dismissWait must come before isAbortOperation is set, because it returns
                // early once the flag is true. After this, showWait, dismissWait and start do
                // nothing until the next accepted loadAd clears the flag.
                t.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        try {
                            AppOnAdActivity.getAdsActivity().getAdsHandler().post(new Runnable() {
                                @Override
                                public void run() {
                                    dismissWait();
                                    isAbortOperation = true;
                                    waitUntilLoaded = false;
                                }
                            });
                        } catch (Exception e) {
                        }
                    }
                }, 12 * 1000);
            }

            try {

                AppOnAdActivity.getAdsActivity().getAdsHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        System.out.println("Consent: start... t111 ");

                        start(location);
                    }
                });
            } catch (Exception e) {
            }
        }
    }

    /**
     * dialogStatus is only reset when the dismissed id matches what is showing, so a stale dismiss
     * does not clear a newer dialog's status.
     */
    public void setDismissDialog(final int id) {
        if (id == dialogStatus) {
            dialogStatus = STATUS_NO_DIALOG;
        }

        if (context == null) {
            // Without an activity the id is queued for excecuteDismissEntry rather than lost.
            dismissWaitList.add(id);
            return;
        } else {
            if (location == APP_START && id == STATUS_SHOWING_COMMAN_WAIT_DIALOG) {
                AppOnAdActivity.adsActivity.dissmissAdsDialogue();
            }
        }
    }

    /**
     * Replays the queued ids in order. Each call reaches the dismiss branch only once an activity
     * is attached again.
     */
    public void excecuteDismissEntry() {
        while (dismissWaitList.size() > 0) {
            setDismissDialog(dismissWaitList.get(0));
            dismissWaitList.remove(0);
        }
    }

    public void showWait() {
        if (isAbortOperation) {
            return;
        }
        setShowDialog(STATUS_SHOWING_COMMAN_WAIT_DIALOG);
    }

    public void dismissWait() {
        if (isAbortOperation) {
            return;
        }
        setDismissDialog(STATUS_SHOWING_COMMAN_WAIT_DIALOG);
    }

    /**
     * houseAdInit makes this run once. The house ad load is handed to a Timer thread after 1 ms,
     * so it runs off the calling thread.
     */
    private void setupHouseAd() {
        try {
            if (houseAdInit || context == null) {
                return;
            }
            dialog = new HouseAdDialog(context);
            houseAdInit = true;
            Timer t = new Timer();
            t.schedule(new TimerTask() {

                @Override
                public void run() {

                    dialog.getHouseAd().loadAd();
                }
            }, 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public HouseAdDialog getHouseAdDialog() {
        return dialog;
    }

    /**
     * Opens the store's publisher search through the attached activity. If that throws, for
     * example when no app handles the market link, it falls back to the web page through the
     * HorizonDriveMidlet instance.
     */
    public void openApponGiftBox() {

        try {
            Uri uri = Uri.parse("market://search?q=pub:Sample+Studio");
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            context.startActivity(intent);
        } catch (Exception ex) {
            Uri uri = Uri.parse("https://play.google.com/store/apps/developer?id=Sample%20Studio");
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            HorizonDriveMidlet.getInstance().startActivity(intent);
        }

    }

    /**
     * Has no body, so the failure text built in adsLoadFailed is never shown.
     */
    private void showToast(final String txt) {
    }

    public void destroy() {

    }

    /**
     * Has no body, so analytics events are only sent to Analytics and are not echoed anywhere
     * else.
     */
    public void printMessage(String name, String[] val) {
    }

}
