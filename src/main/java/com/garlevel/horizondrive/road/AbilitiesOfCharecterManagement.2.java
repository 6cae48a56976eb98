package com.garlevel.horizondrive.road;
import com.garlevel.horizondrive.HorizonDriveEngine;

/*
 * Level builders that lay out road segments (straights, curves and hills) through the road engine,
 * along with a few level-tuning byte counts.
 */
public class AbilitiesOfCharecterManagement {

	
	/**
	 * The four counts are mutable statics. They hold their initial values only until a level
	 * method overwrites them, and level26 is the only method here that does. Being bytes, each
	 * must stay within -128 to 127, so assigning a literal above 127 will not compile without a
	 * cast.
	 */
	public static byte NO_OF_BARRIER_IN_LEVEL = 2;

	
	public static byte NO_OF_COINGROUPS_IN_LEVEL = 5;

	
	public static byte NO_OF_COINS_IN_GROUP = 5;

	
	public static byte NO_OF_NOS_IN_LEVEL = 4;
	
	
	/**
	 * Each level method adds segments in call order through the engine singleton's roadEngine. The
	 * last argument of every call counts up from 0 with no gaps; here it runs from 0 to 14, so
	 * fifteen segments. To keep that run unbroken, inserting or removing a segment shifts the
	 * number of every call after it.
	 */
	public static void level20() {
		
	
		 
		HorizonDriveEngine.getInstance().roadEngine.addStraight(50, 0);
		// Curve strength is a multiple of a named constant, so MEDIUM*1.5f is one and a half times
		// MEDIUM. Negating it, as in the next curve, keeps the size and flips the sign.
		HorizonDriveEngine.getInstance().roadEngine.addCurve(75,RoadEngine.ROAD.CURVE.MEDIUM*1.5f, 1);
		HorizonDriveEngine.getInstance().roadEngine.addStraight(25, 2);
		
		HorizonDriveEngine.getInstance().roadEngine.addCurve(75,-RoadEngine.ROAD.CURVE.MEDIUM*1.5f, 3);
		HorizonDriveEngine.getInstance().roadEngine.addStraight(37.5f, 4);
		// This four-argument addCurve passes an extra value just before the sequence number. It is
		// 20 here, and other levels use values such as -28, -2 or 22, so it takes either sign.
		HorizonDriveEngine.getInstance().roadEngine.addCurve(37.5f,RoadEngine.ROAD.CURVE.MEDIUM*1.5f, 20, 5);
		// Hill values are signed as well. This one is -20, while later levels use positive values
		// such as 20 and 24.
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
	 * level21 adds 26 segments, numbered 0 to 25. It sets none of the counts, so they stay at
	 * whatever an earlier call left.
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
	 * level22 adds 27 segments, numbered 0 to 26, and ends with two curves in a row of opposite
	 * sign.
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
	 * level23 is the shortest here, with 14 segments numbered 0 to 13. Two hills sit on either
	 * side of a short 6.25 curve.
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
	
	
	 
	public static void level24() {
		HorizonDriveEngine.getInstance().roadEngine.addStraight(70, 0);
		HorizonDriveEngine.getInstance().roadEngine.addCurve(25, RoadEngine.ROAD.CURVE.MEDIUM, 1);
		HorizonDriveEngine.getInstance().roadEngine.addHill(15.000001f, 10, 2);
		HorizonDriveEngine.getInstance().roadEngine.addCurve(50, RoadEngine.ROAD.CURVE.MEDIUM, 3);
		HorizonDriveEngine.getInstance().roadEngine.addHill(21.25f, -16, 4);
		HorizonDriveEngine.getInstance().roadEngine.addCurve(42.5f,-RoadEngine.ROAD.CURVE.MEDIUM, 5);
		// Two curves follow each other here with no straight between them, and the sequence number
		// still rises by exactly one.
		HorizonDriveEngine.getInstance().roadEngine.addCurve(50,RoadEngine.ROAD.CURVE.MEDIUM*0.9f, 6);
		HorizonDriveEngine.getInstance().roadEngine.addStraight(20, 7);
		HorizonDriveEngine.getInstance().roadEngine.addCurve(95,RoadEngine.ROAD.CURVE.MEDIUM, 8);
		HorizonDriveEngine.getInstance().roadEngine.addHill(17.5f, 8, 9);
		HorizonDriveEngine.getInstance().roadEngine.addCurve(25,-RoadEngine.ROAD.CURVE.MEDIUM, 10);
		HorizonDriveEngine.getInstance().roadEngine.addStraight(30.000002f, 11);
		// HARD appears only in a few curves across these levels, and it is negated here like the
		// MEDIUM curves.
		HorizonDriveEngine.getInstance().roadEngine.addCurve(25,-RoadEngine.ROAD.CURVE.HARD, 20, 12);
		HorizonDriveEngine.getInstance().roadEngine.addStraight(12, 13);
		HorizonDriveEngine.getInstance().roadEngine.addCurve(40,RoadEngine.ROAD.CURVE.MEDIUM, 14);
		HorizonDriveEngine.getInstance().roadEngine.addStraight(6.25f, 15);
		HorizonDriveEngine.getInstance().roadEngine.addCurve(22.5f,RoadEngine.ROAD.CURVE.MEDIUM, 16);
		HorizonDriveEngine.getInstance().roadEngine.addStraight(22.5f, 17);
		// This last curve uses EASY, the third strength constant, unscaled.
		HorizonDriveEngine.getInstance().roadEngine.addCurve(25,RoadEngine.ROAD.CURVE.EASY, 18);
		
					
	}
	
	/**
	 * level25 mixes EASY and MEDIUM curves and scales EASY by 1.5 and 1.7 as well.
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
		// Here the extra curve value and the sequence number are both 12. They are separate
		// arguments that happen to match, so changing one does not require changing the other.
		HorizonDriveEngine.getInstance().roadEngine.addCurve(37.5f,RoadEngine.ROAD.CURVE.EASY*1.7f, 12,12);
		
		HorizonDriveEngine.getInstance().roadEngine.addCurve(40,-RoadEngine.ROAD.CURVE.EASY, 13);
		HorizonDriveEngine.getInstance().roadEngine.addStraight(32.5f, 14);
		HorizonDriveEngine.getInstance().roadEngine.addCurve(90,-RoadEngine.ROAD.CURVE.MEDIUM*1.4f, 15);
		
		HorizonDriveEngine.getInstance().roadEngine.addStraight(32.5f, 16);
		HorizonDriveEngine.getInstance().roadEngine.addCurve(45, RoadEngine.ROAD.CURVE.MEDIUM*1.4f, 22, 17);
		
		HorizonDriveEngine.getInstance().roadEngine.addHill(25, -20, 18);
		
		HorizonDriveEngine.getInstance().roadEngine.addCurve(50, -RoadEngine.ROAD.CURVE.MEDIUM*1.7f, 19);
				
		
		
		
	}
	
	 
	public static void level26() {
		// These assignments change static fields shared by every level, and nothing here restores
		// them. After level26 runs, any level built later in the same process keeps 3 barriers, 2
		// for NO_OF_NOS_IN_LEVEL, and 4 coin groups of 8. The initial values were 2, 4, 5 and 5.
		NO_OF_BARRIER_IN_LEVEL = 3;
		NO_OF_NOS_IN_LEVEL = 2;
		NO_OF_COINGROUPS_IN_LEVEL = 4;
		NO_OF_COINS_IN_GROUP = 8; 
	
		// The counts above are set before the first segment is added, within the same call.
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
	 * level27 is the longest here, with 28 segments numbered 0 to 27. Like the other levels apart
	 * from level26, it leaves the counts as it finds them.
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
	
	
	
	
	
	
}
