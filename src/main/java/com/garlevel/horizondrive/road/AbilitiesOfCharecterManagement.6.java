package com.garlevel.horizondrive.road;

import com.garlevel.horizondrive.HorizonDriveEngine;

/**
 * Level setup routines: each one sets the barrier, NOS and coin counts for the
 * level and then lays out the road segments through the road engine.
 */
public class AbilitiesOfCharecterManagement {

	/**
	 * Shared counts that each levelNN method below overwrites before it builds its road. Every
	 * level here sets all four, so none inherits counts left over from a level built earlier. They
	 * are bytes, so each value must stay within -128 to 127.
	 */
	public static byte NO_OF_BARRIER_IN_LEVEL = 2;
	public static byte NO_OF_NOS_IN_LEVEL = 4;
	public static byte NO_OF_COINGROUPS_IN_LEVEL = 5;
	public static byte NO_OF_COINS_IN_GROUP = 5;

	/**
	 * Level 44 uses 4 barriers, 3 NOS and 3 coin groups of 10, so 30 coins. It adds 33 segments,
	 * indexed 0 to 32.
	 */
	public static void level44(){

		// push the barrier and no's
		NO_OF_BARRIER_IN_LEVEL = 4;// instead of 2 barriers.
		NO_OF_NOS_IN_LEVEL = 3;
		NO_OF_COINGROUPS_IN_LEVEL = 3;
		NO_OF_COINS_IN_GROUP = 10;
		// The last argument of every road call counts up by one from 0 in call order. Inserting or
		// removing a segment shifts the number of every call after it.
		HorizonDriveEngine.getInstance().roadEngine.addStraight(90.0f, 0);

		HorizonDriveEngine.getInstance().roadEngine.addCurve(25.0f, RoadEngine.ROAD.CURVE.MEDIUM, 1);

		HorizonDriveEngine.getInstance().roadEngine.addHill(42.5f, -16.0f, 2);

		// Scaling keeps the constant's sign, so MEDIUM*1.5f is half as large again as MEDIUM.
		HorizonDriveEngine.getInstance().roadEngine.addCurve(37.5f, RoadEngine.ROAD.CURVE.MEDIUM*1.5f, 3);

		HorizonDriveEngine.getInstance().roadEngine.addStraight(25.0f, 4);
	
		// A negated CURVE constant reverses the sign of the curve value. -MEDIUM*1.3f is 1.3 times
		// MEDIUM with the sign flipped.
		HorizonDriveEngine.getInstance().roadEngine.addCurve(32.5f, -RoadEngine.ROAD.CURVE.MEDIUM*1.3f, 5);

		HorizonDriveEngine.getInstance().roadEngine.addStraight(22.5f, 6);

		// This is the four-argument addCurve. The extra float sits before the index, so the index
		// stays last in both forms.
		HorizonDriveEngine.getInstance().roadEngine.addCurve(15.000001f, RoadEngine.ROAD.CURVE.MEDIUM*1.3f, -2.0f, 7);

		HorizonDriveEngine.getInstance().roadEngine.addStraight(25.0f, 8);

		HorizonDriveEngine.getInstance().roadEngine.addCurve(12.5f, -RoadEngine.ROAD.CURVE.MEDIUM*1.3f, 9);

		HorizonDriveEngine.getInstance().roadEngine.addStraight(10.0f, 10);

		HorizonDriveEngine.getInstance().roadEngine.addCurve(30.000002f, -RoadEngine.ROAD.CURVE.MEDIUM*1.5f, 12.0f, 11);

		HorizonDriveEngine.getInstance().roadEngine.addStraight(7.5000005f, 12);

		HorizonDriveEngine.getInstance().roadEngine.addCurve(5.0f, RoadEngine.ROAD.CURVE.MEDIUM*1.3f, 13);

		HorizonDriveEngine.getInstance().roadEngine.addStraight(25.0f, 14);

		HorizonDriveEngine.getInstance().roadEngine.addCurve(30.000002f, RoadEngine.ROAD.CURVE.MEDIUM*1.5f, -8.0f, 15);

		HorizonDriveEngine.getInstance().roadEngine.addStraight(25.0f, 16);

		HorizonDriveEngine.getInstance().roadEngine.addCurve(30.000002f, -RoadEngine.ROAD.CURVE.MEDIUM*1.3f, -8.0f, 17);

		HorizonDriveEngine.getInstance().roadEngine.addStraight(25.0f, 18);

		HorizonDriveEngine.getInstance().roadEngine.addCurve(7.5000005f, -RoadEngine.ROAD.CURVE.MEDIUM*1.7f, 19);

		HorizonDriveEngine.getInstance().roadEngine.addStraight(25.0f, 20);

		HorizonDriveEngine.getInstance().roadEngine.addCurve(7.5000005f, RoadEngine.ROAD.CURVE.MEDIUM*1.7f, 21);

		HorizonDriveEngine.getInstance().roadEngine.addStraight(20.0f, 22);

		HorizonDriveEngine.getInstance().roadEngine.addCurve(5.0f, RoadEngine.ROAD.CURVE.MEDIUM*1.7f, 23);

		HorizonDriveEngine.getInstance().roadEngine.addStraight(25.0f, 24);

		HorizonDriveEngine.getInstance().roadEngine.addCurve(27.5f, RoadEngine.ROAD.CURVE.MEDIUM*1.3f, -10.0f, 25);

		HorizonDriveEngine.getInstance().roadEngine.addStraight(25.0f, 26);

		HorizonDriveEngine.getInstance().roadEngine.addCurve(10.0f, RoadEngine.ROAD.CURVE.MEDIUM*1.4f, 2.0f, 27);

		HorizonDriveEngine.getInstance().roadEngine.addHill(42.5f, -22.0f, 28);

		HorizonDriveEngine.getInstance().roadEngine.addCurve(10.0f, -RoadEngine.ROAD.CURVE.MEDIUM*1.5f, 29);

		HorizonDriveEngine.getInstance().roadEngine.addHill(35.0f, -16.0f, 30);

		HorizonDriveEngine.getInstance().roadEngine.addCurve(47.5f, RoadEngine.ROAD.CURVE.MEDIUM*1.2f, 31);

		// Two curves in a row with no straight between them. Segments need not alternate between
		// kinds.
		HorizonDriveEngine.getInstance().roadEngine.addCurve(25.0f, -RoadEngine.ROAD.CURVE.MEDIUM, 32);

	}

