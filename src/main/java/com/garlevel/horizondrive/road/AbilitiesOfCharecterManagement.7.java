package com.garlevel.horizondrive.road;

import com.garlevel.f1racing.Constant;
import com.garlevel.horizondrive.HorizonDriveEngine;
import com.garlevel.menu.MenuMaps;

/**
 * Per-level settings and track layouts. The four counters are static and shared, so each level
 * method overwrites them and addHurdule reads whatever the last level method left.
 */
public class AbilitiesOfCharecterManagement {

	// No Of Objects In Level
	public static byte NO_OF_BARRIER_IN_LEVEL = 2;
	public static byte NO_OF_NOS_IN_LEVEL = 4;
	/**
	 * A level method that skips these assignments inherits the previous level's values, not the
	 * initial ones shown here.
	 */
	public static byte NO_OF_COINGROUPS_IN_LEVEL = 5;
	public static byte NO_OF_COINS_IN_GROUP = 5;

	/**
	 * Sets the counters, then appends 35 road segments in call order. Each length is written as N
	 * * 0.5f, for example 85 * 0.5f = 42.5.
	 */
	public static void level49() {
		NO_OF_BARRIER_IN_LEVEL = 4;
		NO_OF_NOS_IN_LEVEL = 3;
		NO_OF_COINGROUPS_IN_LEVEL = 3;
		NO_OF_COINS_IN_GROUP = 10;

		// The last argument of every add call counts up by one from 0 in call order, running to 34
		// here. Keep it consecutive when inserting or removing a segment.
		HorizonDriveEngine.getInstance().roadEngine.addStraight(85 * 0.5f, 0);
		// 30.000002f sits just above 60 * 0.5f = 30, and 15.000001f just above 30 * 0.5f = 15.
		// These are literal values, not products, so changing the half factor elsewhere will not
		// rescale them.
		HorizonDriveEngine.getInstance().roadEngine.addCurve(30.000002f,
				RoadEngine.ROAD.CURVE.MEDIUM * 1.5f, 1);
		HorizonDriveEngine.getInstance().roadEngine.addCurve(15.000001f,
				-RoadEngine.ROAD.CURVE.MEDIUM * 1.5f, 2);

		HorizonDriveEngine.getInstance().roadEngine.addStraight(40 * 0.5f, 3);

		// This four-argument addCurve takes an extra value, here 6, before the index. The other
		// curves use the three-argument form.
		HorizonDriveEngine.getInstance().roadEngine.addCurve(65 * 0.5f,
				-RoadEngine.ROAD.CURVE.MEDIUM * 1.5f, 6, 4);
		HorizonDriveEngine.getInstance().roadEngine.addStraight(40 * 0.5f, 5);

		HorizonDriveEngine.getInstance().roadEngine.addCurve(15.000001f,
				-RoadEngine.ROAD.CURVE.MEDIUM * 1.5f, 6);
		HorizonDriveEngine.getInstance().roadEngine.addCurve(30.000002f,
				RoadEngine.ROAD.CURVE.MEDIUM * 1.5f, 7);

		HorizonDriveEngine.getInstance().roadEngine
				.addHill(15.000001f, -4 * 1, 8);

		HorizonDriveEngine.getInstance().roadEngine.addCurve(50 * 0.5f,
				RoadEngine.ROAD.CURVE.MEDIUM, 9);
		HorizonDriveEngine.getInstance().roadEngine.addHill(75 * 0.5f, 16 * 1,
				10);
		HorizonDriveEngine.getInstance().roadEngine.addCurve(10 * 0.5f,
				-RoadEngine.ROAD.CURVE.HARD, 11);

		HorizonDriveEngine.getInstance().roadEngine.addStraight(20 * 0.5f, 12);

		HorizonDriveEngine.getInstance().roadEngine.addCurve(65 * 0.5f,
				-RoadEngine.ROAD.CURVE.MEDIUM * 1.5f, 6, 13);
		HorizonDriveEngine.getInstance().roadEngine
				.addHill(30.000002f, 10 * 1, 14);
		HorizonDriveEngine.getInstance().roadEngine.addCurve(25 * 0.5f,
				RoadEngine.ROAD.CURVE.MEDIUM * 1.1f, 15);

		HorizonDriveEngine.getInstance().roadEngine
				.addHill(80 * 0.5f, 6 * 1, 16);

		HorizonDriveEngine.getInstance().roadEngine.addCurve(65 * 0.5f,
				-RoadEngine.ROAD.CURVE.EASY * 1.3f, 17);
		HorizonDriveEngine.getInstance().roadEngine.addCurve(70 * 0.5f,
				RoadEngine.ROAD.CURVE.MEDIUM * 1.5f, 18);

		HorizonDriveEngine.getInstance().roadEngine.addStraight(40 * 0.5f, 19);

		HorizonDriveEngine.getInstance().roadEngine.addCurve(90 * 0.5f,
				-RoadEngine.ROAD.CURVE.MEDIUM * 1.5f, 20);
		HorizonDriveEngine.getInstance().roadEngine
				.addHill(50 * 0.5f, 6.2f * 1, 21);
		HorizonDriveEngine.getInstance().roadEngine.addCurve(90 * 0.5f,
				-RoadEngine.ROAD.CURVE.MEDIUM * 1.5f, 22);

		HorizonDriveEngine.getInstance().roadEngine.addStraight(40 * 0.5f, 23);

		HorizonDriveEngine.getInstance().roadEngine.addCurve(70 * 0.5f,
				RoadEngine.ROAD.CURVE.MEDIUM * 1.5f, 24);
		HorizonDriveEngine.getInstance().roadEngine.addCurve(85 * 0.5f,
				-RoadEngine.ROAD.CURVE.MEDIUM, 25);
		HorizonDriveEngine.getInstance().roadEngine.addCurve(75 * 0.5f,
				RoadEngine.ROAD.CURVE.MEDIUM * 1.5f, 26);

		HorizonDriveEngine.getInstance().roadEngine.addStraight(35 * 0.5f, 27);

		HorizonDriveEngine.getInstance().roadEngine.addCurve(30.000002f,
				-RoadEngine.ROAD.CURVE.MEDIUM * 1.3f, 28);
		HorizonDriveEngine.getInstance().roadEngine.addHill(20 * 0.5f, 4 * 1,
				29);

		HorizonDriveEngine.getInstance().roadEngine.addCurve(150 * 0.5f,
				-RoadEngine.ROAD.CURVE.MEDIUM, 30);
		HorizonDriveEngine.getInstance().roadEngine.addStraight(35 * 0.5f, 31);

		HorizonDriveEngine.getInstance().roadEngine.addCurve(75 * 0.5f,
				-RoadEngine.ROAD.CURVE.MEDIUM * 1.5f, 32);
		HorizonDriveEngine.getInstance().roadEngine.addStraight(15.000001f, 33);

		HorizonDriveEngine.getInstance().roadEngine.addCurve(40 * 0.5f,
				RoadEngine.ROAD.CURVE.MEDIUM * 1.5f, 34);
	}

