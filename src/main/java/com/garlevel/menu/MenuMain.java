/*
 * Builds, runs and draws the main menu screen through one shared instance. load reads a menu
 * layout file into a scrollable container and registers the image slots it uses. It then sets up
 * controls through setObject and installs a handler that maps button ids to sounds, flags,
 * game-state changes, leaderboards or the gift box. reset reloads splash images, resizes the
 * custom buttons, places fog stars and puts the ad trigger beside control 4, and paint layers
 * splash, container, stars and ad in that order. load must run before reset, paint, unload or
 * pointer input, because all of them use the container it creates.
 */
package com.garlevel.menu;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.adssdk.AppOnAdActivity;
import com.garlevel.adssdk.apponadaptor.TriggerAdsScreen;
import com.garlevel.animlib.ENAnimation;
import com.garlevel.animlib.ENAnimationGroup;
import com.garlevel.animlib.ENUtil;
import com.garlevel.animlib.ImagePack;
import com.garlevel.animlib.basicelements.APRectShape;
import com.garlevel.f1racing.Constant;
import com.garlevel.fog.FogManager;
import com.garlevel.gtantra.GTantra;
import com.garlevel.helper.SoundManager;
import com.garlevel.horizondrive.HorizonDriveCanvas;
import com.garlevel.horizondrive.HorizonDriveMidlet;
import com.garlevel.miniframework.Control;
import com.garlevel.miniframework.Event;
import com.garlevel.miniframework.EventManager;
import com.garlevel.miniframework.ResourceManager;
import com.garlevel.miniframework.ScrollableContainer;
import com.garlevel.miniframework.controls.CustomControl;
import com.garlevel.miniframework.controls.ImageControl;
import com.garlevel.util.GameActivity;
import com.garlevel.util.Resources;
import com.garlevel.util.Util;
import com.google.android.gms.games.Games;

public class MenuMain {

	/**
	 * Created on the first getInstance call and returned on every later call.
	 */
	private static MenuMain menuMain;

	/**
	 * Null until load succeeds, and reset, paint, unload and the pointer methods dereference it
	 * without a check.
	 */
	ScrollableContainer mainMenuContainer;

	/**
	 * Private, so the only way to get an instance is through getInstance.
	 */
	private MenuMain() {
	}

	public static MenuMain getInstance() {
		if (menuMain == null)
			menuMain = new MenuMain();
		return menuMain;
	}

	public void load() {
		Constant.IMG_SPLASH.loadImage();

		// The strip image is only used for the "lres" resource directory, and reset, unload and
		// paint repeat this same check so loading, drawing and freeing stay paired.
		if (Util.equalsIgnoreCase("lres", Resources.getResDirectory())) {
			Constant.IMG_SPLASH_STIP.loadImage();
		}

		try {
			// The layout's design size, passed to loadContainer together with the real screen size
			// and the touch flag.
			int WIDTH = 480;
			int HEIGHT = 320;

			// Image slots 0 to 3 are filled before the layout is read so the layout can refer to
			// them by index, and unload clears the whole table.
			ResourceManager.getInstance().setImageResource(0, Constant.IMG_BUTTON_SETTING.getImage());
			ResourceManager.getInstance().setImageResource(1, Constant.IMG_BUTTON_BG.getImage());
			ResourceManager.getInstance().setImageResource(2, Constant.IMG_BUTTON_GOOGLE_PLUS.getImage());
			ResourceManager.getInstance().setImageResource(3, Constant.IMG_BUTTON_MORE_GAMES.getImage());

			mainMenuContainer = com.garlevel.miniframework.Util.loadContainer(GTantra.getFileByteData("/menu_main.menuex", HorizonDriveMidlet.getInstance()), WIDTH, HEIGHT, Constant.WIDTH, Constant.HEIGHT, Constant.ISTOUCH);
			// Must follow loadContainer, because setObject looks up controls inside
			// mainMenuContainer.
			setObject();
			mainMenuContainer.setEventManager(new EventManager() {

				@Override
				public void event(Event event) {

					// Event id 1 does nothing; ids 4 and 0 both dispatch on the source control's
					// id, and ids outside 2 to 6 fall through the switch with no effect.
					if (event.getEventId() == 1) {
					} else if (event.getEventId() == 4 || event.getEventId() == 0) {
						switch (event.getSource().getId()) {
						// Sets both connection flags; case 2 clears only
						// IS_BLUETOOTH_CONNECTING_ON and leaves IS_BLUETOOTH_GUEST unchanged.
						case 3:
							SoundManager.getInstance().playSound(15);
							Constant.IS_BLUETOOTH_CONNECTING_ON = true;
							Constant.IS_BLUETOOTH_GUEST = true;
							HorizonDriveCanvas.getInstance().setGameState((byte) 8);
							break;
						case 2:
							SoundManager.getInstance().playSound(15);
							Constant.IS_BLUETOOTH_CONNECTING_ON = false;
							HorizonDriveCanvas.getInstance().setGameState((byte) 10);
							break;
						case 4:
							SoundManager.getInstance().playSound(15);
							HorizonDriveCanvas.getInstance().setGameState((byte) 20);
							break;
						case 5:
							SoundManager.getInstance().playSound(15);

							// When signed in, it submits the stored score and opens the
							// leaderboard list with request code 0. Otherwise it only starts
							// sign-in, so the user has to tap again once signed in.
							if (GameActivity.getInstance().isSignedIn()) {
								Games.Leaderboards.submitScore(GameActivity.getInstance().getApiClient(), "YOUR_LEADERBOARD_ID", Constant.LEADER_BOARD_SMASH_CAR);
								GameActivity.getInstance().startActivityForResult(Games.Leaderboards.getAllLeaderboardsIntent(GameActivity.getInstance().getApiClient()), 0);
							} else {

								GameActivity.getInstance().beginUserInitiatedSignIn();

							}
							break;
						case 6:
							SoundManager.getInstance().playSound(15);
							AppOnAdActivity.apponAds.openApponGiftBox();
							break;
						}
					}
				}
			});

		} catch (Exception e) {
			// A failure here is only printed, so the container may stay null or exist without its
			// event handler.
			e.printStackTrace();
		}
	}

