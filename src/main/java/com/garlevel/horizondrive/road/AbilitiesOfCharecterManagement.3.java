package com.garlevel.horizondrive.road;
import com.garlevel.horizondrive.HorizonDriveEngine;

/**
 * Static level setup methods that set the level constants and lay out the road segments.
 */
public class AbilitiesOfCharecterManagement {
	
	/**
	 * These counts are bytes, so a literal assigned to them must stay within -128 to 127, or the
	 * assignment will not compile without a cast.
	 */
	public static byte NO_OF_BARRIER_IN_LEVEL = 2;
	
	public static byte NO_OF_NOS_IN_LEVEL = 4;
	
	public static byte NO_OF_COINGROUPS_IN_LEVEL = 5;

	public static byte NO_OF_COINS_IN_GROUP = 5;

	/**
	 * Sets all four counts before laying out the road. In every level method the trailing argument
	 * counts up from 0 by one per call, here 0 to 18. Inserting or removing a segment means
	 * renumbering every later call to keep that run unbroken, as every level in this class does.
	 */
	public static void level28() {
		NO_OF_BARRIER_IN_LEVEL = 4;
		NO_OF_NOS_IN_LEVEL = 2;
		NO_OF_COINGROUPS_IN_LEVEL = 3;
		NO_OF_COINS_IN_GROUP = 10;
		HorizonDriveEngine.getInstance().roadEngine.addStraight(50, 0);
        // The curve value is a scaled ROAD.CURVE.MEDIUM. The negated form on later calls has the
        // same magnitude with the opposite sign.
        HorizonDriveEngine.getInstance().roadEngine.addCurve(100, RoadEngine.ROAD.CURVE.MEDIUM*1.5f, 1);
        HorizonDriveEngine.getInstance().roadEngine.addStraight(8, 2);
        // This addCurve form takes an extra argument before the index; the three-argument calls
        // leave it out.
        HorizonDriveEngine.getInstance().roadEngine.addCurve(50, -RoadEngine.ROAD.CURVE.MEDIUM*1.5f, 20, 3);
        HorizonDriveEngine.getInstance().roadEngine.addStraight(8, 4);
        HorizonDriveEngine.getInstance().roadEngine.addCurve(100, RoadEngine.ROAD.CURVE.MEDIUM*1.5f, 5);
        HorizonDriveEngine.getInstance().roadEngine.addStraight(12, 6);
        HorizonDriveEngine.getInstance().roadEngine.addCurve(37.5f, -RoadEngine.ROAD.CURVE.MEDIUM*1.1f, 7);
        HorizonDriveEngine.getInstance().roadEngine.addStraight(12, 8);
        HorizonDriveEngine.getInstance().roadEngine.addCurve(37.5f, RoadEngine.ROAD.CURVE.MEDIUM*1.1f, 9);
        HorizonDriveEngine.getInstance().roadEngine.addStraight(25, 10);
        HorizonDriveEngine.getInstance().roadEngine.addCurve(37.5f, RoadEngine.ROAD.CURVE.MEDIUM*1.1f, 11);
        HorizonDriveEngine.getInstance().roadEngine.addStraight(12, 12);
        HorizonDriveEngine.getInstance().roadEngine.addCurve(37.5f, -RoadEngine.ROAD.CURVE.MEDIUM*1.1f, 13);
        HorizonDriveEngine.getInstance().roadEngine.addCurve(50, RoadEngine.ROAD.CURVE.MEDIUM*1.1f, 14);
        HorizonDriveEngine.getInstance().roadEngine.addStraight(42.5f, 15);
        HorizonDriveEngine.getInstance().roadEngine.addCurve(37.5f, RoadEngine.ROAD.CURVE.MEDIUM*1.1f, 16);
        HorizonDriveEngine.getInstance().roadEngine.addCurve(37.5f, -RoadEngine.ROAD.CURVE.MEDIUM*1.1f, 17);
        HorizonDriveEngine.getInstance().roadEngine.addCurve(37.5f, RoadEngine.ROAD.CURVE.MEDIUM*1.1f, 18);
	}

