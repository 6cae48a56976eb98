/*
 * Picks the colours for a track's ground, road, lane markings and background gradient from fixed
 * tables, looked up first by Constant.CITY_TYPE and then by a map id. The three set methods write
 * their chosen pair straight into static fields on Constant, while getGradientBGColors returns a
 * fresh array and writes nothing. Every method reads Constant.CITY_TYPE at the moment it is
 * called, so that field must already hold the wanted city. The written fields keep their values
 * until the next call. Any city type or map id outside the listed cases gets a fixed fallback.
 */
package com.garlevel.horizondrive.background;

import com.garlevel.f1racing.Constant;

// Per-map colour palettes, chosen by Constant.CITY_TYPE and then by map id.
public class BGSeting {
	
	/**
	 * Sets COLOR_GRASS_DARK and COLOR_GRASS_LIGHT together, so the two always come from the same
	 * table entry. Both fields are overwritten on every path, fallbacks included, and nothing is
	 * returned.
	 */
	public static void setGroundColors(byte mapId){
		
		// The city comes from the shared Constant field, not from a parameter. Each outer case
		// ends in break. Without that break, control would run into the next city's table and its
		// values would replace the pair just chosen.
		switch(Constant.CITY_TYPE){
		
		// Trace: with CITY_TYPE 0 and mapId 3, control enters this block and matches case 3. It
		// writes -14046103 and -13713547, then the inner break and this block's outer break end
		// the method.
		case 0  : {
			// mapId is a byte, so negative ids and ids from 10 to 127 are legal inputs here. All
			// of them go to the default below.
			switch(mapId){
			case 0: {
				Constant.COLOR_GRASS_DARK = -7620330;
				Constant.COLOR_GRASS_LIGHT = -6566375;
			}break;
			case 1: {
				Constant.COLOR_GRASS_DARK = -16744374;
				Constant.COLOR_GRASS_LIGHT = -16740782;
			}break;
			case 2: {
				Constant.COLOR_GRASS_DARK = -1719182;
				Constant.COLOR_GRASS_LIGHT = -9601;
			}break;
			case 3: {
				Constant.COLOR_GRASS_DARK = -14046103;
				Constant.COLOR_GRASS_LIGHT = -13713547;
			}break;
			case 4: {
				Constant.COLOR_GRASS_DARK = -3238328;
				Constant.COLOR_GRASS_LIGHT = -1726640;
			}break;
			case 5: {
				Constant.COLOR_GRASS_DARK = -16608494;
				Constant.COLOR_GRASS_LIGHT = -16604140;
			}break;
			case 6: {
				Constant.COLOR_GRASS_DARK = -9925098;
				Constant.COLOR_GRASS_LIGHT = -9134567;
			}break;
			case 7: {
				Constant.COLOR_GRASS_DARK = -1716622;
				Constant.COLOR_GRASS_LIGHT = -6785;
			}break;
			case 8: {
				Constant.COLOR_GRASS_DARK = -4991744;
				Constant.COLOR_GRASS_LIGHT = -3674880;
			}break;
			case 9: {
				Constant.COLOR_GRASS_DARK = -3939024;
				Constant.COLOR_GRASS_LIGHT = -2490570;
			}break;
			
			// Fallback for unlisted map ids. It writes the same pair as the outer default for
			// unknown city types, so an unknown map and an unknown city come out identical.
			default: {
				Constant.COLOR_GRASS_DARK = -9998875;
				Constant.COLOR_GRASS_LIGHT = -9209345;
			}break;
			}

		}break;
		
		// City 1 uses the same layout and the same fallback pair as city 0; only the per-map
		// values differ.
		case 1  : {
			switch(mapId){
			case 0: {
				Constant.COLOR_GRASS_DARK = -1718988;
				Constant.COLOR_GRASS_LIGHT = -9414;
			}break;
			case 1: {
				Constant.COLOR_GRASS_DARK = -1727942;
				Constant.COLOR_GRASS_LIGHT = -19391;
			}break;
			case 2: {
				Constant.COLOR_GRASS_DARK = -1719968;
				Constant.COLOR_GRASS_LIGHT = -10389;
			}break;
			case 3: {
				Constant.COLOR_GRASS_DARK = -1737936;
				Constant.COLOR_GRASS_LIGHT = -30410;
			}break;
			case 4: {
				Constant.COLOR_GRASS_DARK = -1985702;
				Constant.COLOR_GRASS_LIGHT = -342172;
			}break;
			case 5: {
				Constant.COLOR_GRASS_DARK = -1992190;
				Constant.COLOR_GRASS_LIGHT = -20732;
			}break;
			case 6: {
				Constant.COLOR_GRASS_DARK = -1727923;
				Constant.COLOR_GRASS_LIGHT = -19370;
			}break;
			case 7: {
				Constant.COLOR_GRASS_DARK = -6258088;
				Constant.COLOR_GRASS_LIGHT = -4548246;
			}break;
			case 8: {
				Constant.COLOR_GRASS_DARK = -2003634;
				Constant.COLOR_GRASS_LIGHT = -362153;
			}break;
			case 9: {
				Constant.COLOR_GRASS_DARK = -2840202;
				Constant.COLOR_GRASS_LIGHT = -736118;
			}break;

			default: {
				Constant.COLOR_GRASS_DARK = -9998875;
				Constant.COLOR_GRASS_LIGHT = -9209345;
			}break;
			}
		}break;
			
		
		// City 2: mapId 6 writes -16725433 and -16716717, while mapId 12 matches no case and
		// writes the fallback pair -9998875 / -9209345.
		case 2  : {
			switch(mapId){
			case 0: {
				Constant.COLOR_GRASS_DARK = -1852812;
				Constant.COLOR_GRASS_LIGHT = -143487;
			}break;
			case 1: {
				Constant.COLOR_GRASS_DARK = -13446523;
				Constant.COLOR_GRASS_LIGHT = -13047148;
			}break;
			case 2: {
				Constant.COLOR_GRASS_DARK = -16725352;
				Constant.COLOR_GRASS_LIGHT = -16719447;
			}break;
			case 3: {
				Constant.COLOR_GRASS_DARK = -2900182;
				Constant.COLOR_GRASS_LIGHT = -1321681;
			}break;
			case 4: {
				Constant.COLOR_GRASS_DARK = -6660030;
				Constant.COLOR_GRASS_LIGHT = -5477558;
			}break;
			case 5: {
				Constant.COLOR_GRASS_DARK = -9519793;
				Constant.COLOR_GRASS_LIGHT = -8727976;
			}break;
			case 6: {
				Constant.COLOR_GRASS_DARK = -16725433;
				Constant.COLOR_GRASS_LIGHT = -16716717;
			}break;
			case 7: {
				Constant.COLOR_GRASS_DARK = -3576272;
				Constant.COLOR_GRASS_LIGHT = -1869002;
			}break;
			case 8: {
				Constant.COLOR_GRASS_DARK = -3164133;
				Constant.COLOR_GRASS_LIGHT = -1585890;
			}break;
			case 9: {
				Constant.COLOR_GRASS_DARK = -1989798;
				Constant.COLOR_GRASS_LIGHT = -346780;
			}break;

			default: {
				Constant.COLOR_GRASS_DARK = -9998875;
				Constant.COLOR_GRASS_LIGHT = -9209345;
			}break;
			}

		}break;
		// City 3: trace mapId 3 writes dark -1710687 and light -77.
		case 3  : {
			switch(mapId){
			case 0: {
				Constant.COLOR_GRASS_DARK = -3695262;
				Constant.COLOR_GRASS_LIGHT = -2183315;
			}break;
			case 1: {
				Constant.COLOR_GRASS_DARK = -1732581;
				Constant.COLOR_GRASS_LIGHT = -24546;
			}break;
			// Map 2 of city 3 writes the fallback pair as its own literals, so it looks like an
			// unknown map id. Changing the default branches will not change this case.
			case 2: {
				Constant.COLOR_GRASS_DARK = -9998875;
				Constant.COLOR_GRASS_LIGHT = -9209345;
			}break;
			case 3: {
				Constant.COLOR_GRASS_DARK = -1710687;
				Constant.COLOR_GRASS_LIGHT = -77;
			}break;
			case 4: {
				Constant.COLOR_GRASS_DARK = -10377132;
				Constant.COLOR_GRASS_LIGHT = -9651362;
			}break;
			case 5: {
				Constant.COLOR_GRASS_DARK = -11365511;
				Constant.COLOR_GRASS_LIGHT = -10771321;
			}break;
			case 6: {
				Constant.COLOR_GRASS_DARK = -2066654;
				Constant.COLOR_GRASS_LIGHT = -424922;
			}break;
			case 7: {
				Constant.COLOR_GRASS_DARK = -1788544;
				Constant.COLOR_GRASS_LIGHT = -79218;
			}break;
			case 8: {
				Constant.COLOR_GRASS_DARK = -10695195;
				Constant.COLOR_GRASS_LIGHT = -9968385;
			}break;
			case 9: {
				Constant.COLOR_GRASS_DARK = -10951258;
				Constant.COLOR_GRASS_LIGHT = -10289223;
			}break;

			default: {
				Constant.COLOR_GRASS_DARK = -9998875;
				Constant.COLOR_GRASS_LIGHT = -9209345;
			}break;
			}
		}break;
		
		// City 4 holds repeats: map 4 is the fallback pair written out, and maps 3 and 8 share one
		// pair.
		case 4  : {
			switch(mapId){
			case 0: {
				Constant.COLOR_GRASS_DARK = -12412187;
				Constant.COLOR_GRASS_LIGHT = -11883521;
			}break;
			case 1: {
				Constant.COLOR_GRASS_DARK = -14823508;
				Constant.COLOR_GRASS_LIGHT = -14620993;
			}break;
			case 2: {
				Constant.COLOR_GRASS_DARK = -14104113;
				Constant.COLOR_GRASS_LIGHT = -13836057;
			}break;
			case 3: {
				Constant.COLOR_GRASS_DARK = -9321755;
				Constant.COLOR_GRASS_LIGHT = -8464129;
			}break;
			case 4: {
				Constant.COLOR_GRASS_DARK = -9998875;
				Constant.COLOR_GRASS_LIGHT = -9209345;
			}break;
			case 5: {
				Constant.COLOR_GRASS_DARK = -11313716;
				Constant.COLOR_GRASS_LIGHT = -10721051;
			}break;
			case 6: {
				Constant.COLOR_GRASS_DARK = -13859421;
				Constant.COLOR_GRASS_LIGHT = -13527882;
			}break;
			case 7: {
				Constant.COLOR_GRASS_DARK = -16735262;
				Constant.COLOR_GRASS_LIGHT = -16730372;
			}break;
			// Same pair as map 3 of this city. Each case assigns its own literals, so editing one
			// does not update the other.
			case 8: {
				Constant.COLOR_GRASS_DARK = -9321755;
				Constant.COLOR_GRASS_LIGHT = -8464129;
			}break;
			case 9: {
				Constant.COLOR_GRASS_DARK = -8159003;
				Constant.COLOR_GRASS_LIGHT = -7172097;
			}break;

			default: {
				Constant.COLOR_GRASS_DARK = -9998875;
				Constant.COLOR_GRASS_LIGHT = -9209345;
			}break;
			}

		}break;
			
		// Any city type other than 0 to 4 skips the map lookup and gets the fallback pair whatever
		// mapId is. As the last label it needs no break.
		default:{
			Constant.COLOR_GRASS_DARK = -9998875;
			Constant.COLOR_GRASS_LIGHT = -9209345;
			}
		
		
		}
		
	}
	
	
	/**
	 * Sets COLOR_ROAD_DARK and COLOR_ROAD_LIGHT with the same two-level lookup as setGroundColors,
	 * but with separate tables and its own fallback pair, -14997174 / -14799278. Ground and road
	 * come from matching table rows only if both are called with the same mapId while CITY_TYPE is
	 * unchanged.
	 */
	public static void setRoadColor(byte mapId){
		
		// Each inner case ends with break after its block. Without it, control would fall into the
		// next map's case and that map's colours would replace these.
		switch(Constant.CITY_TYPE){
		
		case 0  : {

			switch(mapId){
			case 0: {
				Constant.COLOR_ROAD_DARK = -11184811;
				Constant.COLOR_ROAD_LIGHT = -10526881;
			}break;
			case 1: {
				Constant.COLOR_ROAD_DARK = -13092524;
				Constant.COLOR_ROAD_LIGHT = -12697762;
			}break;
			case 2: {
				Constant.COLOR_ROAD_DARK = -14267074;
				Constant.COLOR_ROAD_LIGHT = -14002619;
			}break;
			case 3: {
				Constant.COLOR_ROAD_DARK = -14278389;
				Constant.COLOR_ROAD_LIGHT = -14015220;
			}break;
			case 4: {
				Constant.COLOR_ROAD_DARK = -14273717;
				Constant.COLOR_ROAD_LIGHT = -14010028;
			}break;
			case 5: {
				Constant.COLOR_ROAD_DARK = -14805739;
				Constant.COLOR_ROAD_LIGHT = -14214373;
			}break;
			case 6: {
				Constant.COLOR_ROAD_DARK = -14869757;
				Constant.COLOR_ROAD_LIGHT = -14277628;
			}break;
			case 7: {
				Constant.COLOR_ROAD_DARK = -13754612;
				Constant.COLOR_ROAD_LIGHT = -13425907;
			}break;
			case 8: {
				Constant.COLOR_ROAD_DARK = -16314605;
				Constant.COLOR_ROAD_LIGHT = -15786200;
			}break;
			case 9: {
				Constant.COLOR_ROAD_DARK = -15195855;
				Constant.COLOR_ROAD_LIGHT = -14734785;
			}break;
			
			default: {
				Constant.COLOR_ROAD_DARK = -14997174;
				Constant.COLOR_ROAD_LIGHT = -14799278;
			}break;
			}

		}break;
		
		// City 1: trace mapId 2 writes -1729997 and -21703. All ten map ids here have their own
		// pair, and none of them equals the fallback.
		case 1  : {
			switch(mapId){
			case 0: {
				Constant.COLOR_ROAD_DARK = -10724260;
				Constant.COLOR_ROAD_LIGHT = -9671572;
			}break;
			case 1: {
				Constant.COLOR_ROAD_DARK = -4561121;
				Constant.COLOR_ROAD_LIGHT = -3181790;
			}break;
			case 2: {
				Constant.COLOR_ROAD_DARK = -1729997;
				Constant.COLOR_ROAD_LIGHT = -21703;
			}break;
			case 3: {
				Constant.COLOR_ROAD_DARK = -10471130;
				Constant.COLOR_ROAD_LIGHT = -9748694;
			}break;
			case 4: {
				Constant.COLOR_ROAD_DARK = -10919103;
				Constant.COLOR_ROAD_LIGHT = -10260920;
			}break;
			case 5: {
				Constant.COLOR_ROAD_DARK = -13036282;
				Constant.COLOR_ROAD_LIGHT = -11197941;
			}break;
			case 6: {
				Constant.COLOR_ROAD_DARK = -13292765;
				Constant.COLOR_ROAD_LIGHT = -11780559;
			}break;
			case 7: {
				Constant.COLOR_ROAD_DARK = -15260119;
				Constant.COLOR_ROAD_LIGHT = -14468288;
			}break;
			case 8: {
				Constant.COLOR_ROAD_DARK = -15131854;
				Constant.COLOR_ROAD_LIGHT = -14473658;
			}break;
			case 9: {
				Constant.COLOR_ROAD_DARK = -12966622;
				Constant.COLOR_ROAD_LIGHT = -12112342;
			}break;
			
			default: {
				Constant.COLOR_ROAD_DARK = -14997174;
				Constant.COLOR_ROAD_LIGHT = -14799278;
			}break;
			}

			
		}break;	
		
		
		// City 2 has road colours of its own only for maps 0, 2 and 5 to 9. Maps 1, 3 and 4 are
		// written with the fallback pair.
		case 2  : {
			
			switch(mapId){
			case 0: {
				Constant.COLOR_ROAD_DARK = -13736093;
				Constant.COLOR_ROAD_LIGHT = -12880784;
			}break;
			case 1: {
				Constant.COLOR_ROAD_DARK = -14997174;
				Constant.COLOR_ROAD_LIGHT = -14799278;
			}break;
			case 2: {
				Constant.COLOR_ROAD_DARK = -7639203;
				Constant.COLOR_ROAD_LIGHT = -6849685;
			}break;
			case 3: {
				Constant.COLOR_ROAD_DARK = -14997174;
				Constant.COLOR_ROAD_LIGHT = -14799278;
			}break;
			case 4: {
				Constant.COLOR_ROAD_DARK = -14997174;
				Constant.COLOR_ROAD_LIGHT = -14799278;
			}break;
			// Trace: CITY_TYPE 2 with mapId 5 lands here and sets dark -10926795, light -9809346.
			case 5: {
				Constant.COLOR_ROAD_DARK = -10926795;
				Constant.COLOR_ROAD_LIGHT = -9809346;
			}break;
			case 6: {
				Constant.COLOR_ROAD_DARK = -14336224;
				Constant.COLOR_ROAD_LIGHT = -13808345;
			}break;
			case 7: {
				Constant.COLOR_ROAD_DARK = -13163238;
				Constant.COLOR_ROAD_LIGHT = -11914717;
			}break;
			case 8: {
				Constant.COLOR_ROAD_DARK = -14670311;
				Constant.COLOR_ROAD_LIGHT = -13419225;
			}break;
			case 9: {
				Constant.COLOR_ROAD_DARK = -11974878;
				Constant.COLOR_ROAD_LIGHT = -11119576;
			}break;

			default: {
				Constant.COLOR_ROAD_DARK = -14997174;
				Constant.COLOR_ROAD_LIGHT = -14799278;
			}break;
			}
		}break;
		case 3  : {
			switch(mapId){
			case 0: {
				Constant.COLOR_ROAD_DARK = -9940888;
				Constant.COLOR_ROAD_LIGHT = -8888200;
			}break;
			case 1: {
				Constant.COLOR_ROAD_DARK = -11721692;
				Constant.COLOR_ROAD_LIGHT = -11063762;
			}break;
			// City 3 map 2 gets the fallback road pair. The ground and lane setters also give this
			// map their fallback values.
			case 2: {
				Constant.COLOR_ROAD_DARK = -14997174;
				Constant.COLOR_ROAD_LIGHT = -14799278;
			}break;
			case 3: {
				Constant.COLOR_ROAD_DARK = -12166820;
				Constant.COLOR_ROAD_LIGHT = -11639961;
			}break;
			case 4: {
				Constant.COLOR_ROAD_DARK = -12432520;
				Constant.COLOR_ROAD_LIGHT = -11906170;
			}break;
			case 5: {
				Constant.COLOR_ROAD_DARK = -14016225;
				Constant.COLOR_ROAD_LIGHT = -12964308;
			}break;
			case 6: {
				Constant.COLOR_ROAD_DARK = -11067362;
				Constant.COLOR_ROAD_LIGHT = -9229271;
			}break;
			case 7: {
				Constant.COLOR_ROAD_DARK = -14408933;
				Constant.COLOR_ROAD_LIGHT = -13422041;
			}break;
			case 8: {
				Constant.COLOR_ROAD_DARK = -13559290;
				Constant.COLOR_ROAD_LIGHT = -12113909;
			}break;
			case 9: {
				Constant.COLOR_ROAD_DARK = -14278101;
				Constant.COLOR_ROAD_LIGHT = -12962493;
			}break;

			default: {
				Constant.COLOR_ROAD_DARK = -14997174;
				Constant.COLOR_ROAD_LIGHT = -14799278;
			}break;
			}

		}break;
		
		// City 4 uses the fallback road pair for maps 0, 2, 3 and 4. Only maps 1 and 5 to 9 have
		// their own values.
		case 4  : {
			switch(mapId){
			case 0: {
				Constant.COLOR_ROAD_DARK = -14997174;
				Constant.COLOR_ROAD_LIGHT = -14799278;
			}break;
			case 1: {
				Constant.COLOR_ROAD_DARK = -14201794;
				Constant.COLOR_ROAD_LIGHT = -13937339;
			}break;
			case 2: {
				Constant.COLOR_ROAD_DARK = -14997174;
				Constant.COLOR_ROAD_LIGHT = -14799278;
			}break;
			case 3: {
				Constant.COLOR_ROAD_DARK = -14997174;
				Constant.COLOR_ROAD_LIGHT = -14799278;
			}break;
			case 4: {
				Constant.COLOR_ROAD_DARK = -14997174;
				Constant.COLOR_ROAD_LIGHT = -14799278;
			}break;
			case 5: {
				Constant.COLOR_ROAD_DARK = -15657143;
				Constant.COLOR_ROAD_LIGHT = -15064739;
			}break;
			case 6: {
				Constant.COLOR_ROAD_DARK = -14804646;
				Constant.COLOR_ROAD_LIGHT = -14541462;
			}break;
			case 7: {
				Constant.COLOR_ROAD_DARK = -14671338;
				Constant.COLOR_ROAD_LIGHT = -13421276;
			}break;
			case 8: {
				Constant.COLOR_ROAD_DARK = -15063768;
				Constant.COLOR_ROAD_LIGHT = -14404553;
			}break;
			case 9: {
				Constant.COLOR_ROAD_DARK = -7222830;
				Constant.COLOR_ROAD_LIGHT = -6102806;
			}break;

			default: {
				Constant.COLOR_ROAD_DARK = -14997174;
				Constant.COLOR_ROAD_LIGHT = -14799278;
			}break;
			}

		}break; 
			
		// Unknown city types get the fallback road pair for every mapId.
		default:{
			Constant.COLOR_ROAD_DARK = -14997174;
			Constant.COLOR_ROAD_LIGHT = -14799278;
			}
		
		
		}
	}
	
	
	/**
	 * Sets COLOR_RAMBLE_DARK and COLOR_RAMBLE_LIGHT by the same city-then-map lookup, with
	 * fallback pair -4281057 / -1776412. Many light values repeat across maps within one city, so
	 * switching maps often changes only the dark field.
	 */
	public static void setRoadLaneColor(byte mapId){
		
		switch(Constant.CITY_TYPE){
		
		// City 0: light is -3355444 for maps 0, 1, 4, 5, 6 and 9, so only the dark value tells
		// those maps apart.
		case 0  : {
			switch(mapId){
			case 0: {
				Constant.COLOR_RAMBLE_DARK = -2217977;
				Constant.COLOR_RAMBLE_LIGHT = -3355444;
			}break;
			case 1: {
				Constant.COLOR_RAMBLE_DARK = -1733376;
				Constant.COLOR_RAMBLE_LIGHT = -3355444;
			}break;
			case 2: {
				Constant.COLOR_RAMBLE_DARK = -4164096;
				Constant.COLOR_RAMBLE_LIGHT = -3158065;
			}break;
			case 3: {
				Constant.COLOR_RAMBLE_DARK = -3211190;
				Constant.COLOR_RAMBLE_LIGHT = -4671304;
			}break;
			case 4: {
				Constant.COLOR_RAMBLE_DARK = -1765888;
				Constant.COLOR_RAMBLE_LIGHT = -3355444;
			}break;
			case 5: {
				Constant.COLOR_RAMBLE_DARK = -13039650;
				Constant.COLOR_RAMBLE_LIGHT = -3355444;
			}break;
			case 6: {
				Constant.COLOR_RAMBLE_DARK = -6740737;
				Constant.COLOR_RAMBLE_LIGHT = -3355444;
			}break;
			case 7: {
				Constant.COLOR_RAMBLE_DARK = -9109492;
				Constant.COLOR_RAMBLE_LIGHT = -1;
			}break;
			case 8: {
				Constant.COLOR_RAMBLE_DARK = -11927345;
				Constant.COLOR_RAMBLE_LIGHT = -3674880;
			}break;
			case 9: {
				Constant.COLOR_RAMBLE_DARK = -1769327;
				Constant.COLOR_RAMBLE_LIGHT = -3355444;
			}break;
			
			default: {
				Constant.COLOR_RAMBLE_DARK = -4281057;
				Constant.COLOR_RAMBLE_LIGHT = -1776412;
			}break;
			}

		}break;
		
		case 1  : {
			switch(mapId){
			case 0: {
				Constant.COLOR_RAMBLE_DARK = -62133;
				Constant.COLOR_RAMBLE_LIGHT = -1184275;
			}break;
			// Maps 1 and 6 of city 1 write identical pairs, and so do maps 3 and 8. Each copy is a
			// separate literal, so both must be edited to keep them equal.
			case 1: {
				Constant.COLOR_RAMBLE_DARK = -4444477;
				Constant.COLOR_RAMBLE_LIGHT = -2697514;
			}break;
			case 2: {
				Constant.COLOR_RAMBLE_DARK = -2542313;
				Constant.COLOR_RAMBLE_LIGHT = -2697514;
			}break;
			case 3: {
				Constant.COLOR_RAMBLE_DARK = -2549916;
				Constant.COLOR_RAMBLE_LIGHT = -2697514;
			}break;
			case 4: {
				Constant.COLOR_RAMBLE_DARK = -5349065;
				Constant.COLOR_RAMBLE_LIGHT = -3355444;
			}break;
			case 5: {
				Constant.COLOR_RAMBLE_DARK = -16750188;
				Constant.COLOR_RAMBLE_LIGHT = -1184275;
			}break;
			case 6: {
				Constant.COLOR_RAMBLE_DARK = -4444477;
				Constant.COLOR_RAMBLE_LIGHT = -2697514;
			}break;
			case 7: {
				Constant.COLOR_RAMBLE_DARK = -2228134;
				Constant.COLOR_RAMBLE_LIGHT = -1;
			}break;
			case 8: {
				Constant.COLOR_RAMBLE_DARK = -2549916;
				Constant.COLOR_RAMBLE_LIGHT = -2697514;
			}break;
			case 9: {
				Constant.COLOR_RAMBLE_DARK = -4250227;
				Constant.COLOR_RAMBLE_LIGHT = -3355444;
			}break;
			
			default: {
				Constant.COLOR_RAMBLE_DARK = -4281057;
				Constant.COLOR_RAMBLE_LIGHT = -1776412;
			}break;
			}

			
		}break;	
		
		
		// City 2: trace mapId 8 gives dark -16777171 and light -1644826. Map 3 shares that light
		// value but has a different dark.
		case 2  : {
			switch(mapId){
			case 0: {
				Constant.COLOR_RAMBLE_DARK = -3392192;
				Constant.COLOR_RAMBLE_LIGHT = -1184275;
			}break;
			case 1: {
				Constant.COLOR_RAMBLE_DARK = -3486659;
				Constant.COLOR_RAMBLE_LIGHT = -1184275;
			}break;
			case 2: {
				Constant.COLOR_RAMBLE_DARK = -16422208;
				Constant.COLOR_RAMBLE_LIGHT = -5395027;
			}break;
			case 3: {
				Constant.COLOR_RAMBLE_DARK = -16347649;
				Constant.COLOR_RAMBLE_LIGHT = -1644826;
			}break;	
			case 4: {
				Constant.COLOR_RAMBLE_DARK = -4975099;
				Constant.COLOR_RAMBLE_LIGHT = -5855578;
			}break;
			case 5: {
				Constant.COLOR_RAMBLE_DARK = -61630;
				Constant.COLOR_RAMBLE_LIGHT = -1184275;
			}break;
			case 6: {
				Constant.COLOR_RAMBLE_DARK = -2935489;
				Constant.COLOR_RAMBLE_LIGHT = -1184275;
			}break;
			case 7: {
				Constant.COLOR_RAMBLE_DARK = -13691392;
				Constant.COLOR_RAMBLE_LIGHT = -2500135;
			}break;
			case 8: {
				Constant.COLOR_RAMBLE_DARK = -16777171;
				Constant.COLOR_RAMBLE_LIGHT = -1644826;
			}break;
			case 9: {
				Constant.COLOR_RAMBLE_DARK = -16727567;
				Constant.COLOR_RAMBLE_LIGHT = -2565928;
			}break;
			
			default: {
				Constant.COLOR_RAMBLE_DARK = -4281057;
				Constant.COLOR_RAMBLE_LIGHT = -1776412;
			}break;
			}
		}break;



		case 3  : {

			switch(mapId){
			case 0: {
				Constant.COLOR_RAMBLE_DARK = -11238985;
				Constant.COLOR_RAMBLE_LIGHT = -1184275;
			}break;
			case 1: {
				Constant.COLOR_RAMBLE_DARK = -5242832;
				Constant.COLOR_RAMBLE_LIGHT = -1927049;
			}break;
			// The fallback lane pair is written here as a case of its own, in line with the other
			// two setters for city 3 map 2.
			case 2: {
				Constant.COLOR_RAMBLE_DARK = -4281057;
				Constant.COLOR_RAMBLE_LIGHT = -1776412;
			}break;
			case 3: {
				Constant.COLOR_RAMBLE_DARK = -5410048;
				Constant.COLOR_RAMBLE_LIGHT = -5526613;
			}break;
			case 4: {
				Constant.COLOR_RAMBLE_DARK = -12553297;
				Constant.COLOR_RAMBLE_LIGHT = -4210753;
			}break;
			case 5: {
				Constant.COLOR_RAMBLE_DARK = -15835563;
				Constant.COLOR_RAMBLE_LIGHT = -2039584;
			}break;
			case 6: {
				Constant.COLOR_RAMBLE_DARK = -62406;
				Constant.COLOR_RAMBLE_LIGHT = -21609;
			}break;
			case 7: {
				Constant.COLOR_RAMBLE_DARK = -16748977;
				Constant.COLOR_RAMBLE_LIGHT = -1842472;
			}break;
			case 8: {
				Constant.COLOR_RAMBLE_DARK = -10789969;
				Constant.COLOR_RAMBLE_LIGHT = -1;
			}break;
			case 9: {
				Constant.COLOR_RAMBLE_DARK = -2591488;
				Constant.COLOR_RAMBLE_LIGHT = -1;
			}break;
			
			default: {
				Constant.COLOR_RAMBLE_DARK = -4281057;
				Constant.COLOR_RAMBLE_LIGHT = -1776412;
			}break;
			}
		}break;
	
		
		// City 4 uses the fallback light -1776412 for every map except 0 and 5. Maps 3 and 8 are
		// identical, and map 4 is the full fallback pair.
		case 4  : {
			
			switch(mapId){
			case 0: {
				Constant.COLOR_RAMBLE_DARK = -9201040;
				Constant.COLOR_RAMBLE_LIGHT = -1184275;
			}break;
			case 1: {
				Constant.COLOR_RAMBLE_DARK = -14736450;
				Constant.COLOR_RAMBLE_LIGHT = -1776412;
			}break;
			case 2: {
				Constant.COLOR_RAMBLE_DARK = -4317326;
				Constant.COLOR_RAMBLE_LIGHT = -1776412;
			}break;
			case 3: {
				Constant.COLOR_RAMBLE_DARK = -4304609;
				Constant.COLOR_RAMBLE_LIGHT = -1776412;
			}break;
			case 4: {
				Constant.COLOR_RAMBLE_DARK = -4281057;
				Constant.COLOR_RAMBLE_LIGHT = -1776412;
			}break;
			case 5: {
				Constant.COLOR_RAMBLE_DARK = -9161607;
				Constant.COLOR_RAMBLE_LIGHT = -1907998;
			}break;
			case 6: {
				Constant.COLOR_RAMBLE_DARK = -13801728;
				Constant.COLOR_RAMBLE_LIGHT = -1776412;
			}break;
			case 7: {
				Constant.COLOR_RAMBLE_DARK = -10084418;
				Constant.COLOR_RAMBLE_LIGHT = -1776412;
			}break;
			case 8: {
				Constant.COLOR_RAMBLE_DARK = -4304609;
				Constant.COLOR_RAMBLE_LIGHT = -1776412;
			}break;
			case 9: {
				Constant.COLOR_RAMBLE_DARK = -16746063;
				Constant.COLOR_RAMBLE_LIGHT = -1776412;
			}break;
			
			default: {
				Constant.COLOR_RAMBLE_DARK = -4281057;
				Constant.COLOR_RAMBLE_LIGHT = -1776412;
			}break;
			}

		}break;
		
		// Unknown city types get the fallback lane pair whatever mapId is.
		default:{
			Constant.COLOR_RAMBLE_DARK = -4281057;
			Constant.COLOR_RAMBLE_LIGHT = -1776412;	
			}
		
		}		
		
		
	}
	
