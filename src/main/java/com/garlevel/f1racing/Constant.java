/*
 * Holds the game's shared global state as static fields: screen size and scale percentages,
 * game-state codes, image descriptors, font ids, colour tables and per-challenge counters. port()
 * must run after WIDTH and HEIGHT are set. It derives the integer percentages xScale and yScale
 * from the 1024x768 master size, rescales Y_HERO, then calls CarPos.port(). The portSingleValue
 * helpers hand a value and the stored percentage to Util.getScaleValue, while the Menu variants
 * and portMap work out their own percentage against another base on every call. Diamond and coin
 * totals are kept in an arithmetic-encoded form and written to a record through Util.updateRecord
 * on every change.
 */
package com.garlevel.f1racing;

import com.garlevel.adssdk.Analytics;
import com.garlevel.f1racing.car.CarPos;
import com.garlevel.gtantra.GFont;
import com.garlevel.horizondrive.HorizonDriveCanvas;
import com.garlevel.util.ImageLoadInfo;
import com.garlevel.util.Util;

/**
 * Every member is static, so a value written by one screen is what every other reader sees.
 */
public class Constant {
	/**
	 * Reference resolution that port() scales against; the height is not final, so reassigning it
	 * before port() changes yScale.
	 */
	public static final int MASTER_VERSION_WIDTH = 1024;
	public static int MASTER_VERSION_HEIGHT = 768;

	/**
	 * Actual screen size; both start at 0 and must be set before port(), otherwise xScale comes
	 * out as (0-1024)*100/1024 = -100.
	 */
	public static int WIDTH, HEIGHT;
	/**
	 * Signed integer percentages of how far the screen differs from the master size, e.g. width
	 * 1280 gives 25 and height 720 gives -6 after truncation.
	 */
	public static int xScale, yScale;
	public static int X_CAM;

	public static final int LSK_VALUE = 0;
	public static final int RSK_VALUE = 1;
	public static String STR_NAME_FRIEND = "Friend";



	/**
	 * One counter per challenge: five rows of ten zeros give 50 slots, the same as MAX_CHALLANGES,
	 * so a challenge index from 0 to 49 is in range.
	 */
	public static Integer[] EVENT_REPLAY_COUNT_GAME_START = new Integer[]{0,0,0,0,0,0,0,0,0,0,
																			0,0,0,0,0,0,0,0,0,0,
																			0,0,0,0,0,0,0,0,0,0,
																			0,0,0,0,0,0,0,0,0,0,
																			0,0,0,0,0,0,0,0,0,0};

	/**
	 * Same 50-slot layout as EVENT_REPLAY_COUNT_GAME_START, kept as a separate table.
	 */
	public static Integer[] EVENT_REPLAY_COUNT_GAME_START_BLUETOOTH = new Integer[]{0,0,0,0,0,0,0,0,0,0,
																			0,0,0,0,0,0,0,0,0,0,
																			0,0,0,0,0,0,0,0,0,0,
																			0,0,0,0,0,0,0,0,0,0,
																			0,0,0,0,0,0,0,0,0,0};

	
	/**
	 * Another 50-slot per-challenge counter table with the same indexing.
	 */
	public static Integer[] EVENT_WON_REPLAY_COUNT = new Integer[]{0,0,0,0,0,0,0,0,0,0,
		0,0,0,0,0,0,0,0,0,0,
		0,0,0,0,0,0,0,0,0,0,
		0,0,0,0,0,0,0,0,0,0,
		0,0,0,0,0,0,0,0,0,0};
	
	/**
	 * Another 50-slot per-challenge counter table with the same indexing.
	 */
	public static Integer[] EVENT_LOST_REPLAY_COUNT = new Integer[]{0,0,0,0,0,0,0,0,0,0,
		0,0,0,0,0,0,0,0,0,0,
		0,0,0,0,0,0,0,0,0,0,
		0,0,0,0,0,0,0,0,0,0,
		0,0,0,0,0,0,0,0,0,0};
	
	
	public static final byte CAR_UPGRADE_LEVEL_MAX = 4;

	/**
	 * Five entries, the first starting at 0 and the other four at -1.
	 */
	public static byte[] CAR_UPGRADE_LEVEL = new byte[]{0,-1,-1,-1,-1};

	public static final byte MAX_STYLES = 32;


	public static int CURRENT_LEVEL_ID;

	/**
	 * Starts at 1 and is not final, so it can change at run time while MAX_CHALLANGES stays 50.
	 */
	public static int MAX_UNLOCAKED_CHALLANGES = 1;

	public static float CAR_STATIC_DELAY_THRASHHOLD = 0.25f;


