package com.garlevel.horizondrive.road;
import com.garlevel.horizondrive.HorizonDriveEngine;

// Each levelNN method sets the barrier, nos and coin group settings for the level
// and then lays out its road segments.
public class AbilitiesOfCharecterManagement {


    /**
     * Shared static setting. It keeps the default of 2 only until a levelNN method runs. After
     * that it holds whatever the last level assigned, because nothing here resets it. As a byte,
     * any value given to it must stay within -128..127.
     */
    public static byte NO_OF_BARRIER_IN_LEVEL = 2;
    /**
     * Default of 5 groups. Every level method below overwrites it: 3 in level40, level41 and
     * level43, and 4 in level42.
     */
    public static  byte NO_OF_COINGROUPS_IN_LEVEL = 5;
    /**
     * Together with the group count, the defaults give 5 groups of 5 coins. level40 sets 3 groups
     * of 10, and level42 sets 4 groups of 8.
     */
    public static  byte NO_OF_COINS_IN_GROUP = 5;

    /**
     * Default of 4. Every level method here overwrites it with 2 or 3.
     */
    public static byte NO_OF_NOS_IN_LEVEL = 4;
 

    /**
     * All four counts are assigned before any segment is added. Each level therefore fully
     * replaces the previous level's settings and inherits none of them. The last argument of every
     * segment call runs from 0 to 40 in call order, giving 41 segments. Inserting or removing a
     * segment means renumbering every later one so the run stays unbroken.
     */
    public static void level40() {
        NO_OF_BARRIER_IN_LEVEL = 4;
        NO_OF_NOS_IN_LEVEL = 2;
        NO_OF_COINGROUPS_IN_LEVEL = 3;
        NO_OF_COINS_IN_GROUP = 10;
        HorizonDriveEngine.getInstance().roadEngine.addStraight(25.00000f, 0);
        // The leading minus flips the sign of the curve value. Its size is a base constant times a
        // factor, so -MEDIUM * 1.4f has the same magnitude as MEDIUM * 1.4f with the opposite
        // sign.
        HorizonDriveEngine.getInstance().roadEngine.addCurve(37.50000f, -RoadEngine.ROAD.CURVE.MEDIUM * 1.4f, 1);
        HorizonDriveEngine.getInstance().roadEngine.addStraight(20.00000f, 2);
        HorizonDriveEngine.getInstance().roadEngine.addCurve(25.00000f, RoadEngine.ROAD.CURVE.MEDIUM * 1.1f, 3);
        HorizonDriveEngine.getInstance().roadEngine.addCurve(55.00000f, RoadEngine.ROAD.CURVE.MEDIUM * 1.6f, 4);
        HorizonDriveEngine.getInstance().roadEngine.addStraight(7.5000005f, 5);
        // This curve overload takes one more signed float between the curve value and the index.
        // Here it is 24, and the hill that follows uses -24. level41 never uses this overload.
        HorizonDriveEngine.getInstance().roadEngine.addCurve(50.00000f, -RoadEngine.ROAD.CURVE.MEDIUM * 1.6f, 24.00000f, 6);
        // A hill call takes a length, a signed float and the index. This level passes only
        // negative values, while level42 and level43 also pass positive ones.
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
     * This level uses only straights and curves, in strict alternation. Even indices are straights
     * and odd indices are curves, running 0 to 31, so there are 16 of each. The curve sign also
     * alternates, starting negative at index 1, and every negative curve is -MEDIUM * 1.3f. Adding
     * a hill or an extra segment anywhere breaks this even/odd pattern for every later index.
     */
    public static void level41() {
        NO_OF_BARRIER_IN_LEVEL = 4;
        NO_OF_NOS_IN_LEVEL = 2;
        NO_OF_COINGROUPS_IN_LEVEL = 3;
        NO_OF_COINS_IN_GROUP = 10;
        // Every straight in this level is either 12.5 or 25 long.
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
     * Three barriers, two nos and four groups of eight coins. Segment indices run 0 to 27, giving
     * 28 segments.
     */
    public static void level42() {
        NO_OF_BARRIER_IN_LEVEL = 3;
        NO_OF_NOS_IN_LEVEL = 2;
        NO_OF_COINGROUPS_IN_LEVEL = 4;
        NO_OF_COINS_IN_GROUP = 8;
        // At 75, this opening straight is the longest straight in any of these four levels.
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
     * This is the only level here that sets three nos; the others set two. Segment indices run 0
     * to 25, giving 26 segments.
     */
    public static void level43() {
        NO_OF_BARRIER_IN_LEVEL = 4;
        NO_OF_NOS_IN_LEVEL = 3;
        NO_OF_COINGROUPS_IN_LEVEL = 3;
        NO_OF_COINS_IN_GROUP = 10;
        HorizonDriveEngine.getInstance().roadEngine.addStraight(55.00000f, 0);
        // At about 120, this is the longest single segment among these four levels.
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
 
}
