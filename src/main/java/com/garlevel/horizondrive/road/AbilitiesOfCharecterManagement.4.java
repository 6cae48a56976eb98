package com.garlevel.horizondrive.road;

import com.garlevel.horizondrive.HorizonDriveEngine;

import static com.garlevel.horizondrive.road.RoadEngine.ROAD.CURVE.EASY;
import static com.garlevel.horizondrive.road.RoadEngine.ROAD.CURVE.HARD;
import static com.garlevel.horizondrive.road.RoadEngine.ROAD.CURVE.MEDIUM;

// Static level-setup methods: each sets the barrier, coin and NOS counts for the level
// and then lays out its road segments.
public class AbilitiesOfCharecterManagement {

	/**
	 * Shared, mutable level settings. Each level method except level39 overwrites all four before
	 * adding road, and the values then stay until another call changes them. They are bytes, so
	 * they must stay within -128 to 127; a literal above 127 assigned here will not compile
	 * without a cast.
	 */
	public static byte NO_OF_BARRIER_IN_LEVEL = 2;
	public static byte NO_OF_COINGROUPS_IN_LEVEL = 5;
	public static byte NO_OF_COINS_IN_GROUP = 5;
	public static byte NO_OF_NOS_IN_LEVEL = 4;

	/**
	 * Sets 5 barriers, 1 NOS and 2 coin groups of 15 coins, then adds 20 segments numbered 0 to
	 * 19.
	 */
	public static void level35() {
		NO_OF_BARRIER_IN_LEVEL = 5;
		NO_OF_NOS_IN_LEVEL = 1;
		NO_OF_COINGROUPS_IN_LEVEL = 2;
		NO_OF_COINS_IN_GROUP = 15;
		// The last argument of every add call counts up by one from 0 within the level, across
		// straights, curves and hills alike. Inserting or removing a call means renumbering every
		// later call so the sequence stays unbroken.
		HorizonDriveEngine.getInstance().roadEngine.addStraight(50f, 0);
		// Curves appear in two forms: three arguments, or four with an extra float before the
		// trailing number. Both forms share one numbering.
		HorizonDriveEngine.getInstance().roadEngine.addCurve(50f, MEDIUM * 1.5f, -26f, 1);
		HorizonDriveEngine.getInstance().roadEngine.addStraight(25f, 2);
		HorizonDriveEngine.getInstance().roadEngine.addCurve(50f, -MEDIUM * 1.5f, 6f, 3);
		HorizonDriveEngine.getInstance().roadEngine.addStraight(27.5f, 4);
		HorizonDriveEngine.getInstance().roadEngine.addCurve(25f, -MEDIUM * 1.5f, 5);
		HorizonDriveEngine.getInstance().roadEngine.addStraight(5f, 6);
		HorizonDriveEngine.getInstance().roadEngine.addCurve(50f, MEDIUM, 40f, 7);
		HorizonDriveEngine.getInstance().roadEngine.addHill(50f, -2f, 8);
		HorizonDriveEngine.getInstance().roadEngine.addCurve(40f, MEDIUM, 9);
		HorizonDriveEngine.getInstance().roadEngine.addStraight(30.000002f, 10);
		// Lengths such as 7.5000005f, 15.000001f and 30.000002f are distinct float values from
		// 7.5f, 15f and 30f. Rounding them changes the segment length by a tiny amount.
		HorizonDriveEngine.getInstance().roadEngine.addCurve(7.5000005f, MEDIUM * 1.5f, 11);
		HorizonDriveEngine.getInstance().roadEngine.addStraight(32.5f, 12);
		HorizonDriveEngine.getInstance().roadEngine.addCurve(20f, -MEDIUM * 1.5f, 13);
		HorizonDriveEngine.getInstance().roadEngine.addStraight(10f, 14);
		HorizonDriveEngine.getInstance().roadEngine.addCurve(27.5f, MEDIUM, 8f, 15);
		HorizonDriveEngine.getInstance().roadEngine.addHill(27.5f, -2f, 16);
		HorizonDriveEngine.getInstance().roadEngine.addCurve(7.5000005f,  HARD, 17);
		HorizonDriveEngine.getInstance().roadEngine.addStraight(27.5f, 18);
		HorizonDriveEngine.getInstance().roadEngine.addCurve(12.5f, MEDIUM, 19);

	}

