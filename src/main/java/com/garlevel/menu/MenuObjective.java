/*
 * Builds and runs the objective screen shown before a race. A singleton loads a menu container
 * from a layout file. Each reset fills the container's scrollable child with a PhotosUI card that
 * compares the player with the current opponent: photos, flags, names, best times and the level's
 * three objectives. paint and the pointer methods draw this screen and route touches to it, and
 * while isMenuProfile is set they hand everything to MenuProfile instead. load must run before
 * reset, and reset must run before the pointer handlers or setOpponetInfo, because each step reads
 * state the previous one creates.
 */
package com.garlevel.menu;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;

import com.garlevel.adssdk.apponadaptor.TriggerAdsScreen;
import com.garlevel.animlib.ENAnimation;
import com.garlevel.animlib.basicelements.APRectShape;
import com.garlevel.f1racing.Constant;
import com.garlevel.f1racing.car.CarHero;
import com.garlevel.gtantra.GTantra;
import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.helper.SoundManager;
import com.garlevel.horizondrive.HelpHandIndication;
import com.garlevel.horizondrive.HorizonDriveCanvas;
import com.garlevel.horizondrive.HorizonDriveMidlet;
import com.garlevel.horizondrive.OpponentPlayers;
import com.garlevel.horizondrive.photosMoving.PhotosMoving;
import com.garlevel.horizondrive.road.AbilitiesOfCharecterManagement;
import com.garlevel.horizondrive.road.StringConstant;
import com.garlevel.horizondrive.utilrace.UtilRoad;
import com.garlevel.miniframework.Control;
import com.garlevel.miniframework.Event;
import com.garlevel.miniframework.EventManager;
import com.garlevel.miniframework.ResourceManager;
import com.garlevel.miniframework.ScrollableContainer;
import com.garlevel.miniframework.Util;
import com.garlevel.miniframework.controls.CustomControl;
import com.garlevel.util.ImageLoadInfo;
import com.server.ServerConstant;

public class MenuObjective {

	/**
	 * Lazily created single instance returned by getInstance; every screen method works on this
	 * one object's fields.
	 */
	private static MenuObjective menuObjective;
	/**
	 * Both animations are cloned from the shared menu effect group so their playback state belongs
	 * to this screen only; enAnimCitySelection is drawn as the header panel behind the title.
	 */
	ENAnimation enAnimCitySelection = null, enAnimPoly;
	/**
	 * x is half the screen width and y a quarter of its height, both set in load; xCitySelection
	 * copies x, while yCitySelection is computed in reset from container1's position.
	 */
	int x, y, xCitySelection, yCitySelection;
	float speedRoatation = 0.1f, rotation = 0.0f;
	ScrollableContainer containerMenuObjective, container1 = null;

	/**
	 * Rectangle read from the header animation in reset; paint centres strSelectionCity inside it.
	 */
	APRectShape rectCitySelectionCollisionBox;
	/**
	 * When true, paint draws MenuProfile on top of everything and each pointer handler forwards
	 * the event to MenuProfile and returns; it is set by a release over the player's own photo and
	 * cleared by reset.
	 */
	public boolean isMenuProfile = false;
	/**
	 * Opponent shown on the card; when null, reset and setOpponetInfo show the name "GUEST" with a
	 * zero time and the bot profile image.
	 */
	OpponentPlayers opponentPlayers;

	private MenuObjective() {
	}

	public static MenuObjective getInstance() {
		if (menuObjective == null)
			menuObjective = new MenuObjective();
		return menuObjective;
	}