	/**
	 * Assigns none of the four counts, so they carry over from earlier. Calls 1 to 21 mirror each
	 * other around the curve at index 11: index 11-k and 11+k get the same arguments apart from
	 * the index. For example, 7 and 15 are both (100, -EASY) and 3 and 19 are both (12.5f,
	 * -MEDIUM, 10). Change both calls of a pair to keep that shape.
	 */
	public static void level29() {
		HorizonDriveEngine.getInstance().roadEngine.addStraight(75, 0);
        HorizonDriveEngine.getInstance().roadEngine.addCurve(37.5f, -RoadEngine.ROAD.CURVE.MEDIUM, 1);
        HorizonDriveEngine.getInstance().roadEngine.addStraight(17.5f, 2);
        HorizonDriveEngine.getInstance().roadEngine.addCurve(12.5f, -RoadEngine.ROAD.CURVE.MEDIUM, 10,3);
        HorizonDriveEngine.getInstance().roadEngine.addStraight(17.5f, 4);
        HorizonDriveEngine.getInstance().roadEngine.addCurve(85, RoadEngine.ROAD.CURVE.EASY, 5);
        HorizonDriveEngine.getInstance().roadEngine.addStraight(12.5f, 6);
        HorizonDriveEngine.getInstance().roadEngine.addCurve(100, -RoadEngine.ROAD.CURVE.EASY, 7);
        HorizonDriveEngine.getInstance().roadEngine.addStraight(35, 8);
        HorizonDriveEngine.getInstance().roadEngine.addCurve(37.5f, -RoadEngine.ROAD.CURVE.MEDIUM, 9);
        HorizonDriveEngine.getInstance().roadEngine.addStraight(35, 10);
        HorizonDriveEngine.getInstance().roadEngine.addCurve(75, RoadEngine.ROAD.CURVE.MEDIUM, 11);
        HorizonDriveEngine.getInstance().roadEngine.addStraight(35, 12);
        HorizonDriveEngine.getInstance().roadEngine.addCurve(37.5f, -RoadEngine.ROAD.CURVE.MEDIUM, 13);
        HorizonDriveEngine.getInstance().roadEngine.addStraight(35, 14);
        HorizonDriveEngine.getInstance().roadEngine.addCurve(100, -RoadEngine.ROAD.CURVE.EASY, 15);
        HorizonDriveEngine.getInstance().roadEngine.addStraight(12.5f, 16);
        HorizonDriveEngine.getInstance().roadEngine.addCurve(85, RoadEngine.ROAD.CURVE.EASY, 17);
        HorizonDriveEngine.getInstance().roadEngine.addStraight(17.5f, 18);
        HorizonDriveEngine.getInstance().roadEngine.addCurve(12.5f, -RoadEngine.ROAD.CURVE.MEDIUM, 10,19);
        HorizonDriveEngine.getInstance().roadEngine.addStraight(17.5f, 20);
        HorizonDriveEngine.getInstance().roadEngine.addCurve(37.5f, -RoadEngine.ROAD.CURVE.MEDIUM, 21);
	}