	/**
	 * Sets 3 barriers, 2 NOS and 4 coin groups of 8 coins, then adds 26 segments numbered 0 to 25.
	 * Unlike the other levels here, the first segment is a hill rather than a straight.
	 */
	public static void level36() {
		NO_OF_BARRIER_IN_LEVEL = 3;
		NO_OF_NOS_IN_LEVEL = 2;
		NO_OF_COINGROUPS_IN_LEVEL = 4;
		NO_OF_COINS_IN_GROUP = 8;
		HorizonDriveEngine.getInstance().roadEngine.addHill(50f, -12f, 0);
		HorizonDriveEngine.getInstance().roadEngine.addCurve(75f, MEDIUM * 1.3f, 1);
		HorizonDriveEngine.getInstance().roadEngine.addStraight(80f, 2);
		HorizonDriveEngine.getInstance().roadEngine.addCurve(37.5f, -HARD * 1.3f, 3);
		HorizonDriveEngine.getInstance().roadEngine.addHill(15.000001f, 12f, 4);
		HorizonDriveEngine.getInstance().roadEngine.addCurve(12.5f, -MEDIUM, -4f, 5);
		HorizonDriveEngine.getInstance().roadEngine.addStraight(25f, 6);
		HorizonDriveEngine.getInstance().roadEngine.addCurve(65f, -MEDIUM * 1.5f, 7);
		HorizonDriveEngine.getInstance().roadEngine.addStraight(20f, 8);
		HorizonDriveEngine.getInstance().roadEngine.addCurve(75f, MEDIUM * 1.7f, 9);
		HorizonDriveEngine.getInstance().roadEngine.addStraight(27.5f, 10);
		HorizonDriveEngine.getInstance().roadEngine.addCurve(7.5000005f, MEDIUM * 1.5f, 11);
		HorizonDriveEngine.getInstance().roadEngine.addCurve(22.5f, -EASY * 1.5f, -10f, 12);
		HorizonDriveEngine.getInstance().roadEngine.addStraight(25f, 13);
		HorizonDriveEngine.getInstance().roadEngine.addCurve(37.5f, -MEDIUM * 1.6f, 14);
		HorizonDriveEngine.getInstance().roadEngine.addCurve(25f, MEDIUM * 1.7f, -12f, 15);
		HorizonDriveEngine.getInstance().roadEngine.addStraight(15.000001f, 16);
		HorizonDriveEngine.getInstance().roadEngine.addCurve(22.5f, EASY * 1.5f, -12f, 17);
		HorizonDriveEngine.getInstance().roadEngine.addHill(40f, 8f, 18);
		HorizonDriveEngine.getInstance().roadEngine.addCurve(47.5f, MEDIUM, 19);
		HorizonDriveEngine.getInstance().roadEngine.addStraight(22.5f, 20);
		HorizonDriveEngine.getInstance().roadEngine.addCurve(22.5f, MEDIUM * 1.8f, 12f, 21);
		HorizonDriveEngine.getInstance().roadEngine.addStraight(17.5f, 22);
		HorizonDriveEngine.getInstance().roadEngine.addCurve(80f, -MEDIUM * 1.3f, 23);
		HorizonDriveEngine.getInstance().roadEngine.addHill(25f, 12f, 24);
		HorizonDriveEngine.getInstance().roadEngine.addCurve(22.5f, MEDIUM * 1.3f, 25);
	}

