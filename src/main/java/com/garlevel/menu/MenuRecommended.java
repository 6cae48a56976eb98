/*
 * A singleton overlay recommends a car for the current level and offers either a rewarded video or
 * a coin purchase to unlock or upgrade it. load() builds the UI container from a menu file and
 * installs the click handler. reset() must run each time the overlay opens: it picks the offer
 * mode, rebuilds the offer button and restarts the zoom. paint() draws a dimmed backdrop, an eased
 * zoom-in and a star burst after a reward. The field videoWatchOnRecommended is state shared by
 * reset(), the click handler, videoWatchComplited() and carHeroUpgrade();
 * RECOMMENDED_3_TIME_UPGRADE counts video rewards and is saved under a record key.
 */
package com.garlevel.menu;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.widget.Toast;

import com.garlevel.adssdk.videoads.RewardedVideoAd;
import com.garlevel.animlib.ENAnimation;
import com.garlevel.animlib.basicelements.APRectShape;
import com.garlevel.f1racing.Constant;
import com.garlevel.f1racing.car.CarBlack;
import com.garlevel.f1racing.car.CarBlue;
import com.garlevel.f1racing.car.CarHero;
import com.garlevel.f1racing.car.CarRed;
import com.garlevel.f1racing.car.CarRedBlack;
import com.garlevel.f1racing.car.CarYellow;
import com.garlevel.gtantra.GTantra;
import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.helper.SoundManager;
import com.garlevel.horizondrive.HorizonDriveCanvas;
import com.garlevel.horizondrive.HorizonDriveEngine;
import com.garlevel.horizondrive.HorizonDriveMidlet;
import com.garlevel.horizondrive.road.AbilitiesOfCharecterManagement;
import com.garlevel.horizondrive.utilrace.UtilRoad;
import com.garlevel.miniframework.Control;
import com.garlevel.miniframework.Event;
import com.garlevel.miniframework.EventManager;
import com.garlevel.miniframework.ResourceManager;
import com.garlevel.miniframework.ScrollableContainer;
import com.garlevel.miniframework.Util;
import com.garlevel.miniframework.controls.CustomControl;
import com.garlevel.miniframework.controls.ImageControl;
import com.garlevel.miniframework.controls.MultilineTextControl;
import com.garlevel.miniframework.controls.TextControl;
import com.garlevel.util.GameActivity;

public class MenuRecommended {

	/**
	 * Time of the last zoom update; reset() sets it so the first frame's delta is measured from
	 * the moment the overlay opened.
	 */
	public long lastTime;
	ScrollableContainer containerMenuUnlockNewMap;

	/**
	 * Milliseconds of zoom played so far, clamped at 350; while below 350, paint() draws the
	 * overlay scaled.
	 */
	private long counterWaitTimeZoom;

	private static MenuRecommended menuMenuUnlockNewMap;

	/**
	 * True while the star burst plays at xConfity/yConfity; paint() clears it once the animation
	 * ends.
	 */
	private boolean isConfityPlay = false;

	private int xConfity, yConfity;
	private ENAnimation animStarConfity;

	/**
	 * Number of completed video rewards; reset() offers the video only while this is below 3, and
	 * videoWatchComplited() increments it and writes it to storage.
	 */
	public static byte RECOMMENDED_3_TIME_UPGRADE;
	// 1: new car for a video, 2: upgrade for a video,
	// 3: new car for coins, 4: upgrade for coins, -1: nothing offered
	private byte videoWatchOnRecommended = -1;

	public static final String RMS_RECOMMENDED_3_TIME_UPGRADE = "recommended3timeupgrade";

	/**
	 * Creates the instance on the first call; every later call returns that same object.
	 */
	static public MenuRecommended getInstance() {
		if (menuMenuUnlockNewMap == null) {
			menuMenuUnlockNewMap = new MenuRecommended();
		}
		return menuMenuUnlockNewMap;
	}

