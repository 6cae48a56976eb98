/*
 * Rock hurdle of type 45 with a palette index chosen from CITY_TYPE and MAP_SELECTED: city 0 map 5
 * gives 8, city 1 map 2 gives 2, city 2 maps 0, 4 and 9 give 4, 5 and 7, and city 4 maps 3 and 6
 * give 3 and 6.
 */
package com.garlevel.horizondrive.hurdle;

import com.garlevel.f1racing.Constant;
import com.garlevel.menu.MenuMaps;

public class HurdleRock7 extends Hurdle{
	
	public HurdleRock7 (float offset) {
		super(offset);
		hurdleType = 45;
		load(false);
	}
	
	// palette index by city type and selected map
	@Override
	public int getPalletType() {
		// Any pair not listed, such as city 3 or city 2 with map 1, ends at the final return 0.
		switch (Constant.CITY_TYPE) {
		case 0:{
			switch (MenuMaps.MAP_SELECTED) {
			case 5:{
				return 8;
			}
			}
		}
		break;

		case 1:{
			switch (MenuMaps.MAP_SELECTED) {
			case 2:{
				return 2;
			}
			}

		}
		break;

		case 2:{
			switch (MenuMaps.MAP_SELECTED) {
			case 0:{
				return 4;
			}
			case 4:{
				return 5;
			}
			case 9:{
				return 7;
			}
			}

		}
		break;

		case 4:{
			switch (MenuMaps.MAP_SELECTED) {
			case 3:{
				return 3;
			}
			case 6:{
				return 6;
			}
			}

		}
		break;

		}
		return 0;
	}
	

}