	public static final int MAX_LIMIT_LOAD_UNLOAD_COUNTER = 15;


	public static int COIN_COLLECTED_LEVEL = 0;

	public static boolean IS_LEVEL_COMPLITE;
	public static boolean IS_ALL_ENEMIES_DIE_TO_STOP_CONTROL_FROM_USER = false;

	public static boolean IS_BLUETOOTH_CONNECTING_ON = false;
	public static boolean IS_BLUETOOTH_GUEST = true;//Host or Guest

	//Constant
	public static final float WAIT_TIME = 350;
	public static final int SPEED_1_FIX = 16384;
	/**
	 * Same length as the four per-challenge counter arrays above.
	 */
	public static final int MAX_CHALLANGES = 50;

		public static  int LEADER_BOARD_SMASH_CAR;

		public static int COIN_LIMIT_1_DAY = 600;

	public static final int LOADING_WAIT_TIME = 2000;
	/**
	 * Starts in master coordinates; port() overwrites it with the scaled value, so it holds master
	 * units only until port() runs.
	 */
	public static int Y_HERO = 600 ;

	// World
	public static byte CITY_TYPE = -1;  

	/**
	 * Not initialised here, so null until something assigns it.
	 */
	public static int[] COLORS_BG_GRADIENT;
	public static int COLOR_ROAD_DARK;
	public static int COLOR_RAMBLE_DARK;

	public static int COLOR_ROAD_LIGHT;
	public static int COLOR_RAMBLE_LIGHT;

	public static int COLOR_GRASS_DARK;
	public static int COLOR_GRASS_LIGHT;

	/**
	 * Gradient colour tables whose lengths differ: four, three and two entries for the sky tables
	 * and two for water, so their sizes are not interchangeable.
	 */
	public static final int[] COLORS_BG_SKY = { 0xff0067a2, 0xff17afff, 0xffacfff3, 0xffacfff3 };
	public static final int[] COLORS_BG_SKY_TAJ = { 0xff0197ff, 0xfffeffd3, 0xfffdcf81 };
	public static final int[] COLORS_BG_SKY_NIGHT_MODE = { 0xff1d0e39, 0xff2c194f };
	public static final int[] COLORS_BG_WATER_NIGHT_MODE = { 0xff321e32, 0xff251524 };

	/**
	 * Menu background tables, three entries each.
	 */
	public static final int[] COLORS_BG_MENU_CITY_SELECTION = {0xff677789, 0xffd28890, 0xff654f51};
	public static final int[] COLORS_BG_MENU_CAR_SELECTION = {0xff363845, 0xff643d94, 0xff322741};

	// IMAGES
	public static ImageLoadInfo IMG_LOGO = new ImageLoadInfo("appon_logo.jpg", (byte) 0);

	public static boolean isHideNotify = false;

	/**************************************************************/
	public static final byte GAME_LOGO_LOAD = 0;
	/**
	 * Together with GAME_LOGO_LOAD above, these form the distinct state codes 0 through 21 with no
	 * gaps.
	 */
	public static final byte GAME_LOGO_PAINT = 1;
	public static final byte GAME_LOGO = 2;
	public static final byte GAME_PLAY = 3;
	public static final byte GAME_INGAME_LOADING = 4;
	public static final byte GAME_PLAY_COUNT_DOWN = 5;
	public static final byte GAME_MENU_WIN = 6;
	public static final byte GAME_MENU_INGAME = 7;
	public static final byte GAME_BLUETOOTH_CONNECTING = 8;
	public static final byte GAME_MENU_MAIN = 9;
	public static final byte GAME_MENU_CITY_SELECTION = 10; 
	public static final byte GAME_MENU_MAPS = 11; 
	public static final byte GAME_MENU_CAR = 12;
	public static final byte GAME_MENU_OBJECTIVE = 13;
	public static final byte GAME_MENU_LOADING = 14;
	public static final byte GAME_MENU_WIN_REPLAY = 15;
	public static final byte GAME_MENU_CONTROLS = 16;
	public static final byte GAME_MENU_PROFILE = 17;
	public static final byte GAME_HELP_CAR_DRIVING = 18;  
	public static final byte GAME_MENU_SHOP = 19;  
	public static final byte GAME_MENU_SETTINGS = 20;  
	public static final byte GAME_MENU_BLUETOOTH_GAME_START = 21;  
	
	public static boolean ISTOUCH = true;

