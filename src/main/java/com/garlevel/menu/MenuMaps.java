/*
 * Runs the track-selection menu for the current city. load() builds a layout from
 * "/menu_maps.menuex" and then wires control ids to track indices. reset() fills the layout's ten
 * track entries with lap and km counts, best times and opponent times, and it places a Maps, a
 * CityBG and unlock buttons into wrapper controls. paint() draws a rotating background, the
 * layout, a city strip and at most one overlay. Input goes first to whichever overlay flag is set:
 * profile, daily reward or unlock map. load() must run before reset() and paint(), and
 * opponentPlayersList must hold entries for indices 0 to 9 before setSeting, setValuesOneByOne or
 * mapSelected read it.
 */
package com.garlevel.menu;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;

import com.garlevel.adssdk.apponadaptor.TriggerAdsScreen;
import com.garlevel.animlib.ENAnimation;
import com.garlevel.animlib.ENLayer;
import com.garlevel.animlib.ENTimeFrame;
import com.garlevel.animlib.basicelements.APRectShape;
import com.garlevel.bluetooth.BluetoothChat;
import com.garlevel.f1racing.Constant;
import com.garlevel.f1racing.car.CarHero;
import com.garlevel.fog.FogManager;
import com.garlevel.gtantra.GTantra;
import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.helper.SoundManager;
import com.garlevel.horizondrive.HelpHandIndication;
import com.garlevel.horizondrive.HorizonDriveCanvas;
import com.garlevel.horizondrive.HorizonDriveMidlet;
import com.garlevel.horizondrive.OpponentPlayers;
import com.garlevel.horizondrive.background.BGSeting;
import com.garlevel.horizondrive.background.BackGround;
import com.garlevel.horizondrive.road.AbilitiesOfCharecterManagement;
import com.garlevel.horizondrive.road.MapMini;
import com.garlevel.horizondrive.road.StringConstant;
import com.garlevel.miniframework.Control;
import com.garlevel.miniframework.Event;
import com.garlevel.miniframework.EventManager;
import com.garlevel.miniframework.ResourceManager;
import com.garlevel.miniframework.ScrollableContainer;
import com.garlevel.miniframework.controls.CustomControl;
import com.garlevel.miniframework.controls.ImageControl;
import com.garlevel.miniframework.controls.MultilineTextControl;
import com.garlevel.miniframework.controls.TextControl;
import com.garlevel.util.ImageLoadInfo;
import com.garlevel.util.Resources;
import com.garlevel.util.Util;

import java.util.ArrayList;

/**
 * Single shared instance, reached through getInstance, whose fields persist between visits to the
 * menu; reset() rebuilds the per-city parts on each visit.
 */
public class MenuMaps {

	/**
	 * Horizontal anchor of the "Select Track" banner animation; load() sets it to the screen
	 * centre.
	 */
	int xCitySelection = 0;
	/**
	 * Index 0 to 9, within the current city, of the track last chosen in mapSelected; it is also
	 * passed to the BGSeting colour setters.
	 */
	public static byte MAP_SELECTED;
	ENAnimation enAnimBg = null;
	ENAnimation enAnimCitySelection = null;
	/**
	 * Degrees added to rotation on each paint call; rotation wraps back to 0 at 360, so one full
	 * turn takes 3600 frames.
	 */
	float speedRoatation = .1f;
	float rotation = 0f;
	

	ENAnimation enAnimPoly;
	/**
	 * Strip animation cloned in init(); its first-frame shapes on layer 1 decide where the city
	 * name and the completion count are drawn.
	 */
	ENAnimation enAnimPlace;

	int yCitySelection; // this is the starting position of the selection custom
						// wrapper

	int x;
	int y;

	/**
	 * Root layout; every control in this class is found in it by numeric id.
	 */
	ScrollableContainer containerMenuMaps;
	/**
	 * Control 154; reset() empties it and adds a fresh CityBG, so only one CityBG is ever inside
	 * it.
	 */
	ScrollableContainer containerBGCity;
	/**
	 * Absolute top of containerBGCity; the edge-shading rectangle and the place strip are
	 * positioned from it.
	 */
	int yCityBg;

	/**
	 * Control 1; reset() sets its single-selectable index so that the current or newly unlocked
	 * track is scrolled into view.
	 */
	ScrollableContainer container1 = null;
	/**
	 * First shape of layer 1, frame 0, of the city-selection animation; the banner text is centred
	 * inside it.
	 */
	APRectShape rectCitySelectionCollisionBox;
	String strSelectionCity = "Select Track";
	/**
	 * Opponents indexed by track 0 to 9 of the current city; mapSelected and setSeting read them
	 * with get(i).
	 */
	public ArrayList<OpponentPlayers> opponentPlayersList = new ArrayList<OpponentPlayers>();
	/**
	 * Set by pointerPressed when the profile area is hit; while it is true, pointer input and
	 * painting go to MenuProfile.
	 */
	public boolean isMenuProfile = false;

	// BG shifting variable
	float[] yAdd = { 0, 0 };

	/**
	 * Uniform scale for CityBG, in spite of its name. reset() sets it to screen width divided by
	 * the first background layer's width, minus 0.1; for example 800 / 1600 = 0.5 becomes 0.4.
	 */
	float yScale = .4f;
	int xPlace;
	int yPlace;
	int xPlaceStrip;
	int yPlaceStrip;
	/**
	 * Completed-track count for this city, from 0 to 10, set by reset(); mapSelected treats the
	 * track with this index as the one still to unlock.
	 */
	byte mapCompleted;
	/**
	 * Text such as "3 / 10" drawn on the place strip.
	 */
	String strMapCompleted;
	/**
	 * Offsets of the completion text inside the strip, computed by init().
	 */
	int xMapCompleted;
	int yMapCompleted;
	/**
	 * Height of containerBGCity, taken in reset().
	 */
	float heightBGCity = 100;

	String strPlace;

	private static MenuMaps menuMaps;

	/**
	 * Full-screen vertical gradient used by fillGradientRect; paintGrdientOnCity darkens the left
	 * and right edges of the city preview.
	 */
	Paint paintGrdient = new Paint();
	Paint paintGrdientOnCity = new Paint();
	/**
	 * While true, the unlock-map overlay receives input and is painted; mapSelected sets it and
	 * backPressed clears it.
	 */
	private boolean isMenuUnlockNewMap;

	/**
	 * Set from MenuDailyReward.load in reset(); while true, the daily reward overlay wins in
	 * paint, pointerReleased and pointerDragged.
	 */
	private boolean isMenuDailyReward;
	

	/**
	 * Private, so the only instance comes from getInstance.
	 */
	private MenuMaps() {
	}

	/**
	 * Creates the instance lazily on first call, without synchronisation.
	 */
	public static MenuMaps getInstance() {
		if (menuMaps == null) {
			menuMaps = new MenuMaps();
		}
		return menuMaps;
	}

