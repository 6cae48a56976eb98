/*
 * Rock hurdle of type 21 whose palette index is 2 or 3 for city 0 maps 1 or 6, 1 for city 4 map 0,
 * otherwise 0.
 */
package com.garlevel.horizondrive.hurdle;

import com.garlevel.f1racing.Constant;
import com.garlevel.menu.MenuMaps;

public class HurdleRock4 extends Hurdle{
	
	public HurdleRock4 (float offset) {
		super(offset);
		hurdleType = 21;
		load(false);
	}
	
	// palette index by city type and selected map
	@Override
	public int getPalletType() {
		switch (Constant.CITY_TYPE) {
		case 0:{
			switch (MenuMaps.MAP_SELECTED) {
			case 1:{
				return 2;
			}
			case 6:{
				return 3;
			}
			}
		}
		break;

		case 4:{
			switch (MenuMaps.MAP_SELECTED) {
			case 0:{
				return 1;
			}
			}

		}
		break;

		}
		return 0;
	}
	

}
