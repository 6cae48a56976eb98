package com.garlevel.adssdk.videoads;

public interface RewardedVideoAdListener {

	/**
	 * A video is ready to be shown.
	 */
	void adAvailable();

	/**
	 * A video the player asked for was watched to the end.
	 */
	void rewardCoins();
}
