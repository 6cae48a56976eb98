/*
 * Tree hurdle of type 14 that switches to palette index 1 only when CITY_TYPE is 3 and
 * MAP_SELECTED is 2; every other pair gives 0.
 */
package com.garlevel.horizondrive.hurdle;

import com.garlevel.f1racing.Constant;
import com.garlevel.menu.MenuMaps;

public class HurdleTree14 extends Hurdle {

	public HurdleTree14(float offset) {
		super(offset);
		hurdleType = 14;
		load(false);
	}
	
	
	
	// palette index by city type and selected map
	@Override
	public int getPalletType() {
		switch (Constant.CITY_TYPE) {
		case 3:{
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
