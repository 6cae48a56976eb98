package com.garlevel.gtantra;

/**
 * Told by GAnim when a non-looping animation passes its end and after each step.
 */
public interface GAnimListener {

	void animationOver(GAnim anim);

	void frameChanged(GAnim anim);
}
