/*
 * Builds a hurdle with hurdleType 46 and returns pallet type 1 for city 3 on map 4, 2 for city 4
 * on map 8, and 0 otherwise.
 */
package com.garlevel.horizondrive.hurdle;

import com.garlevel.f1racing.Constant;
import com.garlevel.menu.MenuMaps;

public class HurdleTree18 extends Hurdle {

	public HurdleTree18(float obstacleNum) {
		super(obstacleNum);
		hurdleType = 46;
		load(false);
	}

	@Override
	public int getPalletType() {
		switch (Constant.CITY_TYPE) {
		case 3: {
			switch (MenuMaps.MAP_SELECTED) {
			case 4: {

				return  1;
			}
			}
		}
			break;
		// City 4 is the last case, so an unmatched map leaves the switch and also returns 0.
		case 4: {
			switch (MenuMaps.MAP_SELECTED) {
			case 8: {

				return 2;
			}
			}
		}
		}
		return 0;
	}
}
