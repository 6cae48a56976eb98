/*
 * Turns game moments such as language choice, purchases, level starts and ends, upgrades, unlocks
 * and exits into named events with key/value data, sent through Analytics.logEvent or
 * logEventWithData. Most values are read from shared static state in Constant, MenuCar,
 * MenuObjective and the FlurryAnalyticsData singleton, not passed in, so the current level, coins
 * and car must be set before a call. Level results go through won() or lose(). Each first raises
 * and stores a per-level replay counter, then derives first-play events from those counters, so
 * the order of steps inside them matters.
 */
package com.garlevel.adssdk;

import com.garlevel.f1racing.Constant;
import com.garlevel.horizondrive.FlurryAnalyticsData;
import com.garlevel.horizondrive.HorizonDriveCanvas;
import com.garlevel.menu.MenuCar;
import com.garlevel.menu.MenuObjective;
import com.garlevel.util.FPSChecker;
import com.garlevel.util.GlobalStorage;

public abstract class CustomAnalytics {
	public static void languageSelected(String language) {
		Analytics.logEvent("language selected: " + language);
	}

	public static void giftBox() {
		Analytics.logEvent("GiftBox: true");
	}

	public static void facebook() {
		Analytics.logEvent("Facebook");

	}

	public static void DayOver(String install_reffere, int res, int physicalDay) {
		// The restaurant index is sent one-based, so res 0 is logged as "1"; each value sits at
		// the same index as its key in the first array.
		Analytics.logEventWithData("DayOver", new String[] { "install_Refferer", "Restaurant", "Day" }, new String[] { install_reffere, res + 1 + "", physicalDay + "" });
	}

	public static void itemPurchased(String id, String install_reffere, double price) {
		Analytics.logEventWithData("PURCHASE", new String[] { "package", "Install_Refferer", "total_purchase" }, new String[] { id, install_reffere, price + "" });
	}

	public static void gameStart() {
		// The "res" key carries the screen size text built from Constant.WIDTH and HEIGHT, such as
		// "1280 X 720".
		Analytics.logEventWithData("Game started", new String[] { "user id", "game started date", "launch count", "physical day", "res" }, new String[] { FlurryAnalyticsData.getInstance().getUserID(),
				FlurryAnalyticsData.getInstance().getgameStartingDate(), "" + FlurryAnalyticsData.getInstance().getLaunchCounter(), FlurryAnalyticsData.getInstance().getPhysicalDay() + "", Constant.WIDTH + " X " + Constant.HEIGHT });

	}

	// - Level Won with level number and
	// replays in level for played unique only
	public static void won() {
		// wonInfo must run before levelFinish and wonUnique because it increments the won counter
		// both of them read. Example: the first play of level id 2 ends in a win, so won[2] goes
		// from 0 to 1 while lost[2] stays 0. levelFinish then sees a total of 1 and logs "Level
		// Played Unique 3", and wonUnique sees 1 and logs "Level Won Unique 3".
		wonInfo();
		levelFinish();
		wonUnique();
		// A Bluetooth win is logged under the same "Level Finish BT" name that lose() uses, so
		// this event alone does not separate BT wins from losses.
		if (Constant.IS_BLUETOOTH_CONNECTING_ON) {
			Analytics.logEvent("Level Finish BT" + (Constant.CURRENT_LEVEL_ID + 1));
		} else {

			Analytics.logEvent("Level Won " + (Constant.CURRENT_LEVEL_ID + 1));
		}
	}

	public static void lose() {
		// lostInfo increments the lost counter before levelFinish adds the two counters, so the
		// total includes this play; a level first won and then lost gives 1 + 1 = 2 and no unique
		// event.
		lostInfo();
		levelFinish();
		if (Constant.IS_BLUETOOTH_CONNECTING_ON) {
			Analytics.logEvent("Level Finish BT" + (Constant.CURRENT_LEVEL_ID + 1));
		} else {

			Analytics.logEvent("Level Lost " + (Constant.CURRENT_LEVEL_ID + 1));
		}

	}

