/*
 * Rock hurdle of type 18 whose palette comes from the static Constant.CITY_TYPE and
 * MenuMaps.MAP_SELECTED: city 2 with maps 0, 3 or 8 gives 2, 3 or 4, and city 3 with maps 4 or 9
 * gives 1 or 5.
 */
package com.garlevel.horizondrive.hurdle;

import com.garlevel.f1racing.Constant;
import com.garlevel.menu.MenuMaps;

public class HurdleRock1 extends Hurdle{
	
	public HurdleRock1 (float offset) {
		super(offset);
		hurdleType = 18;
		load(false);
	}
	
	// palette index by city type and selected map
	@Override
	public int getPalletType() {
		switch (Constant.CITY_TYPE) {
		case 2:{
			switch (MenuMaps.MAP_SELECTED) {
			case 0:{
				return 2;
			}
			case 3:{
				return 3;
			}
			case 8:{
				return 4;
			}
			}
		}
		// An unlisted map leaves the inner switch and reaches this break, so it returns 0.
		break;

		case 3:{
			switch (MenuMaps.MAP_SELECTED) {
			case 4:{
				return 1;
			}
			case 9:{
				return 5;
			}
			}

		}
		break;

		}
		return 0;
	}
	

}
