package com.garlevel.adssdk;

/**
 * Receives a fullscreen ad network's reports, each under the network's name.
 */
public interface ApponAdsListener {

	void adLoaded(String network);

	void adFailedToLoad(String network);

	void adClicked(String network);

	void requestReload(String network);
}