	/**
	 * Sets 4 barriers, 2 NOS and 3 coin groups of 10 coins, then adds 30 segments numbered 0 to
	 * 29. Some curves follow each other directly with no straight between them.
	 */
	public static void level37() {
		NO_OF_BARRIER_IN_LEVEL = 4;
		NO_OF_NOS_IN_LEVEL = 2;
		NO_OF_COINGROUPS_IN_LEVEL = 3;
		NO_OF_COINS_IN_GROUP = 10;
		HorizonDriveEngine.getInstance().roadEngine.addStraight(30.000002f, 0);
		HorizonDriveEngine.getInstance().roadEngine.addCurve(60.000004f, -MEDIUM * 1.5f, 1);
		HorizonDriveEngine.getInstance().roadEngine.addStraight(25f, 2);
		HorizonDriveEngine.getInstance().roadEngine.addCurve(37.5f, -MEDIUM * 1.3f, 3);
		HorizonDriveEngine.getInstance().roadEngine.addStraight(27.5f, 4);
		HorizonDriveEngine.getInstance().roadEngine.addCurve(20f, -MEDIUM * 1.3f, 5);
		HorizonDriveEngine.getInstance().roadEngine.addStraight(27.5f, 6);
		HorizonDriveEngine.getInstance().roadEngine.addCurve(37.5f, -HARD, 7);
		HorizonDriveEngine.getInstance().roadEngine.addStraight(10f, 8);
		HorizonDriveEngine.getInstance().roadEngine.addCurve(37.5f, HARD, 9);
		HorizonDriveEngine.getInstance().roadEngine.addStraight(10f, 10);
		HorizonDriveEngine.getInstance().roadEngine.addCurve(37.5f, MEDIUM, 11);
		HorizonDriveEngine.getInstance().roadEngine.addStraight(5f, 12);
		HorizonDriveEngine.getInstance().roadEngine.addCurve(27.5f, HARD, 13);
		HorizonDriveEngine.getInstance().roadEngine.addCurve(50f, -MEDIUM * 1.5f, 14);
		HorizonDriveEngine.getInstance().roadEngine.addStraight(22.5f, 15);
		HorizonDriveEngine.getInstance().roadEngine.addCurve(32.5f, -MEDIUM * 1.8f, 16);
		HorizonDriveEngine.getInstance().roadEngine.addHill(17.5f, 10f, 17);
		HorizonDriveEngine.getInstance().roadEngine.addCurve(50f, -MEDIUM * 1.5f, 18);
		HorizonDriveEngine.getInstance().roadEngine.addStraight(22.5f, 19);
		HorizonDriveEngine.getInstance().roadEngine.addCurve(27.5f, MEDIUM * 1.8f, 10f, 20);
		HorizonDriveEngine.getInstance().roadEngine.addHill(15.000001f, 10f, 21);
		HorizonDriveEngine.getInstance().roadEngine.addCurve(27.5f, -MEDIUM * 1.8f, 22);
		HorizonDriveEngine.getInstance().roadEngine.addCurve(100f, -MEDIUM * 1.5f, 23);
		HorizonDriveEngine.getInstance().roadEngine.addStraight(20f, 24);
		HorizonDriveEngine.getInstance().roadEngine.addCurve(40f, -MEDIUM * 1.3f, -20f, 25);
		HorizonDriveEngine.getInstance().roadEngine.addHill(37.5f, 10f, 26);
		HorizonDriveEngine.getInstance().roadEngine.addCurve(42.5f, MEDIUM, 27);
		HorizonDriveEngine.getInstance().roadEngine.addStraight(20f, 28);
		HorizonDriveEngine.getInstance().roadEngine.addCurve(25f, MEDIUM, 12f, 29);
	}

