/*
 * Exhaust-fire effect: the Fog base behaviour, driven by a clone of spark animation 12.
 */
package com.garlevel.fog;

import com.garlevel.horizondrive.HorizonDriveEngine;

public class FogNosFire extends Fog {

	public FogNosFire() {
		super(HorizonDriveEngine.getENAnimGroupSpark().getAnimation(12).clone());
	}

}