	private MenuRecommended() {

	}

	/**
	 * Must run before reset() or paint(), which both use the container and the spark animation set
	 * up here.
	 */
	public void load() {

		animStarConfity = HorizonDriveEngine.getENAnimGroupSpark()
				.getAnimation(17).clone();
		ResourceManager.getInstance().setFontResource(0,
				Constant.GFONT_ARIAL);
		ResourceManager.getInstance().setImageResource(0,
				Constant.IMG_CROSS.getImage());
		ResourceManager.getInstance().setImageResource(1,
				Constant.IMG_CROSS.getImage());
		try {
			containerMenuUnlockNewMap = Util.loadContainer(GTantra
					.getFileByteData("/menu_recommended.menuex",
							HorizonDriveMidlet.getInstance()), 480, 320,
					Constant.WIDTH, Constant.HEIGHT, Constant.ISTOUCH);
			setfont();
			containerMenuUnlockNewMap.setEventManager(new EventManager() {

				@Override
				public void event(Event event) {

					// Only event id 4 is handled; any other event id is ignored.
					if (event.getEventId() == 4) {

						switch (event.getSource().getId()) {
						case 5:
							// close button

							SoundManager.getInstance().playSound(15);
							// Control 5 closes the overlay by clearing the recommended-menu flag
							// on MenuWinReplay.
							MenuWinReplay.getInstance().setMenuRecommended(
									false);
							Toast.makeText(GameActivity.getInstance(), "Close",
									Toast.LENGTH_SHORT).show();
							SoundManager.getInstance().playSound(24);
							break;
						case 9:
							// watch video / buy with coins button

							SoundManager.getInstance().playSound(15);

							// Modes 1 and 2 only start the ad; the car is upgraded later in
							// videoWatchComplited(), while the button is hidden right away below.
							if (videoWatchOnRecommended == 1
									|| videoWatchOnRecommended == 2) {
								RewardedVideoAd.getInstance()
										.showRewardedAd();
							} else if (videoWatchOnRecommended == 3) {

								// Mode 3 buys a new car. It buys only when the car's upgrade level
								// is -1, at price entry 4, the same index reset() showed. If a
								// car's level is not -1, nothing is bought, but the button is
								// still hidden.
								int car[] = AbilitiesOfCharecterManagement
										.getRecommendedAndUpgradeCarLevelWise(Constant.CURRENT_LEVEL_ID);

								if (Constant.CAR_UPGRADE_LEVEL[car[0]] == -1) {

									if (Constant.getXP_COINS() >= AbilitiesOfCharecterManagement
											.carHeroUpgradePrice((byte) car[0])[4]) {

										// carHeroUpgrade() runs before the coins are taken, and it
										// also resets the mode to -1.
										carHeroUpgrade((byte) car[0]);
										CarHero.setCarHeroType(MenuCar.CAR_USED);
										// The price is passed negated to take the coins off.
										Constant.setXP_COINS(-AbilitiesOfCharecterManagement
												.carHeroUpgradePrice((byte) car[0])[4]);
									} else {

										// Too few coins switches to game state 19 and returns
										// early, so the offer button stays visible.
										HorizonDriveCanvas
												.getInstance()
												.setGameState((byte) 19);

										return;

									}

								}

							} else if (videoWatchOnRecommended == 4) {

								int car[] = AbilitiesOfCharecterManagement
										.getRecommendedAndUpgradeCarLevelWise(Constant.CURRENT_LEVEL_ID);

								// The price index is the next upgrade level, e.g. level 1 gives
								// index 2. It matches the index reset() used for the label.
								int levelCar = Constant.CAR_UPGRADE_LEVEL[car[0]] + 1;

								if (Constant.getXP_COINS() >= AbilitiesOfCharecterManagement
										.carHeroUpgradePrice((byte) car[0])[levelCar]) {
									carHeroUpgrade((byte) car[0]);
									Constant.setXP_COINS(-AbilitiesOfCharecterManagement
											.carHeroUpgradePrice((byte) car[0])[levelCar]);
								} else {

									HorizonDriveCanvas
											.getInstance()
											.setGameState((byte) 19);
									return;

								}

							} else {

								// In mode -1, or any other value, this button acts as a second
								// close button.
								MenuWinReplay.getInstance().setMenuRecommended(
										false);
								SoundManager
										.getInstance()
										.playSound(24);
							}

							// Hiding control 9 means an offer can be taken once per opening.
							Util.findControl(containerMenuUnlockNewMap, 9)
									.setVisible(false);

							break;

						}
					}

				}
			});

		} catch (Exception e) {
			e.printStackTrace();

		}

	}