	/**
	 * The only level method that sets NO_OF_NOS_IN_LEVEL to 0.
	 */
	public static void level30() {
		NO_OF_BARRIER_IN_LEVEL = 3;
		NO_OF_NOS_IN_LEVEL = 0;
		NO_OF_COINGROUPS_IN_LEVEL = 4;
		NO_OF_COINS_IN_GROUP = 8;
		// 30.000002f is one float step above 30, so it is a different value from 30f, and writing
		// 30 changes what is passed. The same holds for 15.000001f, 7.5000005f and 60.000004f
		// elsewhere in this class.
		HorizonDriveEngine.getInstance().roadEngine.addStraight(30.000002f, 0);
        HorizonDriveEngine.getInstance().roadEngine.addCurve(20, -RoadEngine.ROAD.CURVE.HARD , 1);
        HorizonDriveEngine.getInstance().roadEngine.addStraight(27.5f, 2);
        HorizonDriveEngine.getInstance().roadEngine.addCurve(30.000002f, -RoadEngine.ROAD.CURVE.HARD , 10, 3);
        HorizonDriveEngine.getInstance().roadEngine.addStraight(25, 4);
        HorizonDriveEngine.getInstance().roadEngine.addCurve(27.5f, RoadEngine.ROAD.CURVE.HARD , 5);
        HorizonDriveEngine.getInstance().roadEngine.addStraight(25, 6);
        HorizonDriveEngine.getInstance().roadEngine.addCurve(37.5f, -RoadEngine.ROAD.CURVE.HARD , 7);
        HorizonDriveEngine.getInstance().roadEngine.addStraight(25, 8);
        HorizonDriveEngine.getInstance().roadEngine.addCurve(27.5f, RoadEngine.ROAD.CURVE.HARD , 9);
        HorizonDriveEngine.getInstance().roadEngine.addStraight(25, 10);
        HorizonDriveEngine.getInstance().roadEngine.addCurve(20, -RoadEngine.ROAD.CURVE.HARD , 11);
        HorizonDriveEngine.getInstance().roadEngine.addStraight(25, 12);
        HorizonDriveEngine.getInstance().roadEngine.addCurve(20, RoadEngine.ROAD.CURVE.HARD , 13);
        HorizonDriveEngine.getInstance().roadEngine.addStraight(27.5f, 14);
        HorizonDriveEngine.getInstance().roadEngine.addCurve(50, -RoadEngine.ROAD.CURVE.HARD , 15);
        HorizonDriveEngine.getInstance().roadEngine.addStraight(100, 16);
        // Indices 17 to 19 follow each other with no straight between them. The outer two are
        // equal at -MEDIUM*1.8f on either side of a +MEDIUM curve.
        HorizonDriveEngine.getInstance().roadEngine.addCurve(20, -RoadEngine.ROAD.CURVE.MEDIUM * 1.8f, 17);
        HorizonDriveEngine.getInstance().roadEngine.addCurve(45, RoadEngine.ROAD.CURVE.MEDIUM , 18);
        HorizonDriveEngine.getInstance().roadEngine.addCurve(20, -RoadEngine.ROAD.CURVE.MEDIUM* 1.8f , 19);
	}

	/**
	 * Same counts as level30 except NO_OF_NOS_IN_LEVEL, which is 2 here.
	 */
	public static void level31() {
		NO_OF_BARRIER_IN_LEVEL = 3;
		NO_OF_NOS_IN_LEVEL = 2;
		NO_OF_COINGROUPS_IN_LEVEL = 4;
		NO_OF_COINS_IN_GROUP = 8;
		HorizonDriveEngine.getInstance().roadEngine.addStraight(37.5f, 0);
        HorizonDriveEngine.getInstance().roadEngine.addCurve(15.000001f, -RoadEngine.ROAD.CURVE.MEDIUM*1.3f, -4, 1);
        HorizonDriveEngine.getInstance().roadEngine.addStraight(27.5f, 2);
        HorizonDriveEngine.getInstance().roadEngine.addCurve(40, RoadEngine.ROAD.CURVE.HARD , 3);
        HorizonDriveEngine.getInstance().roadEngine.addStraight(22.5f, 4);
        HorizonDriveEngine.getInstance().roadEngine.addCurve(60.000004f, -RoadEngine.ROAD.CURVE.HARD * 1.2f ,5);
        // Hills take the next number in the same index run as straights and curves, so they count
        // toward the sequence too.
        HorizonDriveEngine.getInstance().roadEngine.addHill(60.000004f, 32 ,6);
        HorizonDriveEngine.getInstance().roadEngine.addCurve(35, -RoadEngine.ROAD.CURVE.MEDIUM *1.5f , 7);
        HorizonDriveEngine.getInstance().roadEngine.addHill(15.000001f,8 , 8);
        HorizonDriveEngine.getInstance().roadEngine.addCurve(55, -RoadEngine.ROAD.CURVE.MEDIUM *1.5f, 9);
        HorizonDriveEngine.getInstance().roadEngine.addHill(12.5f, -4 , 10);
        HorizonDriveEngine.getInstance().roadEngine.addCurve(25, RoadEngine.ROAD.CURVE.MEDIUM , 6, 11);
        HorizonDriveEngine.getInstance().roadEngine.addStraight(25, 12);
        HorizonDriveEngine.getInstance().roadEngine.addCurve(20, -RoadEngine.ROAD.CURVE.MEDIUM * 1.8f , 13);
        HorizonDriveEngine.getInstance().roadEngine.addStraight(27.5f, 14);
        HorizonDriveEngine.getInstance().roadEngine.addCurve(50, RoadEngine.ROAD.CURVE.EASY * 1.7f , -20,15);
        HorizonDriveEngine.getInstance().roadEngine.addStraight(50, 16);
        HorizonDriveEngine.getInstance().roadEngine.addCurve(50, -RoadEngine.ROAD.CURVE.MEDIUM , 17); 
        HorizonDriveEngine.getInstance().roadEngine.addStraight(30.000002f, 18);
        HorizonDriveEngine.getInstance().roadEngine.addCurve(25, -RoadEngine.ROAD.CURVE.EASY * 1.2f , 16, 19);
	}

