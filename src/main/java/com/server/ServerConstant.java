/*
 * Holds program-wide settings and game state as static fields, shared by every class in the
 * package without passing objects around. Most fields are mutable and start at defaults, so
 * readers see whatever the last writer stored.
 */
package com.server;

import java.util.ArrayList;

public class ServerConstant {

	/**
	 * All members are static, so instances created here hold no state of their own.
	 */
	public ServerConstant() {
	}
	public static final String SAVE_STORAGE_KEY = "KS_STORAGE_KEY";
	public static final String fb_id = "YOUR_FACEBOOK_APP_ID";
	public static ArrayList <ListOfGift> listOfGifts = new ArrayList<ListOfGift>();
	public static ArrayList <Notification_of_Gift> notication_list = new ArrayList<Notification_of_Gift>();

	public static String GOOGLE_ID = "";
	public static String FACEBOOK_ID = "";
	public static boolean DELETE_ALL_DATA = false;
	public static boolean OLD_DATA_DOWNLOADED = false;
	public static boolean OLD_DATA_FOUND = false;
	public static boolean show_sync_icon = false;
	public static int oldGame_XP = 0;
	public static final String USER_PROFILE_RMS = "HD_userProfileRms";
	public static int user_id_found = -1;
	public static boolean SERVER_MAINTAINCE = false;
	public static int SERVER_MULTIPLAYER_VERSION = 1;
	/**
	 * Both versions start at 1, so they match until one is reassigned.
	 */
	public static int CURRENT_MULTIPLAYER_VERSION = 1;
	public static int WORLD_CUP_INDEX = 0;
	public static int CHALLENGES_INDEX = 0;
	
	public static boolean isWIN = false;
	public static boolean isDraw = false;
	

	public static UserProfile USER_PROFILE = new UserProfile();
	public static String COUNTRY_NAME = "";
	public static String COUNTRY_CODE = "";
	public static int TOP = 5;
	public static int HIGH = 4;
	public static int LOW = 4;	
	/**
	 * Starts at -1 until a server time is stored.
	 */
	public static long SERVER_TIME = -1;
	public static int user_runs = 0;
	public static int RECONNECT_COUNT = 0;
	public static int MAX_RECONNECT_COUNT = 3;
	public static int global_Version = 0;
	public static String LB_ORDER = "replace-best-lower"; 
	public static String ORDER = "desc";
	
	/**
	 * Sixty ids, 1 through 60 in order, so the id at array index i is i + 1.
	 */
	public static int[]  LeaderBoard_ID = {1,2,3,4,5,6,7,8,9,10,11,12,13,14,15,16,17,18,19,20,21,
		22,23,24,25,26,27,28,29,30,31,32,33,34,35,36,37,38,39,40,41,42,43,44,45,46,47,48,49,50,51,52,53,54,55,56,57,58,59,60};

	public static boolean paintDataInformation = false;

	public static boolean  is_fetch_leaderboard_complete = false;
	public static boolean  is_fetch_complete = false;
}
