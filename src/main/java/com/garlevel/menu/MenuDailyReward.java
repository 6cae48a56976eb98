/*
 * Shows a once-a-day reward popup over another screen and pays coins when it is claimed. load(day)
 * compares day with the last claimed day kept in a record store entry. Only when day is newer does
 * it build and style the container, mark the day's slot and wire the buttons, and its return value
 * says whether the popup is shown. claim launches coin effects, saves the day, adds the price and
 * tells MenuMaps to close the popup. paint dims the screen, zooms the popup in over 350 ms and
 * draws a "Today" marker.
 */
package com.garlevel.menu;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.adssdk.videoads.RewardedVideoAd;
import com.garlevel.animlib.ENAnimation;
import com.garlevel.animlib.basicelements.APRectShape;
import com.garlevel.f1racing.Constant;
import com.garlevel.fog.FogManager;
import com.garlevel.gtantra.GTantra;
import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.helper.SoundManager;
import com.garlevel.horizondrive.HorizonDriveCanvas;
import com.garlevel.horizondrive.HorizonDriveEngine;
import com.garlevel.horizondrive.HorizonDriveMidlet;
import com.garlevel.horizondrive.utilrace.UtilRoad;
import com.garlevel.miniframework.Control;
import com.garlevel.miniframework.Event;
import com.garlevel.miniframework.EventManager;
import com.garlevel.miniframework.ResourceManager;
import com.garlevel.miniframework.ScrollableContainer;
import com.garlevel.miniframework.controls.CustomControl;
import com.garlevel.miniframework.controls.MultilineTextControl;
import com.garlevel.miniframework.controls.TextControl;
import com.garlevel.util.Util;

public class MenuDailyReward {

	ENAnimation animToday;
	private static MenuDailyReward menuCitySelection;

	public static String RMS_DAILY_REWARD = "dailyreward";
	/**
	 * Static, so it keeps its value between load calls. load sets it to the new day in memory, but
	 * only claim writes it to the record store.
	 */
	private static int DAILY_REWARD_COMPLETED;

	private MenuDailyReward() {
	}

	public static MenuDailyReward getInstance() {
		if (menuCitySelection == null)
			menuCitySelection = new MenuDailyReward();
		return menuCitySelection;
	}

	ScrollableContainer containerMenuDailyReward;