	/**
	 * Setup that reset() depends on. Effect animations 3 and 1 are cloned so this menu has its own
	 * playback state, while the background animation is taken shared. Fonts and images go into
	 * ResourceManager slots 0 to 4 before the layout is parsed.
	 */
	public void load() {
		MenuUnlockNewMap.getInstance().load();
		enAnimPoly = HorizonDriveCanvas.getENAnimGroupMenuBgEffect().
				getAnimation(3).clone();
		

		enAnimBg = HorizonDriveCanvas.getENAnimGroupMenuBg().getAnimation(0);

		enAnimCitySelection = HorizonDriveCanvas.getENAnimGroupMenuBgEffect().
				getAnimation(1).clone();
		x = Constant.WIDTH >> 1;
		xCitySelection = x;
		y = Constant.portSingleValueOnHeight(5);
		// Builds both gradient paints once, from the screen size and menu colours at this moment.
		fillPaintGradientValues();

		Constant.IMG_PROFILE_BOT.loadImage();

		Bitmap img1 = Constant.IMG_PROFILE_BOT.getImage();
		// The bot profile image is resized to 58 by 58 height-ported units and registered in image
		// slot 4.
		img1 = Util.getResizedBitmap(img1, Constant.portSingleValueOnHeight(58), Constant.portSingleValueOnHeight(58));

		ResourceManager.getInstance().setFontResource(0, Constant.GFONT_ARIAL);
		ResourceManager.getInstance().setImageResource(0,
				Constant.IMG_DOT0.getImage());
		ResourceManager.getInstance().setImageResource(1,
				Constant.IMG_DOT1.getImage());
		ResourceManager.getInstance().setImageResource(2,
				Constant.IMG_BUTTON_BG.getImage());
		ResourceManager.getInstance().setImageResource(3,
				Constant.IMG_BUTTON_BACK.getImage());
		ResourceManager.getInstance().setImageResource(4, img1);
		try {
			// The layout is loaded with a 480 by 320 design size together with the real screen
			// size and the touch setting.
			containerMenuMaps = (ScrollableContainer) com.garlevel.miniframework.Util
					.loadContainer(GTantra.getFileByteData("/menu_maps.menuex",HorizonDriveMidlet.getInstance()), 480, 320, Constant.WIDTH,
							Constant.HEIGHT, Constant.ISTOUCH);

			// Must come after loadContainer, because setTextFont looks up controls in
			// containerMenuMaps.
			setTextFont();
			// Only event id 4 is handled. Track entries start at id 2 and step by 14, so the
			// source id maps to index (id - 2) / 14: 2 is 0, 16 is 1, up to 128, which is 9. Id
			// 153 is the back control.
			containerMenuMaps.setEventManager(new EventManager() {
				public void event(Event event) {
					if (event.getEventId() == 4) {
						switch (event.getSource().getId()) {
						case 2:
							// During the first-level tutorial, picking track 0 turns off the hand
							// hint.
							if (Constant.CURRENT_LEVEL_ID == 0 && HelpHandIndication.getInstance().isActive()) {
								HelpHandIndication.getInstance().setActive(false);
							}
							mapSelected((byte) 0);
							break;
						case 16:
							mapSelected((byte) 1);
							break;
						case 30:
							mapSelected((byte) 2);
							break;
						case 44:
							mapSelected((byte) 3);
							break;
						case 58:
							mapSelected((byte) 4);
							break;
						case 72:
							mapSelected((byte) 5);
							break;
						case 86:
							mapSelected((byte) 6);
							break;
						case 100:
							mapSelected((byte) 7);
							break;
						case 114:
							mapSelected((byte) 8);
							break;
						case 128:
							mapSelected((byte) 9);
							break;
						case 153:
							// Back is ignored while the tutorial hint is active on level 0.
							if (Constant.CURRENT_LEVEL_ID == 0	&& HelpHandIndication.getInstance().isActive()) {
								return;
							}
							SoundManager.getInstance().playSound(15);
							// A Bluetooth host sends game-state message (11, 100) before switching
							// to state 10; a guest only switches.
							if (Constant.IS_BLUETOOTH_CONNECTING_ON) {
								if (!Constant.IS_BLUETOOTH_GUEST) {
									BluetoothChat
											.getInstance().sendMessageGameState((byte) 11,100);
								}
							}
							HorizonDriveCanvas.getInstance().setGameState(
									(byte) 10);
							break;

						}
					}
				}
			});
		} catch (Exception e) {
			// Any exception is printed and load returns normally.
			e.printStackTrace();
		}
	}
	

