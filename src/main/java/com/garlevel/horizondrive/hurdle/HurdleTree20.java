/*
 * Builds hurdle type 48 with a pallet type that is always 0.
 */
package com.garlevel.horizondrive.hurdle;

public class HurdleTree20 extends Hurdle {

	public HurdleTree20(float obstacleNum) {
		super(obstacleNum);
		hurdleType = 48;
		load(false);
	}

	@Override
	public int getPalletType() {
		return 0;
	}
}
