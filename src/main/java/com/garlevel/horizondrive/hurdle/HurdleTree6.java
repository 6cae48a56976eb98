/*
 * Builds hurdle type 6, whose pallet type is 2 for city 0 on map 9, 1 for city 2 on map 6, and 0
 * otherwise.
 */
package com.garlevel.horizondrive.hurdle;

import com.garlevel.f1racing.Constant;
import com.garlevel.menu.MenuMaps;

public class HurdleTree6 extends Hurdle {

	public HurdleTree6(float obstacleNum) {
		super(obstacleNum);
		hurdleType = 6;
		load(false);
	}

	@Override
	public int getPalletType() {
		switch (Constant.CITY_TYPE) {
		case 0: {
			switch (MenuMaps.MAP_SELECTED) {
			case 9: {
				
				return 2;
			}
			}
		}
			break;

		case 2: {
			switch (MenuMaps.MAP_SELECTED) {
			case 6:{
				
				return 1;
			}
			}
		}
			break;
		}
		return 0;
	}
}
