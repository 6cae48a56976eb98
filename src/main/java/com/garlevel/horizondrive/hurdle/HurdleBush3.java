/*
 * Bush scenery with hurdle type 26 that is loaded with load(false) and whose palette changes only
 * in city type 1.
 */
package com.garlevel.horizondrive.hurdle;

import com.garlevel.f1racing.Constant;
import com.garlevel.menu.MenuMaps;

public class HurdleBush3 extends Hurdle {

    public HurdleBush3(float offset) {
        super(offset);
        this.hurdleType = 26;
        load(false);
    }
    @Override
    public int getPalletType() {
        // palette index depends on city type and selected map
        switch (Constant.CITY_TYPE) {
            // Maps 1, 3, 6 and 8 get palettes 1 to 4 in that order; every other map and every
            // other city type return 0.
            case 1:
                switch (MenuMaps.MAP_SELECTED) {
                    case 1:
                        return 1;
                    case 3:
                        return 2;
                    case 6:
                        return 3;
                    case 8:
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