	/**
	 * Assigns none of the four counts, so they carry over from whichever level method last set
	 * them.
	 */
	public static void level32() {
		HorizonDriveEngine.getInstance().roadEngine.addStraight(30.000002f, 0);
		HorizonDriveEngine.getInstance().roadEngine.addCurve(50, -RoadEngine.ROAD.CURVE.HARD, 1);
		HorizonDriveEngine.getInstance().roadEngine.addStraight(27.5f, 2);
		HorizonDriveEngine.getInstance().roadEngine.addCurve(7.5000005f, RoadEngine.ROAD.CURVE.MEDIUM * 1.5f, 3);
		HorizonDriveEngine.getInstance().roadEngine.addStraight(22.5f, 4);
		HorizonDriveEngine.getInstance().roadEngine.addCurve(12.5f, RoadEngine.ROAD.CURVE.HARD, 2, 5);
		HorizonDriveEngine.getInstance().roadEngine.addStraight(17.5f, 6);
		HorizonDriveEngine.getInstance().roadEngine.addCurve(25, RoadEngine.ROAD.CURVE.HARD , 7);
		HorizonDriveEngine.getInstance().roadEngine.addHill(50, 8, 8);
		HorizonDriveEngine.getInstance().roadEngine.addCurve(27.5f,  -RoadEngine.ROAD.CURVE.HARD,  -20, 9);
		HorizonDriveEngine.getInstance().roadEngine.addStraight(25, 10);
		HorizonDriveEngine.getInstance().roadEngine.addCurve(55, RoadEngine.ROAD.CURVE.MEDIUM * 1.5f, 11);
		HorizonDriveEngine.getInstance().roadEngine.addStraight(25, 12);
		HorizonDriveEngine.getInstance().roadEngine.addCurve(20, RoadEngine.ROAD.CURVE.MEDIUM , 13);
		HorizonDriveEngine.getInstance().roadEngine.addStraight(27.5f, 14);
		HorizonDriveEngine.getInstance().roadEngine.addCurve(50, -RoadEngine.ROAD.CURVE.MEDIUM * 1.5f, 15);
		HorizonDriveEngine.getInstance().roadEngine.addHill(50, 40, 16);
		HorizonDriveEngine.getInstance().roadEngine.addCurve(25, RoadEngine.ROAD.CURVE.HARD , 17);
		HorizonDriveEngine.getInstance().roadEngine.addCurve(75, RoadEngine.ROAD.CURVE.MEDIUM * 1.5f ,-20, 18);
		HorizonDriveEngine.getInstance().roadEngine.addCurve(25,  RoadEngine.ROAD.CURVE.HARD , 19);
	}