	private static void wonInfo() {
		// CURRENT_LEVEL_ID must be a valid index into the array, or this throws
		// ArrayIndexOutOfBoundsException. The whole array, not just this entry, is handed to
		// GlobalStorage after the increment.
		Constant.EVENT_WON_REPLAY_COUNT[Constant.CURRENT_LEVEL_ID]++;
		GlobalStorage.getInstance().addValue(HorizonDriveCanvas.RMS_EVENT_WON_REPLAY_COUNT, Constant.EVENT_WON_REPLAY_COUNT);

		int replayCount = Constant.EVENT_WON_REPLAY_COUNT[Constant.CURRENT_LEVEL_ID];
		// The name joins the level number with no space, as in "Level Won3", unlike the "Level Won
		// 3" event from won(); CAR_USED is cast to int before it becomes text.
		Analytics.logEventWithData("Level Won" + (Constant.CURRENT_LEVEL_ID + 1), new String[] { "level", "replay count", "coins", "car use", "opponent" }, new String[] { (Constant.CURRENT_LEVEL_ID + 1) + "", replayCount + "", Constant.getXP_COINS() + "",
				(int) MenuCar.CAR_USED + "", getOpponentUser() });
	}

	public static void lostInfo() {
		Constant.EVENT_LOST_REPLAY_COUNT[Constant.CURRENT_LEVEL_ID]++;
		GlobalStorage.getInstance().addValue(HorizonDriveCanvas.RMS_EVENT_LOST_REPLAY_COUNT, Constant.EVENT_LOST_REPLAY_COUNT);
		int replayCount = Constant.EVENT_LOST_REPLAY_COUNT[Constant.CURRENT_LEVEL_ID];
		Analytics.logEventWithData("Level Lost" + (Constant.CURRENT_LEVEL_ID + 1), new String[] { "level", "replay count", "coins", "car use", "opponent" }, new String[] { (Constant.CURRENT_LEVEL_ID + 1) + "", replayCount + "",
				Constant.getXP_COINS() + "", (int) MenuCar.CAR_USED + "", getOpponentUser() });
	}

	public static void levelFinish() {
		// The total counts wins plus losses already recorded, so one counter must be raised first;
		// a total of exactly 1 marks the first play of the level.
		int replayCount = Constant.EVENT_WON_REPLAY_COUNT[Constant.CURRENT_LEVEL_ID] + Constant.EVENT_LOST_REPLAY_COUNT[Constant.CURRENT_LEVEL_ID];
		levelPlayedUnique(replayCount);
		Analytics.logEventWithData("Level Finish" + (Constant.CURRENT_LEVEL_ID + 1), new String[] { "level", "replay count", "coins", "car use" }, new String[] { (Constant.CURRENT_LEVEL_ID + 1) + "", replayCount + "",
				Constant.getXP_COINS() + "", (int) MenuCar.CAR_USED + "" });
	}

	private static void levelPlayedUnique(int replayCount) {
		// Only a total of 1 logs; 0, which appears if neither counter was raised, and totals of 2
		// or more log nothing.
		if (replayCount == 1) {
			Analytics.logEvent("Level Played Unique " + (Constant.CURRENT_LEVEL_ID + 1));
		}
	}

	public static void triggerAdsEvent() {
		Analytics.logEventWithData("Trigger Ads" + (Constant.CURRENT_LEVEL_ID + 1), new String[] { "level", "coins" }, new String[] { (Constant.CURRENT_LEVEL_ID + 1) + "", Constant.getXP_COINS() + "" });

	}

	private static void wonUnique() {
		// This check looks only at the won counter, so a level lost twice and then won still logs
		// this once, on that first win.
		if (Constant.EVENT_WON_REPLAY_COUNT[Constant.CURRENT_LEVEL_ID] == 1) {
			if (Constant.IS_BLUETOOTH_CONNECTING_ON) {
				Analytics.logEvent("Level Won Unique BT" + (Constant.CURRENT_LEVEL_ID + 1));
			} else {

				Analytics.logEvent("Level Won Unique " + (Constant.CURRENT_LEVEL_ID + 1));
			}
		}
	}

	public static void LevelStared() {

		// This method only reads the start counters and never raises them, so they must be
		// advanced before the call. A count of 1 adds the unique event ahead of the regular one,
		// and only the Bluetooth unique event also carries "car use".
		if (Constant.IS_BLUETOOTH_CONNECTING_ON) {
			int replayCount = Constant.EVENT_REPLAY_COUNT_GAME_START_BLUETOOTH[Constant.CURRENT_LEVEL_ID];
			if (replayCount == 1) {

				Analytics.logEventWithData("Level Started unique BT", new String[] { "level", "replay count", "coins", "car use" }, new String[] { (Constant.CURRENT_LEVEL_ID + 1) + "", replayCount + "",
						Constant.getXP_COINS() + "", (int) MenuCar.CAR_USED + "" });
			}
			Analytics.logEventWithData("Level Started BT", new String[] { "level", "replay count", "coins" }, new String[] { (Constant.CURRENT_LEVEL_ID + 1) + "", replayCount + "", Constant.getXP_COINS() + "" });
		} else {
			int replayCount = Constant.EVENT_REPLAY_COUNT_GAME_START[Constant.CURRENT_LEVEL_ID];
			if (replayCount == 1) {
				Analytics.logEventWithData("Level Started unique", new String[] { "level", "replay count", "coins" }, new String[] { (Constant.CURRENT_LEVEL_ID + 1) + "", replayCount + "", Constant.getXP_COINS() + "" });
			}
			Analytics.logEventWithData("Level Started", new String[] { "level", "replay count", "coins" }, new String[] { (Constant.CURRENT_LEVEL_ID + 1) + "", replayCount + "", Constant.getXP_COINS() + "" });

		}
	}