	/**************************************************************/
	public static final ImageLoadInfo IMG_PAUSE = new ImageLoadInfo("i_pause.png", (byte) 0);
	/**
	 * Each image entry pairs a file name with a byte argument; every entry here passes 0 except
	 * IMG_SPLASH, which passes 4.
	 */
	public static final ImageLoadInfo IMG_BUTTON_HOME = new ImageLoadInfo("i_home.png", (byte) 0);
	public static final ImageLoadInfo IMG_BUTTON_REPLAY = new ImageLoadInfo("i_replay.png", (byte) 0);
	public static final ImageLoadInfo IMG_BUTTON_SOUND = new ImageLoadInfo("i_sound.png", (byte) 0);
	public static final ImageLoadInfo IMG_BUTTON_SOUND_OFF = new ImageLoadInfo("i_sound_off.png", (byte) 0);
	public static final ImageLoadInfo IMG_BUTTON_NEXT = new ImageLoadInfo("i_next.png", (byte) 0);

	public static final ImageLoadInfo IMG_BUTTON_BG = new ImageLoadInfo("i_button_bg.png", (byte) 0);

	public static final ImageLoadInfo IMG_BUTTON_BACK = new ImageLoadInfo("i_back.png", (byte) 0);
	public static final ImageLoadInfo IMG_BUTTON_RESUME = new ImageLoadInfo("i_resume.png", (byte) 0);
	public static final ImageLoadInfo IMG_BUTTON_CONTROLS = new ImageLoadInfo("i_controls.png", (byte) 0);
	public static final ImageLoadInfo IMG_BUTTON_EXIT = new ImageLoadInfo("i_exit.png", (byte) 0);
	public static final ImageLoadInfo IMG_BUTTON_MUSIC = new ImageLoadInfo("i_music.png", (byte) 0);
	public static final ImageLoadInfo IMG_BUTTON_MUSIC_OFF = new ImageLoadInfo("i_music_off.png", (byte) 0);
	public static final ImageLoadInfo IMG_BUTTON_SETTING = new ImageLoadInfo("i_setings.png", (byte) 0);
	public static final ImageLoadInfo IMG_BUTTON_MORE_GAMES = new ImageLoadInfo("i_moregames.png", (byte) 0);

	public static final ImageLoadInfo IMG_BUTTON_SHARE = new ImageLoadInfo("i_share.png", (byte) 0);
	public static final ImageLoadInfo IMG_BUTTON_GOOGLE_PLUS = new ImageLoadInfo("i_gplus.png", (byte) 0);
	public static final ImageLoadInfo IMG_BUTTON_FACEBOOK_LIKE = new ImageLoadInfo("i_facebook_like.png", (byte) 0);
	public static final ImageLoadInfo IMG_BUTTON_SHOP = new ImageLoadInfo("i_shop.png", (byte) 0);

	public static final ImageLoadInfo IMG_SPLASH_STIP = new ImageLoadInfo("splash320_strip.png", (byte) 0);

	public static final ImageLoadInfo IMG_NOS = new ImageLoadInfo("i_nos.png", (byte) 0);
	public static final ImageLoadInfo IMG_NOS_FILL = new ImageLoadInfo("i_nos_fill.png", (byte) 0);
	public static final ImageLoadInfo IMG_ARROW_RIGHT = new ImageLoadInfo("i_arrow_right.png", (byte) 0);
	public static final ImageLoadInfo IMG_ACCELERATOR = new ImageLoadInfo("i_accelerator.png", (byte) 0);
	public static final ImageLoadInfo IMG_ACCELERATOR_PUSH = new ImageLoadInfo("i_accelerator_push.png", (byte) 0);
	public static final ImageLoadInfo IMG_PROFILE = new ImageLoadInfo("profile.jpg", (byte) 0);
	public static final ImageLoadInfo IMG_PROFILE_BOT = new ImageLoadInfo("profile_bot.jpg", (byte) 0);
	public static final ImageLoadInfo IMG_VIDEO = new ImageLoadInfo("video.png", (byte) 0);
	public static final ImageLoadInfo IMG_REMOVE_ADS = new ImageLoadInfo("remove_ads.png", (byte) 0);
	public static final ImageLoadInfo IMG_EDIT = new ImageLoadInfo("edit.png", (byte) 0);
	public static final ImageLoadInfo IMG_FACEBOOK_SIGN = new ImageLoadInfo("profile-f.png", (byte) 0);
	public static final ImageLoadInfo IMG_FACEBOOK_SHOP = new ImageLoadInfo("facebook_shop.png", (byte) 0);
	public static final ImageLoadInfo IMG_CROSS = new ImageLoadInfo("cross.png", (byte) 0);
	

