/*
 * Bush scenery with hurdle type 28 whose palette depends on both the static city type and the
 * selected map.
 */
package com.garlevel.horizondrive.hurdle;

import com.garlevel.f1racing.Constant;
import com.garlevel.menu.MenuMaps;

public class HurdleBush5 extends Hurdle {

    public HurdleBush5(float offset) {
        super(offset);
        this.hurdleType = 28;
        load(false);
    }
    @Override
    public int getPalletType() {
        // palette index depends on city type and selected map
        switch (Constant.CITY_TYPE) {
            // In city type 1, maps 2, 3 and 8 give palettes 2, 3 and 5.
            case 1:
                switch (MenuMaps.MAP_SELECTED) {
                    case 2:
                        return 2;
                    case 3:
                        return 3;
                    case 8:
                        return 5;
                    default:
                        break;
                }
                break;

            // In city type 3, map 2 gives 1 and map 6 gives 4; other maps return 0.
            case 3:
                switch (MenuMaps.MAP_SELECTED) {
                    case 2:
                        return 1;
                    case 6:
                        return 4;
                    default:
                        break;
                }
                break;

            default:
                break;
        }
        return 0;
    }

}
