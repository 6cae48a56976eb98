/*
 * Builds hurdle type 5 and picks one of ten pallet types by city and map; city 1 and any unmatched
 * map return 0.
 */
package com.garlevel.horizondrive.hurdle;

import com.garlevel.f1racing.Constant;
import com.garlevel.menu.MenuMaps;

public class HurdleTree5 extends Hurdle {

	public HurdleTree5(float obstacleNum) {
		super(obstacleNum);
		hurdleType = 5;
		load(false);
	}

	@Override
	public int getPalletType() {
		// Example: CITY_TYPE 4 with map 9 returns 6 and CITY_TYPE 0 with map 6 returns 10, while
		// map 9 in city 3 returns 9.
		switch (Constant.CITY_TYPE) {
		case 0: {
			switch (MenuMaps.MAP_SELECTED) {
			case 2:{
				
				return 7;
			}
			case 3:{
				
				return 8;
			}
			case 6: {
				
				return 10;
			}
			}
		}
			break;

		case 2: {
			switch (MenuMaps.MAP_SELECTED) {
			case 0:{
				
				return 4;
			}
			case 3: {
				
				return 5;
			}
			}
		}
			break;
		case 3: {
			switch (MenuMaps.MAP_SELECTED) {
			case 9: {
				
				return 9;
			}
			}
		}
			break;
		case 4: {
			switch (MenuMaps.MAP_SELECTED) {
			case 1:{
				
				return 1;
			}
			case 4:{
				
				return 2;
			}
			case 9: {
			
				return 6;
			}
			}
		}
		}
		return 0;
	}
}