	/**
	 * Rebuilds the per-city view each time the menu is entered. The layout controls, opponent list
	 * and MenuWin times must already exist.
	 */
	public void reset() {
		isMenuProfile = false;
		// The daily reward overlay is only considered when a reward day is set and at least two
		// challenges are unlocked; otherwise isMenuDailyReward keeps its earlier value.
		if(  HorizonDriveCanvas.rewardDay != -1 && Constant.MAX_UNLOCAKED_CHALLANGES >= 2)
			{
			isMenuDailyReward = MenuDailyReward.getInstance().load(HorizonDriveCanvas.rewardDay);
			
		}
		
		// Challenges unlocked past this city's first level; for example, 23 unlocked in city 2
		// gives 3. A Bluetooth guest is forced to 10, so every track shows as completed.
		int mapCompletedTemp = Constant.MAX_UNLOCAKED_CHALLANGES
				- Constant.CITY_TYPE * 10;
		if (Constant.IS_BLUETOOTH_CONNECTING_ON) {
			if (Constant.IS_BLUETOOTH_GUEST) {
				mapCompletedTemp = 10;
			}
		}

		isMenuUnlockNewMap = false;
		// Clamps to 0 to 10. Values below 1 become 0 and values of 10 or more become 10; the % 10
		// leaves 1 to 9 unchanged.
		if (mapCompletedTemp < 1) {
			mapCompletedTemp = 0;
		} else if (mapCompletedTemp >= 10) {
			mapCompletedTemp = 10;
		} else {
			mapCompletedTemp = mapCompletedTemp % 10;
		}

		// Removing children here drops the previous CityBG before a new one is added further down.
		containerBGCity = (ScrollableContainer) com.garlevel.miniframework.Util
				.findControl(containerMenuMaps, 154);
		containerBGCity.removeAll();
		yCityBg = com.garlevel.miniframework.Util.getActualY(containerBGCity);

		// Each city type loads its own background layers, and unknown types fall back to the type
		// 0 set. yScale fits the first layer's width to the screen.
		switch (Constant.CITY_TYPE) {
		case 0:
			BackGround.getInstance().load(
					new ImageLoadInfo[] { Constant.IMG_BG_TREE,
							Constant.IMG_BG_HILL }, null, false);
			yScale = ((float) Constant.WIDTH / (float) BackGround.getInstance()
					.getBgLayer()[0].getWidthImg());
			break;
		case 1:
			BackGround.getInstance().load(
					new ImageLoadInfo[] { Constant.IMG_BG_EGYPT_1,
							Constant.IMG_BG_EGYPT_2 }, null, false);
			yScale = ((float) Constant.WIDTH / (float) BackGround.getInstance()
					.getBgLayer()[0].getWidthImg());
			break;

		case 2:
			BackGround.getInstance().load(new ImageLoadInfo[] { Constant.IMG_BG_TAJ },
					Constant.IMG_BG_SUN, true);
			yScale = ((float) Constant.WIDTH / (float) BackGround.getInstance()
					.getBgLayer()[0].getWidthImg());
			break;
		case 3:

			BackGround.getInstance().load(new ImageLoadInfo[] { Constant.IMG_BG_DUBAI },
					null, false);
			yScale = ((float) Constant.WIDTH / (float) BackGround.getInstance()
					.getBgLayer()[0].getWidthImg());
			break;
		case 4:
			BackGround.getInstance().load(
					new ImageLoadInfo[] { Constant.IMG_BG_ICE_1,
							Constant.IMG_BG_ICE_2 }, null, false);
			yScale = ((float) Constant.WIDTH / (float) BackGround.getInstance()
					.getBgLayer()[0].getWidthImg());
			break;
		default:
			BackGround.getInstance().load(
					new ImageLoadInfo[] { Constant.IMG_BG_TREE,
							Constant.IMG_BG_HILL }, null, false);
			yScale = ((float) Constant.WIDTH / (float) BackGround.getInstance()
					.getBgLayer()[0].getWidthImg());
			break;
		}

		BackGround.getInstance().reset(200000);
		// The 0.1 shrinks the fitted preview slightly.
		yScale = yScale - .1f;

		heightBGCity = containerBGCity.getHeight();
		containerBGCity.setBorderThickness(Constant
				.portSingleValueOnHeightMenu(1));
		containerBGCity.setBorderColor(0);

		container1 = (ScrollableContainer) com.garlevel.miniframework.Util
				.findControl(containerMenuMaps, 1);

		// take the map index of the current level and set it as current selection

		int cilyId = Constant.CURRENT_LEVEL_ID % 10;

		// For a current level in this city or later, indices above 3 are scrolled to, capped at 7.
		// When the index is already 7 it is set to 6 first, so the final call always moves from a
		// different value.
		if (Constant.CURRENT_LEVEL_ID >= Constant.CITY_TYPE * 10) {

			if (cilyId > 3) {
				container1.setSingleSelectable(true);
				if (cilyId < 7) {
					container1.setSingleSelectableIndex(cilyId);
				} else {
					if (container1.getSingleSelectableIndex() == 7) {
						container1.setSingleSelectableIndex(6);
					}
					container1.setSingleSelectableIndex(7);
				}
			}
		}

		((ImageControl) com.garlevel.miniframework.Util.findControl(
				containerMenuMaps, 153)).setDownPressedEffect(true, 5);

		yCitySelection = Constant.portSingleValueOnHeight(20);

		rectCitySelectionCollisionBox = (APRectShape) ((ENTimeFrame) ((ENLayer) enAnimCitySelection
				.getLayers().get(1)).getTimeFrames().get(0)).getShapes()
				.get(0);

		strPlace = StringConstant.getCityName(Constant.CITY_TYPE);
		// Shows the clamped count, for example "3 / 10".
		strMapCompleted = mapCompletedTemp + " / 10";
		mapCompleted = (byte) mapCompletedTemp;

		// When more than ten challenges lie past this city's start, the next city is open. Passing
		// 11 makes indexMap - 1 equal 10, which matches no track, so setSeting treats all ten as
		// completed and adds no unlock button. With exactly 10, track 9 is still treated as
		// current.
		if (Constant.MAX_UNLOCAKED_CHALLANGES - Constant.CITY_TYPE * 10 > 10) {
			mapCompletedTemp = 11;
		}
		setSeting(mapCompletedTemp);

		// The unlock hint (control 155) is shown only when no track of this city is completed, and
		// paint makes it blink.
		if (mapCompleted==0) {
			if (mulText155 == null)
				mulText155 = (MultilineTextControl) com.garlevel.miniframework.Util.findControl(containerMenuMaps, 155);
			mulText155.setText(StringConstant.getUnlockNewCityMap());
			mulText155.setVisible(true);
		}
		else {
			mulText155 = (MultilineTextControl) com.garlevel.miniframework.Util
		.findControl(containerMenuMaps, 155);
			mulText155.setVisible(false);
		}

		// Each wrapper with id 6 + i * 14 (6, 20, up to 132) gets a new Maps with the 1-based map
		// number. The last unlocked track (i == mapCompletedTemp - 1, for example i = 2 when 3 are
		// unlocked) is marked new if it has no recorded time.
		for (int i = 0; i < 10; i++) {
			Maps maps = new Maps(i + 1);
			ScrollableContainer wrapper = (ScrollableContainer) com.garlevel.miniframework.Util
					.findControl(containerMenuMaps, 6 + i * 14);
			wrapper.removeAll();
			wrapper.addChildren(maps);
			if (i == mapCompletedTemp - 1) {
				if (MenuWin.getInstance().timesInLevel[Constant.CITY_TYPE * 10
						+ i] <= 0) {
					maps.isNew = true;
				}
			}
		}

		// Clipping keeps the scaled city background inside the preview box.
		containerBGCity.addChildren(new CityBG());
		containerBGCity.setClipData(true);

		// Right after a map unlock, the view scrolls to the newly unlocked index: MAX % 10,
		// reduced by one when above 2, with the same rules as above. The flag is then cleared, so
		// this happens once per unlock.
		if (MenuUnlockNewMap.getInstance().isActivited) {
			cilyId = Constant.MAX_UNLOCAKED_CHALLANGES % 10;

			if (cilyId > 2) {
				cilyId -= 1;
			}

			if (cilyId > 3) {
				container1.setSingleSelectable(true);
				if (cilyId < 7) {
					container1.setSingleSelectableIndex(cilyId);
				} else {
					if (container1.getSingleSelectableIndex() == 7) {
						container1.setSingleSelectableIndex(6);
					}
					container1.setSingleSelectableIndex(7);
				}
				container1.setSingleSelectable(true);
			}

			MenuUnlockNewMap.getInstance().isActivited = false;
		}

		// Must follow the assignment of strPlace and strMapCompleted, because init() centres those
		// strings.
		init();
		try {
			// Puts the ad trigger at the bottom-right corner, inset by 1.3 times its own size; any
			// exception is ignored.
			TriggerAdsScreen.getInstance().setXYTriggerAds((int) 
					(Constant.WIDTH   - TriggerAdsScreen.getInstance().rectTriggerAds.getWidth() * 1.3f), 
					Constant.HEIGHT - (int) (TriggerAdsScreen.getInstance().rectTriggerAds.getHeight() * 1.3f) );
		} catch (Exception e) {
		}

		com.garlevel.miniframework.Util.reallignContainer(containerMenuMaps);

	}

	/**
	 * Starts a race on track mapSelected, or opens the unlock overlay. Offline with a single
	 * unlocked challenge, only track 0 responds. Tapping the track whose index equals mapCompleted
	 * when more than 3 are unlocked, or any track above 2 when fewer than 4 are unlocked, opens
	 * the unlock overlay instead; a Bluetooth guest skips this check.
	 */
	public void mapSelected(byte mapSelected) {
		if (!Constant.IS_BLUETOOTH_CONNECTING_ON
				&& Constant.MAX_UNLOCAKED_CHALLANGES == 1 && mapSelected > 0) {
			return;
		} else if ((mapSelected == mapCompleted
				&& Constant.MAX_UNLOCAKED_CHALLANGES > 3 || (mapSelected > 2 && Constant.MAX_UNLOCAKED_CHALLANGES < 4))
				&& (!Constant.IS_BLUETOOTH_CONNECTING_ON || !Constant.IS_BLUETOOTH_GUEST)) {
			MenuUnlockNewMap.getInstance().reset();
			isMenuUnlockNewMap = true;
			return;
		}
		// The level id combines city and track, for example city 2 and track 4 give 24.
		Constant.CURRENT_LEVEL_ID = Constant.CITY_TYPE * 10 + mapSelected;
		CarHero.TIME_STORED_LEVEL = MenuWin.getInstance().timesInLevel[Constant.CURRENT_LEVEL_ID];
		SoundManager.getInstance().playSound(15);
		MAP_SELECTED = mapSelected;
		// Sky gradient, ground, road and lane colours all follow the chosen track index, and the
		// city preview switches to the new gradient.
		Constant.COLORS_BG_GRADIENT=BGSeting.getGradientBGColors(mapSelected);
		
		BGSeting.setGroundColors(MAP_SELECTED);
		BGSeting.setRoadColor(MAP_SELECTED);
		BGSeting.setRoadLaneColor(MAP_SELECTED);
		containerBGCity.setColorGradiantBgUse(true);
		
		containerBGCity.setColorGradiant(Constant.COLORS_BG_GRADIENT);
		// Over Bluetooth, the host sends (11, index), and both sides build an opponent from the
		// friend's name and the bot image and go to state 12. Offline, the list entry at the same
		// index is the opponent and the state becomes 13.
		if (Constant.IS_BLUETOOTH_CONNECTING_ON) {
			if (!Constant.IS_BLUETOOTH_GUEST) {
				BluetoothChat.getInstance().sendMessageGameState((byte) 11,
						mapSelected);
			}
			OpponentPlayers players = new OpponentPlayers(mapSelected,
					Constant.STR_NAME_FRIEND, 0, null,
					Constant.IMG_PROFILE_BOT.getImage(), 0);
			MenuObjective.getInstance().setOpponentPlayers(players);
			HorizonDriveCanvas.getInstance().setGameState(
					(byte) 12);

		} else {
			MenuObjective.getInstance().setOpponentPlayers(
					opponentPlayersList.get(mapSelected));
			HorizonDriveCanvas.getInstance().setGameState(
					(byte) 13);
		}

	}