	/**
	 * Level 45 uses 3 barriers, 2 NOS and 4 coin groups of 8, so 32 coins, the most of these
	 * levels. It adds 26 segments, indexed 0 to 25.
	 */
	public static void level45(){

		// push the barrier and no's
		NO_OF_BARRIER_IN_LEVEL = 3;
		NO_OF_NOS_IN_LEVEL = 2;
		NO_OF_COINGROUPS_IN_LEVEL = 4;
		NO_OF_COINS_IN_GROUP = 8;
		// As in every level here, the four counts are assigned before the first road call. Moving
		// a call above them would run it with the previous level's counts.
		HorizonDriveEngine.getInstance().roadEngine.addStraight(50.0f, 0);

		HorizonDriveEngine.getInstance().roadEngine.addCurve(50.0f, RoadEngine.ROAD.CURVE.MEDIUM, 1);

		HorizonDriveEngine.getInstance().roadEngine.addCurve(50.0f, -RoadEngine.ROAD.CURVE.MEDIUM * 1.6f, 14.0f, 2);

		HorizonDriveEngine.getInstance().roadEngine.addStraight(25.0f, 3);

		HorizonDriveEngine.getInstance().roadEngine.addCurve(35.0f, -RoadEngine.ROAD.CURVE.MEDIUM*1.3f, -10.0f, 4);

		HorizonDriveEngine.getInstance().roadEngine.addHill(42.5f, 24.0f, 5);

		HorizonDriveEngine.getInstance().roadEngine.addCurve(35.0f, -RoadEngine.ROAD.CURVE.MEDIUM*1.5f, 6);

		HorizonDriveEngine.getInstance().roadEngine.addStraight(35.0f, 7);

		HorizonDriveEngine.getInstance().roadEngine.addCurve(110.0f,-RoadEngine.ROAD.CURVE.MEDIUM*1.3f, 8);

		HorizonDriveEngine.getInstance().roadEngine.addStraight(25.0f, 9);

		HorizonDriveEngine.getInstance().roadEngine.addCurve(55.0f, RoadEngine.ROAD.CURVE.MEDIUM*1.6f, 30.0f, 10);

		HorizonDriveEngine.getInstance().roadEngine.addStraight(25.0f, 11);

		HorizonDriveEngine.getInstance().roadEngine.addCurve(110.0f, -RoadEngine.ROAD.CURVE.MEDIUM*1.3f, 12);

		HorizonDriveEngine.getInstance().roadEngine.addStraight(35.0f, 13);

		HorizonDriveEngine.getInstance().roadEngine.addCurve(35.0f, -RoadEngine.ROAD.CURVE.MEDIUM*1.5f, 14);

		HorizonDriveEngine.getInstance().roadEngine.addHill(42.5f, 24.0f, 15);

		HorizonDriveEngine.getInstance().roadEngine.addCurve(35.0f, -RoadEngine.ROAD.CURVE.MEDIUM*1.3f, -10.0f, 16);

		HorizonDriveEngine.getInstance().roadEngine.addStraight(25.0f, 17);

		HorizonDriveEngine.getInstance().roadEngine.addCurve(50.0f, -RoadEngine.ROAD.CURVE.MEDIUM, 14.0f, 18);

		HorizonDriveEngine.getInstance().roadEngine.addCurve(50.0f, RoadEngine.ROAD.CURVE.MEDIUM, 19);

		HorizonDriveEngine.getInstance().roadEngine.addStraight(50.0f, 20);

		HorizonDriveEngine.getInstance().roadEngine.addCurve(50.0f, RoadEngine.ROAD.CURVE.MEDIUM*1.6f, 21);

		HorizonDriveEngine.getInstance().roadEngine.addHill(20.0f, 6.0f, 22);

		HorizonDriveEngine.getInstance().roadEngine.addCurve(37.5f, -RoadEngine.ROAD.CURVE.EASY,23);

		HorizonDriveEngine.getInstance().roadEngine.addHill(20.0f, 6.0f, 24);

		HorizonDriveEngine.getInstance().roadEngine.addCurve(50.0f, RoadEngine.ROAD.CURVE.MEDIUM*1.6f, 25);

	}

