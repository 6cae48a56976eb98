/*
 * Hurdle of type 34 that is built with load(false) and always reports palette index 0, so its
 * colours never change with city or map.
 */
package com.garlevel.horizondrive.hurdle;

public class HurdleObject extends Hurdle{
	
	
	public HurdleObject (float offset) {
		super(offset);
		hurdleType = 34;
		load(false);
	}
	
	@Override
	public int getPalletType() {
		return 0;
	}

}
