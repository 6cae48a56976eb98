/*
 * Runs a popup that offers three ways to unlock the next track: paying coins, watching rewarded
 * videos, or an invite button. One lazily created instance is used in a fixed order. load() builds
 * the container from a layout file and installs the click handler. reset() refills the button
 * slots and restarts the zoom timer, paint() draws each frame, and unload() releases the container
 * and resources. Clicks arrive as event id 4, keyed by control id, and rewarded views come back
 * through videoWatchComplited(), which counts down the static VIDEO_COUNTER.
 */
package com.garlevel.menu;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.widget.Toast;

import com.garlevel.adssdk.CustomAnalytics;
import com.garlevel.adssdk.videoads.RewardedVideoAd;
import com.garlevel.animlib.ENAnimation;
import com.garlevel.animlib.basicelements.APRectShape;
import com.garlevel.f1racing.Constant;
import com.garlevel.gtantra.GTantra;
import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.helper.SoundManager;
import com.garlevel.horizondrive.HorizonDriveCanvas;
import com.garlevel.horizondrive.HorizonDriveMidlet;
import com.garlevel.horizondrive.utilrace.UtilRoad;
import com.garlevel.miniframework.Control;
import com.garlevel.miniframework.Event;
import com.garlevel.miniframework.EventManager;
import com.garlevel.miniframework.ResourceManager;
import com.garlevel.miniframework.ScrollableContainer;
import com.garlevel.miniframework.Util;
import com.garlevel.miniframework.controls.CustomControl;
import com.garlevel.miniframework.controls.MultilineTextControl;
import com.garlevel.miniframework.controls.TextControl;
import com.garlevel.util.GameActivity;

public class MenuUnlockNewMap {
	/**
	 * Coin cost of one unlock; reset() shows it on the coin button and the event handler checks
	 * and charges it.
	 */
	int priceUnlockMap = 100;

	/**
	 * Milliseconds of zoom animation elapsed, capped at 350 by paint(); reset() sets it to 0 so
	 * the zoom replays.
	 */
	private long counterWaitTimeZoom;
	/**
	 * Time of the previous zooming frame; reset() sets it to now so the first frame does not add
	 * the time since the popup last closed.
	 */
	public long lastTime;
	private static MenuUnlockNewMap menuMenuUnlockNewMap;

	ScrollableContainer containerMenuUnlockNewMap;

	/**
	 * Videos still needed for the video unlock; load() and a completed video unlock set it back to
	 * 3.
	 */
	public static byte VIDEO_COUNTER;
	public static final byte VIDEO_COUNT = 3;
	/**
	 * Set true only after a successful coin unlock; reset() clears it.
	 */
	public boolean isActivited = false;

	public static MenuUnlockNewMap getInstance() {

		if (menuMenuUnlockNewMap == null) {
			menuMenuUnlockNewMap = new MenuUnlockNewMap();
		}
		return menuMenuUnlockNewMap;
	}

	private MenuUnlockNewMap() {
	}

