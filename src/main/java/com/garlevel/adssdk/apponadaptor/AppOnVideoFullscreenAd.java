/*
 * Wraps the shared RewardedVideoAd singleton as a waterfall adapter. A fetch loads nothing; it
 * reports loaded or failed at once, depending on whether a video is already available. isAdLoaded
 * asks the same question each time, and displayAd shows the video and then requests a reload from
 * the listener.
 */
package com.garlevel.adssdk.apponadaptor;

import android.app.Activity;

import com.garlevel.adssdk.ApponAdsListener;
import com.garlevel.adssdk.videoads.RewardedVideoAd;

public class AppOnVideoFullscreenAd extends AppOnFullScreenAbstractAd {

    ApponAdsListener listener;

    public AppOnVideoFullscreenAd(Activity context, ApponAdsListener listener) {
        super(context, listener);
        this.listener = listener;
    }

    private void internalLoad() {


        if (RewardedVideoAd.getInstance().isAdAvailable()){
            listener.adLoaded(getName());
        }else {
            listener.adFailedToLoad(getName());
        }

    }

    @Override
    public void fetchAd() {
        internalLoad();
    }

    @Override
    public boolean isAdLoaded() {

        boolean rv = RewardedVideoAd.getInstance().isAdAvailable();
        return rv;
    }

    @Override
    public void displayAd() {
        RewardedVideoAd.getInstance().showAd();
        listener.requestReload(getName());
    }



    @Override
    public void setRetryCount(int retryCnt) {
    }

    @Override
    public int getRetrayCount() {
        // Fixed at 1, and setRetryCount has no effect.
        return 1;
    }
}
