/*
 * Builds the road for the selected city and map, and serves the tuning tables the race reads.
 * addMap resets the shared static counters and the lap count, writes the MEDIUM and HARD curve
 * values for cities 0 and 1, then calls one of level1 to level50. That level method may override
 * the counters and makes addStraight, addCurve and addHill calls on the road engine, each with a
 * trailing index that counts up from 0. addHurdule then passes those counters to addNos and
 * addBarrier and places sprites along the built segments. The remaining methods map car type,
 * upgrade level, city, map or level id to fixed numbers or to setter calls.
 */
package com.garlevel.horizondrive.road;

import com.garlevel.f1racing.Constant;
import com.garlevel.f1racing.car.CarHero;
import com.garlevel.horizondrive.HorizonDriveEngine;
import com.garlevel.horizondrive.Speedometer;
import com.garlevel.menu.MenuMaps;
import com.garlevel.util.Util;

import static com.garlevel.horizondrive.road.RoadEngine.ROAD.CURVE.EASY;
import static com.garlevel.horizondrive.road.RoadEngine.ROAD.CURVE.HARD;
import static com.garlevel.horizondrive.road.RoadEngine.ROAD.CURVE.MEDIUM;

/*
 * Sets the level counters and road curve values, then picks and builds the road layout
 * for the selected map.
 */
