/*
 * Builds hurdle type 47 and maps five city and map pairs to pallet types 1 to 5; every other
 * combination, city 1 included, returns 0.
 */
package com.garlevel.horizondrive.hurdle;

import com.garlevel.f1racing.Constant;
import com.garlevel.menu.MenuMaps;

public class HurdleTree19 extends Hurdle {

	public HurdleTree19(float obstacleNum) {
		super(obstacleNum);
		hurdleType = 47;
		load(false);
	}

	@Override
	public int getPalletType() {
		// Example: CITY_TYPE 2 with map 7 returns 3, while CITY_TYPE 2 with map 6 reaches the
		// break and returns 0.
		switch (Constant.CITY_TYPE) {
		case 0: {

			switch (MenuMaps.MAP_SELECTED) {
			case 1:{
				
				return 4;
			}
			}
		}
			break;

		case 2: {
			switch (MenuMaps.MAP_SELECTED) {
			case 5:{
				
				return 2;
			}
			case 7:{
				
				return 3;
			}
			}
		}
			break;
		case 3: {
			switch (MenuMaps.MAP_SELECTED) {
			case 5:{
				return 5;
			}
			}
		}
			break;
		case 4: {
			switch (MenuMaps.MAP_SELECTED) {
			case 7:{
				return 1;
			}
			}
		}
		}
		return 0;
	}
}
