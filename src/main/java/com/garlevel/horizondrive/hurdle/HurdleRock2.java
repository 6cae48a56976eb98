/*
 * Rock hurdle of type 19 with a palette index chosen from CITY_TYPE and MAP_SELECTED: city 0 maps
 * 2 and 7 give 9 and 10, city 1 map 1 gives 2, city 2 maps 0, 1, 2, 4, 7 and 9 give 3 to 8, and
 * city 3 map 1 gives 1.
 */
package com.garlevel.horizondrive.hurdle;

import com.garlevel.f1racing.Constant;
import com.garlevel.menu.MenuMaps;

public class HurdleRock2 extends Hurdle{
	
	public HurdleRock2 (float offset) {
		super(offset);
		hurdleType = 19;
		load(false);
	}
	
	// palette index by city type and selected map
	@Override
	public int getPalletType() {
		// Example: city 2 with map 9 returns 8, while city 2 with map 3 matches no inner case,
		// breaks out and returns 0.
		switch (Constant.CITY_TYPE) {
		case 0:{
			switch (MenuMaps.MAP_SELECTED) {
			case 2:{
				return 9;
			}
			case 7:{
				return 10;
			}
			}
		}
		break;

		case 1:{
			switch (MenuMaps.MAP_SELECTED) {
			case 1:{
				return 2;
			}
			}

		}
		break;

		case 2:{
			switch (MenuMaps.MAP_SELECTED) {
			case 0:{
				return 3;
			}
			case 1:{
				return 4;
			}
			case 2:{
				return 5;
			}
			case 4:{
				return 6;
			}
			case 7:{
				return 7;
			}
			case 9:{
				return 8;
			}
			}

		}
		break;

		case 3:{
			switch (MenuMaps.MAP_SELECTED) {
			case 1:{
				return 1;
			}
			}

		}
		break;

		}
		return 0;
	}
	

}