	/**
	 * Country flag images; FLAG_OTHER and F_COUNTRY point at generic files rather than a single
	 * country.
	 */
	public static final ImageLoadInfo FLAG_USA = new ImageLoadInfo("f_usa.jpg", (byte) 0);
	public static final ImageLoadInfo FLAG_UK = new ImageLoadInfo("f_unitedkingdom.jpg", (byte) 0);
	public static final ImageLoadInfo FLAG_RUS = new ImageLoadInfo("f_russia.jpg", (byte) 0);
	public static final ImageLoadInfo FLAG_GER = new ImageLoadInfo("f_germany.jpg", (byte) 0);
	public static final ImageLoadInfo FLAG_FRA = new ImageLoadInfo("f_france.jpg", (byte) 0);
	public static final ImageLoadInfo FLAG_SPA = new ImageLoadInfo("f_spain.jpg", (byte) 0);
	public static final ImageLoadInfo FLAG_BRA = new ImageLoadInfo("f_brazil.jpg", (byte) 0);
	public static final ImageLoadInfo FLAG_COL = new ImageLoadInfo("f_colombia.jpg", (byte) 0);
	public static final ImageLoadInfo FLAG_CHI = new ImageLoadInfo("f_chile.jpg", (byte) 0);
	public static final ImageLoadInfo FLAG_PHI = new ImageLoadInfo("f_philippines.jpg", (byte) 0);
	public static final ImageLoadInfo FLAG_IND = new ImageLoadInfo("f_india.jpg", (byte) 0);
	public static final ImageLoadInfo FLAG_INDO = new ImageLoadInfo("f_indonesia.jpg", (byte) 0);
	public static final ImageLoadInfo FLAG_JAP = new ImageLoadInfo("f_japan.jpg", (byte) 0);
	public static final ImageLoadInfo FLAG_MAL = new ImageLoadInfo("f_malaysia.jpg", (byte) 0);
	public static final ImageLoadInfo FLAG_MAX = new ImageLoadInfo("f_mexico.jpg", (byte) 0);
	public static final ImageLoadInfo FLAG_TUR = new ImageLoadInfo("f_turkey.jpg", (byte) 0);
	public static final ImageLoadInfo FLAG_ITA = new ImageLoadInfo("f_italy.jpg", (byte) 0);
	public static final ImageLoadInfo FLAG_SKOR = new ImageLoadInfo("f_south-korea.jpg", (byte) 0);
	public static final ImageLoadInfo FLAG_EGI = new ImageLoadInfo("f_egypt.jpg", (byte) 0);
	public static final ImageLoadInfo FLAG_OTHER = new ImageLoadInfo("f_others.jpg", (byte) 0);
	public static final ImageLoadInfo F_COUNTRY = new ImageLoadInfo("f_country.jpg", (byte) 0);

	/**
	 * The only entry built with byte argument 4 instead of 0.
	 */
	public static final ImageLoadInfo IMG_SPLASH = new ImageLoadInfo("splash.jpg", (byte) 4);
	public static final ImageLoadInfo IMG_CONTROLS_1 = new ImageLoadInfo("controls_1.png", (byte) 0);
	public static final ImageLoadInfo IMG_CONTROLS_2 = new ImageLoadInfo("controls_2.png", (byte) 0);
	
	public static final ImageLoadInfo IMG_CITY1 = new ImageLoadInfo("city1.jpg", (byte) 0);
	public static final ImageLoadInfo IMG_CITY2 = new ImageLoadInfo("city2.jpg", (byte) 0);
	public static final ImageLoadInfo IMG_CITY3 = new ImageLoadInfo("city3.jpg", (byte) 0);
	public static final ImageLoadInfo IMG_CITY4 = new ImageLoadInfo("city4.jpg", (byte) 0);
	public static final ImageLoadInfo IMG_CITY5 = new ImageLoadInfo("city5.jpg", (byte) 0);
	

	public static final ImageLoadInfo IMG_PHOTO_BLUR = new ImageLoadInfo("p_blur.png", (byte) 0);
	/**
	 * Thirteen photos at indices 0 to 12; the trailing marks label indices 4 and 9, and the final
	 * trailing comma is legal in a Java array initialiser.
	 */
	public static final ImageLoadInfo IMG_PHOTOS [] = {new ImageLoadInfo("p1.jpg", (byte) 0),
														new ImageLoadInfo("p2.jpg", (byte) 0),
														new ImageLoadInfo("p3.jpg", (byte) 0),
														new ImageLoadInfo("p4.jpg", (byte) 0),
														new ImageLoadInfo("p5.jpg", (byte) 0),//4
														new ImageLoadInfo("p6.jpg", (byte) 0),
														new ImageLoadInfo("p7.jpg", (byte) 0),
														new ImageLoadInfo("p8.jpg", (byte) 0),
														new ImageLoadInfo("p9.jpg", (byte) 0),
														new ImageLoadInfo("p10.jpg", (byte) 0),//9
														new ImageLoadInfo("p11.jpg", (byte) 0),
														new ImageLoadInfo("p12.jpg", (byte) 0),
														new ImageLoadInfo("p13.jpg", (byte) 0),
																											
														};