	public void reset() {

		animStarConfity.reset();
		isConfityPlay = false;
		videoWatchOnRecommended = -1;

		// car[0] is the recommended car id. car[1] equal to 0 together with a car other than the
		// current one marks a new-car offer.
		int car[] = AbilitiesOfCharecterManagement
				.getRecommendedAndUpgradeCarLevelWise(Constant.CURRENT_LEVEL_ID);

		// A fresh button is built for each opening. It is added before init() because init() sizes
		// its parent.
		Buttons buttons = new Buttons();

		ScrollableContainer containerMenuUpgradeAble = (ScrollableContainer) Util
				.findControl(containerMenuUnlockNewMap, 9);
		containerMenuUpgradeAble.removeAll();
		containerMenuUpgradeAble.addChildren(buttons);
		buttons.init();

		ImageControl imageControl = (ImageControl) Util.findControl(
				containerMenuUnlockNewMap, 3);

		imageControl.setIcon(getCarImage(car[0]));

		TextControl title = (TextControl) Util.findControl(
				containerMenuUnlockNewMap, 7);

		// Mode 1 is a different car with car[1] of 0; mode -1 is a different car otherwise, which
		// shows only the title; mode 2 is the current car, so it offers an upgrade.
		if (car[0] != CarHero.getCarHeroType() && car[1] == 0) {
			videoWatchOnRecommended = 1;
			title.setText("New Car Recommended!");
		} else if (car[0] != CarHero.getCarHeroType()) {
			videoWatchOnRecommended = -1;
			title.setText("Car Recommended!");
		} else {

			videoWatchOnRecommended = 2;
			title.setText("Car Upgrade Recommended!");

		}

		// The video is offered only below three video rewards, with a mode set and an ad
		// available. Otherwise the offer falls back to coins: mode 1 becomes 3 with price index 4,
		// and mode 2 becomes 4 with index level+1, e.g. level 2 gives index 3.
		if (RECOMMENDED_3_TIME_UPGRADE < 3 && videoWatchOnRecommended != -1
				&& RewardedVideoAd.getInstance().isRewardedVideoAdAvailable()) {
			containerMenuUpgradeAble.setVisible(true);
		} else {

			if (videoWatchOnRecommended != -1) {
				int prices = 0;

				if (videoWatchOnRecommended == 1) {
					// newCar

					videoWatchOnRecommended = 3;
					prices = 4;

				} else if (videoWatchOnRecommended == 2) {
					// upgrade car
					videoWatchOnRecommended = 4;
					int index = Constant.CAR_UPGRADE_LEVEL[car[0]];

					prices = index + 1;

				}

				containerMenuUpgradeAble.setVisible(true);
				// This replaces the "Free Upgrade" label with the price and switches the icon from
				// video to coin.
				buttons.setCoinsActive(
						true,
						AbilitiesOfCharecterManagement
								.carHeroUpgradePrice((byte) car[0])[prices]);

			} else {

				videoWatchOnRecommended = -1;
				containerMenuUpgradeAble.setVisible(false);

			}

		}

		// Realigning is needed after the button's size and visibility changed.
		Util.reallignContainer(containerMenuUnlockNewMap);

		SoundManager.getInstance().playSound(24);
		// Together with lastTime, this restarts the 350 ms zoom from scale 0.
		counterWaitTimeZoom = 0;

		lastTime = System.currentTimeMillis();

	}