	/**
	 * Clones strip animation 2 and centres the city name in shape 0 and the completion text in
	 * shape 1 of layer 1, frame 0. Since - binds tighter than >>, the offset is (width -
	 * textWidth) / 2; for example x 10, width 200 and text 120 give 50.
	 */
	private void init() {
		enAnimPlace = HorizonDriveCanvas.getENAnimGroupMenuBgEffect()
				.getAnimation(2).clone();
		ENLayer layer = (ENLayer) enAnimPlace.getLayers().get(1);
		APRectShape shape = (APRectShape) ((ENTimeFrame) layer.getTimeFrames()
				.get(0)).getShapes().get(0);
		APRectShape shape1 = (APRectShape) ((ENTimeFrame) layer.getTimeFrames()
				.get(0)).getShapes().get(1);

		Constant.GFONT_ARIAL.setColor(13);
		xPlace = shape.getX()
				+ ((int) shape.getWidth() - Constant.GFONT_ARIAL
						.getStringWidth(strPlace) >> 1);
		yPlace = shape.getY()
				+ ((int) shape.getHeight() - Constant.GFONT_ARIAL
						.getStringHeight(strPlace) >> 1);

		Constant.GFONT_ARIAL.setColor(9);
		xMapCompleted = shape1.getX()
				+ ((int) shape1.getWidth() - Constant.GFONT_ARIAL
						.getStringWidth(strMapCompleted) >> 1);
		yMapCompleted = shape1.getY()
				+ ((int) shape1.getHeight() - Constant.GFONT_ARIAL
						.getStringHeight(strMapCompleted) >> 1);

		// The strip is anchored 150 width-ported units from the left and 20 height-ported units
		// below the top of the city preview.
		xPlaceStrip = Constant.portSingleValueOnWidth(150);
		yPlaceStrip = yCityBg + Constant.portSingleValueOnHeight(20);
	}

	/**
	 * Hint text control 155. setTextFont and reset look it up, and paint blinks it while it is
	 * visible.
	 */
	MultilineTextControl mulText155;

	/**
	 * Styles the ten entries once, after loading. Entry i owns a block of ids from 2 + i * 14. For
	 * i of 1 or more, the later ids shift by one (a = 1); for example the best-time label is 13
	 * for i = 0 and 28 for i = 1.
	 */
	private void setTextFont() {
		mulText155 = (MultilineTextControl) com.garlevel.miniframework.Util
				.findControl(containerMenuMaps, 155);

		mulText155.setPallate(9);
		mulText155.setVisible(false);

		for (int i = 0; i < 10; i++) {
			// On "lres" or "mres" resources, each entry wrapper is widened by 30 percent.
			if (Util.equalsIgnoreCase("lres", Resources.getResDirectory())
					|| Util.equalsIgnoreCase("mres", Resources
							.getResDirectory())) {

				Control tc1 = com.garlevel.miniframework.Util
						.findControl(containerMenuMaps, 2 + i * 14);
				tc1.setWidth((int) (tc1.getWidth() * 1.3));
			}
			ScrollableContainer wrapper = (ScrollableContainer) com.garlevel.miniframework.Util
					.findControl(containerMenuMaps, 2 + i * 14);
			wrapper.setBgColor(0x03352755);
			wrapper.setAlfa(170);
			TextControl tc = (TextControl) com.garlevel.miniframework.Util
					.findControl(containerMenuMaps, 4 + i * 14);
			tc.setPallate(9);

			tc = (TextControl) com.garlevel.miniframework.Util.findControl(
					containerMenuMaps, 5 + i * 14);
			tc.setPallate(9);
			int a = 0;
			if (i >= 1) {
				a = 1;
			}
			tc = (TextControl) com.garlevel.miniframework.Util.findControl(
					containerMenuMaps, 13 + a + i * 14);
			tc.setPallate(4);

			tc = (TextControl) com.garlevel.miniframework.Util.findControl(
					containerMenuMaps, 14 + a + i * 14);
			tc.setPallate(9);

			tc = (TextControl) com.garlevel.miniframework.Util.findControl(
					containerMenuMaps, 9 + a + i * 14);
			tc.setPallate(9);

			tc = (TextControl) com.garlevel.miniframework.Util.findControl(
					containerMenuMaps, 11 + a + i * 14);
			tc.setPallate(4);

		}
	}