	/**
	 * Returns false, with nothing built, when the stored day is already at or past day. The record
	 * is parsed outside any try block, so a record that is not a decimal integer makes load throw.
	 * With no record the value in memory is kept, and it starts at 0.
	 */
	public boolean load(int day) {
		this.day = day;
		priceClaim = dailyRewordPrice(day);

		animToday = HorizonDriveCanvas.getENAnimGroupMenuBgEffect().getAnimation(24).clone();
		APRectShape rectToday = (APRectShape) HorizonDriveCanvas.getENAnimGroupMenuBgEffect().findShapeById(508);

		byte[] data = Util.getRmsData(RMS_DAILY_REWARD);
		if (data != null) {
			DAILY_REWARD_COMPLETED = Integer.parseInt(new String(data));
		}

		if (DAILY_REWARD_COMPLETED >= day)
			return false;

		DAILY_REWARD_COMPLETED = day;
		Constant.IMG_COIN_PACK_1.loadImage();
		Constant.IMG_COIN_PACK_2.loadImage();
		Constant.IMG_COIN_PACK_3.loadImage();
		Constant.IMG_VIDEO.loadImage();
		Constant.IMG_CROSS.loadImage();

		ResourceManager.getInstance().setFontResource(0, Constant.GFONT_ARIAL);
		ResourceManager.getInstance().setImageResource(0, Constant.IMG_COIN_PACK_1.getImage());
		ResourceManager.getInstance().setImageResource(1, Constant.IMG_COIN_PACK_2.getImage());
		ResourceManager.getInstance().setImageResource(2, Constant.IMG_COIN_PACK_3.getImage());
		ResourceManager.getInstance().setImageResource(3, Constant.IMG_CROSS.getImage());
		ResourceManager.getInstance().setImageResource(4, Constant.IMG_VIDEO.getImage());
		try {
			containerMenuDailyReward = com.garlevel.miniframework.Util.loadContainer(GTantra.getFileByteData("/menu_daily_reward.menuex", HorizonDriveMidlet.getInstance()), 480, 320, Constant.WIDTH, Constant.HEIGHT,
					Constant.ISTOUCH);

			setfont(day);
			Control findControl = null;
			// Slot ids use a stride of 5: slot i has its box at 5i + 8, its effect holder at 5i +
			// 9, its name at 5i + 10 and its price at 5i + 12. Days after 5 reuse the last slot,
			// so day 3 uses box 18 and day 9 uses box 28.
			int dayCount = day - 1;

			try {
				if (dayCount <= 4) {
					findControl = com.garlevel.miniframework.Util.findControl(containerMenuDailyReward, (dayCount * 5) + 8);
				} else {
					findControl = com.garlevel.miniframework.Util.findControl(containerMenuDailyReward, (4 * 5) + 8);
				}
				// The marker is centred horizontally on the slot just inside its top border, and
				// the label adds rectToday's offset. If a lookup fails, the error is printed and
				// these coordinates keep their previous values.
				xTodayBgBox = com.garlevel.miniframework.Util.getActualX(findControl) + (findControl.getWidth() >> 1);
				xToday = com.garlevel.miniframework.Util.getActualX(findControl) + (findControl.getWidth() >> 1) + rectToday.getX();
				yToday = com.garlevel.miniframework.Util.getActualY(findControl) + findControl.getBorderThickness() + rectToday.getY();
				yTodayBgBox = com.garlevel.miniframework.Util.getActualY(findControl) + findControl.getBorderThickness();

			} catch (Exception e) {
				e.printStackTrace();
			}

			containerMenuDailyReward.setEventManager(new EventManager() {
				@Override
				public void event(Event event) {
					// Only event id 4 is handled: controls 33 and 40 claim the listed price, and
					// 43 asks for a rewarded video.
					if (event.getEventId() == 4) {
						switch (event.getSource().getId()) {

						case 33:
						case 40:
							claim();
							break;
						case 43:
							SoundManager.getInstance().playSound(15);
							RewardedVideoAd.getInstance().showRewardedAd();
							break;
						}

					}
				}

			});
			reset();
		} catch (Exception e) {
			e.printStackTrace();
		}

		return true;

	}

	/**
	 * Launches 8 coin effects. x starts at control 13's centre plus a port of -30 and moves by a
	 * port of 10 each time. y is randomised around the centre, from minus a quarter of the coin
	 * image's height to a quarter of the control's height. An exception stops the remaining coins
	 * but not the payout or the record write.
	 */
	public void claim() {

		Control control = com.garlevel.miniframework.Util.findControl(containerMenuDailyReward, 13);
		int actualCenterX = com.garlevel.miniframework.Util.getActualX(control) + (control.getWidth() >> 1);
		int actualCenterY = com.garlevel.miniframework.Util.getActualY(control) + (control.getHeight() >> 1);
		int distanceCoinForward = Constant.portSingleValueOnHeight(-30);
		for (int i = 0; i < 8; i++) {
			try {
				FogManager.getInstance().addCoinColleted(actualCenterX + distanceCoinForward,
						actualCenterY + Util.getRandomNumber(-(Constant.IMG_COIN_PACK_2.getHeight() >> 2), (control.getHeight() >> 2)), HorizonDriveCanvas.getXCoinStrip(),
						HorizonDriveCanvas.getYCoinStrip(), 0);
				distanceCoinForward = distanceCoinForward + Constant.portSingleValueOnHeight(10);
			} catch (Exception e) {
				e.printStackTrace();
				break;
			}
		}
		Util.updateRecord(RMS_DAILY_REWARD, ("" + (DAILY_REWARD_COMPLETED)).getBytes());
		Constant.setXP_COINS(priceClaim);
		SoundManager.getInstance().playSound(24);
		MenuMaps.getInstance().setMenuDailyReward(false);
	}

	private void reset() {

		com.garlevel.miniframework.Util.reallignContainer(containerMenuDailyReward);
		SoundManager.getInstance().playSound(24);
		counterWaitTimeZoom = 0;
		lastTime = System.currentTimeMillis();
	}

