/*
 * Hurdle of type 23 that is built with load(false) and always reports palette index 0, whatever
 * the city or map.
 */
package com.garlevel.horizondrive.hurdle;

public class HurdleRock6 extends Hurdle{
	
	public HurdleRock6 (float offset) {
		super(offset);
		hurdleType = 23;
		load(false);
	}
	
	@Override
	public int getPalletType() {
		return 0;
	}
	

}
