/*
 * Runs the city-selection menu. load() assigns images to resource slots, builds a touch container
 * from a layout file and routes its button events to setCity or a state change. reset() rebuilds
 * five city banners whose progress text and selectability depend on the unlocked-challenge count
 * and the tutorial state. paint() draws the gradient, the rotating background, the title and the
 * container on each frame, and the pointer handlers feed either the container or, while the
 * profile overlay is open, the profile menu. load must run before reset, and reset before paint,
 * because reset fills the title position and box that paint reads.
 */
package com.garlevel.menu;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;

import com.android.volley.VolleyError;
import com.garlevel.adssdk.AppOnAdActivity;
import com.garlevel.adssdk.apponadaptor.TriggerAdsScreen;
import com.garlevel.animlib.ENAnimation;
import com.garlevel.animlib.ENLayer;
import com.garlevel.animlib.ENTimeFrame;
import com.garlevel.animlib.basicelements.APRectShape;
import com.garlevel.bluetooth.BluetoothChat;
import com.garlevel.f1racing.Constant;
import com.garlevel.gtantra.GTantra;
import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.helper.SoundManager;
import com.garlevel.horizondrive.HelpHandIndication;
import com.garlevel.horizondrive.HorizonDriveCanvas;
import com.garlevel.horizondrive.HorizonDriveMidlet;
import com.garlevel.horizondrive.OpponentPlayers;
import com.garlevel.horizondrive.background.BackGround;
import com.garlevel.horizondrive.road.StringConstant;
import com.garlevel.menu.MenuWinReplay.FriendsAndGlobal;
import com.garlevel.miniframework.Control;
import com.garlevel.miniframework.Event;
import com.garlevel.miniframework.EventManager;
import com.garlevel.miniframework.ResourceManager;
import com.garlevel.miniframework.ScrollableContainer;
import com.garlevel.miniframework.Util;
import com.garlevel.miniframework.controls.CustomControl;
import com.garlevel.miniframework.controls.ImageControl;
import com.nordelio.NordeLioResponce;
import com.nordelio.RestHelper;
import com.server.ServerConstant;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * One shared instance keeps the menu state between visits; the inner PlaceBanner reads its
 * package-visible fields directly.
 */
public class MenuCitySelection {

	/**
	 * Created on the first getInstance call and reused after that.
	 */
	private static MenuCitySelection menuCitySelection;
	ENAnimation enAnimBg = null;
	ENAnimation enAnimCitySelection = null;
	ENAnimation enAnimPoly;
	ScrollableContainer containerMenuCitySelection;
	/**
	 * City indices 0 to 4; setCity multiplies them by 10 to get the first map index, so
	 * CITY_TYPE3_TAJ (2) covers maps 20 to 29.
	 */
	public static final byte CITY_TYPE1_GREEN_HILLS = 0, CITY_TYPE2_EGIPT = 1, CITY_TYPE3_TAJ = 2, CITY_TYPE4_DUBAI = 3, CITY_TYPE5_ICE = 4;
	/**
	 * x and y are the pivot of the rotating background; xCitySelection and yCitySelection place
	 * the title animation, and reset sets yCitySelection.
	 */
	int x, y, xCitySelection, yCitySelection;
	/**
	 * Degrees added to rotation on every paint; at 0.1 per frame, rotation wraps back to 0 after
	 * 3600 frames.
	 */
	float speedRoatation = 0.1f;
	float rotation = 0;
	ScrollableContainer container1 = null;
	APRectShape rectCitySelectionCollisionBox;
	public static int LB_INDEX = 0;
	/**
	 * While true, back, press and release input go to the profile overlay, and paint draws
	 * MenuProfile instead of the profile header.
	 */
	public boolean isMenuProfile = false;

	private MenuCitySelection() {
	}

	public static MenuCitySelection getInstance() {
		if (menuCitySelection == null) {
			menuCitySelection = new MenuCitySelection();
		}
		return menuCitySelection;
	}