	/**
	 * One group shared by every Buttons instance, loaded lazily by the getter; unload does not
	 * clear it.
	 */
	private static ENAnimationGroup enAnimGroupMainMenuEffect;

	public static ENAnimationGroup getENAnimGroupMainMenuEffect() {
		try {
			// Loaded once: clips first, then module images, with the pack and the group both
			// ported to perX and perY minus 100. For example, a perX of 150 passes 50.
			if (null == enAnimGroupMainMenuEffect) {
				enAnimGroupMainMenuEffect = ENUtil.loadAnimationGroup(ENUtil.getFileByteData("/main_menu_button.clips", HorizonDriveMidlet.getInstance()));
				ImagePack imagePack = new ImagePack();
				imagePack.load(GTantra.getFileByteData("/main_menu_button.modules", HorizonDriveMidlet.getInstance()), (int) (ImagePack.perX - 100), (int) (ImagePack.perY - 100));
				enAnimGroupMainMenuEffect.setImagePack(imagePack);
				enAnimGroupMainMenuEffect.port((int) (ImagePack.perX - 100), (int) (ImagePack.perY - 100));
			}
		} catch (Exception e) {
			// If loading fails, the field can stay null and the next call tries again; a group
			// that was created but failed later is kept.
			e.printStackTrace();
		}
		return enAnimGroupMainMenuEffect;
	}

	public void setObject() {

		// Controls 4, 5 and 6 get a pressed effect with value 5; they are the same ids the event
		// switch handles.
		int id = 4;
		((ImageControl) com.garlevel.miniframework.Util.findControl(mainMenuContainer, id)).setDownPressedEffect(true, 5);
		id = 5;
		((ImageControl) com.garlevel.miniframework.Util.findControl(mainMenuContainer, id)).setDownPressedEffect(true, 5);
		id = 6;
		((ImageControl) com.garlevel.miniframework.Util.findControl(mainMenuContainer, id)).setDownPressedEffect(true, 5);

		ScrollableContainer scrollableContainer;
		{
			// Container 2 is emptied and given a single race button, and init comes after
			// addChildren because it resizes the button's parent.
			scrollableContainer = (ScrollableContainer) com.garlevel.miniframework.Util.findControl(mainMenuContainer, 2);
			scrollableContainer.removeAll();
			scrollableContainer.addChildren(buttonsRace = new Buttons(true, "Race"));
			buttonsRace.init();

		}
		// The bluetooth button container is emptied and hidden
		scrollableContainer = (ScrollableContainer) com.garlevel.miniframework.Util.findControl(mainMenuContainer, 3);
		scrollableContainer.removeAll();
		scrollableContainer.setVisible(false);

	}

	/**
	 * buttonsRace is set in setObject; reset calls init on either field only when it is non-null.
	 */
	Buttons buttonsRace;
	Buttons buttonsBluetooth;

