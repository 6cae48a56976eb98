package com.garlevel.facebook;

/**
 * Told when a Facebook share or like has completed.
 */
public interface FacebookAction {

	void onFbShearComplete();

	void onFbLikeComplete();
}
