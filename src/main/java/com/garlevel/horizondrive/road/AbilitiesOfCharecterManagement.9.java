package com.garlevel.horizondrive.road;

import com.garlevel.f1racing.Constant;
import com.garlevel.f1racing.car.CarHero;
import com.garlevel.horizondrive.HorizonDriveEngine;
import com.garlevel.horizondrive.Speedometer;
import com.garlevel.util.Util;

public class AbilitiesOfCharecterManagement {

	
	/**
	 * Scatters the five given hurdle types along the current road segments in several overlapping
	 * bands. All positions and most offsets are random, so each call lays out a different pattern.
	 */
	public static void addHurdulePattern5(byte HURDLE_TYPE_1, byte HURDLE_TYPE_2, byte HURDLE_TYPE_3, byte HURDLE_TYPE_4, byte HURDLE_TYPE_5) {
		// Fills the first half of the road, from segment 50 to size/2, with a new random stride of
		// 40 to 70 on each pass. The third argument is positive here and in the size/4 + 200 loop,
		// and negated in the other two fixed-range loops.
		for (int n = 50 ; n < HorizonDriveEngine.getInstance().roadEngine.segments.size()/2 ; n += Util.getRandomNumber(40,70)) {
        	HorizonDriveEngine.getInstance().roadEngine.addSprite(n, HURDLE_TYPE_1,  Util.getRandomNumber(2f,10.5f));
        	HorizonDriveEngine.getInstance().roadEngine.addSprite(n, HURDLE_TYPE_3,  Util.getRandomNumber(2f,10.5f));
        	
        	HorizonDriveEngine.getInstance().roadEngine.addSprite(n, HURDLE_TYPE_5,  Util.getRandomNumber(5.2f,8.5f));
        }
        // Covers size/2 up to 40 segments before the end with strides of 50 to 80. With 1000
        // segments, rows fall between 500 and 959.
        for (int n = HorizonDriveEngine.getInstance().roadEngine.segments.size()/2 ; n < HorizonDriveEngine.getInstance().roadEngine.segments.size() - 40 ; n += Util.getRandomNumber(50,80)) {
        	HorizonDriveEngine.getInstance().roadEngine.addSprite(n, HURDLE_TYPE_2,  -Util.getRandomNumber(2.5f,10f));
        	HorizonDriveEngine.getInstance().roadEngine.addSprite(n, HURDLE_TYPE_4,  -Util.getRandomNumber(2.5f,10f));
        
        	HorizonDriveEngine.getInstance().roadEngine.addSprite(n, HURDLE_TYPE_4,  -Util.getRandomNumber(2.5f,10f));
        }
        
        // Fixed stride of 30 from size/4 while the offset stays under 205 gives seven rows, at +0,
        // +30, … +180. The last row ends before the next loop starts at +200, so the two loops
        // never share a segment.
        for (int n = HorizonDriveEngine.getInstance().roadEngine.segments.size()/4 ; n < HorizonDriveEngine.getInstance().roadEngine.segments.size()/4 + 205 ; n += 30) {
        	HorizonDriveEngine.getInstance().roadEngine.addSprite(n, HURDLE_TYPE_3,  -Util.getRandomNumber(4.2f,8.5f));
        	HorizonDriveEngine.getInstance().roadEngine.addSprite(n, HURDLE_TYPE_4,  -Util.getRandomNumber(4.2f,8.5f));
        
        	HorizonDriveEngine.getInstance().roadEngine.addSprite(n, HURDLE_TYPE_5,  -Util.getRandomNumber(5.2f,8.5f));
        }
        // Starts at size/4 + 200 and stops before size/2, so this loop adds nothing unless there
        // are more than 800 segments. For example, 1000 segments gives rows at 450 only.
        for (int n = HorizonDriveEngine.getInstance().roadEngine.segments.size()/4 + 200 ; n < HorizonDriveEngine.getInstance().roadEngine.segments.size()/2 ; n += 50) {
        	HorizonDriveEngine.getInstance().roadEngine.addSprite(n, HURDLE_TYPE_5,  Util.getRandomNumber(4.2f,8.5f));
        	HorizonDriveEngine.getInstance().roadEngine.addSprite(n, HURDLE_TYPE_4,  Util.getRandomNumber(4.2f,8.5f));
        
        	HorizonDriveEngine.getInstance().roadEngine.addSprite(n, HURDLE_TYPE_5,  Util.getRandomNumber(5.2f,8.5f));
        	HorizonDriveEngine.getInstance().roadEngine.addSprite(n, HURDLE_TYPE_4,  Util.getRandomNumber(3.2f,8.5f));
        }
        
        // Walks backwards from the last segment in random steps of 50 to 100 and stops once n is
        // 50 or less. Each of the five sprites draws its own 5 to 15 segment shift past n, so one
        // group spreads over up to 11 segments instead of sharing a row.
        for (int n = HorizonDriveEngine.getInstance().roadEngine.segments.size()-1 ; n > 50 ; n -= Util.getRandomNumber(50,100)) {
        	HorizonDriveEngine.getInstance().roadEngine.addSprite(Util.getRandomNumber(5,15) + n,HURDLE_TYPE_1, Util.getRandomNumber(5,15));
        	HorizonDriveEngine.getInstance().roadEngine.addSprite(Util.getRandomNumber(5,15) + n, HURDLE_TYPE_2,  -Util.getRandomNumber(5,15));
        
        	HorizonDriveEngine.getInstance().roadEngine.addSprite(Util.getRandomNumber(5,15) + n, HURDLE_TYPE_3,  Util.getRandomNumber(10,30));
        	HorizonDriveEngine.getInstance().roadEngine.addSprite(Util.getRandomNumber(5,15) + n, HURDLE_TYPE_4,  -Util.getRandomNumber(10,30));
        	HorizonDriveEngine.getInstance().roadEngine.addSprite(Util.getRandomNumber(5,15) + n, HURDLE_TYPE_5,  -Util.getRandomNumber(10,30));
        }
	}
	
	
	/**
	 * Returns ten offsets, the same five values repeated twice, for both branches of the level
	 * test. Each call builds a new array, so a caller may change it without affecting later calls.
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

	public static float[] getCarAttakedHorizontalMovingSpeed() {
		float[] extra_Horizontal_Speed_On_Car ;
		// The ten-value branch is taken only when CURRENT_LEVEL_ID is -1. Every other level gets
		// the three values 0.01, 0.015 and 0.02.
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
		// The car type selects both the switch branch and the CAR_UPGRADE_LEVEL index. A type
		// outside 0 to 4 skips the array entirely and takes the last default. Every branch sets
		// all four values, so nothing from a previously chosen car carries over.
		switch (CarHero.getCarHeroType()) {
		case 0:
			// Upgrade levels 0 to 4 add 5 to max speed per level and lower the acceleration and
			// turning values a little. Any other level, including negative ones, takes this inner
			// default.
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
				default:
					Speedometer.setMAX_SPEED(250f);
					HorizonDriveEngine.getInstance().roadEngine.setAacceleration(10);
					HorizonDriveEngine.getInstance().roadEngine.setTurning(0.22f);
					HorizonDriveEngine.getInstance().roadEngine.setMinSpeed(7);
			}
			break;
		case 1:
			// Example: type 1 at level 2 gives max speed 235, acceleration 8.6, turning 0.205 and
			// min speed 15. Min speed stays at 15 for every level of this type.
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
			// For this type, acceleration drops by 0.1 per level, from 7 to 6.6. Types 0 to 2 drop
			// by 0.2 per level.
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
				default:
					Speedometer.setMAX_SPEED(250f);
					HorizonDriveEngine.getInstance().roadEngine.setAacceleration(6.6);
					HorizonDriveEngine.getInstance().roadEngine.setTurning(0.195f);
					HorizonDriveEngine.getInstance().roadEngine.setMinSpeed(10);
			}
			break;
		case 4:
			
			// Level 0 here starts at max speed 300, acceleration 6.5 and turning 0.184, compared
			// with 200, 10 and 0.22 for type 0.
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
	

}
