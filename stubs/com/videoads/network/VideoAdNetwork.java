// Stands in for the rewarded-video ad network behind RewardedVideoAd, which no build here can
// reach. A video is always ready: load() reports one at once, and show() plays it out at once,
// reports it completed, and readies the next one.
package com.videoads.network;

import android.app.Activity;

public class VideoAdNetwork {

    public interface Listener {
        void onVideoReady();

        void onVideoCompleted();
    }

    private final Listener listener;
    private boolean ready;

    public VideoAdNetwork(Activity activity, Listener listener) {
        this.listener = listener;
    }

    public void load() {
        ready = true;
        listener.onVideoReady();
    }

    public boolean isReady() {
        return ready;
    }

    public void show() {
        if (!ready) {
            return;
        }
        ready = false;
        listener.onVideoCompleted();
        load();
    }

    public void onPause() {
    }

    public void onResume() {
    }

    public String getName() {
        return "VideoAdNetwork";
    }
}
