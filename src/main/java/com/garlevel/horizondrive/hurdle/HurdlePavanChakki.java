/*
 * Hurdle of type 30 that is built with load(false) and always reports palette index 0, whatever
 * the city or map.
 */
package com.garlevel.horizondrive.hurdle;

public class HurdlePavanChakki extends Hurdle {
	public HurdlePavanChakki(float offset) {
		super(offset);
		hurdleType = 30;
		load(false);
	}
	
	@Override
	public int getPalletType() {
		return 0;
	}


}
