/*
 * Drives an in-game button that offers a full-screen interstitial when tapped. loadAds requests a
 * Google Mobile Ads interstitial and sets isTriggeredLoaded once it arrives. The button is painted
 * and accepts taps only while that flag is set. The animation group is built lazily on first
 * access, and one shared instance is reached through getInstance.
 */
package com.garlevel.adssdk.apponadaptor;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.Log;

import com.garlevel.adssdk.AppOnAdActivity;
import com.garlevel.adssdk.CustomAnalytics;
import com.garlevel.animlib.ENAnimation;
import com.garlevel.animlib.ENAnimationGroup;
import com.garlevel.animlib.ENUtil;
import com.garlevel.animlib.ImagePack;
import com.garlevel.animlib.basicelements.APRectShape;
import com.garlevel.f1racing.Constant;
import com.garlevel.gtantra.GTantra;
import com.garlevel.horizondrive.HelpHandIndication;
import com.garlevel.horizondrive.HorizonDriveMidlet;
import com.garlevel.util.GameActivity;
import com.garlevel.util.Util;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class TriggerAdsScreen {
    public APRectShape rectTriggerAds;
    public static TriggerAdsScreen instance;
    private ENAnimationGroup enAnimGroupTriggerAds;

    private int xTriggerAds, yTriggerAds;

    /**
     * Rises only while an ad is ready. Its value mod 3 picks which of the three animations is
     * drawn.
     */
    private int counterTriggerAds;

    private ENAnimation enAnim1, enAnim2, enAnim3;

    /**
     * Position updates made while an ad is ready also advance the animation counter.
     */
    public void setXYTriggerAds(int x, int y) {
        this.xTriggerAds = x;
        this.yTriggerAds = y;

        if (isTriggeredLoaded)
            counterTriggerAds++;
    }

    InterstitialAd mInterstitial;

    /**
     * Set by a successful load. Cleared by dismissal, a failed show or a failed load. It gates
     * both painting and taps.
     */
    private boolean isTriggeredLoaded = false;

    /**
     * A failed load is not retried; a new load starts only after an ad is dismissed or fails to show.
     */
    public void loadAds() {


        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(AppOnAdActivity.getAdsActivity(), "YOUR_TRIGGER_ADS_AD_UNIT_ID", adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        // The mInterstitial reference will be null until
                        // an ad is loaded.
                        super.onAdLoaded(interstitialAd);
                        mInterstitial = interstitialAd;
                        isTriggeredLoaded = true;


                        mInterstitial.setFullScreenContentCallback(
                                new FullScreenContentCallback() {
                                    @Override
                                    public void onAdDismissedFullScreenContent() {
                                        Log.d("TAG", "The ad was dismissed.");
                                        isTriggeredLoaded = false;
                                        mInterstitial = null;
                                        loadAds();

                                    }

                                    @Override
                                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                                        Log.d("TAG", "The ad failed to show.");
                                        isTriggeredLoaded = false;
                                        mInterstitial = null;
                                        loadAds();
                                    }

                                    // Only the ad reference is cleared here. The flag stays set
                                    // until dismissal, so a tap in between finds no ad to show.
                                    @Override
                                    public void onAdShowedFullScreenContent() {
                                        // Set the ad reference to null so you don't show the ad a second time.

                                        mInterstitial = null;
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
                        super.onAdFailedToLoad(loadAdError);
                        mInterstitial = null;
                        isTriggeredLoaded=false;

                    }
                });
    }

    /**
     * Builds the group on first call: the clips, an image pack loaded at ImagePack.perX and perY
     * minus 100, the first three animations, and the tap rectangle with shape id 280. If a step
     * throws, the exception is printed and whatever was assigned before it stays.
     */
    public ENAnimationGroup getENAnimGroupTriggerAds() {
        try {
            if (enAnimGroupTriggerAds == null) {

                enAnimGroupTriggerAds = ENUtil.loadAnimationGroup(ENUtil.getFileByteData("/trigger_ads.clips", HorizonDriveMidlet.getInstance()));

                ImagePack imagePack = new ImagePack();
                imagePack.load(GTantra.getFileByteData("/trigger_ads.modules", HorizonDriveMidlet.getInstance()), (int) (ImagePack.perX - 100), (int) (ImagePack.perY - 100));

                enAnimGroupTriggerAds.setImagePack(imagePack);

                enAnimGroupTriggerAds.port((int) (ImagePack.perX - 100), (int) (ImagePack.perY - 100));

                enAnim1 = enAnimGroupTriggerAds.getAnimation(0);
                enAnim2 = enAnimGroupTriggerAds.getAnimation(1);
                enAnim3 = enAnimGroupTriggerAds.getAnimation(2);

                rectTriggerAds = (APRectShape) enAnimGroupTriggerAds.findShapeById(280);


            }
        } catch (Exception e) {
            e.printStackTrace();

        }
        return enAnimGroupTriggerAds;
    }

    /**
     * Created on first call, without synchronization.
     */
    public static TriggerAdsScreen getInstance() {

        if (instance == null)
            instance = new TriggerAdsScreen();
        return instance;
    }

    public void paintTriggerAds(Canvas g, Paint p) {

        // On level 0, while the help hand is active, the button is neither drawn nor tappable.
        if ((Constant.CURRENT_LEVEL_ID == 0) && HelpHandIndication.getInstance().isActive()) {
            return;
        }

        if (isTriggeredLoaded){

            // Example: counter 4 gives 4 % 3 = 1, so the second animation is drawn.
            if (counterTriggerAds % 3 == 0) {
                enAnim1.render(g, xTriggerAds, yTriggerAds, getENAnimGroupTriggerAds(), p, true);
            } else if (counterTriggerAds % 3 == 1) {
                enAnim2.render(g, xTriggerAds, yTriggerAds, getENAnimGroupTriggerAds(), p, true);
            } else {
                enAnim3.render(g, xTriggerAds, yTriggerAds, getENAnimGroupTriggerAds(), p, true);
            }


        }

    }

    public void collisionOnTriggerAds(int mx, int my) {

        if ((Constant.CURRENT_LEVEL_ID == 0) && HelpHandIndication.getInstance().isActive()) {
            return;
        }

        if (!isTriggeredLoaded)
            return;

        // The hit box is the tap rectangle's size placed at the current button position.
        // rectTriggerAds is only set by getENAnimGroupTriggerAds, so that must have run before a
        // tap.
        if (Util.isInRect(xTriggerAds, yTriggerAds, (int) rectTriggerAds.getWidth(),
                (int) rectTriggerAds.getHeight(), mx, my)) {

            showInterstialAds();
            // The analytics event is sent even when showInterstialAds finds no ad to show.
            CustomAnalytics.triggerAdsEvent();

        }

    }


    /**
     * Shows only when an ad reference is held; otherwise it does nothing.
     */
    public void showInterstialAds() {
        if (mInterstitial != null) {
            mInterstitial.show(GameActivity.getAdsActivity());
        }
    }

}
