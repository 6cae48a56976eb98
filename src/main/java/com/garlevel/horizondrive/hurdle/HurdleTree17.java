/*
 * Builds hurdle type 17 and picks its pallet type from the city and the selected map, falling back
 * to 0.
 */
package com.garlevel.horizondrive.hurdle;

import com.garlevel.f1racing.Constant;
import com.garlevel.menu.MenuMaps;

public class HurdleTree17 extends Hurdle {

	public HurdleTree17(float obstacleNum) {
		super(obstacleNum);
		hurdleType = 17;
		load(false);
	}

	@Override
	public int getPalletType() {
		switch (Constant.CITY_TYPE) {
		case 3: {
			switch (MenuMaps.MAP_SELECTED) {
			case 1: {
				return 1;
			}
			case 9: {
				return 2;
			}
			}
		}
			// Reached when city 3 has any map other than 1 or 9, so the method returns 0.
			break;
		}
		return 0;
	}
}
