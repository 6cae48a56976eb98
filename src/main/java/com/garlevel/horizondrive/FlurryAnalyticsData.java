/*
 * Keeps usage statistics in GlobalStorage as string values: a random user ID, a day count since
 * first run, the first-launch date, a launch counter, an upgrade counter and a purchase total.
 * loadRMS() must run first. It loads or creates each value, calls checkForPhysicalDay(),
 * increments the launch count and writes values back. After that, getters read the fields and
 * setters persist changes at once.
 */
package com.garlevel.horizondrive;

import android.util.Log;

import com.garlevel.util.GlobalStorage;

import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.Random;

public class FlurryAnalyticsData {
	private static FlurryAnalyticsData flurryAnalyticsData;

	private static String _userID = "userID";
	private static String _physicalDay = "physicalDay";
	private static String _physicalDayInMill = "physicalDayInMill";
	private static String _gameLaunchingDate = "launchingDate";
	private static String _launchCount = "launchCount";
	private static String _upgradeSequence = "upgradeSequence";
	private static String _totalPurchase = "totalPurchase";
	private static String _lastSeenInMill = "lastSeenInMill";

	/**
	 * Equals 86,400,000 ms, which fits in an int, so the product does not overflow before it is
	 * widened to long.
	 */
	private static long dayInMillisec = 1000 * 60 * 60 * 24;

	private String userID;
	private int physicalDay;
	private long physicalDayInMillisec;
	private String gameStartingDate;
	private int launchCounter;
	private int upgradeSequence;
	private double totalPurchase = 0;

	private int sessionDays;

	private long lasTimeInMill;
	private long physicalDayGap;

	private FlurryAnalyticsData() {

	}

	public static FlurryAnalyticsData getInstance() {
		if (flurryAnalyticsData == null) {
			flurryAnalyticsData = new FlurryAnalyticsData();
		}
		return flurryAnalyticsData;
	}

	static final String AB = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
	static Random rnd = new Random();

	/**
	 * Each character is drawn independently from the 62 characters of AB using the shared Random;
	 * a length of 0 yields an empty string.
	 */
	public static String randomString(int len) {
		int randomStringLength = len;

		StringBuilder randomString = new StringBuilder(randomStringLength);
		for (int i = 0; i < randomStringLength; i++) {
			randomString.append(AB.charAt(rnd.nextInt(AB.length())));
		}

		return randomString.toString();
	}

	public void loadRMS() {
		Log.v("Event", "--------loadRMS");

		if (GlobalStorage.getInstance().getValue(_userID) != null) {

			userID = (String) GlobalStorage.getInstance().getValue(_userID);
		} else {

			// On first run a 10-character ID is generated and saved, so later launches reuse it.
			userID = randomString(10);

			GlobalStorage.getInstance().addValue(_userID, "" + userID);
		}

		checkForPhysicalDay();

		if (GlobalStorage.getInstance().getValue(_gameLaunchingDate) != null) {
			gameStartingDate = (String) GlobalStorage.getInstance().getValue(
					_gameLaunchingDate);
		} else {
			// With no stored date, the first-run timestamp set by checkForPhysicalDay() is
			// formatted as month/day/year; the result is saved either way.
			gameStartingDate = new SimpleDateFormat("MM/dd/yyyy")
					.format(new Date(physicalDayInMillisec));
		}
		GlobalStorage.getInstance().addValue(_gameLaunchingDate,
				getGameStartingDate());

		if (GlobalStorage.getInstance().getValue(_launchCount) != null) {
			// The stored count plus one is saved back, so the first launch is 1 and each later
			// loadRMS() adds one.
			launchCounter = Integer.parseInt((String) GlobalStorage
					.getInstance().getValue(_launchCount)) + 1;
		} else {
			launchCounter = 1;
		}
		GlobalStorage.getInstance().addValue(_launchCount,
				"" + getLaunchCounter());

		// Read here but not written when absent; it is first saved by updateUpgradeSequence().
		if (GlobalStorage.getInstance().getValue(_upgradeSequence) != null) {
			upgradeSequence = Integer.parseInt((String) GlobalStorage
					.getInstance().getValue(_upgradeSequence));
		} else {
			upgradeSequence = 0;
		}

		if (GlobalStorage.getInstance().getValue(_totalPurchase) != null) {
			totalPurchase = Double.parseDouble((String) GlobalStorage
					.getInstance().getValue(_totalPurchase));
		} else {
			totalPurchase = 0;
			GlobalStorage.getInstance().addValue(_totalPurchase,
					"" + totalPurchase);
		}

		// Not persisted: it starts at 0 on every load and changes only through setSessionDays().
		sessionDays = 0;

	}

