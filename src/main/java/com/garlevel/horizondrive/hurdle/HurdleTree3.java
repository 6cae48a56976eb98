/*
 * Builds hurdle type 3, whose pallet type is 1 only in city 3 on map 3 and 0 everywhere else.
 */
package com.garlevel.horizondrive.hurdle;

import com.garlevel.f1racing.Constant;
import com.garlevel.menu.MenuMaps;

public class HurdleTree3 extends Hurdle {

	public HurdleTree3(float obstacleNum) {
		super(obstacleNum);
		hurdleType = 3;
		load(false);
	}

	@Override
	public int getPalletType() {
		switch (Constant.CITY_TYPE) {
		case 3: {
			switch (MenuMaps.MAP_SELECTED) {
			case 3:{
				
				return 1;
			}
			}
		}
			break;
		}
		return 0;
	}
}