	public static final ImageLoadInfo IMG_DOT0 = new ImageLoadInfo("dot_0.png", (byte) 0);
	public static final ImageLoadInfo IMG_DOT1 = new ImageLoadInfo("dot_1.png", (byte) 0);


	//Car
	public static final ImageLoadInfo IMG_CAR_GRAY = new ImageLoadInfo("car_gray.png", (byte) 0);
	public static final ImageLoadInfo IMG_CAR_GREEN = new ImageLoadInfo("car_green.png", (byte) 0);
	public static final ImageLoadInfo IMG_CAR_BLUE = new ImageLoadInfo("car_blue.png", (byte) 0);
	public static final ImageLoadInfo IMG_CAR_RED = new ImageLoadInfo("car_red.png", (byte) 0);
	

	/**
	 * Unlike the neighbouring images, starts as null and is not final, so it holds no file until
	 * something assigns it.
	 */
	public static ImageLoadInfo IMG_HURDLE_TURN_DIRECTION = null;
	public static final ImageLoadInfo IMG_HURDLE_START_STRIP = new ImageLoadInfo("strat_strip.png", (byte) 0);
	public static final ImageLoadInfo IMG_HURDLE_NOS = new ImageLoadInfo("nos.png", (byte) 0);
	
	public static final ImageLoadInfo IMG_COIN = new ImageLoadInfo("coin_g.png", (byte) 0);
	
	public static final ImageLoadInfo IMG_HURDLE_BARRIER  = new ImageLoadInfo("barrier.png", (byte) 0);
	
	public static final ImageLoadInfo IMG_STAR = new ImageLoadInfo("star.png", (byte) 0);
	
	public static final ImageLoadInfo IMG_STAR_GRAY = new ImageLoadInfo("star_gray.png", (byte) 0);
	
	public static final ImageLoadInfo IMG_COIN_PACK = new ImageLoadInfo("coin_pack.png", (byte) 0);
	public static final ImageLoadInfo IMG_COIN_PACK_1 = new ImageLoadInfo("coin_pack1.png", (byte) 0);
	public static final ImageLoadInfo IMG_COIN_PACK_2 = new ImageLoadInfo("coin_pack2.png", (byte) 0);
	public static final ImageLoadInfo IMG_COIN_PACK_3 = new ImageLoadInfo("coin_pack3.png", (byte) 0);
	public static final ImageLoadInfo IMG_COIN_PACK_5 = new ImageLoadInfo("coin_pack5.png", (byte) 0);
	public static final ImageLoadInfo IMG_TAPJOY = new ImageLoadInfo("tapjoy.png", (byte) 0);
	

	/**
	 * Thirteen arrow images, numbered 1 to 13 in both field name and file name.
	 */
	public static final ImageLoadInfo IMG_Arrow_1 = new ImageLoadInfo("Arrow_1.png", (byte) 0);
	public static final ImageLoadInfo IMG_Arrow_2 = new ImageLoadInfo("Arrow_2.png", (byte) 0);
	public static final ImageLoadInfo IMG_Arrow_3 = new ImageLoadInfo("Arrow_3.png", (byte) 0);
	public static final ImageLoadInfo IMG_Arrow_4 = new ImageLoadInfo("Arrow_4.png", (byte) 0);
	public static final ImageLoadInfo IMG_Arrow_5 = new ImageLoadInfo("Arrow_5.png", (byte) 0);
	public static final ImageLoadInfo IMG_Arrow_6 = new ImageLoadInfo("Arrow_6.png", (byte) 0);
	public static final ImageLoadInfo IMG_Arrow_7 = new ImageLoadInfo("Arrow_7.png", (byte) 0);
	public static final ImageLoadInfo IMG_Arrow_8 = new ImageLoadInfo("Arrow_8.png", (byte) 0);
	public static final ImageLoadInfo IMG_Arrow_9 = new ImageLoadInfo("Arrow_9.png", (byte) 0);
	public static final ImageLoadInfo IMG_Arrow_10 = new ImageLoadInfo("Arrow_10.png", (byte) 0);
	public static final ImageLoadInfo IMG_Arrow_11 = new ImageLoadInfo("Arrow_11.png", (byte) 0);
	public static final ImageLoadInfo IMG_Arrow_12 = new ImageLoadInfo("Arrow_12.png", (byte) 0);
	public static final ImageLoadInfo IMG_Arrow_13 = new ImageLoadInfo("Arrow_13.png", (byte) 0);

