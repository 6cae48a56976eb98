/*
 * Builds hurdle type 16, loaded with false, whose pallet type is always 0.
 */
package com.garlevel.horizondrive.hurdle;

public class HurdleTree16 extends Hurdle {

	public HurdleTree16(float obstacleNum) {
		super(obstacleNum);
		hurdleType = 16;
		load(false);
	}

	@Override
	public int getPalletType() {
		return 0;
	}
}