	/**
	 * Reloads the splash images, which unload clears, so the menu can be shown again after an
	 * unload and load cycle.
	 */
	public void reset() {
		if (Util.equalsIgnoreCase("lres", Resources.getResDirectory())) {
			Constant.IMG_SPLASH_STIP.loadImage();
		}
		Constant.IMG_SPLASH.loadImage();
		if (null != buttonsBluetooth)
			buttonsBluetooth.init();
		if (null != buttonsRace)
			buttonsRace.init();

		FogManager.getInstance().reset();

		// Centres the splash. For example, a screen width of 800 and an image width of 600 give
		// (800-600)>>1 = 100. Each star is then placed relative to that corner, and both x and y
		// are scaled with portSingleValueOnHeight.
		int xOffset = (Constant.WIDTH - Constant.IMG_SPLASH.getWidth()) >> 1;
		int yOffset = (Constant.HEIGHT - Constant.IMG_SPLASH.getHeight()) >> 1;

		FogManager.getInstance().addStars(xOffset + Constant.portSingleValueOnHeight(280), yOffset + Constant.portSingleValueOnHeight(70));
		FogManager.getInstance().addStars(xOffset + Constant.portSingleValueOnHeight(700), yOffset + Constant.portSingleValueOnHeight(70));

		FogManager.getInstance().addStars(xOffset + Constant.portSingleValueOnHeight(494), yOffset + Constant.portSingleValueOnHeight(150));
		FogManager.getInstance().addStars(xOffset + Constant.portSingleValueOnHeight(636), yOffset + Constant.portSingleValueOnHeight(140));
		FogManager.getInstance().addStars(xOffset + Constant.portSingleValueOnHeight(758), yOffset + Constant.portSingleValueOnHeight(150));

		FogManager.getInstance().addStars(xOffset + Constant.portSingleValueOnHeight(720), yOffset + Constant.portSingleValueOnHeight(380));

		// The ad trigger is placed left of control 4 by 1.3 times its width: x 400 and width 100
		// give 400-130 = 270. Any exception is swallowed.
		Control control = com.garlevel.miniframework.Util.findControl(mainMenuContainer, 4);
		int xOfControl = com.garlevel.miniframework.Util.getActualX(control);
		try {
			TriggerAdsScreen.getInstance().setXYTriggerAds((int) (xOfControl - control.getWidth() * 1.3f), com.garlevel.miniframework.Util.getActualY(control));
		} catch (Exception e) {
		}
		// Realigns last, after the buttons' init has changed their parents' sizes.
		com.garlevel.miniframework.Util.reallignContainer(mainMenuContainer);

	}

	/**
	 * Frees what load and reset loaded, then the container and every ResourceManager slot; load
	 * must run again before paint.
	 */
	public void unload() {
		Constant.IMG_SPLASH.clear();
		if (Util.equalsIgnoreCase("lres", Resources.getResDirectory()))
			Constant.IMG_SPLASH_STIP.clear();
		mainMenuContainer.cleanup();
		ResourceManager.getInstance().clear();

	}

	/**
	 * Draws in order strip, centred splash, container, stars and ad trigger, so each later item
	 * appears on top of the earlier ones.
	 */
	public void paint(Canvas g, Paint p) {

		if (Util.equalsIgnoreCase("lres", Resources.getResDirectory()))
			g.drawBitmap(Constant.IMG_SPLASH_STIP.getImage(), 0, 0, p);

		if (Constant.IMG_SPLASH != null)
			g.drawBitmap(Constant.IMG_SPLASH.getImage(), (Constant.WIDTH - Constant.IMG_SPLASH.getWidth()) >> 1, (Constant.HEIGHT - Constant.IMG_SPLASH.getHeight()) >> 1, p);

		mainMenuContainer.paintUI(g, p);
		FogManager.getInstance().paintStars(g, p);
		TriggerAdsScreen.getInstance().paintTriggerAds(g, p);

	}

	/**
	 * Draws one menu button from cloned animations. isRace picks animations 0 and 2 with shapes 61
	 * and 154, otherwise animations 1 and 3 with shapes 118 and 155. rectMain sets the size and
	 * rectInfo anchors the text.
	 */
	public class Buttons extends CustomControl {

		ENAnimation animButton;
		ENAnimation animButtonSelecteShine;
		APRectShape rectInfo;
		APRectShape rectMain;

		String strBluetooth = "Bluetooth";

		int padding = Constant.portSingleValueOnWidthMenu(4);

		String strInfo;
		boolean isRace;

