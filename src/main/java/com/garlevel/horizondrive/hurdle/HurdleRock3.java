/*
 * Rock hurdle of type 20 whose palette index is 2 for city 0 map 2, 1 for city 1 map 0 and 3 for
 * city 1 map 5, otherwise 0.
 */
package com.garlevel.horizondrive.hurdle;

import com.garlevel.f1racing.Constant;
import com.garlevel.menu.MenuMaps;

public class HurdleRock3 extends Hurdle{
	
	public HurdleRock3 (float offset) {
		super(offset);
		hurdleType = 20;
		load(false);
	}
	
	// palette index by city type and selected map
	@Override
	public int getPalletType() {
		switch (Constant.CITY_TYPE) {
		case 0:{
			switch (MenuMaps.MAP_SELECTED) {
			case 2:{
				return 2;
			}
			}
		}
		break;

		case 1:{
			switch (MenuMaps.MAP_SELECTED) {
			case 0:{
				return 1;
			}
			case 5:{
				return 3;
			}
			}

		}
		break;

		}
		return 0;
	}
	

}