	/**
	 * Styles control 1 with a two-colour gradient, sets text palettes on controls 8, 11 and 7, and
	 * makes close button 5 zoom to 1.2 when selected.
	 */
	public void setfont() {

		Control control = Util.findControl(containerMenuUnlockNewMap, 1);
		control.setBgColor(0xFF000000);
		control.setColorGradiantBgUse(true);
		control.setColorGradiant(new int[] { 0xFF143C67, 0xFF941F27 });

		MultilineTextControl reallignCaptionText = (MultilineTextControl) Util
				.findControl(containerMenuUnlockNewMap, 8);
		reallignCaptionText.setPallate(13);

		MultilineTextControl reallignCaptionTextShow = (MultilineTextControl) Util
				.findControl(containerMenuUnlockNewMap, 11);
		reallignCaptionTextShow.setPallate(9);

		TextControl reallignCaption = (TextControl) Util.findControl(
				containerMenuUnlockNewMap, 7);
		reallignCaption.setPallate(12);

		ImageControl imageControl = (ImageControl) Util.findControl(
				containerMenuUnlockNewMap, 5);
		imageControl.setZoomOnSelection(true);
		imageControl.setZoom(1.2f);

	}

	public void unload() {

		containerMenuUnlockNewMap.cleanup();
		// Clears the shared resource slots that load() filled.
		ResourceManager.getInstance().clear();
	}

	public void paint(Canvas g, Paint paint) {
		// The translucent backdrop is drawn before the canvas is scaled, so it always covers the
		// full screen.
		paint.setColor(0xAA000000);
		GraphicsUtil.fillRect(0, 0, Constant.WIDTH, Constant.HEIGHT, g,
				paint);

		// zoom-in effect while the menu opens
		boolean isZooming = counterWaitTimeZoom < 350;
		// isZooming is captured before the counter advances, so the frame that reaches 350 still
		// saves and restores the canvas as a pair.
		if (isZooming) {
			counterWaitTimeZoom += (System.currentTimeMillis() - lastTime);
			lastTime = System.currentTimeMillis();
			if (counterWaitTimeZoom >= 350) {
				counterWaitTimeZoom = 350;
			}

			// The elapsed fraction is eased into the scale, e.g. 175 ms gives a fraction of 0.5
			// before easing; scaling is about the screen centre.
			float scale = UtilRoad.easeIn(0, 1, (float) counterWaitTimeZoom
					/ (float) 350);

			g.save();
			g.scale(scale, scale, Constant.WIDTH >> 1, Constant.HEIGHT >> 1);

		}

		containerMenuUnlockNewMap.paintUI(g, paint);
		// The star burst draws inside the scaled canvas, so it zooms with the overlay.
		if (isConfityPlay) {
			animStarConfity.render(g, xConfity, yConfity,
					HorizonDriveEngine.getENAnimGroupSpark(), paint, false);
			if (animStarConfity.isAnimOver()) {
				isConfityPlay = false;
			}
		}
		if (isZooming) {

			g.restore();
		}
	}

