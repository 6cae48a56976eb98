/*
 * Tree hurdle of type 15 that uses palette index 1 only for city 3 with map 8; every other
 * combination gives 0.
 */
package com.garlevel.horizondrive.hurdle;

import com.garlevel.f1racing.Constant;
import com.garlevel.menu.MenuMaps;

public class HurdleTree15 extends Hurdle {

	public HurdleTree15(float offset) {
		super(offset);
		hurdleType = 15;
		load(false);
	}
	
	
	// palette index by city type and selected map
	@Override
	public int getPalletType() {
		switch (Constant.CITY_TYPE) {
		case 3:{
			switch (MenuMaps.MAP_SELECTED) {
			case 8:{
				return 1;
			}
			}
		}
		break;

		}
		return 0;
	}

	
}
