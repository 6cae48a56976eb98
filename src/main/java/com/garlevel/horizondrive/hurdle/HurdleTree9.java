/*
 * Builds hurdle type 9 and returns pallet types 1 to 4 for four city and map pairs, otherwise 0.
 */
package com.garlevel.horizondrive.hurdle;

import com.garlevel.f1racing.Constant;
import com.garlevel.menu.MenuMaps;

public class HurdleTree9 extends Hurdle {

	public HurdleTree9(float obstacleNum) {
		super(obstacleNum);
		hurdleType = 9;
		load(false);
	}

	@Override
	public int getPalletType() {
		switch (Constant.CITY_TYPE) {
		case 0: {
			switch (MenuMaps.MAP_SELECTED) {
			case 9:{
				
				return 4;
			}
			}
		}
			break;

		case 2: {
			switch (MenuMaps.MAP_SELECTED) {
			case 1:{
				
				return 2;
			}
			}
		}
			break;
		// City 4 gives 1 for map 2 and 3 for map 7; any other map falls out of the switch to 0.
		case 4: {
			switch (MenuMaps.MAP_SELECTED) {
			case 2:{
				
				return 1;
			}
			case 7: {
				
				return 3;
			}
			}
		}
		}
		return 0;
	}
}