	public static void carUpgrade(int carTypeId, int upgradeId) {
		Analytics.logEventWithData("Car Upgrade", new String[] { "level", "coins", "Car Id", "Upgrade Id" }, new String[] { (Constant.CURRENT_LEVEL_ID + 1) + "", Constant.getXP_COINS() + "", carTypeId + "", upgradeId + "" });
	}

	public static void newTrackUnlock(int levelNo, String trackType) {
		// level coins type

		Analytics.logEventWithData("New Track Unlock", new String[] { "level", "coins", "type" }, new String[] { levelNo + "", Constant.getXP_COINS() + "", trackType });

	}

	public static void exit(int levelPlayedCurrently) {
		Analytics.logEventWithData("Exit", new String[] { "level", "coins" }, new String[] { levelPlayedCurrently + "", Constant.getXP_COINS() + "" });
	}

	public static void WinScreenNextButton() {
		// The level is sent as the raw CURRENT_LEVEL_ID, without the + 1 used by most events here,
		// so level id 0 appears as "0".
		Analytics.logEventWithData("Win Screen Next Button", new String[] { "user id", "level", "launch count", "session day" }, new String[] { FlurryAnalyticsData.getInstance().getUserID(), Constant.CURRENT_LEVEL_ID + "",
				FlurryAnalyticsData.getInstance().getLaunchCounter() + "", FlurryAnalyticsData.getInstance().getSessionDays() + "" });

	}

	public static void ResultScreenVideoButton() {
		Analytics.logEvent("Result Screen Video Button" + (Constant.CURRENT_LEVEL_ID + 1));
	}

	private static String getOpponentUser() {

		// The Bluetooth check is made first; a null opponent, or one that is not online, falls
		// through to "Bot".
		if (Constant.IS_BLUETOOTH_CONNECTING_ON) {
			return "BT";
		} else if (MenuObjective.getInstance().getOpponentPlayers() != null && MenuObjective.getInstance().getOpponentPlayers().isOnline()) {
			return "online";
		} else {
			return "Bot";
		}

	}

	/**
	 * The "session levels" key is filled from getSessionDays() and "Duration" from
	 * FPSChecker.getGameTimeDuration().
	 */
	public static void HomeScreenExit() {
		// The level is sent one-based, like the other level events.
		Analytics.logEventWithData("Home Screen - Exit", new String[] { "user id", "level", "launch count", "session levels", "Duration" }, new String[] { FlurryAnalyticsData.getInstance().getUserID(), (Constant.CURRENT_LEVEL_ID + 1) + "",
				FlurryAnalyticsData.getInstance().getLaunchCounter() + "", FlurryAnalyticsData.getInstance().getSessionDays() + "", FPSChecker.getGameTimeDuration() + "" });

	}

	public static void coinsPurchased(int purchaseId) {
		// Purchase id 0 is the ads removal, every other id is a coin pack
		String eventName = "Coins Purchased";
		if (purchaseId == 0) {
			eventName = "Ads Remove";
		}
		// Both event names carry the same three fields, so only the name tells an ads removal from
		// a coin pack.
		Analytics.logEventWithData(eventName, new String[] { "level", "purchase id", "coins" }, new String[] { (Constant.CURRENT_LEVEL_ID + 1) + "", purchaseId + "", Constant.getXP_COINS() + "" });

	}

	public static void FacebookShare(int noOfShares) {
		// As in WinScreenNextButton, the level is the raw CURRENT_LEVEL_ID.
		Analytics.logEventWithData("Facebook Share", new String[] { "user id", "level", "launch count", "no Of Shares" }, new String[] { FlurryAnalyticsData.getInstance().getUserID(), Constant.CURRENT_LEVEL_ID + "",
				FlurryAnalyticsData.getInstance().getLaunchCounter() + "", "" + noOfShares });
	}

	public static void PauseMenuHomePressed() {
	}

	public static void PauseMenuRestartPressed() {
	}

}
