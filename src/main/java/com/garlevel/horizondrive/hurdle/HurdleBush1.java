/*
 * Roadside bush scenery: the constructor sets hurdle type 24 and calls load(false), and
 * getPalletType picks a palette index from the static city type and the selected map.
 */
package com.garlevel.horizondrive.hurdle;

import com.garlevel.f1racing.Constant;
import com.garlevel.menu.MenuMaps;

public class HurdleBush1 extends Hurdle {

    public HurdleBush1(float offset) {
        super(offset);
        this.hurdleType = 24;
        load(false);
    }
    @Override
    public int getPalletType() {
        // palette index depends on city type and selected map
        switch (Constant.CITY_TYPE) {
            // In city type 1, map 4 gives 3, map 8 gives 6 and map 9 gives 7; every other map
            // falls through to 0.
            case 1:
                switch (MenuMaps.MAP_SELECTED) {
                    case 4:
                        return 3;
                    case 8:
                        return 6;
                    case 9:
                        return 7;
                    default:
                        break;
                }
                break;

            // City type 2 changes the palette only for map 3.
            case 2:
                switch (MenuMaps.MAP_SELECTED) {
                    case 3:
                        return 4;

                    default:
                        break;
                }
                break;

            // In city type 3, maps 2, 4 and 9 give palettes 1, 2 and 5.
            case 3:
                switch (MenuMaps.MAP_SELECTED) {
                    case 2:
                        return 1;
                    case 4:
                        return 2;
                    case 9:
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