	/**
	 * Level 46 uses the same counts as level 44, 4 barriers, 3 NOS and 3 groups of 10. The road
	 * differs and has 33 segments, indexed 0 to 32.
	 */
	public static void level46(){

		// push the barrier and no's
		NO_OF_BARRIER_IN_LEVEL = 4;
		NO_OF_NOS_IN_LEVEL = 3;
		NO_OF_COINGROUPS_IN_LEVEL = 3;
		NO_OF_COINS_IN_GROUP = 10;
		HorizonDriveEngine.getInstance().roadEngine.addStraight(37.5f, 0);

		HorizonDriveEngine.getInstance().roadEngine.addCurve(37.5f, -RoadEngine.ROAD.CURVE.MEDIUM*1.3f, 1);

		HorizonDriveEngine.getInstance().roadEngine.addHill(12.5f, 4.0f, 2);

		HorizonDriveEngine.getInstance().roadEngine.addCurve(45.0f, RoadEngine.ROAD.CURVE.MEDIUM*1.3f, 3);

		HorizonDriveEngine.getInstance().roadEngine.addStraight(25.0f, 4);

		HorizonDriveEngine.getInstance().roadEngine.addCurve(32.5f, -RoadEngine.ROAD.CURVE.MEDIUM*1.5f, 5);

		HorizonDriveEngine.getInstance().roadEngine.addStraight(25.0f, 6);

		HorizonDriveEngine.getInstance().roadEngine.addCurve(25.0f, RoadEngine.ROAD.CURVE.MEDIUM*1.3f, -8.0f, 7);

		HorizonDriveEngine.getInstance().roadEngine.addStraight(25.0f, 8);

		HorizonDriveEngine.getInstance().roadEngine.addCurve(5.0f, -RoadEngine.ROAD.CURVE.MEDIUM*1.5f, 9);

		HorizonDriveEngine.getInstance().roadEngine.addStraight(25.0f, 10);

		HorizonDriveEngine.getInstance().roadEngine.addCurve(7.5000005f, -RoadEngine.ROAD.CURVE.MEDIUM*1.3f, 11);

		HorizonDriveEngine.getInstance().roadEngine.addHill(17.5f, 8.0f, 12);

		HorizonDriveEngine.getInstance().roadEngine.addCurve(12.5f, RoadEngine.ROAD.CURVE.MEDIUM*1.5f, 13);

		HorizonDriveEngine.getInstance().roadEngine.addStraight(5.0f, 14);

		HorizonDriveEngine.getInstance().roadEngine.addCurve(12.5f, RoadEngine.ROAD.CURVE.MEDIUM*1.3f, 15);

		HorizonDriveEngine.getInstance().roadEngine.addStraight(17.5f, 16);

		HorizonDriveEngine.getInstance().roadEngine.addCurve(15.000001f, -RoadEngine.ROAD.CURVE.MEDIUM*1.3f,-14.0f, 17);

		HorizonDriveEngine.getInstance().roadEngine.addHill(15.000001f, 6.0f, 18);

		HorizonDriveEngine.getInstance().roadEngine.addCurve(60.000004f, RoadEngine.ROAD.CURVE.MEDIUM, 19);

		HorizonDriveEngine.getInstance().roadEngine.addStraight(25.0f, 20);

		HorizonDriveEngine.getInstance().roadEngine.addCurve(40.0f, -RoadEngine.ROAD.CURVE.MEDIUM*1.3f, 21);

		HorizonDriveEngine.getInstance().roadEngine.addStraight(17.5f, 22);

		HorizonDriveEngine.getInstance().roadEngine.addCurve(5.0f, RoadEngine.ROAD.CURVE.MEDIUM*1.6f, 23);

		HorizonDriveEngine.getInstance().roadEngine.addHill(12.5f, 2.0f, 24);

		HorizonDriveEngine.getInstance().roadEngine.addCurve(50.0f, RoadEngine.ROAD.CURVE.MEDIUM, 28.0f, 25);

		// This curve and the one at index 7 in level 47 are the only ones here built on HARD.
		HorizonDriveEngine.getInstance().roadEngine.addCurve(35.0f, -RoadEngine.ROAD.CURVE.HARD, 26);

		HorizonDriveEngine.getInstance().roadEngine.addStraight(25.0f, 27);

		HorizonDriveEngine.getInstance().roadEngine.addCurve(45.0f, RoadEngine.ROAD.CURVE.MEDIUM*1.5f, 28);

		HorizonDriveEngine.getInstance().roadEngine.addStraight(25.0f, 29);

		HorizonDriveEngine.getInstance().roadEngine.addCurve(30.000002f, -RoadEngine.ROAD.CURVE.MEDIUM*1.3f, 30);

		HorizonDriveEngine.getInstance().roadEngine.addHill(17.5f, 4.0f, 31);

		HorizonDriveEngine.getInstance().roadEngine.addCurve(100.0f, RoadEngine.ROAD.CURVE.EASY, 32);

	}
	