	public void checkForPhysicalDay() {

		// physicalDay is written only when absent, as 1, so the stored value stays the base that
		// elapsed days are added to.
		if (GlobalStorage.getInstance().getValue(_physicalDay) != null) {
			physicalDay = Integer.parseInt((String) GlobalStorage.getInstance()
					.getValue(_physicalDay));
		} else {
			physicalDay = 1;
			physicalDayGap = 0;
			GlobalStorage.getInstance().addValue(_physicalDay,
					"" + physicalDay);
		}

		if (GlobalStorage.getInstance().getValue(_physicalDayInMill) != null) {
			physicalDayInMillisec = Long.parseLong((String) GlobalStorage
					.getInstance().getValue(_physicalDayInMill));

			if (GlobalStorage.getInstance().getValue(_lastSeenInMill) != null) {
				lasTimeInMill = Long.parseLong((String) GlobalStorage
						.getInstance().getValue(_lastSeenInMill));
			} else {
				lasTimeInMill = physicalDayInMillisec;
			}

			long currentTime = System.currentTimeMillis();

			// Counts whole days since the first-run timestamp, truncated. With the stamp 3.5 days
			// old, day is 3 and physicalDay becomes 1 + 3 = 4.
			int day = (int) ((currentTime - physicalDayInMillisec) / dayInMillisec);
			// Counts whole days since the last recorded visit; a negative gap, caused by the clock
			// being behind the stored time, is clamped to 0.
			physicalDayGap = (int) ((currentTime - lasTimeInMill) / dayInMillisec);

			if (physicalDayGap < 0) {
				physicalDayGap = 0;
			}

			// Moves the last-seen time to now and saves it below, so the next gap counts from this
			// call.
			lasTimeInMill = currentTime;

			physicalDay = physicalDay + day;
		} else {
			physicalDayInMillisec = System.currentTimeMillis();
			lasTimeInMill = physicalDayInMillisec;
		}

		GlobalStorage.getInstance().addValue(_physicalDayInMill,
				"" + physicalDayInMillisec);

		GlobalStorage.getInstance().addValue(_lastSeenInMill,
				"" + lasTimeInMill);

	}

	public String getUserID() {
		return userID;
	}

	public int getSessionDays() {
		return sessionDays;
	}

	public void setSessionDays(int day) {
		sessionDays = day;
	}

	public void updateUpgradeSequence() {

		upgradeSequence++;

		GlobalStorage.getInstance().addValue(_upgradeSequence,
				"" + upgradeSequence);
	}

	public int getUpgradeSequence() {
		return upgradeSequence;
	}

	public String getgameStartingDate() {
		return getGameStartingDate();
	}

	public long getPhysicalDayGap() {
		return physicalDayGap;
	}

	public int getPhysicalDay() {
		return physicalDay;
	}

	public String getGameStartingDate() {
		return gameStartingDate;
	}

	public int getLaunchCounter() {
		return launchCounter;
	}

	public void setTotalPurchase(double val) {
		totalPurchase = val;
		GlobalStorage.getInstance().addValue(_totalPurchase,
				"" + totalPurchase);
	}

	public double getTotalPurchase() {
		return totalPurchase;
	}

}
