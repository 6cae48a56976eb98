package com.garlevel.adssdk.housead;

/**
 * The studio's own cross-promotion ad and its settings: how many ads must be shown before it
 * (startFrom), whether it shows only once, and whether it alternates with the network ads.
 * Settings and picture come from the studio's server, whose address this build does not hold,
 * so loadAd finds nothing and the ad stays unloaded.
 */
public class HouseAd {

	private int startFrom;
	private boolean showOneTime;
	private boolean alternate;
	private boolean adLoaded;
	private boolean pictureLoaded;
	private int timesShown;

	public void loadAd() {
	}

	public int getStartFrom() {
		return startFrom;
	}

	/**
	 * The settings are loaded.
	 */
	public boolean isAdLoaded() {
		return adLoaded;
	}

	/**
	 * The settings and the picture are loaded.
	 */
	public boolean actualAdLoaded() {
		return adLoaded && pictureLoaded;
	}

	public boolean isShowOneTime() {
		return showOneTime;
	}

	public boolean isAlternate() {
		return alternate;
	}

	/**
	 * A show-once ad is over after it was shown.
	 */
	public boolean isAdOver() {
		return showOneTime && timesShown > 0;
	}

	public void houseAdShown() {
		timesShown++;
	}
}
