/*
 * Drives every screen of the racing game from one byte, gameState, that picks what paintGame
 * draws, which menu or the race engine receives touches, and what updateGame advances each frame.
 * setGameState does the entry work for a new state, such as resetting a menu, playing a sound or
 * sending results to the backend, and it may send the game to the loading screen (14) first.
 * Startup moves from the logo states (0, 1, 2) to the main menu (9). While the state is 2,
 * update() reads saved progress, builds the shared paints and starts the backend profile request.
 * Static helpers draw the coin strip and profile badge shared by the menus, using shapes taken
 * from a lazily loaded animation group.
 */
package com.garlevel.horizondrive;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.LightingColorFilter;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.RectF;

import com.android.volley.VolleyError;
import com.garlevel.adssdk.AppOnAdActivity;
import com.garlevel.adssdk.CustomAnalytics;
import com.garlevel.adssdk.apponadaptor.TriggerAdsScreen;
import com.garlevel.animlib.ENAnimation;
import com.garlevel.animlib.ENAnimationGroup;
import com.garlevel.animlib.ENUtil;
import com.garlevel.animlib.ImagePack;
import com.garlevel.animlib.basicelements.APRectShape;
import com.garlevel.bluetooth.BluetoothChat;
import com.garlevel.f1racing.Constant;
import com.garlevel.f1racing.car.CarGhost;
import com.garlevel.f1racing.car.CarHero;
import com.garlevel.f1racing.car.CarPos;
import com.garlevel.gtantra.GTantra;
import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.helper.SoundManager;
import com.garlevel.localize.LocalizedText;
import com.garlevel.menu.FlagMenu;
import com.garlevel.menu.MenuBluetoothGameStart;
import com.garlevel.menu.MenuCar;
import com.garlevel.menu.MenuCitySelection;
import com.garlevel.menu.MenuControls;
import com.garlevel.menu.MenuExitAndRateUs;
import com.garlevel.menu.MenuGamePlayHud;
import com.garlevel.menu.MenuIngame;
import com.garlevel.menu.MenuLoading;
import com.garlevel.menu.MenuMain;
import com.garlevel.menu.MenuMaps;
import com.garlevel.menu.MenuObjective;
import com.garlevel.menu.MenuProfile;
import com.garlevel.menu.MenuRecommended;
import com.garlevel.menu.MenuSettings;
import com.garlevel.menu.MenuShop;
import com.garlevel.menu.MenuWin;
import com.garlevel.menu.MenuWinReplay;
import com.garlevel.rateusandexit.IRateUsAndExit;
import com.garlevel.util.FPSChecker;
import com.garlevel.util.GameActivity;
import com.garlevel.util.GameCanvas;
import com.garlevel.util.GlobalStorage;
import com.garlevel.util.Resources;
import com.garlevel.util.Util;
import com.facebook.AccessToken;
import com.nordelio.NordeLioResponce;
import com.nordelio.RestHelper;
import com.server.ServerConstant;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class HorizonDriveCanvas extends GameCanvas implements IRateUsAndExit {

	/**
	 * Current screen. paintGame, updateGame and the pointer handlers all switch on it, and only
	 * setGameState writes it.
	 */
	private byte gameState = 0;
	/**
	 * Set to 0 when a loading screen is started from setGameState and to 1 at the end of
	 * updateLoading.
	 */
	public int loadUnloadCounter = 0;

	/**
	 * Keys for values saved on the device. Most are read in updateLoading and written back, as
	 * decimal strings or through GlobalStorage, when the value changes.
	 */
	public static String RMS_XP_COIN = "xpcoin",
			RMS_CAR_USED = "carused",
			RMS_LEVEL_CONTINUE = "Continuelevel", RMS_RATE_US = "rateus",
			RMS_CAR_UPGRADE_LEVEL = "carupgradelevel",
			RMS_HIGHSCORE = "HighScoreDB", RMS_XP = "xp",
			RMS_SMASH_CARS = "smashcar",
			RMS_LOSE_3_CONSICATIVE = "lose3consicative",
			RMS_EVENT_REPLAY_COUNT_GAME_START = "eventreplaycountgamestart",
			RMS_EVENT_REPLAY_COUNT_GAME_START_BLUETOOTH = "eventreplaycountgamestartbluetooth",
			RMS_EVENT_WON_REPLAY_COUNT = "eventwonreplaycount",
			RMS_EVENT_LOST_REPLAY_COUNT = "eventlostreplaycount";
	/**
	 * Makes sure GameActivity.askPermission runs at most once per instance, even if updateLoading
	 * repeats.
	 */
	boolean permissionAsk = false;

	/**
	 * Key for the highest unlocked challenge count, written by updateChallange and read back at
	 * startup.
	 */
	private static final String RMS_CHALLANGE = "challange";

	/**
	 * Layer indices passed to paintScane when the coin strip is drawn outside the shop screen.
	 */
	private static int[] nonPaintLayerIndex = new int[] { 1 };

	public static HorizonDriveCanvas horizonDriveCanvas;

	/**
	 * Creates the single canvas on the first call. Later calls ignore the context and return the
	 * same object.
	 */
	public static HorizonDriveCanvas getInstance(Context context) {
		if (horizonDriveCanvas == null) {
			horizonDriveCanvas = new HorizonDriveCanvas(context);
		}
		
		return horizonDriveCanvas;
	}
	
	/**
	 * Returns null until getInstance(Context) has run once, so static helpers that call it need
	 * the canvas to exist already.
	 */
	public static HorizonDriveCanvas getInstance() {
		return horizonDriveCanvas;
	}
	

	private HorizonDriveCanvas(Context context) {
		super(context);
		// Copies the view size into the shared Constant fields. updateLoading copies it again once
		// the view is measured.
		Constant.HEIGHT = getHeight();
		Constant.WIDTH = getWidth();
		// With a white multiply and a white add, the lighting filter pushes every colour channel
		// to 255 while alpha stays as it is, so images drawn with this paint come out as flat
		// white shapes.
		paintTintWhite = new Paint(Color.WHITE);
		ColorFilter colorFilter = new LightingColorFilter(Color.WHITE,
				Color.WHITE);
		paintTintWhite.setColorFilter(colorFilter);
		paintTintBlack = new Paint();
		// A multiply blend with opaque white leaves each pixel's colour and alpha as they are.
		colorFilter = new PorterDuffColorFilter((Color.WHITE),
				PorterDuff.Mode.MULTIPLY);
		paintTintBlack.setColorFilter(colorFilter);
	}

	/**
	 * One frame: draw the current screen, then advance its logic. A state change made while
	 * drawing takes effect in the update of the same frame.
	 */
	@Override
	@SuppressWarnings("static-access")
	public void paint(Canvas g) {
		try {
			// The same Paint object is reused for every frame and screen. Resetting it here stops
			// a style, stroke or colour set by one screen (for example the STROKE arcs in state 4)
			// from carrying over to the next.
			paintObjectMain.reset();
			paintGame(g, paintObjectMain);

			updateGame();

		} catch (Exception e) {
			// Any exception from drawing or updating is logged here and is not passed on out of
			// paint.
			System.out
					.println("===============Exceptin in paint   " + e.getMessage());
			e.printStackTrace();
		}
	}

	@SuppressWarnings("static-access")
	@Override
	public void update() {
		try {
			updateLoading();
		} catch (Error e) {
			System.out
					.println("===============Error in loading  " + e.getMessage());
			e.printStackTrace();
		}
	}

	/**
	 * Draws the screen for the current state. Several states stack layers, such as the race scene
	 * under a menu.
	 */
	public void paintGame(Canvas g, Paint paint) throws Exception {

		switch (gameState) {

		// Logo hold. After the counter passes 70 (on its 71st frame here) the state moves to 2.
		// There is no break, so the code runs on into case 0 and the logo is still drawn this
		// frame.
		case 1:
			if (++counterWaitLogo > 70) {
				setGameState((byte) 2);
			}
		case 0:
			// Loads the logo only when its image is empty. The state moves to 1 whether the load
			// works or throws, so startup always goes on to the logo hold.
			if (Constant.IMG_LOGO.isNull()) {
				try {
					Constant.IMG_LOGO.loadImage();
					setGameState((byte) 1);
				} catch (Exception e) {
					e.printStackTrace();
					System.out
							.println("error in setGameState(Constant.SCREEN_LOGO) --------------- check ");
					setGameState((byte) 1);
				}
			}
			paint.setColor(Color.WHITE);
			GraphicsUtil.fillRect(0, 0, Constant.WIDTH, Constant.HEIGHT, g,
					paint);

			// Draws the logo centred on the screen.
			GraphicsUtil.drawBitmap(g, Constant.IMG_LOGO.getImage(),
					Constant.WIDTH >> 1, Constant.HEIGHT >> 1,
					80, paint);	
			break;
		// Last logo frame. It shows the logo, loads an ad the first time only (isLogin), then
		// holds this painting thread for one second before moving to the main menu.
		case 2:
			paint.setColor(Color.WHITE);
			GraphicsUtil.fillRect(0, 0, Constant.WIDTH, Constant.HEIGHT, g,
					paint);
			// isLogin starts true and is cleared here, so the ad load runs once per canvas
			// instance.
			if (isLogin) {
				isLogin = false;
				AppOnAdActivity.apponAds.loadAd(0);
			}
			GraphicsUtil.drawBitmap(g, Constant.IMG_LOGO.getImage(),
					Constant.WIDTH >> 1, Constant.HEIGHT >> 1,
					80, paint);

			Thread.sleep(1000);
			setGameState((byte) 9);

			break;

		case 3:
			HorizonDriveEngine.getInstance().paintUi(g, paint);
			break;
		// Draws a yellow ring and then a red ring over it with the same bounds. The ring's
		// diameter is half the screen height: for HEIGHT 720, radius is 360 and the box runs 180
		// px on each side of the centre.
		case 4:
			paint.setColor(Color.WHITE);
			GraphicsUtil.fillRect(0, 0, Constant.WIDTH, Constant.HEIGHT, g,
					paint);

			int radius = (Constant.HEIGHT >> 1);
			paint.setStyle(Paint.Style.STROKE);
			paint.setStrokeCap(Paint.Cap.ROUND);
			paint.setStrokeWidth(10);
			paint.setColor(Color.YELLOW);
			g.drawArc(
					new RectF((Constant.WIDTH >> 1) - (radius >> 1),
							(Constant.HEIGHT >> 1) - (radius >> 1),
							(Constant.WIDTH >> 1) + (radius >> 1),
							(Constant.HEIGHT >> 1) + (radius >> 1)), 0, 360,
					false, paint);

			paint.setColor(Color.RED);

			g.drawArc(new RectF((Constant.WIDTH >> 1) - (radius >> 1),
					(Constant.HEIGHT >> 1) - (radius >> 1),
					(Constant.WIDTH >> 1) + (radius >> 1),
					(Constant.HEIGHT >> 1) + (radius >> 1)), 0,
					360, false,
					paint);

			break;
		// Main menu on a black background, with the help hand drawn above it.
		case 9:
			paint.setColor(Color.BLACK);
			GraphicsUtil.fillRect(0, 0, Constant.WIDTH, Constant.HEIGHT, g,
					paint);
			MenuMain.getInstance().paint(g, paint);
			HelpHandIndication.getInstance().paint(g, paint);
			break;
		// Dims the screen with a black layer at alpha 0x55. There is no break, so it runs on into
		// case 5 and the race scene and countdown are drawn too.
		case 8:
			paint.setColor(0x55000000);
			GraphicsUtil.fillRect(0, 0, Constant.WIDTH, Constant.HEIGHT, g,
					paint);
		case 5:
			HorizonDriveEngine.getInstance().paintUi(g, paint);
			CountDownStart.getInstance().paint(g, paint);
			break;
		case 6:
			HorizonDriveEngine.getInstance().paintUi(g, paint);
			MenuWin.getInstance().paint(g, paint);
			// The engine keeps updating while the win menu is shown, so the race scene behind it
			// goes on moving.
			HorizonDriveEngine.getInstance().update();
			break;
		case 7:
			HorizonDriveEngine.getInstance().paintUi(g, paint);
			MenuIngame.getInstance().paint(g, paint);
			break;
		case 10:
			MenuCitySelection.getInstance().paint(g, paint);
			HelpHandIndication.getInstance().paint(g, paint);
			break;
		case 11:
			MenuMaps.getInstance().paint(g, paint);
			HelpHandIndication.getInstance().paint(g, paint);
			break;
		case 12:
			MenuCar.getInstance().paint(g, paint);
			HelpHandIndication.getInstance().paint(g, paint);
			break;
		// The objective panel is drawn over the map screen.
		case 13:
			MenuMaps.getInstance().paint(g, paint);
			MenuObjective.getInstance().paint(g, paint);
			HelpHandIndication.getInstance().paint(g, paint);
			break;
		case 14:
			MenuLoading.getInstance().paint(g, paint);
			break;
		case 15:
			MenuWinReplay.getInstance().paint(g, paint);
			break;
		case 16:
			MenuControls.getInstance().paint(g, paint);
			break;		
		case 18:
			HorizonDriveEngine.getInstance().paintUi(g, paint);
			HelpCarDriving.getInstance().paint(g, paint);
			HelpHandIndication.getInstance().paint(g, paint);
			break;
		case 19:
			MenuShop.getInstance().paint(g, paint);
			break;
		case 20:
			MenuSettings.getInstance().paint(g, paint);
			break;
			
		case 21:
			MenuBluetoothGameStart.getInstance().paint(g, paint);
			break;

		default:
			break;
		}
	}

	/**
	 * Shared paint handed to every screen. paint() resets it before each frame.
	 */
	Paint paintObjectMain = new Paint();

	/**
	 * Counts frames spent in state 1. It is a byte, which is enough for the limit of 70.
	 */
	private byte counterWaitLogo = 0;

	private int splashScreenCounter;

	/**
	 * Touch down. Coordinates are first mapped to game space, then passed to the handler for the
	 * current screen.
	 */
	@Override
	public void pointerPressed(int x, int y, int ptrId) {
		// In landscape, the touch point is turned a quarter turn: the new x is the old y and the
		// new y is HEIGHT minus the old x. For HEIGHT 720, a touch at (100, 50) becomes (50, 620).
		if (Util.isLandscapeMode) {
			int temp = Constant.HEIGHT - x;
			x = y;
			y = temp;
		}
		switch (gameState) {
		case 9:
			MenuMain.getInstance().pointerPressed(x, y);
			break;
		case 12:
			MenuCar.getInstance().pointerPressed(x, y);
			break;

		// The countdown (5) and the race (3) both send touches to the engine.
		case 5:
		case 3:
			HorizonDriveEngine.getInstance().callPointerPressed(x, y, ptrId);
			break;
		case 6:
			MenuWin.getInstance().pointerPressed(x, y, ptrId);
			break;
		case 7:
			MenuIngame.getInstance().pointerPressed(x, y, ptrId);
			break;
		// A Bluetooth guest cannot drive the city, map or objective screens. Returning here also
		// skips the help-hand call at the end of the method.
		case 10:
			if (Constant.IS_BLUETOOTH_CONNECTING_ON
					&& Constant.IS_BLUETOOTH_GUEST)
				return;
			MenuCitySelection.getInstance().pointerPressed(x, y);
			break;
		case 11:
			if (Constant.IS_BLUETOOTH_CONNECTING_ON
					&& Constant.IS_BLUETOOTH_GUEST)
				return;
			MenuMaps.getInstance().pointerPressed(x, y);
			break;
		case 13:
			if (Constant.IS_BLUETOOTH_CONNECTING_ON
					&& Constant.IS_BLUETOOTH_GUEST)
				return;
			MenuObjective.getInstance().pointerPressed(x, y);
			break;
		case 15:
			MenuWinReplay.getInstance().pointerPressed(x, y);
			break;
		case 16:
			MenuControls.getInstance().pointerPressed(x, y, ptrId);
			break;
		case 18:
			HelpCarDriving.getInstance().pointerPressed(x, y);
			break;
		case 19:
			MenuShop.getInstance().pointerPressed(x, y);
			break;
		case 20:
			MenuSettings.getInstance().pointerPressed(x, y, ptrId);
			break;
			
		case 21:
			MenuBluetoothGameStart.getInstance().pointerPressed(x, y);
			break;
		}
		// The help hand sees every press that reaches this point, whatever the state.
		HelpHandIndication.getInstance().pointerPressed(x, y);
	}

	/**
	 * Same mapping and dispatch as pointerPressed. Drags are not passed to the help hand, and
	 * state 18 has no drag handler.
	 */
	@Override
	public void pointerDragged(int x, int y, int ptrId) {
		if (Util.isLandscapeMode) {
			int temp = Constant.HEIGHT - x;
			x = y;
			y = temp;
		}
		switch (getGameState()) {
		case 9: {
			MenuMain.getInstance().pointerDragged(x, y);
			break;
		}

		case 5:
		case 3:
			HorizonDriveEngine.getInstance().callPointerDragged(x, y, ptrId);
			break;
		case 6:
			MenuWin.getInstance().pointerDragged(x, y, ptrId);
			break;
		case 7:
			MenuIngame.getInstance().pointerDragged(x, y, ptrId);
			break;
		case 10:
			if (Constant.IS_BLUETOOTH_CONNECTING_ON
					&& Constant.IS_BLUETOOTH_GUEST)
				return;
			MenuCitySelection.getInstance().pointerDragged(x, y);
			break;
		case 11:
			if (Constant.IS_BLUETOOTH_CONNECTING_ON
					&& Constant.IS_BLUETOOTH_GUEST)
				return;
			MenuMaps.getInstance().pointerDragged(x, y);
			break;
		case 12:
			MenuCar.getInstance().pointerDragged(x, y);
			break;
		case 13:
			if (Constant.IS_BLUETOOTH_CONNECTING_ON
					&& Constant.IS_BLUETOOTH_GUEST)
				return;
			MenuObjective.getInstance().pointerDragged(x, y);
			break;
		case 15:
			MenuWinReplay.getInstance().pointerDragged(x, y);
			break;
		case 19:
			MenuShop.getInstance().pointerDragged(x, y);
			break;
		case 16:
			MenuControls.getInstance().pointerDragged(x, y, ptrId);
			break;
		case 20:
			MenuSettings.getInstance().pointerDragged(x, y, ptrId);
			break;
		}
	}

	/**
	 * Same mapping and dispatch as pointerPressed. The help hand also sees the release, unless a
	 * Bluetooth guest returned early.
	 */
	@Override
	public void pointerReleased(int x, int y, int ptrId) {
		if (Util.isLandscapeMode) {
			int temp = Constant.HEIGHT - x;
			x = y;
			y = temp;
		}
		switch (getGameState()) {
		case 9:
			MenuMain.getInstance().pointerReleased(x, y);
			break;
		case 5:
		case 3:
			HorizonDriveEngine.getInstance().callPointerReleased(x, y, ptrId);
			break;
		case 6:
			MenuWin.getInstance().pointerReleased(x, y, ptrId);
			break;

		case 7:
			MenuIngame.getInstance().pointerReleased(x, y, ptrId);
			break;
		case 10:
			if (Constant.IS_BLUETOOTH_CONNECTING_ON
					&& Constant.IS_BLUETOOTH_GUEST)
				return;
			MenuCitySelection.getInstance().pointerReleased(x, y);
			break;
		case 11:
			if (Constant.IS_BLUETOOTH_CONNECTING_ON
					&& Constant.IS_BLUETOOTH_GUEST)
				return;
			MenuMaps.getInstance().pointerReleased(x, y);
			break;
		case 13:
			if (Constant.IS_BLUETOOTH_CONNECTING_ON
					&& Constant.IS_BLUETOOTH_GUEST)
				return;
			MenuObjective.getInstance().pointerReleased(x, y);
			break;
		case 15:
			MenuWinReplay.getInstance().pointerReleased(x, y);
			break;
		case 19:
			MenuShop.getInstance().pointerReleased(x, y);
			break;
		case 12:
			MenuCar.getInstance().pointerReleased(x, y);
			break;
		case 16:
			MenuControls.getInstance().pointerReleased(x, y, ptrId);
			break;
		case 18:
			HelpCarDriving.getInstance().pointerReleased(x, y);
			break;
		case 20:
			MenuSettings.getInstance().pointerReleased(x, y, ptrId);
			break;
		}
		HelpHandIndication.getInstance().pointerReleased(x, y);
	}

	/**
	 * Loads every menu in turn. If a Facebook access token is already present, it also passes the
	 * token to the user profile, the backend and the profile menu.
	 */
	@SuppressWarnings("deprecation")
	public void loadMenus() {
		MenuIngame.getInstance().load();
		MenuWin.getInstance().load();
		MenuMain.getInstance().load();
		MenuCitySelection.getInstance().load();
		MenuCar.getInstance().load();
		MenuMaps.getInstance().load();
		MenuObjective.getInstance().load();
		MenuWinReplay.getInstance().load();
		MenuControls.getInstance().load();
		FlagMenu.getInstance().load();
		MenuProfile.getInstance().load();
		MenuShop.getInstance().load();
		MenuSettings.getInstance().load();
		MenuGamePlayHud.getInstance().load();
		if (AccessToken.getCurrentAccessToken() != null) {

			ServerConstant.USER_PROFILE
					.setAccessToken(AccessToken.getCurrentAccessToken()
							.getToken());
			// Both callbacks only log. The login flag below is set without waiting for the backend
			// reply.
			RestHelper.getInst().setAccessToken(new NordeLioResponce() {

				@Override
				public void handleResponce(JSONObject jsonResponse,
						VolleyError error) {
					System.out
							.println("VOLLEY: access token success " + jsonResponse);

				}
			}, new NordeLioResponce() {

				@Override
				public void handleResponce(JSONObject jsonResponse,
						VolleyError error) {
					System.out
							.println("VOLLEY: access token errro: " + error);
				}
			});
			MenuProfile.getInstance().setUrl(
					ServerConstant.USER_PROFILE.getFbid(), "", "",
					AccessToken.getCurrentAccessToken());
			// Marks the profile as coming from a social login.
			MenuProfile.IS_FB_OF_GOOGLE_LOGIN = true;
		}

	}

	/**
	 * Moves to a new state. Inside the switch, this.gameState is still the state being left, which
	 * lets cases act differently by where the player came from. The last line stores the
	 * parameter, which a case may first change (for example to 14, the loading screen).
	 */
	@SuppressWarnings("static-access")
	public void setGameState(byte gameState) {

		switch (gameState) {

		// Entering the race. If the loading screen has not finished, sound stops, loading starts
		// with target 4, and the stored state becomes 14. Otherwise it goes straight to the
		// countdown: the nested call does the work for state 5, and the last line stores 5 again.
		case 4:
			if (MenuLoading.getInstance().isResultEnd() == false) {
				loadUnloadCounter = 0;
				SoundManager.getInstance().stopSoundAndMusic();
				MenuLoading.getInstance().load(gameState);
				gameState = 14;
			} else {
				setGameState((byte) 5);
				gameState = 5;
			}
			break;
		case 3:
			SoundManager.getInstance().playSound(4,
					true);

			break;
		// Countdown entry. Unless the countdown help is showing, the start counter for the current
		// level goes up and is saved: a separate array is used for Bluetooth games. For level 7,
		// the array cell at index 7 grows by one.
		case 5:
			SoundManager.getInstance().playSound(0);
			if (!CountDownStart.getInstance().isHelpActive()) {

				if (Constant.IS_BLUETOOTH_CONNECTING_ON) {
					Constant.EVENT_REPLAY_COUNT_GAME_START_BLUETOOTH[Constant.CURRENT_LEVEL_ID] += 1;
					GlobalStorage.getInstance().addValue(
							RMS_EVENT_REPLAY_COUNT_GAME_START_BLUETOOTH,
							Constant.EVENT_REPLAY_COUNT_GAME_START_BLUETOOTH);
				} else {
					Constant.EVENT_REPLAY_COUNT_GAME_START[Constant.CURRENT_LEVEL_ID] += 1;
					GlobalStorage.getInstance().addValue(
							RMS_EVENT_REPLAY_COUNT_GAME_START,
							Constant.EVENT_REPLAY_COUNT_GAME_START);
				}

				CustomAnalytics.LevelStared();
				CountDownStart.getInstance().load();
				CountDownStart.getInstance().reset();
			}
			// The race timer is reset on every entry to state 5, even when the help is showing.
			CarHero.TIME = 0;
			break;
		case 18:
			HelpCarDriving.getInstance().reset();
			break;
		// Race finished. The hero's recorded positions are written to the file "f1race" plus the
		// level id (for example "f1race7"). getIngameFetchOffLineData reads that file back as the
		// ghost car.
		case 6:
			SoundManager.getInstance().stopSoundAndMusic();
			MenuGamePlayHud.getInstance()
					.pointerReleasedButtonAcceleratorWin();
			MenuWin.getInstance().load();
			ReadWriteDataInTextFile.writeDataByteArrayToTextFile(
					CarHero.getInstance().listPosCar, "f1race"
							+ Constant.CURRENT_LEVEL_ID);
			// In a Bluetooth game the finish state and time go to the other device. Otherwise the
			// time is sent as a score to the level's leaderboard, and saved storage is uploaded.
			if (Constant.IS_BLUETOOTH_CONNECTING_ON) {
				BluetoothChat.getInstance().sendMessageGameState(
						(byte) 6, CarHero.TIME);
			}
			else {

				ServerConstant.USER_PROFILE
						.setLeaderboard_id(ServerConstant.LeaderBoard_ID[Constant.CURRENT_LEVEL_ID]);
				ServerConstant.USER_PROFILE.setScore(CarHero.TIME);

				RestHelper.getInst().updateAndGetLeaderboard(
						new NordeLioResponce() {

							@Override
							public void handleResponce(
									JSONObject jsonResponse,
									VolleyError error) {

								System.out
										.println("VOLLEY : update_GET_LB at canvas =-==== ");
								System.out
										.println("VOLLEY : update_GET_LB success: "
												+ jsonResponse);
								try {
									// The list of global entries is emptied and rebuilt from this
									// response: first the "higher" players, then the "lower" ones.
									MenuWinReplay.globals
											.removeAll(MenuWinReplay.globals);

									JSONObject jsonObject = jsonResponse
											.getJSONObject("mine");
									int rank = jsonObject.getInt("rank");

									// Default name for the player's own row if the response has no
									// name. With rank 12 it becomes "Guest_12".
									String user_name = "Guest_" + rank;

									if (jsonObject.has("name"))
										user_name = jsonObject
												.getString("name");

									String url = null;
									if (jsonObject.has("picture_url"))
										url = jsonObject
												.getString("picture_url");

									JSONArray jsonArrayHigh = jsonResponse
											.getJSONArray("higher");

									for (int i = 0; i < jsonArrayHigh
											.length(); i++) {
										JSONObject jsonObjectHigh = jsonArrayHigh
												.getJSONObject(i);
										int score = jsonObjectHigh
												.getInt("value");
										int rankG = jsonObjectHigh
												.getInt("rank");

										int player_id = jsonObjectHigh
												.getInt("userId");
										String username = "user_" + rankG;
										if (jsonObjectHigh.has("name"))
											username = jsonObjectHigh
													.getString("name");

										url = null;
										if (jsonObjectHigh
												.has("picture_url"))
											url = jsonObjectHigh
													.getString("picture_url");

										// The row whose rank equals the player's own rank is
										// flagged as the player. In the "higher" list it is
										// labelled "ME".
										if (rankG == rank) {
											MenuWinReplay.FriendsAndGlobal friendsAndGlobal = MenuWinReplay
													.getInstance().new FriendsAndGlobal(
													rankG,
													Constant.IMG_PROFILE_BOT
															.getImage(),
													"ME", score, true);
											if (player_id != -1) {
												friendsAndGlobal
														.setPlayer_id(""
																+ player_id);
												friendsAndGlobal
														.setStrName(user_name);
											}
											if (url != null)
												friendsAndGlobal
														.setProfile_url(url);
											MenuWinReplay.globals
													.add(friendsAndGlobal);

										} else {
											MenuWinReplay.FriendsAndGlobal friendsAndGlobal = MenuWinReplay
													.getInstance().new FriendsAndGlobal(
													rankG,
													Constant.IMG_PROFILE_BOT
															.getImage(),
													"Guest", score, false);
											if (player_id != -1) {
												friendsAndGlobal
														.setPlayer_id(""
																+ player_id);
												friendsAndGlobal
														.setStrName(username);
											}
											friendsAndGlobal
													.setProfile_url(url);
											MenuWinReplay.globals
													.add(friendsAndGlobal);
										}

									}

									JSONArray jsonArrayLower = jsonResponse
											.getJSONArray("lower");

									for (int i = 0; i < jsonArrayLower
											.length(); i++) {
										JSONObject jsonObjectLower = jsonArrayLower
												.getJSONObject(i);
										int score = jsonObjectLower
												.getInt("value");
										int rankG = jsonObjectLower
												.getInt("rank");
										int player_id = jsonObjectLower
												.getInt("userId");
										String username = "user_" + rankG;
										if (jsonObjectLower.has("name"))
											username = jsonObjectLower
													.getString("name");

										url = null;
										if (jsonObjectLower
												.has("picture_url"))
											url = jsonObjectLower
													.getString("picture_url");

										// In the "lower" list the player's own row is still
										// flagged, but labelled "Guest". Its name comes from the
										// "mine" object when a player id is present.
										if (rankG == rank) {
											MenuWinReplay.FriendsAndGlobal friendsAndGlobal = MenuWinReplay
													.getInstance().new FriendsAndGlobal(
													rankG,
													Constant.IMG_PROFILE_BOT
															.getImage(),
													"Guest", score, true);

											if (player_id != -1) {
												friendsAndGlobal
														.setPlayer_id(""
																+ player_id);
												friendsAndGlobal
														.setStrName(user_name);
											}
											if (url != null)
												friendsAndGlobal
														.setProfile_url(url);
											MenuWinReplay.globals
													.add(friendsAndGlobal);
										} else {
											MenuWinReplay.FriendsAndGlobal friendsAndGlobal = MenuWinReplay
													.getInstance().new FriendsAndGlobal(
													rankG,
													Constant.IMG_PROFILE_BOT
															.getImage(),
													"Guest", score, false);

											if (player_id != -1) {
												friendsAndGlobal
														.setPlayer_id(""
																+ player_id);
												friendsAndGlobal
														.setStrName(username);
											}
											friendsAndGlobal
													.setProfile_url(url);
											MenuWinReplay.globals
													.add(friendsAndGlobal);
										}

									}
									// Once both arrays are read, the player's own row is added to
									// the global leaderboard menu.
									MenuWinReplay.getInstance()
											.add_Global_UserInLeaderboard();

									// The completion flag is set on success, on a parse exception
									// and in the error callback, so code waiting on it is released
									// in every case.
									ServerConstant.is_fetch_leaderboard_complete = true;

								} catch (Exception e) {
									ServerConstant.is_fetch_leaderboard_complete = true;
									System.out
											.println("playblazer: exception in getLeboard: "
													+ e.getMessage());
									e.printStackTrace();

								}
							}
						}, new NordeLioResponce() {

							@Override
							public void handleResponce(
									JSONObject jsonResponse,
									VolleyError error) {
								ServerConstant.is_fetch_leaderboard_complete = true;
								System.out
										.println("VOLLEY : update_GET_LB error: "
												+ error);

							}
						});

				// Save Storage Data
				RestHelper.getInst().saveStorageData(

						new NordeLioResponce() {

							@Override
							public void handleResponce(
									JSONObject jsonResponse,
									VolleyError error) {

								System.out
										.println("VOLLEY save storage data success= "
												+ jsonResponse.toString());

							}
						}, new NordeLioResponce() {

							@Override
							public void handleResponce(
									JSONObject jsonResponse,
									VolleyError error) {
								System.out
										.println("VOLLEY save storage data error: ======= "
												+ error);

							}
						});

			}
			// Win or lose does not come from the server reply. isWinTimeCondition picks the
			// analytics event and the sound (2 for a win, 3 for a loss).
			MenuWin.getInstance().reset();
			if (MenuWinReplay.getInstance().isWinTimeCondition()) {
				CustomAnalytics.won();
				SoundManager.getInstance().playSound(2);
			} else {
				CustomAnalytics.lose();
				SoundManager.getInstance().playSound(3);
			}
			break;
		// Pause menu: sound stops and the menu resets.
		case 7:
			SoundManager.getInstance().stopSoundAndMusic();
			MenuIngame.getInstance().reset();
			break;

		case 8:

			// Bluetooth start-up. If Bluetooth is already on, the order is onStart, onResume, then
			// onOptionsItemSelected. If it is off, onResume and onOptionsItemSelected run first
			// and startBluetooth runs last.
			if (BluetoothChat.getInstance().isBlueToothEnable()) {
				BluetoothChat.getInstance().onStart();
				BluetoothChat.getInstance().onResume();
				BluetoothChat.getInstance().onOptionsItemSelected();
			} else {
				BluetoothChat.getInstance().onResume();
				BluetoothChat.getInstance().onOptionsItemSelected();
				BluetoothChat.getInstance().startBluetooth();
			}

			break;

		// Sound 1 plays when the main menu is entered from anywhere except the city screen (10).
		// The menu is reset every time.
		case 9:
			if (this.gameState != 10) {
				SoundManager.getInstance().playSound(1);
			}
			MenuMain.getInstance().reset();
			break;

		// Coming back from the shop (19) keeps the city screen as it was. Any other entry frees
		// the splash images (and the splash strip for the "lres" resource folder) and resets the
		// selection.
		case 10:
			if (this.gameState != 19) {
				Constant.IMG_SPLASH.clear();
				if (Util.equalsIgnoreCase("lres", Resources.getResDirectory()))

					Constant.IMG_SPLASH_STIP.clear();
				MenuCitySelection.getInstance().reset();
			}
			break;
		// Map screen. Coming from the objective screen (13) or the shop does nothing extra.
		// Otherwise it goes through the loading screen (14) unless loading has already finished.
		case 11:
			if (this.gameState != 13
					&& this.gameState != 19) {
				if (MenuLoading.getInstance().isResultEnd() == false) {
					MenuLoading.getInstance().load(gameState);
					gameState = 14;
				} else {
					this.gameState = gameState;
				}
			}
			break;
		// Car screen. Coming back from the shop, if the car menu was on the shop, it may give the
		// next state itself; -1 means keep 12. Any other entry goes through loading first, as for
		// the map screen.
		case 12:
			if (this.gameState == 19) {
				if (MenuCar.getInstance().isOnShop()) {
					byte tempGameState = MenuCar.getInstance()
							.setBluetoothNextState();
					if (tempGameState != -1)
						gameState = tempGameState;
				}
				MenuCar.getInstance().setTriggerAds();
			} else {
				if (MenuLoading.getInstance().isResultEnd() == false) {
					loadUnloadCounter = 0;
					MenuLoading.getInstance().load(gameState);
					gameState = 14;
				} else {
					this.gameState = gameState;
				}
			}
			break;
		// The objective panel resets unless the player is coming back from the shop.
		case 13:
			if (this.gameState != 19)
				MenuObjective.getInstance().reset();

			break;
		// The controls, shop and settings menus all receive the state being left when they reset.
		case 16:

			MenuControls.getInstance().reset(this.gameState);
			break;

		// The replay screen stops sound and resets unless coming from the shop. Its ad trigger is
		// set on every entry.
		case 15: {
			if (this.gameState != 19) {
				SoundManager.getInstance().stopSoundAndMusic();
				MenuWinReplay.getInstance().reset();
			}
			MenuWinReplay.getInstance().setTriggerAds();
			break;
		}
		case 19:
			MenuShop.getInstance().reset(this.gameState);
			break;
		case 20:
			MenuSettings.getInstance().reset(this.gameState);
			break;
		// The Bluetooth start screen is loaded with 5, the countdown state.
		case 21:
			MenuBluetoothGameStart.getInstance().load((byte) 5);
			break;
		}

		// Stores the final target, which may have been changed to 14 or to a state chosen by the
		// car menu.
		this.gameState = gameState;
	}

	public byte getGameState() {
		return gameState;
	}

	/**
	 * Prepares the ghost car. Both position lists are emptied first. In a Bluetooth game the ghost
	 * list stays empty here. Offline, it is filled from the hero positions saved when this level
	 * was last finished. If no file could be read (null), it stays empty.
	 */
	public void getIngameFetchOffLineData() {

		CarHero.getInstance().listPosCar.clear();
		CarGhost.listPosCar.clear();
		if (Constant.IS_BLUETOOTH_CONNECTING_ON) {
		} else {
			ArrayList<CarPos> arrayList = ReadWriteDataInTextFile
					.getArrayListDataFromTextFile("f1race"
							+ Constant.CURRENT_LEVEL_ID);

			if (arrayList != null) {
				for (int i = 0; i < arrayList.size(); i++) {
					CarGhost.listPosCar.add(arrayList.get(i));
				}
				// The temporary list is emptied after its entries are copied into the ghost list.
				arrayList.clear();
			}
		}

	}

	/**
	 * The app went into the background. Sound stops, and a race in progress (3) moves to the pause
	 * menu, so it does not resume by itself.
	 */
	@Override
	public void hideNotify() {
		Constant.isHideNotify = true;
		SoundManager.getInstance().stopSoundAndMusic();
		if (gameState == 3)
			setGameState((byte) 7);
	}

	/**
	 * Called when the app comes back. Nothing happens unless the activity was not paused and the
	 * user is present.
	 */
	@Override
	public void showNotify() {
		if (!GameActivity.wasPaused && GameActivity.isUserPresent) {
			Constant.isHideNotify = false;

			// The win and pause menus (6, 7) stay silent. The countdown and the race restart sound
			// 0 unless sound is off.
			if (gameState == 6
					|| gameState == 7) {

			} else if (gameState == 5
					|| gameState == 3) {
				if (SoundManager.getInstance().isSoundOff() == false)
					SoundManager.getInstance().playSound(0);
			} else if (!(gameState == 1
					|| gameState == 0
					|| gameState == 2)
					|| gameState == 17) {
				// Any state other than the logo states 0, 1 and 2 gets sound 1 here, unless sound
				// is off.
				if (SoundManager.getInstance().isSoundOff() == false)
					SoundManager.getInstance().playSound(1);
			}

		}

	}

	/**
	 * Loads the shared button and icon images at startup. updateLoading calls it after
	 * Constant.port().
	 */
	public void loadImages() {
		Constant.IMG_PAUSE.loadImage();
		Constant.IMG_BUTTON_HOME.loadImage();
		Constant.IMG_BUTTON_REPLAY.loadImage();
		Constant.IMG_BUTTON_NEXT.loadImage();
		Constant.IMG_NOS.loadImage();
		Constant.IMG_NOS_FILL.loadImage();
		Constant.IMG_BUTTON_SOUND.loadImage();
		Constant.IMG_BUTTON_SOUND_OFF.loadImage();
		Constant.IMG_BUTTON_MUSIC.loadImage();
		Constant.IMG_BUTTON_MUSIC_OFF.loadImage();
		Constant.IMG_BUTTON_SETTING.loadImage();
		Constant.IMG_CITY1.loadImage();
		Constant.IMG_CITY2.loadImage();
		Constant.IMG_CITY3.loadImage();
		Constant.IMG_CITY4.loadImage();
		Constant.IMG_CITY5.loadImage();
		Constant.IMG_DOT0.loadImage();
		Constant.IMG_DOT1.loadImage();
		Constant.IMG_BUTTON_BACK.loadImage();
		Constant.IMG_BUTTON_RESUME.loadImage();
		Constant.IMG_BUTTON_CONTROLS.loadImage();
		Constant.IMG_BUTTON_EXIT.loadImage();
		Constant.IMG_BUTTON_BG.loadImage();
		Constant.IMG_STAR.loadImage();
		Constant.IMG_STAR_GRAY.loadImage();
		Constant.IMG_COIN.loadImage();
		Constant.IMG_LOADING.loadImage();
		Constant.IMG_LOADING_CAR.loadImage();
		Constant.IMG_CONTROLS_1.loadImage();
		Constant.IMG_CONTROLS_2.loadImage();
		Constant.IMG_LOCK.loadImage();
		Constant.IMG_TICKMARK.loadImage();
		Constant.IMG_VIDEO.loadImage();
		Constant.IMG_FACEBOOK_SHOP.loadImage();

		Constant.IMG_CROSS.loadImage();
		Constant.IMG_BUTTON_MORE_GAMES.loadImage();
		Constant.IMG_BUTTON_SHARE.loadImage();
		Constant.IMG_BUTTON_GOOGLE_PLUS.loadImage();
		Constant.IMG_BUTTON_FACEBOOK_LIKE.loadImage();
		Constant.IMG_BUTTON_SHOP.loadImage();
	}

	/**
	 * Stays -1 unless code outside this class sets it.
	 */
	public static int rewardDay = -1;

	public static int getRewardDay() {
		return rewardDay;
	}

	/**
	 * Loads a GTantra file from the app resources with a leading "/" added to the name. It returns
	 * null if reading or parsing fails, so callers must check for null.
	 */
	public static GTantra loadGTantra(String strnbin) {
		try {
			GTantra nTantra = new GTantra();
			nTantra.Load(strnbin, GTantra.getFileByteData("/" + strnbin,
					HorizonDriveMidlet.getInstance()), true);
			return nTantra;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	static ENAnimation enAnimCoinStrip;
	private static ENAnimationGroup enAnimGroupMenuBgEffect;
	static ENAnimation enAnimProfile;

	/**
	 * Loads the menu background effect group once and keeps it. The same call also sets the static
	 * coin-strip animation, the profile animation and their rectangles. paintCoinStrip,
	 * paintProfile and the collision helpers use these values, so this method must have run first.
	 * If loading throws, the exception is logged and the group stays null, so the next call tries
	 * again.
	 */
	public static ENAnimationGroup getENAnimGroupMenuBgEffect() {
		try {
			if (enAnimGroupMenuBgEffect == null) {
				enAnimGroupMenuBgEffect = ENUtil.loadAnimationGroup(ENUtil
						.getFileByteData("/menu_bg_effect.clips",
								HorizonDriveMidlet.getInstance()));

				ImagePack imagePackMenuBgEffect = new ImagePack();

				// The image pack and the group get the same port arguments, perX and perY each
				// minus 100, so images and shapes are scaled the same way.
				imagePackMenuBgEffect.load(GTantra.getFileByteData(
						"/menu_bg_effect.modules",
						HorizonDriveMidlet.getInstance()),
						(int) (ImagePack.perX - 100.0F),(int) (ImagePack.perY - 100.0F));
				enAnimGroupMenuBgEffect.setImagePack(imagePackMenuBgEffect);
				enAnimGroupMenuBgEffect.port((int) (ImagePack.perX - 100.0F),
						(int) (ImagePack.perY - 100.0F));

				// Animation 4 is copied for the coin strip. Its collision rectangles 0 and 1
				// become the text area and the touch area.
				enAnimCoinStrip = getENAnimGroupMenuBgEffect().getAnimation(4)
						.clone();
				rectStrCoinStrip = enAnimCoinStrip.getRectCollision(1, 0, 0);
				rectCoinStrip = enAnimCoinStrip.getRectCollision(1, 0, 1);

				enAnimProfile = getENAnimGroupMenuBgEffect().getAnimation(28)
						.clone();

				// Shapes 587, 588 and 589 are the profile picture, name and whole-badge areas.
				rectProfilePic = (APRectShape) enAnimGroupMenuBgEffect
						.findShapeById(587);
				rectProfileName = (APRectShape) enAnimGroupMenuBgEffect
						.findShapeById(588);

				rectProfileMain = (APRectShape) enAnimGroupMenuBgEffect
						.findShapeById(589);
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
		return enAnimGroupMenuBgEffect;
	}

	private static ENAnimationGroup enAnimGroupMenuBg;

	/**
	 * Loads the plain menu background group once, with the same port arguments as the effect
	 * group. It returns null if loading failed.
	 */
	public static ENAnimationGroup getENAnimGroupMenuBg() {

		try {
			if (enAnimGroupMenuBg == null) {
				enAnimGroupMenuBg = ENUtil.loadAnimationGroup(ENUtil
						.getFileByteData("/menu_bg.clips",
								HorizonDriveMidlet.getInstance()));

				enAnimGroupMenuBg.port((int) (ImagePack.perX - 100.0F),
						(int) (ImagePack.perY - 100.0F));
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
		return enAnimGroupMenuBg;
	}

	/**
	 * Moves to the next level, up to level 50. It unlocks the matching challenge and saves the
	 * level as a decimal string: for level 49 it becomes 50 and "50" is stored. At 50 nothing
	 * changes.
	 */
	public void updateLevel() {

		if (Constant.CURRENT_LEVEL_ID + 1 <= 50) {
			Constant.CURRENT_LEVEL_ID++;
			updateChallange(Constant.CURRENT_LEVEL_ID);
			Util.updateRecord(RMS_LEVEL_CONTINUE, ("" + Constant.CURRENT_LEVEL_ID).getBytes());
		}
	}

	/**
	 * Unlocks challenges up to index. The first test matches when index equals the current
	 * unlocked count (below 50). The second matches any index up to 3 while fewer than 3 are
	 * unlocked. For example, unlocked 3 and index 3 becomes 4 and, on the win screen (6), the
	 * unlock notice is raised. Unlocked 1 and index 2 becomes 3 with no notice.
	 */
	public void updateChallange(int index) {
		if ((index < 50 && index == Constant.MAX_UNLOCAKED_CHALLANGES)
				|| (Constant.MAX_UNLOCAKED_CHALLANGES < 3 && index <= 3)) {
			if (Constant.MAX_UNLOCAKED_CHALLANGES >= 3 || index == 3) {

				if (gameState == 6)
					MenuWinReplay.getInstance().isMenuUnlockTrack = true;
			}
			// Stores index + 1 directly, so the new count depends only on index and not on the old
			// count.
			Constant.MAX_UNLOCAKED_CHALLANGES = index + 1;
			Util.updateRecord(RMS_CHALLANGE, ("" + Constant.MAX_UNLOCAKED_CHALLANGES).getBytes());
		}
	}

	/**
	 * Draws the coin strip in the top-right corner. The animation is placed at x = WIDTH, so its
	 * shape x values are offsets from the right edge. The shop screen (19) renders the full
	 * animation. Other screens use paintScane and skip the layers in nonPaintLayerIndex.
	 */
	public static void paintCoinStrip(Canvas g1, Paint paint) {

		if (HorizonDriveCanvas.getInstance().getGameState() == 19)
			enAnimCoinStrip.render(g1, Constant.WIDTH, 0,
					getENAnimGroupMenuBgEffect(), 0, paint, true);
		else
			enAnimCoinStrip.paintScane(g1, Constant.WIDTH, 0, 0,
					nonPaintLayerIndex, getENAnimGroupMenuBgEffect(), paint);

		// The coin icon ends where the text area starts and is centred in it vertically. For a
		// text area at y 10 with height 60 and a coin 40 high, the coin is drawn at y 20.
		g1.drawBitmap(
				Constant.IMG_COIN.getImage(),
				Constant.WIDTH + rectStrCoinStrip.getX()
						- Constant.IMG_COIN.getWidth(),
				rectStrCoinStrip.getY()
						+ ((int) (rectStrCoinStrip.getHeight() - Constant.IMG_COIN
								.getHeight()) >> 1), paint);

		// The coin count is drawn to the right of the icon, centred vertically by the height of
		// the digit '0'.
		Constant.GFONT_ARIAL.setColor(17);
		Constant.GFONT_ARIAL.drawString(g1, "" + Constant.getXP_COINS(),
				Constant.WIDTH + rectStrCoinStrip.getX(),
				rectStrCoinStrip.getY()
						+ ((int) (rectStrCoinStrip.getHeight() - Constant.GFONT_ARIAL
								.getCharHeight('0')) >> 1), 0, paint);
	}

	/**
	 * Gives the same x as the coin icon drawn in paintCoinStrip, so other code can target the
	 * icon's position.
	 */
	public static int getXCoinStrip() {
		return Constant.WIDTH + rectStrCoinStrip.getX()
				- Constant.IMG_COIN.getWidth();
	}

	/**
	 * Gives the same y as the coin icon drawn in paintCoinStrip.
	 */
	public static int getYCoinStrip() {
		return rectStrCoinStrip.getY()
				+ ((int) (rectStrCoinStrip.getHeight() - Constant.IMG_COIN
						.getHeight()) >> 1);
	}

	/**
	 * Shapes taken from the effect group in getENAnimGroupMenuBgEffect. They stay null until that
	 * method has run.
	 */
	static APRectShape rectCoinStrip, rectProfilePic, rectProfileName,
			rectStrCoinStrip, rectProfileMain;

	/**
	 * A touch on the coin strip opens the shop. During the first-level help hand, touches are
	 * ignored here.
	 */
	public static boolean collisionOnCoinStrip(int px, int py) {
		if (Constant.CURRENT_LEVEL_ID == 0 && HelpHandIndication.getInstance().isActive())
			return false;
		// The touch box starts at the strip's right-edge position, but its width and height are
		// doubled, so it is larger than the drawn strip.
		if (Util.isInRect(Constant.WIDTH + rectCoinStrip.getX(),
				rectCoinStrip.getY(), (int) rectCoinStrip.getWidth() << 1,
				(int) rectCoinStrip.getHeight() << 1, px, py)) {

			HorizonDriveCanvas.getInstance().setGameState((byte) 19);

			return true;
		} else
			return false;
	}

	/**
	 * Draws the profile badge: the animation, the player's name, the player's picture, and a small
	 * edit icon.
	 */
	public static void paintProfile(Canvas g1, Paint paint) {

		enAnimProfile.render(g1, 0, 0, getENAnimGroupMenuBgEffect(), 0, paint,
				false);

		Constant.GFONT_ARIAL.setColor(9);
		// Without a name, "NAME" is shown. Names longer than 7 characters are cut to the first 7,
		// so "Alexander" shows as "Alexand".
		Constant.GFONT_ARIAL
				.drawString(
						g1,
						""
								+ ((MenuProfile.PlayerName == null) ? "NAME"
										: ((MenuProfile.PlayerName.length() > 7) ? MenuProfile.PlayerName
												.substring(0, 7)
												: MenuProfile.PlayerName)),
						rectProfileName.getX(),
						rectProfileName.getY()
								+ ((int) (rectProfileName.getHeight() - Constant.GFONT_ARIAL
										.getCharHeight('0')) >> 1), 0, paint);

		// The picture is scaled to fill the picture shape and centred on it. The default profile
		// image is used until a player picture exists.
		Util.paintScaleImgOnCanvas(
				g1,
				paint,
				(MenuProfile.PlayerPic == null) ? Constant.IMG_PROFILE.getImage()
						: MenuProfile.PlayerPic,
				(int) rectProfilePic.getWidth(),
				(int) rectProfilePic.getHeight(),
				(int) (rectProfilePic.getX() + rectProfilePic.getWidth() / 2.0),
				(int) (rectProfilePic.getY() + rectProfilePic.getHeight() / 2.0));

		// The edit icon is drawn white at half size, centred a quarter of its width inside the
		// right end of the name area and a quarter of its height below that area's top.
		Util.paintScaleImgOnCanvas(g1, getInstance().paintTintWhite, Constant.IMG_EDIT.getImage(),
				Constant.IMG_EDIT.getWidth() * 0.5f,
				Constant.IMG_EDIT.getHeight() * 0.5f,
				(float) (rectProfileName.getX() + rectProfileName.getWidth()) - Constant.IMG_EDIT.getWidth() * 0.25f,
				Constant.IMG_EDIT.getHeight() * 0.25f + rectProfileName.getY());
	}

	/**
	 * A touch on the badge resets the profile menu with the current state and returns true. The
	 * first-level help hand blocks it as for the coin strip.
	 */
	public static boolean collisionOnProfile(int px, int py) {
		if (Constant.CURRENT_LEVEL_ID == 0 && HelpHandIndication.getInstance().isActive())
			return false;
		if (Util.isInRect(rectProfileMain.getX(), rectProfileMain.getY(),
				(int) rectProfileMain.getWidth(),
				(int) rectProfileMain.getHeight(), px, py)) {

			MenuProfile.getInstance().reset(getInstance().getGameState());

			return true;
		} else
			return false;
	}

	/**
	 * Static flags and shared paints used by other screens. The tint paints are set up in the
	 * constructor and in updateLoading.
	 */
	public static int USER_CURRENT_WIN_LEVEL;
	public static boolean allObjectPorted = false;
	public Paint paintGreyTint = new Paint();
	public LocalizedText localizedText;
	public Paint paintTintGreenBrightEnemies;

	public Paint paintTintWhite;
	public Paint paintTintBlack;

	public StringBuffer strMedalsType = new StringBuffer(
			"0000000000000000000000000000000000000000000000");
	public static ColorMatrixColorFilter colorfilter;

	ColorFilter backup;

	/**
	 * Builds the grey paint: all colour is removed, then the brightness step subtracts 50 from
	 * each channel. postConcat applies the brightness step after the desaturation.
	 */
	private void toGrayscale() {

		matrix = new ColorMatrix();
		matrix.setSaturation(0);
		adjustBrightness(matrix, -50);
		colorfilter = new ColorMatrixColorFilter(matrix);
		paintGreyTint.setColorFilter(colorfilter);

	}

	ColorMatrix matrix;

	/**
	 * Limits p_val to the range -p_limit to p_limit: 150 with limit 100 gives 100, and -50 stays
	 * -50.
	 */
	protected static float cleanValue(float p_val, float p_limit) {
		return Math.min(p_limit, Math.max(-p_limit, p_val));
	}

	/**
	 * Adds value, limited to ±100, to the red, green and blue offsets through the fifth column of
	 * the matrix. Alpha is not changed. A value of 0 leaves the matrix as it is.
	 */
	public static void adjustBrightness(ColorMatrix cm, float value) {
		value = cleanValue(value, 100);
		if (value == 0)
			return;

		float[] mat = new float[] { 1, 0, 0, 0, value, 0, 1, 0, 0, value, 0, 0,
				1, 0, value, 0, 0, 0, 1, 0, 0, 0, 0, 0, 1 };
		cm.postConcat(new ColorMatrix(mat));
	}

	/**
	 * Allows the ad load in paintGame state 2 to run only once.
	 */
	boolean isLogin = true;

	/**
	 * One-time startup work, done only while the state is 2. Each call made in that state repeats
	 * all of it.
	 */
	private void updateLoading() {
		if (gameState == 2) {
			// The view is measured by now, so the screen size is copied again before
			// Constant.port() scales the shared values.
			Constant.WIDTH = getWidth();
			Constant.HEIGHT = getHeight();
			Constant.port();
			loadImages();
			toGrayscale();
			MenuProfile.getInstance().initProfileData();
			// A lighting filter that keeps colours and adds a dimmed green. It is used for enemy
			// tinting.
			paintTintGreenBrightEnemies = new Paint();
			ColorFilter colorFilter = new LightingColorFilter(Color.WHITE,
					Util.ChangeColorBrightness(0x00FF00, -0.9f));
			paintTintGreenBrightEnemies.setColorFilter(colorFilter);

			ServerConstant.USER_PROFILE.loadRms();

			OpponentPlayers.loadRmsRaceDefetedOffline();

			FPSChecker.getGameTimeDuration();

			if (!permissionAsk) {
				permissionAsk = true;
				GameActivity.askPermission();
			}

			// Asks the backend for the player's profile and config. The reply only updates
			// ServerConstant and the stored profile, so startup does not wait for it.
			RestHelper.getInst().WelcomeProfile(new NordeLioResponce() {

				@Override
				public void handleResponce(JSONObject jsonResponse,
						VolleyError error) {
					try {
						System.out.println("VOLLEY: welcomeProfile sucess: "
								+ jsonResponse.toString());
						// Only a top-level "Result" of "ok" is handled. The profile and config
						// blocks each have their own "Result" and are read only when it is "ok".
						if (jsonResponse.getString("Result")
								.equalsIgnoreCase("ok")) {
							ServerConstant.global_Version = jsonResponse.getInt("GlobalVersion");
							JSONObject jsonProfile = jsonResponse.getJSONObject(
									"Data").getJSONObject("Profile");

							if (jsonProfile.getString("Result")
									.equalsIgnoreCase("ok")) {

								JSONObject jsonProfile2 = jsonProfile
										.getJSONObject("Data");

								ServerConstant.USER_PROFILE
										.setDeviceid(Long
												.toString(jsonProfile2.getLong("userId")));

								// The Facebook and Google ids are stored only when they are not
								// blank, so an empty id from the server does not overwrite a
								// stored one.
								String fb_id = jsonProfile2.getString("fb_id");
								if (fb_id != null && fb_id.trim().length() > 0)
									ServerConstant.USER_PROFILE.setFbid(fb_id);

								String g_id = jsonProfile2.getString("g_id");
								if (g_id != null && g_id.trim().length() > 0)
									ServerConstant.USER_PROFILE.setGoogleid(g_id);

								ServerConstant.USER_PROFILE
										.setName(jsonProfile2
												.getString("name"));
								ServerConstant.USER_PROFILE
										.setCountry(jsonProfile2
												.getString("country"));
								ServerConstant.USER_PROFILE
										.setPicture_url(jsonProfile2
												.getString("picture_url"));
								// Save RMS data
								ServerConstant.USER_PROFILE
										.saveRms();

							}
							// Only the config keys that are present are read. Missing ones keep
							// their current value.
							JSONObject jsonConfig = jsonResponse.getJSONObject(
									"Data").getJSONObject("Config");
							if (jsonConfig.getString("Result")
									.equalsIgnoreCase("ok")) {
								JSONObject jsonConfig2 = jsonConfig
										.getJSONObject("Data");
								if (jsonConfig2
										.has("SERVER_MAINTAINCE"))
									ServerConstant.SERVER_MAINTAINCE = jsonConfig2
											.getBoolean("SERVER_MAINTAINCE");
								if (jsonConfig2
										.has("MULTIPLAYER_VERSION"))
									ServerConstant.SERVER_MULTIPLAYER_VERSION = jsonConfig2
											.getInt("MULTIPLAYER_VERSION");
							}

							// SESSION ID
							try {
								// The session id is cut out of the Set-Cookie header, between
								// "PHPSESSID=" and "; path", then the part after "=" is kept.
								// "PHPSESSID=abc123; path=/" gives "abc123". A parse failure is
								// caught here and does not stop the rest of the handler.
								if (jsonResponse.has("headers")) {
									JSONObject jsonHeaders = jsonResponse
											.getJSONObject("headers");
									if (jsonHeaders
											.has("Set-Cookie")) {
										String sessionID = jsonHeaders
												.getString("Set-Cookie");
										RestHelper.backend_sessionID = sessionID
												.substring(
														sessionID.indexOf("PHPSESSID="),
														sessionID.indexOf("; path"))
												.split("=")[1];
										System.out
												.println("VOLLEY Config SessionID: "
														+ RestHelper.backend_sessionID);
									}
								}
							} catch (Exception e) {
								e.printStackTrace();
							}

							System.out
									.println("VOLLEY: welcomeProfile ServerConstant.global_Version: "
											+ ServerConstant.global_Version);
							System.out
									.println("VOLLEY: welcomeProfile ServerConstant.local_Version: "
											+ ServerConstant.USER_PROFILE.getLocal_versionNo());
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
				}

			}, new NordeLioResponce() {

				@Override
				public void handleResponce(JSONObject jsonResponse,
						VolleyError error) {

					System.out
							.println("VOLLEY: welcomeProfile error: "
									+ error);

				}
			});

			// CHK FIRST TIME INSTALLED

			byte bs[] = Util.getRmsData(RMS_XP_COIN);
			// Saved values are stored as decimal strings. The level to continue, if there is one,
			// replaces the default level id.
			byte lvl[] = Util.getRmsData(RMS_LEVEL_CONTINUE);
			if (lvl != null) {
				Constant.CURRENT_LEVEL_ID = Integer.parseInt(new String(lvl));
			}

			// Without a saved coin record the game counts as newly installed and starts with 500
			// coins, written through the setter.
			if (bs != null) {
				Constant.XP_COINS = Integer.parseInt(new String(bs));
			} else {
				Constant.setXP_COINS(500);
			}
			byte cul[] = Util.getRmsData(RMS_CAR_UPGRADE_LEVEL);
			if (cul != null) {
				Constant.CAR_UPGRADE_LEVEL = cul;
			}
			// The unlocked challenge count saved by updateChallange is read back here.
			byte chaUnLockedCout[] = Util.getRmsData(RMS_CHALLANGE);
			if (chaUnLockedCout != null) {
				int cc = Integer.parseInt(new String(chaUnLockedCout));
				Constant.MAX_UNLOCAKED_CHALLANGES = cc;

			}

			byte carUsed[] = Util.getRmsData(RMS_CAR_USED);
			if (carUsed != null) {
				MenuCar.CAR_USED = Byte.parseByte(new String(carUsed));
			}
			byte rec3[] = Util.getRmsData("recommended3timeupgrade");
			if (rec3 != null) {
				MenuRecommended.RECOMMENDED_3_TIME_UPGRADE = Byte.parseByte(new String(rec3));
			}
			// The count of losses in a row is reset to 0 when nothing is saved.
			byte lose3[] = Util.getRmsData(RMS_LOSE_3_CONSICATIVE);
			if (lose3 != null) {
				int cc = Integer.parseInt(new String(lose3));
				MenuWinReplay.LOSE_3_CONSICATIVE = cc;
			} else {
				MenuWinReplay.LOSE_3_CONSICATIVE = 0;

			}

			// Best times and event counters are saved as whole arrays through GlobalStorage. They
			// are cast back to Long and Integer arrays and replace the defaults only when present.
			Object obj = GlobalStorage.getInstance().getValue(
					MenuWin.RMS_BEST_TIME);
			if (obj != null)
				MenuWin.getInstance().timesInLevel = (Long[]) obj;

			Object objReplayCountGameStart = GlobalStorage.getInstance()
					.getValue(RMS_EVENT_REPLAY_COUNT_GAME_START);
			if (objReplayCountGameStart != null)
				Constant.EVENT_REPLAY_COUNT_GAME_START = (Integer[]) objReplayCountGameStart;

			Object objReplayCountGameStartBluetooth = GlobalStorage
					.getInstance().getValue(
							RMS_EVENT_REPLAY_COUNT_GAME_START_BLUETOOTH);
			if (objReplayCountGameStartBluetooth != null)
				Constant.EVENT_REPLAY_COUNT_GAME_START_BLUETOOTH = (Integer[]) objReplayCountGameStartBluetooth;

			Object objWonReplayCount = GlobalStorage.getInstance().getValue(
					RMS_EVENT_WON_REPLAY_COUNT);
			if (objWonReplayCount != null)
				Constant.EVENT_WON_REPLAY_COUNT = (Integer[]) objWonReplayCount;

			Object objLostReplayCount = GlobalStorage.getInstance().getValue(
					RMS_EVENT_LOST_REPLAY_COUNT);
			if (objLostReplayCount != null)
				Constant.EVENT_LOST_REPLAY_COUNT = (Integer[]) objLostReplayCount;

			byte smashCar[] = Util.getRmsData(RMS_SMASH_CARS);
			if (smashCar != null) {
				int cc = Integer.parseInt(new String(smashCar));
				Constant.LEADER_BOARD_SMASH_CAR = cc;
			}
			// Fixed starting values. loadUnloadCounter 1 marks that startup loading is done.
			MenuWinReplay.COUNTER_RATEUS = 3;
			loadUnloadCounter = 1;

			CustomAnalytics.gameStart();

			SoundManager.getInstance().initSounds(
					HorizonDriveMidlet.getInstance());
			// Text is set to language 2 before the menus load, which happens after all saved
			// values are read.
			localizedText = new LocalizedText();
			localizedText.languageSelected(2);
			loadMenus();
			TriggerAdsScreen.getInstance().getENAnimGroupTriggerAds();
			MenuExitAndRateUs.init();
		}

	}

	/**
	 * Loads a resource image with -1 for both size arguments. It returns null if loading fails.
	 */
	public Bitmap loadImage(String path) {

		try {
			return Resources.loadResizeImage(path,-1, -1);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Per-frame logic, run after drawing. Only the race, countdown, loading and Bluetooth-start
	 * states have logic here. The menus update inside their paint and touch handlers.
	 */
	public void updateGame() {

		switch (gameState) {

		case 0:
			if (Constant.IMG_LOGO == null) {
				try {
					Constant.IMG_LOGO.loadImage();
					setGameState((byte) 2);
				} catch (Exception e) {
					e.printStackTrace();
					System.out
							.println("error in setGameState(Constant.SCREEN_LOGO) --------------- check ");
					setGameState((byte) 2);
				}
			}
			break;

		case 3:
			HorizonDriveEngine.getInstance().update();
			break;
		case 5:
			CountDownStart.getInstance().update();
			break;
		case 14:
			MenuLoading.getInstance().update();
			break;
		case 21:
			MenuBluetoothGameStart.getInstance().update();
			break;

		}

	}

	/**
	 * Required by IRateUsAndExit. It does nothing here.
	 */
	@Override
	public void onBackRateUsEvent() {
		
		
	}
	
	
}