public class AbilitiesOfCharecterManagement {

/**
 * Per-map counters. addMap writes 2, 4, 5 and 5 into these four fields before it calls a level
 * method, and the level method may then overwrite any of them. addHurdule passes the NOS and
 * barrier counts to addNos and addBarrier as they stand at that moment. They are byte fields, so
 * any value assigned must stay within -128 to 127; the largest shown is 15 coins per group in
 * level35.
 */
public static byte NO_OF_BARRIER_IN_LEVEL = 2;
public static byte NO_OF_NOS_IN_LEVEL = 4;
public static byte NO_OF_COINGROUPS_IN_LEVEL = 5;
public static byte NO_OF_COINS_IN_GROUP = 5;
/**
 * Compile-time constant: it is static final with a constant initializer, so Java copies the value
 * 15 into every class that reads it, and a change here needs those readers recompiled too.
 */
public static final byte STARTING_STRIP_ON_SEGMENT = 15;


/**
 * Objective ids. getLevelObjective returns exactly these three values, 0, 1 and 2, in this order.
 * Like STARTING_STRIP_ON_SEGMENT they are compile-time constants, inlined into the classes that
 * read them.
 */
public static final byte OBJECTIVE_FINISH_RACE = 0;
public static final byte OBJECTIVE_DEFEAT_CHALLENGER = 1;
public static final byte OBJECTIVE_1_POSITION = 2;
/**
 * Lap count for the current race. It starts at 3, but every call to addMap overwrites it with
 * element 0 from getLapAndKMInLevel, so this initial value holds only until addMap first runs. For
 * example, city 0 map 8 gives 2 and city 1 map 0 gives 4.
 */
public static int TOTAL_LAP = 3;



/**
 * Builds the road for Constant.CITY_TYPE and MenuMaps.MAP_SELECTED. The order of steps matters.
 * The lap count and the four counters are reset first. The city's curve values are written next.
 * Only then is the level method called, because level methods read MEDIUM and HARD at call time
 * and may overwrite the counters.
 */
public static void addMap() {
    	// Only element 0, the lap count, is used here. Every branch of getLapAndKMInLevel assigns
    	// an array, so indexing values[0] cannot throw a NullPointerException. Example: CITY_TYPE
    	// 4 with map 7 gives {4, 6}, so TOTAL_LAP becomes 4.
    	int[] values = getLapAndKMInLevel(MenuMaps.MAP_SELECTED);
    	TOTAL_LAP = values[0];

        // Resets the defaults before every level call. Without this reset, a level that sets none
        // of the counters, such as level20 to level25, would inherit the numbers left by whatever
        // map was built before.
        NO_OF_BARRIER_IN_LEVEL = 2;
    	NO_OF_NOS_IN_LEVEL = 4;
        NO_OF_COINGROUPS_IN_LEVEL = 5;
        NO_OF_COINS_IN_GROUP = 5;
    	
        // The outer switch picks the city. The inner switch picks map index 0 to 9 and calls one
        // of ten level methods: level1 to level10 for city 0, level11 to level20 for city 1, and
        // so on up to level41 to level50 for city 4. There is no outer default. A CITY_TYPE
        // outside 0 to 4 still resets the counters and TOTAL_LAP but calls no level method.
        switch (Constant.CITY_TYPE) {


            case 0: {

            	// City 0 sets MEDIUM to 6 and HARD to 8 before the level runs, so in level5
            	// addCurve receives 6 and -6, and in level9 MEDIUM * 0.9f passes about 5.4. These
            	// are static fields shared by every level, so the values written here stay in
            	// place until the next addMap overwrites them.
            	RoadEngine.ROAD.CURVE.MEDIUM = 6;
            	RoadEngine.ROAD.CURVE.HARD=8;
            	
                switch (MenuMaps.MAP_SELECTED) {
                    case 0:
                           level1();
                        break;
                    case 1:
                        level2();
                        break;
                    case 2:
                         level3();
                        break;
                    case 3:
                        level4();
                        break;
                    case 4:
                        level5();
                        break;
                    case 5:
                        level6();
                        break;
                    case 6:
                        level7();
                        break;
                    case 7:
                        level8();
                        break;
                    case 8:
                        level9();
                        break;
                    case 9:
                        level10();
                        break;
                    // A map index outside 0 to 9 falls back to level10, the same layout as map 9.
                    default: level10();
                }

                break;
            }
            case 1: {
            	// City 1 keeps MEDIUM at 6 but raises HARD to 9. In level13, for example, -HARD
            	// then passes -9, the same value as the -(MEDIUM * 1.5f) used two calls later.
            	RoadEngine.ROAD.CURVE.MEDIUM = 6;
            	RoadEngine.ROAD.CURVE.HARD=9;
                switch (MenuMaps.MAP_SELECTED) {
                    case 0:
                    	level11();
                        break;
                    case 1:
                    	level12();
                        break;
                    case 2:
                    	level13();
                        break;
                    case 3:
                    	level14();
                        break;
                    case 4:
                    	level15();
                        break;
                    case 5:
                    	level16();
                        break;
                    case 6:
                    	level17();
                        break;
                    case 7:
                    	level18();
                        break;
                    case 8:
                    	level19();
                        break;
                    case 9:
                    	level20();
                        break;
                        // Out-of-range maps in city 1 also fall back to level10, the city 0
                        // layout, built with the city 1 curve values just written. level10 reads
                        // only EASY and MEDIUM, so its curves come out the same as in city 0.
                        default: level10();
                }

                break;
            }
            // Cities 2, 3 and 4 write neither MEDIUM nor HARD, so their levels run with whatever
            // those shared fields last held. That is 6 and 9 after a city 1 build, 6 and 8 after a
            // city 0 build, or RoadEngine's initial values if neither city has been built yet.
            // EASY is never assigned in this class.
            case 2: {

                switch (MenuMaps.MAP_SELECTED) {
                    case 0:
                    	level21();
                        break;
                    case 1:
                    	level22();
                        break;
                    case 2:
                    	level23();
                        break;
                    case 3:
                    	level24();
                        break;
                    case 4:
                    	level25();
                        break;
                    case 5:
                    	level26();
                        break;
                    case 6:
                    	level27();
                        break;
                    case 7:
                    	level28();
                        break;
                    case 8:
                    	level29();
                        break;
                    case 9:
                    	level30();
                        break;
                        default: level10();
                }

                break;
            }
            // Same dispatch as the cities above, mapping maps 0 to 9 to level31 to level40, with
            // level10 as the fallback. The curve values again carry over from the last city 0 or
            // city 1 build.
            case 3: {

                switch (MenuMaps.MAP_SELECTED) {
                    case 0:
                    	level31();
                        break;
                    case 1:
                    	level32();
                        break;
                    case 2:
                    	level33();
                        break;
                    case 3:
                    	level34();
                        break;
                    case 4:
                    	level35();
                        break;
                    case 5:
                    	level36();
                        break;
                    case 6:
                    	level37();
                        break;
                    case 7:
                    	level38();
                        break;
                    case 8:
                    	level39();
                        break;
                    case 9:
                    	level40();
                        break;
                        default: level10();
                }

                break;
            }
            // Last city: maps 0 to 9 become level41 to level50. As in cities 2 and 3, the curve
            // values are not refreshed here.
            case 4: {

                switch (MenuMaps.MAP_SELECTED) {
                    case 0:
                       level41();
                        break;
                    case 1:
                    	level42();
                        break;
                    case 2:
                    	level43();
                        break;
                    case 3:
                    	level44();
                        break;
                    case 4:
                    	level45();
                        break;
                    case 5:
                    	level46();
                        break;
                    case 6:
                    	level47();
                        break;
                    case 7:
                    	level48();
                        break;
                    case 8:
                    	level49();
                        break;
                    case 9:
                    	level50();
                        break;
                        default: level10();
                }

                break;
            }

        }


    }

/**
 * Counts: no barriers, 5 NOS and 3 groups of 5 coins, 15 coins in total. The layout is four calls
 * with trailing indices 0 to 3: two straights of 100 alternating with two curves of 50 at plain
 * EASY, both positive. The first arguments add up to 300 and there are no hills. addHurdule later
 * passes this 0 to addBarrier.
 */
public static void level1()
{
	
	NO_OF_BARRIER_IN_LEVEL = 0;
	NO_OF_NOS_IN_LEVEL = 5;
    NO_OF_COINGROUPS_IN_LEVEL = 3;
    NO_OF_COINS_IN_GROUP = 5;
	
	HorizonDriveEngine.getInstance().roadEngine.addStraight(100,0);
	HorizonDriveEngine.getInstance().roadEngine.addCurve(50, RoadEngine.ROAD.CURVE.EASY, 1);
	HorizonDriveEngine.getInstance().roadEngine.addStraight(100,2);
	HorizonDriveEngine.getInstance().roadEngine.addCurve(50, RoadEngine.ROAD.CURVE.EASY, 3);
}
/**
 * Counts: no barriers, 1 NOS and 3 groups of 5 coins. Six calls with trailing indices 0 to 5, and
 * every curve is a positive EASY * 1.5f. The single hill, at index 4, passes -20 and nothing
 * offsets it, so the signed hill values here total -20.
 */
public static void level2()
{

	NO_OF_BARRIER_IN_LEVEL = 0;
	NO_OF_NOS_IN_LEVEL = 1;
    NO_OF_COINGROUPS_IN_LEVEL = 3;
    NO_OF_COINS_IN_GROUP = 5;

	HorizonDriveEngine.getInstance().roadEngine.addStraight(50,0);
	HorizonDriveEngine.getInstance().roadEngine.addCurve(25, (RoadEngine.ROAD.CURVE.EASY * 1.5f), 1);
	HorizonDriveEngine.getInstance().roadEngine.addStraight(50,2);
	HorizonDriveEngine.getInstance().roadEngine.addCurve(25, (RoadEngine.ROAD.CURVE.EASY * 1.5f), 3);
	HorizonDriveEngine.getInstance().roadEngine.addHill(25, -20,  4);
	HorizonDriveEngine.getInstance().roadEngine.addCurve(25, (RoadEngine.ROAD.CURVE.EASY * 1.5f), 5);
}
/**
 * Counts: 1 barrier, 2 NOS, 3 groups of 5 coins. Ten calls, indices 0 to 9: three straights of 50,
 * two hills of 25 and five positive EASY-based curves scaled by 1.7, 1.5, 1.4, 1.5 and 1.5. The
 * hills pass +20 and then -20, so they cancel to 0.
 */
public static void level3()
{

	NO_OF_BARRIER_IN_LEVEL = 1;
	NO_OF_NOS_IN_LEVEL = 2;
    NO_OF_COINGROUPS_IN_LEVEL = 3;
    NO_OF_COINS_IN_GROUP = 5;

	HorizonDriveEngine.getInstance().roadEngine.addStraight(50,0);
	HorizonDriveEngine.getInstance().roadEngine.addCurve(50, (RoadEngine.ROAD.CURVE.EASY*1.7f), 1);
	HorizonDriveEngine.getInstance().roadEngine.addHill(25, 20,  2);
	HorizonDriveEngine.getInstance().roadEngine.addCurve(25, (RoadEngine.ROAD.CURVE.EASY * 1.5f), 3);
	HorizonDriveEngine.getInstance().roadEngine.addStraight(50,4);
	HorizonDriveEngine.getInstance().roadEngine.addCurve(70, (RoadEngine.ROAD.CURVE.EASY*1.4f), 5);
	HorizonDriveEngine.getInstance().roadEngine.addHill(25, -20,  6);
	HorizonDriveEngine.getInstance().roadEngine.addCurve(25, (RoadEngine.ROAD.CURVE.EASY * 1.5f), 7);
	HorizonDriveEngine.getInstance().roadEngine.addStraight(50,8);
	HorizonDriveEngine.getInstance().roadEngine.addCurve(50, (RoadEngine.ROAD.CURVE.EASY * 1.5f), 9);
}
/**
 * Counts: no barriers, 2 NOS, 3 groups of 5 coins. Eleven calls, indices 0 to 10. The curve at
 * index 5, -(EASY * 1.2f), is the only negative one; the others use EASY * 1.3f or plain EASY.
 * Both hills pass -20, so the signed hill values total -40, and the level ends on a hill rather
 * than a curve or straight.
 */
public static void level4()
{

	NO_OF_BARRIER_IN_LEVEL = 0;
	NO_OF_NOS_IN_LEVEL = 2;
    NO_OF_COINGROUPS_IN_LEVEL = 3;
    NO_OF_COINS_IN_GROUP = 5;

	HorizonDriveEngine.getInstance().roadEngine.addStraight(25,0);
	HorizonDriveEngine.getInstance().roadEngine.addCurve(80, (RoadEngine.ROAD.CURVE.EASY * 1.3f), 1);
	HorizonDriveEngine.getInstance().roadEngine.addStraight(25,2);
	HorizonDriveEngine.getInstance().roadEngine.addCurve(37.5f, (RoadEngine.ROAD.CURVE.EASY * 1.3f), 3);
	HorizonDriveEngine.getInstance().roadEngine.addStraight(8,4);
	HorizonDriveEngine.getInstance().roadEngine.addCurve(75, -(RoadEngine.ROAD.CURVE.EASY * 1.2f), 5);
	HorizonDriveEngine.getInstance().roadEngine.addStraight(12,6);
	HorizonDriveEngine.getInstance().roadEngine.addCurve(25, (RoadEngine.ROAD.CURVE.EASY), 7);
	HorizonDriveEngine.getInstance().roadEngine.addHill(15.000001f, -20,  8);
	HorizonDriveEngine.getInstance().roadEngine.addCurve(100, (RoadEngine.ROAD.CURVE.EASY * 1.3f), 9);
	HorizonDriveEngine.getInstance().roadEngine.addHill(35, -20,  10);
}
/**
 * Counts: 1 barrier, 2 NOS, 3 groups of 5 coins. This is the first city 0 level that reads MEDIUM.
 * With the 6 set by addMap, the three 100-long curves pass 6, -6 and 6, and the later curves pass
 * EASY * 1.2f. The two hills pass -48 and -20, a total of -68. The -48 is the largest single hill
 * value among levels 1 to 10.
 */
public static void level5()
{

	NO_OF_BARRIER_IN_LEVEL = 1;
	NO_OF_NOS_IN_LEVEL = 2;
    NO_OF_COINGROUPS_IN_LEVEL = 3;
    NO_OF_COINS_IN_GROUP = 5;

	HorizonDriveEngine.getInstance().roadEngine.addStraight(50,0);
	HorizonDriveEngine.getInstance().roadEngine.addCurve(100, RoadEngine.ROAD.CURVE.MEDIUM, 1);
	HorizonDriveEngine.getInstance().roadEngine.addStraight(25,2);
	HorizonDriveEngine.getInstance().roadEngine.addCurve(100, -RoadEngine.ROAD.CURVE.MEDIUM, 3);
	HorizonDriveEngine.getInstance().roadEngine.addStraight(37.5f,4);
	HorizonDriveEngine.getInstance().roadEngine.addCurve(100, RoadEngine.ROAD.CURVE.MEDIUM, 5);
	HorizonDriveEngine.getInstance().roadEngine.addHill(40, -48,  6);
	HorizonDriveEngine.getInstance().roadEngine.addCurve(50, (RoadEngine.ROAD.CURVE.EASY*1.2f), 7);
	HorizonDriveEngine.getInstance().roadEngine.addHill(25, -20,  8);
	HorizonDriveEngine.getInstance().roadEngine.addCurve(50, (RoadEngine.ROAD.CURVE.EASY*1.2f), 9);
}
/**
 * Counts: 1 barrier, 2 NOS, 3 groups of 5 coins. Thirteen calls, indices 0 to 12, and every curve
 * is EASY-based. Indices 3 and 7 are the negative curves; the curves at 1, 5, 9 and 11 are
 * positive. The hills pass 10, 10, -20 and 20, a net of +20, and the level ends on a hill.
 */
public static void level6()
{

	NO_OF_BARRIER_IN_LEVEL = 1;
	NO_OF_NOS_IN_LEVEL = 2;
    NO_OF_COINGROUPS_IN_LEVEL = 3;
    NO_OF_COINS_IN_GROUP = 5;

	HorizonDriveEngine.getInstance().roadEngine.addStraight(25,0);
	HorizonDriveEngine.getInstance().roadEngine.addCurve(60.000004f, (RoadEngine.ROAD.CURVE.EASY * 1.2f), 1);
	HorizonDriveEngine.getInstance().roadEngine.addStraight(30.000002f,2);
	HorizonDriveEngine.getInstance().roadEngine.addCurve(50, -(RoadEngine.ROAD.CURVE.EASY * 1.4f), 3);
	HorizonDriveEngine.getInstance().roadEngine.addHill(12, 10,  4);
	HorizonDriveEngine.getInstance().roadEngine.addCurve(100, (RoadEngine.ROAD.CURVE.EASY * 1.2f), 5);
	HorizonDriveEngine.getInstance().roadEngine.addHill(12, 10,  6);
	HorizonDriveEngine.getInstance().roadEngine.addCurve(25, -RoadEngine.ROAD.CURVE.EASY, 7);
	HorizonDriveEngine.getInstance().roadEngine.addStraight(31.25f,8);
	HorizonDriveEngine.getInstance().roadEngine.addCurve(120.00001f, (RoadEngine.ROAD.CURVE.EASY * 1.2f), 9);
	HorizonDriveEngine.getInstance().roadEngine.addHill(25, -20,  10);
	HorizonDriveEngine.getInstance().roadEngine.addCurve(50, (RoadEngine.ROAD.CURVE.EASY * 1.2f), 11);
	HorizonDriveEngine.getInstance().roadEngine.addHill(25, 20,  12);
}
/**
 * Counts: 1 barrier, 2 NOS, 3 groups of 5 coins. Between two straights of 20, the level repeats
 * one block three times: a 100-long curve at MEDIUM (6 in city 0), a hill of 20 passing -16, a
 * 42.5 curve at -(EASY * 1.3f), and another such hill. The last hill is replaced by the closing
 * straight. That leaves five hills of -16, a total of -80, with curves at the odd indices 1 to 11.
 */
public static void level7()
{

	NO_OF_BARRIER_IN_LEVEL = 1;
	NO_OF_NOS_IN_LEVEL = 2;
    NO_OF_COINGROUPS_IN_LEVEL = 3;
    NO_OF_COINS_IN_GROUP = 5;

	HorizonDriveEngine.getInstance().roadEngine.addStraight(20,0);
	HorizonDriveEngine.getInstance().roadEngine.addCurve(100, RoadEngine.ROAD.CURVE.MEDIUM, 1);
	HorizonDriveEngine.getInstance().roadEngine.addHill(20, -16,  2);
	HorizonDriveEngine.getInstance().roadEngine.addCurve(42.5f, -(RoadEngine.ROAD.CURVE.EASY * 1.3f), 3);
	HorizonDriveEngine.getInstance().roadEngine.addHill(20, -16,  4);
	HorizonDriveEngine.getInstance().roadEngine.addCurve(100, RoadEngine.ROAD.CURVE.MEDIUM, 5);
	HorizonDriveEngine.getInstance().roadEngine.addHill(20, -16,  6);
	HorizonDriveEngine.getInstance().roadEngine.addCurve(42.5f, -(RoadEngine.ROAD.CURVE.EASY * 1.3f), 7);
	HorizonDriveEngine.getInstance().roadEngine.addHill(20, -16,  8);
	HorizonDriveEngine.getInstance().roadEngine.addCurve(100, RoadEngine.ROAD.CURVE.MEDIUM, 9);
	HorizonDriveEngine.getInstance().roadEngine.addHill(20, -16,  10);
	HorizonDriveEngine.getInstance().roadEngine.addCurve(42.5f, -(RoadEngine.ROAD.CURVE.EASY * 1.3f), 11);
	HorizonDriveEngine.getInstance().roadEngine.addStraight(20,12);
}
/**
 * Counts: 3 barriers, 2 NOS and 2 groups of 10 coins, 20 coins in total. The calls at indices 3 to
 * 11 mirror each other around the 90-long MEDIUM curve at index 7: the straights of 37 at 6 and 8,
 * the -(EASY * 1.35f) curves at 5 and 9, the +20 hills at 4 and 10, and the EASY * 1.5f curves at
 * 3 and 11. The two hills give a net of +40.
 */
public static void level8()
{

	NO_OF_BARRIER_IN_LEVEL = 3;
	NO_OF_NOS_IN_LEVEL = 2;
    NO_OF_COINGROUPS_IN_LEVEL = 2;
    NO_OF_COINS_IN_GROUP = 10;

	HorizonDriveEngine.getInstance().roadEngine.addStraight(25,0);
	HorizonDriveEngine.getInstance().roadEngine.addCurve(50, (RoadEngine.ROAD.CURVE.EASY*1.5f), 1);
	HorizonDriveEngine.getInstance().roadEngine.addStraight(50,2);
	HorizonDriveEngine.getInstance().roadEngine.addCurve(50, (RoadEngine.ROAD.CURVE.EASY*1.5f), 3);
	HorizonDriveEngine.getInstance().roadEngine.addHill(25, 20,  4);
	HorizonDriveEngine.getInstance().roadEngine.addCurve(32.5f, -(RoadEngine.ROAD.CURVE.EASY*1.35f), 5);
	HorizonDriveEngine.getInstance().roadEngine.addStraight(37,6);
	HorizonDriveEngine.getInstance().roadEngine.addCurve(90, RoadEngine.ROAD.CURVE.MEDIUM, 7);
	HorizonDriveEngine.getInstance().roadEngine.addStraight(37,8);
	HorizonDriveEngine.getInstance().roadEngine.addCurve(32.5f, -(RoadEngine.ROAD.CURVE.EASY*1.35f), 9);
	HorizonDriveEngine.getInstance().roadEngine.addHill(25, 20,  10);
	HorizonDriveEngine.getInstance().roadEngine.addCurve(50, (RoadEngine.ROAD.CURVE.EASY*1.5f), 11);
	HorizonDriveEngine.getInstance().roadEngine.addStraight(25,12);
}

/**
 * Counts: 1 barrier, 2 NOS, 3 groups of 5 coins. Every curve but one scales MEDIUM. With MEDIUM at
 * 6 the factors give about 5.4, 6, -4.8, -4.8, 7.8 and 6. The exception is -(EASY * 1.2f) at index
 * 11. The level ends on a long hill of 63.75 passing -40.
 */
public static void level9()
{

	NO_OF_BARRIER_IN_LEVEL = 1;
	NO_OF_NOS_IN_LEVEL = 2;
    NO_OF_COINGROUPS_IN_LEVEL = 3;
    NO_OF_COINS_IN_GROUP = 5;
    
	// Recomputes TOTAL_LAP from the same CITY_TYPE and MAP_SELECTED that addMap just used. When
	// reached through addMap (city 0, map 8) it writes the same 2 again. Called on its own, it
	// still uses the lap count for whichever map is selected, not necessarily map 8.
	int[] values = getLapAndKMInLevel(MenuMaps.MAP_SELECTED);
     TOTAL_LAP = values[0];   // lap
     
	HorizonDriveEngine.getInstance().roadEngine.addStraight(41.25f,0);
	HorizonDriveEngine.getInstance().roadEngine.addCurve(45, (RoadEngine.ROAD.CURVE.MEDIUM * 0.9f), 1);
	HorizonDriveEngine.getInstance().roadEngine.addStraight(56.25f,2);
	HorizonDriveEngine.getInstance().roadEngine.addCurve(100, RoadEngine.ROAD.CURVE.MEDIUM, 3);
	HorizonDriveEngine.getInstance().roadEngine.addStraight(41.25f,4);
	HorizonDriveEngine.getInstance().roadEngine.addCurve(37.5f, -(RoadEngine.ROAD.CURVE.MEDIUM * 0.8f), 5);
	HorizonDriveEngine.getInstance().roadEngine.addStraight(37.5f,6);
	HorizonDriveEngine.getInstance().roadEngine.addCurve(75, -(RoadEngine.ROAD.CURVE.MEDIUM * 0.8f), 7);
	HorizonDriveEngine.getInstance().roadEngine.addStraight(45,8);
	HorizonDriveEngine.getInstance().roadEngine.addCurve(120.00001f, (RoadEngine.ROAD.CURVE.MEDIUM* 1.3f), 9);
	HorizonDriveEngine.getInstance().roadEngine.addStraight(37.5f,10);
	HorizonDriveEngine.getInstance().roadEngine.addCurve(25, -(RoadEngine.ROAD.CURVE.EASY * 1.2f), 11);
	HorizonDriveEngine.getInstance().roadEngine.addStraight(37.5f,12);
	HorizonDriveEngine.getInstance().roadEngine.addCurve(75, (RoadEngine.ROAD.CURVE.MEDIUM), 13);
	HorizonDriveEngine.getInstance().roadEngine.addHill(63.75f, -40,  14);
}


/**
 * Counts: 1 barrier, 2 NOS, 3 groups of 5 coins; this level is also the fallback for out-of-range
 * maps in every city. The 13 calls mirror around the hill at index 6: index k and index 12 - k
 * share kind, first argument and curve value. For example, the 95-long -(MEDIUM * 1.2f) curves at
 * 3 and 9 pass about -7.2 with MEDIUM at 6. The only hill passes -40.
 */
public static void level10()
{

	NO_OF_BARRIER_IN_LEVEL = 1;
	NO_OF_NOS_IN_LEVEL = 2;
    NO_OF_COINGROUPS_IN_LEVEL = 3;
    NO_OF_COINS_IN_GROUP = 5;

	HorizonDriveEngine.getInstance().roadEngine.addStraight(17.5f,0);
	HorizonDriveEngine.getInstance().roadEngine.addCurve(40, (RoadEngine.ROAD.CURVE.EASY * 1.5f), 1);
	HorizonDriveEngine.getInstance().roadEngine.addStraight(25,2);
	HorizonDriveEngine.getInstance().roadEngine.addCurve(95, -(RoadEngine.ROAD.CURVE.MEDIUM * 1.2f), 3);
	HorizonDriveEngine.getInstance().roadEngine.addStraight(60.000004f,4);
	HorizonDriveEngine.getInstance().roadEngine.addCurve(45, -RoadEngine.ROAD.CURVE.MEDIUM, 5);
	HorizonDriveEngine.getInstance().roadEngine.addHill(55, -40,  6);
	HorizonDriveEngine.getInstance().roadEngine.addCurve(45, -RoadEngine.ROAD.CURVE.MEDIUM, 7);
	HorizonDriveEngine.getInstance().roadEngine.addStraight(60.000004f,8);
	HorizonDriveEngine.getInstance().roadEngine.addCurve(95, -(RoadEngine.ROAD.CURVE.MEDIUM * 1.2f), 9);
	HorizonDriveEngine.getInstance().roadEngine.addStraight(25,10);
	HorizonDriveEngine.getInstance().roadEngine.addCurve(40, (RoadEngine.ROAD.CURVE.EASY * 1.5f), 11);
	HorizonDriveEngine.getInstance().roadEngine.addStraight(17.5f,12);
}


/**
 * Levels 11 to 19 (city 1, maps 0 to 8) follow MapMiniLevels.level11 to level19 piece by piece:
 * the trailing index of each call is the minimap piece it fills, every straight or hill lies on a
 * line and every curve on an arc, and a curve is positive on an arc drawn with isReverceAngle
 * false and negative on one drawn with true. In each level the heights of the hills and of the
 * curves that take one add up to 0.
 */
public static void level11()
{

	// Counts: 1 barrier, 2 NOS, 3 groups of 5 coins. The level runs in city 1, so MEDIUM is 6, and
	// all six curves pass a positive, plain MEDIUM with first arguments of 22.5 or 27.5. The curve
	// at index 7 uses the four-argument addCurve with an extra 20.
	NO_OF_BARRIER_IN_LEVEL = 1;
	NO_OF_NOS_IN_LEVEL = 2;
	NO_OF_COINGROUPS_IN_LEVEL = 3;
	NO_OF_COINS_IN_GROUP = 5;

	HorizonDriveEngine.getInstance().roadEngine.addStraight(25,0);
	HorizonDriveEngine.getInstance().roadEngine.addCurve(22.5f, RoadEngine.ROAD.CURVE.MEDIUM, 1);
	HorizonDriveEngine.getInstance().roadEngine.addStraight(50,2);
	HorizonDriveEngine.getInstance().roadEngine.addCurve(27.5f, RoadEngine.ROAD.CURVE.MEDIUM, 3);
	HorizonDriveEngine.getInstance().roadEngine.addHill(55, -20,  4);
	HorizonDriveEngine.getInstance().roadEngine.addCurve(22.5f, RoadEngine.ROAD.CURVE.MEDIUM, 5);
	HorizonDriveEngine.getInstance().roadEngine.addStraight(50,6);
	HorizonDriveEngine.getInstance().roadEngine.addCurve(22.5f, RoadEngine.ROAD.CURVE.MEDIUM, 20, 7);
	HorizonDriveEngine.getInstance().roadEngine.addHill(50, 20,  8);
	HorizonDriveEngine.getInstance().roadEngine.addCurve(27.5f, RoadEngine.ROAD.CURVE.MEDIUM, 9);
	HorizonDriveEngine.getInstance().roadEngine.addHill(52.5f, -20,  10);
	HorizonDriveEngine.getInstance().roadEngine.addCurve(27.5f, RoadEngine.ROAD.CURVE.MEDIUM, 11);
	HorizonDriveEngine.getInstance().roadEngine.addStraight(25,12);
}

/**
 * Counts: 1 barrier, 2 NOS, 3 groups of 5 coins. Only six calls, indices 0 to 5, and the last
 * three are curves in a row with no straight between them. They pass -(MEDIUM * 1.3f), about -7.8
 * in city 1, then a 175-long -(EASY * 1.5f) curve with an extra -20, then -7.8 again. The hill at
 * index 2 passes +20, which balances that -20.
 */
public static void level12()
{

	NO_OF_BARRIER_IN_LEVEL = 1;
	NO_OF_NOS_IN_LEVEL = 2;
	NO_OF_COINGROUPS_IN_LEVEL = 3;
	NO_OF_COINS_IN_GROUP = 5;

	HorizonDriveEngine.getInstance().roadEngine.addStraight(40,0);
	HorizonDriveEngine.getInstance().roadEngine.addCurve(85, RoadEngine.ROAD.CURVE.MEDIUM, 1);
	HorizonDriveEngine.getInstance().roadEngine.addHill(45, 20,  2);
	HorizonDriveEngine.getInstance().roadEngine.addCurve(85, -(RoadEngine.ROAD.CURVE.MEDIUM * 1.3f), 3);
	HorizonDriveEngine.getInstance().roadEngine.addCurve(175, -(RoadEngine.ROAD.CURVE.EASY * 1.5f), -20, 4);
	HorizonDriveEngine.getInstance().roadEngine.addCurve(85, -(RoadEngine.ROAD.CURVE.MEDIUM * 1.3f), 5);
}

/**
 * Counts: 1 barrier, 3 NOS, 3 groups of 5 coins. This is the first level in dispatch order to read
 * HARD. With city 1's HARD of 9, -HARD at index 10 passes -9. That equals the -(MEDIUM * 1.5f) two
 * calls later and is the opposite of the closing MEDIUM * 1.5f. The 125-long straight at index 3
 * is the largest first argument given to addStraight in levels 11 to 20.
 */
public static void level13()
{

	NO_OF_BARRIER_IN_LEVEL = 1;
	NO_OF_NOS_IN_LEVEL = 3;
	NO_OF_COINGROUPS_IN_LEVEL = 3;
	NO_OF_COINS_IN_GROUP = 5;

	HorizonDriveEngine.getInstance().roadEngine.addStraight(55,0);
	HorizonDriveEngine.getInstance().roadEngine.addHill(47.5f, -20,  1);
	HorizonDriveEngine.getInstance().roadEngine.addCurve(90, -(RoadEngine.ROAD.CURVE.MEDIUM * 1.2f), 2);
	HorizonDriveEngine.getInstance().roadEngine.addStraight(125,3);
	HorizonDriveEngine.getInstance().roadEngine.addCurve(12.5f, (RoadEngine.ROAD.CURVE.MEDIUM * 1.2f), 4);
	HorizonDriveEngine.getInstance().roadEngine.addStraight(17.5f,5);
	HorizonDriveEngine.getInstance().roadEngine.addCurve(80, -(RoadEngine.ROAD.CURVE.MEDIUM * 1.2f), 20, 6);
	HorizonDriveEngine.getInstance().roadEngine.addStraight(25,7);
	HorizonDriveEngine.getInstance().roadEngine.addCurve(22.5f, (RoadEngine.ROAD.CURVE.MEDIUM * 1.3f), 8);
	HorizonDriveEngine.getInstance().roadEngine.addHill(65, -30,  9);
	HorizonDriveEngine.getInstance().roadEngine.addCurve(52.5f, -RoadEngine.ROAD.CURVE.HARD, 10);
	HorizonDriveEngine.getInstance().roadEngine.addStraight(42.5f,11);
	HorizonDriveEngine.getInstance().roadEngine.addCurve(27.5f, -(RoadEngine.ROAD.CURVE.MEDIUM * 1.5f), 12);
	HorizonDriveEngine.getInstance().roadEngine.addHill(60, 30,  13);
	HorizonDriveEngine.getInstance().roadEngine.addCurve(32.5f, (RoadEngine.ROAD.CURVE.MEDIUM * 1.5f), 14);
}

/**
 * Counts: 2 barriers, 3 NOS, 3 groups of 5 coins. Seventeen calls, indices 0 to 16. The curves at
 * odd indices 1 to 15 alternate sign, starting with a positive MEDIUM * 1.2f (about 7.2). Two of
 * the positive ones are HARD curves, at 9 and 13, passing 9 in city 1. The signed extras are hills
 * of -20, +20 and -12 and the curve extra 12 at index 13.
 */
public static void level14()
{

	NO_OF_BARRIER_IN_LEVEL = 2;
	NO_OF_NOS_IN_LEVEL = 3;
	NO_OF_COINGROUPS_IN_LEVEL = 3;
	NO_OF_COINS_IN_GROUP = 5;

	HorizonDriveEngine.getInstance().roadEngine.addStraight(20,0);
	HorizonDriveEngine.getInstance().roadEngine.addCurve(32.5f, (RoadEngine.ROAD.CURVE.MEDIUM * 1.2f), 1);
	HorizonDriveEngine.getInstance().roadEngine.addStraight(10,2);
	HorizonDriveEngine.getInstance().roadEngine.addCurve(85, -(RoadEngine.ROAD.CURVE.MEDIUM * 1.3f), 3);
	HorizonDriveEngine.getInstance().roadEngine.addStraight(10,4);
	HorizonDriveEngine.getInstance().roadEngine.addCurve(32.5f, (RoadEngine.ROAD.CURVE.MEDIUM * 1.2f), 5);
	HorizonDriveEngine.getInstance().roadEngine.addHill(40, -20,  6);
	HorizonDriveEngine.getInstance().roadEngine.addCurve(92.5f, -(RoadEngine.ROAD.CURVE.MEDIUM * 1.2f), 7);
	HorizonDriveEngine.getInstance().roadEngine.addStraight(20,8);
	HorizonDriveEngine.getInstance().roadEngine.addCurve(70, RoadEngine.ROAD.CURVE.HARD, 9);
	HorizonDriveEngine.getInstance().roadEngine.addHill(30, 20,  10);
	HorizonDriveEngine.getInstance().roadEngine.addCurve(90, -(RoadEngine.ROAD.CURVE.MEDIUM * 1.3f), 11);
	HorizonDriveEngine.getInstance().roadEngine.addStraight(30,12);
	HorizonDriveEngine.getInstance().roadEngine.addCurve(62.5f, RoadEngine.ROAD.CURVE.HARD, 12, 13);
	HorizonDriveEngine.getInstance().roadEngine.addHill(22.5f, -12,  14);
	HorizonDriveEngine.getInstance().roadEngine.addCurve(92.5f, -(RoadEngine.ROAD.CURVE.MEDIUM * 1.2f), 15);
	HorizonDriveEngine.getInstance().roadEngine.addStraight(22.5f,16);
}

/**
 * Counts: 2 barriers, 3 NOS and 4 groups of 5 coins, 20 coins. Nineteen calls, indices 0 to 18.
 * The curves sit at the odd indices and alternate sign, starting with a negative one. The
 * strongest pass ±(MEDIUM * 1.5f), which is ±9 in city 1. The hills pass +20, -16 and +16, and the
 * curve at index 9 carries -20.
 */
public static void level15()
{

	NO_OF_BARRIER_IN_LEVEL = 2;
	NO_OF_NOS_IN_LEVEL = 3;
	NO_OF_COINGROUPS_IN_LEVEL = 4;
	NO_OF_COINS_IN_GROUP = 5;

	HorizonDriveEngine.getInstance().roadEngine.addStraight(30,0);
	HorizonDriveEngine.getInstance().roadEngine.addCurve(20, -(RoadEngine.ROAD.CURVE.MEDIUM * 1.5f), 1);
	HorizonDriveEngine.getInstance().roadEngine.addStraight(32.5f,2);
	HorizonDriveEngine.getInstance().roadEngine.addCurve(17.5f, RoadEngine.ROAD.CURVE.MEDIUM, 3);
	HorizonDriveEngine.getInstance().roadEngine.addHill(47.5f, 20,  4);
	HorizonDriveEngine.getInstance().roadEngine.addCurve(90, -RoadEngine.ROAD.CURVE.MEDIUM, 5);
	HorizonDriveEngine.getInstance().roadEngine.addStraight(30,6);
	HorizonDriveEngine.getInstance().roadEngine.addCurve(12.5f, (RoadEngine.ROAD.CURVE.MEDIUM * 1.3f), 7);
	HorizonDriveEngine.getInstance().roadEngine.addStraight(25,8);
	HorizonDriveEngine.getInstance().roadEngine.addCurve(90, -(RoadEngine.ROAD.CURVE.MEDIUM * 1.5f), -20, 9);
	HorizonDriveEngine.getInstance().roadEngine.addStraight(25,10);
	HorizonDriveEngine.getInstance().roadEngine.addCurve(70, (RoadEngine.ROAD.CURVE.MEDIUM * 1.5f), 11);
	HorizonDriveEngine.getInstance().roadEngine.addHill(22.5f, -16,  12);
	HorizonDriveEngine.getInstance().roadEngine.addCurve(62.5f, -(RoadEngine.ROAD.CURVE.MEDIUM * 1.3f), 13);
	HorizonDriveEngine.getInstance().roadEngine.addStraight(27.5f,14);
	HorizonDriveEngine.getInstance().roadEngine.addCurve(32.5f, (RoadEngine.ROAD.CURVE.MEDIUM * 1.5f), 15);
	HorizonDriveEngine.getInstance().roadEngine.addHill(30, 16,  16);
	HorizonDriveEngine.getInstance().roadEngine.addCurve(82.5f, -(RoadEngine.ROAD.CURVE.MEDIUM * 1.5f), 17);
	HorizonDriveEngine.getInstance().roadEngine.addStraight(27.5f,18);
}

/**
 * Counts: 2 barriers, 3 NOS, 2 groups of 10 coins. With 25 calls, indices 0 to 24, it has the most
 * calls in city 1 apart from level19 (28). Curves occupy every odd index. The four-argument curves
 * at 7 and 17 carry extras of 20 and 16, and the hills pass -20, +30, -30 and -16.
 */
public static void level16()
{

	NO_OF_BARRIER_IN_LEVEL = 2;
	NO_OF_NOS_IN_LEVEL = 3;
	NO_OF_COINGROUPS_IN_LEVEL = 2;
	NO_OF_COINS_IN_GROUP = 10;

	HorizonDriveEngine.getInstance().roadEngine.addStraight(30,0);
	HorizonDriveEngine.getInstance().roadEngine.addCurve(75, -(RoadEngine.ROAD.CURVE.MEDIUM * 1.3f), 1);
	HorizonDriveEngine.getInstance().roadEngine.addHill(45, -20,  2);
	HorizonDriveEngine.getInstance().roadEngine.addCurve(35, (RoadEngine.ROAD.CURVE.MEDIUM * 1.3f), 3);
	HorizonDriveEngine.getInstance().roadEngine.addStraight(40,4);
	HorizonDriveEngine.getInstance().roadEngine.addCurve(55, -(RoadEngine.ROAD.CURVE.MEDIUM * 1.3f), 5);
	HorizonDriveEngine.getInstance().roadEngine.addStraight(20,6);
	HorizonDriveEngine.getInstance().roadEngine.addCurve(55, RoadEngine.ROAD.CURVE.MEDIUM, 20, 7);
	HorizonDriveEngine.getInstance().roadEngine.addStraight(30,8);
	HorizonDriveEngine.getInstance().roadEngine.addCurve(85, -(RoadEngine.ROAD.CURVE.MEDIUM * 1.5f), 9);
	HorizonDriveEngine.getInstance().roadEngine.addHill(57.5f, 30,  10);
	HorizonDriveEngine.getInstance().roadEngine.addCurve(67.5f, -(RoadEngine.ROAD.CURVE.MEDIUM * 1.3f), 11);
	HorizonDriveEngine.getInstance().roadEngine.addStraight(30,12);
	HorizonDriveEngine.getInstance().roadEngine.addCurve(47.5f, (RoadEngine.ROAD.CURVE.MEDIUM * 1.3f), 13);
	HorizonDriveEngine.getInstance().roadEngine.addHill(55, -30,  14);
	HorizonDriveEngine.getInstance().roadEngine.addCurve(47.5f, -(RoadEngine.ROAD.CURVE.MEDIUM * 1.3f), 15);
	HorizonDriveEngine.getInstance().roadEngine.addStraight(42.5f,16);
	HorizonDriveEngine.getInstance().roadEngine.addCurve(40, (RoadEngine.ROAD.CURVE.MEDIUM * 1.3f), 16, 17);
	HorizonDriveEngine.getInstance().roadEngine.addStraight(32.5f,18);
	HorizonDriveEngine.getInstance().roadEngine.addCurve(70, -(RoadEngine.ROAD.CURVE.MEDIUM * 1.5f), 19);
	HorizonDriveEngine.getInstance().roadEngine.addStraight(12.5f,20);
	HorizonDriveEngine.getInstance().roadEngine.addCurve(27.5f, (RoadEngine.ROAD.CURVE.MEDIUM * 1.5f), 21);
	HorizonDriveEngine.getInstance().roadEngine.addHill(35, -16,  22);
	HorizonDriveEngine.getInstance().roadEngine.addCurve(35, -(RoadEngine.ROAD.CURVE.MEDIUM * 1.3f), 23);
	HorizonDriveEngine.getInstance().roadEngine.addStraight(27.5f,24);
}

/**
 * Counts: 2 barriers, 3 NOS, 4 groups of 5 coins. Eighteen calls, indices 0 to 17. Two curves use
 * the four-argument form: index 1 with extra 30 and index 7 with extra 20. The hills of -20 and
 * -30 balance them. The level ends on a short 12.5 curve at -MEDIUM.
 */
public static void level17()
{

	NO_OF_BARRIER_IN_LEVEL = 2;
	NO_OF_NOS_IN_LEVEL = 3;
	NO_OF_COINGROUPS_IN_LEVEL = 4;
	NO_OF_COINS_IN_GROUP = 5;

	HorizonDriveEngine.getInstance().roadEngine.addStraight(37.5f,0);
	HorizonDriveEngine.getInstance().roadEngine.addCurve(70, RoadEngine.ROAD.CURVE.MEDIUM, 30, 1);
	HorizonDriveEngine.getInstance().roadEngine.addStraight(20,2);
	HorizonDriveEngine.getInstance().roadEngine.addCurve(50, -(RoadEngine.ROAD.CURVE.MEDIUM * 1.2f), 3);
	HorizonDriveEngine.getInstance().roadEngine.addStraight(20,4);
	HorizonDriveEngine.getInstance().roadEngine.addCurve(50, (RoadEngine.ROAD.CURVE.MEDIUM * 1.5f), 5);
	HorizonDriveEngine.getInstance().roadEngine.addHill(40, -20,  6);
	HorizonDriveEngine.getInstance().roadEngine.addCurve(55, RoadEngine.ROAD.CURVE.MEDIUM, 20, 7);
	HorizonDriveEngine.getInstance().roadEngine.addStraight(30,8);
	HorizonDriveEngine.getInstance().roadEngine.addCurve(50, -(RoadEngine.ROAD.CURVE.MEDIUM * 1.3f), 9);
	HorizonDriveEngine.getInstance().roadEngine.addStraight(20,10);
	HorizonDriveEngine.getInstance().roadEngine.addCurve(47.5f, (RoadEngine.ROAD.CURVE.MEDIUM * 1.3f), 11);
	HorizonDriveEngine.getInstance().roadEngine.addStraight(20,12);
	HorizonDriveEngine.getInstance().roadEngine.addCurve(40, -(RoadEngine.ROAD.CURVE.MEDIUM * 1.3f), 13);
	HorizonDriveEngine.getInstance().roadEngine.addStraight(20,14);
	HorizonDriveEngine.getInstance().roadEngine.addCurve(100, (RoadEngine.ROAD.CURVE.MEDIUM * 1.3f), 15);
	HorizonDriveEngine.getInstance().roadEngine.addHill(75, -30,  16);
	HorizonDriveEngine.getInstance().roadEngine.addCurve(12.5f, -RoadEngine.ROAD.CURVE.MEDIUM, 17);
}

/**
 * Counts: 2 barriers, 4 NOS and 4 groups of 5 coins; the NOS value matches the default but is set
 * explicitly. HARD appears three times, passing +9, +9 and -9 in city 1 at indices 1, 15 and 17.
 * Index 11 is a four-argument curve with extra -16, set against hills of -20, +20 and +16.
 */
public static void level18()
{

	NO_OF_BARRIER_IN_LEVEL = 2;
	NO_OF_NOS_IN_LEVEL = 4;
	NO_OF_COINGROUPS_IN_LEVEL = 4;
	NO_OF_COINS_IN_GROUP = 5;

	HorizonDriveEngine.getInstance().roadEngine.addStraight(37.5f,0);
	HorizonDriveEngine.getInstance().roadEngine.addCurve(40, RoadEngine.ROAD.CURVE.HARD, 1);
	HorizonDriveEngine.getInstance().roadEngine.addStraight(27.5f,2);
	HorizonDriveEngine.getInstance().roadEngine.addCurve(37.5f, -(RoadEngine.ROAD.CURVE.MEDIUM * 1.5f), 3);
	HorizonDriveEngine.getInstance().roadEngine.addHill(55, -20,  4);
	HorizonDriveEngine.getInstance().roadEngine.addCurve(20, -(RoadEngine.ROAD.CURVE.MEDIUM * 1.5f), 5);
	HorizonDriveEngine.getInstance().roadEngine.addStraight(25,6);
	HorizonDriveEngine.getInstance().roadEngine.addCurve(55, -(RoadEngine.ROAD.CURVE.MEDIUM * 1.5f), 7);
	HorizonDriveEngine.getInstance().roadEngine.addStraight(25,8);
	HorizonDriveEngine.getInstance().roadEngine.addCurve(32.5f, (RoadEngine.ROAD.CURVE.MEDIUM * 1.5f), 9);
	HorizonDriveEngine.getInstance().roadEngine.addHill(57.5f, 20,  10);
	HorizonDriveEngine.getInstance().roadEngine.addCurve(77.5f, -(RoadEngine.ROAD.CURVE.MEDIUM * 1.2f), -16, 11);
	HorizonDriveEngine.getInstance().roadEngine.addStraight(17.5f,12);
	HorizonDriveEngine.getInstance().roadEngine.addCurve(22.5f, (RoadEngine.ROAD.CURVE.MEDIUM * 1.5f), 13);
	HorizonDriveEngine.getInstance().roadEngine.addStraight(15,14);
	HorizonDriveEngine.getInstance().roadEngine.addCurve(60, RoadEngine.ROAD.CURVE.HARD, 15);
	HorizonDriveEngine.getInstance().roadEngine.addStraight(12.5f,16);
	HorizonDriveEngine.getInstance().roadEngine.addCurve(47.5f, -RoadEngine.ROAD.CURVE.HARD, 17);
	HorizonDriveEngine.getInstance().roadEngine.addStraight(22.5f,18);
	HorizonDriveEngine.getInstance().roadEngine.addCurve(50, -(RoadEngine.ROAD.CURVE.MEDIUM * 1.3f), 19);
	HorizonDriveEngine.getInstance().roadEngine.addHill(40, 16,  20);
	HorizonDriveEngine.getInstance().roadEngine.addCurve(42.5f, -(RoadEngine.ROAD.CURVE.MEDIUM * 1.3f), 21);
}

public static void level19()
{

	// Sets none of the four counts, so it keeps the values addMap assigns before every level:
	// 2 barriers, 4 NOS and 5 coin groups of 5 coins.
	HorizonDriveEngine.getInstance().roadEngine.addStraight(40,0);
	// Twenty-eight calls, indices 0 to 27, the most in city 1. Curves sit at every odd index, and
	// most pass ±(MEDIUM * 1.5f). With city 1's MEDIUM of 6 that is ±9, which equals HARD there,
	// so the HARD curve at index 15 passes the same 9.
	HorizonDriveEngine.getInstance().roadEngine.addCurve(55, -(RoadEngine.ROAD.CURVE.MEDIUM * 1.5f), 1);
	HorizonDriveEngine.getInstance().roadEngine.addStraight(22.5f,2);
	HorizonDriveEngine.getInstance().roadEngine.addCurve(22.5f, (RoadEngine.ROAD.CURVE.MEDIUM * 1.3f), 3);
	HorizonDriveEngine.getInstance().roadEngine.addStraight(22.5f,4);
	HorizonDriveEngine.getInstance().roadEngine.addCurve(20, -(RoadEngine.ROAD.CURVE.MEDIUM * 1.5f), 5);
	HorizonDriveEngine.getInstance().roadEngine.addHill(37.5f, -20,  6);
	HorizonDriveEngine.getInstance().roadEngine.addCurve(52.5f, -(RoadEngine.ROAD.CURVE.MEDIUM * 1.5f), 7);
	HorizonDriveEngine.getInstance().roadEngine.addStraight(15,8);
	HorizonDriveEngine.getInstance().roadEngine.addCurve(22.5f, (RoadEngine.ROAD.CURVE.MEDIUM * 1.5f), 9);
	HorizonDriveEngine.getInstance().roadEngine.addHill(32.5f, 20,  10);
	HorizonDriveEngine.getInstance().roadEngine.addCurve(12.5f, (RoadEngine.ROAD.CURVE.MEDIUM * 1.2f), 11);
	HorizonDriveEngine.getInstance().roadEngine.addStraight(17.5f,12);
	HorizonDriveEngine.getInstance().roadEngine.addCurve(35, -(RoadEngine.ROAD.CURVE.MEDIUM * 1.5f), 13);
	HorizonDriveEngine.getInstance().roadEngine.addStraight(15,14);
	HorizonDriveEngine.getInstance().roadEngine.addCurve(37.5f, RoadEngine.ROAD.CURVE.HARD, 15);
	HorizonDriveEngine.getInstance().roadEngine.addStraight(27.5f,16);
	HorizonDriveEngine.getInstance().roadEngine.addCurve(75, -(RoadEngine.ROAD.CURVE.MEDIUM * 1.5f), 24, 17);
	HorizonDriveEngine.getInstance().roadEngine.addStraight(15,18);
	HorizonDriveEngine.getInstance().roadEngine.addCurve(32.5f, (RoadEngine.ROAD.CURVE.MEDIUM * 1.5f), 19);
	HorizonDriveEngine.getInstance().roadEngine.addStraight(15,20);
	HorizonDriveEngine.getInstance().roadEngine.addCurve(42.5f, -(RoadEngine.ROAD.CURVE.MEDIUM * 1.5f), 21);
	HorizonDriveEngine.getInstance().roadEngine.addStraight(17.5f,22);
	HorizonDriveEngine.getInstance().roadEngine.addCurve(37.5f, (RoadEngine.ROAD.CURVE.MEDIUM * 1.5f), 23);
	HorizonDriveEngine.getInstance().roadEngine.addStraight(22.5f,24);
	HorizonDriveEngine.getInstance().roadEngine.addCurve(65, -(RoadEngine.ROAD.CURVE.MEDIUM * 1.3f), 25);
	HorizonDriveEngine.getInstance().roadEngine.addHill(42.5f, -24,  26);
	HorizonDriveEngine.getInstance().roadEngine.addCurve(25, RoadEngine.ROAD.CURVE.MEDIUM, 27);
}