	/**
	 * Returns a new array on each call, so a caller may change it without affecting later results;
	 * nothing on Constant is written. The length is not fixed. Most entries hold three values,
	 * city 1 map 2 and city 4 map 1 hold two, and every fallback holds four, so any use of the
	 * result has to go by its length.
	 */
	public static int[] getGradientBGColors(byte mapId){
		
		// The outer cases have no break and rely on every inner branch, default included,
		// returning. If an inner case stopped returning, control would fall into the next city's
		// switch.
		switch(Constant.CITY_TYPE){
		
		// Trace: CITY_TYPE 0 with mapId 7 returns {-3773817, -7576, -4}, while mapId 10 returns
		// the four-entry fallback. Map 0's last entry, -6566375, equals the COLOR_GRASS_LIGHT that
		// setGroundColors writes for city 0 map 0; that match holds for some maps, not all.
		case 0  : {
			switch(mapId){
			case 0: {
				return new int[] { -15907966, -6821889, -6566375};
			}
			case 1: {
				return new int[] { -16742252, -6881823, -6565857};
			}
			case 2: {
				return new int[] { -10928509, -8332, -5578984};
			}
			case 3: {
				return new int[] { -13546610, -7527, -5519618};
			}
			case 4: {
				return new int[] { -10990912, -3300865, -1573177};
			}
			case 5: {
				return new int[] { -16760609, -16719881, -16725313};
			}
			case 6: {
				return new int[] { -16754761, -3670017, -3276827};
			}
			case 7: {
				return new int[] { -3773817, -7576, -4};
			}
			case 8: {
				return new int[] { -15977059, -11391, -15015302};
			}
			case 9: {
				return new int[] { -9740329, -1716993, -12002416};
			}
			
			// Same contents as the outer default, so an unknown map and an unknown city give equal
			// arrays, though each call builds a separate one.
			default:
			return new int[] { -13817950, -8685103, -8160257, -15990146};
			}
		}
		
		case 1  : {
			
			switch(mapId){
			case 0: {
				return new int[] { -8114, -4191, -529};
			}
			case 1: {
				return new int[] { -13413489, -7887627, -14709};
			}
			case 2: {
				// City 1 map 2 returns only two values.
				return new int[] { -11968924, -2366499};
			}
			case 3: {
				return new int[] { -10076010, -2648690, -1259371};
			}
			case 4: {
				return new int[] { -10076010, -2648690, -798802};
			}
			case 5: {
				return new int[] { -30208, -18398, -10386};
			}
			case 6: {
				return new int[] { -9000962, -153173, -12436};
			}
			case 7: {
				return new int[] { -12552570, -6712453, -3817311};
			}
			case 8: {
				return new int[] { -8576298, -891254, -1334921};
			}
			case 9: {
				return new int[] { -12756853, -3309334, -278674};
			}
			default:
			return new int[] { -13817950, -8685103, -8160257, -15990146};
			}		

		}
		
		// City 2: mapId 0 returns {-15228673, -53, -143487}. Its last entry equals the grass light
		// that setGroundColors writes for this city and map, and map 4 matches its grass light the
		// same way.
		case 2  : {
			switch(mapId){
			case 0: {
				return new int[] { -15228673, -53, -143487};
			}
			case 1: {
				return new int[] { -7484161, -5641985, -77694};
			}
			case 2: {
				return new int[] { -16429152, -5906689, -16522837};
			}
			case 3: {
				return new int[] { -6088020, -282248, -3307171};
			}
			case 4: {
				return new int[] { -10868929, -160442, -5477558};
			}
			case 5: {
				return new int[] { -9527553, -344152, -76681};
			}
			case 6: {
				return new int[] { -14658154, -10902529, -598113};
			}
			case 7: {
				return new int[] { -4043205, -29855, -23223};
			}
			case 8: {
				return new int[] { -7050183, -12670, -5491};
			}
			case 9: {
				return new int[] { -8683647, -75360, -9848};
			}
			
			default:
			return new int[] { -13817950, -8685103, -8160257, -15990146};
			}
			
		}
		case 3  : {
			
			switch(mapId){
			case 0: {
				return new int[] { -16348706, -2302217, -2178142};
			}
			case 1: {
				return new int[] { -6857218, -18179, -5700};
			}
			// City 3 map 2 has its own three-entry gradient here, even though all three setters
			// give this map their fallback colours.
			case 2: {
				return new int[] { -16484949, -7274497, -2295297};
			}
			case 3: {
				return new int[] { -14171481, -6946817, -3080194};
			}       
			case 4: {
				return new int[] { -1660130, -1900, -3};
			}       
			case 5: {
				return new int[] { -10009282, -2448303, -663499};
			}
			case 6: {
				return new int[] { -9879956, -5868861, -82591};
			}
			case 7: {
				return new int[] { -7575470, -15980, -4149};
			}
			case 8: {
				return new int[] { -13014125, -13065241, -8984833};
			}
			case 9: {
				return new int[] { -13541522, -9916998, -5506};
			}
			default:
			return new int[] { -13817950, -8685103, -8160257, -15990146};
			}
		}
		
		
		case 4  : {
			switch(mapId){
			case 0: {
				return new int[] { -13722403, -8538912, -6115132};
			}
			// City 4 map 1 is the other two-entry gradient.
			case 1: {
				return new int[] { -15115365, -1584245};
			}
			case 2: {
				return new int[] { -12561518, -7479297, -13244949};
			}
			case 3: {
				return new int[] { -12293243, -6502945, -13079671};
			}
			case 4: {
				return new int[] { -13620831, -7897862, -11974926};
			}
			case 5: {
				return new int[] { -16742180, -11509790, -7161374};
			}
			case 6: {
				return new int[] { -16691555, -12410712, -10182436};
			}
			case 7: {
				return new int[] { -13478458, -14046744, -12199426};
			}
			case 8: {
				return new int[] { -12293242, -6502944, -13145464};
			}
			case 9: {
				return new int[] { -11980398, -12658991, -5066754};
			}
			default:
			return new int[] { -13817950, -8685103, -8160257, -15990146};
			}
		}
		

		// Unknown city types return the four-entry fallback for any mapId.
		default:{
			return new int[] { -13817950, -8685103, -8160257, -15990146};
			}
		
		
		
		}
		
	}
	
	
	
	
}
