/*
 * Holds the app-wide settings read by the ads, analytics, reminder and reward code: ad network
 * keys and placement ids, reward amounts, reminder texts and timing values. Most fields are final
 * constants. DEFAULT_ALERT_ON, MIDDLE_AD_TIME_DELAY, the two PLAY_SOUND flags and the two
 * VIDEO_ADS_TIMING values are plain static fields. AppOnAdActivity overwrites DEFAULT_ALERT_ON
 * from the stored ALARMON preference at startup.
 */
package com.garlevel.adssdk;

public class AdsConstants {

	public static final String MOPUB_ID = "";

	public static final String ADMOB_BANER_KEY="YOUR_ADMOB_BANNER_AD_UNIT_ID";
	public static final String ADMOB_FULL_SCREEN_ID = "YOUR_ADMOB_FULL_SCREEN_AD_UNIT_ID";
	/**
	 * Not final. It starts true and is switched to the user's stored choice before reminders are
	 * rescheduled.
	 */
	public static boolean DEFAULT_ALERT_ON = true;

	public static final String AD_COLONY_APP_ID = "YOUR_ADCOLONY_APP_ID";
	public static final String VANGULE_APP_ID = "YOUR_VUNGLE_APP_ID";

	public static final String AD_COLONY_REWARDED_ZONE_ID = "YOUR_ADCOLONY_REWARDED_ZONE_ID";

	public static final String AD_COLONY_NON_REWARDED_ZONE_ID = "YOUR_ADCOLONY_NON_REWARDED_ZONE_ID";

	public static final String CHARTBOOST_APPID = "YOUR_CHARTBOOST_APP_ID";
	public static final String CHARTBOOST_APP_SIGNATURE = "YOUR_CHARTBOOST_APP_SIGNATURE";

	public static final boolean CONSIDER_REWARDS_IN_ALERTS = true;

	/**
	 * Pool of five reminder messages whose wording carries no reward.
	 */
	public static final String[] NON_REWARD_BASED_ALERTS_TEXT = { //
			"Ready, set, go! Race on!", //
			"New challengers await the racing line!", //
			"Step on the pedal and feel the rush!", //
			"New roads, new horizons! Get the wheels rolling!", //
			"Our number one racer is being missed!" };
	public static final String CURRENCY_NAME = "Coins";

	public static final int FB_CURRENCY_VALUE = 20;

	public static final int GEMS_FOR_FB_SHARE = 100;
	public static final int GEMS_FOR_GOOGLE_SIGN_IN = 100;

	public static final String IN_APP_PURCHASE_PUBLIC_KEY = "YOUR_IN_APP_PURCHASE_PUBLIC_KEY";

	public static final String TapJoyId = "YOUR_TAPJOY_SDK_KEY";
	public static final String TapJoyOfferWall = "HorizonOfferWall";

	public static final String LEADER_BOARD_APP_KEY = "YOUR_LEADERBOARD_ID";

	public static final int MAX_TIME_OUT_CANCALABLE = 12000;

	public static final int FACEBOOK_LIKE_COINS = 50;
	public static final int FIRST_TIME_ALARM_DIFFRENCE = 86400000; // one day; delay before the first alarm fires
	/**
	 * Three times the one-day first delay, so three days at the same scale.
	 */
	public static final int SECOND_ALARM_TIME_DIFFRENCE = 259200000;
	/**
	 * Five times the one-day first delay, so five days at the same scale.
	 */
	public static final int THIRD_ALARM_TIME_DIFFRENCE = 432000000;

	/**
	 * 20 * 1000 = 20000. It is not final, so it can be changed at run time.
	 */
	public static int MIDDLE_AD_TIME_DELAY = 20 * 1000;

	public static boolean PLAY_SOUND_ON_1ST_ALERT = true;
	public static boolean PLAY_SOUND_ON_XST_ALERT = true;

	public static final String FACEBOOK_FULLSCREEN_ADS = "YOUR_FACEBOOK_PLACEMENT_ID" ;
	public static final String TRIGGER_ADS_KEY = "YOUR_ADMOB_TRIGGER_AD_UNIT_ID"; 

	public static int VIDEO_ADS_TIMING_ON_EXIT = 5 * 60000 ; //start with 5 min
	public static int VIDEO_ADS_TIMING_GENERAL = 10 * 60000; // 10 min

	/**
	 * 10 * 60000 = 600000, the same size as VIDEO_ADS_TIMING_GENERAL, but constant.
	 */
	public static final int EXTRA_TIME_ON_FIRST = 10* 60000; // 10 min

	public static final String FLURRY_KEY = "YOUR_FLURRY_API_KEY";

	public static final String UNITY_ADS_KEY = "YOUR_UNITY_ADS_GAME_ID"; 

}