	public static final ImageLoadInfo IMG_CAR_GHOST_USER = new ImageLoadInfo("car_ghost_user.png", (byte) 0);

	public static final ImageLoadInfo IMG_BG_HILL = new ImageLoadInfo("bg_hill.png", (byte) 0);
	public static final ImageLoadInfo IMG_BG_TREE = new ImageLoadInfo("bg_tree.png", (byte) 0);
	public static final ImageLoadInfo IMG_BG_TAJ = new ImageLoadInfo("bg_taj.png", (byte) 0);
	public static final ImageLoadInfo IMG_BG_ICE_1 = new ImageLoadInfo("bg_ice_1.png", (byte) 0);
	public static final ImageLoadInfo IMG_BG_ICE_2 = new ImageLoadInfo("bg_ice_2.png", (byte) 0);
	public static final ImageLoadInfo IMG_BG_EGYPT_1 = new ImageLoadInfo("bg_egypt1.png", (byte) 0);
	public static final ImageLoadInfo IMG_BG_EGYPT_2 = new ImageLoadInfo("bg_egypt2.png", (byte) 0);
	public static final ImageLoadInfo IMG_BG_DUBAI = new ImageLoadInfo("bg_dubai.png", (byte) 0);
	public static final ImageLoadInfo IMG_BG_SUN = new ImageLoadInfo("sun.png", (byte) 0);
	
	public static final ImageLoadInfo IMG_LOCK = new ImageLoadInfo("lock.png", (byte) 0);
	
	public static final ImageLoadInfo IMG_TICKMARK = new ImageLoadInfo("tickmark.png", (byte) 0);

	public static final ImageLoadInfo IMG_LOADING = new ImageLoadInfo("loading.png", (byte) 0);
	public static final ImageLoadInfo IMG_LOADING_CAR = new ImageLoadInfo("loading_car.png", (byte) 0);
	
	/**
	 * Holds the encoded form, not the diamond count; read it through getXP_AMOUNT_DIMOND(). The
	 * initial 0 decodes as 0/11 - 17 = -17, which the clamp turns into 0.
	 */
	public static int XP_AMOUNT_DIMOND = 0;

	/**
	 * Encoded coin total, read through getXP_COINS(); the initial 0 decodes as 0/7 - 17 = -17 and
	 * is clamped to 0.
	 */
	public static int XP_COINS = 0;
	
	/**
	 * Fonts are not created here, so they stay null until assigned.
	 */
	public static GFont GFONT_MAIN;
	public static GFont GFONT_ARIAL;
	public static GFont GFONT_ARIAL_LOADING;
	
	public static boolean IS_GIRO = false;
	public static byte HELP_UPGRADE = 0;

	public static int ID_ALLISE_AND_ENEMIES = 0;
	
	/**
	 * Multi-line credits text built by concatenation, with lines separated by \n.
	 */
	public static final String CREDIT_STR = "\n" +
			"Zombie Busters Squad \n" +
			" \n" +
			" Version 1.0 ~ 2014 \n" +
			"Sample Studio Co.\n" +
			" www.studio.example \n" +
			" MailID:- info@studio.example \n" +
			" \n" +

			" PROGRAMMER \n" +
			" Alex Doe. \n" +
			"\n" +

			" ART DIRECTOR \n" +
			" Sam Roe. \n" +
			"\n" +

			" ARTIST \n" +
			" Chris Poe , Dana Loe and Eli Moe.\n" +
			" \n" +

			" QUALITY ASSUR \n" +
			" Finn Noe , Gale Koe. \n" +
			"\n" +

			" LEVEL DESIGNER\n" +
			" Hale Joe. \n" +
			"\n" +

			" C.T.O. \n" +
			" Ivy Toe. \n" +
			"\n" +

			" EXECUTIVE GAME PRODUCER \n" +
			" Jo Voe."; 
	

	/**
	 * Logs the screen size, then derives both percentages with integer division, which truncates
	 * toward zero. Y_HERO is rescaled from its own current value, so a second call would scale an
	 * already scaled value.
	 */
	public static void port() {

		Analytics.getInstance().logScreenSize( WIDTH, HEIGHT);   
		// Multiplying before dividing keeps precision until the last step: WIDTH 1280 gives
		// (256*100)/1024 = 25, WIDTH 800 gives (-224*100)/1024 = -21 after truncating -21.875.
		xScale = (((WIDTH - MASTER_VERSION_WIDTH) * 100) / MASTER_VERSION_WIDTH);
		// HEIGHT 720 gives (-48*100)/768 = -6.25, stored as -6.
		yScale = (((HEIGHT - MASTER_VERSION_HEIGHT) * 100) / MASTER_VERSION_HEIGHT);
		

		// Must follow the yScale line, since the helper reads the field just computed.
		Y_HERO = portSingleValueOnHeight(Y_HERO);
		
		// Called last, once xScale and yScale hold the new percentages.
		CarPos.port();

	}

