package com.garlevel.horizondrive.road;

import com.garlevel.f1racing.Constant;
import com.garlevel.horizondrive.HorizonDriveEngine;
import com.garlevel.menu.MenuMaps;

/*
 * Sets the level counters and road curve values, then picks and builds the road layout
 * for the selected map.
 */
public class AbilitiesOfCharecterManagement {

public static byte NO_OF_BARRIER_IN_LEVEL = 2;
public static byte NO_OF_NOS_IN_LEVEL = 4;
public static byte NO_OF_COINGROUPS_IN_LEVEL = 5;
public static byte NO_OF_COINS_IN_GROUP = 5;
public static final byte STARTING_STRIP_ON_SEGMENT = 15;


public static final byte OBJECTIVE_FINISH_RACE = 0;
public static final byte OBJECTIVE_DEFEAT_CHALLENGER = 1;
public static final byte OBJECTIVE_1_POSITION = 2;
public static int TOTAL_LAP = 3;



/**
 * Called once per race setup. The static counters, lap count and curve strengths it writes are
 * shared by every reader until the next call.
 */
public static void addMap() {
    	// Element 0 of the returned array is taken as the lap count. Nothing else from it is used
    	// here.
    	int[] values = getLapAndKMInLevel(MenuMaps.MAP_SELECTED);
    	TOTAL_LAP = values[0];

        // These are defaults for any level method that leaves a counter unset. Levels 1 to 10 set
        // all four again, so for them these values are always overwritten.
        NO_OF_BARRIER_IN_LEVEL = 2;
    	NO_OF_NOS_IN_LEVEL = 4;
        NO_OF_COINGROUPS_IN_LEVEL = 5;
        NO_OF_COINS_IN_GROUP = 5;
    	
        // CITY_TYPE picks a block of ten levels and MAP_SELECTED picks one within it. For example,
        // city 1 with map 3 builds level14.
        switch (Constant.CITY_TYPE) {


            case 0: {

            	// These must be assigned before the level method runs, because the layouts read
            	// MEDIUM when their curves are added. With MEDIUM at 6, a curve of MEDIUM * 0.9
            	// gets 5.4 and one of MEDIUM * 1.3 gets 7.8.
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
                    // A map index outside 0 to 9 builds level10's layout.
                    default: level10();
                }

                break;
            }
            case 1: {
            	RoadEngine.ROAD.CURVE.MEDIUM = 6;
            	// City 1 differs from city 0 only in HARD (9 instead of 8). MEDIUM stays 6.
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
                        // In this city too, an out-of-range map index falls back to level10, not
                        // to a level of this block.
                        default: level10();
                }

                break;
            }
            case 2: {

                // This block, and the two after it, do not assign MEDIUM or HARD. The level10
                // fallback reads MEDIUM, so it gets whatever value was last assigned.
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
 * This is the plainest layout: straights and EASY curves only, with no barriers.
 */
public static void level1()
{
	
	NO_OF_BARRIER_IN_LEVEL = 0;
	NO_OF_NOS_IN_LEVEL = 5;
    NO_OF_COINGROUPS_IN_LEVEL = 3;
    NO_OF_COINS_IN_GROUP = 5;
	
	// Across every level, the last argument starts at 0 and rises by one per added piece in call
	// order. Inserting or removing a piece means renumbering every piece after it.
	HorizonDriveEngine.getInstance().roadEngine.addStraight(100,0);
	HorizonDriveEngine.getInstance().roadEngine.addCurve(50, RoadEngine.ROAD.CURVE.EASY, 1);
	HorizonDriveEngine.getInstance().roadEngine.addStraight(100,2);
	HorizonDriveEngine.getInstance().roadEngine.addCurve(50, RoadEngine.ROAD.CURVE.EASY, 3);
}
/**
 * Halving the lengths of level1 and adding a hill keeps this lap short. Every curve here is EASY *
 * 1.5.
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
	// This is the only curve in this level with a negated strength. The others are positive
	// multiples of EASY.
	HorizonDriveEngine.getInstance().roadEngine.addCurve(75, -(RoadEngine.ROAD.CURVE.EASY * 1.2f), 5);
	HorizonDriveEngine.getInstance().roadEngine.addStraight(12,6);
	HorizonDriveEngine.getInstance().roadEngine.addCurve(25, (RoadEngine.ROAD.CURVE.EASY), 7);
	HorizonDriveEngine.getInstance().roadEngine.addHill(15.000001f, -20,  8);
	HorizonDriveEngine.getInstance().roadEngine.addCurve(100, (RoadEngine.ROAD.CURVE.EASY * 1.3f), 9);
	HorizonDriveEngine.getInstance().roadEngine.addHill(35, -20,  10);
}
public static void level5()
{

	NO_OF_BARRIER_IN_LEVEL = 1;
	NO_OF_NOS_IN_LEVEL = 2;
    NO_OF_COINGROUPS_IN_LEVEL = 3;
    NO_OF_COINS_IN_GROUP = 5;

	HorizonDriveEngine.getInstance().roadEngine.addStraight(50,0);
	// This is the first of levels 1 to 10 to use MEDIUM, so it depends on addMap having set MEDIUM
	// first. Under city 0 that is 6.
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
public static void level7()
{

	NO_OF_BARRIER_IN_LEVEL = 1;
	NO_OF_NOS_IN_LEVEL = 2;
    NO_OF_COINGROUPS_IN_LEVEL = 3;
    NO_OF_COINS_IN_GROUP = 5;

	// The layout is one block repeated three times: a MEDIUM curve of 100, a hill of 20 by -16, a
	// negated EASY * 1.3 curve of 42.5, and a second hill of 20 by -16. A plain straight of 20
	// sits at each end. To keep the repetition, edit all three blocks alike.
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
public static void level8()
{

	NO_OF_BARRIER_IN_LEVEL = 3;
	NO_OF_NOS_IN_LEVEL = 2;
    NO_OF_COINGROUPS_IN_LEVEL = 2;
    // This level trades the usual 3 groups of 5 coins for 2 groups of 10. It also has the most
    // barriers of levels 1 to 10, at 3.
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

public static void level9()
{

	NO_OF_BARRIER_IN_LEVEL = 1;
	NO_OF_NOS_IN_LEVEL = 2;
    NO_OF_COINGROUPS_IN_LEVEL = 3;
    NO_OF_COINS_IN_GROUP = 5;
    
	// This repeats the lap lookup addMap does before calling here. Both read the same
	// MAP_SELECTED, so TOTAL_LAP ends with the same value.
	int[] values = getLapAndKMInLevel(MenuMaps.MAP_SELECTED);
     TOTAL_LAP = values[0];   // lap
     
	HorizonDriveEngine.getInstance().roadEngine.addStraight(41.25f,0);
	// With MEDIUM at 6, the strengths used in this level are 5.4 (×0.9), 4.8 (×0.8), 6 and 7.8
	// (×1.3). The one EASY-based curve is the 25-long one near the end.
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
	// This level ends on a hill of 63.75 by -40 rather than on a straight or a curve.
	HorizonDriveEngine.getInstance().roadEngine.addHill(63.75f, -40,  14);
}


public static void level10()
{

	NO_OF_BARRIER_IN_LEVEL = 1;
	NO_OF_NOS_IN_LEVEL = 2;
    NO_OF_COINGROUPS_IN_LEVEL = 3;
    NO_OF_COINS_IN_GROUP = 5;

	// The layout is a mirror image around the central hill of 55 by -40. Each piece before the
	// hill matches the piece the same distance after it in length and strength, from 17.5 at both
	// ends through the two 95-long MEDIUM * 1.2 curves. A change on one side needs the matching
	// change on the other to keep that symmetry.
	HorizonDriveEngine.getInstance().roadEngine.addStraight(17.5f,0);
	HorizonDriveEngine.getInstance().roadEngine.addCurve(40, (RoadEngine.ROAD.CURVE.EASY * 1.5f), 1);
	HorizonDriveEngine.getInstance().roadEngine.addStraight(25,2);
	// With MEDIUM at 6, this strength is -7.2.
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


}