	/**
	 * Besides palettes, this gives control 1 a diagonal gradient, writes the five slot prices
	 * (100, 150, 200, 250, 100), adds two buttons and puts a ring effect in today's slot.
	 */
	public void setfont(int day) {

		Control control = com.garlevel.miniframework.Util.findControl(containerMenuDailyReward, 1);
		control.setBgColor(-16777216);
		control.setColorGradiantBgUse(true);
		control.setColorGradiantBgDigonal(true);
		control.setColorGradiant(new int[]{-15451033, -7069913});

		for (int i = 0; i < 5; i++) {
			TextControl txtControlName = ((TextControl) com.garlevel.miniframework.Util.findControl(containerMenuDailyReward, (i * 5) + 10));
			txtControlName.setPallate(26);
			txtControlName = ((TextControl) com.garlevel.miniframework.Util.findControl(containerMenuDailyReward, (i * 5) + 12));
			txtControlName.setPallate(13);
			txtControlName.setText("" + dailyRewordPrice(i + 1));

		}

		TextControl price = ((TextControl) com.garlevel.miniframework.Util.findControl(containerMenuDailyReward, 34));
		price.setPallate(12);

		MultilineTextControl txtControlInfo1 = ((MultilineTextControl) com.garlevel.miniframework.Util.findControl(containerMenuDailyReward, 36));
		txtControlInfo1.setPallate(27);

		price = ((TextControl) com.garlevel.miniframework.Util.findControl(containerMenuDailyReward, 46));
		price.setPallate(12);

		price = ((TextControl) com.garlevel.miniframework.Util.findControl(containerMenuDailyReward, 41));
		price.setPallate(12);

		// Each button is added before init and wrapAgain are called, because both size its
		// ancestors through getParent.
		ButtonClaim buttonClaim = new ButtonClaim(true);
		ScrollableContainer scEffect = (ScrollableContainer) com.garlevel.miniframework.Util.findControl(containerMenuDailyReward, 48);
		scEffect.addChildren(buttonClaim);
		buttonClaim.init();
		buttonClaim.wrapAgain();

		buttonClaim = new ButtonClaim(false);
		scEffect = (ScrollableContainer) com.garlevel.miniframework.Util.findControl(containerMenuDailyReward, 47);
		scEffect.addChildren(buttonClaim);
		buttonClaim.init();
		buttonClaim.wrapAgain();

		int dayCount = day - 1;

		if (dayCount > 4) {
			dayCount = 4;
		}

		RingEffect ringEffect = new RingEffect();
		// removeAll leaves the ring as the holder's only child.
		scEffect = (ScrollableContainer) com.garlevel.miniframework.Util.findControl(containerMenuDailyReward, (dayCount * 5) + 9);
		scEffect.removeAll();
		scEffect.addChildren(ringEffect);
		ringEffect.init();

	}

	/**
	 * For example, day 3 pays 2 × 200 = 400.
	 */
	public void videoWatchedCompleted() {
		priceClaim = dailyRewordPrice(day) * 2;
		claim();
	}

	public void unload() {
		containerMenuDailyReward.cleanup();

		ResourceManager.getInstance().clear();
		Constant.IMG_COIN_PACK_1.clear();
		Constant.IMG_COIN_PACK_2.clear();
		Constant.IMG_COIN_PACK_3.clear();

	}

	int day;
	int xToday, yToday;

	int xTodayBgBox, yTodayBgBox;

	public long lastTime;
	private long counterWaitTimeZoom;
	int widthBox;

	public void paint(Canvas canvas, Paint paint) {

		// Translucent black is drawn before the zoom scale, so the dimming always covers the full
		// screen.
		paint.setColor(0xAA000000);

		GraphicsUtil.fillRect(0, 0, Constant.WIDTH, Constant.HEIGHT, canvas, paint);

		// This is the same 350 ms zoom as MenuControls. The marker and label are drawn inside the
		// scale, so they zoom with the container.
		boolean isZooming = counterWaitTimeZoom < 350.0f;
		if (isZooming) {
			counterWaitTimeZoom += System.currentTimeMillis() - lastTime;
			lastTime = System.currentTimeMillis();
			if (counterWaitTimeZoom >= 350.0f) {
				counterWaitTimeZoom = 350;
			}

			float scale = UtilRoad.easeIn(0.0f, 1.0f, counterWaitTimeZoom / 350.0f);

			canvas.save();
			canvas.scale(scale, scale, Constant.WIDTH >> 1, Constant.HEIGHT >> 1);
		}

		containerMenuDailyReward.paintUI(canvas, paint);

		animToday.paintScane(canvas, xTodayBgBox, yTodayBgBox, 1, 0, HorizonDriveCanvas.getENAnimGroupMenuBgEffect(), paint);
		Constant.GFONT_ARIAL.setColor(9);
		Constant.GFONT_ARIAL.drawString(canvas, "Today", xToday, yToday, 0, paint);
		if (isZooming) {
			canvas.restore();
		}
	}