	public void load() {

		// here loading of menu resources.
		VIDEO_COUNTER = VIDEO_COUNT;
		// load() resets VIDEO_COUNTER above, so video progress starts over whenever the menu is
		// loaded again; image resource slots 0 to 3 are then filled before the layout is read.
		Constant.IMG_COIN_PACK_2.loadImage();
		ResourceManager.getInstance().setFontResource(0, Constant.GFONT_ARIAL);
		ResourceManager.getInstance().setImageResource(0, Constant.IMG_COIN_PACK_2.getImage());
		ResourceManager.getInstance().setImageResource(1, Constant.IMG_VIDEO.getImage());
		ResourceManager.getInstance().setImageResource(2, Constant.IMG_FACEBOOK_SHOP.getImage());
		ResourceManager.getInstance().setImageResource(3, Constant.IMG_CROSS.getImage());
		try {
			byte[] fileByteData = GTantra.getFileByteData("/menu_unlock_new_map.menuex", HorizonDriveMidlet.getInstance());
			// The layout is read with a 480x320 design size against the real screen size, with
			// touch mode taken from Constant.ISTOUCH.
			containerMenuUnlockNewMap = Util.loadContainer(fileByteData, 480, 320, Constant.WIDTH, Constant.HEIGHT, Constant.ISTOUCH);

			// setfont() looks controls up by id, so it can only run once the container exists.
			setfont();

			containerMenuUnlockNewMap.setEventManager(new EventManager() {

				@Override
				public void event(Event event) {
					// Only event id 4 is handled, and the switch key is the id of the control that
					// raised it.
					if (event.getEventId() == 4) {
						switch (event.getSource().getId()) {

						// cancel
						case 21:
							MenuMaps.getInstance().setMenuUnlockNewMap(false);
							SoundManager.getInstance().playSound(24);
							break;

						// unlock with coins
						case 6:
							SoundManager.getInstance().playSound(15);
							// Coins are only changed when the balance covers the price; otherwise
							// a toast is shown and nothing else happens.
							if (Constant.getXP_COINS() >= priceUnlockMap) {
								Constant.setXP_COINS(-priceUnlockMap);
								// Same unlock steps as the completion branch of
								// videoWatchComplited(): update the challenge at
								// MAX_UNLOCAKED_CHALLANGES, log it, then switch to game state 11.
								HorizonDriveCanvas.getInstance().updateChallange(Constant.MAX_UNLOCAKED_CHALLANGES);
								CustomAnalytics.newTrackUnlock(Constant.MAX_UNLOCAKED_CHALLANGES,"by Coins");
								HorizonDriveCanvas.getInstance().setGameState((byte) 11);
								SoundManager.getInstance().playSound(24);
								isActivited = true;
							} else {
								Toast.makeText(GameActivity.getInstance(), "Not Enough Coin.", Toast.LENGTH_SHORT).show();
							}

							break;
							
						// unlock with rewarded videos
						case 10:
							SoundManager.getInstance().playSound(15);
							// Nothing is unlocked here; unlocking happens in
							// videoWatchComplited(), which counts rewarded views.
							RewardedVideoAd.getInstance().showRewardedAd();

							break;
							
						// invite
						case 17:
							SoundManager.getInstance().playSound(15);
							
							break;
						}
					}

				}
			});

		} catch (Exception e) {
			// Errors while reading or parsing the layout are printed and load() returns normally.
			e.printStackTrace();

		}

	}

	/**
	 * Rebuilds the buttons in the slot containers 6, 10 and 17, the same ids the event handler
	 * switches on; removeAll() first keeps repeated calls from stacking buttons, and init() must
	 * follow addChildren() because it sizes getParent().
	 */
	public void reset() {

		isActivited = false;
		Buttons buttons = new Buttons(Constant.IMG_COIN.getImage(), priceUnlockMap + "");
		ScrollableContainer sc = (ScrollableContainer) Util.findControl(containerMenuUnlockNewMap, 6);
		sc.removeAll();
		sc.addChildren(buttons);
		buttons.init();

		buttons = new Buttons(null, "WATCH");
		sc = (ScrollableContainer) Util.findControl(containerMenuUnlockNewMap, 10);
		sc.removeAll();
		sc.addChildren(buttons);
		buttons.init();
		buttons = new Buttons(null, "INVITE");
		// The invite button gets a grey background, and Buttons.paint() also fills grey for the
		// INVITE label.
		buttons.setBgColor(0xffA9A9A9);

		sc = (ScrollableContainer) Util.findControl(containerMenuUnlockNewMap, 17);
		sc.removeAll();
		sc.addChildren(buttons);
		buttons.init();

		MultilineTextControl tc = (MultilineTextControl) Util.findControl(containerMenuUnlockNewMap, 12);
		// After one watched video, for example, this reads "WATCH 2 VIDEOS".
		tc.setText("WATCH " + VIDEO_COUNTER + " VIDEOS");

		// Realigned after the children change, since button sizes come from the animation's
		// collision rect.
		Util.reallignContainer(containerMenuUnlockNewMap);

		SoundManager.getInstance().playSound(24);

		counterWaitTimeZoom = 0;
		lastTime = System.currentTimeMillis();
	}