	/**
	 * Pairs the value with the stored yScale, so the result depends on port() having run; before
	 * that yScale is still 0.
	 */
	public static int portSingleValueOnHeight(int value) {
		return Util.getScaleValue(value, yScale);
	}

	/**
	 * Width counterpart, using the stored xScale.
	 */
	public static int portSingleValueOnWidth(int value) {
		return Util.getScaleValue(value, xScale);
	}

	/**
	 * Float overload; Java picks it only when the argument is a float, so an int argument still
	 * goes to the int version.
	 */
	public static float portSingleValueOnHeight(float value) {
		return Util.getScaleValue(value, yScale);
	}

	public static float portSingleValueOnWidth(float value) {
		return Util.getScaleValue(value, xScale);
	}

	/**
	 * Smaller base used only by the two Menu helpers below, not by port().
	 */
	public static final int MENU_MASTER_VERSION_HEIGHT = 320;
	public static final int MENU_MASTER_VERSION_WIDTH = 480;

	public static int portSingleValueOnHeightMenu(int value) {
		// A local yScale shadows the field and is recomputed on every call; e.g. HEIGHT 768 gives
		// (448*100)/320 = 140.
		int yScale = (((HEIGHT - MENU_MASTER_VERSION_HEIGHT) * 100) / MENU_MASTER_VERSION_HEIGHT);
		return Util.getScaleValue(value, yScale);
	}

	public static int portSingleValueOnWidthMenu(int value) {
		// Local xScale against the 480 base; WIDTH 1024 gives (544*100)/480 = 113 after truncating
		// 113.33.
		int xScale = (((WIDTH - MENU_MASTER_VERSION_WIDTH) * 100) / MENU_MASTER_VERSION_WIDTH);
		return Util.getScaleValue(value, xScale);
	}

	/**
	 * Colour-and-size ids; they are not declared in numeric order, e.g. GRAY_36 is 3 while
	 * YELLOW_34 is 2.
	 */
	public static final byte FONT_COLOR_ID_WHITE_36 = 0;
	public static final byte FONT_COLOR_ID_RED_36 = 1;
	public static final byte FONT_COLOR_ID_GRAY_36 = 3;

	public static final byte FONT_COLOR_ID_YELLOW_34 = 2;

	public static final byte FONT_COLOR_ID_YELLOW_18 = 4;
	public static final byte FONT_COLOR_ID_BLACK_ALFA_30 = 5;
	public static final byte FONT_COLOR_ID_BLUE = 6;

	
	
	public static final byte FONT_COLOR_ID_WHITE_100 = 8;
	public static final byte FONT_COLOR_ID_WHITE_24 = 9;
	public static final byte FONT_COLOR_ID_ORENGE_24 = 10;
	public static final byte FONT_COLOR_ID_RED_30 = 11;
	
	public static final byte FONT_COLOR_ID_BLACK_36_ALFA = 12;
	public static final byte FONT_COLOR_ID_WHITE_30 = 13;
	public static final byte FONT_COLOR_ID_BLUE_SKY_24 = 14;
	public static final byte FONT_COLOR_ID_WHITE_15 = 15;
	public static final byte FONT_COLOR_ID_GREEN_30 = 16;	
	public static final byte FONT_COLOR_ID_GREEN_36 = 17;
	
	public static final byte FONT_COLOR_ID_BLUE_38 = 18;
	public static final byte FONT_COLOR_ID_WHITE_18 = 19;
	public static final byte FONT_COLOR_ID_WHITE_32 = 20;
	public static final byte FONT_COLOR_ID_YELLOW_60 = 21;
	public static final byte FONT_COLOR_ID_BROWN_30 = 22;
	
	public static final byte FONT_COLOR_ID_YELLOW_24 = 23;
	public static final byte FONT_COLOR_ID_WHITE_60 = 24;
	public static final byte FONT_COLOR_ID_BLACK_24_ALFA = 25;
	public static final byte FONT_COLOR_ID_WHITE_18_ALFA = 26;
	public static final byte FONT_COLOR_ID_WHITE_24_ALFA = 27;
	public static final byte FONT_COLOR_ID_GREEN_20 = 28;
	
	
	public static final byte FONT_COLOR_ID_WHITE_36_ALFA = 29;
	public static final byte FONT_COLOR_ID_BLACK_18_ALFA = 30;
	public static final byte FONT_COLOR_ID_GRAY_30 = 31;

