/*
 * Bush scenery with hurdle type 27 that is loaded with load(false) and whose palette changes only
 * in city type 1.
 */
package com.garlevel.horizondrive.hurdle;

import com.garlevel.f1racing.Constant;
import com.garlevel.menu.MenuMaps;

public class HurdleBush4 extends Hurdle {

    public HurdleBush4(float offset) {
        super(offset);
        this.hurdleType = 27;
        load(false);
    }
    @Override
    public int getPalletType() {
        // palette index depends on city type and selected map
        switch (Constant.CITY_TYPE) {
            // Maps 0, 2, 3, 5, 7 and 8 get palettes 1 to 6 in that order, so maps 1, 4 and 6 stay
            // at 0.
            case 1:
                switch (MenuMaps.MAP_SELECTED) {
                    case 0:
                        return 1;
                    case 2:
                        return 2;
                    case 3:
                        return 3;
                    case 5:
                        return 4;
                    case 7:
                        return 5;
                    case 8:
                        return 6;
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
