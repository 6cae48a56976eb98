/*
 * Hill scenery with hurdle type 42 that is loaded with load(false) and whose palette depends on
 * the static city type and the selected map.
 */
package com.garlevel.horizondrive.hurdle;

import com.garlevel.f1racing.Constant;
import com.garlevel.menu.MenuMaps;

public class HurdleHill1 extends Hurdle {

    public HurdleHill1(float offset) {
        super(offset);
        this.hurdleType = 42;
        load(false);
    }
    @Override
    public int getPalletType() {
        // palette index depends on city type and selected map
        switch (Constant.CITY_TYPE) {
            // In city type 1, map 2 gives palette 1 and map 6 gives palette 4.
            case 1:
                switch (MenuMaps.MAP_SELECTED) {
                    case 2:
                        return 1;
                    case 6:
                        return 4;
                    default:
                        break;
                }
                break;

            // In city type 4, map 0 gives 2 and map 4 gives 3; any other map or city type returns
            // 0.
            case 4:
                switch (MenuMaps.MAP_SELECTED) {
                    case 0:
                        return 2;

                    case 4:
                        return 3;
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
