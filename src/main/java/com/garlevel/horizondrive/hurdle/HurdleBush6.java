/*
 * Bush scenery with hurdle type 29 that is loaded with load(false) and whose palette changes only
 * in city type 1.
 */
package com.garlevel.horizondrive.hurdle;

import com.garlevel.f1racing.Constant;
import com.garlevel.menu.MenuMaps;

public class HurdleBush6 extends Hurdle {

    public HurdleBush6(float offset) {
        super(offset);
        this.hurdleType = 29;
        load(false);
    }

    @Override
    public int getPalletType() {
        // palette index depends on city type and selected map
        switch (Constant.CITY_TYPE) {
            // Maps 0, 1, 2, 3 and 5 get palettes 1 to 5 in that order; map 4 and higher maps
            // return 0.
            case 1:
                switch (MenuMaps.MAP_SELECTED) {
                    case 0:
                        return 1;
                    case 1:
                        return 2;
                    case 2:
                        return 3;
                    case 3:
                        return 4;
                    case 5:
                        return 5;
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