	/**
	 * Assigns none of the four counts. Its index run is 0 to 25.
	 */
	public static void level33() {
		HorizonDriveEngine.getInstance().roadEngine.addStraight(25, 0);
		HorizonDriveEngine.getInstance().roadEngine.addCurve(45, -RoadEngine.ROAD.CURVE.MEDIUM *1.3f, 1);
		HorizonDriveEngine.getInstance().roadEngine.addStraight(25, 2);
		HorizonDriveEngine.getInstance().roadEngine.addCurve(22.5f, RoadEngine.ROAD.CURVE.MEDIUM *1.2f, 4,3);
		HorizonDriveEngine.getInstance().roadEngine.addStraight(25, 4);
		HorizonDriveEngine.getInstance().roadEngine.addCurve(5, RoadEngine.ROAD.CURVE.MEDIUM, 5);
		HorizonDriveEngine.getInstance().roadEngine.addStraight(25, 6);
		HorizonDriveEngine.getInstance().roadEngine.addCurve(30.000002f, -RoadEngine.ROAD.CURVE.EASY*1.5f, 7);
		HorizonDriveEngine.getInstance().roadEngine.addStraight(25, 8);
		HorizonDriveEngine.getInstance().roadEngine.addCurve(50, RoadEngine.ROAD.CURVE.MEDIUM,16, 9);
		HorizonDriveEngine.getInstance().roadEngine.addStraight(25, 10);
		HorizonDriveEngine.getInstance().roadEngine.addCurve(32.5f,-RoadEngine.ROAD.CURVE.EASY, 11);
		HorizonDriveEngine.getInstance().roadEngine.addStraight(25, 12);
		HorizonDriveEngine.getInstance().roadEngine.addCurve(5, RoadEngine.ROAD.CURVE.MEDIUM, 13);
		HorizonDriveEngine.getInstance().roadEngine.addStraight(25, 14);
		HorizonDriveEngine.getInstance().roadEngine.addCurve(22.5f,RoadEngine.ROAD.CURVE.MEDIUM*1.2f, 4, 15);
		HorizonDriveEngine.getInstance().roadEngine.addStraight(25, 16);
		HorizonDriveEngine.getInstance().roadEngine.addCurve(45, -RoadEngine.ROAD.CURVE.MEDIUM*1.3f, 17);
		HorizonDriveEngine.getInstance().roadEngine.addStraight(25, 18);
		HorizonDriveEngine.getInstance().roadEngine.addCurve(25, -RoadEngine.ROAD.CURVE.MEDIUM*1.3f, 19);
		HorizonDriveEngine.getInstance().roadEngine.addStraight(25, 20);
		HorizonDriveEngine.getInstance().roadEngine.addCurve(50, RoadEngine.ROAD.CURVE.MEDIUM*1.3f, 21);
		HorizonDriveEngine.getInstance().roadEngine.addCurve(75, RoadEngine.ROAD.CURVE.MEDIUM, 22);
		HorizonDriveEngine.getInstance().roadEngine.addCurve(25, RoadEngine.ROAD.CURVE.MEDIUM*1.3f,-12, 23);
		HorizonDriveEngine.getInstance().roadEngine.addStraight(25, 24);
		HorizonDriveEngine.getInstance().roadEngine.addCurve(25, -RoadEngine.ROAD.CURVE.MEDIUM*1.3f, 25);
	}

