/*
 * Builds hurdle type 2 and returns a pallet type from CITY_TYPE and MAP_SELECTED; cities 0 and 2
 * each have their own map table, and any unmatched pair returns 0.
 */
package com.garlevel.horizondrive.hurdle;

import com.garlevel.f1racing.Constant;
import com.garlevel.menu.MenuMaps;

public class HurdleTree2 extends Hurdle {

    public HurdleTree2(float obstacleNum) {
        super(obstacleNum);
        hurdleType = 2;
        // hurdleType is set before load(false) runs, so anything load reads from it sees 2.
        load(false);
    }

    @Override
    public int getPalletType() {
        switch (Constant.CITY_TYPE) {
	        case 0: {
	            switch (MenuMaps.MAP_SELECTED) {
	                case 2:{
	                   return 3;
	                }
	                case 7:{
	                	return 4;
	                }
	            }
	        }
	        break;
	        case 2: {
	            // City 2 covers maps 1, 4, 6 and 9 with pallet types 1, 2, 5 and 6, so map 6 gives
	            // 5.
	            switch (MenuMaps.MAP_SELECTED) {
	                case 1:{
	                   return 1;
	                }
	                case 4:{
	                	return 2;
	                }
	                case 6:{
	                   return 5;
	                }
	                case 9: {
	                	return 6;
	                }
	            }
	        }
	        break;
        }
        return 0;
    }
}