	/**
	 * Sets none of the counters, so the addMap defaults apply. Fifteen calls, indices 0 to 14.
	 * Three curves take an extra value (20, 30 and 20) and the two hills pass -20 and -30, so
	 * these signed values net +20 rather than 0. With city 1's MEDIUM, MEDIUM * 1.5f passes 9 and
	 * MEDIUM * 1.2f about 7.2.
	 */
	public static void level20() {
		
	
		 
		HorizonDriveEngine.getInstance().roadEngine.addStraight(50, 0);
		HorizonDriveEngine.getInstance().roadEngine.addCurve(75,RoadEngine.ROAD.CURVE.MEDIUM*1.5f, 1);
		HorizonDriveEngine.getInstance().roadEngine.addStraight(25, 2);
		
		HorizonDriveEngine.getInstance().roadEngine.addCurve(75,-RoadEngine.ROAD.CURVE.MEDIUM*1.5f, 3);
		HorizonDriveEngine.getInstance().roadEngine.addStraight(37.5f, 4);
		HorizonDriveEngine.getInstance().roadEngine.addCurve(37.5f,RoadEngine.ROAD.CURVE.MEDIUM*1.5f, 20, 5);
		HorizonDriveEngine.getInstance().roadEngine.addHill(22.5f, -20, 6);
		
		HorizonDriveEngine.getInstance().roadEngine.addCurve(75,-RoadEngine.ROAD.CURVE.MEDIUM*1.5f, 7);
		HorizonDriveEngine.getInstance().roadEngine.addStraight(50, 8);
		HorizonDriveEngine.getInstance().roadEngine.addCurve(37.5f,RoadEngine.ROAD.CURVE.MEDIUM*1.5f, 30, 9);
		HorizonDriveEngine.getInstance().roadEngine.addStraight(25, 10);
		HorizonDriveEngine.getInstance().roadEngine.addHill(27.5f, -30, 11);
		HorizonDriveEngine.getInstance().roadEngine.addCurve(50.0f,RoadEngine.ROAD.CURVE.MEDIUM*1.2f, 12);
		HorizonDriveEngine.getInstance().roadEngine.addStraight(62.5f, 13);
		HorizonDriveEngine.getInstance().roadEngine.addCurve(25,RoadEngine.ROAD.CURVE.MEDIUM*1.2f, 20, 14);
	}
	
	 
	/**
	 * City 2, map 0, with the addMap defaults for the counters. MEDIUM here is whatever the shared
	 * field last held, so the curve strengths are not fixed by this city alone. Twenty-six calls,
	 * indices 0 to 25. The curve extras are +10, -28 and -20 and the single hill passes +20, a net
	 * of -18. Most curves are negative; only those at indices 7, 15 and 25 are positive.
	 */
	public static void level21() {
		HorizonDriveEngine.getInstance().roadEngine.addStraight(25, 0);
		HorizonDriveEngine.getInstance().roadEngine.addCurve(25,-RoadEngine.ROAD.CURVE.MEDIUM, 1);
		HorizonDriveEngine.getInstance().roadEngine.addStraight(47.5f, 2);
		HorizonDriveEngine.getInstance().roadEngine.addCurve(80,-RoadEngine.ROAD.CURVE.MEDIUM*1.5f, 3);
		HorizonDriveEngine.getInstance().roadEngine.addStraight(35, 4);
		HorizonDriveEngine.getInstance().roadEngine.addCurve(25.0f,-RoadEngine.ROAD.CURVE.MEDIUM, 10, 5);
		HorizonDriveEngine.getInstance().roadEngine.addStraight(30.000002f, 6);
		HorizonDriveEngine.getInstance().roadEngine.addCurve(100.0f,RoadEngine.ROAD.CURVE.MEDIUM*1.5f, 7);
		HorizonDriveEngine.getInstance().roadEngine.addStraight(32.5f, 8);
		HorizonDriveEngine.getInstance().roadEngine.addCurve(35.0f,-RoadEngine.ROAD.CURVE.MEDIUM*1.5f, -28, 9);
		HorizonDriveEngine.getInstance().roadEngine.addStraight(10.0f, 10);
		HorizonDriveEngine.getInstance().roadEngine.addCurve(25.0f,-RoadEngine.ROAD.CURVE.MEDIUM, 11);
		HorizonDriveEngine.getInstance().roadEngine.addStraight(20.0f, 12);
		HorizonDriveEngine.getInstance().roadEngine.addCurve(25.0f,-RoadEngine.ROAD.CURVE.MEDIUM, 13);
		HorizonDriveEngine.getInstance().roadEngine.addStraight(20.0f, 14);
		HorizonDriveEngine.getInstance().roadEngine.addCurve(75.0f,RoadEngine.ROAD.CURVE.MEDIUM*1.5f, -20, 15);
		HorizonDriveEngine.getInstance().roadEngine.addHill(10.0f,20, 16);
		
		HorizonDriveEngine.getInstance().roadEngine.addCurve(25.0f,-RoadEngine.ROAD.CURVE.MEDIUM, 17);	
		HorizonDriveEngine.getInstance().roadEngine.addStraight(25.0f, 18);
		HorizonDriveEngine.getInstance().roadEngine.addCurve(80.0f,-RoadEngine.ROAD.CURVE.MEDIUM*1.5f, 19);
		HorizonDriveEngine.getInstance().roadEngine.addStraight(25.0f, 20);
		HorizonDriveEngine.getInstance().roadEngine.addCurve(17.5f,-RoadEngine.ROAD.CURVE.MEDIUM, 21);
		HorizonDriveEngine.getInstance().roadEngine.addStraight(22.5f, 22);
		HorizonDriveEngine.getInstance().roadEngine.addCurve(50.0f,-RoadEngine.ROAD.CURVE.MEDIUM, 23);
		HorizonDriveEngine.getInstance().roadEngine.addStraight(25.0f, 24);
		HorizonDriveEngine.getInstance().roadEngine.addCurve(50.0f,RoadEngine.ROAD.CURVE.MEDIUM, 25);
		
						
		
	}
	
	 
	/**
	 * The addMap defaults for the counters apply. Twenty-seven calls, indices 0 to 26, ending with
	 * two curves back to back, MEDIUM then -MEDIUM. The curve extras are -6, 10, 12 and 14 and the
	 * hills pass 20, 4 and 6, a net of +60.
	 */
	public static void level22() {
		HorizonDriveEngine.getInstance().roadEngine.addStraight(20, 0);
		HorizonDriveEngine.getInstance().roadEngine.addCurve(70, -RoadEngine.ROAD.CURVE.MEDIUM*1.3f, 1);
		HorizonDriveEngine.getInstance().roadEngine.addStraight(32.5f, 2);
		HorizonDriveEngine.getInstance().roadEngine.addCurve(25,RoadEngine.ROAD.CURVE.MEDIUM*1.5f, -6, 3);
		HorizonDriveEngine.getInstance().roadEngine.addStraight(22.5f, 4);
		HorizonDriveEngine.getInstance().roadEngine.addCurve(50,-RoadEngine.ROAD.CURVE.MEDIUM, 5);
		HorizonDriveEngine.getInstance().roadEngine.addStraight(30.000002f, 6);
		HorizonDriveEngine.getInstance().roadEngine.addCurve(35,-RoadEngine.ROAD.CURVE.MEDIUM*1.5f, 10, 7);
		HorizonDriveEngine.getInstance().roadEngine.addStraight(30.000002f, 8);
		HorizonDriveEngine.getInstance().roadEngine.addCurve(100,RoadEngine.ROAD.CURVE.MEDIUM*1.5f, 9);
		HorizonDriveEngine.getInstance().roadEngine.addStraight(28.75f, 10);
		HorizonDriveEngine.getInstance().roadEngine.addCurve(50, -RoadEngine.ROAD.CURVE.MEDIUM*1.3f, 12, 11);
		HorizonDriveEngine.getInstance().roadEngine.addStraight(27.5f, 12);
		HorizonDriveEngine.getInstance().roadEngine.addCurve(150,RoadEngine.ROAD.CURVE.MEDIUM, 13);
		HorizonDriveEngine.getInstance().roadEngine.addHill(17.5f, 20, 14);
		HorizonDriveEngine.getInstance().roadEngine.addCurve(120.00001f,-RoadEngine.ROAD.CURVE.MEDIUM, 15);
		HorizonDriveEngine.getInstance().roadEngine.addStraight(35, 16);
		
		HorizonDriveEngine.getInstance().roadEngine.addCurve(12.5f,RoadEngine.ROAD.CURVE.MEDIUM, 17);
		HorizonDriveEngine.getInstance().roadEngine.addStraight(45, 18);
		HorizonDriveEngine.getInstance().roadEngine.addCurve(45,-RoadEngine.ROAD.CURVE.MEDIUM*1.3f, 19);
		HorizonDriveEngine.getInstance().roadEngine.addHill(7.5000005f, 4, 20);
		HorizonDriveEngine.getInstance().roadEngine.addCurve(12.5f,RoadEngine.ROAD.CURVE.MEDIUM, 21);
		HorizonDriveEngine.getInstance().roadEngine.addStraight(20, 22);
		HorizonDriveEngine.getInstance().roadEngine.addCurve(50,RoadEngine.ROAD.CURVE.MEDIUM*1.3f, 14, 23);
		HorizonDriveEngine.getInstance().roadEngine.addHill(17.5f, 6, 24);
		HorizonDriveEngine.getInstance().roadEngine.addCurve(12.5f,RoadEngine.ROAD.CURVE.MEDIUM, 25);
		HorizonDriveEngine.getInstance().roadEngine.addCurve(65,-RoadEngine.ROAD.CURVE.MEDIUM, 26);
		
					
	}
	
	
	 
	/**
	 * The addMap defaults for the counters apply. Fourteen calls, indices 0 to 13. Every curve
	 * except index 7 is positive and scales MEDIUM by 1.5 or 1.7. The shortest, 6.25 at index 3,
	 * carries an extra of -2. The hills pass 20, 10 and -12, so with that -2 the signed values
	 * total +16.
	 */
	public static void level23() {
		HorizonDriveEngine.getInstance().roadEngine.addStraight(50, 0);
		HorizonDriveEngine.getInstance().roadEngine.addCurve(37.5f,RoadEngine.ROAD.CURVE.MEDIUM*1.5f, 1);
		HorizonDriveEngine.getInstance().roadEngine.addHill(30.000002f, 20, 2);
		HorizonDriveEngine.getInstance().roadEngine.addCurve(6.25f,RoadEngine.ROAD.CURVE.MEDIUM*1.5f, -2, 3);
		HorizonDriveEngine.getInstance().roadEngine.addHill(12.5f, 10, 4);
		HorizonDriveEngine.getInstance().roadEngine.addCurve(80,RoadEngine.ROAD.CURVE.MEDIUM*1.7f, 5);
		HorizonDriveEngine.getInstance().roadEngine.addStraight(50.0f, 6);
		HorizonDriveEngine.getInstance().roadEngine.addCurve(80,-RoadEngine.ROAD.CURVE.MEDIUM*1.3f, 7);
		HorizonDriveEngine.getInstance().roadEngine.addStraight(50, 8);
		HorizonDriveEngine.getInstance().roadEngine.addCurve(42.5f,RoadEngine.ROAD.CURVE.MEDIUM*1.5f, 9);
		HorizonDriveEngine.getInstance().roadEngine.addStraight(20, 10);
		HorizonDriveEngine.getInstance().roadEngine.addCurve(50, RoadEngine.ROAD.CURVE.MEDIUM*1.5f, 11);
		HorizonDriveEngine.getInstance().roadEngine.addHill(40, -12, 12);
		HorizonDriveEngine.getInstance().roadEngine.addCurve(50,RoadEngine.ROAD.CURVE.MEDIUM*1.5f, 13);
		
		
		
	}
	
	
	 