	/**
	 * Applies colours and palettes to fixed control ids in the layout; control 1 gets a two-colour
	 * gradient background.
	 */
	public void setfont() {
		Control c = Util.findControl(containerMenuUnlockNewMap, 1);
		c.setBgColor(0xff000000);
		c.setColorGradiantBgUse(true);
		c.setColorGradiant(new int[] { 0xff143c67, 0xff941f27 });
		MultilineTextControl tc1 = (MultilineTextControl) Util.findControl(containerMenuUnlockNewMap, 12);
		tc1.setPallate(19);

		tc1 = (MultilineTextControl) Util.findControl(containerMenuUnlockNewMap, 16);
		tc1.setPallate(19);
		TextControl tc = (TextControl) Util.findControl(containerMenuUnlockNewMap, 18);
		tc.setPallate(9);
		tc.setText("Choose an option to unlock.");

		tc = (TextControl) Util.findControl(containerMenuUnlockNewMap, 20);
		tc.setPallate(12);

		tc = (TextControl) Util.findControl(containerMenuUnlockNewMap, 24);
		tc.setPallate(13);
		tc.setBorderThickness(0);
	}

	/**
	 * After this, load() must run again before reset() or paint() are used.
	 */
	public void unload() {
		containerMenuUnlockNewMap.cleanup();
		ResourceManager.getInstance().clear();
		
	}

	public void paint(Canvas g, Paint paintObject) {
		// Dims the whole screen with translucent black before drawing the popup.
		paintObject.setColor((int) 0xaa000000);
		GraphicsUtil.fillRect(0, 0, Constant.WIDTH, Constant.HEIGHT, g, paintObject);
		float scale = 0;
		// Computed once, before the counter advances, so save() and restore() below are always
		// paired; after 350 ms the container is drawn unscaled.
		boolean isZooming = counterWaitTimeZoom < 350;
		// zoom-in animation over the first 350 ms
		if (isZooming) {
			counterWaitTimeZoom += System.currentTimeMillis() - lastTime;
			lastTime = System.currentTimeMillis();
			if (counterWaitTimeZoom >= 350) {
				counterWaitTimeZoom = 350;
			}
			// Example: at 175 ms, t is 175 / 350 = 0.5, and the popup is scaled by easeIn(0, 1,
			// 0.5) about the screen centre; at 350 ms t is 1.
			scale = UtilRoad.easeIn(0, 1, counterWaitTimeZoom / (float) 350);
			g.save();
			g.scale(scale, scale, (Constant.WIDTH >> 1), (Constant.HEIGHT >> 1));
		}
		containerMenuUnlockNewMap.paintUI(g, paintObject);

		
		if (isZooming) {
			g.restore();
			
		}

	}

	/**
	 * Each completed rewarded video decrements the counter. Starting at 3, the first two calls
	 * only relabel the button to 2 and then 1. The third reaches 0, unlocks the track, switches to
	 * state 11 and sets the counter back to 3.
	 */
	public void videoWatchComplited(){
		VIDEO_COUNTER--;
		if(VIDEO_COUNTER <= 0){
			HorizonDriveCanvas.getInstance().updateChallange(Constant.MAX_UNLOCAKED_CHALLANGES);
			CustomAnalytics.newTrackUnlock(Constant.MAX_UNLOCAKED_CHALLANGES,"by Video");
			HorizonDriveCanvas.getInstance().setGameState((byte) 11);	
			Toast.makeText(GameActivity.getInstance(), "New Track Unlock", Toast.LENGTH_SHORT).show();
			VIDEO_COUNTER = 3;
		}else{
			MultilineTextControl tc = (MultilineTextControl) Util.findControl(containerMenuUnlockNewMap, 12);
			tc.setText("WATCH " + VIDEO_COUNTER + " VIDEOS");
		}
    
	}
	/**
	 * Button drawn inside a slot container, sized from a clone of animation 6 of the menu effect
	 * group.
	 */
	public class Buttons extends CustomControl {
		APRectShape rect;
		String strInfo = "";
		/**
		 * Gap in pixels between the coin icon and the price text.
		 */
		byte padding = (byte) Constant.portSingleValueOnHeight(2);
		Bitmap imgCoin;
		ENAnimation animButtonClaim;