	/**
	 * Uses the same four counts as level37 but a different layout of 28 segments, numbered 0 to
	 * 27.
	 */
	public static void level38() {
		NO_OF_BARRIER_IN_LEVEL = 4;
		NO_OF_NOS_IN_LEVEL = 2;
		NO_OF_COINGROUPS_IN_LEVEL = 3;
		NO_OF_COINS_IN_GROUP = 10;
		HorizonDriveEngine.getInstance().roadEngine.addStraight(25f, 0);
		HorizonDriveEngine.getInstance().roadEngine.addCurve(25f, -MEDIUM * 1.4f, 1);
		HorizonDriveEngine.getInstance().roadEngine.addCurve(50f, MEDIUM * 1.4f, 2);
		HorizonDriveEngine.getInstance().roadEngine.addStraight(25f, 3);
		HorizonDriveEngine.getInstance().roadEngine.addCurve(37.5f, MEDIUM * 1.4f, 18f, 4);
		HorizonDriveEngine.getInstance().roadEngine.addStraight(27.5f, 5);
		// The extra argument here is written as the int literal 28, where the other curves use
		// float literals such as 18f.
		HorizonDriveEngine.getInstance().roadEngine.addCurve(50f, -MEDIUM * 1.4f, 28, 6);
		HorizonDriveEngine.getInstance().roadEngine.addStraight(27.5f, 7);
		HorizonDriveEngine.getInstance().roadEngine.addCurve(37.5f, MEDIUM * 1.3f, -10f, 8);
		HorizonDriveEngine.getInstance().roadEngine.addStraight(25f, 9);
		HorizonDriveEngine.getInstance().roadEngine.addCurve(50f, -MEDIUM * 1.4f, -10f, 10);
		HorizonDriveEngine.getInstance().roadEngine.addStraight(17.5f, 11);
		HorizonDriveEngine.getInstance().roadEngine.addCurve(32.5f, EASY * 1.9f, 12);
		HorizonDriveEngine.getInstance().roadEngine.addCurve(50f, -MEDIUM, 40f, 13);
		HorizonDriveEngine.getInstance().roadEngine.addStraight(30.000002f, 14);
		HorizonDriveEngine.getInstance().roadEngine.addCurve(50f, -EASY * 1.7f, 15);
		HorizonDriveEngine.getInstance().roadEngine.addHill(12.5f, 8f, 16);
		HorizonDriveEngine.getInstance().roadEngine.addCurve(75f, MEDIUM * 1.4f, 17);
		HorizonDriveEngine.getInstance().roadEngine.addStraight(25f, 18);
		HorizonDriveEngine.getInstance().roadEngine.addCurve(75f, -MEDIUM * 1.6f, 19);
		HorizonDriveEngine.getInstance().roadEngine.addCurve(80f, -EASY * 1.2f, 40f, 20);
		HorizonDriveEngine.getInstance().roadEngine.addCurve(37.5f, -MEDIUM * 1.4f, 21);
		HorizonDriveEngine.getInstance().roadEngine.addStraight(12.5f, 22);
		HorizonDriveEngine.getInstance().roadEngine.addCurve(25f, MEDIUM * 1.6f, -14f, 23);
		HorizonDriveEngine.getInstance().roadEngine.addStraight(15.000001f, 24);
		HorizonDriveEngine.getInstance().roadEngine.addCurve(50f, MEDIUM * 1.7f, 25);
		HorizonDriveEngine.getInstance().roadEngine.addHill(15.000001f, -14f, 26);
		HorizonDriveEngine.getInstance().roadEngine.addCurve(50f, -MEDIUM * 1.1f, 27);
	}