	/**
	 * Assigns none of the four counts. This is the longest run in the class, indices 0 to 32, so
	 * any insertion renumbers up to 33 calls.
	 */
	public static void level34() {
		HorizonDriveEngine.getInstance().roadEngine.addStraight(50, 0);
		HorizonDriveEngine.getInstance().roadEngine.addCurve(45, RoadEngine.ROAD.CURVE.EASY*1.5f, 1);
		HorizonDriveEngine.getInstance().roadEngine.addCurve(20, -RoadEngine.ROAD.CURVE.MEDIUM*1.5f, 2);
		HorizonDriveEngine.getInstance().roadEngine.addHill(15.000001f, 4, 3);
		HorizonDriveEngine.getInstance().roadEngine.addCurve(7.5000005f, RoadEngine.ROAD.CURVE.EASY*1.6f, -10, 4);
		HorizonDriveEngine.getInstance().roadEngine.addHill(25, 4, 5);
		HorizonDriveEngine.getInstance().roadEngine.addCurve(65, RoadEngine.ROAD.CURVE.MEDIUM*1.1f, 6);
		HorizonDriveEngine.getInstance().roadEngine.addStraight(12.5f, 7);
		HorizonDriveEngine.getInstance().roadEngine.addCurve(25, -RoadEngine.ROAD.CURVE.MEDIUM*1.6f, 8);
		HorizonDriveEngine.getInstance().roadEngine.addStraight(5, 9);
		HorizonDriveEngine.getInstance().roadEngine.addCurve(32.5f, -RoadEngine.ROAD.CURVE.HARD , 10);
		HorizonDriveEngine.getInstance().roadEngine.addStraight(5, 11);
		HorizonDriveEngine.getInstance().roadEngine.addCurve(25, RoadEngine.ROAD.CURVE.HARD*1.2f, 12);
		HorizonDriveEngine.getInstance().roadEngine.addHill(25, 4, 13);
		HorizonDriveEngine.getInstance().roadEngine.addCurve(12.5f, RoadEngine.ROAD.CURVE.MEDIUM*1.6f, -10, 14);
		HorizonDriveEngine.getInstance().roadEngine.addStraight(10, 15);
		HorizonDriveEngine.getInstance().roadEngine.addCurve(30.000002f, -RoadEngine.ROAD.CURVE.MEDIUM, 10, 16);
		HorizonDriveEngine.getInstance().roadEngine.addStraight(27.5f, 17);
		HorizonDriveEngine.getInstance().roadEngine.addCurve(25, RoadEngine.ROAD.CURVE.MEDIUM*1.5f, 18);
		HorizonDriveEngine.getInstance().roadEngine.addCurve(20, -RoadEngine.ROAD.CURVE.MEDIUM*1.6f,  19); 
		HorizonDriveEngine.getInstance().roadEngine.addHill(12.5f, 8, 20);
		HorizonDriveEngine.getInstance().roadEngine.addCurve(10, -RoadEngine.ROAD.CURVE.MEDIUM*1.6f, 21);
		HorizonDriveEngine.getInstance().roadEngine.addStraight(25, 22);
		HorizonDriveEngine.getInstance().roadEngine.addCurve(15.000001f, -RoadEngine.ROAD.CURVE.MEDIUM*1.6f,  23);
		HorizonDriveEngine.getInstance().roadEngine.addStraight(15.000001f, 24);
		HorizonDriveEngine.getInstance().roadEngine.addCurve(7.5000005f, RoadEngine.ROAD.CURVE.EASY*1.6f, 25);
		HorizonDriveEngine.getInstance().roadEngine.addStraight(15.000001f, 26);
		HorizonDriveEngine.getInstance().roadEngine.addCurve(50, RoadEngine.ROAD.CURVE.MEDIUM,  27);
		HorizonDriveEngine.getInstance().roadEngine.addStraight(15.000001f, 28);
		HorizonDriveEngine.getInstance().roadEngine.addCurve(10, RoadEngine.ROAD.CURVE.MEDIUM, 29);
		HorizonDriveEngine.getInstance().roadEngine.addCurve(25, RoadEngine.ROAD.CURVE.EASY, 30);
		HorizonDriveEngine.getInstance().roadEngine.addHill(32.5f, 8, 31);
		HorizonDriveEngine.getInstance().roadEngine.addCurve(25, RoadEngine.ROAD.CURVE.MEDIUM*1.6f, 32);
	}
	

}
