package com.garlevel.adssdk.apponadaptor;

import android.app.Activity;

import com.garlevel.adssdk.ApponAdsListener;

/**
 * One fullscreen ad network. The name is the one it is registered under, and the one it reports
 * to the listener with.
 */
public abstract class AppOnFullScreenAbstractAd {

    protected Activity context;
    protected ApponAdsListener listener;
    private String name;

    public AppOnFullScreenAbstractAd(Activity context, ApponAdsListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public abstract void fetchAd();

    public abstract boolean isAdLoaded();

    public abstract void displayAd();

    public abstract void setRetryCount(int retryCnt);

    public abstract int getRetrayCount();

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