	/**
	 * Sets none of the four counts. It therefore runs with whatever the previous level method
	 * left. If no level method has run yet, it uses the field initializers: 2 barriers, 4 NOS and
	 * 5 coin groups of 5 coins. It adds 41 segments numbered 0 to 40, the longest layout in this
	 * class.
	 */
	public static void level39() {
		HorizonDriveEngine.getInstance().roadEngine.addStraight(37.5f, 0);
		HorizonDriveEngine.getInstance().roadEngine.addCurve(25f, -EASY * 1.5f, -10f, 1);
		HorizonDriveEngine.getInstance().roadEngine.addStraight(25f, 2);
		HorizonDriveEngine.getInstance().roadEngine.addCurve(37.5f, MEDIUM * 1.7f, 3);
		HorizonDriveEngine.getInstance().roadEngine.addStraight(25f, 4);
		HorizonDriveEngine.getInstance().roadEngine.addCurve(27.5f, EASY * 1.2f, -10f, 5);
		HorizonDriveEngine.getInstance().roadEngine.addHill(50f, -24f, 6);
		HorizonDriveEngine.getInstance().roadEngine.addCurve(12.5f, -MEDIUM, -4f, 7);
		HorizonDriveEngine.getInstance().roadEngine.addCurve(27.5f, MEDIUM * 1.4f, 10f, 8);
		HorizonDriveEngine.getInstance().roadEngine.addStraight(7.5000005f, 9);
		HorizonDriveEngine.getInstance().roadEngine.addCurve(27.5f, EASY * 1.2f, 12f, 10);
		HorizonDriveEngine.getInstance().roadEngine.addStraight(20f, 11);
		HorizonDriveEngine.getInstance().roadEngine.addCurve(55f, -MEDIUM, 12);
		HorizonDriveEngine.getInstance().roadEngine.addStraight(7.5000005f, 13);
		HorizonDriveEngine.getInstance().roadEngine.addCurve(55f, MEDIUM, 14);
		HorizonDriveEngine.getInstance().roadEngine.addStraight(22.5f, 15);
		HorizonDriveEngine.getInstance().roadEngine.addCurve(15.000001f, -EASY * 1.5f, 8f, 16);
		HorizonDriveEngine.getInstance().roadEngine.addStraight(22.5f, 17);
		HorizonDriveEngine.getInstance().roadEngine.addCurve(50f, HARD, 18);
		HorizonDriveEngine.getInstance().roadEngine.addHill(27.5f, 20f, 19);
		HorizonDriveEngine.getInstance().roadEngine.addCurve(50f, EASY * 1.6f, 20);
		HorizonDriveEngine.getInstance().roadEngine.addStraight(25f, 21);
		HorizonDriveEngine.getInstance().roadEngine.addCurve(50f, -MEDIUM, 22);
		HorizonDriveEngine.getInstance().roadEngine.addStraight(20f, 23);
		HorizonDriveEngine.getInstance().roadEngine.addCurve(55f, MEDIUM, 24);
		HorizonDriveEngine.getInstance().roadEngine.addHill(15.000001f, -6f, 25);
		HorizonDriveEngine.getInstance().roadEngine.addCurve(22.5f, EASY * 1.9f, 2f, 26);
		HorizonDriveEngine.getInstance().roadEngine.addHill(15.000001f, -6f, 27);
		HorizonDriveEngine.getInstance().roadEngine.addCurve(20f, MEDIUM * 1.3f, 28);
		HorizonDriveEngine.getInstance().roadEngine.addStraight(35f, 29);
		HorizonDriveEngine.getInstance().roadEngine.addCurve(45f, -EASY * 1.6f, 30);
		HorizonDriveEngine.getInstance().roadEngine.addCurve(12.5f, -MEDIUM * 1.3f, 31);
		HorizonDriveEngine.getInstance().roadEngine.addStraight(10f, 32);
		HorizonDriveEngine.getInstance().roadEngine.addCurve(65f, MEDIUM * 1.8f, 33);
		HorizonDriveEngine.getInstance().roadEngine.addStraight(10f, 34);
		HorizonDriveEngine.getInstance().roadEngine.addCurve(20f, MEDIUM * 1.3f, 10f, 35);
		HorizonDriveEngine.getInstance().roadEngine.addCurve(60.000004f, -MEDIUM * 1.6f, 36);
		HorizonDriveEngine.getInstance().roadEngine.addStraight(12.5f, 37);
		HorizonDriveEngine.getInstance().roadEngine.addCurve(30.000002f, -MEDIUM * 1.6f, 38);
		HorizonDriveEngine.getInstance().roadEngine.addStraight(25f, 39);
		HorizonDriveEngine.getInstance().roadEngine.addCurve(35f, -EASY * 1.6f, 40);
	}
}
