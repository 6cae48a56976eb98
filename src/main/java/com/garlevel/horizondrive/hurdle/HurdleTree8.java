/*
 * Builds hurdle type 8, whose pallet type is always 0.
 */
package com.garlevel.horizondrive.hurdle;

public class HurdleTree8 extends Hurdle {

	public HurdleTree8(float obstacleNum) {
		super(obstacleNum);
		hurdleType = 8;
		load(false);
	}

	@Override
	public int getPalletType() {
		return 0;
	}
}
