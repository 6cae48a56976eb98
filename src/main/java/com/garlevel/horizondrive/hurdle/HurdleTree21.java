/*
 * Builds hurdle type 49 and returns a pallet type chosen by city and map, or 0 when no pair
 * matches.
 */
package com.garlevel.horizondrive.hurdle;

import com.garlevel.f1racing.Constant;
import com.garlevel.menu.MenuMaps;

public class HurdleTree21 extends Hurdle {

	public HurdleTree21(float obstacleNum) {
		super(obstacleNum);
		hurdleType = 49;
		load(false);
	}

	@Override
	public int getPalletType() {
		// The same map can give different results per city: map 2 returns 4 in city 2 but 3 in
		// city 4, and map 5 returns 3 in city 0 but 5 in city 4.
		switch (Constant.CITY_TYPE) {
		case 0: {
			switch (MenuMaps.MAP_SELECTED) {
			case 5: {
				
				return 3;
			}
			}
		}
			break;

		case 2: {
			switch (MenuMaps.MAP_SELECTED) {
			case 2: {
				
				return 4;
			}
			}
		}
			break;
		case 3: {
			switch (MenuMaps.MAP_SELECTED) {
			case 0: {
				
				return 1;
			}
			case 3: {
				
				return 2;
			}
			}
		}
			break;
		case 4: {
			switch (MenuMaps.MAP_SELECTED) {
			case 2: {
				
				return 3;
			}
			case 5: {
				
				return 5;
			}
			}
		}
		}
		return 0;
	}
}
