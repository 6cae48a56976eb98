package com.garlevel.horizondrive.hurdle;

public class HurdlePTree extends Hurdle {

	public HurdlePTree(float obstacleNum) {
		super(obstacleNum);
		hurdleType = 4;
		load(false);
	}

	/**
	 * Single pallet for every city and map.
	 */
	@Override
	public int getPalletType() {
		return 0;
	}
}