	/**
	 * Applies a video reward: it clears MenuWinReplay's losing-streak counter, upgrades the car
	 * only in modes 1 and 2, then always counts and saves the reward.
	 */
	public void videoWatchComplited() {
		MenuWinReplay.LOSE_3_CONSICATIVE = 0;
		int car[] = AbilitiesOfCharecterManagement
				.getRecommendedAndUpgradeCarLevelWise(Constant.CURRENT_LEVEL_ID);

		if (videoWatchOnRecommended == 1) {
			MenuCar.getInstance().upgreadCarHero((byte) car[0]);
		} else if (videoWatchOnRecommended == 2) {
			MenuCar.getInstance().upgreadCarHero((byte) car[0]);
		}

		SoundManager.getInstance().playSound(9);
		RECOMMENDED_3_TIME_UPGRADE += 1;

		// The count is stored as decimal text, e.g. 2 is saved as the bytes of "2".
		com.garlevel.util.Util.updateRecord(RMS_RECOMMENDED_3_TIME_UPGRADE,
				(RECOMMENDED_3_TIME_UPGRADE + "").getBytes());
		Toast.makeText(GameActivity.getInstance(), "Upgraded your car.",
				Toast.LENGTH_SHORT).show();
		videoWatchOnRecommended = -1;
		Util.findControl(containerMenuUnlockNewMap, 9)
				.setVisible(false);
		ImageControl imageControl = (ImageControl) Util
				.findControl(containerMenuUnlockNewMap, 3);

		// The burst is centred on car image control 3, e.g. actual x 100 and width 80 give 140.
		xConfity = Util.getActualX(imageControl)
				+ (imageControl.getWidth() >> 1);
		yConfity = Util.getActualY(imageControl)
				+ (imageControl.getHeight() >> 1);

		isConfityPlay = true;

	}

	/**
	 * Coin-path counterpart of videoWatchComplited(): it upgrades and shows the burst, but leaves
	 * the video counter and losing-streak counter untouched.
	 */
	public void carHeroUpgrade(byte car) {

		MenuCar.getInstance().upgreadCarHero(car);

		SoundManager.getInstance().playSound(9);

		Toast.makeText(GameActivity.getInstance(), "Upgraded your car.",
				Toast.LENGTH_SHORT).show();
		videoWatchOnRecommended = -1;

		ImageControl imageControl = (ImageControl) Util
				.findControl(containerMenuUnlockNewMap, 3);

		xConfity = Util.getActualX(imageControl)
				+ (imageControl.getWidth() >> 1);
		yConfity = Util.getActualY(imageControl)
				+ (imageControl.getHeight() >> 1);

		isConfityPlay = true;
		Util.findControl(containerMenuUnlockNewMap, 9)
				.setVisible(false);

	}

	public void pointerPressed(int x, int y) {

		containerMenuUnlockNewMap.pointerPressed(x, y);
	}

	/**
	 * Drags are not forwarded, so the container never sees them.
	 */
	public void pointerDragged(int x, int y) {

	}

	public void pointerReleased(int x, int y) {

		containerMenuUnlockNewMap.pointerReleased(x, y);
	}

	/**
	 * Uses frame 20 of each car's image pack. Ids 0 to 4 select five cars, and any other id falls
	 * back to the yellow car, the same as id 1.
	 */
	public Bitmap getCarImage(int car) {

		Bitmap carImage = null;

		switch (car) {
		case 0:
			carImage = CarRed.getENAnimGroupCarRed().getImagePack().getImage(20);
			break;
		case 1:
			carImage = CarYellow.getENAnimGroupCarYellow().getImagePack()
					.getImage(20);
			break;

		case 2:
			carImage = CarBlue.getENAnimGroupCarBlue().getImagePack().getImage(
					20);
			break;

		case 3:
			carImage = CarBlack.getENAnimGroupCarBlack().getImagePack()
					.getImage(20);
			break;
		case 4:
			carImage = CarRedBlack.getENAnimGroupCarRedBlack().getImagePack()
					.getImage(20);
			break;

		default:
			carImage = CarYellow.getENAnimGroupCarYellow().getImagePack()
					.getImage(20);
			break;
		}

		return carImage;

	}

	/**
	 * Offer button placed in container 9. It draws an animated background and centres an icon,
	 * either video or coin, beside a label.
	 */
	public class Buttons extends CustomControl {

		String strInfo = "Free Upgrade";
		byte padding = (byte) Constant.portSingleValueOnHeight(4);
		private boolean isCoinsActive = false;
		ENAnimation animButtonClaim;

		APRectShape rect;