	/**
	 * The addMap defaults for the counters apply. Nineteen calls, indices 0 to 18. Indices 5 and 6
	 * are two curves in a row with opposite signs, -MEDIUM then MEDIUM * 0.9f. The only HARD
	 * curve, at index 12, is negative with an extra of 20. With hills of 10, -16 and 8, the signed
	 * values total +22. The level ends on a plain EASY curve.
	 */
	public static void level24() {
		HorizonDriveEngine.getInstance().roadEngine.addStraight(70, 0);
		HorizonDriveEngine.getInstance().roadEngine.addCurve(25, RoadEngine.ROAD.CURVE.MEDIUM, 1);
		HorizonDriveEngine.getInstance().roadEngine.addHill(15.000001f, 10, 2);
		HorizonDriveEngine.getInstance().roadEngine.addCurve(50, RoadEngine.ROAD.CURVE.MEDIUM, 3);
		HorizonDriveEngine.getInstance().roadEngine.addHill(21.25f, -16, 4);
		HorizonDriveEngine.getInstance().roadEngine.addCurve(42.5f,-RoadEngine.ROAD.CURVE.MEDIUM, 5);
		HorizonDriveEngine.getInstance().roadEngine.addCurve(50,RoadEngine.ROAD.CURVE.MEDIUM*0.9f, 6);
		HorizonDriveEngine.getInstance().roadEngine.addStraight(20, 7);
		HorizonDriveEngine.getInstance().roadEngine.addCurve(95,RoadEngine.ROAD.CURVE.MEDIUM, 8);
		HorizonDriveEngine.getInstance().roadEngine.addHill(17.5f, 8, 9);
		HorizonDriveEngine.getInstance().roadEngine.addCurve(25,-RoadEngine.ROAD.CURVE.MEDIUM, 10);
		HorizonDriveEngine.getInstance().roadEngine.addStraight(30.000002f, 11);
		HorizonDriveEngine.getInstance().roadEngine.addCurve(25,-RoadEngine.ROAD.CURVE.HARD, 20, 12);
		HorizonDriveEngine.getInstance().roadEngine.addStraight(12, 13);
		HorizonDriveEngine.getInstance().roadEngine.addCurve(40,RoadEngine.ROAD.CURVE.MEDIUM, 14);
		HorizonDriveEngine.getInstance().roadEngine.addStraight(6.25f, 15);
		HorizonDriveEngine.getInstance().roadEngine.addCurve(22.5f,RoadEngine.ROAD.CURVE.MEDIUM, 16);
		HorizonDriveEngine.getInstance().roadEngine.addStraight(22.5f, 17);
		HorizonDriveEngine.getInstance().roadEngine.addCurve(25,RoadEngine.ROAD.CURVE.EASY, 18);
		
					
	}
	
