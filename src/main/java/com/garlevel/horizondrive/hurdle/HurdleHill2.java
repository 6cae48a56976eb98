/*
 * Hill scenery with hurdle type 43 that is loaded with load(false) and whose palette depends on
 * the static city type and the selected map.
 */
package com.garlevel.horizondrive.hurdle;

import com.garlevel.f1racing.Constant;
import com.garlevel.menu.MenuMaps;

public class HurdleHill2 extends Hurdle {

    public HurdleHill2(float offset) {
        super(offset);
        this.hurdleType = 43;
        load(false);
    }
    @Override
    public int getPalletType() {
       // palette index depends on city type and selected map
       switch (Constant.CITY_TYPE) {
            // In city type 1, map 0 gives palette 1 and map 6 gives palette 5.
            case 1:
                switch (MenuMaps.MAP_SELECTED) {
                    case 0:
                        return 1;
                    case 6:
                        return 5;
                    default:
                        break;
                }
                break;

            // In city type 2, map 3 gives 3 and map 8 gives 4.
            case 2:
                switch (MenuMaps.MAP_SELECTED) {
                    case 3:
                        return 3;
                    case 8:
                        return 4;

                    default:
                        break;
                }
                break;

            // In city type 4, only map 0 changes the palette, to 2; everything else falls through
            // to 0.
            case 4:
                switch (MenuMaps.MAP_SELECTED) {
                    case 0:
                        return 2;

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
