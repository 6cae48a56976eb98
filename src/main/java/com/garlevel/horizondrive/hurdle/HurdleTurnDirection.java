/*
 * Builds a turn-direction hurdle of type 33 and, through a static lookup, picks an arrow image for
 * the current city and selected map. The constructor hands turnType to Hurdle's two-argument
 * constructor and loads with true, whereas the tree hurdles in this package load with false.
 * getImgArrow reads the global CITY_TYPE and MAP_SELECTED each time it is called and depends on no
 * instance, so its result follows whatever those values hold at that moment. The pallet type is
 * always 0.
 */
package com.garlevel.horizondrive.hurdle;

import com.garlevel.f1racing.Constant;
import com.garlevel.menu.MenuMaps;
import com.garlevel.util.ImageLoadInfo;

public class HurdleTurnDirection extends Hurdle {
    
    public HurdleTurnDirection(float obstacleNum, int turnType) {
        // Passes turnType on with obstacleNum, then sets type 33 before load(true), so that load
        // sees it.
        super(obstacleNum, turnType);
        hurdleType = 33;
        load(true);
    }
    
    /**
     * Each city splits its maps into three bands, 0 to 2, 3 to 5 and 6 to 9, with one image per
     * band. Example: CITY_TYPE 2 with map 4 lands in the middle band and returns IMG_Arrow_12. A
     * CITY_TYPE outside 0 to 4 or a map outside 0 to 9 gives null, which callers receive as is.
     */
    public static ImageLoadInfo getImgArrow() {
         // Stays null unless one of the city and map cases below assigns it.
         ImageLoadInfo temp = null;
        switch (Constant.CITY_TYPE) {

            case 0: {
                switch (MenuMaps.MAP_SELECTED) {
                    case 0:
                    case 1:
                    case 2:{
                        
                            temp = Constant.IMG_Arrow_7;
                    }
                    break;
                    case 3:
                    case 4:
                    case 5:{
                        
                            temp = Constant.IMG_Arrow_8;
                    }
                    break;
                    case 6:
                    case 7:
                    case 8:
                    case 9: {
                        
                            temp = Constant.IMG_Arrow_9;
                    }
                    break;
                }
            }
            break;
            case 1: {

                switch (MenuMaps.MAP_SELECTED) {
                    case 0:
                    case 1:
                    case 2: {
                            temp = Constant.IMG_Arrow_4;
                    }
                    break;
                    case 3:
                    case 4:
                    case 5:{
                        
                            temp = Constant.IMG_Arrow_5;
                    }
                    break;
                    case 6:
                    case 7:
                    case 8:
                    case 9: {
                        
                            temp = Constant.IMG_Arrow_6;
                    }
                    break;
                }
            }
            break;
            case 2: {
                switch (MenuMaps.MAP_SELECTED) {
                    case 0:
                    case 1:
                    case 2:{
                        
                            temp = Constant.IMG_Arrow_11;
                    }
                        break;
                    case 3:
                    case 4:
                    case 5:{
                        
                            temp = Constant.IMG_Arrow_12;
                    }
                        break;
                    case 6:
                    case 7:
                    case 8:
                    case 9: {
                        
                            temp = Constant.IMG_Arrow_13;
                    }
                    break;
                }
            }
            break;
            // City 3 has no braces around its inner switch, but the outer break still ends the
            // case; its first band uses IMG_Arrow_10, which city 4 also uses for maps 0 to 2.
            case 3:
                switch (MenuMaps.MAP_SELECTED) {
                    case 0:
                    case 1:
                    case 2: {
                            temp = Constant.IMG_Arrow_10;
                    }
                    break;
                    case 3:
                    case 4:
                    case 5:{
                        
                            temp = Constant.IMG_Arrow_2;
                    }
                    break;
                    case 6:
                    case 7:
                    case 8:
                    case 9: {
                        
                            temp = Constant.IMG_Arrow_3;
                    }
                    break;
                }

            break;

            // City 4 reuses images from city 2: IMG_Arrow_11 and IMG_Arrow_12 appear here for maps
            // 3 to 5 and 6 to 9, one band later than in city 2.
            case 4: {
                switch (MenuMaps.MAP_SELECTED) {
                    case 0:
                    case 1:
                    case 2: {
                            temp = Constant.IMG_Arrow_10;
                    }
                    break;
                    case 3:
                    case 4:
                    case 5: {
                            temp = Constant.IMG_Arrow_11;
                    }
                    break;
                    case 6:
                    case 7:
                    case 8:
                    case 9: {
                            temp = Constant.IMG_Arrow_12;
                    }
                    break;
                }
            }
            break;
        }
        return temp;
    }

    @Override
    public int getPalletType() {
        return 0;
    }
}