	/**
	 * Level 47 uses 4 barriers, 3 NOS and 6 coin groups of 5, so 30 coins. It has the shortest
	 * road here, with 18 segments indexed 0 to 17.
	 */
	public static void level47(){

		// push the barrier and no's
		NO_OF_BARRIER_IN_LEVEL = 4;
		NO_OF_NOS_IN_LEVEL = 3;
		NO_OF_COINGROUPS_IN_LEVEL = 6;
		NO_OF_COINS_IN_GROUP = 5;
		HorizonDriveEngine.getInstance().roadEngine.addStraight(37.5f, 0);

		HorizonDriveEngine.getInstance().roadEngine.addCurve(100.0f, -RoadEngine.ROAD.CURVE.MEDIUM, 1);

		HorizonDriveEngine.getInstance().roadEngine.addStraight(15.000001f, 2);

		HorizonDriveEngine.getInstance().roadEngine.addCurve(30.000002f, -RoadEngine.ROAD.CURVE.MEDIUM, 3);

		HorizonDriveEngine.getInstance().roadEngine.addHill(22.5f, 28.0f, 4);

		HorizonDriveEngine.getInstance().roadEngine.addCurve(22.5f, RoadEngine.ROAD.CURVE.MEDIUM*1.3f, 8.0f, 5);

		HorizonDriveEngine.getInstance().roadEngine.addStraight(17.5f, 6);

		HorizonDriveEngine.getInstance().roadEngine.addCurve(5.0f, RoadEngine.ROAD.CURVE.HARD, 7);

		HorizonDriveEngine.getInstance().roadEngine.addStraight(20.0f, 8);

		HorizonDriveEngine.getInstance().roadEngine.addCurve(15.000001f, RoadEngine.ROAD.CURVE.MEDIUM,-8.0f, 9);

		HorizonDriveEngine.getInstance().roadEngine.addStraight(12.5f, 10);

		HorizonDriveEngine.getInstance().roadEngine.addCurve(85.0f, RoadEngine.ROAD.CURVE.MEDIUM, 11);

		HorizonDriveEngine.getInstance().roadEngine.addHill(50.0f, 24.0f, 12);

		HorizonDriveEngine.getInstance().roadEngine.addCurve(15.000001f, -RoadEngine.ROAD.CURVE.MEDIUM*1.7f, 8.0f, 13);

		HorizonDriveEngine.getInstance().roadEngine.addStraight(7.5000005f, 14);

		HorizonDriveEngine.getInstance().roadEngine.addCurve(17.5f, -RoadEngine.ROAD.CURVE.MEDIUM*1.7f, -6.0f, 15);

		HorizonDriveEngine.getInstance().roadEngine.addHill(50.0f, 12.0f, 16);

		// The final curve is 150.0f long, the longest single segment in these levels.
		HorizonDriveEngine.getInstance().roadEngine.addCurve(150.0f, -RoadEngine.ROAD.CURVE.EASY, 17);

	}

	
	/**
	 * Level 48 uses 4 barriers, 3 NOS and 2 coin groups of 10, so 20 coins, the fewest of these
	 * levels. It adds 22 segments, indexed 0 to 21.
	 */
	public static void level48(){

		// push the barrier and no's
		NO_OF_BARRIER_IN_LEVEL = 4;// instead of 2 barriers.
		NO_OF_NOS_IN_LEVEL = 3;
		NO_OF_COINGROUPS_IN_LEVEL = 2;
		NO_OF_COINS_IN_GROUP = 10;
		HorizonDriveEngine.getInstance().roadEngine.addStraight(25.0f, 0);

		HorizonDriveEngine.getInstance().roadEngine.addCurve(40.0f, RoadEngine.ROAD.CURVE.MEDIUM*1.3f, 1);

		HorizonDriveEngine.getInstance().roadEngine.addHill(22.5f, -8.0f, 2);

		HorizonDriveEngine.getInstance().roadEngine.addCurve(37.5f, -RoadEngine.ROAD.CURVE.MEDIUM*1.5f,-8.0f, 3);

		HorizonDriveEngine.getInstance().roadEngine.addHill(22.5f, 4.0f, 4);

		HorizonDriveEngine.getInstance().roadEngine.addCurve(70.0f, -RoadEngine.ROAD.CURVE.MEDIUM*1.7f, 5);

		HorizonDriveEngine.getInstance().roadEngine.addHill(17.5f, -10.0f, 6);

		HorizonDriveEngine.getInstance().roadEngine.addCurve(37.5f,RoadEngine.ROAD.CURVE.MEDIUM*1.7f, 7);

		HorizonDriveEngine.getInstance().roadEngine.addHill(17.5f, 8.0f, 8);

		HorizonDriveEngine.getInstance().roadEngine.addCurve(17.5f, -RoadEngine.ROAD.CURVE.MEDIUM*1.7f, 9);

		HorizonDriveEngine.getInstance().roadEngine.addStraight(20.0f, 10);

		HorizonDriveEngine.getInstance().roadEngine.addCurve(37.5f, RoadEngine.ROAD.CURVE.MEDIUM, 11);

		HorizonDriveEngine.getInstance().roadEngine.addStraight(12.5f,12);

		HorizonDriveEngine.getInstance().roadEngine.addCurve(37.5f, RoadEngine.ROAD.CURVE.MEDIUM*1.3f, 13);

		HorizonDriveEngine.getInstance().roadEngine.addHill(25.0f,2.0f, 14);

		// This is the only curve that scales EASY instead of using it as is. The multiplier keeps
		// the negation, giving 1.5 times EASY with the sign flipped.
		HorizonDriveEngine.getInstance().roadEngine.addCurve(25.0f,-RoadEngine.ROAD.CURVE.EASY*1.5f, 15);

		HorizonDriveEngine.getInstance().roadEngine.addHill(22.5f,-14.0f, 16);

		HorizonDriveEngine.getInstance().roadEngine.addCurve(50.0f,RoadEngine.ROAD.CURVE.MEDIUM*1.5f, 17);

		HorizonDriveEngine.getInstance().roadEngine.addHill(50.0f,-8.0f, 18);

		HorizonDriveEngine.getInstance().roadEngine.addCurve(25.0f,RoadEngine.ROAD.CURVE.MEDIUM*1.3f, 6.0f, 19);

		HorizonDriveEngine.getInstance().roadEngine.addHill(40.0f, -4.0f,20);

		HorizonDriveEngine.getInstance().roadEngine.addCurve(50.0f, RoadEngine.ROAD.CURVE.MEDIUM*1.7f, 21);
	}
}