		public Buttons(Bitmap imgCoin, String strInfo) {
			this.strInfo = strInfo;
			if (imgCoin != null)
				this.imgCoin = imgCoin;

			// Cloned so each button keeps its own animation state while the group itself is
			// shared.
			animButtonClaim = HorizonDriveCanvas.getENAnimGroupMenuBgEffect().getAnimation(6).clone();
			animButtonClaim.port(-20, -40);
			animButtonClaim.reset();

			setBorderThickness(-1);

		}

		/**
		 * Left empty so selection does not zoom; paint() shows selection by passing 1 rather than
		 * 0 to renderScane.
		 */
		@Override
		public void setZoomOnSelection(boolean flag) {

		}

		@Override
		public void paint(Canvas g, Paint p) {
			if (getParent().isSelected()) {
				animButtonClaim.renderScane(g, 0, 0, 1, HorizonDriveCanvas.getENAnimGroupMenuBgEffect(), p, false, 100);
			} else {
				animButtonClaim.renderScane(g, 0, 0, 0, HorizonDriveCanvas.getENAnimGroupMenuBgEffect(), p, false, 100);

			}
			if ((strInfo).equalsIgnoreCase("INVITE")) {
				p.setColor(0xff909090);

				GraphicsUtil.fillRect(rect.getX(), rect.getY(), (float) rect.getWidth(), (float) rect.getHeight(), g, p);

			}
			if (imgCoin != null) {
				// Centres icon, gap and text as one group: rect width 200, text 40, icon 30 and
				// padding 4 give _x = (200 - 74) / 2 = 63.
				int _x = (int) (rect.getWidth() - (Constant.GFONT_ARIAL.getStringWidth(strInfo) + Constant.IMG_COIN.getWidth() + padding)) / 2;
				int _y = (int) (rect.getHeight() - Constant.IMG_COIN.getHeight()) / 2;
				g.drawBitmap(imgCoin, _x, _y, p);

				Constant.GFONT_ARIAL.setColor(16);

				Constant.GFONT_ARIAL.drawString(g, strInfo, _x + Constant.IMG_COIN.getWidth() + padding, (int) (rect.getHeight() - Constant.GFONT_ARIAL.getStringHeight(strInfo))
						/ 2, 0, p);
			} else {
				if ((strInfo).equalsIgnoreCase("INVITE")) {
					Constant.GFONT_ARIAL.setColor(31);
					Constant.GFONT_ARIAL.drawString(g, strInfo, (int) (rect.getWidth() - Constant.GFONT_ARIAL.getStringWidth(strInfo)) / 2, (int) (rect.getHeight() - Constant.GFONT_ARIAL
							.getStringHeight(strInfo)) / 2, 0, p);
				} else {

					Constant.GFONT_ARIAL.setColor(16);
					Constant.GFONT_ARIAL.drawString(g, strInfo, (int) (rect.getWidth() - Constant.GFONT_ARIAL.getStringWidth(strInfo)) / 2, (int) (rect.getHeight() - Constant.GFONT_ARIAL
							.getStringHeight(strInfo)) / 2, 0, p);
				}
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
			// rect is set only here, so paint() and the preferred sizes need init() to have run;
			// the parent slot is resized to match.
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

	}

	/**
	 * Pointer input is forwarded unchanged to the container.
	 */
	public void pointerPressed(int x, int y) {
		containerMenuUnlockNewMap.pointerPressed(x, y);

	}

	public void pointerReleased(int x, int y) {
		containerMenuUnlockNewMap.pointerReleased(x, y);

	}

	public void pointerDragged(int x, int y) {
		containerMenuUnlockNewMap.pointerDragged(x, y);

	}

}
