/*
 * Loads one Google Mobile Ads interstitial at a time and reports the result to an
 * ApponAdsListener. fetchAd resets the attempt counter and calls internalLoad, which starts a load
 * and counts it. A failed load retries while the counter is below MAX_TRY; after that it reports
 * adFailedToLoad. A loaded ad is held in mInterstitial, which isAdLoaded checks. That reference is
 * cleared once the ad is shown, dismissed or fails to show, so each ad is shown at most once.
 * displayAd stops the game canvas thread before showing.
 */
package com.garlevel.adssdk.apponadaptor;

import android.app.Activity;
import android.util.Log;

import com.garlevel.adssdk.AppOnAdActivity;
import com.garlevel.adssdk.ApponAdsListener;
import com.garlevel.util.GameActivity;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class AppOnAdmobFullscreenAd extends AppOnFullScreenAbstractAd {
    /**
     * Static, so setRetryCount changes the limit for every instance of this adapter, and
     * getRetrayCount reports that shared value.
     */
    private static int MAX_TRY = 2;
    ApponAdsListener listener;

    /**
     * Load attempts made since the last fetchAd or successful load.
     */
    private int loadingCounter = 0;
    InterstitialAd mInterstitial;

    public AppOnAdmobFullscreenAd(Activity context, ApponAdsListener listener) {
        super(context, listener);
        this.listener = listener;
        loadingCounter = 0;
    }

    private void internalLoad() {
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(AppOnAdActivity.getAdsActivity(), "YOUR_ADMOB_FULLSCREEN_AD_UNIT_ID", adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        // The mInterstitial reference will be null until
                        // an ad is loaded.
                        super.onAdLoaded(interstitialAd);
                        mInterstitial = interstitialAd;
                        // A success resets the counter, so a later run of failures starts counting
                        // from zero.
                        loadingCounter = 0;
                        listener.adLoaded(getName());
                        // Each of the three callbacks clears mInterstitial. That makes isAdLoaded
                        // false, so AdsAI will fetch this network again.
                        mInterstitial.setFullScreenContentCallback(
                                new FullScreenContentCallback() {
                                    @Override
                                    public void onAdDismissedFullScreenContent() {
                                        Log.d("TAG", "The ad was dismissed.");
                                        mInterstitial = null;
                                    }

                                    @Override
                                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                                        Log.d("TAG", "The ad failed to show.");
                                        mInterstitial = null;
                                    }

                                    @Override
                                    public void onAdShowedFullScreenContent() {
                                        // Set the ad reference to null so you don't show the ad a second time.

                                        mInterstitial = null;
                                        // The canvas thread is stopped on a new thread, and any
                                        // exception from that call is swallowed.
                                        new Thread(new Runnable() {
                                            public void run() {
                                                try {
                                                    Log.v("SWAROOP", "In opened...");
                                                    GameActivity.getInstance().getCanvas().threadStop();
                                                } catch (Exception e) {
                                                }
                                            }
                                        }).start();

                                        Log.d("TAG", "The ad was shown.");
                                    }
                                });

                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // Retry until MAX_TRY attempts, then report the failure
                        super.onAdFailedToLoad(loadAdError);
                        mInterstitial = null;

                        // Example with MAX_TRY 2: fetchAd sets the counter to 0 and the first
                        // request raises it to 1. A failure sees 1 < 2 and retries, which raises
                        // it to 2. A second failure sees 2 and reports adFailedToLoad.
                        if (loadingCounter < MAX_TRY)
                            internalLoad();
                        else
                            listener.adFailedToLoad(getName());
                    }
                });
        // Counted after the request is made. The load completes asynchronously, so the callback
        // reads the raised value.
        loadingCounter++;
    }

    @Override
    public void fetchAd() {
        loadingCounter = 0;
        internalLoad();
    }

    @Override
    public boolean isAdLoaded() {
        return mInterstitial != null;
    }

    @Override
    public void displayAd() {
        Log.v("SWAROOP", "In displayAd...");
        // The canvas thread is stopped even when no ad is ready to show.
        GameActivity.getInstance().getCanvas().threadStop();

        if (mInterstitial != null) {
            System.out.println("ConsentForm: showing adss...");
            mInterstitial.show(AppOnAdActivity.getAdsActivity());
        } else {
            Log.d("TAG", "The interstitial ad wasn't ready yet.");
        }
    }

    /**
     * On load it resets the counter and notifies the listener. On close it requests a reload, and
     * on open it stops the canvas. The reload and the stop run on new threads with exceptions
     * swallowed.
     */
    private class InterstitialAdListener extends AdListener {

        @Override
        public void onAdClosed() {
            new Thread(new Runnable() {
                public void run() {
                    try {
                        Log.v("SWAROOP", "In onAdClosed...");
                        listener.requestReload(getName());
                    } catch (Exception e) {
                    }
                }
            }).start();
        }

        @Override
        public void onAdLoaded() {
            loadingCounter = 0;
            listener.adLoaded(getName());
        }

        @Override
        public void onAdOpened() {

            new Thread(new Runnable() {
                public void run() {
                    try {
                        Log.v("SWAROOP", "In opened...");
                        GameActivity.getInstance().getCanvas().threadStop();
                    } catch (Exception e) {
                    }
                }
            }).start();
        }
    }

    @Override
    public void setRetryCount(int retryCnt) {
        MAX_TRY = retryCnt;
    }

    @Override
    public int getRetrayCount() {
        return MAX_TRY;
    }
}
