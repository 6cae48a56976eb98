/*
 * Builds hurdle type 7 and returns pallet type 1 or 2 for maps 0 and 3 of city 3, otherwise 0.
 */
package com.garlevel.horizondrive.hurdle;

import com.garlevel.f1racing.Constant;
import com.garlevel.menu.MenuMaps;

public class HurdleTree7 extends Hurdle {

    public HurdleTree7(float obstacleNum) {
        super(obstacleNum);
        hurdleType = 7;
        load(false);
    }

    @Override
    public int getPalletType() {
        switch (Constant.CITY_TYPE) {
        case 3: {
            switch (MenuMaps.MAP_SELECTED) {
                case 0:{
                    
                    return 1;
                }
                case 3:{
                    
                    return 2;
                }
            }
        }
            // Reached when city 3 has any other map, leaving the switch so that the method returns
            // 0.
            break;
        }
return 0;
    }
}