	/**
	 * Uses the same counters as level49, followed by 34 segments with indices 0 to 33. 7.5000005f
	 * sits just above 15 * 0.5f = 7.5.
	 */
	public static void level50() {
		NO_OF_BARRIER_IN_LEVEL = 4;
		NO_OF_NOS_IN_LEVEL = 3;
		NO_OF_COINGROUPS_IN_LEVEL = 3;
		NO_OF_COINS_IN_GROUP = 10;

		HorizonDriveEngine.getInstance().roadEngine.addStraight(30.000002f, 0);

		HorizonDriveEngine.getInstance().roadEngine.addCurve(7.5000005f,
				RoadEngine.ROAD.CURVE.HARD, 1);

		HorizonDriveEngine.getInstance().roadEngine.addStraight(20 * 0.5f, 2);

		HorizonDriveEngine.getInstance().roadEngine.addCurve(35 * 0.5f,
				RoadEngine.ROAD.CURVE.MEDIUM * 1.7f, 4, 3);

		HorizonDriveEngine.getInstance().roadEngine
				.addHill(25 * 0.5f, -4 * 1, 4);

		// The same curve, with -22 as its extra value, appears again at index 13.
		HorizonDriveEngine.getInstance().roadEngine.addCurve(100 * 0.5f,
				-RoadEngine.ROAD.CURVE.MEDIUM * 1.5f, -22, 5);

		HorizonDriveEngine.getInstance().roadEngine
				.addHill(50 * 0.5f, 10 * 1, 6);

		HorizonDriveEngine.getInstance().roadEngine.addCurve(85 * 0.5f,
				RoadEngine.ROAD.CURVE.MEDIUM * 1.7f, 7);
		HorizonDriveEngine.getInstance().roadEngine.addStraight(35 * 0.5f, 8);

		HorizonDriveEngine.getInstance().roadEngine.addCurve(90 * 0.5f,
				-RoadEngine.ROAD.CURVE.MEDIUM * 1.8f, 9);
		HorizonDriveEngine.getInstance().roadEngine.addStraight(35 * 0.5f, 10);

		HorizonDriveEngine.getInstance().roadEngine.addCurve(85 * 0.5f,
				RoadEngine.ROAD.CURVE.MEDIUM * 1.7f, 11);
		HorizonDriveEngine.getInstance().roadEngine.addHill(50 * 0.5f, 10 * 1,
				12);

		HorizonDriveEngine.getInstance().roadEngine.addCurve(100 * 0.5f,
				-RoadEngine.ROAD.CURVE.MEDIUM * 1.5f, -22, 13);

		HorizonDriveEngine.getInstance().roadEngine.addHill(25 * 0.5f, -4 * 1,
				14);

		HorizonDriveEngine.getInstance().roadEngine.addCurve(50 * 0.5f,
				RoadEngine.ROAD.CURVE.MEDIUM * 1.7f, 4, 15);
		HorizonDriveEngine.getInstance().roadEngine.addStraight(20 * 0.5f, 16);

		HorizonDriveEngine.getInstance().roadEngine.addCurve(7.5000005f,
				RoadEngine.ROAD.CURVE.HARD, 17);
		HorizonDriveEngine.getInstance().roadEngine.addStraight(30.000002f, 18);

		HorizonDriveEngine.getInstance().roadEngine.addCurve(100 * 0.5f,
				RoadEngine.ROAD.CURVE.EASY * 1.5f, 19);

		HorizonDriveEngine.getInstance().roadEngine.addHill(25 * 0.5f, 6 * 1,
				20);

		HorizonDriveEngine.getInstance().roadEngine.addCurve(100 * 0.5f,
				RoadEngine.ROAD.CURVE.MEDIUM * 1.7f, 21);
		HorizonDriveEngine.getInstance().roadEngine.addStraight(15.000001f, 22);

		HorizonDriveEngine.getInstance().roadEngine.addCurve(7.5000005f,
				-RoadEngine.ROAD.CURVE.HARD, 23);

		HorizonDriveEngine.getInstance().roadEngine.addCurve(30.000002f,
				-RoadEngine.ROAD.CURVE.MEDIUM * 1.3f, -10, 24);

		// Paired with the hill at index 27: both are 75 * 0.5f = 37.5 long, one at +22 and one at
		// -22, with the HARD curve between them.
		HorizonDriveEngine.getInstance().roadEngine.addHill(75 * 0.5f, 22 * 1,
				25);

		HorizonDriveEngine.getInstance().roadEngine.addCurve(75 * 0.5f,
				RoadEngine.ROAD.CURVE.HARD, 26);
		HorizonDriveEngine.getInstance().roadEngine
				.addHill(75 * 0.5f, -22 * 1, 27);

		HorizonDriveEngine.getInstance().roadEngine.addCurve(30.000002f,
				-RoadEngine.ROAD.CURVE.MEDIUM * 1.3f, -10, 28);

		HorizonDriveEngine.getInstance().roadEngine.addCurve(7.5000005f,
				-RoadEngine.ROAD.CURVE.HARD, 29);
		HorizonDriveEngine.getInstance().roadEngine.addStraight(15.000001f, 30);

		HorizonDriveEngine.getInstance().roadEngine.addCurve(100 * 0.5f,
				RoadEngine.ROAD.CURVE.MEDIUM * 1.7f, 31);
		HorizonDriveEngine.getInstance().roadEngine
				.addHill(50 * 0.5f, 6 * 1, 32);

		HorizonDriveEngine.getInstance().roadEngine.addCurve(100 * 0.5f,
				RoadEngine.ROAD.CURVE.EASY * 1.5f, 33);
	}

	
	/**
	 * Places objects on the road built by a level method, so that method must run first. Otherwise
	 * the NOS and barrier counts fall back to the field values, 4 and 2.
	 */
	public static void addHurdule() {
		// NOS, barriers and coins are added before any sprites. Coins get no count argument here.
		HorizonDriveEngine.getInstance().roadEngine.addNos(NO_OF_NOS_IN_LEVEL);

		HorizonDriveEngine.getInstance().roadEngine
				.addBarrier(NO_OF_BARRIER_IN_LEVEL);

		// Add Coins
		HorizonDriveEngine.getInstance().roadEngine.addCoins();

		// The branches differ only in literal type. 0.0 is a double and 0 is an int, so they can
		// select different addSprite overloads if both exist. If only a double parameter exists, 0
		// widens to 0.0 and both branches act the same.
		if (Constant.CURRENT_LEVEL_ID == 11)
			HorizonDriveEngine.getInstance().roadEngine.addSprite(15, 35, 0.0);
		else
			HorizonDriveEngine.getInstance().roadEngine.addSprite(15, 35, 0);

		// Each pair places the same sprite at +1.3 and -1.3, one on each side of the road.
		HorizonDriveEngine.getInstance().roadEngine.addSprite(10, 31, 1.3);
		HorizonDriveEngine.getInstance().roadEngine.addSprite(10, 31, -1.3);

		HorizonDriveEngine.getInstance().roadEngine.addSprite(20, 32, 1.3);
		HorizonDriveEngine.getInstance().roadEngine.addSprite(20, 32, -1.3);

		HorizonDriveEngine.getInstance().roadEngine.addSprite(30, 31, 1.3);
		HorizonDriveEngine.getInstance().roadEngine.addSprite(30, 31, -1.3);
		// Add Hurdles: the hurdle types depend on the city type and the selected map
		switch (Constant.CITY_TYPE) {
		// Five byte codes are chosen by CITY_TYPE (0 to 4) and then MAP_SELECTED (0 to 9).
		// Repeating a code in one call is allowed, as in the all-24 or all-5 entries. Every code
		// shown is between 1 and 49, so the byte casts keep each value.
		case 0:
			switch (MenuMaps.MAP_SELECTED) {
			case 0:
				addHurduleRandom((byte) 10, (byte) 21, (byte) 20, (byte) 20,
						(byte) 30);
				break;
			case 1:
				addHurduleRandom((byte) 1, (byte) 21, (byte) 47, (byte) 47,
						(byte) 1);
				break;
			case 2:
				addHurduleRandom((byte) 19, (byte) 2, (byte) 5, (byte) 20,
						(byte) 13);
				break;
			case 3:
				addHurduleRandom((byte) 43, (byte) 5, (byte) 21, (byte) 10,
						(byte) 12);
				break;
			case 4:
				addHurduleRandom((byte) 20, (byte) 2, (byte) 44, (byte) 12,
						(byte) 2);
				break;
			case 5:
				addHurduleRandom((byte) 24, (byte) 15, (byte) 45, (byte) 45,
						(byte) 15);
				break;
			case 6:
				addHurduleRandom((byte) 21, (byte) 5, (byte) 10, (byte) 21,
						(byte) 5);
				break;
			case 7:
				addHurduleRandom((byte) 19, (byte) 46, (byte) 47, (byte) 46,
						(byte) 19);
				break;
			case 8:
				addHurduleRandom((byte) 1, (byte) 49, (byte) 45, (byte) 45,
						(byte) 45);
				break;
			case 9:
				addHurduleRandom((byte) 6, (byte) 9, (byte) 6, (byte) 9,
						(byte) 6);
				break;
			// Any map outside 0 to 9 uses the set (7, 49, 7, 49, 7), which is also the default for
			// an unknown city.
			default:
				addHurduleRandom((byte) 7, (byte) 49, (byte) 7, (byte) 49,
						(byte) 7);

			}
			break;
		case 1:
			switch (MenuMaps.MAP_SELECTED) {
			case 0:
				addHurduleRandom((byte) 43, (byte) 44, (byte) 27, (byte) 43,
						(byte) 27);
				break;
			case 1:
				addHurduleRandom((byte) 26, (byte) 45, (byte) 26, (byte) 45,
						(byte) 45);
				break;
			case 2:
				addHurduleRandom((byte) 27, (byte) 45, (byte) 42, (byte) 27,
						(byte) 42);
				break;
			case 3:
				addHurduleRandom((byte) 26, (byte) 27, (byte) 44, (byte) 44,
						(byte) 27);
				break;
			case 4:
				addHurduleRandom((byte) 24, (byte) 24, (byte) 24, (byte) 24,
						(byte) 24);
				break;
			case 5:
				addHurduleRandom((byte) 27, (byte) 20, (byte) 29, (byte) 20,
						(byte) 27);
				break;
			case 6:
				addHurduleRandom((byte) 26, (byte) 42, (byte) 29, (byte) 43,
						(byte) 42);
				break;
			case 7:
				addHurduleRandom((byte) 22, (byte) 27, (byte) 27, (byte) 22,
						(byte) 22);
				break;
			case 8:
				addHurduleRandom((byte) 27, (byte) 24, (byte) 26, (byte) 28,
						(byte) 27);
				break;
			case 9:
				addHurduleRandom((byte) 24, (byte) 22, (byte) 22, (byte) 22,
						(byte) 24);
				break;
			default:
				addHurduleRandom((byte) 7, (byte) 49, (byte) 7, (byte) 49,
						(byte) 7);

			}
			break;
		case 2:
			switch (MenuMaps.MAP_SELECTED) {
			case 0:
				addHurduleRandom((byte) 5, (byte) 47, (byte) 18, (byte) 19,
						(byte) 45);
				break;
			case 1:
				addHurduleRandom((byte) 2, (byte) 9, (byte) 19, (byte) 2,
						(byte) 19);
				break;
			case 2:
				addHurduleRandom((byte) 10, (byte) 12, (byte) 49, (byte) 19,
						(byte) 12);
				break;
			case 3:
				addHurduleRandom((byte) 1, (byte) 5, (byte) 19, (byte) 43,
						(byte) 43);
				break;
			case 4:
				addHurduleRandom((byte) 2, (byte) 10, (byte) 12, (byte) 19,
						(byte) 45);
				break;
			case 5:
				addHurduleRandom((byte) 6, (byte) 9, (byte) 6, (byte) 6,
						(byte) 9);
				break;
			case 6:
				addHurduleRandom((byte) 2, (byte) 2, (byte) 2, (byte) 6,
						(byte) 6);
				break;
			case 7:
				addHurduleRandom((byte) 19, (byte) 19, (byte) 12, (byte) 47,
						(byte) 12);
				break;
			case 8:
				addHurduleRandom((byte) 18, (byte) 1, (byte) 12, (byte) 12,
						(byte) 43);
				break;
			case 9:
				addHurduleRandom((byte) 2, (byte) 10, (byte) 19, (byte) 12,
						(byte) 45);
				break;
			default:
				addHurduleRandom((byte) 7, (byte) 49, (byte) 7, (byte) 49,
						(byte) 7);

			}
			break;
		case 3:
			switch (MenuMaps.MAP_SELECTED) {
			// This entry equals the shared default set.
			case 0:
				addHurduleRandom((byte) 7, (byte) 49, (byte) 7, (byte) 49,
						(byte) 7);
				break;
			case 1:
				addHurduleRandom((byte) 1, (byte) 17, (byte) 19, (byte) 1,
						(byte) 19);
				break;
			case 2:
				addHurduleRandom((byte) 24, (byte) 45, (byte) 28, (byte) 14,
						(byte) 47);
				break;
			case 3:
				addHurduleRandom((byte) 3, (byte) 7, (byte) 49, (byte) 7,
						(byte) 49);
				break;
			case 4:
				addHurduleRandom((byte) 46, (byte) 18, (byte) 24, (byte) 18,
						(byte) 46);
				break;
			case 5:
				addHurduleRandom((byte) 12, (byte) 12, (byte) 47, (byte) 12,
						(byte) 47);
				break;
			case 6:
				addHurduleRandom((byte) 28, (byte) 13, (byte) 28, (byte) 13,
						(byte) 13);
				break;
			case 7:
				addHurduleRandom((byte) 16, (byte) 20, (byte) 20, (byte) 48,
						(byte) 48);
				break;
			case 8:
				addHurduleRandom((byte) 15, (byte) 15, (byte) 12, (byte) 12,
						(byte) 15);
				break;
			case 9:
				addHurduleRandom((byte) 24, (byte) 24, (byte) 18, (byte) 5,
						(byte) 17);
				break;
			default:
				addHurduleRandom((byte) 7, (byte) 49, (byte) 7, (byte) 49,
						(byte) 7);

			}
			break;
		case 4:
			switch (MenuMaps.MAP_SELECTED) {
			case 0:
				addHurduleRandom((byte) 1, (byte) 12, (byte) 21, (byte) 42,
						(byte) 43);
				break;
			case 1:
				addHurduleRandom((byte) 5, (byte) 5, (byte) 5, (byte) 5,
						(byte) 5);
				break;
			case 2:
				addHurduleRandom((byte) 4, (byte) 9, (byte) 10, (byte) 49,
						(byte) 4);
				break;
			case 3:
				addHurduleRandom((byte) 4, (byte) 45, (byte) 1, (byte) 44,
						(byte) 4);
				break;
			case 4:
				addHurduleRandom((byte) 4, (byte) 5, (byte) 1, (byte) 4,
						(byte) 1);
				break;
			case 5:
				addHurduleRandom((byte) 1, (byte) 1, (byte) 44, (byte) 49,
						(byte) 44);
				break;
			case 6:
				addHurduleRandom((byte) 45, (byte) 12, (byte) 45, (byte) 45,
						(byte) 12);
				break;
			case 7:
				addHurduleRandom((byte) 4, (byte) 4, (byte) 9, (byte) 47,
						(byte) 47);
				break;
			case 8:
				addHurduleRandom((byte) 46, (byte) 1, (byte) 1, (byte) 46,
						(byte) 46);
				break;
			case 9:
				addHurduleRandom((byte) 5, (byte) 4, (byte) 4, (byte) 5,
						(byte) 5);
				break;
			default:
				addHurduleRandom((byte) 7, (byte) 49, (byte) 7, (byte) 49,
						(byte) 7);

			}
			break;
		// A CITY_TYPE outside 0 to 4 ignores MAP_SELECTED and uses the shared default set.
		default:
			addHurduleRandom((byte) 7, (byte) 49, (byte) 7, (byte) 49,
					(byte) 7);

			break;
		}

	}
}
