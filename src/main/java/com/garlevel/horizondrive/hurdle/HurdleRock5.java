/*
 * Rock hurdle of type 22 whose palette index is used only in city 1, where maps 2, 4, 7 and 9 give
 * 1 to 4 in order; any other combination gives 0.
 */
package com.garlevel.horizondrive.hurdle;

import com.garlevel.f1racing.Constant;
import com.garlevel.menu.MenuMaps;

public class HurdleRock5 extends Hurdle{
	
	public HurdleRock5 (float offset) {
		super(offset);
		hurdleType = 22;
		load(false);
	}
	
	// palette index by city type and selected map
	@Override
	public int getPalletType() {
		switch (Constant.CITY_TYPE) {
		case 1:{
			switch (MenuMaps.MAP_SELECTED) {
			case 2:{
				return 1;
			}
			case 4:{
				return 2;
			}
			case 7:{
				return 3;
			}
			case 9:{
				return 4;
			}
			}
		}
		break;

		}
		return 0;
	}
	

}