	/**
	 * Each size id equals the number in its name; all of them fit in a byte, whose maximum is 127.
	 */
	public static final byte FONT_SIZE_ID_100 = 100;
	public static final byte FONT_SIZE_ID_36 = 36;
	public static final byte FONT_SIZE_ID_38 = 38;
	public static final byte FONT_SIZE_ID_18 = 18;
	public static final byte FONT_SIZE_ID_24 = 24;
	public static final byte FONT_SIZE_ID_32 = 32;
	public static final byte FONT_SIZE_ID_15 = 15;
	public static final byte FONT_SIZE_ID_60 = 60;
	public static final byte FONT_SIZE_ID_30 = 30;
	public static final byte FONT_SIZE_ID_34 = 34;
	public static final byte FONT_SIZE_ID_20 = 20;

	public static final byte FONT_SIZE_ID_45 = 45;
	
	
	// Scales against 70% of the screen height; scrolAmt is not used
	public static float portMap(float startY, int scrolAmt) {
		// Treats 70% of HEIGHT, truncated to int, as the screen height: HEIGHT 768 gives 537, then
		// (537-768)*100/768 = -30 after truncation.
		int Val1 = (int) (HEIGHT * 0.7f);
		int yScale = (((Val1 - MASTER_VERSION_HEIGHT) * 100) / MASTER_VERSION_HEIGHT);
		float val = Util.getScaleValue(startY, yScale);
		return val;
	}
	
	/**
	 * Multiplier and offset of the diamond encoding; changing either makes previously stored
	 * records decode to different totals.
	 */
	private static byte MUL_VAL = 11, ADD_VAL = 17;

	/**
	 * Adds to the decoded total rather than replacing it, re-encodes, and writes the encoded
	 * number as decimal text to the RMS_XP record. Example: total 5 plus 3 stores 11*(8+17) = 275.
	 * A negative argument subtracts, and a result below zero later reads back as 0.
	 */
	public static void setXP_AMOUNT_DIMOND(int XP_AMOUNT) {
		XP_AMOUNT_DIMOND = getEncryptedVal(getXP_AMOUNT_DIMOND() + XP_AMOUNT);
		Util.updateRecord(HorizonDriveCanvas.RMS_XP, ("" + XP_AMOUNT_DIMOND).getBytes());
	}

	public static int getXP_AMOUNT_DIMOND() {
		return getDecryptedVal(XP_AMOUNT_DIMOND);
	}

	/**
	 * Example: 5 becomes 11*(5+17) = 242. Totals above roughly 195 million wrap around when
	 * multiplied, as int arithmetic does.
	 */
	private static int getEncryptedVal(int val) {
		return MUL_VAL * (val + ADD_VAL);
	}

	/**
	 * Reverses the encoding with integer division: 242/11 = 22, minus 17 gives 5.
	 */
	private static int getDecryptedVal(int val) {
		val = (val / MUL_VAL) - ADD_VAL;
		// Stored values under 187 (11*17), such as the initial 0, decode below zero and are
		// returned as 0.
		if (val < 0) {
			return 0;
		}
		return val;
	}
	
	/**
	 * Coins use multiplier 7 with the same offset 17, so a coin total of 10 is stored as 7*27 =
	 * 189.
	 */
	private static byte MUL_VAL_COINES = 7, ADD_VAL_COINES = 17;

	/**
	 * Increment, not set: the argument is added to the decoded coin total, re-encoded and written
	 * as text to RMS_XP_COIN. The parameter shadows the field, which is why the field is reached
	 * as Constant.XP_COINS.
	 */
	public static void setXP_COINS(int XP_COINS) {
		Constant.XP_COINS = getEncryptedValCoins(getXP_COINS() + XP_COINS);
		Util.updateRecord(HorizonDriveCanvas.RMS_XP_COIN, ("" + Constant.XP_COINS).getBytes());
	}

	public static int getXP_COINS() {
		return getDecryptedValCoins(Constant.XP_COINS);
	}

	private static int getEncryptedValCoins(int val) {
		return MUL_VAL_COINES * (val + ADD_VAL_COINES);
	}

	/**
	 * Example: 189/7 = 27, minus 17 gives 10; stored values below 119 (7*17) decode below zero and
	 * are clamped to 0.
	 */
	private static int getDecryptedValCoins(int val) {
		val = (val / MUL_VAL_COINES) - ADD_VAL_COINES;
		if (val < 0) {
			return 0;
		}
		return val;
	}
}