	/**
	 * Fills every entry for the given indexMap (1-based count of unlocked tracks, 0 when none, 11
	 * when the city is passed). It decides whether each entry is current, locked or open, and
	 * where unlock buttons go. Opponent entries at indices 0 to 9 are read in most branches.
	 */
	private void setSeting(int indexMap) {

		for (int i = 0; i < 10; i++) {
			TextControl tc = (TextControl) com.garlevel.miniframework.Util
					.findControl(containerMenuMaps, 4 + i * 14);
			// Element 0 is the lap count and element 1 is the kilometre count for track i.
			tc.setText(AbilitiesOfCharecterManagement.getLapAndKMInLevel(i)[0]
					+ " Laps");

			tc = (TextControl) com.garlevel.miniframework.Util.findControl(
					containerMenuMaps, 5 + i * 14);
			tc.setText(AbilitiesOfCharecterManagement.getLapAndKMInLevel(i)[1]
					+ " KM");
			int a = 0;
			if (i >= 1) {
				a = 1;
			}
			ScrollableContainer wrapper = (ScrollableContainer) com.garlevel.miniframework.Util
					.findControl(containerMenuMaps, 2 + i * 14);
			ScrollableContainer wrapper1 = (ScrollableContainer) com.garlevel.miniframework.Util
					.findControl(containerMenuMaps, 8 + i * 14);

			tc = (TextControl) com.garlevel.miniframework.Util.findControl(
					containerMenuMaps, 13 + a + i * 14);
			tc.setText("Your Best");

			tc = (TextControl) com.garlevel.miniframework.Util.findControl(
					containerMenuMaps, 14 + a + i * 14);
			tc.setText("--:--:--");

			// Entries at or past the current one go to the first branch, except for a guest. In
			// city 0 with fewer than 4 unlocked, tracks 1 and 2 fall through to the open branch.
			// For example, with MAX 1 and indexMap 1, track 0 is current, tracks 1 and 2 are open,
			// and tracks 3 and up are locked.
			if ((i >= indexMap - 1 && (Constant.CITY_TYPE != 0
					|| i == indexMap - 1
					|| Constant.MAX_UNLOCAKED_CHALLANGES >= 4 || i >= 3))
					&& (!Constant.IS_BLUETOOTH_CONNECTING_ON || !Constant.IS_BLUETOOTH_GUEST)) {

				// The current track shows the player's own best, a "New Challenger" label, a green
				// highlight, a selectable wrapper, a visible opponent panel and the opponent's
				// time.
				if (i == indexMap - 1) {
					// Your
					// best-----------------------------------------------------------

					long tick = 0;
					String result = "--:--:--";
					tick = MenuWin.getInstance().timesInLevel[Constant.CITY_TYPE
							* 10 + i];
					if (tick > 0) {
						// Minutes, seconds and hundredths of a second, each padded to two
						// digits. For example, 125340 gives "02: 05: 34".
						result = (tick / 60000 < 10 ? "0" + (tick / 60000)
								: (tick / 60000)) + ": "
								+ ((tick / 1000) % 60 < 10 ? "0"
										+ ((tick / 1000) % 60)
										: ((tick / 1000) % 60)) + ": "
								+ ((tick / 10) % 100 < 10 ? "0" + ((tick / 10) % 100)
										: ((tick / 10) % 100));
					}
					tc.setText(result);

					// New
					// challenger-----------------------------------------------------------
					tc = (TextControl) com.garlevel.miniframework.Util
							.findControl(containerMenuMaps, 11 + a + i * 14);

					if (Util.equalsIgnoreCase("lres", Resources
							.getResDirectory())) {
						tc.setText("New Challenger");
					} else {
						tc.setText("NEW CHALLENGER");
					}
					tc.setPallate(4);
					wrapper.setBorderColor(0xff09b040);
					wrapper.setBgColor(0xff062701);
					wrapper.setAlfaLayerOnTop(false);
					wrapper.setSelectable(true);
					wrapper1.setVisible(true);

					ScrollableContainer temp = (ScrollableContainer) com.garlevel.miniframework.Util
							.findControl(containerMenuMaps, 12 + a + i * 14);
					temp.setBgColor(0xff017a8d);

					// Your oponet
					// best---------------------------------------------------------------------------------------------
					tc = (TextControl) com.garlevel.miniframework.Util
							.findControl(containerMenuMaps, 9 + a + i * 14);
					long tik = opponentPlayersList.get(i).getTime();
					tc.setText((tik / 60000 < 10 ? "0" + (tik / 60000)
							: (tik / 60000))
							+ ": "
							+ ((tik / 1000) % 60 < 10 ? "0"
									+ ((tik / 1000) % 60) : ((tik / 1000) % 60))
							+ ": "
							+ ((tik / 10) % 100 < 10 ? "0" + ((tik / 10) % 100)
									: ((tik / 10) % 100)));
				} else {
					// A locked track gets a grey border, a dark overlay on top, no selection and a
					// hidden opponent panel.
					wrapper.setBorderColor(0xff666666);
					wrapper.setBgColor(0xff052755);
					wrapper.setAlfaLayerOnTop(true);
					wrapper.setSelectable(false);
					wrapper1.setVisible(false);

					ScrollableContainer temp = (ScrollableContainer) com.garlevel.miniframework.Util
							.findControl(containerMenuMaps, 12 + a + i * 14);
					temp.setBgColor(0xff017a8d);

				}

			} else {

				// Open or completed tracks show the player's best. The label reads "Last
				// Challenger" in palette 19 when this opponent was already beaten, found through
				// the offline flag or the online lookup; otherwise it reads "New Challenger".
				wrapper.setBorderColor(0xff000000);

				long tick = 0;
				String result = "--:--:--";
				tick = MenuWin.getInstance().timesInLevel[Constant.CITY_TYPE
						* 10 + i];
				if (tick > 0) {
					result = (tick / 60000 < 10 ? "0" + (tick / 60000)
							: (tick / 60000))
							+ ": "
							+ ((tick / 1000) % 60 < 10 ? "0"
									+ ((tick / 1000) % 60)
									: ((tick / 1000) % 60))
							+ ": "
							+ ((tick / 10) % 100 < 10 ? "0" + ((tick / 10) % 100)
									: ((tick / 10) % 100));
				}
				tc.setText(result);

				tc = (TextControl) com.garlevel.miniframework.Util.findControl(
						containerMenuMaps, 11 + a + i * 14);
				tc.setPallate(4);

				if (Util.equalsIgnoreCase("lres", Resources
						.getResDirectory())) {
					if ((!opponentPlayersList.get(i).isOnline() && (OpponentPlayers.raceDefetedOfflinePlayer[Constant.CITY_TYPE
									* 10 + i] == 1))
							|| OpponentPlayers
									.findRaceDefetedOnlinePlayer(
											opponentPlayersList.get(i)
													.getDeviceID(),
											Constant.CITY_TYPE * 10 + i)) {
						tc.setPallate(19);

						tc.setText("Last Challenger");

					} else {
						tc.setText("New Challenger");
					}
				} else {
					// Outside "lres", any exception during the beaten check falls back to the "New
					// Challenger" label.
					try {
						if ((!opponentPlayersList.get(i).isOnline() && (OpponentPlayers.raceDefetedOfflinePlayer[Constant.CITY_TYPE
										* 10 + i] == 1))
								|| ( opponentPlayersList != null &&  OpponentPlayers
										.findRaceDefetedOnlinePlayer(
												opponentPlayersList.get(i)
														.getDeviceID(),
												Constant.CITY_TYPE * 10 + i))) {
							tc.setPallate(19);

							tc.setText("LAST CHALLENGER");
						} else {
							tc.setPallate(4);
							tc.setText("NEW CHALLENGER");
						}
					} catch (Exception e) {
						tc.setPallate(4);
						tc.setText("NEW CHALLENGER");
					}

				}

				// Opponent best time
				// -------------------------------------------------------------------------------------
				tc = (TextControl) com.garlevel.miniframework.Util.findControl(
						containerMenuMaps, 9 + a + i * 14);

				// Same format as the best time; for example 65430 gives "01: 05: 43".
				long tik = 0;
				tik = opponentPlayersList.get(i).getTime();

				tc.setText((tik / 60000 < 10 ? "0" + (tik / 60000)
						: (tik / 60000))
						+ ": "
						+ ((tik / 1000) % 60 < 10 ? "0" + ((tik / 1000) % 60)
								: ((tik / 1000) % 60))
						+ ": "
						+ ((tik / 10) % 100 < 10 ? "0" + ((tik / 10) % 100) : ((tik / 10) % 100)));

				wrapper1.setVisible(true);

				ScrollableContainer temp = (ScrollableContainer) com.garlevel.miniframework.Util
						.findControl(containerMenuMaps, 12 + a + i * 14);
				temp.setBgColor(0xff017a8d);

				wrapper.setBorderColor(0xff000000);
				wrapper.setBgColor(0xff052755);
				wrapper.setAlfaLayerOnTop(false);
				wrapper.setSelectable(true);

			}
			wrapper1.setSkipParentWrapSizeCalc(false);

			// Wrapper 156 + i is emptied and receives an unlock button only on the next track to
			// unlock (indexMap, when more than 3 are unlocked, and index 0 only when the unlocked
			// count is a multiple of 10) or on track 3 in city 0 with fewer than 4 unlocked. A
			// guest gets the wrapper hidden instead.
			ScrollableContainer bottumWrapper = (ScrollableContainer) com.garlevel.miniframework.Util
					.findControl(containerMenuMaps, 156 + i);

			bottumWrapper.removeAll();
			if ((i == indexMap && (indexMap != 0 && Constant.MAX_UNLOCAKED_CHALLANGES > 3))
					|| (i == indexMap && (indexMap == 0
							&& Constant.MAX_UNLOCAKED_CHALLANGES % 10 == 0 && Constant.MAX_UNLOCAKED_CHALLANGES > 3))
					|| (i == 3 && Constant.MAX_UNLOCAKED_CHALLANGES < 4 && Constant.CITY_TYPE == 0)) {

				if (Constant.IS_BLUETOOTH_CONNECTING_ON
						&& Constant.IS_BLUETOOTH_GUEST) {
					bottumWrapper.setVisible(false);
				} else {

					wrapper.setSelectable(true);
					wrapper.setAlfaLayerOnTop(false);
					// The button is added before init(), because init() reads and resizes its
					// parent; the best-time texts are blanked to make room.
					ButtonUnlockNewMap newbutton = new ButtonUnlockNewMap();
					bottumWrapper.addChildren(newbutton);
					newbutton.init();
					bottumWrapper.setVisible(true);

					tc = (TextControl) com.garlevel.miniframework.Util
							.findControl(containerMenuMaps, 13 + a + i * 14);
					tc.setText("");

					tc = (TextControl) com.garlevel.miniframework.Util
							.findControl(containerMenuMaps, 14 + a + i * 14);
					tc.setText("");

				}
			} else {

				bottumWrapper.setVisible(false);

			}

			// In the offline first-run tutorial (one challenge, level 0, city 0), only track 0
			// stays selectable, and the hand hint points at the right edge of its wrapper, at half
			// its height.
			if (!Constant.IS_BLUETOOTH_CONNECTING_ON
					&& Constant.MAX_UNLOCAKED_CHALLANGES == 1
					&& Constant.CURRENT_LEVEL_ID == 0
					&& Constant.CITY_TYPE == 0) {
				if (i == 0) {
					wrapper.setSelectable(true);
					int xt = com.garlevel.miniframework.Util.getActualX(wrapper);
					int yt = com.garlevel.miniframework.Util.getActualY(wrapper);
					HelpHandIndication
							.getInstance()
							.init(xt + wrapper.getWidth(), yt
									+ (wrapper.getHeight() >> 1), xt, yt,
									wrapper.getWidth(), wrapper.getHeight(),
									215, true);
				} else {
					wrapper.setSelectable(false);
				}
			}

		}
	}

