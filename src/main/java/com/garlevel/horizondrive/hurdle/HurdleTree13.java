/*
 * Tree hurdle of type 13 whose palette index is 1 for city 0 map 2 and 2 for city 3 map 6,
 * otherwise 0.
 */
package com.garlevel.horizondrive.hurdle;

import com.garlevel.f1racing.Constant;
import com.garlevel.menu.MenuMaps;

public class HurdleTree13 extends Hurdle {

	public HurdleTree13(float offset) {
		super(offset);
		hurdleType = 13;
		load(false);
	}
	
	// palette index by city type and selected map
	@Override
	public int getPalletType() {
		switch (Constant.CITY_TYPE) {
		case 0:{
			switch (MenuMaps.MAP_SELECTED) {
			case 2:{
				return 1;
			}
			}
		}
		break;

		case 3:{
			switch (MenuMaps.MAP_SELECTED) {
			case 6:{
				return 2;
			}
			}

		}
		break;

		}
		return 0;
	}

}
