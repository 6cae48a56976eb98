/*
 * Tree hurdle of type 12 with palette indices: city 0 map 3 gives 7, city 2 maps 4, 8 and 9 give
 * 3, 5 and 6, city 3 maps 5 and 8 give 8 and 9, and city 4 maps 0 and 6 give 1 and 4.
 */
package com.garlevel.horizondrive.hurdle;

import com.garlevel.f1racing.Constant;
import com.garlevel.menu.MenuMaps;

public class HurdleTree12 extends Hurdle {

	public HurdleTree12(float offset) {
		super(offset);
		hurdleType = 12;
		load(false);
	}
	
	
	// palette index by city type and selected map
	@Override
	public int getPalletType() {
		// Example: city 3 with map 8 returns 9, and city 1 has no case, so it returns 0.
		switch (Constant.CITY_TYPE) {
		case 0:{
			switch (MenuMaps.MAP_SELECTED) {
			case 3:{
				return 7;
			}
			}
		}
		break;

		case 2:{
			switch (MenuMaps.MAP_SELECTED) {
			case 4:{
				return 3;
			}
			case 8:{
				return 5;
			}
			case 9:{
				return 6;
			}
			}

		}
		break;

		case 3:{
			switch (MenuMaps.MAP_SELECTED) {
			case 5:{
				return 8;
			}
			case 8:{
				return 9;
			}
			}

		}
		break;

		case 4:{
			switch (MenuMaps.MAP_SELECTED) {
			case 0:{
				return 1;
			}
			case 6:{
				return 4;
			}
			}

		}
		break;

		}
		return 0;
	}

}