	/**
	 * Refreshes one entry's opponent label, time and picture. Unlike setSeting, the beaten lookup
	 * uses indexMap directly as the level index. The picture is resized to the image control, and
	 * a null bitmap falls back to the bot image.
	 */
	public void setValuesOneByOne(int i, int indexMap, Bitmap opponentBmp) {
		int a = 0;
		if (i >= 1) {
			a = 1;
		}

		boolean isLastChallenger = OpponentPlayers
				.findRaceDefetedOnlinePlayer(
						opponentPlayersList.get(i).getDeviceID(), indexMap);
		TextControl tc = null;

		int TextID = 11 + a + i * 14;

		System.out.println("VOLLEYG TextID userIndex: " + i);
		System.out.println("VOLLEYG TextID a: " + a);
		System.out.println("VOLLEYG TextID: " + TextID);

		tc = (TextControl) com.garlevel.miniframework.Util.findControl(
				containerMenuMaps, TextID);
		tc.setPallate(4);

		if (Util.equalsIgnoreCase("lres", Resources.getResDirectory())) {
			if (isLastChallenger) {
				tc.setPallate(19);

				tc.setText("Last Challenger");

			} else {
				tc.setText("New Challenger");
			}
		} else {

			if (isLastChallenger) {
				tc.setPallate(19);

				tc.setText("LAST CHALLENGER");
			} else {
				tc.setText("NEW CHALLENGER");
			}

		}

		tc = (TextControl) com.garlevel.miniframework.Util.findControl(
				containerMenuMaps, 9 + a + i * 14);
		long tik = opponentPlayersList.get(i).getTime();
		tc.setText((tik / 60000 < 10 ? "0" + (tik / 60000) : (tik / 60000))
				+ ": "
				+ ((tik / 1000) % 60 < 10 ? "0" + ((tik / 1000) % 60)
						: ((tik / 1000) % 60))
				+ ": "
				+ ((tik / 10) % 100 < 10 ? "0" + ((tik / 10) % 100) : ((tik / 10) % 100)));

		ImageControl image = null;
		if (opponentBmp != null) {

			image = (ImageControl) com.garlevel.miniframework.Util.findControl(
					containerMenuMaps, 10 + (a + i * 14));
			opponentBmp = Util.resizeImageWithTransperency(opponentBmp,
					image.getWidth(), image.getHeight());
			image.setIcon(opponentBmp);

		} else {

			image = (ImageControl) com.garlevel.miniframework.Util.findControl(
					containerMenuMaps, 10 + (a + i * 14));
			Bitmap bmp = Util.resizeImageWithTransperency(
					Constant.IMG_PROFILE_BOT.getImage(), image.getWidth(),
					image.getHeight());
			image.setIcon(bmp);

		}

	}

	/**
	 * Checks in order: an active tutorial hint ignores back, then the profile closes, then the
	 * daily reward is claimed, then the unlock overlay closes with sound 24. Otherwise the menu
	 * returns to state 10, and a Bluetooth host first sends (11, 100).
	 */
	public void backPressed() {
		if (HelpHandIndication.getInstance().isActive()) {
			return;
		} else if (isMenuProfile) {
			isMenuProfile = false;
		} else if(isMenuDailyReward)
		{
			MenuDailyReward.getInstance().claim();
		}
		else if (isMenuUnlockNewMap) {
			SoundManager.getInstance().playSound(24);
			MenuMaps.getInstance().setMenuUnlockNewMap(false);
		} else {
			SoundManager.getInstance().playSound(15);
			if (Constant.IS_BLUETOOTH_CONNECTING_ON) {
				if (!Constant.IS_BLUETOOTH_GUEST) {
					BluetoothChat.getInstance().sendMessageGameState(
							(byte) 11,100);
				}
			}
			HorizonDriveCanvas.getInstance().setGameState(
					(byte) 10);
		}
	}

	/**
	 * Records the device as beaten on level index through OpponentPlayers.
	 */
	public static void setLastChallenger(int index, String deviceId) {
		OpponentPlayers.saveRaceDefetedOnlinePlayer(deviceId, index);
	}

	/**
	 * Replaces the list with ten "TRAINER" opponents for the current city, whose times come from
	 * raceTime[city * 10 + i]. It must run before setSeting, which reads entries by index.
	 */
	public void loadingOpponetData() {

		getInstance().opponentPlayersList.clear();

		for (int i = 0; i < 10; i++) {
			int level = Constant.CITY_TYPE * 10 + i;
			getInstance().opponentPlayersList.add(new OpponentPlayers(level,
					"TRAINER", OpponentPlayers.raceTime[Constant.CITY_TYPE * 10
							+ i], null, null, i));
		}
	}

	/**
	 * Clears every ResourceManager slot, including those load() registered.
	 */
	public void unload() {
		containerMenuMaps.cleanup();
		ResourceManager.getInstance().clear();
	}