	/**
	 * The addMap defaults for the counters apply. Twenty calls, indices 0 to 19. At index 12 the
	 * four-argument addCurve gets 12 twice: the first 12 is the extra value and the second is the
	 * index. The curves at 11, 12 and 13 run back to back with signs -, +, -. The hills (2, -4, 6,
	 * -20) and the curve extras (10, 12, 22) net +28.
	 */
	public static void level25() {
		HorizonDriveEngine.getInstance().roadEngine.addStraight(50, 0);
		HorizonDriveEngine.getInstance().roadEngine.addCurve(50,-RoadEngine.ROAD.CURVE.EASY, 1);
		HorizonDriveEngine.getInstance().roadEngine.addHill(20, 2, 2);
		HorizonDriveEngine.getInstance().roadEngine.addCurve(25,-RoadEngine.ROAD.CURVE.EASY*1.5f, 10, 3);
		HorizonDriveEngine.getInstance().roadEngine.addHill(7.5000005f, -4, 4);
		HorizonDriveEngine.getInstance().roadEngine.addCurve(100, RoadEngine.ROAD.CURVE.MEDIUM, 5);
		HorizonDriveEngine.getInstance().roadEngine.addStraight(15.000001f, 6);
		HorizonDriveEngine.getInstance().roadEngine.addCurve(50,-RoadEngine.ROAD.CURVE.EASY*1.5f, 7);
		HorizonDriveEngine.getInstance().roadEngine.addStraight(40, 8);
		HorizonDriveEngine.getInstance().roadEngine.addCurve(50, -RoadEngine.ROAD.CURVE.EASY*1.5f, 9);
		HorizonDriveEngine.getInstance().roadEngine.addHill(7.5000005f, 6, 10);
		HorizonDriveEngine.getInstance().roadEngine.addCurve(37.5f, -RoadEngine.ROAD.CURVE.EASY, 11);
		HorizonDriveEngine.getInstance().roadEngine.addCurve(37.5f,RoadEngine.ROAD.CURVE.EASY*1.7f, 12,12);
		
		HorizonDriveEngine.getInstance().roadEngine.addCurve(40,-RoadEngine.ROAD.CURVE.EASY, 13);
		HorizonDriveEngine.getInstance().roadEngine.addStraight(32.5f, 14);
		HorizonDriveEngine.getInstance().roadEngine.addCurve(90,-RoadEngine.ROAD.CURVE.MEDIUM*1.4f, 15);
		
		HorizonDriveEngine.getInstance().roadEngine.addStraight(32.5f, 16);
		HorizonDriveEngine.getInstance().roadEngine.addCurve(45, RoadEngine.ROAD.CURVE.MEDIUM*1.4f, 22, 17);
		
		HorizonDriveEngine.getInstance().roadEngine.addHill(25, -20, 18);
		
		HorizonDriveEngine.getInstance().roadEngine.addCurve(50, -RoadEngine.ROAD.CURVE.MEDIUM*1.7f, 19);
				
		
		
		
	}
	
	 
	/**
	 * Counts: 3 barriers, 2 NOS, 4 groups of 8 coins, 32 coins. Nineteen calls, indices 0 to 18.
	 * The curves at 7 and 8 are adjacent: a positive HARD of 85, then a 130-long -(MEDIUM * 1.4f).
	 * Every signed height is negative except the 2 on the hill at index 6; together with -24, -4
	 * and -6 they total -32.
	 */
	public static void level26() {
		NO_OF_BARRIER_IN_LEVEL = 3;
		NO_OF_NOS_IN_LEVEL = 2;
		NO_OF_COINGROUPS_IN_LEVEL = 4;
		NO_OF_COINS_IN_GROUP = 8; 
	
		HorizonDriveEngine.getInstance().roadEngine.addStraight(50, 0);
		HorizonDriveEngine.getInstance().roadEngine.addCurve(12.5f,-RoadEngine.ROAD.CURVE.MEDIUM, 1);
		HorizonDriveEngine.getInstance().roadEngine.addStraight(16.25f, 2);
		HorizonDriveEngine.getInstance().roadEngine.addCurve(45, -RoadEngine.ROAD.CURVE.MEDIUM*1.4f, -24, 3);
		HorizonDriveEngine.getInstance().roadEngine.addStraight(10.0f, 4);
		HorizonDriveEngine.getInstance().roadEngine.addCurve(12.5f,-RoadEngine.ROAD.CURVE.MEDIUM*1.4f, 5);
		HorizonDriveEngine.getInstance().roadEngine.addHill(5.0f, 2, 6);
		HorizonDriveEngine.getInstance().roadEngine.addCurve(85,RoadEngine.ROAD.CURVE.HARD, 7);
		
		HorizonDriveEngine.getInstance().roadEngine.addCurve(130,-RoadEngine.ROAD.CURVE.MEDIUM*1.4f, 8);
		HorizonDriveEngine.getInstance().roadEngine.addStraight(50, 9);
		HorizonDriveEngine.getInstance().roadEngine.addCurve(25, -RoadEngine.ROAD.CURVE.EASY*1.8f, 10);
		HorizonDriveEngine.getInstance().roadEngine.addStraight(5.0f, 11);
		HorizonDriveEngine.getInstance().roadEngine.addCurve(20, -RoadEngine.ROAD.CURVE.MEDIUM*1.4f, 12);
		HorizonDriveEngine.getInstance().roadEngine.addStraight(12.5f, 13);
		HorizonDriveEngine.getInstance().roadEngine.addCurve(90, -RoadEngine.ROAD.CURVE.MEDIUM*1.6f, 14);
		HorizonDriveEngine.getInstance().roadEngine.addHill(6.25f, -4, 15);
		HorizonDriveEngine.getInstance().roadEngine.addCurve(50,RoadEngine.ROAD.CURVE.MEDIUM*1.4f, 16);
		HorizonDriveEngine.getInstance().roadEngine.addHill(16.25f, -6, 17);
		HorizonDriveEngine.getInstance().roadEngine.addCurve(50,RoadEngine.ROAD.CURVE.MEDIUM*1.3f, 18);
	
		}
	
	 
	/**
	 * The addMap defaults for the counters apply. Twenty-eight calls, indices 0 to 27. Adjacent
	 * curves appear at 9 and 10 and again at 24 and 25, switching sign each time. The curve extras
	 * of -4 at index 3 and -4 at index 18, plus hills of 6, -4, 24 and 10, net +28.
	 */
	public static void level27() {
		
		
		HorizonDriveEngine.getInstance().roadEngine.addStraight(33.75f, 0);
		HorizonDriveEngine.getInstance().roadEngine.addCurve(75, RoadEngine.ROAD.CURVE.MEDIUM, 1);
		HorizonDriveEngine.getInstance().roadEngine.addStraight(27.5f, 2);
		HorizonDriveEngine.getInstance().roadEngine.addCurve(25,-RoadEngine.ROAD.CURVE.MEDIUM, -4, 3);
		HorizonDriveEngine.getInstance().roadEngine.addStraight(12, 4);
		HorizonDriveEngine.getInstance().roadEngine.addCurve(62.5f, -RoadEngine.ROAD.CURVE.MEDIUM, 5);
		HorizonDriveEngine.getInstance().roadEngine.addHill(10, 6, 6);
		HorizonDriveEngine.getInstance().roadEngine.addCurve(25,RoadEngine.ROAD.CURVE.HARD, 7);
		HorizonDriveEngine.getInstance().roadEngine.addStraight(32.5f, 8);
		HorizonDriveEngine.getInstance().roadEngine.addCurve(57.5f, -RoadEngine.ROAD.CURVE.MEDIUM, 9);
		HorizonDriveEngine.getInstance().roadEngine.addCurve(25, RoadEngine.ROAD.CURVE.MEDIUM, 10);
		HorizonDriveEngine.getInstance().roadEngine.addHill(6.25f, -4, 11);
		HorizonDriveEngine.getInstance().roadEngine.addCurve(37.5f, RoadEngine.ROAD.CURVE.MEDIUM*1.7f, 12);
		HorizonDriveEngine.getInstance().roadEngine.addHill(35, 24, 13);
		HorizonDriveEngine.getInstance().roadEngine.addCurve(37.5f, -RoadEngine.ROAD.CURVE.MEDIUM, 14);
		HorizonDriveEngine.getInstance().roadEngine.addStraight(60.000004f, 15);
		HorizonDriveEngine.getInstance().roadEngine.addCurve(25, -RoadEngine.ROAD.CURVE.MEDIUM, 16);
		HorizonDriveEngine.getInstance().roadEngine.addHill(16.25f, 10, 17);
		HorizonDriveEngine.getInstance().roadEngine.addCurve(12.5f, RoadEngine.ROAD.CURVE.MEDIUM, -4, 18);
		HorizonDriveEngine.getInstance().roadEngine.addStraight(32.5f, 19);
		HorizonDriveEngine.getInstance().roadEngine.addCurve(12.5f, -RoadEngine.ROAD.CURVE.EASY*1.5f, 20);
		HorizonDriveEngine.getInstance().roadEngine.addStraight(12.5f, 21);
		
		HorizonDriveEngine.getInstance().roadEngine.addCurve(50, -RoadEngine.ROAD.CURVE.MEDIUM, 22);
		HorizonDriveEngine.getInstance().roadEngine.addStraight(35, 23);
		HorizonDriveEngine.getInstance().roadEngine.addCurve(37.5f, RoadEngine.ROAD.CURVE.MEDIUM, 24);
		HorizonDriveEngine.getInstance().roadEngine.addCurve(25, -RoadEngine.ROAD.CURVE.MEDIUM, 25);
		HorizonDriveEngine.getInstance().roadEngine.addStraight(7.5000005f, 26);
		HorizonDriveEngine.getInstance().roadEngine.addCurve(25, -RoadEngine.ROAD.CURVE.MEDIUM, 27);
		
			
		
		
	}
	
	
	
	
	
	
	/**
	 * Counts: 4 barriers, 2 NOS, 3 groups of 10 coins, 30 coins. There are no hills, and the only
	 * extra is 20 on the curve at index 3. The first three curves scale MEDIUM by 1.5 and the
	 * later ones by 1.1. The last three calls, indices 16 to 18, are curves in a row with signs +,
	 * -, +.
	 */
	public static void level28() {
		NO_OF_BARRIER_IN_LEVEL = 4;
		NO_OF_NOS_IN_LEVEL = 2;
		NO_OF_COINGROUPS_IN_LEVEL = 3;
		NO_OF_COINS_IN_GROUP = 10;
		HorizonDriveEngine.getInstance().roadEngine.addStraight(50, 0);
        HorizonDriveEngine.getInstance().roadEngine.addCurve(100, RoadEngine.ROAD.CURVE.MEDIUM*1.5f, 1);
        HorizonDriveEngine.getInstance().roadEngine.addStraight(8, 2);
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
	 * The addMap defaults for the counters apply. Apart from the opening straight of 75, the 22
	 * calls mirror around the 75-long MEDIUM curve at index 11. Index 11 - k and index 11 + k
	 * share kind, first argument and curve value, such as the 12.5 -MEDIUM curves with extra 10 at
	 * 3 and 19. Those two extras give a net of +20, and there are no hills.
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
	 * Counts: 3 barriers, no NOS, 4 groups of 8 coins, so addHurdule passes 0 to addNos for this
	 * map. The curves at indices 1 to 15 all pass ±HARD, so their strength depends on the HARD
	 * left by the last city 0 or city 1 build. After a 100-long straight at index 16, the level
	 * ends with three back-to-back curves: -(MEDIUM * 1.8f), MEDIUM and -(MEDIUM * 1.8f). The only
	 * extra is 10, at index 3.
	 */
	public static void level30() {
		NO_OF_BARRIER_IN_LEVEL = 3;
		NO_OF_NOS_IN_LEVEL = 0;
		NO_OF_COINGROUPS_IN_LEVEL = 4;
		NO_OF_COINS_IN_GROUP = 8;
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
        HorizonDriveEngine.getInstance().roadEngine.addCurve(20, -RoadEngine.ROAD.CURVE.MEDIUM * 1.8f, 17);
        HorizonDriveEngine.getInstance().roadEngine.addCurve(45, RoadEngine.ROAD.CURVE.MEDIUM , 18);
        HorizonDriveEngine.getInstance().roadEngine.addCurve(20, -RoadEngine.ROAD.CURVE.MEDIUM* 1.8f , 19);
	}

	/**
	 * Counts: 3 barriers, 2 NOS, 4 groups of 8 coins. Index 5 scales HARD by 1.2, so it passes
	 * about -10.8 when HARD is 9 and about -9.6 when it is 8. The hills pass 32, 8 and -4 and the
	 * curves carry extras of -4, 6, -20 and 16, a net of +34.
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
	 * The addMap defaults for the counters apply. Twenty calls, indices 0 to 19, ending with three
	 * curves back to back: HARD, MEDIUM * 1.5f with extra -20, and HARD. The heights net +10:
	 * hills of 8 and 40 and curve extras of 2, -20 and -20. The 7.5000005 curve at index 3 has the
	 * smallest first argument in this level.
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
	 * The addMap defaults for the counters apply. Twenty-six calls, indices 0 to 25. Indices 1 to
	 * 6 mirror indices 12 to 17 around the curve at index 9, which carries an extra of 16. For
	 * example, the 45-long -(MEDIUM * 1.3f) curves sit 8 steps from it and the 5-long MEDIUM
	 * curves 4 steps. The extras 4, 16, 4 and -12 total +12, and there are no hills. The curves at
	 * 21, 22 and 23 run back to back.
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
	 * The addMap defaults for the counters apply. With 33 calls, indices 0 to 32, it has the most
	 * calls in city 3 apart from level39 and level40 (41 each). HARD * 1.2f at index 12 passes
	 * about 10.8 when HARD is 9. The hills pass 4, 4, 4, 8 and 8 and the curves carry extras of
	 * -10, -10 and 10, a net of +18.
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
	

	/**
	 * Counts: 5 barriers (the most in any level here), 1 NOS and 2 groups of 15 coins. level35 to
	 * level39 refer to MEDIUM, HARD and EASY through the static imports. These name the same
	 * RoadEngine.ROAD.CURVE fields and are read at call time, so they see whatever addMap last
	 * wrote. The extras -26, 6, 40 and 8 and the hills -2 and -2 net +24.
	 */
	public static void level35() {
		NO_OF_BARRIER_IN_LEVEL = 5;
		NO_OF_NOS_IN_LEVEL = 1;
		NO_OF_COINGROUPS_IN_LEVEL = 2;
		NO_OF_COINS_IN_GROUP = 15;
		HorizonDriveEngine.getInstance().roadEngine.addStraight(50f, 0);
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
	 * Counts: 3 barriers, 2 NOS, 4 groups of 8 coins. This is the only layout here that opens with
	 * addHill (passing -12) rather than addStraight. -HARD * 1.3f at index 3 passes about -11.7
	 * when HARD is 9. The hills pass -12, 12, 8 and 12 and the curves carry -4, -10, -12, -12 and
	 * 12, a net of -6.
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
	 * Counts: 4 barriers, 2 NOS, 3 groups of 10 coins. Thirty calls, indices 0 to 29. HARD appears
	 * as -HARD, HARD and HARD at indices 7, 9 and 13. Curves 13 and 14 run back to back, as do 22
	 * and 23. The heights net +32: three hills of 10 and curve extras of 10, -20 and 12.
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
	 * Counts: 4 barriers, 2 NOS, 3 groups of 10 coins. Twenty-eight calls, indices 0 to 27. Curves
	 * run back to back at 1 and 2, at 12 and 13, and at 19, 20 and 21. The curve extras 18, 28,
	 * -10, -10, 40, 40 and -14, with hills of 8 and -14, net +86.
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
	 * The addMap defaults for the counters apply. Forty-one calls, indices 0 to 40. Twelve signed
	 * heights, among them a -24 hill at index 6 and a +20 hill at index 19, nearly cancel to a net
	 * of +2. Curves run back to back at 7 and 8, at 30 and 31, and at 35 and 36.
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
    /**
     * Counts: 4 barriers, 2 NOS, 3 groups of 10 coins. Forty-one calls, indices 0 to 40. Literals
     * such as 25.00000f equal 25f; the trailing zeros change nothing. The signed heights lean
     * negative: extras of 24, 10, -32, 2, 12 and -24 and hills of -24, -24, -8, -16, -16 and -4
     * total -100.
     */
    public static void level40() {
        NO_OF_BARRIER_IN_LEVEL = 4;
        NO_OF_NOS_IN_LEVEL = 2;
        NO_OF_COINGROUPS_IN_LEVEL = 3;
        NO_OF_COINS_IN_GROUP = 10;
        HorizonDriveEngine.getInstance().roadEngine.addStraight(25.00000f, 0);
        HorizonDriveEngine.getInstance().roadEngine.addCurve(37.50000f, -RoadEngine.ROAD.CURVE.MEDIUM * 1.4f, 1);
        HorizonDriveEngine.getInstance().roadEngine.addStraight(20.00000f, 2);
        HorizonDriveEngine.getInstance().roadEngine.addCurve(25.00000f, RoadEngine.ROAD.CURVE.MEDIUM * 1.1f, 3);
        HorizonDriveEngine.getInstance().roadEngine.addCurve(55.00000f, RoadEngine.ROAD.CURVE.MEDIUM * 1.6f, 4);
        HorizonDriveEngine.getInstance().roadEngine.addStraight(7.5000005f, 5);
        HorizonDriveEngine.getInstance().roadEngine.addCurve(50.00000f, -RoadEngine.ROAD.CURVE.MEDIUM * 1.6f, 24.00000f, 6);
        HorizonDriveEngine.getInstance().roadEngine.addHill(22.50000f, -24.00000f, 7);
        HorizonDriveEngine.getInstance().roadEngine.addCurve(42.50000f, RoadEngine.ROAD.CURVE.MEDIUM, 10.00000f, 8);
        HorizonDriveEngine.getInstance().roadEngine.addCurve(35.00000f, RoadEngine.ROAD.CURVE.EASY, 9);
        HorizonDriveEngine.getInstance().roadEngine.addHill(27.50000f, -24.00000f, 10);
        HorizonDriveEngine.getInstance().roadEngine.addCurve(90.00000f, RoadEngine.ROAD.CURVE.MEDIUM * 1.5f, 11);
        HorizonDriveEngine.getInstance().roadEngine.addStraight(20.00000f, 12);
        HorizonDriveEngine.getInstance().roadEngine.addCurve(60.000004f, -RoadEngine.ROAD.CURVE.MEDIUM, 13);
        HorizonDriveEngine.getInstance().roadEngine.addStraight(20.00000f, 14);
        HorizonDriveEngine.getInstance().roadEngine.addCurve(22.50000f, -RoadEngine.ROAD.CURVE.EASY * 1.5f, 15);
        HorizonDriveEngine.getInstance().roadEngine.addHill(20.00000f, -8.00000f, 16);
        HorizonDriveEngine.getInstance().roadEngine.addCurve(50.00000f, RoadEngine.ROAD.CURVE.MEDIUM * 1.5f, -32.00000f, 17);
        HorizonDriveEngine.getInstance().roadEngine.addStraight(17.50000f, 18);
        HorizonDriveEngine.getInstance().roadEngine.addCurve(37.50000f, -RoadEngine.ROAD.CURVE.MEDIUM * 1.7f, 19);
        HorizonDriveEngine.getInstance().roadEngine.addStraight(45.00000f, 20);
        HorizonDriveEngine.getInstance().roadEngine.addCurve(12.50000f, RoadEngine.ROAD.CURVE.MEDIUM * 1.2f, 21);
        HorizonDriveEngine.getInstance().roadEngine.addStraight(17.50000f, 22);
        HorizonDriveEngine.getInstance().roadEngine.addCurve(10.00000f, RoadEngine.ROAD.CURVE.MEDIUM * 1.6f, 23);
        HorizonDriveEngine.getInstance().roadEngine.addStraight(12.50000f, 24);
        HorizonDriveEngine.getInstance().roadEngine.addCurve(20.00000f, -RoadEngine.ROAD.CURVE.MEDIUM * 1.6f, 2.00000f, 25);
        HorizonDriveEngine.getInstance().roadEngine.addHill(27.50000f, -16.00000f, 26);
        HorizonDriveEngine.getInstance().roadEngine.addCurve(50.00000f, RoadEngine.ROAD.CURVE.EASY, 27);
        HorizonDriveEngine.getInstance().roadEngine.addStraight(15.000001f, 28);
        HorizonDriveEngine.getInstance().roadEngine.addCurve(45.00000f, RoadEngine.ROAD.CURVE.MEDIUM * 1.2f, 29);
        HorizonDriveEngine.getInstance().roadEngine.addStraight(22.50000f, 30);
        HorizonDriveEngine.getInstance().roadEngine.addCurve(100.00000f, RoadEngine.ROAD.CURVE.MEDIUM * 1.6f, 31);
        HorizonDriveEngine.getInstance().roadEngine.addCurve(25.00000f, -RoadEngine.ROAD.CURVE.EASY * 1.7f, 12.00000f, 32);
        HorizonDriveEngine.getInstance().roadEngine.addCurve(12.50000f, -RoadEngine.ROAD.CURVE.EASY, 33);
        HorizonDriveEngine.getInstance().roadEngine.addHill(25.00000f, -16.00000f, 34);
        HorizonDriveEngine.getInstance().roadEngine.addCurve(25.00000f, -RoadEngine.ROAD.CURVE.EASY * 1.7f, 35);
        HorizonDriveEngine.getInstance().roadEngine.addHill(15.000001f, -4.00000f, 36);
        HorizonDriveEngine.getInstance().roadEngine.addCurve(25.00000f, -RoadEngine.ROAD.CURVE.MEDIUM, 37);
        HorizonDriveEngine.getInstance().roadEngine.addCurve(50.00000f, RoadEngine.ROAD.CURVE.MEDIUM * 1.2f, -24.00000f, 38);
        HorizonDriveEngine.getInstance().roadEngine.addStraight(12.50000f, 39);
        HorizonDriveEngine.getInstance().roadEngine.addCurve(40.00000f, -RoadEngine.ROAD.CURVE.MEDIUM * 1.6f, 40);

    }

    /**
     * Counts: 4 barriers, 2 NOS, 3 groups of 10 coins. The layout is flat, with no hills and no
     * extras. Straights sit at even indices and are 12.5 or 25 long. Curves at odd indices 1 to 31
     * alternate sign. Every negative curve is -(MEDIUM * 1.3f); the positive ones are EASY * 1.3f
     * at 3 and 7 and plain MEDIUM after that.
     */
    public static void level41() {
        NO_OF_BARRIER_IN_LEVEL = 4;
        NO_OF_NOS_IN_LEVEL = 2;
        NO_OF_COINGROUPS_IN_LEVEL = 3;
        NO_OF_COINS_IN_GROUP = 10;
        HorizonDriveEngine.getInstance().roadEngine.addStraight(12.50000f, 0);
        HorizonDriveEngine.getInstance().roadEngine.addCurve(50.00000f, -RoadEngine.ROAD.CURVE.MEDIUM * 1.3f, 1);
        HorizonDriveEngine.getInstance().roadEngine.addStraight(25.00000f, 2);
        HorizonDriveEngine.getInstance().roadEngine.addCurve(50.00000f, RoadEngine.ROAD.CURVE.EASY * 1.3f, 3);
        HorizonDriveEngine.getInstance().roadEngine.addStraight(12.50000f, 4);
        HorizonDriveEngine.getInstance().roadEngine.addCurve(50.00000f, -RoadEngine.ROAD.CURVE.MEDIUM * 1.3f, 5);
        HorizonDriveEngine.getInstance().roadEngine.addStraight(25.00000f, 6);
        HorizonDriveEngine.getInstance().roadEngine.addCurve(50.00000f, RoadEngine.ROAD.CURVE.EASY * 1.3f, 7);
        HorizonDriveEngine.getInstance().roadEngine.addStraight(12.50000f, 8);
        HorizonDriveEngine.getInstance().roadEngine.addCurve(50.00000f, -RoadEngine.ROAD.CURVE.MEDIUM * 1.3f, 9);
        HorizonDriveEngine.getInstance().roadEngine.addStraight(25.00000f, 10);
        HorizonDriveEngine.getInstance().roadEngine.addCurve(25.00000f, RoadEngine.ROAD.CURVE.MEDIUM, 11);
        HorizonDriveEngine.getInstance().roadEngine.addStraight(12.50000f, 12);
        HorizonDriveEngine.getInstance().roadEngine.addCurve(100.00000f, -RoadEngine.ROAD.CURVE.MEDIUM * 1.3f, 13);
        HorizonDriveEngine.getInstance().roadEngine.addStraight(12.50000f, 14);
        HorizonDriveEngine.getInstance().roadEngine.addCurve(25.00000f, RoadEngine.ROAD.CURVE.MEDIUM, 15);
        HorizonDriveEngine.getInstance().roadEngine.addStraight(25.00000f, 16);
        HorizonDriveEngine.getInstance().roadEngine.addCurve(50.00000f, -RoadEngine.ROAD.CURVE.MEDIUM * 1.3f, 17);
        HorizonDriveEngine.getInstance().roadEngine.addStraight(12.50000f, 18);
        HorizonDriveEngine.getInstance().roadEngine.addCurve(50.00000f, RoadEngine.ROAD.CURVE.MEDIUM, 19);
        HorizonDriveEngine.getInstance().roadEngine.addStraight(25.00000f, 20);
        HorizonDriveEngine.getInstance().roadEngine.addCurve(50.00000f, -RoadEngine.ROAD.CURVE.MEDIUM * 1.3f, 21);
        HorizonDriveEngine.getInstance().roadEngine.addStraight(12.50000f, 22);
        HorizonDriveEngine.getInstance().roadEngine.addCurve(50.00000f, RoadEngine.ROAD.CURVE.MEDIUM, 23);
        HorizonDriveEngine.getInstance().roadEngine.addStraight(25.00000f, 24);
        HorizonDriveEngine.getInstance().roadEngine.addCurve(50.00000f, -RoadEngine.ROAD.CURVE.MEDIUM * 1.3f, 25);
        HorizonDriveEngine.getInstance().roadEngine.addStraight(12.50000f, 26);
        HorizonDriveEngine.getInstance().roadEngine.addCurve(25.00000f, RoadEngine.ROAD.CURVE.MEDIUM, 27);
        HorizonDriveEngine.getInstance().roadEngine.addStraight(25.00000f, 28);
        HorizonDriveEngine.getInstance().roadEngine.addCurve(100.00000f, -RoadEngine.ROAD.CURVE.MEDIUM * 1.3f, 29);
        HorizonDriveEngine.getInstance().roadEngine.addStraight(25.00000f, 30);
        HorizonDriveEngine.getInstance().roadEngine.addCurve(25.00000f, RoadEngine.ROAD.CURVE.MEDIUM, 31);

    }

    /**
     * Counts: 3 barriers, 2 NOS, 4 groups of 8 coins. Twenty-eight calls, indices 0 to 27, opening
     * with a 75 straight. The signed heights nearly cancel: hills of 12, -12, 4, -20 and 20 and
     * curve extras of 12, -12, -12, -6 and 10 give -4. Several curves pass ±(MEDIUM * 1.7f), the
     * largest factor in this level.
     */
    public static void level42() {
        NO_OF_BARRIER_IN_LEVEL = 3;
        NO_OF_NOS_IN_LEVEL = 2;
        NO_OF_COINGROUPS_IN_LEVEL = 4;
        NO_OF_COINS_IN_GROUP = 8;
        HorizonDriveEngine.getInstance().roadEngine.addStraight(75.00000f, 0);
        HorizonDriveEngine.getInstance().roadEngine.addCurve(25.00000f, -RoadEngine.ROAD.CURVE.MEDIUM * 1.3f, 1);
        HorizonDriveEngine.getInstance().roadEngine.addHill(17.50000f, 12.00000f, 2);
        HorizonDriveEngine.getInstance().roadEngine.addCurve(50.00000f, RoadEngine.ROAD.CURVE.MEDIUM * 1.5f, 3);
        HorizonDriveEngine.getInstance().roadEngine.addStraight(12.50000f, 4);
        HorizonDriveEngine.getInstance().roadEngine.addCurve(20.00000f, -RoadEngine.ROAD.CURVE.MEDIUM * 1.3f, 12.00000f, 5);
        HorizonDriveEngine.getInstance().roadEngine.addStraight(25.00000f, 6);
        HorizonDriveEngine.getInstance().roadEngine.addCurve(37.50000f, RoadEngine.ROAD.CURVE.MEDIUM * 1.5f, 7);
        HorizonDriveEngine.getInstance().roadEngine.addHill(25.00000f, -12.00000f, 8);
        HorizonDriveEngine.getInstance().roadEngine.addCurve(50.00000f, RoadEngine.ROAD.CURVE.MEDIUM * 1.7f, -12.00000f, 9);
        HorizonDriveEngine.getInstance().roadEngine.addStraight(20.00000f, 10);
        HorizonDriveEngine.getInstance().roadEngine.addCurve(70.00000f, -RoadEngine.ROAD.CURVE.MEDIUM * 1.3f, -12.00000f, 11);
        HorizonDriveEngine.getInstance().roadEngine.addStraight(12.50000f, 12);
        HorizonDriveEngine.getInstance().roadEngine.addCurve(5.00000f, -RoadEngine.ROAD.CURVE.MEDIUM * 1.7f, 13);
        HorizonDriveEngine.getInstance().roadEngine.addStraight(25.00000f, 14);
        HorizonDriveEngine.getInstance().roadEngine.addCurve(12.50000f, -RoadEngine.ROAD.CURVE.MEDIUM * 1.7f, 15);
        HorizonDriveEngine.getInstance().roadEngine.addHill(25.00000f, 4.00000f, 16);
        HorizonDriveEngine.getInstance().roadEngine.addCurve(50.00000f, RoadEngine.ROAD.CURVE.MEDIUM * 1.7f, 17);
        HorizonDriveEngine.getInstance().roadEngine.addHill(30.000002f, -20.00000f, 18);
        HorizonDriveEngine.getInstance().roadEngine.addCurve(12.50000f, RoadEngine.ROAD.CURVE.MEDIUM * 1.7f, 19);
        HorizonDriveEngine.getInstance().roadEngine.addHill(32.50000f, 20.00000f, 20);
        HorizonDriveEngine.getInstance().roadEngine.addCurve(25.00000f, -RoadEngine.ROAD.CURVE.MEDIUM * 1.7f, 21);
        HorizonDriveEngine.getInstance().roadEngine.addStraight(12.50000f, 22);
        HorizonDriveEngine.getInstance().roadEngine.addCurve(20.00000f, RoadEngine.ROAD.CURVE.MEDIUM * 1.3f, -6.00000f, 23);
        HorizonDriveEngine.getInstance().roadEngine.addStraight(25.00000f, 24);
        HorizonDriveEngine.getInstance().roadEngine.addCurve(25.00000f, -RoadEngine.ROAD.CURVE.MEDIUM * 1.7f, 25);
        HorizonDriveEngine.getInstance().roadEngine.addStraight(27.50000f, 26);
        HorizonDriveEngine.getInstance().roadEngine.addCurve(25.00000f, RoadEngine.ROAD.CURVE.MEDIUM * 1.3f, 10.00000f, 27);
    }

    /**
     * Counts: 4 barriers, 3 NOS, 3 groups of 10 coins. Twenty-six calls, indices 0 to 25. The
     * 120.00001 MEDIUM curve at index 1 has the largest first argument here. The hills (-26, -10,
     * 16, -18) and the curve extras (-12, -24, -8, -8, 40) net -50.
     */
    public static void level43() {
        NO_OF_BARRIER_IN_LEVEL = 4;
        NO_OF_NOS_IN_LEVEL = 3;
        NO_OF_COINGROUPS_IN_LEVEL = 3;
        NO_OF_COINS_IN_GROUP = 10;
        HorizonDriveEngine.getInstance().roadEngine.addStraight(55.00000f, 0);
        HorizonDriveEngine.getInstance().roadEngine.addCurve(120.00001f, RoadEngine.ROAD.CURVE.MEDIUM, 1);
        HorizonDriveEngine.getInstance().roadEngine.addStraight(17.50000f, 2);
        HorizonDriveEngine.getInstance().roadEngine.addCurve(30.000002f, -RoadEngine.ROAD.CURVE.EASY * 1.3f, -12.00000f, 3);
        HorizonDriveEngine.getInstance().roadEngine.addStraight(12.50000f, 4);
        HorizonDriveEngine.getInstance().roadEngine.addCurve(12.50000f, -RoadEngine.ROAD.CURVE.MEDIUM * 1.3f, 5);
        HorizonDriveEngine.getInstance().roadEngine.addHill(20.00000f, -26.00000f, 6);
        HorizonDriveEngine.getInstance().roadEngine.addCurve(50.00000f, -RoadEngine.ROAD.CURVE.MEDIUM, -24.00000f, 7);
        HorizonDriveEngine.getInstance().roadEngine.addStraight(25.00000f, 8);
        HorizonDriveEngine.getInstance().roadEngine.addCurve(25.00000f, -RoadEngine.ROAD.CURVE.MEDIUM * 1.3f, 9);
        HorizonDriveEngine.getInstance().roadEngine.addStraight(20.00000f, 10);
        HorizonDriveEngine.getInstance().roadEngine.addCurve(20.00000f, -RoadEngine.ROAD.CURVE.MEDIUM, 11);
        HorizonDriveEngine.getInstance().roadEngine.addHill(25.00000f, -10.00000f, 12);
        HorizonDriveEngine.getInstance().roadEngine.addCurve(5.00000f, RoadEngine.ROAD.CURVE.MEDIUM * 1.3f, 13);
        HorizonDriveEngine.getInstance().roadEngine.addStraight(25.00000f, 14);
        HorizonDriveEngine.getInstance().roadEngine.addCurve(25.00000f, RoadEngine.ROAD.CURVE.MEDIUM * 1.5f, -8.00000f, 15);
        HorizonDriveEngine.getInstance().roadEngine.addHill(27.50000f, 16.00000f, 16);
        HorizonDriveEngine.getInstance().roadEngine.addCurve(5.00000f, RoadEngine.ROAD.CURVE.MEDIUM * 1.3f, 17);
        HorizonDriveEngine.getInstance().roadEngine.addStraight(25.00000f, 18);
        HorizonDriveEngine.getInstance().roadEngine.addCurve(22.50000f, -RoadEngine.ROAD.CURVE.MEDIUM, -8.00000f, 19);
        HorizonDriveEngine.getInstance().roadEngine.addStraight(25.00000f, 20);
        HorizonDriveEngine.getInstance().roadEngine.addCurve(12.50000f, -RoadEngine.ROAD.CURVE.MEDIUM * 1.3f, 21);
        HorizonDriveEngine.getInstance().roadEngine.addHill(50.00000f, -18.00000f, 22);
        HorizonDriveEngine.getInstance().roadEngine.addCurve(75.00000f, -RoadEngine.ROAD.CURVE.MEDIUM, 40.00000f, 23);
        HorizonDriveEngine.getInstance().roadEngine.addStraight(17.50000f, 24);
        HorizonDriveEngine.getInstance().roadEngine.addCurve(15.000001f, -RoadEngine.ROAD.CURVE.MEDIUM * 1.3f, 25);
    }
 
	/**
	 * Thirty-three calls, indices 0 to 32, with 3 NOS and 3 groups of 10 coins besides the 4
	 * barriers. The level opens with a 90 straight, its largest first argument. The curve extras
	 * -2, 12, -8, -8, -10 and 2, with hills of -16, -22 and -16, net -68. The curves at 31 and 32
	 * close the level back to back with opposite signs.
	 */
	public static void level44(){

		// push the barrier and no's
		NO_OF_BARRIER_IN_LEVEL = 4;// instead of 2 barriers.
		NO_OF_NOS_IN_LEVEL = 3;
		NO_OF_COINGROUPS_IN_LEVEL = 3;
		NO_OF_COINS_IN_GROUP = 10;
		HorizonDriveEngine.getInstance().roadEngine.addStraight(90.0f, 0);

		HorizonDriveEngine.getInstance().roadEngine.addCurve(25.0f, RoadEngine.ROAD.CURVE.MEDIUM, 1);

		HorizonDriveEngine.getInstance().roadEngine.addHill(42.5f, -16.0f, 2);

		HorizonDriveEngine.getInstance().roadEngine.addCurve(37.5f, RoadEngine.ROAD.CURVE.MEDIUM*1.5f, 3);

		HorizonDriveEngine.getInstance().roadEngine.addStraight(25.0f, 4);
	
		HorizonDriveEngine.getInstance().roadEngine.addCurve(32.5f, -RoadEngine.ROAD.CURVE.MEDIUM*1.3f, 5);

		HorizonDriveEngine.getInstance().roadEngine.addStraight(22.5f, 6);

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

		HorizonDriveEngine.getInstance().roadEngine.addCurve(25.0f, -RoadEngine.ROAD.CURVE.MEDIUM, 32);

	}

	/**
	 * Counts: 3 barriers, 2 NOS, 4 groups of 8 coins. Indices 3 to 17 mirror around the curve at
	 * index 10, MEDIUM * 1.6f with extra 30. For example, the 110-long -(MEDIUM * 1.3f) curves sit
	 * at 8 and 12 and the 24 hills at 5 and 15. The heights 14, -10, 24, 30, 24, -10, 14, 6 and 6
	 * total +98.
	 */
	public static void level45(){

		// push the barrier and no's
		NO_OF_BARRIER_IN_LEVEL = 3;
		NO_OF_NOS_IN_LEVEL = 2;
		NO_OF_COINGROUPS_IN_LEVEL = 4;
		NO_OF_COINS_IN_GROUP = 8;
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
	 * Counts: 4 barriers, 3 NOS, 3 groups of 10 coins. Thirty-three calls, indices 0 to 32. Curves
	 * 25 and 26 run back to back: MEDIUM with extra 28, then -HARD. The hills (4, 8, 6, 2, 4) and
	 * the curve extras (-8, -14, 28) net +30. The level ends on a 100-long plain EASY curve.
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

		HorizonDriveEngine.getInstance().roadEngine.addCurve(5.0f, -RoadEngine.ROAD.CURVE.MEDIUM*1.6f, 23);

		HorizonDriveEngine.getInstance().roadEngine.addHill(12.5f, 2.0f, 24);

		HorizonDriveEngine.getInstance().roadEngine.addCurve(50.0f, RoadEngine.ROAD.CURVE.MEDIUM, 28.0f, 25);

		HorizonDriveEngine.getInstance().roadEngine.addCurve(35.0f, -RoadEngine.ROAD.CURVE.HARD, 26);

		HorizonDriveEngine.getInstance().roadEngine.addStraight(25.0f, 27);

		HorizonDriveEngine.getInstance().roadEngine.addCurve(45.0f, RoadEngine.ROAD.CURVE.MEDIUM*1.5f, 28);

		HorizonDriveEngine.getInstance().roadEngine.addStraight(25.0f, 29);

		HorizonDriveEngine.getInstance().roadEngine.addCurve(30.000002f, -RoadEngine.ROAD.CURVE.MEDIUM*1.3f, 30);

		HorizonDriveEngine.getInstance().roadEngine.addHill(17.5f, 4.0f, 31);

		HorizonDriveEngine.getInstance().roadEngine.addCurve(100.0f, RoadEngine.ROAD.CURVE.EASY, 32);

	}
	
	/**
	 * Counts: 4 barriers, 3 NOS and 6 groups of 5 coins, the most groups in any level here. Only
	 * 18 calls, indices 0 to 17, ending on a 150-long -EASY curve. The heights net +66: hills of
	 * 28, 24 and 12 and curve extras of 8, -8, 8 and -6.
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

		HorizonDriveEngine.getInstance().roadEngine.addCurve(150.0f, -RoadEngine.ROAD.CURVE.EASY, 17);

	}

	
	/**
	 * Counts: 4 barriers, 3 NOS, 2 groups of 10 coins. Twenty-two calls, indices 0 to 21. From
	 * index 2 to 9, hills and curves strictly alternate with no straight between them. The hills
	 * (-8, 4, -10, 8, 2, -14, -8, -4) and the curve extras (-8, 6) net -32.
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

		HorizonDriveEngine.getInstance().roadEngine.addCurve(25.0f,-RoadEngine.ROAD.CURVE.EASY*1.5f, 15);

		HorizonDriveEngine.getInstance().roadEngine.addHill(22.5f,-14.0f, 16);

		HorizonDriveEngine.getInstance().roadEngine.addCurve(50.0f,RoadEngine.ROAD.CURVE.MEDIUM*1.5f, 17);

		HorizonDriveEngine.getInstance().roadEngine.addHill(50.0f,-8.0f, 18);

		HorizonDriveEngine.getInstance().roadEngine.addCurve(25.0f,RoadEngine.ROAD.CURVE.MEDIUM*1.3f, 6.0f, 19);

		HorizonDriveEngine.getInstance().roadEngine.addHill(40.0f, -4.0f,20);

		HorizonDriveEngine.getInstance().roadEngine.addCurve(50.0f, RoadEngine.ROAD.CURVE.MEDIUM*1.7f, 21);
	}
	/**
	 * Counts: 4 barriers, 3 NOS, 3 groups of 10 coins. Arguments are written as products: 85 *
	 * 0.5f is the float 42.5f and 40 * 0.5f is 20f, while -4 * 1 stays the int -4 and 6.2f * 1
	 * stays 6.2f. Indices 1 to 7 mirror around the curve at index 4 (32.5, -(MEDIUM * 1.5f), extra
	 * 6). The heights net +50.2: extras 6 and 6, hills -4, 16, 10, 6, 6.2 and 4.
	 */
	public static void level49() {
		NO_OF_BARRIER_IN_LEVEL = 4;
		NO_OF_NOS_IN_LEVEL = 3;
		NO_OF_COINGROUPS_IN_LEVEL = 3;
		NO_OF_COINS_IN_GROUP = 10;

		HorizonDriveEngine.getInstance().roadEngine.addStraight(85 * 0.5f, 0);
		HorizonDriveEngine.getInstance().roadEngine.addCurve(30.000002f,
				RoadEngine.ROAD.CURVE.MEDIUM * 1.5f, 1);
		HorizonDriveEngine.getInstance().roadEngine.addCurve(15.000001f,
				-RoadEngine.ROAD.CURVE.MEDIUM * 1.5f, 2);

		HorizonDriveEngine.getInstance().roadEngine.addStraight(40 * 0.5f, 3);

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
	 * Counts: 4 barriers, 3 NOS, 3 groups of 10 coins. Indices 0 to 18 mirror around the -(MEDIUM
	 * * 1.8f) curve at index 9, with one difference: the MEDIUM * 1.7f curve at 3 gets 35 * 0.5f =
	 * 17.5, while its partner at 15 gets 25. Indices 22 to 30 mirror around the HARD curve at 26,
	 * except that the hills at 25 and 27 pass 22 and -22. The heights total -32.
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
	 * Reads NO_OF_NOS_IN_LEVEL and NO_OF_BARRIER_IN_LEVEL as they stand, so it has to run after
	 * addMap and its level method; otherwise it would use the previous map's counts.
	 * addHurduleRandom bounds its loops by segments.size(), so the road needs its segments before
	 * this call. The fixed addSprite calls come in pairs at 10, 20 and 30 with offsets of +1.3 and
	 * -1.3, so each pair is symmetric about zero.
	 */
	public static void addHurdule() {
		HorizonDriveEngine.getInstance().roadEngine.addNos(NO_OF_NOS_IN_LEVEL);

		HorizonDriveEngine.getInstance().roadEngine
				.addBarrier(NO_OF_BARRIER_IN_LEVEL);

		// Add Coins
		HorizonDriveEngine.getInstance().roadEngine.addCoins();

		// The two branches differ only in the literal type of the last argument: a double 0.0 for
		// level id 11 and an int 0 otherwise. They reach the same addSprite unless that method has
		// separate int and double overloads.
		if (Constant.CURRENT_LEVEL_ID == 11)
			HorizonDriveEngine.getInstance().roadEngine.addSprite(15, 35, 0.0);
		else
			HorizonDriveEngine.getInstance().roadEngine.addSprite(15, 35, 0);

		HorizonDriveEngine.getInstance().roadEngine.addSprite(10, 31, 1.3);
		HorizonDriveEngine.getInstance().roadEngine.addSprite(10, 31, -1.3);

		HorizonDriveEngine.getInstance().roadEngine.addSprite(20, 32, 1.3);
		HorizonDriveEngine.getInstance().roadEngine.addSprite(20, 32, -1.3);

		HorizonDriveEngine.getInstance().roadEngine.addSprite(30, 31, 1.3);
		HorizonDriveEngine.getInstance().roadEngine.addSprite(30, 31, -1.3);
		// Add Hurdles: the hurdle types depend on the city type and the selected map
		switch (Constant.CITY_TYPE) {
		case 0:
			switch (MenuMaps.MAP_SELECTED) {
			case 0:
				// Each case passes five byte type ids in the order HURDLE_TYPE_1 to HURDLE_TYPE_5.
				// addHurduleRandom gives each position its own jitter and offset range, so
				// swapping two ids changes where those types can land, not only which types
				// appear.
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
			// Maps outside 0 to 9 in any city, and any CITY_TYPE outside 0 to 4, all get the same
			// five ids 7, 49, 7, 49, 7. City 3 map 0 uses that set as well.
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
				// Passing one id five times, as city 1 map 4 does with 24 and city 4 map 1 does
				// with 5, makes every hurdle placed at random on that map the same type.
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
		default:
			addHurduleRandom((byte) 7, (byte) 49, (byte) 7, (byte) 49,
					(byte) 7);

			break;
		}

	}
 
	
	/**
	 * Makes two passes over the road, each stepping j from 100 while j stays below segments.size()
	 * - 20, and places one sprite of each of the five types per step. The random step is 30 to 100
	 * in the first pass and 20 to 60 in the second. Each sprite's index is j plus a small random
	 * jitter, and the parity of getRandomNumber(1, 100) picks its side: even gives a negative
	 * offset, odd a positive one. A road of 120 segments or fewer gets no hurdles here, because
	 * 100 is then not below size - 20.
	 */
	public static void addHurduleRandom(byte HURDLE_TYPE_1,byte HURDLE_TYPE_2,
			byte HURDLE_TYPE_3,byte HURDLE_TYPE_4,byte HURDLE_TYPE_5){// add zig sag obstacls....

		for (int j = 100; j < HorizonDriveEngine.getInstance().roadEngine.segments.size()-20; j+=Util.getRandomNumber(30, 100)) {
			// The negative and positive ranges differ per type. Type 1 goes between -7.5 and -40.5
			// or between +2.5 and +40.5, so on the positive side it can sit nearer zero than on
			// the negative side. The jitter here is about -5 to 10, so with j = 100 the index
			// falls around 95 to 110.
			HorizonDriveEngine.getInstance().roadEngine.addSprite(Util.getRandomNumber(-5, 10)+j, HURDLE_TYPE_1, Util.getRandomNumber(1, 100)%2==0? (-Util.getRandomNumber(7.5f, 40.5f)): Util.getRandomNumber(2.5f, 40.5f));
			HorizonDriveEngine.getInstance().roadEngine.addSprite(Util.getRandomNumber(-3, 6)+j, HURDLE_TYPE_2, Util.getRandomNumber(1, 100)%2==0? (-Util.getRandomNumber(5.5f, 30.5f)): Util.getRandomNumber(2.5f, 30.5f));
			HorizonDriveEngine.getInstance().roadEngine.addSprite(Util.getRandomNumber(-3, 9)+j, HURDLE_TYPE_3, Util.getRandomNumber(1, 100)%2==0? (-Util.getRandomNumber(4.2f, 48.5f)): Util.getRandomNumber(4.2f, 48.5f));
			HorizonDriveEngine.getInstance().roadEngine.addSprite(Util.getRandomNumber(-2, 8)+j, HURDLE_TYPE_4, Util.getRandomNumber(1, 100)%2==0? (-Util.getRandomNumber(8.5f, 40.5f)): Util.getRandomNumber(2.5f, 40.5f));
			HorizonDriveEngine.getInstance().roadEngine.addSprite(Util.getRandomNumber(-3, 10)+j, HURDLE_TYPE_5, Util.getRandomNumber(1, 100)%2==0? (-Util.getRandomNumber(5.0f, 58.5f)):Util.getRandomNumber(2.5f, 58.5f));
		}


		// The second pass restarts at 100 with shorter steps and narrower offset ranges. For
		// example, type 5 now lands between -7.5 and -18.5 on the negative side instead of between
		// -5.0 and -58.5, so the two passes overlap along the same stretch of road.
		for (int j = 100; j < HorizonDriveEngine.getInstance().roadEngine.segments.size()-20; j+=Util.getRandomNumber(20, 60)) {
			HorizonDriveEngine.getInstance().roadEngine.addSprite(Util.getRandomNumber(-5, 10)+j, HURDLE_TYPE_1, Util.getRandomNumber(1, 100)%2==0? (-Util.getRandomNumber(2.5f, 10.5f)):Util.getRandomNumber(3.5f, 20.5f));
			HorizonDriveEngine.getInstance().roadEngine.addSprite(Util.getRandomNumber(-3, 6)+j, HURDLE_TYPE_2, Util.getRandomNumber(1, 100)%2==0? (-Util.getRandomNumber(2.5f, 30.5f)):Util.getRandomNumber(7.5f, 30.5f));
			HorizonDriveEngine.getInstance().roadEngine.addSprite(Util.getRandomNumber(-3, 9)+j, HURDLE_TYPE_3, Util.getRandomNumber(1, 100)%2==0? (-Util.getRandomNumber(4.2f, 28.5f)):Util.getRandomNumber(6.2f, 28.5f));
			HorizonDriveEngine.getInstance().roadEngine.addSprite(Util.getRandomNumber(-2, 8)+j, HURDLE_TYPE_4, Util.getRandomNumber(1, 100)%2==0? (-Util.getRandomNumber(5.5f, 40.5f)):Util.getRandomNumber(2.5f, 40.5f));
			HorizonDriveEngine.getInstance().roadEngine.addSprite(Util.getRandomNumber(-3, 10)+j, HURDLE_TYPE_5, Util.getRandomNumber(1, 100)%2==0? (-Util.getRandomNumber(7.5f, 18.5f)):Util.getRandomNumber(3.5f, 18.5f));
		}
	}
	

	
	/**
	 * Places hurdles in four passes with mostly fixed spacing. The first pass alternates type by
	 * parity: j starts at 50 and steps by the odd number 15, so 50 gets type 1 at 3.2, 65 gets
	 * type 2 at 2.5, and 80 gets type 1 again, continuing while j is below size / 2.
	 */
	public static void addHurdulePattern1(byte HURDLE_TYPE_1,byte HURDLE_TYPE_2,
			byte HURDLE_TYPE_3,byte HURDLE_TYPE_4,byte HURDLE_TYPE_5){// add zig zag max turn obstacls....

		for (int j = 50; j < HorizonDriveEngine.getInstance().roadEngine.segments.size()/2; j+=15) {
		    if(j%2==0)
			HorizonDriveEngine.getInstance().roadEngine.addSprite(j, HURDLE_TYPE_1, 3.2);
			else
			HorizonDriveEngine.getInstance().roadEngine.addSprite(j, HURDLE_TYPE_2, 2.5);
		}
		// Covers a fixed span of 155 indices from size / 4, whatever the road length, in steps of
		// 11, which gives 15 positions. Each position gets type 1 and type 4 on the negative side,
		// type 1 further out (10.2 to 18.5) than type 4 (2.7 to 10.5). With 400 segments the
		// positions are 100, 111 and so on up to 254.
		for (int j = HorizonDriveEngine.getInstance().roadEngine.segments.size()/4; j < HorizonDriveEngine.getInstance().roadEngine.segments.size()/4+155; j+=11) {
		   HorizonDriveEngine.getInstance().roadEngine.addSprite(j, HURDLE_TYPE_1, -Util.getRandomNumber(10.2f, 18.5f));
		   HorizonDriveEngine.getInstance().roadEngine.addSprite(j, HURDLE_TYPE_4, -Util.getRandomNumber(2.7f, 10.5f));
		}
		// Same start, with a span of 255 and steps of 15, giving 17 positions (offsets 0 to 240).
		// Each position takes types 3, 4 and 5 on the positive side.
		for (int j = HorizonDriveEngine.getInstance().roadEngine.segments.size()/4; j < HorizonDriveEngine.getInstance().roadEngine.segments.size()/4+255; j+=15) {
			HorizonDriveEngine.getInstance().roadEngine.addSprite(j, HURDLE_TYPE_3, Util.getRandomNumber(10.2f, 18.5f));
		    HorizonDriveEngine.getInstance().roadEngine.addSprite(j, HURDLE_TYPE_4, Util.getRandomNumber(4.2f, 18.5f));
		    HorizonDriveEngine.getInstance().roadEngine.addSprite(j, HURDLE_TYPE_5, Util.getRandomNumber(3.2f, 8.5f));
		}
		// Walks backwards from the last index while j > 40, stepping down by a random 20 to 35. At
		// each step it places type 4 with a positive offset and type 5 with a negative one, each
		// at j plus a random 5 to 15.
		for (int j = HorizonDriveEngine.getInstance().roadEngine.segments.size()-1; j > 40; j-=Util.getRandomNumber(20, 35)) {
		    HorizonDriveEngine.getInstance().roadEngine.addSprite(Util.getRandomNumber(5, 15)+j, HURDLE_TYPE_4, Util.getRandomNumber(5, 15));
		    HorizonDriveEngine.getInstance().roadEngine.addSprite(Util.getRandomNumber(5, 15)+j, HURDLE_TYPE_5, -Util.getRandomNumber(10, 30));
		}

	}

	/**
	 * Places type 1 at a fixed -1.2 every 13 indices from 50 to size / 2, then type 2 at +1.2 from
	 * size / 2 to size - 40, so the fixed offset switches side halfway. The later passes reuse the
	 * size / 4 windows of pattern 1 with random offsets. The last pass walks backwards in larger
	 * random steps of 100 to 200 and places all five types.
	 */
	public static void addHurdulePattern2( byte HURDLE_TYPE_1,byte HURDLE_TYPE_2,
			byte HURDLE_TYPE_3,byte HURDLE_TYPE_4,byte HURDLE_TYPE_5){// fixed turn obstacles....

		for (int j = 50; j < HorizonDriveEngine.getInstance().roadEngine.segments.size()/2; j+=13) {
		   HorizonDriveEngine.getInstance().roadEngine.addSprite(j, HURDLE_TYPE_1, -1.2);
		}
		for (int j = HorizonDriveEngine.getInstance().roadEngine.segments.size()/2; j < HorizonDriveEngine.getInstance().roadEngine.segments.size()-40; j+=13) {
		   HorizonDriveEngine.getInstance().roadEngine.addSprite(j, HURDLE_TYPE_2, 1.2);
		}
		for (int j = HorizonDriveEngine.getInstance().roadEngine.segments.size()/4; j < HorizonDriveEngine.getInstance().roadEngine.segments.size()/4+155; j+=20) {
			   HorizonDriveEngine.getInstance().roadEngine.addSprite(j, HURDLE_TYPE_3, -Util.getRandomNumber(4.2f, 8.5f));
			   HorizonDriveEngine.getInstance().roadEngine.addSprite(j, HURDLE_TYPE_4, -Util.getRandomNumber(4.2f, 8.5f));
			   HorizonDriveEngine.getInstance().roadEngine.addSprite(j, HURDLE_TYPE_5, -Util.getRandomNumber(5.2f, 8.5f));
			}

		// Starts at size / 4 + 200 and stops before size / 2, so it runs only when size / 2
		// exceeds size / 4 + 200 under integer division. With 802 segments that is 400 against
		// 401, so it runs once; with 800 it is 400 against 400 and it does not run. Types 5 and 4
		// are each placed twice per step.
		for (int j = HorizonDriveEngine.getInstance().roadEngine.segments.size()/4+200; j < HorizonDriveEngine.getInstance().roadEngine.segments.size()/2; j+=30) {
			   HorizonDriveEngine.getInstance().roadEngine.addSprite(j, HURDLE_TYPE_5, Util.getRandomNumber(4.2f, 8.5f));
			   HorizonDriveEngine.getInstance().roadEngine.addSprite(j, HURDLE_TYPE_4, Util.getRandomNumber(4.2f, 8.5f));
			   HorizonDriveEngine.getInstance().roadEngine.addSprite(j, HURDLE_TYPE_5, Util.getRandomNumber(5.2f, 8.5f));
			   HorizonDriveEngine.getInstance().roadEngine.addSprite(j, HURDLE_TYPE_4, Util.getRandomNumber(3.2f, 8.5f));
			}

		for (int j = HorizonDriveEngine.getInstance().roadEngine.segments.size()-1; j > 50; j-=Util.getRandomNumber(100, 200)) {
			   HorizonDriveEngine.getInstance().roadEngine.addSprite(Util.getRandomNumber(5, 15)+j, HURDLE_TYPE_1, Util.getRandomNumber(5, 15));
			   HorizonDriveEngine.getInstance().roadEngine.addSprite(Util.getRandomNumber(5, 15)+j, HURDLE_TYPE_2, -Util.getRandomNumber(5, 15));
			   HorizonDriveEngine.getInstance().roadEngine.addSprite(Util.getRandomNumber(5, 15)+j, HURDLE_TYPE_3, Util.getRandomNumber(10, 30));
			   HorizonDriveEngine.getInstance().roadEngine.addSprite(Util.getRandomNumber(5, 15)+j, HURDLE_TYPE_4, -Util.getRandomNumber(10, 30));
			   HorizonDriveEngine.getInstance().roadEngine.addSprite(Util.getRandomNumber(5, 15)+j, HURDLE_TYPE_5, -Util.getRandomNumber(10, 30));
			}
	
	}
	/**
	 * Works like pattern 2 but with random spacing in the first two passes. Types 1 and 2 both go
	 * on the negative side (2.0 to 4.5) every 20 to 40 indices up to size / 2, then both on the
	 * positive side (2.5 to 5.0) every 30 to 50 until size - 40. The middle window is 205 wide
	 * instead of 155, and the closing backwards pass steps down by 50 to 100.
	 */
	public static void addHurdulePattern3(byte HURDLE_TYPE_1,byte HURDLE_TYPE_2,
			byte HURDLE_TYPE_3,byte HURDLE_TYPE_4,byte HURDLE_TYPE_5){// left right random....

		for (int j = 50; j < HorizonDriveEngine.getInstance().roadEngine.segments.size()/2; j+=Util.getRandomNumber(20, 40)) {
		   HorizonDriveEngine.getInstance().roadEngine.addSprite(j, HURDLE_TYPE_1, -Util.getRandomNumber(2.0f, 4.5f));
		   HorizonDriveEngine.getInstance().roadEngine.addSprite(j, HURDLE_TYPE_2, -Util.getRandomNumber(2.0f, 4.5f));
		}

		for (int j = HorizonDriveEngine.getInstance().roadEngine.segments.size()/2; j < HorizonDriveEngine.getInstance().roadEngine.segments.size()-40; j+=Util.getRandomNumber(30, 50)) {
		   HorizonDriveEngine.getInstance().roadEngine.addSprite(j, HURDLE_TYPE_1, Util.getRandomNumber(2.5f, 5.0f));
		   HorizonDriveEngine.getInstance().roadEngine.addSprite(j, HURDLE_TYPE_2, Util.getRandomNumber(2.5f, 5.0f));
		}

		for (int j = HorizonDriveEngine.getInstance().roadEngine.segments.size()/4; j < HorizonDriveEngine.getInstance().roadEngine.segments.size()/4+205; j+=20) {
			   HorizonDriveEngine.getInstance().roadEngine.addSprite(j, HURDLE_TYPE_3, -Util.getRandomNumber(4.2f, 8.5f));
			   HorizonDriveEngine.getInstance().roadEngine.addSprite(j, HURDLE_TYPE_4, -Util.getRandomNumber(4.2f, 8.5f));
			   HorizonDriveEngine.getInstance().roadEngine.addSprite(j, HURDLE_TYPE_5, -Util.getRandomNumber(5.2f, 8.5f));
			}

		for (int j = HorizonDriveEngine.getInstance().roadEngine.segments.size()/4+200; j < HorizonDriveEngine.getInstance().roadEngine.segments.size()/2; j+=30) {
			   HorizonDriveEngine.getInstance().roadEngine.addSprite(j, HURDLE_TYPE_5, Util.getRandomNumber(4.2f, 8.5f));
			   HorizonDriveEngine.getInstance().roadEngine.addSprite(j, HURDLE_TYPE_4, Util.getRandomNumber(4.2f, 8.5f));
			   HorizonDriveEngine.getInstance().roadEngine.addSprite(j, HURDLE_TYPE_5, Util.getRandomNumber(5.2f, 8.5f));
			   HorizonDriveEngine.getInstance().roadEngine.addSprite(j, HURDLE_TYPE_4, Util.getRandomNumber(3.2f, 8.5f));
			}

		for (int j = HorizonDriveEngine.getInstance().roadEngine.segments.size()-1; j > 50; j-=Util.getRandomNumber(50, 100)) {
			   HorizonDriveEngine.getInstance().roadEngine.addSprite(Util.getRandomNumber(5, 15)+j, HURDLE_TYPE_1, Util.getRandomNumber(5, 15));
			   HorizonDriveEngine.getInstance().roadEngine.addSprite(Util.getRandomNumber(5, 15)+j, HURDLE_TYPE_2, -Util.getRandomNumber(5, 15));
			   HorizonDriveEngine.getInstance().roadEngine.addSprite(Util.getRandomNumber(5, 15)+j, HURDLE_TYPE_3, Util.getRandomNumber(10, 30));
			   HorizonDriveEngine.getInstance().roadEngine.addSprite(Util.getRandomNumber(5, 15)+j, HURDLE_TYPE_4, -Util.getRandomNumber(10, 30));
			   HorizonDriveEngine.getInstance().roadEngine.addSprite(Util.getRandomNumber(5, 15)+j, HURDLE_TYPE_5, -Util.getRandomNumber(10, 30));
			}
	}
	/**
	 * Differs from pattern 3 only in the first two passes. Instead of putting types 1 and 2 on one
	 * side, each step places one type on both sides: type 1 at ±(2.0 to 4.5) in the first half and
	 * type 2 at ±(2.5 to 5.0) in the second. The two magnitudes are drawn separately, so a pair is
	 * not an exact mirror.
	 */
	public static void addHurdulePattern4(byte HURDLE_TYPE_1,byte HURDLE_TYPE_2,
			byte HURDLE_TYPE_3,byte HURDLE_TYPE_4,byte HURDLE_TYPE_5){// left-middle-right random....

		for (int j = 50; j < HorizonDriveEngine.getInstance().roadEngine.segments.size()/2; j+=Util.getRandomNumber(20, 40)) {
		   HorizonDriveEngine.getInstance().roadEngine.addSprite(j, HURDLE_TYPE_1, -Util.getRandomNumber(2.0f, 4.5f));
		   HorizonDriveEngine.getInstance().roadEngine.addSprite(j, HURDLE_TYPE_1, Util.getRandomNumber(2.0f, 4.5f));
		}

		for (int j = HorizonDriveEngine.getInstance().roadEngine.segments.size()/2; j < HorizonDriveEngine.getInstance().roadEngine.segments.size()-40; j+=Util.getRandomNumber(30, 50)) {
		   HorizonDriveEngine.getInstance().roadEngine.addSprite(j, HURDLE_TYPE_2, Util.getRandomNumber(2.5f, 5.0f));
		   HorizonDriveEngine.getInstance().roadEngine.addSprite(j, HURDLE_TYPE_2, -Util.getRandomNumber(2.5f, 5.0f));
		}

		for (int j = HorizonDriveEngine.getInstance().roadEngine.segments.size()/4; j < HorizonDriveEngine.getInstance().roadEngine.segments.size()/4+205; j+=20) {
			   HorizonDriveEngine.getInstance().roadEngine.addSprite(j, HURDLE_TYPE_3, -Util.getRandomNumber(4.2f, 8.5f));
			   HorizonDriveEngine.getInstance().roadEngine.addSprite(j, HURDLE_TYPE_4, -Util.getRandomNumber(4.2f, 8.5f));
			   HorizonDriveEngine.getInstance().roadEngine.addSprite(j, HURDLE_TYPE_5, -Util.getRandomNumber(5.2f, 8.5f));
			}

		for (int j = HorizonDriveEngine.getInstance().roadEngine.segments.size()/4+200; j < HorizonDriveEngine.getInstance().roadEngine.segments.size()/2; j+=30) {
			   HorizonDriveEngine.getInstance().roadEngine.addSprite(j, HURDLE_TYPE_5, Util.getRandomNumber(4.2f, 8.5f));
			   HorizonDriveEngine.getInstance().roadEngine.addSprite(j, HURDLE_TYPE_4, Util.getRandomNumber(4.2f, 8.5f));
			   HorizonDriveEngine.getInstance().roadEngine.addSprite(j, HURDLE_TYPE_5, Util.getRandomNumber(5.2f, 8.5f));
			   HorizonDriveEngine.getInstance().roadEngine.addSprite(j, HURDLE_TYPE_4, Util.getRandomNumber(3.2f, 8.5f));
			}

		for (int j = HorizonDriveEngine.getInstance().roadEngine.segments.size()-1; j > 50; j-=Util.getRandomNumber(50, 100)) {
			   HorizonDriveEngine.getInstance().roadEngine.addSprite(Util.getRandomNumber(5, 15)+j, HURDLE_TYPE_1, Util.getRandomNumber(5, 15));
			   HorizonDriveEngine.getInstance().roadEngine.addSprite(Util.getRandomNumber(5, 15)+j, HURDLE_TYPE_2, -Util.getRandomNumber(5, 15));
			   HorizonDriveEngine.getInstance().roadEngine.addSprite(Util.getRandomNumber(5, 15)+j, HURDLE_TYPE_3, Util.getRandomNumber(10, 30));
			   HorizonDriveEngine.getInstance().roadEngine.addSprite(Util.getRandomNumber(5, 15)+j, HURDLE_TYPE_4, -Util.getRandomNumber(10, 30));
			   HorizonDriveEngine.getInstance().roadEngine.addSprite(Util.getRandomNumber(5, 15)+j, HURDLE_TYPE_5, -Util.getRandomNumber(10, 30));
			}
	
	}
	
	
	/**
	 * In the first half, types 1, 3 and 5 go on the positive side every 40 to 70 indices. The
	 * second half, every 50 to 80 until size - 40, places type 2 once and type 4 twice on the
	 * negative side. The window passes step by 30 and 50 instead of 20 and 30, and the backwards
	 * pass matches patterns 3 and 4.
	 */
	public static void addHurdulePattern5(byte HURDLE_TYPE_1, byte HURDLE_TYPE_2, byte HURDLE_TYPE_3, byte HURDLE_TYPE_4, byte HURDLE_TYPE_5) {
		for (int n = 50 ; n < HorizonDriveEngine.getInstance().roadEngine.segments.size()/2 ; n += Util.getRandomNumber(40,70)) {
        	HorizonDriveEngine.getInstance().roadEngine.addSprite(n, HURDLE_TYPE_1,  Util.getRandomNumber(2f,10.5f));
        	HorizonDriveEngine.getInstance().roadEngine.addSprite(n, HURDLE_TYPE_3,  Util.getRandomNumber(2f,10.5f));
        	
        	HorizonDriveEngine.getInstance().roadEngine.addSprite(n, HURDLE_TYPE_5,  Util.getRandomNumber(5.2f,8.5f));
        }
        for (int n = HorizonDriveEngine.getInstance().roadEngine.segments.size()/2 ; n < HorizonDriveEngine.getInstance().roadEngine.segments.size() - 40 ; n += Util.getRandomNumber(50,80)) {
        	HorizonDriveEngine.getInstance().roadEngine.addSprite(n, HURDLE_TYPE_2,  -Util.getRandomNumber(2.5f,10f));
        	HorizonDriveEngine.getInstance().roadEngine.addSprite(n, HURDLE_TYPE_4,  -Util.getRandomNumber(2.5f,10f));
        
        	HorizonDriveEngine.getInstance().roadEngine.addSprite(n, HURDLE_TYPE_4,  -Util.getRandomNumber(2.5f,10f));
        }
        
        for (int n = HorizonDriveEngine.getInstance().roadEngine.segments.size()/4 ; n < HorizonDriveEngine.getInstance().roadEngine.segments.size()/4 + 205 ; n += 30) {
        	HorizonDriveEngine.getInstance().roadEngine.addSprite(n, HURDLE_TYPE_3,  -Util.getRandomNumber(4.2f,8.5f));
        	HorizonDriveEngine.getInstance().roadEngine.addSprite(n, HURDLE_TYPE_4,  -Util.getRandomNumber(4.2f,8.5f));
        
        	HorizonDriveEngine.getInstance().roadEngine.addSprite(n, HURDLE_TYPE_5,  -Util.getRandomNumber(5.2f,8.5f));
        }
        for (int n = HorizonDriveEngine.getInstance().roadEngine.segments.size()/4 + 200 ; n < HorizonDriveEngine.getInstance().roadEngine.segments.size()/2 ; n += 50) {
        	HorizonDriveEngine.getInstance().roadEngine.addSprite(n, HURDLE_TYPE_5,  Util.getRandomNumber(4.2f,8.5f));
        	HorizonDriveEngine.getInstance().roadEngine.addSprite(n, HURDLE_TYPE_4,  Util.getRandomNumber(4.2f,8.5f));
        
        	HorizonDriveEngine.getInstance().roadEngine.addSprite(n, HURDLE_TYPE_5,  Util.getRandomNumber(5.2f,8.5f));
        	HorizonDriveEngine.getInstance().roadEngine.addSprite(n, HURDLE_TYPE_4,  Util.getRandomNumber(3.2f,8.5f));
        }
        
        for (int n = HorizonDriveEngine.getInstance().roadEngine.segments.size()-1 ; n > 50 ; n -= Util.getRandomNumber(50,100)) {
        	HorizonDriveEngine.getInstance().roadEngine.addSprite(Util.getRandomNumber(5,15) + n,HURDLE_TYPE_1, Util.getRandomNumber(5,15));
        	HorizonDriveEngine.getInstance().roadEngine.addSprite(Util.getRandomNumber(5,15) + n, HURDLE_TYPE_2,  -Util.getRandomNumber(5,15));
        
        	HorizonDriveEngine.getInstance().roadEngine.addSprite(Util.getRandomNumber(5,15) + n, HURDLE_TYPE_3,  Util.getRandomNumber(10,30));
        	HorizonDriveEngine.getInstance().roadEngine.addSprite(Util.getRandomNumber(5,15) + n, HURDLE_TYPE_4,  -Util.getRandomNumber(10,30));
        	HorizonDriveEngine.getInstance().roadEngine.addSprite(Util.getRandomNumber(5,15) + n, HURDLE_TYPE_5,  -Util.getRandomNumber(10,30));
        }
	}
	
	
	/**
	 * Returns ten offsets: the five values -0.5, 0.5, -0.4, 0.2 and 0.02, repeated twice. Both
	 * branches build the same array, so the result does not depend on CURRENT_LEVEL_ID. A new
	 * array is made on every call, so a caller may change it without affecting later calls.
	 */
	public static float[] getOffsetOfCoinsGroup() {
		float offsetArray[] ;			
		if (!(Constant.CURRENT_LEVEL_ID==0)) {
			offsetArray = new float[] {-0.5f, 0.5f, -0.4f,  0.2f, 0.02f
									, -0.5f, 0.5f, -0.4f,  0.2f, 0.02f};
		} else {
			offsetArray = new float[] {-0.5f, 0.5f, -0.4f,  0.2f, 0.02f
									, -0.5f, 0.5f, -0.4f,  0.2f, 0.02f};
		}
		
		return offsetArray;
	}

	/**
	 * The test is true only when CURRENT_LEVEL_ID + 1 equals 0, that is, for level id -1. That
	 * case returns ten values: 0.01, 0.015, then 0.02 eight times. Every other id, including 0,
	 * gets the three values 0.01, 0.015 and 0.02, so a caller that indexes past 2 gets an
	 * ArrayIndexOutOfBoundsException in those levels.
	 */
	public static float[] getCarAttakedHorizontalMovingSpeed() {
		float[] extra_Horizontal_Speed_On_Car ;
		if (!(Constant.CURRENT_LEVEL_ID+1==0)) {
			extra_Horizontal_Speed_On_Car = new float[] {0.01f, 0.015f, 0.02f};	
		} else {
			extra_Horizontal_Speed_On_Car = new float[] {0.01f, 0.015f, 0.02f,
				0.02f, 0.02f, 0.02f, 0.02f, 0.02f, 0.02f, 0.02f};	
		}
		
		return extra_Horizontal_Speed_On_Car;
	}	
	

	// Sets speed, acceleration, turning and minimum speed from the hero car and its upgrade level.
	public static void carHeroFunctionality() {
		// The car type selects the row, and CAR_UPGRADE_LEVEL at that same index selects the
		// column. For types 0 to 4, each upgrade step from 0 to 4 adds 5 to the maximum speed,
		// while the acceleration and turning values fall slightly. For example, type 1 at upgrade
		// 2 gives 235, 8.6, 0.205 and a minimum speed of 15. An unknown type uses the final
		// default: 200, 7, 0.195 and 5.
		switch (CarHero.getCarHeroType()) {
		case 0:
			switch (Constant.CAR_UPGRADE_LEVEL[0]) {
				case 0:
					Speedometer.setMAX_SPEED(200f);
					HorizonDriveEngine.getInstance().roadEngine.setAacceleration(10);
					HorizonDriveEngine.getInstance().roadEngine.setTurning(0.22f);
					HorizonDriveEngine.getInstance().roadEngine.setMinSpeed(5);
				break;
				case 1:
					Speedometer.setMAX_SPEED(205f);
					HorizonDriveEngine.getInstance().roadEngine.setAacceleration(9.8);
					HorizonDriveEngine.getInstance().roadEngine.setTurning(0.218f);
					HorizonDriveEngine.getInstance().roadEngine.setMinSpeed(6);
				break;
				case 2:
					Speedometer.setMAX_SPEED(210f);
					HorizonDriveEngine.getInstance().roadEngine.setAacceleration(9.6);
					HorizonDriveEngine.getInstance().roadEngine.setTurning(0.215f);
					HorizonDriveEngine.getInstance().roadEngine.setMinSpeed(6);
				break;
				case 3:
					Speedometer.setMAX_SPEED(215f);
					HorizonDriveEngine.getInstance().roadEngine.setAacceleration(9.4);
					HorizonDriveEngine.getInstance().roadEngine.setTurning(0.213f);
					HorizonDriveEngine.getInstance().roadEngine.setMinSpeed(7);
				break;
				case 4:
					Speedometer.setMAX_SPEED(220f);
					HorizonDriveEngine.getInstance().roadEngine.setAacceleration(9.2);
					HorizonDriveEngine.getInstance().roadEngine.setTurning(0.21f);
					HorizonDriveEngine.getInstance().roadEngine.setMinSpeed(7);
				break;
				// Upgrade levels outside 0 to 4 land here. For type 0 this gives a maximum speed
				// of 250 and restores the upgrade 0 acceleration and turning of 10 and 0.22, with
				// a minimum speed of 7.
				default:
					Speedometer.setMAX_SPEED(250f);
					HorizonDriveEngine.getInstance().roadEngine.setAacceleration(10);
					HorizonDriveEngine.getInstance().roadEngine.setTurning(0.22f);
					HorizonDriveEngine.getInstance().roadEngine.setMinSpeed(7);
			}
			break;
		case 1:
			switch (Constant.CAR_UPGRADE_LEVEL[1]) {
				case 0:
					Speedometer.setMAX_SPEED(225f);
					HorizonDriveEngine.getInstance().roadEngine.setAacceleration(9);
					HorizonDriveEngine.getInstance().roadEngine.setTurning(0.21f);
					HorizonDriveEngine.getInstance().roadEngine.setMinSpeed(15);
				break;
				case 1:
					Speedometer.setMAX_SPEED(230f);
					HorizonDriveEngine.getInstance().roadEngine.setAacceleration(8.8);
					HorizonDriveEngine.getInstance().roadEngine.setTurning(0.208f);
					HorizonDriveEngine.getInstance().roadEngine.setMinSpeed(15);
				break;
				case 2:
					Speedometer.setMAX_SPEED(235f);
					HorizonDriveEngine.getInstance().roadEngine.setAacceleration(8.6);
					HorizonDriveEngine.getInstance().roadEngine.setTurning(0.205f);
					HorizonDriveEngine.getInstance().roadEngine.setMinSpeed(15);
				break;
				case 3:
					Speedometer.setMAX_SPEED(240f);
					HorizonDriveEngine.getInstance().roadEngine.setAacceleration(8.4);
					HorizonDriveEngine.getInstance().roadEngine.setTurning(0.203f);
					HorizonDriveEngine.getInstance().roadEngine.setMinSpeed(15);
				break;
				case 4:
					Speedometer.setMAX_SPEED(245f);
					HorizonDriveEngine.getInstance().roadEngine.setAacceleration(8.2);
					HorizonDriveEngine.getInstance().roadEngine.setTurning(0.2f);
					HorizonDriveEngine.getInstance().roadEngine.setMinSpeed(15);
				break;
				default:
					Speedometer.setMAX_SPEED(300f);
					HorizonDriveEngine.getInstance().roadEngine.setAacceleration(7);
					HorizonDriveEngine.getInstance().roadEngine.setTurning(0.195f);
					HorizonDriveEngine.getInstance().roadEngine.setMinSpeed(15);
			}
			break;	
		case 2:
			switch (Constant.CAR_UPGRADE_LEVEL[2]) {
				case 0:
					Speedometer.setMAX_SPEED(250f);
					HorizonDriveEngine.getInstance().roadEngine.setAacceleration(8);
					HorizonDriveEngine.getInstance().roadEngine.setTurning(0.2f);
					HorizonDriveEngine.getInstance().roadEngine.setMinSpeed(9);
				break;
				case 1:
					Speedometer.setMAX_SPEED(255f);
					HorizonDriveEngine.getInstance().roadEngine.setAacceleration(7.8);
					HorizonDriveEngine.getInstance().roadEngine.setTurning(0.198f);
					HorizonDriveEngine.getInstance().roadEngine.setMinSpeed(9);
				break;
				case 2:
					Speedometer.setMAX_SPEED(260f);
					HorizonDriveEngine.getInstance().roadEngine.setAacceleration(7.6);
					HorizonDriveEngine.getInstance().roadEngine.setTurning(0.195f);
					HorizonDriveEngine.getInstance().roadEngine.setMinSpeed(9);
				break;
				case 3:
					Speedometer.setMAX_SPEED(265f);
					HorizonDriveEngine.getInstance().roadEngine.setAacceleration(7.4);
					HorizonDriveEngine.getInstance().roadEngine.setTurning(0.193f);
					HorizonDriveEngine.getInstance().roadEngine.setMinSpeed(9);
				break;
				case 4:
					Speedometer.setMAX_SPEED(270f);
					HorizonDriveEngine.getInstance().roadEngine.setAacceleration(7.2);
					HorizonDriveEngine.getInstance().roadEngine.setTurning(0.19f);
					HorizonDriveEngine.getInstance().roadEngine.setMinSpeed(9);
				break;
				default:
					Speedometer.setMAX_SPEED(280f);
					HorizonDriveEngine.getInstance().roadEngine.setAacceleration(7.2);
					HorizonDriveEngine.getInstance().roadEngine.setTurning(0.195f);
					HorizonDriveEngine.getInstance().roadEngine.setMinSpeed(12);
			}
			break;	
		case 3:
			switch (Constant.CAR_UPGRADE_LEVEL[3]) {
				case 0:
					Speedometer.setMAX_SPEED(275f);
					HorizonDriveEngine.getInstance().roadEngine.setAacceleration(7);
					HorizonDriveEngine.getInstance().roadEngine.setTurning(0.19f);
					HorizonDriveEngine.getInstance().roadEngine.setMinSpeed(7);
				break;
				case 1:
					Speedometer.setMAX_SPEED(280f);
					HorizonDriveEngine.getInstance().roadEngine.setAacceleration(6.9);
					HorizonDriveEngine.getInstance().roadEngine.setTurning(0.188f);
					HorizonDriveEngine.getInstance().roadEngine.setMinSpeed(7);
				break;
				case 2:
					Speedometer.setMAX_SPEED(285f);
					HorizonDriveEngine.getInstance().roadEngine.setAacceleration(6.8);
					HorizonDriveEngine.getInstance().roadEngine.setTurning(0.187f);
					HorizonDriveEngine.getInstance().roadEngine.setMinSpeed(7);
				break;
				case 3:
					Speedometer.setMAX_SPEED(290f);
					HorizonDriveEngine.getInstance().roadEngine.setAacceleration(6.7);
					HorizonDriveEngine.getInstance().roadEngine.setTurning(0.186f);
					HorizonDriveEngine.getInstance().roadEngine.setMinSpeed(7);
				break;
				case 4:
					Speedometer.setMAX_SPEED(295f);
					HorizonDriveEngine.getInstance().roadEngine.setAacceleration(6.6);
					HorizonDriveEngine.getInstance().roadEngine.setTurning(0.185f);
					HorizonDriveEngine.getInstance().roadEngine.setMinSpeed(7);
				break;
				// For type 3 the default gives a maximum speed of 250, below every numbered
				// upgrade of that car (275 to 295), and a minimum speed of 10.
				default:
					Speedometer.setMAX_SPEED(250f);
					HorizonDriveEngine.getInstance().roadEngine.setAacceleration(6.6);
					HorizonDriveEngine.getInstance().roadEngine.setTurning(0.195f);
					HorizonDriveEngine.getInstance().roadEngine.setMinSpeed(10);
			}
			break;
		case 4:
			
			switch (Constant.CAR_UPGRADE_LEVEL[4]) {
				case 0:
					Speedometer.setMAX_SPEED(300f);
					HorizonDriveEngine.getInstance().roadEngine.setAacceleration(6.5);
					HorizonDriveEngine.getInstance().roadEngine.setTurning(0.184f);
					HorizonDriveEngine.getInstance().roadEngine.setMinSpeed(5);
				break;
				case 1:
					Speedometer.setMAX_SPEED(305f);
					HorizonDriveEngine.getInstance().roadEngine.setAacceleration(6.4);
					HorizonDriveEngine.getInstance().roadEngine.setTurning(0.183f);
					HorizonDriveEngine.getInstance().roadEngine.setMinSpeed(6);
				break;
				case 2:
					Speedometer.setMAX_SPEED(310f);
					HorizonDriveEngine.getInstance().roadEngine.setAacceleration(6.3);
					HorizonDriveEngine.getInstance().roadEngine.setTurning(0.182f);
					HorizonDriveEngine.getInstance().roadEngine.setMinSpeed(6);
				break;
				case 3:
					Speedometer.setMAX_SPEED(315f);
					HorizonDriveEngine.getInstance().roadEngine.setAacceleration(6.2);
					HorizonDriveEngine.getInstance().roadEngine.setTurning(0.181f);
					HorizonDriveEngine.getInstance().roadEngine.setMinSpeed(7);
				break;
				case 4:
					Speedometer.setMAX_SPEED(320f);
					HorizonDriveEngine.getInstance().roadEngine.setAacceleration(6);
					HorizonDriveEngine.getInstance().roadEngine.setTurning(0.18f);
					HorizonDriveEngine.getInstance().roadEngine.setMinSpeed(7);
				break;
				// Type 4's default uses 250, 10, 0.22 and 7, the same four values as type 0's
				// default.
				default:
					Speedometer.setMAX_SPEED(250f);
					HorizonDriveEngine.getInstance().roadEngine.setAacceleration(10);
					HorizonDriveEngine.getInstance().roadEngine.setTurning(0.22f);
					HorizonDriveEngine.getInstance().roadEngine.setMinSpeed(7);
			}
			break;
		default:
			Speedometer.setMAX_SPEED(200f);
			HorizonDriveEngine.getInstance().roadEngine.setAacceleration(7);
			HorizonDriveEngine.getInstance().roadEngine.setTurning(0.195f);
			HorizonDriveEngine.getInstance().roadEngine.setMinSpeed(5);
	}
}
	

	/**
	 * Dynamic Code Assign For Speed Range
	 * {{11,22},{33,44}}
	 */

	public static float[][] carOpponentSpeedControl() {
		// Returns a new 2 by 2 array chosen by city and map. In each row the first number is below
		// the second; for example, city 0 map 0 gives rows of 0.70 to 0.80 and 0.60 to 0.70.
		// Within cities 0 and 2 the bounds mostly rise with the map index, and city 4 map 9
		// reaches 1.0.
		float[][] random;

		switch (Constant.CITY_TYPE) {
		case 0:
			switch (MenuMaps.MAP_SELECTED) {
			case 0:
				random = new float[][] { { 0.70f, 0.80f }, { 0.60f, 0.70f } };
				break;
				
			case 1:
				random = new float[][] { { 0.70f, 0.80f }, { 0.60f, 0.70f } };
				break;
			case 2:
				random = new float[][] { { 0.71f, 0.80f }, { 0.61f, 0.71f } };
				break;
			case 3:
				random = new float[][] { { 0.71f, 0.80f }, { 0.62f, 0.71f } };
				
				break;
				

			case 4:
				random = new float[][] { { 0.72f, 0.80f }, { 0.62f, 0.75f } };
				break;
			case 5:
				random = new float[][] { { 0.72f, 0.82f }, { 0.62f, 0.75f } };
				break;
				
			case 6:
				random = new float[][] { { 0.72f, 0.82f }, { 0.62f, 0.75f } };
				break;
				
			case 7:
				random = new float[][] { { 0.74f, 0.85f }, { 0.62f, 0.75f } };
				break;
				

			case 8:
				random = new float[][] { { 0.75f, 0.85f }, { 0.65f, 0.75f } };
				break;
				
			case 9:
				random = new float[][] { { 0.78f, 0.85f }, { 0.65f, 0.78f } };
				break;
				
			// An out-of-range map in cities 0, 1, 2 and 4 gets rows of 0.9 to 0.95 and 0.85 to
			// 0.95, higher than any numbered map of city 0.
			default:
				random = new float[][] { { 0.9f, 0.95f }, { 0.85f, 0.95f } };
				break;
			}
			break;

		case 1:
			switch (MenuMaps.MAP_SELECTED) {
			case 0:
				random = new float[][] { { 0.72f, 0.82f }, { 0.62f, 0.75f } };
				break;
				
			case 1:
				random = new float[][] { { 0.72f, 0.83f }, { 0.62f, 0.75f } };
				break;
			case 2:
				// Map 2 of city 1 jumps to 0.83 to 0.93, above both map 1 and map 3, so the bounds
				// here do not rise steadily with the map index.
				random = new float[][] { { 0.83f, 0.93f }, { 0.73f, 0.85f } };
				break;
			case 3:
				random = new float[][] { { 0.73f, 0.83f }, { 0.63f, 0.75f } };
				break;
				

			case 4:
				random = new float[][] { { 0.83f, 0.89f }, { 0.73f, 0.85f } };
				break;
			case 5:
				random = new float[][] { { 0.74f, 0.85f }, { 0.64f, 0.75f } };
				break;
				
			case 6:
				random = new float[][] { { 0.83f, 0.89f }, { 0.75f, 0.85f } };
				break;
				
			case 7:
				random = new float[][] { { 0.75f, 0.85f }, { 0.68f, 0.75f } };
				break;
				

			case 8:
				random = new float[][] { { 0.77f, 0.85f }, { 0.7f, 0.8f } };
				break;
				
			case 9:
				random = new float[][] { { 0.8f, 0.85f }, { 0.75f, 0.8f } };
				break;
				
			default:
				random = new float[][] { { 0.9f, 0.95f }, { 0.85f, 0.95f } };
				break;
			}
			break;

		case 2:
			switch (MenuMaps.MAP_SELECTED) {
			case 0:
				random = new float[][] { { 0.74f, 0.85f }, { 0.64f, 0.75f } };
				break;
				
			case 1:
				random = new float[][] { { 0.75f, 0.85f }, { 0.64f, 0.75f } };
				break;
			case 2:
				random = new float[][] { { 0.76f, 0.85f }, { 0.66f, 0.76f } };
				break;
			case 3:
				random = new float[][] { { 0.76f, 0.86f }, { 0.68f, 0.76f } };
				break;
				

			case 4:
				random = new float[][] { { 0.77f, 0.86f }, { 0.68f, 0.77f } };
				break;
			case 5:
				random = new float[][] { { 0.77f, 0.87f }, { 0.7f, 0.78f } };
				break;
				
			case 6:
				random = new float[][] { { 0.78f, 0.87f }, { 0.72f, 0.78f } };
				break;
				
			case 7:
				random = new float[][] { { 0.8f, 0.9f }, { 0.78f, 0.82f } };
				break;
				

			case 8:
				random = new float[][] { { 0.8f, 0.89f }, { 0.75f, 0.8f } };
				break;
				
			case 9:
				random = new float[][] { { 0.85f, 0.94f }, { 0.8f, 0.85f } };
				break;
				
			default:
				random = new float[][] { { 0.9f, 0.95f }, { 0.85f, 0.95f } };
				break;
			}
			break;

		case 3:
			switch (MenuMaps.MAP_SELECTED) {
			case 0:
				random = new float[][] { { 0.78f, 0.86f }, { 0.7f, 0.8f } };
				break;
			case 1:
				random = new float[][] { { 0.84f, 0.91f }, { 0.75f, 0.83f } };
				break;
			case 2:
				random = new float[][] { { 0.79f, 0.87f }, { 0.69f, 0.79f } };
				break;
			case 3:
				random = new float[][] { { 0.79f, 0.87f }, { 0.69f, 0.79f } };
				break;
			case 4:
				random = new float[][] { { 0.85f, 0.93f }, { 0.75f, 0.85f } };
				break;
			case 5:
				random = new float[][] { { 0.80f, 0.89f }, { 0.71f, 0.80f } };
				break;
			case 6:
				random = new float[][] { { 0.86f, 0.94f }, { 0.77f, 0.86f } };
				break;
			case 7:
				random = new float[][] { { 0.82f, 0.91f }, { 0.73f, 0.81f } };
				break;
			case 8:
				random = new float[][] { { 0.85f, 0.92f }, { 0.75f, 0.85f } };
				break;
			case 9:
				random = new float[][] { { 0.89f, 0.93f }, { 0.83f, 0.89f } };
				break;
			// City 3's out-of-range default is lower than all of its numbered maps, 0.65 to 0.75
			// and 0.60 to 0.70, unlike the defaults of the other cities.
			default:
				random = new float[][] { { 0.65f, 0.75f }, { 0.60f, 0.70f } };
				break;
			}
			break;
		case 4:
			switch (MenuMaps.MAP_SELECTED) {
			case 0:
				random = new float[][] { { 0.85f, 0.90f }, { 0.75f, 0.80f } };
				break;
			case 1:
				random = new float[][] { { 0.85f, 0.90f }, { 0.75f, 0.82f } };
				break;
			case 2:
				random = new float[][] { { 0.86f, 0.91f }, { 0.78f, 0.85f } };
				break;
			case 3:
				random = new float[][] { { 0.87f, 0.91f }, { 0.78f, 0.87f } };
				break;
			case 4:
				random = new float[][] { { 0.88f, 0.92f }, { 0.78f, 0.89f } };
				break;
			case 5:
				random = new float[][] { { 0.89f, 0.92f }, { 0.80f, 0.90f } };
				break;
			case 6:
				random = new float[][] { { 0.90f, 0.93f }, { 0.81f, 0.91f } };
				break;
			case 7:
				random = new float[][] { { 0.91f, 0.93f }, { 0.83f, 0.92f } };
				break;
			case 8:
				random = new float[][] { { 0.90f, 0.95f }, { 0.83f, 0.90f } };
				break;
			case 9:
				random = new float[][] { { 0.95f, 1.0f }, { 0.90f, 0.95f } };
				break;
			default:
				random = new float[][] { { 0.9f, 0.95f }, { 0.85f, 0.95f } };
				break;
			}
			break;

		// An unknown city gets rows of 0.90 to 0.95 and 0.75 to 0.90, which match none of the
		// per-map defaults above.
		default:
			random = new float[][] { { 0.90f, 0.95f }, { 0.75f, 0.90f } };
			break;
		}
		return random;
	}

	/**
	 * Returns three byte values for car types 0 to 4, as a new array on each call, and null for
	 * any other type, so callers must check for null. The values grow with the car type and reach
	 * 100 for type 4. The element type is byte, so any value written here must stay at or below
	 * 127.
	 */
	public static byte[] carHeroFunctionalityMaxPersentUpgrade(byte carType) {
		byte[] upgradePersent = null;
		switch (carType) {
		case 0:
			upgradePersent = new byte[] { 65, 62, 60 };
			break;
		case 1:
			upgradePersent = new byte[] { 70, 72, 75 };
			break;
		case 2:
			upgradePersent = new byte[] { 85, 80, 80 };
			break;
		case 3:
			upgradePersent = new byte[] { 90, 95, 90 };
			break;
		case 4:
			upgradePersent = new byte[] { 100, 100, 100 };
			break;
			
		default:
			break;
		}
		return upgradePersent;
	}

	/**
	 * Five prices for each car type 0 to 4. For types 1 to 4 the fifth price is far above the
	 * fourth (type 1 goes from 550 to 1500), while type 0 rises steadily from 100 to 650. Any
	 * other type returns null.
	 */
	public static int[] carHeroUpgradePrice(byte carType) {
		int[] upgradePrice = null;
		switch (carType) {
		case 0:
			upgradePrice = new int[] { 100, 250, 350, 500, 650 };
			break;
		case 1:
			upgradePrice = new int[] { 400, 450, 500, 550, 1500 };
			break;
		case 2:
			upgradePrice = new int[] { 500, 550, 600, 650, 2000 };
			break;
		case 3:
			upgradePrice = new int[] { 650, 700, 750, 800, 2500 };
			break;
		case 4:
			upgradePrice = new int[] { 800, 850, 950, 1000, 3000 };
			break;
			
		default:
			break;
		}
		return upgradePrice;

	}

	/**
	 * Returns a new two-element array chosen by CITY_TYPE and mapNo; addMap and level9 read only
	 * element 0, into TOTAL_LAP. Every path assigns an array, including the outer default for
	 * unknown cities, so the result is never null. Most maps get 3 laps. City 0 map 8, city 1 map
	 * 5, city 3 maps 8 and 9 and city 4 map 0 get 2; city 1 map 0 and city 4 map 7 get 4.
	 */
	public static int[] getLapAndKMInLevel(int mapNo) {
		int[] lap = null;
		switch (Constant.CITY_TYPE) {

		case 0:
			switch (mapNo) {
			// City 0 map 0 returns {3, 2}, the same as this city's default, so this case does not
			// change the result.
			case 0:
				lap = new int[] { 3, 2 };

				break;
			case 8:
				lap = new int[] { 2, 2 };

				break;
			default:
				lap = new int[] { 3, 2 };

				break;
			}

			break;
		case 1:

			switch (mapNo) {
			case 0:
				lap = new int[] { 4, 2 };
				break;
			case 5:
				lap = new int[] { 2, 3 };

				break;
			default:
				lap = new int[] { 3, 3 };

				break;
			}

			break;
		case 2:

			// City 2 has no per-map cases, so every map gets {3, 4}.
			switch (mapNo) {

			default:
				lap = new int[] { 3, 4 };
				break;
			}

			break;
		case 3:
			switch (mapNo) {
			case 8:
				lap = new int[] { 2, 4 };
				break;
			case 9:
				lap = new int[] { 2, 5 };
				break;
			default:
				lap = new int[] { 3, 5 };
				break;
			}

			break;
		case 4:
			switch (mapNo) {
			case 0:
				lap = new int[] { 2, 5 };
				break;
			case 7:
				lap = new int[] { 4, 6 };
				break;
			default:
				lap = new int[] { 3, 5 };
				break;
			}
			break;
			
			

		default:
			lap = new int[] { 3, 5 };
			break;

		}
		return lap;
	}

	/**
	 * Clamps negative levels to 0 first; levels above 49 return null. For levels 0 to 49, the
	 * first element always equals level / 10 under integer division, and the second runs from 0 up
	 * to 4 within each block of ten. For example, level 27 gives {2, 3} and level 40 gives {4, 0}.
	 */
	public static int[] getRecommendedAndUpgradeCarLevelWise(int level) {
		// Because of this clamp, a level of -5 is treated as level 0 and returns {0, 0} rather
		// than null.
		level = level<0 ? 0 : level;
		int[] recommended;

		switch (level) {
		case 0:
			recommended = new int[] { 0, 0 };
			break;
		case 1:
			recommended = new int[] { 0, 0 };
			break;
		case 2:
			recommended = new int[] { 0, 1 };
			break;

		case 3:
			recommended = new int[] { 0, 1 };
			break;
		case 4:
			recommended = new int[] { 0, 2 };
			break;
		case 5:
			recommended = new int[] { 0, 2 };
			break;
		case 6:
			recommended = new int[] { 0, 3 };
			break;
		case 7:
			recommended = new int[] { 0, 3 };
			break;
		case 8:
			recommended = new int[] { 0, 3 };
			break;
		case 9:
			recommended = new int[] { 0, 4 };
			break;
		case 10:
			recommended = new int[] { 1, 0 };
			break;
		case 11:
			recommended = new int[] { 1, 0 };
			break;
		case 12:
			recommended = new int[] { 1, 1 };
			break;

		case 13:
			recommended = new int[] { 1, 1 };
			break;
		case 14:
			recommended = new int[] { 1, 2 };
			break;
		case 15:
			recommended = new int[] { 1, 2 };
			break;
		case 16:
			recommended = new int[] { 1, 3 };
			break;
		case 17:
			recommended = new int[] { 1, 3 };
			break;
		case 18:
			recommended = new int[] { 1, 3 };
			break;
		case 19:
			recommended = new int[] { 1, 4 };
			break;
		case 20:
			recommended = new int[] { 2, 0 };
			break;
		case 21:
			recommended = new int[] { 2, 0 };
			break;
			
		case 22:
			recommended = new int[] { 2, 1 };
			break;

		case 23:
			recommended = new int[] { 2, 1 };
			break;
		case 24:
			recommended = new int[] { 2, 1 };
			break;
		case 25:
			recommended = new int[] { 2, 2 };
			break;
		case 26:
			recommended = new int[] { 2, 2 };
			break;
		case 27:
			recommended = new int[] { 2, 3 };
			break;
		case 28:
			recommended = new int[] { 2, 3 };
			break;
		case 29:
			recommended = new int[] { 2, 4 };
			break;
		case 30:
			recommended = new int[] { 3, 0 };
			break;
		case 31:
			recommended = new int[] { 3, 1 };
			break;
		case 32:
			recommended = new int[] { 3, 1 };
			break;
		case 33:
			recommended = new int[] { 3, 2 };
			break;
		case 34:
			recommended = new int[] { 3, 2 };
			break;
		case 35:
			recommended = new int[] { 3, 3 };
			break;
		case 36:
			recommended = new int[] { 3, 3 };
			break;
		case 37:
			recommended = new int[] { 3, 3 };
			break;
		case 38:
			recommended = new int[] { 3, 3 };
			break;
		case 39:
			recommended = new int[] { 3, 4 };
			break;
		case 40:
			recommended = new int[] { 4, 0 };
			break;
		case 41:
			recommended = new int[] { 4, 1 };
			break;
		case 42:
			recommended = new int[] { 4, 1 };
			break;
		case 43:
			recommended = new int[] { 4, 1 };
			break;
		case 44:
			recommended = new int[] { 4, 2 };
			break;
		case 45:
			recommended = new int[] { 4, 2 };
			break;
		case 46:
			recommended = new int[] { 4, 2 };
			break;
		case 47:
			recommended = new int[] { 4, 3 };
			break;
		case 48:
			recommended = new int[] { 4, 3 };
			break;
		case 49:
			recommended = new int[] { 4, 4 };
			break;

		// Levels 50 and above fall through to null, so callers must check before indexing.
		default:
			recommended = null;
			break;
		}

		return recommended;
	}

	/**
	 * @return objective ids of the current level
	 */
	public static byte[] getLevelObjective() {
		// The switch has only a default, so every level id returns a new {0, 1, 2}, the three
		// OBJECTIVE constants in declaration order.
		byte[] objectiveArr;
		switch (Constant.CURRENT_LEVEL_ID) {

		default:
			objectiveArr = new byte[] { 0, 1, 2 };
			break;
		}
		return objectiveArr;
	}

	/**
	 * Overrides only the turning value, and only for the listed level ids; any other id leaves the
	 * road engine untouched. carHeroFunctionality also calls setTurning, so the order of the two
	 * calls decides which value is passed last. The values step down as the id grows: .185 at 2,
	 * .170 at 4 and 8, .165 for the ids from 12 to 39, and 0.11500001 for 41, 44, 47 and 49.
	 */
	public static void carFacilityHardCodeConditionForLevelLock() {

		switch (Constant.CURRENT_LEVEL_ID) {
		case 2:
			HorizonDriveEngine.getInstance().roadEngine.setTurning(.185f);
			break;
		case 4:
			HorizonDriveEngine.getInstance().roadEngine.setTurning(.170f);

			
			break;

		case 8:
			HorizonDriveEngine.getInstance().roadEngine.setTurning(.170f);

			
			break;

		case 12:
			HorizonDriveEngine.getInstance().roadEngine.setTurning(.165f);

			
			break;

		case 14:
			HorizonDriveEngine.getInstance().roadEngine.setTurning(.165f);

			
			break;
		case 16:
			HorizonDriveEngine.getInstance().roadEngine.setTurning(.165f);

			
			break;
		case 19:
			HorizonDriveEngine.getInstance().roadEngine.setTurning(.165f);

			
			break;
		case 22:
			HorizonDriveEngine.getInstance().roadEngine.setTurning(.165f);


			break;

		case 25:
			HorizonDriveEngine.getInstance().roadEngine.setTurning(.165f);


			break;

		case 27:
			HorizonDriveEngine.getInstance().roadEngine.setTurning(.165f);


			break;
		case 29:
			HorizonDriveEngine.getInstance().roadEngine.setTurning(.165f);


			break;

		case 31:
			HorizonDriveEngine.getInstance().roadEngine.setTurning(.165f);

			break;

		case 34:
			HorizonDriveEngine.getInstance().roadEngine.setTurning(.165f);


			break;

		case 36:
			HorizonDriveEngine.getInstance().roadEngine.setTurning(.165f);

			break;

		case 39:
			HorizonDriveEngine.getInstance().roadEngine.setTurning(.165f);

			break;

		case 41:
			HorizonDriveEngine.getInstance().roadEngine.setTurning(0.11500001f);

			break;
		case 44:
			HorizonDriveEngine.getInstance().roadEngine.setTurning(0.11500001f);

			break;

		case 47:
			HorizonDriveEngine.getInstance().roadEngine.setTurning(0.11500001f);

			break;
		case 49:
			HorizonDriveEngine.getInstance().roadEngine.setTurning(0.11500001f);
			break;

		}
	}


	/**
	 * Always returns 50, whatever the level or car state.
	 */
	public static int replayCoinLevel() {
		int reqLevelCoin = 50;


		return reqLevelCoin;
	}
	
}