	/**
	 * Loads the images this screen draws, clones two animations, registers three images in
	 * ResourceManager slots 0 to 2 and parses the layout file. The layout is passed both its
	 * 480x320 design size and the real screen size. Any exception while loading is only printed,
	 * which leaves containerMenuObjective null.
	 */
	public void load() {
		Constant.IMG_EDIT.loadImage();
		Constant.IMG_PROFILE.loadImage();
		Constant.IMG_PROFILE_BOT.loadImage();
		enAnimPoly = HorizonDriveCanvas.getENAnimGroupMenuBgEffect()
				.getAnimation(3).clone();
		enAnimCitySelection = HorizonDriveCanvas.getENAnimGroupMenuBgEffect()
				.getAnimation(1).clone();

		// The shifts halve the width and quarter the height, e.g. an 800x480 screen gives x = 400
		// and y = 120.
		x = Constant.WIDTH >> 1;
		y = Constant.HEIGHT >> 2;
		xCitySelection = x;
		fillPaintGradientValues();
		// These slots stay filled until unload calls ResourceManager.clear, which empties all of
		// them.
		ResourceManager.getInstance().setImageResource(0,
				Constant.IMG_BUTTON_BG.getImage());
		ResourceManager.getInstance().setImageResource(1,
				Constant.IMG_BUTTON_BACK.getImage());
		ResourceManager.getInstance().setImageResource(2,
				Constant.IMG_PROFILE.getImage());

		try {
			containerMenuObjective = Util.loadContainer(
					GTantra.getFileByteData("/menu_objective.menuex",
							HorizonDriveMidlet.getInstance()), 480, 320,
					Constant.WIDTH, Constant.HEIGHT, Constant.ISTOUCH);
			// Only event id 4 from control 29 is handled. It plays click sound 15, stops sound 18
			// that PhotosUI started, switches the game to state 11, releases the moving photos and
			// plays sound 24. Every other event is ignored.
			containerMenuObjective.setEventManager(new EventManager() {
				@Override
				public void event(Event event) {
					if (event.getEventId() == 4) {
						if (event.getSource().getId() == 29) {
							SoundManager.getInstance().playSound(15);
							SoundManager.getInstance().stopSound(18);
							HorizonDriveCanvas.getInstance().setGameState(
									(byte) 11);
							unloadPhotos();
							SoundManager.getInstance().playSound(24);
						}
					}

				}
			});
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Returns the index after number in Constant.IMG_PHOTOS and wraps past the end to 0, e.g. with
	 * 6 photos, 4 gives 5 and 5 gives 0. Repeated calls therefore walk the photo list in a cycle.
	 */
	private int getPhotoId(int number) {
		int tmp = number + 1;

		if (tmp >= Constant.IMG_PHOTOS.length) {
			return 0;
		}

		return tmp;
	}

	/**
	 * Rebuilds the card each time the screen is entered. It empties control 1 and gives it a black
	 * background with a two-colour gradient, builds a new PhotosUI from the player and opponent
	 * data, adds it and reflows the container. It also restarts the zoom-in timer that paint
	 * reads. Control 1 and the cloned animations come from load, so load must have run first.
	 */
	public void reset() {
		isMenuProfile = false;
		container1 = (ScrollableContainer) Util.findControl(
				containerMenuObjective, 1);

		container1.removeAll();
		container1.setBgColor(Color.BLACK);
		container1.setColorGradiantBgUse(true);
		container1.setColorGradiant(new int[] { 0xff143c67, 0xff941f27 });

		// The header sits 90 design units, scaled by portSingleValueOnHeight, above container1's
		// absolute top.
		yCitySelection = Util.getActualY(container1)
				- Constant.portSingleValueOnHeight(90);

		// The cast expects the first shape of layer 1, frame 0 to be an APRectShape; any other
		// shape type throws ClassCastException here.
		rectCitySelectionCollisionBox = (APRectShape) enAnimCitySelection
				.getLayers().get(1).getTimeFrames().get(0).getShapes().get(0);

		// finding stored time
		long timeStore = CarHero.TIME_STORED_LEVEL;
		// Converts the stored millisecond count into "MM: SS: XX". Minutes are ms / 60000, seconds
		// are (ms / 1000) % 60, and the last field is (ms / 10) % 100, the hundredths of a second.
		// For example, 83456 ms gives "01: 23: 45". Values below 10 get a leading zero, and
		// minutes are not capped.
		String time = (CarHero.TIME_STORED_LEVEL / 60000) < 10 ? "0"
				+ (timeStore / 60000) : "" + (timeStore / 60000);
		time += ": ";
		long sec = ((timeStore / 1000) % 60);
		time += sec < 10 ? "0" + sec : sec;
		time += ": ";
		time += ((timeStore / 10) % 100) < 10 ? "0" + ((timeStore / 10) % 100) : ""
				+ ((timeStore / 10) % 100);

		String mytime = time;
		// Objective codes for the current level; indices 0 to 2 are read below, so the array must
		// hold at least three entries.
		byte[] ObjectivedBool = AbilitiesOfCharecterManagement
				.getLevelObjective();
		// Opponent names longer than 7 characters are cut to 7, e.g. "Alexander" becomes
		// "Alexand"; with no opponent the time stays 0 and formats as "00: 00: 00".
		String opponetName = "GUEST";
		long allTime = 0;
		if (opponentPlayers != null) {
			allTime = opponentPlayers.getTime();
			opponetName = opponentPlayers.getName();
			if (opponetName.length() > 7) {
				opponetName = opponetName.substring(0, 7);
			}
		}
		String opptime = "";
		// Same MM: SS: XX formatting as the player's time above, applied to the opponent's time.
		opptime = (allTime / 60000) < 10 ? "0" + (allTime / 60000) : ""
				+ (allTime / 60000);
		opptime += ": ";
		long secopp = ((allTime / 1000) % 60);
		opptime += secopp < 10 ? "0" + secopp : secopp;
		opptime += ": ";
		opptime += ((allTime / 10) % 100) < 10 ? "0" + ((allTime / 10) % 100) : ""
				+ ((allTime / 10) % 100);

		// The opponent photo falls back to the bot image when there is no opponent or it has no
		// image; the player's photo falls back to IMG_PROFILE when MenuProfile.PlayerPic is null.
		Bitmap bitmap = opponentPlayers == null || opponentPlayers.getImg() == null ? Constant.IMG_PROFILE_BOT
				.getImage() : opponentPlayers.getImg();

		Bitmap ownBitmap = MenuProfile.PlayerPic == null ? Constant.IMG_PROFILE
				.getImage() : MenuProfile.PlayerPic;

		// Building PhotosUI also loads five photos into PhotosMoving and starts sound 18, so each
		// reset restarts both. A null profile name is shown as "YOU"; other names are upper-cased,
		// and the constructor cuts the player's name to 7 characters.
		photoUI = new PhotosUI(
				ownBitmap,
				bitmap,
				ServerConstant.USER_PROFILE.getName() == null ? "YOU"
						: ServerConstant.USER_PROFILE.getName().toUpperCase(),
				opponetName.toUpperCase(), "Your Best", mytime, "His Best",
				opptime, StringConstant
						.getObjectiveString(ObjectivedBool[0]),
				StringConstant
						.getObjectiveString(ObjectivedBool[1]),
				StringConstant
						.getObjectiveString(ObjectivedBool[2]));
		// The flag is set only when an opponent exists; setImgFlagOpponent ignores a null bitmap
		// anyway.
		if (opponentPlayers != null) {
			photoUI.setImgFlagOpponent(MenuProfile.getImgCountryFlag(opponentPlayers.getFlagId()));
		}
		container1.addChildren(photoUI);
		Util.reallignContainer(containerMenuObjective);
		SoundManager.getInstance().playSound(24);

		// The condition reduces to !(CURRENT_LEVEL_ID == 0 && MAX_UNLOCAKED_CHALLANGES == 1). In
		// that first-play case the back control is left as it was, and PhotosUI.paint later makes
		// it unselectable and shows the help hand.
		if (Constant.CURRENT_LEVEL_ID != 0
				|| (Constant.CURRENT_LEVEL_ID == 0 && Constant.MAX_UNLOCAKED_CHALLANGES != 1)) {

			Util.findControl(containerMenuObjective, 29).setSelectable(true);
		}

		// Places the ads trigger 1.3 times its own size in from the right and bottom edges. 1.3f
		// widened to double is slightly below 1.3, so truncation can lose one pixel: a 100x50
		// trigger on an 800x480 screen gets x = 800 - 129.99 = 670 and y = 480 - 64 = 416. Any
		// exception is ignored so the screen still opens.
		try {
			TriggerAdsScreen.getInstance().setXYTriggerAds(
					(int) (Constant.WIDTH - TriggerAdsScreen.getInstance().rectTriggerAds
							.getWidth() * (double) 1.3f),
					Constant.HEIGHT
							- (int) (TriggerAdsScreen.getInstance().rectTriggerAds
									.getHeight() * (double) 1.3f));
		} catch (Exception e) {
		}
		// Zeroing the counter and stamping lastTime starts the 350 ms zoom-in from this moment. A
		// stale lastTime would make the first frame's delta include the time before reset.
		counterWaitTimeZoom = 0;
		lastTime = System.currentTimeMillis();
	}

	/**
	 * Releases the photos PhotosUI loaded into PhotosMoving; it is called by the back handler and
	 * by unload.
	 */
	public void unloadPhotos() {
		PhotosMoving.getInstance().unload();
	}

	/**
	 * Frees the photos and the container and empties every ResourceManager slot. After this, load
	 * has to run again before reset.
	 */
	public void unload() {
		unloadPhotos();
		containerMenuObjective.cleanup();
		ResourceManager.getInstance().clear();
	}

	/**
	 * Paint carrying the vertical gradient shader set in fillPaintGradientValues; fillGradientRect
	 * fills with it.
	 */
	Paint paintGrdient = new Paint();
	/**
	 * Wall-clock time in milliseconds of the last zoom update; reset sets it and paint advances it
	 * while zooming.
	 */
	public long lastTime;
	/**
	 * Milliseconds elapsed in the opening zoom, capped at 350; any value below 350 means the zoom
	 * is still running.
	 */
	private long counterWaitTimeZoom;

	/**
	 * Dims the whole screen with translucent black (alpha 0xaa). It then draws the header, the
	 * title and the container, scaled about the screen centre while the intro zoom runs. The coin
	 * strip, the ads trigger and the profile overlay are drawn after that at normal scale.
	 */
	public void paint(Canvas canvas, Paint paint) {
		paint.setColor(0xaa000000);
		GraphicsUtil.fillRect(0, 0, Constant.WIDTH, Constant.HEIGHT, canvas,
				paint);

		boolean isZooming = counterWaitTimeZoom < 350;
		if (isZooming) {
			// Progress comes from real elapsed time, so the zoom lasts 350 ms whatever the frame
			// rate; e.g. 175 ms in gives progress 0.5, which easeIn maps to the scale factor.
			counterWaitTimeZoom += (System.currentTimeMillis()) - lastTime;
			lastTime = System.currentTimeMillis();
			if (counterWaitTimeZoom >= 350) {
				counterWaitTimeZoom = 350;
			}
			float waitTimeProgress = counterWaitTimeZoom;
			waitTimeProgress = waitTimeProgress / 350;
			float ratio = UtilRoad.easeIn(0f, 1f, waitTimeProgress);
			// This save must be paired with the restore further down. isZooming is read once,
			// before the counter update, so a frame in which the counter reaches 350 still
			// restores. A fresh check at that point would skip the restore.
			canvas.save();
			canvas.scale(ratio, ratio, Constant.WIDTH >> 1, (Constant.HEIGHT >> 1));
		}
		enAnimCitySelection.renderScane(canvas, xCitySelection,
				yCitySelection, 0,
				HorizonDriveCanvas.getENAnimGroupMenuBgEffect(), 0, paint,
				false, 0);
		// The title is centred in the header rectangle: x = xCitySelection + rect.x + (rect.width
		// - text width) / 2, and y is found the same way from the heights.
		Constant.GFONT_ARIAL.setColor(0);
		Constant.GFONT_ARIAL
				.drawString(
						canvas,
						strSelectionCity,
						(int) ((rectCitySelectionCollisionBox.getWidth() - Constant.GFONT_ARIAL
								.getStringWidth(strSelectionCity)) >> 1)
								+ (xCitySelection + rectCitySelectionCollisionBox
										.getX()),
						(int) ((rectCitySelectionCollisionBox.getHeight() - Constant.GFONT_ARIAL
								.getStringHeight(strSelectionCity)) >> 1)
								+ (yCitySelection + rectCitySelectionCollisionBox
										.getY()), 0, paint);

		containerMenuObjective.paintUI(canvas, paint);

		// rotation grows by speedRoatation each frame and wraps to 0 once it reaches 360.
		rotation += speedRoatation;

		if (rotation >= 360) {
			rotation = 0;
		}

		if(isZooming){
			canvas.restore();
		}
		
		HorizonDriveCanvas.paintCoinStrip(canvas, paint);
		TriggerAdsScreen.getInstance().paintTriggerAds(canvas, paint);

		// Drawn last and outside the zoom transform, so the profile overlay covers everything at
		// normal scale.
		if (isMenuProfile) {
			MenuProfile.getInstance().paint(canvas, paint);
		}
	}

	/**
	 * Fills the rectangle with paintGrdient. The shader spans 0 to Constant.HEIGHT in canvas
	 * space, so the colour depends on the rectangle's screen y, not on its own top.
	 */
	public void fillGradientRect(float x, float y, float width, float height,
			Canvas canvas) {
		canvas.save();
		canvas.drawRect(x, y, x + width, y + height, paintGrdient);
		canvas.restore();
	}

	/**
	 * Vertical gradient from y = 0 to the screen height. The null positions space the colours
	 * evenly, and MIRROR reflects the gradient beyond that range.
	 */
	private void fillPaintGradientValues() {
		paintGrdient.setShader(new LinearGradient(0, 0, 0, Constant.HEIGHT,
				Constant.COLORS_BG_MENU_CITY_SELECTION, null,
				Shader.TileMode.MIRROR));
		paintGrdient.setStyle(Paint.Style.FILL);
	}

	/**
	 * A press over the play button only arms it. That happens only when it is not already armed
	 * and the photo shuffle has finished; a press over the player's own photo only plays a click.
	 * Rect offsets are relative to the card, so each hit test adds the card's absolute position.
	 * Whatever was hit, the press then also goes to the container, the coin strip and the ads
	 * trigger.
	 */
	public void pointerPressed(int pointerX, int pointerY) {

		if (isMenuProfile) {

			MenuProfile.getInstance().pointerPressed(pointerX, pointerY);
			return;
		}

		// photoUI Event
		if (!photoUI.isSelectedButton
				&& !PhotosMoving.getInstance().isVisible()
				&& com.garlevel.util.Util.isInRect(
						Util.getActualX(photoUI)
								+ photoUI.getRectButton().getX(),
						Util.getActualY(photoUI)
								+ photoUI.getRectButton().getY(), (int) photoUI
								.getRectButton().getWidth(),
						(int) photoUI.getRectButton().getHeight(), pointerX,
						pointerY)) {
			SoundManager.getInstance().playSound(15);
			photoUI.isSelectedButton = true;
		} else if (com.garlevel.util.Util.isInRect(
				Util.getActualX(photoUI) + photoUI.rectYourPhoto.getX(),
				Util.getActualY(photoUI) + photoUI.rectYourPhoto.getY(),
				(int) photoUI.rectYourPhoto.getWidth(),
				(int) photoUI.rectYourPhoto.getHeight(), pointerX, pointerY)) {
			SoundManager.getInstance().playSound(15);
		}

		containerMenuObjective.pointerPressed(pointerX, pointerY);

		HorizonDriveCanvas.collisionOnCoinStrip(pointerX, pointerY);
		TriggerAdsScreen.getInstance().collisionOnTriggerAds(pointerX, pointerY);
	}

	/**
	 * Play fires only when the press armed the button and the release is still inside it, so
	 * sliding off cancels. It then stops sound 18, fetches offline data and switches to game state
	 * 12. A release over the player's own photo opens the profile overlay. On level 0 while the
	 * help hand is active, the release only disarms the button and returns before the container
	 * sees it.
	 */
	public void pointerReleased(int pointerX, int pointerY) {

		if (isMenuProfile) {

			MenuProfile.getInstance().pointerReleased(pointerX, pointerY);
			return;
		}

		if (photoUI.isSelectedButton
				&& com.garlevel.util.Util.isInRect(
						Util.getActualX(photoUI)
								+ photoUI.getRectButton().getX(),
						Util.getActualY(photoUI)
								+ photoUI.getRectButton().getY(), (int) photoUI
								.getRectButton().getWidth(),
						(int) photoUI.getRectButton().getHeight(), pointerX,
						pointerY)) {
			SoundManager.getInstance().stopSound(18);
			HorizonDriveCanvas.getInstance().getIngameFetchOffLineData();
			HorizonDriveCanvas.getInstance().setGameState((byte) 12);
		} else if (com.garlevel.util.Util.isInRect(
				Util.getActualX(photoUI) + photoUI.rectYourPhoto.getX(),
				Util.getActualY(photoUI) + photoUI.rectYourPhoto.getY(),
				(int) photoUI.rectYourPhoto.getWidth(),
				(int) photoUI.rectYourPhoto.getHeight(), pointerX, pointerY)) {

			if (Constant.CURRENT_LEVEL_ID == 0 && HelpHandIndication.getInstance().isActive()) {
				photoUI.isSelectedButton = false;
				return;
			}
			
			// The profile is reset with the current game state and then given the player's name
			// from the server profile before the overlay is shown.
			MenuProfile.getInstance().reset(
					HorizonDriveCanvas.getInstance().getGameState());
			MenuProfile.PlayerName = ServerConstant.USER_PROFILE.getName();
			MenuProfile.getInstance().setPlayerName();
			isMenuProfile = true;
		}
		// Disarms the button on every release that reaches this point, whether or not play fired.
		photoUI.isSelectedButton = false;
		containerMenuObjective.pointerReleased(pointerX, pointerY);
	}
	
	/**
	 * Imitates a tap on back control 29 by sending a press and a release 5 px inside its top-left
	 * corner, which runs the same event handler as a real tap. It does nothing in the first-play
	 * case, where that control is made unselectable.
	 */
	public void pointerPressedBackButton() {

		if(Constant.MAX_UNLOCAKED_CHALLANGES == 1 && Constant.CURRENT_LEVEL_ID == 0) {
			return;
		}
		Control control = Util.findControl(containerMenuObjective, 29);
		int cX = Util.getActualX(control) + 5;
		int cY = Util.getActualY(control) + 5;
		containerMenuObjective.pointerPressed(cX, cY);
		containerMenuObjective.pointerReleased(cX, cY);
	}

	/**
	 * Drags go only to the profile overlay while it is open, and to the container otherwise.
	 */
	public void pointerDragged(int pointerX, int pointerY) {

		if (isMenuProfile) {

			MenuProfile.getInstance().pointerDragged(pointerX, pointerY);
			return;
		}
		containerMenuObjective.pointerDragged(pointerX, pointerY);
	}

	/**
	 * Title text drawn centred in the header panel.
	 */
	String strSelectionCity = "Objective";
	/**
	 * Card created by reset; it is null before the first reset, and the pointer handlers and
	 * setOpponetInfo read it.
	 */
	PhotosUI photoUI;

	/**
	 * Custom control that draws the versus card. Its layout comes from the eleven rectangles in
	 * layer 3, frame 0 of animation 11, in coordinates relative to the control. It also drives
	 * PhotosMoving, a photo shuffle over the opponent slot, and plays the online animation once
	 * when update first returns true.
	 */
	public class PhotosUI extends CustomControl {
		ENAnimation enAnimPhotosUI, enAnimpPhotosOnline;
		/**
		 * Layer 3 holds only the layout rectangles, so paintScane is told to skip it.
		 */
		int[] nonPaintLayer = { 3 };
		APRectShape rectOpponentName, rectYourName, rectYourPhoto, rectVS,
				rectOpponentPhoto, rectYourInfo, rectOpponentInfo,
				rectObjective1, rectButton, rectObjective2, rectObjective3;
		
		Bitmap imgFlagOpponent, imgFlagYour;
		Bitmap imgYour, imgOpponent;
		String strYourName, strOpponentName;
		String strYourBest, strYourBestTime;
		String strOpponentBest, strOpponentBestTime;

		String strObjective1, strObjective2, strObjective3;

		/**
		 * Set when PhotosMoving.update returns true. While it is true and the online animation is
		 * unfinished, that animation is rendered, and it is cleared once the animation ends.
		 */
		boolean isOnlineActive = false;
		String strPlay = "PLAY";
		/**
		 * Armed by a press over the play button and cleared by every release that reaches the end
		 * of pointerReleased.
		 */
		boolean isSelectedButton = false;
		int padding;

		int price;
		ENAnimation animButtonPlay;

		/**
		 * Reads the layout rectangles by fixed shape index, 0 to 10, scales both photos to fill
		 * their slots, attaches the player's flag and cuts the player's name to 7 characters. It
		 * then loads five photos into PhotosMoving and starts sound 18, which the back handler,
		 * the play release and the end of the shuffle stop.
		 */
		public PhotosUI(Bitmap imgYour, Bitmap imgOpponent,
				String strYourName, String strOpponentName,
				String strYourBest, String strYourBestTime,
				String strOpponentBest, String strOpponentBestTime,
				String strObjective1, String strObjective2,
				String strObjective3) {

			isOnlineActive = false;
			padding = Constant.portSingleValueOnWidthMenu(2);
			enAnimPhotosUI = HorizonDriveCanvas
					.getENAnimGroupMenuBgEffect().getAnimation(11).clone();
			enAnimpPhotosOnline = HorizonDriveCanvas
					.getENAnimGroupMenuBgEffect().getAnimation(22).clone();
			// Rewound so the online animation starts from its first frame when paint first renders
			// it.
			enAnimpPhotosOnline.reset();

			rectOpponentName = (APRectShape) enAnimPhotosUI.getLayers().get(3)
					.getTimeFrames().get(0).getShapes().get(0);
			rectYourName = (APRectShape) enAnimPhotosUI.getLayers().get(3)
					.getTimeFrames().get(0).getShapes().get(1);
			rectYourPhoto = (APRectShape) enAnimPhotosUI.getLayers().get(3)
					.getTimeFrames().get(0).getShapes().get(2);
			rectVS = (APRectShape) enAnimPhotosUI.getLayers().get(3)
					.getTimeFrames().get(0).getShapes().get(3);
			rectOpponentPhoto = (APRectShape) enAnimPhotosUI.getLayers().get(3)
					.getTimeFrames().get(0).getShapes().get(4);
			rectYourInfo = (APRectShape) enAnimPhotosUI.getLayers().get(3)
					.getTimeFrames().get(0).getShapes().get(5);
			rectOpponentInfo = (APRectShape) enAnimPhotosUI.getLayers().get(3)
					.getTimeFrames().get(0).getShapes().get(6);
			rectObjective1 = (APRectShape) enAnimPhotosUI.getLayers().get(3)
					.getTimeFrames().get(0).getShapes().get(7);
			rectButton = (APRectShape) enAnimPhotosUI.getLayers().get(3)
					.getTimeFrames().get(0).getShapes().get(8);
			rectObjective2 = (APRectShape) enAnimPhotosUI.getLayers().get(3)
					.getTimeFrames().get(0).getShapes().get(9);
			rectObjective3 = (APRectShape) enAnimPhotosUI.getLayers().get(3)
					.getTimeFrames().get(0).getShapes().get(10);

			this.imgYour = com.garlevel.util.Util.getResizedBitmap(imgYour,
					(int) (rectYourPhoto.getWidth()),
					(int) (rectYourPhoto.getHeight()));

			this.imgOpponent = com.garlevel.util.Util.getResizedBitmap(imgOpponent,
					(int) (rectOpponentPhoto.getWidth()),
					(int) (rectOpponentPhoto.getHeight()));
			setImgFlagYour(MenuProfile.getImgCountryFlag(MenuProfile.PlayerCountryCode));
			if (strYourName.length() > 7) {

				this.strYourName = strYourName.substring(0, 7);
			} else {

				this.strYourName = strYourName;
			}

			this.strOpponentName = strOpponentName;
			this.strYourBest = strYourBest;
			this.strYourBestTime = strYourBestTime;
			this.strOpponentBest = strOpponentBest;
			this.strOpponentBestTime = strOpponentBestTime;

			this.strObjective1 = strObjective1;
			this.strObjective2 = strObjective2;
			this.strObjective3 = strObjective3;

			
			
			// Each slot takes getPhotoId of the previous index, so the first photo is the one
			// after the random start. For example, with 6 photos and a start of 4, the ids are 5,
			// 0, 1, 2, 3. With fewer than five photos, ids repeat.
			int tempIndex = com.garlevel.util.Util.getRandomNumber(0, Constant.IMG_PHOTOS.length-1);
			ImageLoadInfo [] imgArr = new ImageLoadInfo[5];
			imgArr[0] = Constant.IMG_PHOTOS[getPhotoId(tempIndex)];
			tempIndex = getPhotoId(tempIndex);
			imgArr[1] = Constant.IMG_PHOTOS[getPhotoId(tempIndex)];
			tempIndex = getPhotoId(tempIndex);
			imgArr[2] = Constant.IMG_PHOTOS[getPhotoId(tempIndex)];
			tempIndex = getPhotoId(tempIndex);
			imgArr[3] = Constant.IMG_PHOTOS[getPhotoId(tempIndex)];
			tempIndex = getPhotoId(tempIndex);
			imgArr[4] = Constant.IMG_PHOTOS[getPhotoId(tempIndex)];
			
			PhotosMoving.getInstance().load(imgArr);
			// The shuffle is positioned from the opponent photo slot.
			PhotosMoving.getInstance().reset(rectOpponentPhoto.getY(),
					rectOpponentPhoto);
			Constant.IMG_COIN.loadImage();
			price = 500;
			animButtonPlay = HorizonDriveCanvas.getENAnimGroupMenuBgEffect()
					.getAnimation(5).clone();
			animButtonPlay.reset();
			setBorderThickness(0);
			SoundManager.getInstance().playSound(18, true);
		}

		/**
		 * Draws in a fixed order, later items over earlier ones: the animation without layer 3,
		 * both photos, and the flags in the bottom-left of the player's photo and the bottom-right
		 * of the opponent's. Then come the edit icon at 70% scale by the player's photo's
		 * top-right corner, the names, the best-time rows, "VS" and three star rows. The shuffle
		 * and online animation follow, and the play button is drawn last.
		 */
		@Override
		public void paint(Canvas canvas, Paint paint) {
			paint.setAlpha(255);
			enAnimPhotosUI.paintScane(canvas, 0, 0, 0, nonPaintLayer,
					HorizonDriveCanvas.getENAnimGroupMenuBgEffect(), paint);

			canvas.drawBitmap(imgYour, rectYourPhoto.getX(),
					rectYourPhoto.getY(), paint);

			canvas.drawBitmap(imgOpponent, rectOpponentPhoto.getX(),
					rectOpponentPhoto.getY(), paint);

			if (null != imgFlagYour) {
				canvas.drawBitmap(imgFlagYour,
						rectYourPhoto.getX(),
						(int) (rectYourPhoto.getY() + rectYourPhoto
								.getHeight()) - imgFlagYour.getHeight(), paint);
			}
			
			if (null != imgFlagOpponent) {
				canvas.drawBitmap(imgFlagOpponent,
						(int) (rectOpponentPhoto.getX() + rectOpponentPhoto
								.getWidth()) - imgFlagOpponent.getWidth(),
						(int) (rectOpponentPhoto.getY() + rectOpponentPhoto
								.getHeight()) - imgFlagOpponent.getHeight(), paint);
			}

			com.garlevel.util.Util.paintScaleImgOnCanvas(canvas,
					HorizonDriveCanvas
							.getInstance().paintTintWhite,
					Constant.IMG_EDIT.getImage(),
					Constant.IMG_EDIT.getWidth() * 0.7f,
					Constant.IMG_EDIT.getHeight() * 0.7f,
					rectYourPhoto.getX() + rectYourPhoto.getWidth()
							- Constant.IMG_EDIT.getWidth() * 0.7f / 2,
					rectYourPhoto.getY() + Constant.IMG_EDIT.getHeight()
							* 0.7f / 2);

			Constant.GFONT_ARIAL.setColor(9);
			Constant.GFONT_ARIAL.drawString(
					canvas,
					strYourName,
					rectYourName.getX() + (int) (((rectYourName.getWidth() - (Constant.GFONT_ARIAL
							.getStringWidth(strYourName))) / 2)),
					rectYourName.getY() + (int) (((rectYourName.getHeight() - (Constant.GFONT_ARIAL
							.getStringHeight(strYourName))) / 2)), 0, paint);

			// The opponent name stays hidden while the photo shuffle is visible.
			if (!PhotosMoving.getInstance().isVisible()) {
				Constant.GFONT_ARIAL.setColor(9);
				Constant.GFONT_ARIAL
						.drawString(
								canvas,
								strOpponentName,
								rectOpponentName.getX() + (int) (((rectOpponentName
										.getWidth() - (Constant.GFONT_ARIAL
										.getStringWidth(strOpponentName))) / 2)),
								rectOpponentName.getY() + (int) (((rectOpponentName
										.getHeight() - (Constant.GFONT_ARIAL
										.getStringHeight(strOpponentName))) / 2)),
								0, paint);
			}

			Constant.GFONT_ARIAL.setColor(4);
			// The time is drawn after the label's measured width plus padding, so the label text
			// can change without overlap.
			int w = Constant.GFONT_ARIAL.getStringWidth(strYourBest);
			Constant.GFONT_ARIAL.drawString(canvas, strYourBest,
					(rectYourInfo.getX()), rectYourInfo.getY() + (int) (((rectYourInfo
							.getHeight() - (Constant.GFONT_ARIAL
							.getStringHeight(strYourBest))) / 2)), 0, paint);

			Constant.GFONT_ARIAL.setColor(19);
			Constant.GFONT_ARIAL.drawString(
					canvas,
					strYourBestTime,
					(rectYourInfo.getX()) + w + padding,
					rectYourInfo.getY() + (int) (((rectYourInfo.getHeight() - (Constant.GFONT_ARIAL
							.getStringHeight(strYourBestTime))) / 2)), 0,
					paint);

			Constant.GFONT_ARIAL.setColor(4);
			int osty = Constant.GFONT_ARIAL.getStringWidth(strOpponentBest);
			Constant.GFONT_ARIAL
					.drawString(
							canvas,
							strOpponentBest,
							(rectOpponentInfo.getX()),
							rectOpponentInfo.getY() + (int) (((rectOpponentInfo
									.getHeight() - (Constant.GFONT_ARIAL
									.getStringHeight(strOpponentBest))) / 2)),
							0, paint);

			Constant.GFONT_ARIAL.setColor(19);
			Constant.GFONT_ARIAL.drawString(
					canvas,
					strOpponentBestTime,
					(rectOpponentInfo.getX()) + osty + padding,
					rectOpponentInfo.getY() + (int) (((rectOpponentInfo
							.getHeight() - (Constant.GFONT_ARIAL
							.getStringHeight(strOpponentBestTime))) / 2)), 0,
					paint);

			Constant.GFONT_ARIAL.setColor(21);
			Constant.GFONT_ARIAL.drawString(
					canvas,
					"VS",
					rectVS.getX() + (int) (((rectVS.getWidth() - (Constant.GFONT_ARIAL
							.getStringWidth("VS"))) / 2)),
					rectVS.getY() + (int) (((rectVS.getHeight() - (Constant.GFONT_ARIAL
							.getStringHeight("VS"))) / 2)), 0, paint);

			// Each objective row is a star at the rectangle's corner followed by text that starts
			// two paddings past the star, centred on the star's height.
			canvas.drawBitmap(Constant.IMG_STAR.getImage(),
					rectObjective1.getX(), rectObjective1.getY(), paint);

			Constant.GFONT_ARIAL.setColor(20);
			Constant.GFONT_ARIAL.drawString(canvas, strObjective1,
					rectObjective1.getX() + Constant.IMG_STAR.getWidth()
							+ (2 * padding), rectObjective1.getY()
							+ (int) ((Constant.IMG_STAR.getHeight() - (Constant.GFONT_ARIAL
									.getStringHeight(strObjective1))) / 2), 0,
					paint);

			canvas.drawBitmap(Constant.IMG_STAR.getImage(),
					rectObjective2.getX(), rectObjective2.getY(), paint);

			Constant.GFONT_ARIAL.drawString(canvas, strObjective2,
					rectObjective2.getX() + Constant.IMG_STAR.getWidth()
							+ (2 * padding), rectObjective2.getY()
							+ (int) ((Constant.IMG_STAR.getHeight() - (Constant.GFONT_ARIAL
									.getStringHeight(strObjective2))) / 2), 0,
					paint);

			canvas.drawBitmap(Constant.IMG_STAR.getImage(),
					rectObjective3.getX(), rectObjective3.getY(), paint);

			Constant.GFONT_ARIAL.drawString(canvas, strObjective3,
					rectObjective3.getX() + Constant.IMG_STAR.getWidth()
							+ (2 * padding), rectObjective3.getY()
							+ (int) ((Constant.IMG_STAR.getHeight() - (Constant.GFONT_ARIAL
									.getStringHeight(strObjective3))) / 2), 0,
					paint);

			if (PhotosMoving.getInstance().isVisible()) {
				PhotosMoving.getInstance().paint(canvas, paint,
						rectOpponentPhoto.getX());

				// The first update that returns true stops sound 18 and plays sound 19. In the
				// first-play case, with no Bluetooth connection, it also points the help hand at
				// the play button and makes the back control unselectable. The hand's box is the
				// screen centre plus the button's offset, with its tip at the button's bottom
				// centre.
				if (!isOnlineActive) {
					isOnlineActive = PhotosMoving.getInstance().update();

					if (isOnlineActive) {
						SoundManager.getInstance().stopSound(18);
						
						SoundManager.getInstance().playSound(19);

						if (Constant.IS_BLUETOOTH_CONNECTING_ON == false
								&& Constant.MAX_UNLOCAKED_CHALLANGES == 1
								&& Constant.CURRENT_LEVEL_ID == 0) {

							int posX = (Constant.WIDTH >> 1)
									+ photoUI.getRectButton().getX();
							int posY = (Constant.HEIGHT >> 1)
									+ photoUI.getRectButton().getY();
							HelpHandIndication
									.getInstance()
									.init((posX + (int) (photoUI.getRectButton().getWidth() / 2)),
											(posY + (int) (photoUI.getRectButton().getHeight())),
											posX,
											posY,
											(int) photoUI.getRectButton().getWidth(),
											(int) photoUI.getRectButton().getHeight(),
											225,
											false);

							Util.findControl(containerMenuObjective, 29).setSelectable(false);
						}
					}
				} else {
					// After the online flag is set, update keeps running each frame while the
					// shuffle is visible.
					PhotosMoving.getInstance().update();
				}
			}

			// The online animation plays once per activation and is rewound when it finishes, so
			// the next activation starts from frame 0.
			if (isOnlineActive && !enAnimpPhotosOnline.isAnimOver()) {
				enAnimpPhotosOnline.render(canvas, 0, 0,
						HorizonDriveCanvas
								.getENAnimGroupMenuBgEffect(), paint, false);

				if (enAnimpPhotosOnline.isAnimOver()) {
					enAnimpPhotosOnline.reset();
					isOnlineActive = false;
				}
			}
			paintButton(canvas, paint);
		}

		/**
		 * Uses frame 1 while the button is armed, frame 0 with the grey tint while the shuffle is
		 * visible (when presses are refused), and plain frame 0 otherwise. "PLAY" is centred in
		 * the button and then shifted right by five paddings.
		 */
		public void paintButton(Canvas canvas, Paint paint) {
			if (isSelectedButton) {
				animButtonPlay.renderScane(canvas, rectButton.getX()
						, rectButton.getY(), 1,
						HorizonDriveCanvas
								.getENAnimGroupMenuBgEffect(), paint, false, 100);
			} else if (PhotosMoving.getInstance().isVisible()) {
				animButtonPlay
						.renderScane(
								canvas,
								rectButton.getX(),
								rectButton.getY(),
								0,
								HorizonDriveCanvas
										.getENAnimGroupMenuBgEffect(),
								HorizonDriveCanvas.getInstance().paintGreyTint,
								false, 100);
			} else {
				animButtonPlay.renderScane(canvas, rectButton.getX(),
						rectButton.getY(), 0,
						HorizonDriveCanvas.getENAnimGroupMenuBgEffect(), paint, false, 100);
			}

			paint.setAlpha(255);

			Constant.GFONT_ARIAL.setColor(18);
			Constant.GFONT_ARIAL.drawString(
					canvas,
					strPlay,
					rectButton.getX()
							+ ((padding * 5) + (int) (rectButton.getWidth() - (Constant.GFONT_ARIAL
									.getStringWidth(strPlay))) / 2),
					rectButton.getY() + (int) (rectButton.getHeight() - (Constant.GFONT_ARIAL
							.getStringHeight(strPlay))) / 2, 0, paint);
		}

		/**
		 * Cuts names longer than 7 characters, matching the constructor, so the name fits its
		 * slot.
		 */
		public void setStrYourName(String strYourName) {

			if (strYourName.length() > 7) {

				this.strYourName = strYourName.substring(0, 7);
			} else {

				this.strYourName = strYourName;
			}
		}

		/**
		 * The new image is scaled to the player's photo slot, as in the constructor.
		 */
		public void setImgYour(Bitmap imgYour) {
			this.imgYour = com.garlevel.util.Util.getResizedBitmap(imgYour,
					(int) (rectYourPhoto.getWidth()),
					(int) (rectYourPhoto.getHeight()));
		}
		
		/**
		 * Both flags are scaled to a quarter of the player's photo slot in each dimension, e.g. a
		 * 120x160 slot gives 30x40. A null bitmap leaves the current flag unchanged.
		 */
		public void setImgFlagOpponent(Bitmap bitmap) {
			if(bitmap == null) {
				return;
			}
			imgFlagOpponent = com.garlevel.util.Util.getResizedBitmap(bitmap,
					(int) (rectYourPhoto.getWidth()/4),
					(int) (rectYourPhoto.getHeight()/4));
		}
		
		public void setImgFlagYour(Bitmap bitmap) {
			if(bitmap == null) {
				return;
			}
			imgFlagYour = com.garlevel.util.Util.getResizedBitmap(bitmap,
					(int) (rectYourPhoto.getWidth()/4),
					(int) (rectYourPhoto.getHeight()/4));
		}

		public Bitmap getImgYour() {

			return imgYour;
		}

		/**
		 * The new image is scaled to the opponent photo slot, as in the constructor.
		 */
		public void setImgOpponent(Bitmap imgOpponent) {
			this.imgOpponent = com.garlevel.util.Util.getResizedBitmap(
					imgOpponent,(int) (rectOpponentPhoto.getWidth()),
					(int) (rectOpponentPhoto.getHeight()));
		}

		public Bitmap getImgOpponent() {
			return imgOpponent;
		}

		/**
		 * Replaces the opponent time text as given; setOpponetInfo passes it already formatted.
		 */
		public void setStrOpponentBestTime(String strOpponentBestTime) {
			this.strOpponentBestTime = strOpponentBestTime;
		}

		public void setStrOpponentName(String strOpponentName) {
			this.strOpponentName = strOpponentName;
		}

		public APRectShape getRectYourInfo() {
			return rectYourInfo;
		}
		
		public APRectShape getRectOpponentInfo() {
			return rectOpponentInfo;
		}

		public APRectShape getRectButton() {
			return rectButton;
		}

		@Override
		public void setZoomOnSelection(boolean zoomOnSelection) {

		}

		@Override
		public int getClassCode() {
			return 0;
		}

		@Override
		public void init() {

		}

		/**
		 * Fixed preferred size of 10x10 for the container's layout.
		 */
		@Override
		public int getPreferredHeight() {

			return 10;
		}

		@Override
		public int getPreferredWidth() {

			return 10;
		}
	}

	/**
	 * Button control that shows "PLAY" above a coin icon and a price. Its size comes from the
	 * collision rectangle of animation 6, read in init, which also sizes the parent; the preferred
	 * size getters and paint need init to have run, since rect is null before.
	 */
	public class ButtonPlay extends CustomControl {
		ENAnimation animButtonUpgrade;
		String strUpgrade = "PLAY";
		APRectShape rect;
		/**
		 * The scaled padding is cast to byte, so any value above 127 would wrap to a negative
		 * number.
		 */
		byte padding = (byte) Constant.portSingleValueOnHeightMenu(4);

		int price;

		public ButtonPlay(int price) {
			Constant.IMG_COIN.loadImage();
			this.price = price;
			animButtonUpgrade = HorizonDriveCanvas
					.getENAnimGroupMenuBgEffect().getAnimation(6).clone();
			animButtonUpgrade.reset();
			setBorderThickness(-1);
		}

		@Override
		public int getClassCode() {
			return 0;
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
			rect = animButtonUpgrade.getRectCollision(0, 0, 0);
			getParent().setWidth((int) rect.getWidth());
			getParent().setHeight((int) rect.getHeight());
			getParent().setBorderThickness(-1);
		}

		@Override
		public void paint(Canvas canvas, Paint paint) {
			// Frame 1 is shown while the parent control is selected, and frame 0 otherwise.
			if (getParent().isSelected()) {
				animButtonUpgrade.renderScane(canvas, 0, 0, 1,
						HorizonDriveCanvas
								.getENAnimGroupMenuBgEffect(), paint, false,
						100);
			} else {
				animButtonUpgrade.renderScane(canvas, 0, 0, 0,
						HorizonDriveCanvas
								.getENAnimGroupMenuBgEffect(), paint, false,
						100);
			}

			Constant.GFONT_ARIAL.setColor(16);
			Constant.GFONT_ARIAL.drawString(canvas, strUpgrade,
					(int) (rect.getWidth() - (Constant.GFONT_ARIAL
							.getStringWidth(strUpgrade))) / 2, padding, 0, paint);

			Constant.GFONT_ARIAL.setColor(17);

			// The coin and the price are centred together as one unit, with the coin sitting
			// padding above the bottom. For example, width 200, text 40 and coin 30 give x = 65,
			// and the price starts at 95.
			int x = (int) (rect.getWidth() - (Constant.GFONT_ARIAL
					.getStringWidth(price + "") + Constant.IMG_COIN.getWidth())) / 2;
			int y = (int) (rect.getHeight() - (Constant.IMG_COIN.getHeight() + padding));

			Constant.GFONT_ARIAL
					.drawString(
							canvas,
							price + "",
							x + Constant.IMG_COIN.getWidth(),
							y
									+ ((Constant.IMG_COIN.getHeight() - Constant.GFONT_ARIAL
											.getFontHeight()) >> 1), 0, paint);
			canvas.drawBitmap(Constant.IMG_COIN.getImage(), x, y, paint);
		}

		@Override
		public void setZoomOnSelection(boolean zoomOnSelection) {

		}

	}

	/**
	 * Only stores the opponent; the card shows it at the next reset or call to setOpponetInfo.
	 */
	public void setOpponentPlayers(OpponentPlayers opponentPlayers) {
		this.opponentPlayers = opponentPlayers;
	}

	public OpponentPlayers getOpponentPlayers() {
		return opponentPlayers;
	}

	/**
	 * Updates the opponent name and time on the existing card, with the same 7-character cut,
	 * "GUEST" fallback and MM: SS: XX format as reset; the photo and flag stay unchanged. photoUI
	 * must already exist, so reset has to run first.
	 */
	public void setOpponetInfo() {
		long allTime = 0;
		String opponetName = "GUEST";
		if (opponentPlayers != null) {
			allTime = opponentPlayers.getTime();
			opponetName = opponentPlayers.getName();
			if (opponetName.length() > 7) {
				opponetName = opponetName.substring(0, 7);
			}
		}
		String opptime = "";

		opptime = (allTime / 60000) < 10 ? "0" + (allTime / 60000) : ""
				+ (allTime / 60000);
		opptime += ": ";
		long secopp = ((allTime / 1000) % 60);
		opptime += secopp < 10 ? "0" + secopp : secopp;
		opptime += ": ";
		opptime += ((allTime / 10) % 100) < 10 ? "0" + ((allTime / 10) % 100) : ""
				+ ((allTime / 10) % 100);
		photoUI.setStrOpponentBestTime(opptime);
		photoUI.setStrOpponentName(opponetName);
	}

	private void setFontAndText() {

	}
}