	/**
	 * Draws the gradient and a translucent dark layer first. The background rotates about (x, y)
	 * between save and restore, so later draws stay unrotated. The layout follows, and rotation
	 * advances once per frame.
	 */
	public void paint(Canvas g, Paint paintObject) {

		fillGradientRect(0, 0, Constant.WIDTH, Constant.HEIGHT, g);

		paintObject.setColor(0x66000000);
		GraphicsUtil.fillRect(0, 0, Constant.WIDTH, Constant.HEIGHT, g,
				paintObject);

		g.save();
		g.rotate(rotation, x, y);
		enAnimBg.render(g, x, y, HorizonDriveCanvas.getENAnimGroupMenuBg(),
                paintObject, true);

		g.restore();

		enAnimCitySelection.renderScane(g, xCitySelection, yCitySelection, 0,
				HorizonDriveCanvas.getENAnimGroupMenuBgEffect(), 0, paintObject,
				false, 0);
		Constant.GFONT_ARIAL.setColor(0);
		// The banner text is centred in the collision box, offset by the banner's own position.
		Constant.GFONT_ARIAL
				.drawString(
						g,
						strSelectionCity,
						xCitySelection
								+ rectCitySelectionCollisionBox.getX()
								+ ((int) (rectCitySelectionCollisionBox
										.getWidth() - Constant.GFONT_ARIAL
										.getStringWidth(strSelectionCity)) >> 1),
						yCitySelection
								+ rectCitySelectionCollisionBox.getY()
								+ ((int) (rectCitySelectionCollisionBox
										.getHeight() - Constant.GFONT_ARIAL
										.getStringHeight(strSelectionCity)) >> 1),
						0, paintObject);

		containerMenuMaps.paintUI(g, paintObject);

		if ((rotation += speedRoatation) >= 360) {
			rotation = 0;
		}

		g.save();

		// Shades the preview edges with the horizontal edge gradient; the fourth argument is the
		// bottom coordinate, yCityBg plus the box height.
		g.drawRect(0, yCityBg, Constant.WIDTH,
				yCityBg + containerBGCity.getHeight(), paintGrdientOnCity);

		g.restore();

		enAnimPlace.renderScane(g, xPlaceStrip, yPlaceStrip, 1,
				HorizonDriveCanvas.getENAnimGroupMenuBgEffect(), paintObject,
				false, 0f);

		Constant.GFONT_ARIAL.setColor(22);
		Constant.GFONT_ARIAL.drawString(g, strPlace, xPlaceStrip + xPlace,
				yPlaceStrip + yPlace, 0, paintObject);

		Constant.GFONT_ARIAL.setColor(23);
		Constant.GFONT_ARIAL.drawString(g, strMapCompleted, xPlaceStrip
				+ xMapCompleted, yPlaceStrip + yMapCompleted, 0, paintObject);

		TriggerAdsScreen.getInstance().paintTriggerAds(g, paintObject);

		// Only one overlay is painted, chosen in the order daily reward, unlock map, profile, with
		// the profile icon as the default.
		if(isMenuDailyReward){
			MenuDailyReward.getInstance().paint(g, paintObject);
		}
		else if (isMenuUnlockNewMap) {
			MenuUnlockNewMap.getInstance().paint(g, paintObject);
		} else if (isMenuProfile) {
			MenuProfile.getInstance().paint(g, paintObject);
		} else {
			HorizonDriveCanvas.paintProfile(g, paintObject);
		}
		HorizonDriveCanvas.paintCoinStrip(g, paintObject);
		FogManager.getInstance().paintCoinCollected(g, paintObject);
		FogManager.getInstance().updateCoinsCollected();

		// A Bluetooth guest sees the screen dimmed and a band four character-heights tall, centred
		// vertically, with a waiting message.
		if (Constant.IS_BLUETOOTH_CONNECTING_ON) {
			if (Constant.IS_BLUETOOTH_GUEST) {

				paintObject.setColor(0x66000000);
				GraphicsUtil.fillRect(0, 0, Constant.WIDTH, Constant.HEIGHT, g,
						paintObject);

				paintObject.setColor(0x99000000);
				GraphicsUtil.fillRect(
						0,
						(Constant.HEIGHT >> 1) - 2
								* Constant.GFONT_ARIAL.getCharHeight('F'),
						Constant.WIDTH, 4 * Constant.GFONT_ARIAL
								.getCharHeight('F'), g, paintObject);


				Constant.GFONT_ARIAL.setColor(0);
				Constant.GFONT_ARIAL.drawPage(g,"Waiting for opponent to select TRACK.", 0, (Constant.HEIGHT >> 1) - 2
								* Constant.GFONT_ARIAL.getCharHeight('F'),
						Constant.WIDTH, 4 * Constant.GFONT_ARIAL.getCharHeight('F'), 272, paintObject);

			}
		}

		// blink the unlock hint text by swapping its palette
		if (mulText155.isVisible()) {
			// Every 800 ms or more the flag is raised, and the next paint swaps the palette
			// between 9 and 23 and lowers the flag, so the hint blinks.
			if (isMulText155) {
				if (mulText155.getPallate() == 9) {
					mulText155.setPallate(23);
				} else {
					mulText155.setPallate(9);
				}

				isMulText155 = false;
			}
			if (!isMulText155) {

				if (System.currentTimeMillis() - lastTimeMulText155 > 800) {
					isMulText155 = true;
					lastTimeMulText155 = System.currentTimeMillis();

				}

			}

		}

	}

	/**
	 * Time of the last blink trigger; it starts at 0, so the first check passes at once.
	 */
	long lastTimeMulText155;
	boolean isMulText155 = false;

	/**
	 * The shader spans 0 to the screen height, so colours follow screen position rather than the
	 * rectangle, and mirror tiling repeats them outside that span.
	 */
	public void fillGradientRect(float x, float y, float width, float height,
			Canvas c) {
		c.save();

		c.drawRect(x, y, x + width, y + height, paintGrdient);

		c.restore();
	}

	private void fillPaintGradientValues() {
		paintGrdient
				.setShader(new LinearGradient(0, 0, 0, Constant.HEIGHT,
						Constant.COLORS_BG_MENU_CITY_SELECTION, null,
						Shader.TileMode.MIRROR));
		paintGrdient.setStyle(Paint.Style.FILL);

		// With null positions, the four edge colours are spread evenly: opaque black at both sides
		// and transparent in the middle.
		paintGrdientOnCity.setShader(new LinearGradient(0, 0, Constant.WIDTH,
				0, new int[] { 0xff000000, 0x00000000, 0x00000000, 0xff000000 }, null,
				Shader.TileMode.MIRROR));
		paintGrdientOnCity.setStyle(Paint.Style.FILL);

	}

	/**
	 * Draws the mini map for its 1-based map number, with an optional red "New" badge; its
	 * preferred size is the mini map's size.
	 */
	public class Maps extends CustomControl {
		MapMini mapMin;
		boolean isNew = false;
		boolean isUnlockNewMap = false;
		ENAnimation enAnimRedNewbox;
		APRectShape rectNewBox;
		String strNew = "New";

		int w;
		int h;
		Bitmap img;

		public Maps(int mapNo) {
			mapMin = new MapMini(mapNo);
			enAnimRedNewbox = HorizonDriveCanvas
					.getENAnimGroupMenuBgEffect().getAnimation(12).clone();
			enAnimRedNewbox.reset();
			buttonUnlockNew = HorizonDriveCanvas
					.getENAnimGroupMenuBgEffect().getAnimation(19).clone();
			buttonUnlockNew.reset();
			rectNewBox = enAnimRedNewbox.getRectCollision(1, 0, 0);

			setBorderThickness(0);
			w = (int) mapMin.getWidthHeight()[0];
			h = (int) mapMin.getWidthHeight()[1];

		}

		/**
		 * Stores the bitmap in img; w and h keep their default of 0.
		 */
		public Maps(int mapNo, Bitmap img) {
			this.img = img;
			mapMin = new MapMini(mapNo);
			enAnimRedNewbox = HorizonDriveCanvas
					.getENAnimGroupMenuBgEffect().getAnimation(12).clone();
			enAnimRedNewbox.reset();
			rectNewBox = enAnimRedNewbox.getRectCollision(1, 0, 0);

			setBorderThickness(0);

		}

		ENAnimation buttonUnlockNew;

		@Override
		public void init() {
		}

