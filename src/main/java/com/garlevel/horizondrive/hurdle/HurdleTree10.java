/*
 * Tree hurdle of type 10 whose palette index is 2, 3 or 4 for city 2 maps 2, 4 or 9, and 1 for
 * city 4 map 2.
 */
package com.garlevel.horizondrive.hurdle;

import com.garlevel.f1racing.Constant;
import com.garlevel.menu.MenuMaps;

public class HurdleTree10 extends Hurdle {

	public HurdleTree10(float offset) {
		super(offset);
		hurdleType = 10;
		load(false);
	}
	
	// palette index by city type and selected map
	@Override
	public int getPalletType() {
		switch (Constant.CITY_TYPE) {
		case 2:{
			switch (MenuMaps.MAP_SELECTED) {
			case 2:{
				return 2;
			}
			case 4:{
				return 3;
			}
			case 9:{
				return 4;
			}
			}
		}
		// Other maps in city 2 break here and fall to the default 0.
		break;

		case 4:{
			switch (MenuMaps.MAP_SELECTED) {
			case 2:{
				return 1;
			}
			}

		}
		break;

		}
		return 0;
	}
	


}