		public Buttons() {
			isCoinsActive = false;

			animButtonClaim = HorizonDriveCanvas
					.getENAnimGroupMenuBgEffect().getAnimation(6).clone();
			animButtonClaim.port(105, -10);
			animButtonClaim.reset();
			setBorderThickness(-1);
			strInfo = "Free Upgrade";

		}

		/**
		 * rect comes from init(), so paint and the preferred sizes need init() to have run.
		 */
		@Override
		public void paint(Canvas g, Paint paint) {
			// Frame 1 of the background animation draws while the parent is selected, frame 0
			// otherwise.
			if (getParent().isSelected()) {
				animButtonClaim.renderScane(g, 0, 0, 1,
						HorizonDriveCanvas
								.getENAnimGroupMenuBgEffect(), paint,
						false, 100);
			} else {
				animButtonClaim.renderScane(g, 0, 0, 0,
						HorizonDriveCanvas
								.getENAnimGroupMenuBgEffect(), paint,
						false, 100);
			}

			if (isCoinsActive) {

				// The icon and text are centred as one group: x = (width - textWidth - iconWidth -
				// padding) / 2. The text then starts at x + iconWidth + 2*padding, e.g. width 200,
				// text 60, icon 30 and padding 4 give x 53 and text at 91.
				int x = (int) (rect.getWidth() - (Constant.GFONT_ARIAL
						.getStringWidth(strInfo)) - (Constant.IMG_COIN
						.getWidth() + padding)) / 2;
				int y = (int) (rect.getHeight() - Constant.IMG_COIN
						.getHeight()) / 2;

				g.drawBitmap(Constant.IMG_COIN.getImage(), x, y, paint);

				Constant.GFONT_ARIAL.setColor(12);
				Constant.GFONT_ARIAL.drawString(g, strInfo, x
						+ Constant.IMG_COIN.getWidth() + (padding << 1),
						(int) (rect.getHeight() - Constant.GFONT_ARIAL
								.getStringHeight(strInfo)) / 2, 0, paint);

			} else {
				int x = (int) (rect.getWidth() - (Constant.GFONT_ARIAL
						.getStringWidth(strInfo)) - (Constant.IMG_VIDEO
						.getWidth() + padding)) / 2;
				int y = (int) (rect.getHeight() - Constant.IMG_VIDEO
						.getHeight()) / 2;

				g.drawBitmap(Constant.IMG_VIDEO.getImage(), x, y, paint);
				Constant.GFONT_ARIAL.setColor(12);
				Constant.GFONT_ARIAL.drawString(g, strInfo, x
						+ Constant.IMG_VIDEO.getWidth() + (padding << 1),
						(int) (rect.getHeight() - Constant.GFONT_ARIAL
								.getStringHeight(strInfo)) / 2, 0, paint);
			}

		}

		/**
		 * The label becomes the price in decimal, e.g. 250 shows "250".
		 */
		public void setCoinsActive(boolean isCoinsActive, int price) {
			this.isCoinsActive = isCoinsActive;
			strInfo = price + "";
		}

		@Override
		public int getPreferredHeight() {
			return (int) rect.getHeight();
		}

		@Override
		public int getPreferredWidth() {
			return (int) rect.getWidth();
		}

		@Override
		public void init() {
			// Frame 0's collision rectangle gives the button size, and the parent container is
			// resized to match it.
			rect = animButtonClaim.getRectCollision(0, 0, 0);
			getParent().setWidth((int) rect.getWidth());
			getParent().setHeight((int) rect.getHeight());
			getParent().setBorderThickness(-1);

			getParent().setSizeSettingX(0);
			getParent().setSizeSettingY(0);

		}

		@Override
		public int getClassCode() {

			return 0;
		}

		/**
		 * Empty override, so zoom on selection never applies to this button.
		 */
		@Override
		public void setZoomOnSelection(boolean isZoomOnSelection) {

		}
	}

}
