/*
 * Tree hurdle of type 1 with a palette index from CITY_TYPE and MAP_SELECTED: city 0 maps 1 and 8
 * give 7 and 8, city 2 map 8 gives 6, city 3 map 1 gives 1, and city 4 maps 0, 3, 4 and 8 give 2,
 * 3, 4 and 5.
 */
package com.garlevel.horizondrive.hurdle;

import com.garlevel.f1racing.Constant;
import com.garlevel.menu.MenuMaps;

public class HurdleTree1 extends Hurdle{
	
	public HurdleTree1 (float offset) {
		super(offset);
		hurdleType = 1;
		load(false);
	}
	
	// palette index by city type and selected map
	@Override
	public int getPalletType() {
		switch (Constant.CITY_TYPE) {
		case 0:{
			switch (MenuMaps.MAP_SELECTED) {
			case 1:{
				return 7;
			}
			case 8:{
				return 8;
			}
			}
		}
		break;

		case 2:{
			switch (MenuMaps.MAP_SELECTED) {
			case 8:{
				return 6;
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

		case 4:{
			// Cases match by value, so the listing order 0, 8, 3, 4 does not affect the result.
			switch (MenuMaps.MAP_SELECTED) {
			case 0:{
				return 2;
			}
			case 8:{
				return 5;
			}
			case 3:{
				return 3;
			}
			case 4:{
				return 4;
			}
			}

		}
		break;

		}
		return 0;
	}
	

}