	/**
	 * Clones the polygon and city-selection animations from the effect group, takes the background
	 * animation straight from its group, and sets the rotation pivot and the gradient paint.
	 */
	public void load() {
		enAnimPoly = HorizonDriveCanvas.getENAnimGroupMenuBgEffect().getAnimation(3).clone();
		enAnimBg = HorizonDriveCanvas.getENAnimGroupMenuBg().getAnimation(0);
		enAnimCitySelection = HorizonDriveCanvas.getENAnimGroupMenuBgEffect().getAnimation(1).clone();
		// The pivot is the horizontal centre and a quarter of the height, so an 800x480 screen
		// gives (400, 120).
		x = Constant.WIDTH >> 1;
		xCitySelection = x;
		y = Constant.HEIGHT >> 2;
		fillPaintGradientValues();
		// Slots 0 to 9 are filled before the layout file is loaded into the container below.
		ResourceManager.getInstance().setImageResource(0, Constant.IMG_CITY1.getImage());
		ResourceManager.getInstance().setImageResource(1, Constant.IMG_CITY2.getImage());
		ResourceManager.getInstance().setImageResource(2, Constant.IMG_CITY3.getImage());
		ResourceManager.getInstance().setImageResource(3, Constant.IMG_CITY4.getImage());
		ResourceManager.getInstance().setImageResource(4, Constant.IMG_CITY5.getImage());
		ResourceManager.getInstance().setImageResource(5, Constant.IMG_BUTTON_BACK.getImage());
		ResourceManager.getInstance().setImageResource(6, Constant.IMG_BUTTON_NEXT.getImage());
		ResourceManager.getInstance().setImageResource(7, Constant.IMG_BUTTON_BG.getImage());
		ResourceManager.getInstance().setImageResource(8, Constant.IMG_DOT0.getImage());
		ResourceManager.getInstance().setImageResource(9, Constant.IMG_DOT1.getImage());
		try {
			// If loading throws, the event manager below is not attached and the failure is only
			// printed.
			containerMenuCitySelection = Util.loadContainer(GTantra.getFileByteData("/menu_city_selection.menuex", HorizonDriveMidlet.getInstance()), 480, 320, Constant.WIDTH,  Constant.HEIGHT, Constant.ISTOUCH);
			containerMenuCitySelection.setEventManager(new EventManager() {

				@Override
				public void event(Event event2) {

					// Only event id 4 is acted on. Control 7 loads an ad and switches state after
					// a pause, and controls 2 to 6 select cities 0 to 4 in order.
					if (event2.getEventId() == 4) {
						switch (event2.getSource().getId()) {
						case 7:
							SoundManager.getInstance().playSound(15);
							AppOnAdActivity.apponAds.loadAd(1);
							try {
								// Blocks the thread that delivered the event for 500 ms before the
								// state change.
								Thread.sleep(500);
							} catch (InterruptedException e) {
								e.printStackTrace();
							}
							HorizonDriveCanvas.getInstance().setGameState((byte) 9);
							break;

						case 2:
							SoundManager.getInstance().playSound(15);
							setCity(CITY_TYPE1_GREEN_HILLS, true);
							break;

						case 3:
							SoundManager.getInstance().playSound(15);
							setCity(CITY_TYPE2_EGIPT, true);
							break;
						case 4:
							SoundManager.getInstance().playSound(15);
							setCity(CITY_TYPE3_TAJ, true);
							break;
						case 5:
							SoundManager.getInstance().playSound(15);
							setCity(CITY_TYPE4_DUBAI, true);
							break;
						case 6:
							SoundManager.getInstance().playSound(15);
							setCity(CITY_TYPE5_ICE, true);
							break;
						}
					}
				}
			});

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Stores the chosen city and tells a connected Bluetooth peer about it. Outside Bluetooth, it
	 * requests leaderboard neighbours for each unlocked map of the city to fill an online
	 * opponent, and it optionally moves to the map state.
	 */
	public void setCity(byte CITY_TYPE, boolean isSetMapState) {
		// Only the host side (connected and not the guest) sends state 10 with the city; both
		// sides send their profile name below.
		if (Constant.IS_BLUETOOTH_CONNECTING_ON && !Constant.IS_BLUETOOTH_GUEST) {
			BluetoothChat.getInstance().sendMessageGameState((byte) 10, CITY_TYPE);
		}

		if (Constant.IS_BLUETOOTH_CONNECTING_ON) {
			// Falls back to "FRIEND" when the profile has no name; otherwise the name is sent in
			// upper case.
			String uname = ServerConstant.USER_PROFILE.getName() == null ? "FRIEND" : ServerConstant.USER_PROFILE.getName().toUpperCase();
			BluetoothChat.getInstance().sendMessageName(uname);
		}

		// Opponent data is reloaded only when the city changes and is unlocked, or on a Bluetooth
		// guest. With 15 unlocked challenges, city 1 passes (15 >= 10) and city 2 fails (15 < 20).
		// CITY_TYPE is assigned first so loadingOpponetData already sees the new city.
		if (Constant.CITY_TYPE != CITY_TYPE && (Constant.MAX_UNLOCAKED_CHALLANGES >= CITY_TYPE * 10 || (Constant.IS_BLUETOOTH_CONNECTING_ON && Constant.IS_BLUETOOTH_GUEST))) {
			Constant.CITY_TYPE = CITY_TYPE;
			MenuMaps.getInstance().loadingOpponetData();
		}
		// Assigned even when the unlock test failed, so a locked city still becomes current.
		Constant.CITY_TYPE = CITY_TYPE;

		// for every unlocked map of this city, fetch leaderboard neighbours and pick an online opponent
		if (!Constant.IS_BLUETOOTH_CONNECTING_ON) {
			// Walks the city's ten maps from last to first and requests only maps below the
			// unlocked count. With 23 unlocked and city 2, indices 22, 21 and 20 are requested.
			// The shared profile's leaderboard id and score are overwritten just before each
			// request.
			for (int i = 9; i >= 0; i--) {
				int index = (CITY_TYPE * 10) + i;
				if (Constant.MAX_UNLOCAKED_CHALLANGES > index) {
					System.out.println("VOLLEY : index = " + Constant.MAX_UNLOCAKED_CHALLANGES + " : " + index);
					ServerConstant.USER_PROFILE.setLeaderboard_id(ServerConstant.LeaderBoard_ID[index]);
					ServerConstant.USER_PROFILE.setScore(MenuWin.getInstance().getBoardTime(index));
					NordeLioResponce livelyResponse = new NordeLioResponce() {

						// Reads the player's own rank from "mine", collects the neighbours from
						// "higher" and "lower", and copies a random neighbour into the first
						// opponent slot. A null or malformed response throws and is caught by the
						// outer catch; the error argument is not read.
						@Override
						public void handleResponce(JSONObject response, VolleyError error) {
							System.out.println("VOLLEY : citySelection id: " + ServerConstant.LeaderBoard_ID[index]);
							System.out.println("VOLLEY : citySelection  " + response);
							try {
								JSONObject mine = response.getJSONObject("mine");
								int srno = (int) mine.getInt("rank");
								// A missing name falls back to "Guest_" plus the rank.
								String name = mine.has("name") ? mine.getString("name") : "Guest_" + srno;
								String url = mine.has("picture_url") ? mine.getString("picture_url") : null;
								JSONArray arr = response.getJSONArray("higher");
								ArrayList<FriendsAndGlobal> arrFriends = new ArrayList<MenuWinReplay.FriendsAndGlobal>();
								for (int j = 0; j < arr.length(); j++) {
									JSONObject temp = (JSONObject) arr.getJSONObject(j);
									int score = temp.getInt("value");
									int rank = temp.getInt("rank");
									int playerID = (int) temp.getInt("userId");
									// Each neighbour defaults to "user_" plus its rank, and the
									// JSON name replaces that when present.
									String nameTemp = "user_" + rank;
									if (temp.has("name"))
										nameTemp = temp.getString("name");
									String upUrl = temp.has("picture_url") ? temp.getString("picture_url") : null;
									// Skips the entry that shares the player's own rank and any
									// entry whose userId is -1.
									if (rank != srno && playerID != -1) {
										// Built with the bot profile image and a "Guest" name; the
										// setters then overwrite the name, URL and player id.
										FriendsAndGlobal fAndGlobal = MenuWinReplay.getInstance().new FriendsAndGlobal(rank, Constant.IMG_PROFILE_BOT.getImage(), "Guest", score, false);
										fAndGlobal.setProfile_url(upUrl);
										fAndGlobal.setStrName(nameTemp);
										fAndGlobal.setPlayer_id("" + playerID);
										fAndGlobal.setStrName(nameTemp);
										arrFriends.add(fAndGlobal);
									}
								}
								// The "lower" list is filtered and converted exactly like
								// "higher".
								JSONArray arrLower = response.getJSONArray("lower");
								for (int j = 0; j < arrLower.length(); j++) {
									JSONObject temp = (JSONObject) arrLower.getJSONObject(j);
									int score = temp.getInt("value");
									int rank = temp.getInt("rank");
									int playerID = (int) temp.getInt("userId");
									String nameTemp = "user_" + rank;
									if (temp.has("name"))
										nameTemp = temp.getString("name");
									String upUrl;
									if (temp.has("picture_url")) {
										upUrl = temp.getString("picture_url");
									} else {
										upUrl = null;
									}
									if (rank != srno && playerID != -1) {
										FriendsAndGlobal fAndGlobal = MenuWinReplay.getInstance().new FriendsAndGlobal(rank, Constant.IMG_PROFILE_BOT.getImage(), "Guest", score, false);
										fAndGlobal.setProfile_url(upUrl);
										fAndGlobal.setStrName(nameTemp);
										fAndGlobal.setPlayer_id("" + playerID);
										fAndGlobal.setStrName(nameTemp);
										arrFriends.add(fAndGlobal);
									}
								}

								try {

									// Every response writes the same first slot, so when several
									// maps are requested, the slot keeps the values of whichever
									// response is handled last.
									if (arrFriends.size() > 0) {
										OpponentPlayers opponentPlayers = MenuMaps.getInstance().opponentPlayersList.get(0);
										// CITY_TYPE is read when the response arrives, not when it
										// was sent. The first map of the first city gets no online
										// opponent.
										if (Constant.CITY_TYPE != 0 || index != 0) {
											int ran = com.garlevel.util.Util.getRandomNumber(0, arrFriends.size() - 1);
											FriendsAndGlobal friendsAndGlobal = arrFriends.get(ran);
											opponentPlayers.setIDMap(index);
											opponentPlayers.setTime(friendsAndGlobal.getTime());
											opponentPlayers.setName(friendsAndGlobal.getStrName());
											opponentPlayers.setDeviceID(friendsAndGlobal.getPlayer_id());
											opponentPlayers.setOnline(true);
											opponentPlayers.setImageLink(friendsAndGlobal.getProfile_url());
											System.out.println("VOLLEY finddata: " + index + " :: 0");
											// Asks MenuMaps to apply the updated first slot for
											// this map index.
											MenuMaps.getInstance().setValuesOneByOne(0, index, null);
										}
									}

								} catch (Exception e1) {
									e1.printStackTrace();
								}

							} catch (Exception e) {
								System.out.println("playblazer: exception in getLeboard: " + e.getMessage());
								e.printStackTrace();
							}

						}
					};
					// The error callback is empty, so anything RestHelper reports through it is
					// ignored.
					NordeLioResponce livelyResponseErr = new NordeLioResponce() {

						@Override
						public void handleResponce(JSONObject response, VolleyError error) {
						}
					};
					RestHelper.getInst().updateAndGetLeaderboard(livelyResponse, livelyResponseErr);
				}
			}
		}

		// Callers pass false to change the city without leaving this screen.
		if (isSetMapState)
			HorizonDriveCanvas.getInstance().setGameState((byte) 11);

	}

	 

	/**
	 * Ignored while the help hand is showing. If the profile overlay is open, the first press only
	 * closes it; otherwise it plays a sound and switches to state 9.
	 */
	public void backPressed() {
		if (HelpHandIndication.getInstance().isActive()) {
			return;
		}

		if(isMenuProfile){
			isMenuProfile = false;
			return;
		}
		SoundManager.getInstance().playSound(15);
		HorizonDriveCanvas.getInstance().setGameState((byte) 9);
	}

	/**
	 * Clears the fetch flag, unloads the game background, places the title 90 ported pixels above
	 * container 1, and takes the title box from layer 1, frame 0, shape 0 of the title animation.
	 * It then fills containers 2 to 6 with one banner each.
	 */
	public void reset() {
		isMenuProfile = false;
	ServerConstant.is_fetch_complete = false;
	BackGround.getInstance().unload();	
		container1 = (ScrollableContainer) Util.findControl(containerMenuCitySelection, 1);
		yCitySelection = Util.getActualY(Util.findControl(containerMenuCitySelection, 1)) - Constant.portSingleValueOnHeight(90);
		rectCitySelectionCollisionBox = (APRectShape) ((ENTimeFrame) ((ENLayer) enAnimCitySelection.getLayers().get(1)).getTimeFrames().get(0))
				.getShapes().get(0);
		// Each banner shows 10 once the unlocked count reaches its city's upper bound, 0 at or
		// below its lower bound, and the count mod 10 in between. With 23 unlocked: cities 1 and 2
		// show 10, city 3 shows 3, and cities 4 and 5 show 0.
		int defaultRound = Constant.MAX_UNLOCAKED_CHALLANGES;
		PlaceBanner place1 = new PlaceBanner(CITY_TYPE1_GREEN_HILLS, defaultRound >= 10 ? 10 : defaultRound % 10, 10,
				Util.findControl(containerMenuCitySelection, 10));
		ScrollableContainer container = (ScrollableContainer) Util.findControl(containerMenuCitySelection, 2);
		// Removing the old children first keeps repeated resets from stacking banners.
		container.removeAll();
		container.addChildren(place1);
		// init runs after the banner is added because it reads getParent().
		place1.init();

		//helping hand in place banner loading
		if (!Constant.IS_BLUETOOTH_CONNECTING_ON && Constant.MAX_UNLOCAKED_CHALLANGES == 1 && Constant.CURRENT_LEVEL_ID == 0) {
			int x = Util.getActualX(container);
			int y = Util.getActualY(container);
			HelpHandIndication.getInstance().init(x + (container.getWidth() >> 1), y + (int) (container.getHeight() * 0.4), x, y, container.getWidth(), container
					.getHeight(), 225, true, true);
		}

		PlaceBanner place2 = new PlaceBanner(CITY_TYPE2_EGIPT, defaultRound >= 20 ? 10 : defaultRound <= 10 ? 0 : defaultRound % 10, 10, Util.findControl(
				containerMenuCitySelection, 11));
		ScrollableContainer scrollableContainer = (ScrollableContainer) Util.findControl(containerMenuCitySelection, 3);
		scrollableContainer.removeAll();
		scrollableContainer.addChildren(place2);
		place2.init();
		
		//disable other cities while the first play tutorial is active
		if (Constant.CURRENT_LEVEL_ID == 0 && HelpHandIndication.getInstance().isActive()) {
			// While the tutorial hint is active at level 0, only the first city stays selectable.
			scrollableContainer.setSelectable(false);
		} else {
			scrollableContainer.setSelectable(true);
		}
		
		PlaceBanner place3 = new PlaceBanner(CITY_TYPE3_TAJ, defaultRound >= 30 ? 10 : defaultRound <= 20 ? 0 : defaultRound % 10, 10, Util.findControl(
				containerMenuCitySelection, 12));
		ScrollableContainer sc3 = (ScrollableContainer) Util.findControl(containerMenuCitySelection, 4);
		sc3.removeAll();
		sc3.addChildren(place3);
		place3.init();
		
		//disable other cities while the first play tutorial is active
		if (Constant.CURRENT_LEVEL_ID == 0 && HelpHandIndication.getInstance().isActive()) {
			sc3.setSelectable(false);
		} else {
			sc3.setSelectable(true);
		}
		
		PlaceBanner place4 = new PlaceBanner(CITY_TYPE4_DUBAI, defaultRound >= 40 ? 10 : defaultRound <= 30 ? 0 : defaultRound % 10, 10, Util.findControl(
				containerMenuCitySelection, 13));
		ScrollableContainer sc4 = (ScrollableContainer) Util.findControl(containerMenuCitySelection, 5);
		sc4.removeAll();
		sc4.addChildren(place4);
		place4.init();
		
		//disable other cities while the first play tutorial is active
		if (Constant.CURRENT_LEVEL_ID == 0 && HelpHandIndication.getInstance().isActive()) {
			sc4.setSelectable(false);
		} else {
			sc4.setSelectable(true);
		}
		
		PlaceBanner place5 = new PlaceBanner(CITY_TYPE5_ICE, defaultRound >= 50 ? 10 : defaultRound <= 40 ? 0 : defaultRound % 10, 10, Util.findControl(
				containerMenuCitySelection, 14));
		ScrollableContainer sc5 = (ScrollableContainer) Util.findControl(containerMenuCitySelection, 6);
		sc5.removeAll();
		sc5.addChildren(place5);
		place5.init();
		
		//disable other cities and buttons while the first play tutorial is active
		if (Constant.CURRENT_LEVEL_ID == 0 && HelpHandIndication.getInstance().isActive()) {
			sc5.setSelectable(false);
			// Controls 7 and 8 are locked along with the cities while the tutorial runs.
			Util.findControl(containerMenuCitySelection, 7).setSelectable(false);
			Util.findControl(containerMenuCitySelection, 8).setSelectable(false);
			
		} else {
			sc5.setSelectable(true);
			Util.findControl(containerMenuCitySelection, 7).setSelectable(true);
			Util.findControl(containerMenuCitySelection, 8).setSelectable(true);
		}
		
		// Cities 2 and 3 use their own index as the single-selection index and cities 4 and above
		// use 3; for cities 0 and 1 nothing is set here.
		if(Constant.CITY_TYPE>1){
			container1.setSingleSelectable(true);
			if(Constant.CITY_TYPE<4){
				if(Constant.CITY_TYPE== -1){
					container1.setSingleSelectableIndex(0);
				}else{
					container1.setSingleSelectableIndex(Constant.CITY_TYPE);
				}
			}else{
				container1.setSingleSelectableIndex(3);
			}
		}
		((ImageControl)Util.findControl(containerMenuCitySelection, 7)).setDownPressedEffect(true, 5);
		((ImageControl)Util.findControl(containerMenuCitySelection, 8)).setDownPressedEffect(true, 5);
		
		// Places the trigger ad before the container is realigned.
		setTriggerAds();
		Util.reallignContainer(containerMenuCitySelection);

	}
	
	/**
	 * Hides control 8 and puts the trigger ad at its screen position; errors from positioning are
	 * swallowed.
	 */
	public void setTriggerAds(){
		Control control = Util.findControl(containerMenuCitySelection, 8);
		int x = Util.getActualX(control);
		control.setVisible(false);
		try {
			TriggerAdsScreen.getInstance().setXYTriggerAds(x, Util.getActualY(control));
		} catch (Exception e) {
		}
		
	}

	/**
	 * Clears the whole resource manager, not just the ten slots set in load.
	 */
	public void unload() {
		containerMenuCitySelection.cleanup();
		ResourceManager.getInstance().clear();
	}

	/**
	 * Draws the layers in order, from the gradient at the back to the profile or overlay on top.
	 * Each call also advances the background rotation.
	 */
	public void paint(Canvas g, Paint p) {

		fillGradientRect(0, 0, Constant.WIDTH, Constant.HEIGHT, g);

		// save and restore keep the rotation from affecting anything drawn after the background.
		g.save();
		g.rotate(rotation, x, y);
		enAnimBg.render(g, x, y, HorizonDriveCanvas.getENAnimGroupMenuBg(), p, true);
		g.restore();

		enAnimCitySelection.renderScane(g, xCitySelection, yCitySelection, 0, HorizonDriveCanvas.getENAnimGroupMenuBgEffect(), 0, p, false, 0);

		Constant.GFONT_ARIAL.setColor(0x00000000);

		// Centres the title inside the title box: x is the box x plus half of (box width minus
		// text width), and y is worked out the same way from the heights.
		Constant.GFONT_ARIAL.drawString(g, strSelectionCity, xCitySelection + rectCitySelectionCollisionBox.getX()
				+ (((int) (rectCitySelectionCollisionBox.getWidth() - Constant.GFONT_ARIAL.getStringWidth(strSelectionCity))) >> 1), yCitySelection
				+ rectCitySelectionCollisionBox.getY()
				+ ((int) (rectCitySelectionCollisionBox.getHeight() - Constant.GFONT_ARIAL.getStringHeight(strSelectionCity)) >> 1), 0, p);
		containerMenuCitySelection.paintUI(g, p);

		rotation += speedRoatation;
		if (rotation >= 360) {
			rotation = 0;
		}
		
		HorizonDriveCanvas.paintCoinStrip(g, p);
		TriggerAdsScreen.getInstance().paintTriggerAds(g, p);
		// A Bluetooth guest cannot choose, so a translucent layer covers the screen and a second
		// band behind the waiting message is four character heights tall, centred vertically.
		if (Constant.IS_BLUETOOTH_CONNECTING_ON && Constant.IS_BLUETOOTH_GUEST) {
			p.setColor(0x99000000);
			GraphicsUtil.fillRect(0, 0, Constant.WIDTH, Constant.HEIGHT, g, p);

			p.setColor(0x99000000);
			GraphicsUtil.fillRect(0, (Constant.HEIGHT >> 1) - (Constant.GFONT_ARIAL.getCharHeight('F') * 2), Constant.WIDTH, Constant.GFONT_ARIAL.getCharHeight('F') * 4, g, p);

			Constant.GFONT_ARIAL.setColor(0x00000000);
			Constant.GFONT_ARIAL.drawPage(g, "Waiting for opponent to select CITY." , 0, (Constant.HEIGHT >> 1) - (Constant.GFONT_ARIAL.getCharHeight('F') * 2), Constant.WIDTH, Constant.GFONT_ARIAL
					.getCharHeight('F') * 4,272, p);
		}
		// Drawn last so the profile overlay or header sits above everything else.
		if(isMenuProfile){
			MenuProfile.getInstance().paint(g, p);
		}else{
			HorizonDriveCanvas.paintProfile(g, p);
		}

	}

	/**
	 * Android's drawRect takes right and bottom edges, hence x + w and y + h.
	 */
	public void fillGradientRect(float x, float y, float w, float h, Canvas g) {
		g.save();
		g.drawRect(x, y, x + w, y + h, paintGrdient);
		g.restore();
	}

	Paint paintGrdient = new Paint();

	private void fillPaintGradientValues() {

		// A vertical gradient from the top to the screen height; null positions spread the colours
		// evenly, and MIRROR reflects them past the ends.
		Shader shader = new LinearGradient(0, 0, 0, Constant.HEIGHT, Constant.COLORS_BG_MENU_CITY_SELECTION, null, Shader.TileMode.MIRROR);

		paintGrdient.setShader(shader);

		paintGrdient.setStyle(Paint.Style.FILL);
	}

	String strSelectionCity = "Select City";

	/**
	 * When the overlay is closed, the flag the banners read is raised and the press goes to the
	 * container, coin strip and trigger ads. A hit on the profile opens the overlay for the
	 * following events.
	 */
	public void pointerPressed(int x, int y) {

		if(isMenuProfile){
			MenuProfile.getInstance().pointerPressed(x, y);
			return;
		}
		isPointerPressedMain = true;
		containerMenuCitySelection.pointerPressed(x, y);
		HorizonDriveCanvas.collisionOnCoinStrip(x, y);
		isMenuProfile = HorizonDriveCanvas.collisionOnProfile(x, y);
		TriggerAdsScreen.getInstance().collisionOnTriggerAds(x, y);
	}

	/**
	 * Lowering the flag lets each pressed banner drop its pressed state on its next paint.
	 */
	public void pointerReleased(int x, int y) {

		if(isMenuProfile){
			MenuProfile.getInstance().pointerReleased(x, y);
			return;
		}
		
		isPointerPressedMain = false;
		containerMenuCitySelection.pointerReleased(x, y);
	}

	/**
	 * Drags are dropped under the overlay or during the first-run tutorial, so the list cannot
	 * scroll then.
	 */
	public void pointerDragged(int x, int y) {
		
		if(isMenuProfile){
			return;
		}
		
		if (Constant.CURRENT_LEVEL_ID == 0 && HelpHandIndication.getInstance().isActive()) {
			return;
		}
		containerMenuCitySelection.pointerDragged(x, y);
	}

	/**
	 * Shared by all banners; set on press and cleared on release.
	 */
	boolean isPointerPressedMain = false;

	/**
	 * A city card inside one scroll container, paired with the small indicator control boxSmall.
	 * Its selected state is worked out on each paint from the parent's selection, the press flags
	 * and the indicator.
	 */
	public class PlaceBanner extends CustomControl {

		public static final byte STATE_SELECTED = 0, STATE_NOT_SELECTED = 1, STATE_LOCK_SELECTED = 2;
		private byte stateSelected;

		String strPlace;
		String strMapCompleted;

		Control boxSmall;
		ENAnimation enAnimPlace;
		APRectShape rectPlace;
		int xPlace, yPlace;
		int xRound, yRound;

		int colorBorder;
		int colorSeletionBorder; 

		boolean isSelected = false;
		boolean isPointerPressed = false;
		ENAnimation animShainOnCard,animShainOnCardDown;
		int waitTimeInMiliSecond;
		long lastTime ;

		/**
		 * Centres the city name and the "done / total" text in shapes 0 and 1 of layer 1, frame 0.
		 * The first shine starts 200 to 500 ms after creation: with a 3000 ms wait and a 300 ms
		 * draw, lastTime is set 2700 ms in the past.
		 */
		public PlaceBanner(byte CITY_TYPE, int ROUND_COMPLITED, int TOTAL_ROUND, Control control) {
			boxSmall = control;
			strPlace = StringConstant.getCityName(CITY_TYPE);
			strMapCompleted = ROUND_COMPLITED + " / " + TOTAL_ROUND;
			stateSelected = STATE_NOT_SELECTED;
			enAnimPlace = HorizonDriveCanvas.getENAnimGroupMenuBgEffect().getAnimation(2).clone();
			animShainOnCard = HorizonDriveCanvas.getENAnimGroupMenuBgEffect().getAnimation(17).clone();
			animShainOnCard.reset();
			animShainOnCardDown = HorizonDriveCanvas.getENAnimGroupMenuBgEffect().getAnimation(26).clone();
			animShainOnCardDown.reset();
			waitTimeInMiliSecond = com.garlevel.util.Util.getRandomNumber(2500, 5000) ;
			lastTime = System.currentTimeMillis() - ((waitTimeInMiliSecond ) - com.garlevel.util.Util.getRandomNumber(200  , 500));
			rectPlace = (APRectShape) ((ENTimeFrame) ((ENLayer) enAnimPlace.getLayers().get(1)).getTimeFrames().get(0)).getShapes().get(0);
			APRectShape rectR = (APRectShape) ((ENTimeFrame) ((ENLayer) enAnimPlace.getLayers().get(1)).getTimeFrames().get(0)).getShapes().get(1);

			Constant.GFONT_ARIAL.setColor(13);
			xPlace = rectPlace.getX() + ((((int) rectPlace.getWidth()) - Constant.GFONT_ARIAL.getStringWidth(strPlace)) >> 1);
			yPlace = rectPlace.getY() + ((((int) rectPlace.getHeight()) - Constant.GFONT_ARIAL.getStringHeight(strPlace)) >> 1);
			Constant.GFONT_ARIAL.setColor(9);
			xRound = rectR.getX() + ((((int) rectR.getWidth()) - Constant.GFONT_ARIAL.getStringWidth(strMapCompleted)) >> 1);
			yRound = rectR.getY() + ((((int) rectR.getHeight()) - Constant.GFONT_ARIAL.getStringHeight(strMapCompleted)) >> 1);

			setBorderThickness(0);
		}

		/**
		 * Unless locked, the banner moves to SELECTED when its parent is selected, it is pressed,
		 * or its indicator was selected elsewhere, and otherwise back to NOT_SELECTED. It then
		 * draws the animation frame and text colours for that state, the lock shade, and the timed
		 * shine.
		 */
		@Override
		public void paint(Canvas g, Paint p) {

			if (stateSelected != STATE_LOCK_SELECTED) {

				// Clears a stale press once the main pointer has been released.
				if(!isPointerPressedMain && isPointerPressed){
					isPointerPressed = false;
				}
				
				if (getParent().isSelected() || isPointerPressed) {
					// On entry to SELECTED the normal border is applied and then replaced by the
					// selection border just below.
					if (stateSelected != STATE_SELECTED) {
						isPointerPressed = true;
						stateSelected = STATE_SELECTED;
						getParent().setBorderColor(colorBorder);
						boxSmall.setSelected(true);
						isSelected = true; 
					}

					getParent().setBorderColor(colorSeletionBorder);

					if (!boxSmall.isSelected()) {
						boxSmall.setSelected(true);
					}
				} else if (boxSmall.isSelected() && !isSelected) {

					if (stateSelected != STATE_SELECTED) {
						stateSelected = STATE_SELECTED;
						getParent().setBorderColor(colorSeletionBorder);
					}

				} else {

					// Leaving SELECTED restores the normal border and deselects the indicator.
					if (stateSelected != STATE_NOT_SELECTED) {
						getParent().setBorderColor(colorBorder);
						stateSelected = STATE_NOT_SELECTED;
						boxSmall.setSelected(false);
						isSelected = false;
					}
				}

			}

			// Animation frames 1, 0 and 2 correspond to selected, not selected and locked.
			switch (stateSelected) {
			case STATE_SELECTED:
				enAnimPlace.renderScane(g, 0, 0, 1, HorizonDriveCanvas.getENAnimGroupMenuBgEffect(), 0, p, false, 0);
				Constant.GFONT_ARIAL.setColor(22);
				Constant.GFONT_ARIAL.drawString(g, strPlace, xPlace, yPlace, 0, p);
				Constant.GFONT_ARIAL.setColor(23);
				Constant.GFONT_ARIAL.drawString(g, strMapCompleted, xRound, yRound, 0, p);
				break;

			case STATE_NOT_SELECTED:
				enAnimPlace.renderScane(g, 0, 0, 0, HorizonDriveCanvas.getENAnimGroupMenuBgEffect(), 0, p, false, 0);
				Constant.GFONT_ARIAL.setColor(13);
				Constant.GFONT_ARIAL.drawString(g, strPlace, xPlace, yPlace, 0, p);
				Constant.GFONT_ARIAL.setColor(9);
				Constant.GFONT_ARIAL.drawString(g, strMapCompleted, xRound, yRound, 0, p);
				break;
			default:
				enAnimPlace.renderScane(g, 0, 0, 2, HorizonDriveCanvas.getENAnimGroupMenuBgEffect(), 0, p, false, 0);

				Constant.GFONT_ARIAL.setColor(13);
				Constant.GFONT_ARIAL.drawString(g, strPlace, xPlace, yPlace, 0, p);
				Constant.GFONT_ARIAL.setColor(9);
				Constant.GFONT_ARIAL.drawString(g, strMapCompleted, xRound, yRound, 0, p);
				break;
			}

			if (stateSelected == STATE_LOCK_SELECTED) {
				p.setColor(0x88000000);
				// The shade starts at minus half the parent width, the same left edge used for the
				// top shine.
				GraphicsUtil.fillRect(-(getParent().getWidth() >> 1), 0, getParent().getWidth(), getParent().getHeight(), g, p);

			}
			
			// Once the wait has passed, both shines play together; when the top one finishes, both
			// reset and the wait starts again.
			if(System.currentTimeMillis() - lastTime > waitTimeInMiliSecond){
				animShainOnCard.render(g, -(getParent().getWidth()>>1), 0,  HorizonDriveCanvas.getENAnimGroupMenuBgEffect(), p,
						false);
			animShainOnCardDown.render(g, (getParent().getWidth()>>1), getParent().getHeight(),  HorizonDriveCanvas.getENAnimGroupMenuBgEffect(), p,
					false);
				if(animShainOnCard.isAnimOver()){
					animShainOnCard.reset();
					animShainOnCardDown.reset();
					lastTime = System.currentTimeMillis();
				}
			}
			
		}

		@Override
		public int getPreferredHeight() {
			// A fixed minimal size; the banner draws relative to its parent's size instead.
			return 10;
		}

		@Override
		public int getPreferredWidth() {
			return 10;
		}

		public String getPlace() {
			return strPlace;
		}

		public String getRound() {
			return strMapCompleted;
		}

		public void setPlace(String place) {
			strPlace = place;
		}

		public void setRound(String round) {
			strMapCompleted = round;
		}

		public byte getStateSelected() {
			return stateSelected;
		}

		public void setStateSelected(byte stateSelected) {
			this.stateSelected = stateSelected;
		}

		/**
		 * Locked banners make their parent unselectable, and the others make it selectable, each
		 * with its own fixed border colour. The resulting border and selection colours are saved
		 * for paint to switch between.
		 */
		@Override
		public void init() {
			if (stateSelected == STATE_LOCK_SELECTED) { 
				getParent().setSelectable(false);
				getParent().setBorderColor(0xff222222);
			} else {
				getParent().setSelectable(true);
				getParent().setBorderColor(0xff003182);
			}

			colorBorder = getParent().getBorderColor();
			colorSeletionBorder = getParent().getSelectionBorderColor();
		}

		@Override
		public int getClassCode() {
			return 0;
		}

		@Override
		public void setZoomOnSelection(boolean isZoomOnSelection) {

		}

	}
}