		public Buttons(boolean isRace, String strInfo) {
			this.strInfo = strInfo;
			this.isRace = isRace;
			if (isRace) {
				// Cloned so each button keeps its own animation state apart from the shared group.
				animButton = getENAnimGroupMainMenuEffect().getAnimation(0).clone();
				animButton.reset();
				animButtonSelecteShine = getENAnimGroupMainMenuEffect().getAnimation(2).clone();
				animButtonSelecteShine.reset();

				rectInfo = (APRectShape) animButton.findShapeById(61);
				rectMain = (APRectShape) animButton.findShapeById(154);

			} else {
				animButton = getENAnimGroupMainMenuEffect().getAnimation(1).clone();
				animButton.reset();
				animButtonSelecteShine = getENAnimGroupMainMenuEffect().getAnimation(3).clone();
				animButtonSelecteShine.reset();

				rectInfo = (APRectShape) animButton.findShapeById(118);
				rectMain = (APRectShape) animButton.findShapeById(155);

			}
			setBorderThickness(-1);
		}

		@Override
		public void paint(Canvas c, Paint p) {
			// Selection is read from the parent. When selected, the button, its shine and the text
			// all move down by a scaled 6, and the shine is drawn with the canvas's menu
			// background group.
			boolean isSelected = getParent().isSelected();
			int yOfSele = 0;
			if (isSelected) {
				yOfSele = Constant.portSingleValueOnHeight(6);
				animButton.render(c, 0, yOfSele, getENAnimGroupMainMenuEffect(), p, true);
				animButtonSelecteShine.render(c, 0, yOfSele, HorizonDriveCanvas.getENAnimGroupMenuBgEffect(), p, true);
			} else
				animButton.render(c, 0, 0, getENAnimGroupMainMenuEffect(), p, true);
			if (isRace) {
				Constant.GFONT_MAIN.setColor(24);
				// Places the text 40% of the way down the spare height: a rect height of 50 and a
				// char height of 20 give (50-20)*0.4 = 12.
				Constant.GFONT_MAIN.drawString(c, strInfo, rectInfo.getX(), yOfSele + rectInfo.getY() + (int) ((rectInfo.getHeight() - Constant.GFONT_MAIN.getCharHeight('R')) * .4f), 0, p);
			} else {
				Constant.GFONT_MAIN.setColor(0);
				Constant.GFONT_MAIN.drawString(c, strInfo, rectInfo.getX(), rectInfo.getY() + yOfSele + Constant.GFONT_MAIN.getStringHeight(strInfo) / 2, 0, p);
				// "Bluetooth" is centred under strInfo: widths of 100 and 80 give an offset of 10.
				// Its y is the rect height minus 1.65 times the string height.
				int strX = Constant.GFONT_MAIN.getStringWidth(strInfo);
				Constant.GFONT_MAIN.setColor(26);
				Constant.GFONT_MAIN.drawString(c, strBluetooth, rectInfo.getX() + (strX - Constant.GFONT_MAIN.getStringWidth(strBluetooth)) / 2, yOfSele + rectInfo.getY() + (int) (rectInfo.getHeight() - Constant.GFONT_MAIN.getStringHeight(strBluetooth) * 1.65f), 0, p);
			}
		}

		@Override
		public int getClassCode() {
			return 0;
		}

		@Override
		public int getPreferredHeight() {
			// Preferred width and height come from rectMain's size, truncated to int.
			return (int) rectMain.getHeight();
		}

		@Override
		public int getPreferredWidth() {
			return (int) rectMain.getWidth();
		}

		@Override
		public void init() {
			// Needs the button to be attached already, since it sizes the parent to rectMain,
			// turns off its automatic sizing with 0 settings and changes the grandparent's border.
			getParent().setWidth((int) rectMain.getWidth());
			getParent().setHeight((int) rectMain.getHeight());
			getParent().setBorderThickness(-1);
			getParent().setSizeSettingX(0);
			getParent().setSizeSettingY(0);
			getParent().getParent().setBorderThickness(-1);
		}

		@Override
		public void setZoomOnSelection(boolean flag) {
		}

	}

	/**
	 * Presses also go to the ad-trigger hit test, while releases and drags reach only the
	 * container.
	 */
	public void pointerPressed(int x, int y) {
		mainMenuContainer.pointerPressed(x, y);
		TriggerAdsScreen.getInstance().collisionOnTriggerAds(x, y);
	}

	public void pointerReleased(int x, int y) {
		mainMenuContainer.pointerReleased(x, y);
	}

	public void pointerDragged(int x, int y) {
		mainMenuContainer.pointerDragged(x, y);
	}

}
