package com.garlevel.horizondrive.road;

import com.garlevel.f1racing.Constant;
import com.garlevel.horizondrive.HorizonDriveEngine;
import com.garlevel.menu.MenuMaps;

/**
 * Static lookup tables keyed by city type, selected map, car type or level id. Each method builds
 * its result afresh on every call, and no state is stored in this class.
 */
public class AbilitiesOfCharecterManagement {

	/**
	 * Dynamic Code Assign For Speed Range
	 * {{11,22},{33,44}}
	 */

	public static float[][] carOpponentSpeedControl() {
		// Returns a 2x2 table of {min, max} pairs, picked first by Constant.CITY_TYPE and then by
		// MenuMaps.MAP_SELECTED. In every entry the first value of a pair is not above the second,
		// so a maintainer adding rows should keep that order. A fresh array is built on each call,
		// so a caller may change it without affecting later calls.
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
			// In this city the fallback is lower than any listed map (0.65 to 0.75 against 0.78
			// and up). The fallbacks for cities 0, 1, 2 and 4 instead use 0.9 to 0.95 and 0.85 to
			// 0.95.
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

		default:
			// For an unlisted city the second pair is 0.75 to 0.90, wider than the second pair of
			// the per-city fallbacks.
			random = new float[][] { { 0.90f, 0.95f }, { 0.75f, 0.90f } };
			break;
		}
		return random;
	}

	/**
	 * Returns three values for car types 0 to 4. Any other type returns null. The values are byte
	 * literals, so none can go above 127.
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
	 * Returns five prices for car types 0 to 4 and null for any other type. For example, buying
	 * every step of car 0 costs 100 + 250 + 350 + 500 + 650 = 1850.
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

	public static int[] getLapAndKMInLevel(int mapNo) {
		int[] lap = null;
		// The city comes from Constant.CITY_TYPE, not from a parameter. mapNo only chooses a row
		// inside that city, and city 2 ignores it. Every path assigns a two-element array, so the
		// result is never null.
		switch (Constant.CITY_TYPE) {

		case 0:
			switch (mapNo) {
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

	public static int[] getRecommendedAndUpgradeCarLevelWise(int level) {
		// Negative levels are treated as level 0. Levels above 49 fall to the default and return
		// null, so callers must check for null.
		level = level<0 ? 0 : level;
		int[] recommended;

		// The first value is always level / 10, so levels 0-9 give 0 and levels 40-49 give 4. The
		// second value climbs from 0 to 4 inside each block of ten. For example, level 23 gives
		// {2, 1} and level 49 gives {4, 4}.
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
		byte[] objectiveArr;
		// With only a default branch, every level id gets the same objectives {0, 1, 2}. A new
		// array is built on each call.
		switch (Constant.CURRENT_LEVEL_ID) {

		default:
			objectiveArr = new byte[] { 0, 1, 2 };
			break;
		}
		return objectiveArr;
	}

	public static void carFacilityHardCodeConditionForLevelLock() {

		// Only the listed level ids call setTurning. Any other id leaves the turning value
		// untouched here. The values fall as the ids rise: 0.185 at level 2, 0.170 at levels 4 and
		// 8, 0.165 from 12 to 39, and 0.11500001 from 41 on.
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


	public static int replayCoinLevel() {
		// The same value, 50, is returned for every level.
		int reqLevelCoin = 50;


		return reqLevelCoin;
	}
	
}
