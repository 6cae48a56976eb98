/*
 * Hill scenery with hurdle type 44 that is loaded with load(false) and whose palette depends on
 * the static city type and the selected map.
 */
package com.garlevel.horizondrive.hurdle;

import com.garlevel.f1racing.Constant;
import com.garlevel.menu.MenuMaps;

public class HurdleHill3 extends Hurdle {

    public HurdleHill3(float offset) {
        super(offset);
        this.hurdleType = 44;
        load(false);
    }
    @Override
    public int getPalletType() {
        // palette index depends on city type and selected map
        switch (Constant.CITY_TYPE) {
             // In city type 1, map 0 gives palette 1 and map 3 gives palette 2.
             case 1:
                 switch (MenuMaps.MAP_SELECTED) {
                     case 0:
                         return 1;
                     case 3:
                         return 2;                    
                     default:
                         break;
                 }
                 break;

             // In city type 4, map 3 gives 3 and map 5 gives 4; other combinations return 0.
             case 4:
                 switch (MenuMaps.MAP_SELECTED) {
                     case 3:
                         return 3;

                     case 5:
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