	public void pointerPressed(int x, int y) {
		containerMenuDailyReward.pointerPressed(x, y);
	}

	public void pointerReleased(int x, int y) {
		containerMenuDailyReward.pointerReleased(x, y);
	}

	public void pointerDragged(int x, int y) {
		containerMenuDailyReward.pointerDragged(x, y);
	}

	int priceClaim = 0;

	/**
	 * Days 2 to 4 pay 150, 200 and 250. Every other value, including days 1, 5 and later, pays
	 * 100.
	 */
	public int dailyRewordPrice(int dayClaim) {
		switch (dayClaim) {
		case 2:
			return 150;
		case 3:
			return 200;
		case 4:
			return 250;
		default:
			return 100;

		}
	}

	/**
	 * Spins a spark animation at the holder's origin by 8 degrees per paint. theta runs 8, 16 …
	 * 360 and then drops to 0, a cycle of 46 frames.
	 */
	public class RingEffect extends CustomControl {
		ENAnimation animRingEffect;
		int theta = 0;

		public RingEffect() {

			animRingEffect = HorizonDriveEngine.getENAnimGroupSpark().getAnimation(16).clone();
			animRingEffect.reset();
			setBorderThickness(-1);
		}

		@Override
		public void paint(Canvas canvas, Paint p) {
			canvas.save();
			if (theta > 359) {
				theta = 0;
			} else {
				theta += 8;
			}
			
			canvas.rotate(theta, 0, 0);
			animRingEffect.render(canvas, 0, 0, HorizonDriveEngine.getENAnimGroupSpark(), p, false);
			canvas.restore();

		}

		@Override
		public void init() {
			getParent().setBorderThickness(-1);

		}

		@Override
		public int getClassCode() {
			return 0;
		}

		@Override
		public int getPreferredHeight() {
			return 1;
		}

		@Override
		public int getPreferredWidth() {
			return 1;
		}

		@Override
		public void setZoomOnSelection(boolean zoomOnSel) {

		}

	}

	/**
	 * isClaim selects animation 19 and otherwise animation 6. paint shows scene 1 while the parent
	 * is selected and scene 0 otherwise. getPreferredWidth and getPreferredHeight read the
	 * rectangle set by init, so init must run before any size query.
	 */
	public class ButtonClaim extends CustomControl {

		ENAnimation animButtonClaim;
		APRectShape rect;

		public ButtonClaim(boolean isClaim) {
			if (isClaim) {
				animButtonClaim = HorizonDriveCanvas.getENAnimGroupMenuBgEffect().getAnimation(19).clone();

				animButtonClaim.port(0, -15);
			} else {
				animButtonClaim = HorizonDriveCanvas.getENAnimGroupMenuBgEffect().getAnimation(6).clone();

				animButtonClaim.port(0, -15);
			}
			animButtonClaim.reset();
			setBorderThickness(-1);
		}

		@Override
		public void paint(Canvas canvas, Paint paint) {
			if (getParent().isSelected()) {
				animButtonClaim.renderScane(canvas, 0, 0, 1, HorizonDriveCanvas.getENAnimGroupMenuBgEffect(), paint, false, 100);

			}

			else {
				animButtonClaim.renderScane(canvas, 0, 0, 0, HorizonDriveCanvas.getENAnimGroupMenuBgEffect(), paint, false, 100);

			}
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
			rect = animButtonClaim.getRectCollision(0, 0, 0);
			getParent().setWidth((int) rect.getWidth());
			getParent().setHeight((int) rect.getHeight());
			getParent().setBorderThickness(-1);
			getParent().setSizeSettingX(0);
			getParent().setSizeSettingY(0);
		}

		public void wrapAgain() {
			getParent().getParent().setBorderThickness(-1);
			getParent().getParent().setSizeSettingX(0);
			getParent().getParent().setSizeSettingY(0);
		}

		@Override
		public int getClassCode() {
			return 0;
		}

		@Override
		public void setZoomOnSelection(boolean zoomOnSel) {

		}

	}

}