		@Override
		public void paint(Canvas g, Paint paintObject) {

			mapMin.paint(g, paintObject, 0);

			if (isNew) {
				// Shifts the badge left by half the wrapper's spare width; for example a parent of
				// 300 and w of 200 give -50. The text is centred in the badge rectangle.
				int dy = -(getParent().getWidth() - w) / 2;
				enAnimRedNewbox.render(g, dy, 0,
						HorizonDriveCanvas.getENAnimGroupMenuBgEffect(),
                        0, paintObject, true);
				Constant.GFONT_ARIAL.setColor(9);
				Constant.GFONT_ARIAL
						.drawString(
								g,
								strNew,
								dy
										+ rectNewBox.getX()
										+ (((int) (rectNewBox.getWidth() - Constant.GFONT_ARIAL
												.getStringWidth(strNew))) / 2),
								rectNewBox.getY()
										+ (((int) (rectNewBox.getHeight() - Constant.GFONT_ARIAL
												.getStringHeight(strNew))) / 2),
								0, paintObject);

			}

		}

		@Override
		public int getPreferredHeight() {
			return h;
		}

		@Override
		public int getPreferredWidth() {
			return w;
		}

		@Override
		public int getClassCode() {
			return 0;
		}

		@Override
		public void setZoomOnSelection(boolean isZoomOnSelection) {
		}
	}

	/**
	 * Fills containerBGCity with the current city's background, scaled by yScale.
	 */
	public class CityBG extends CustomControl {
		public CityBG() {
			setBorderThickness(-1);
		}

		@Override
		public void init() {
		}

		@Override
		public void paint(Canvas g, Paint paintObject) {

			g.save();
			// scale the city background down into the mini view
			g.scale(yScale, yScale, 0, -(int) (getParent().getHeight() * 1.5));
			BackGround.getInstance().paintMiniMap(g, paintObject, yAdd, .98f);
			g.restore();
		}

		@Override
		public int getClassCode() {
			return 0;
		}

		/**
		 * A fixed 20 by 20 preferred size; the visible area comes from the clipped parent.
		 */
		@Override
		public int getPreferredHeight() {
			return 20;
		}

		@Override

		public int getPreferredWidth() {
			return 20;
		}

		@Override
		public void setZoomOnSelection(boolean isZoomOnSelection) {
		}

	}

	/**
	 * Unlock button for one track entry. Animation 19 is cloned and shifted by port(0, -30).
	 * init() must follow addChildren, because it sizes the parent wrapper to the collision
	 * rectangle; the preferred sizes read rect, which init() sets.
	 */
	public class ButtonUnlockNewMap extends CustomControl {
		String strUnlockTrack = "Unlock Track";
		ENAnimation animButtonUnlockNewMap;
		APRectShape rect;

		public ButtonUnlockNewMap() {
			animButtonUnlockNewMap = HorizonDriveCanvas
					.getENAnimGroupMenuBgEffect().getAnimation(19).clone();
			animButtonUnlockNewMap
					.port(0, -30);
			animButtonUnlockNewMap.reset();
			setBorderThickness(-1);
		}

		@Override
		public void init() {
			rect = animButtonUnlockNewMap.getRectCollision(0, 0, 0);

			getParent().setWidth((int) (rect.getWidth()));
			getParent().setHeight((int) (rect.getHeight()));
			getParent().setBorderThickness(-1);
			getParent().setBgColor(-1);
			getParent().setSizeSettingX(0);
			getParent().setSizeSettingY(0);
		}

		@Override
		public void paint(Canvas g, Paint paintObject) {
			// Scene 1 is drawn while the parent wrapper is selected, scene 0 otherwise; the label
			// is centred in rect.
			if (getParent().isSelected()) {
				animButtonUnlockNewMap
						.renderScane(
								g,
								0,
								0,
								1,
								HorizonDriveCanvas
										.getENAnimGroupMenuBgEffect(),
								paintObject, false, 100f);
			} else {
				animButtonUnlockNewMap
						.renderScane(
								g,
								0,
								0,
								0,
								HorizonDriveCanvas
										.getENAnimGroupMenuBgEffect(),
								paintObject, false, 100f);
			}

			Constant.GFONT_ARIAL.setColor(25);
			Constant.GFONT_ARIAL.drawString(g, strUnlockTrack, (int) (rect
					.getWidth() - Constant.GFONT_ARIAL
					.getStringWidth(strUnlockTrack)) / 2, (int) (rect
					.getHeight() - Constant.GFONT_ARIAL
					.getStringHeight(strUnlockTrack)) / 2, 0, paintObject);
		}

		@Override
		public int getPreferredWidth() {
			return (int) rect.getWidth();
		}

		@Override
		public int getPreferredHeight() {
			return (int) rect.getHeight();
		}

		@Override
		public int getClassCode() {
			return 0;
		}

		@Override
		public void setZoomOnSelection(boolean isZoomOnSelection) {
		}

	}


	/**
	 * The profile is checked before the daily reward here. Without an overlay, the press reaches
	 * the layout, the coin strip, the profile test (which opens the profile for later events) and
	 * the ad trigger.
	 */
	public void pointerPressed(int xCanvas, int yCanvas) {
		if (isMenuProfile) {
			MenuProfile.getInstance().pointerPressed(xCanvas, yCanvas);
		}
		else if(isMenuDailyReward){
			MenuDailyReward.getInstance().pointerPressed(xCanvas, yCanvas);
		}
		else if (isMenuUnlockNewMap) {
			MenuUnlockNewMap.getInstance().pointerPressed(xCanvas, yCanvas);
		} else {
			containerMenuMaps.pointerPressed(xCanvas, yCanvas);
			HorizonDriveCanvas.collisionOnCoinStrip(xCanvas, yCanvas);

			isMenuProfile = HorizonDriveCanvas.collisionOnProfile(xCanvas,
					yCanvas);
			TriggerAdsScreen.getInstance().collisionOnTriggerAds(xCanvas,
					yCanvas);
		}
	}

	/**
	 * Releases are routed with the same precedence as presses.
	 */
	public void pointerReleased(int xCanvas, int yCanvas) {
		if (isMenuProfile) {
			MenuProfile.getInstance().pointerReleased(xCanvas, yCanvas);
		}else if(isMenuDailyReward){
			MenuDailyReward.getInstance().pointerReleased(xCanvas, yCanvas);
		}
		 else if (isMenuUnlockNewMap) {
			MenuUnlockNewMap.getInstance().pointerReleased(xCanvas, yCanvas);
		} else {
			containerMenuMaps.pointerReleased(xCanvas, yCanvas);
		}
	}

	/**
	 * Scrolling is blocked on level 0 while the tutorial hint is active.
	 */
	public void pointerDragged(int xCanvas, int yCanvas) {
		if (isMenuProfile) {
			// dragging is ignored while the profile menu is open
		}else if(isMenuDailyReward){
			MenuDailyReward.getInstance().pointerDragged(xCanvas, yCanvas);
		}
		 else if (isMenuUnlockNewMap) {
			MenuUnlockNewMap.getInstance().pointerDragged(xCanvas, yCanvas);
		} else {
			if (Constant.CURRENT_LEVEL_ID == 0) {
				if (!HelpHandIndication.getInstance().isActive()) {
					containerMenuMaps.pointerDragged(xCanvas, yCanvas);
				}
			} else {
				containerMenuMaps.pointerDragged(xCanvas, yCanvas);
			}

		}
	}

	public boolean isMenuUnlockNewMap() {
		return isMenuUnlockNewMap;
	}

	/**
	 * backPressed passes false here to close the unlock overlay.
	 */
	public void setMenuUnlockNewMap(boolean isMenuClicked) {
		this.isMenuUnlockNewMap = isMenuClicked;
	}

	
	/**
	 * @return the isMenuDailyReward
	 */
	public boolean isMenuDailyReward() {
		return isMenuDailyReward;
	}

	/**
	 * @param isMenuDailyReward the isMenuDailyReward to set
	 */
	public void setMenuDailyReward(boolean isMenuDailyReward) {
		this.isMenuDailyReward = isMenuDailyReward;
	}

}
