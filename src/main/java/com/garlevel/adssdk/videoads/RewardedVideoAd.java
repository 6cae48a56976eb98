package com.garlevel.adssdk.videoads;

import android.app.Activity;

import com.garlevel.adssdk.Analytics;
import com.videoads.network.VideoAdNetwork;

/**
 * The rewarded-video network, one for the whole app. No video is available before init. A video
 * shown through showRewardedAd pays the listener's reward once it is watched to the end; one
 * shown through showAd is only an ad.
 */
public class RewardedVideoAd implements VideoAdNetwork.Listener {

	private static RewardedVideoAd instance;

	private RewardedVideoAdListener listener;
	private VideoAdNetwork network;
	private boolean rewardPending = false;

	private RewardedVideoAd() {
	}

	public static RewardedVideoAd getInstance() {
		if (instance == null) {
			instance = new RewardedVideoAd();
		}
		return instance;
	}

	public void setListener(RewardedVideoAdListener listener) {
		this.listener = listener;
	}

	public void init(Activity activity) {
		network = new VideoAdNetwork(activity, this);
		network.load();
	}

	public void pause() {
		if (network != null) {
			network.onPause();
		}
	}

	public void resume() {
		if (network != null) {
			network.onResume();
		}
	}

	public boolean isAdAvailable() {
		return network != null && network.isReady();
	}

	public boolean isRewardedVideoAdAvailable() {
		return isAdAvailable();
	}

	public String getCurrentName() {
		return network.getName();
	}

	public void showAd() {
		if (isAdAvailable()) {
			rewardPending = false;
			network.show();
		}
	}

	public void showRewardedAd() {
		if (isAdAvailable()) {
			Analytics.getInstance().rewardedVideoAdShown();
			rewardPending = true;
			network.show();
		} else {
			Analytics.getInstance().rewardedVideoAdInventryLeft();
		}
	}

	@Override
	public void onVideoReady() {
		if (listener != null) {
			listener.adAvailable();
		}
	}

	@Override
	public void onVideoCompleted() {
		if (rewardPending) {
			rewardPending = false;
			if (listener != null) {
				listener.rewardCoins();
			}
		}
	}
}
