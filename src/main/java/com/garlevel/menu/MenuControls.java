/*
 * Shows a screen where the player sets Constant.IS_GIRO through one of two controls and is then
 * sent back to the screen that opened it. load builds a control container from a menu file, fills
 * the shared resource table, adds a swinging image and wires the event handler. reset must follow
 * with the state to return to, and it highlights the current choice. paint draws a gradient
 * backdrop, a spinning background animation, a header with centred text and then the container,
 * all scaled up from nothing over the first 350 ms. Pointer input goes straight to the container.
 */
package com.garlevel.menu;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;

import com.garlevel.animlib.ENAnimation;
import com.garlevel.animlib.ENLayer;
import com.garlevel.animlib.ENTimeFrame;
import com.garlevel.animlib.basicelements.APRectShape;
import com.garlevel.f1racing.Constant;
import com.garlevel.gtantra.GTantra;
import com.garlevel.helper.SoundManager;
import com.garlevel.horizondrive.HorizonDriveCanvas;
import com.garlevel.horizondrive.HorizonDriveMidlet;
import com.garlevel.horizondrive.utilrace.UtilRoad;
import com.garlevel.miniframework.Event;
import com.garlevel.miniframework.EventManager;
import com.garlevel.miniframework.ResourceManager;
import com.garlevel.miniframework.ScrollableContainer;
import com.garlevel.miniframework.Util;
import com.garlevel.miniframework.controls.CustomControl;
import com.garlevel.miniframework.controls.MultilineTextControl;
import com.garlevel.miniframework.controls.TextControl;

public class MenuControls {

	private static MenuControls menuControl;
	private ScrollableContainer menuControlContainer;

	private MenuControls() {
	}

	public static MenuControls getInstance() {
		if (menuControl == null)
			menuControl = new MenuControls();
		return menuControl;
	}

	ENAnimation enAnimBg = null;
	/**
	 * Degrees added on each paint call, so a full turn takes 900 frames; the speed depends on
	 * frame rate, not on elapsed time.
	 */
	float speedRoatation = .4f;
	float rotation = 0;
	int x, y;
	String strControl = "Controls";

	/**
	 * Must run before reset or paint, which use the container, animations and gradient paint set
	 * up here. A failure inside the try block is only printed, which leaves the container partly
	 * built or null.
	 */
	public void load() {
		enAnimBg = HorizonDriveCanvas.getENAnimGroupMenuBgEffect().getAnimation(0);
		x = Constant.WIDTH >> 1;
		y = Constant.HEIGHT >> 2;

		enAnimCitySelection = HorizonDriveCanvas.getENAnimGroupMenuBgEffect().getAnimation(1).clone();
		x = Constant.WIDTH >> 1;
		xCitySelection = x;
		// The header sits an eighth of the screen height down: with HEIGHT 320, 80 - 40 = 40.
		yCitySelection = (Constant.HEIGHT >> 2) - (Constant.HEIGHT >> 3);
		// The first shape of layer 1's first time frame is the box that paint centres the header
		// text in; the casts throw if the animation is built another way.
		rectCitySelectionCollisionBox = (APRectShape) (((ENTimeFrame) ((ENLayer) enAnimCitySelection.getLayers().get(1)).getTimeFrames().get(0)).getShapes().get(0));
		fillPaintGradientValues();
		// These are slots 0 to 3 of the shared ResourceManager table, and MenuDailyReward writes
		// the same slots, so whichever menu loaded last owns them.
		ResourceManager.getInstance().setFontResource(0, Constant.GFONT_ARIAL);
		ResourceManager.getInstance().setImageResource(0, Constant.IMG_CONTROLS_1.getImage());
		ResourceManager.getInstance().setImageResource(1, Constant.IMG_CONTROLS_2.getImage());
		ResourceManager.getInstance().setImageResource(2, Constant.IMG_BUTTON_BG.getImage());
		ResourceManager.getInstance().setImageResource(3, Constant.IMG_BUTTON_BACK.getImage());
		try {
			menuControlContainer = Util.loadContainer(GTantra.getFileByteData("/menu_controls.menuex", HorizonDriveMidlet.getInstance()), 480, 320, Constant.WIDTH, Constant.HEIGHT, Constant.ISTOUCH);
			setValues();
			GiroImageRoatat giroImageRoatat = new GiroImageRoatat(Constant.IMG_CONTROLS_2.getImage());
			// Control 10 must be a ScrollableContainer, because the swinging image is added to it
			// as a child.
			ScrollableContainer scImg = (ScrollableContainer) Util.findControl(menuControlContainer, 10);
			scImg.addChildren(giroImageRoatat);

			menuControlContainer.setEventManager(new EventManager() {
				@Override
				public void event(Event event) {
					// Only event id 4 is acted on. Controls 2 and 7 each set the flag, move the
					// gameplay HUD's buttonNos to match and return to the state stored by reset,
					// while 12 acts like the back key.
					if (event.getEventId() == 4) {
						switch (event.getSource().getId()) {
						case 2:
							SoundManager.getInstance().playSound(15);
							HorizonDriveCanvas.getInstance().setGameState(statePrivious);
							Constant.IS_GIRO = false;
							MenuGamePlayHud.getInstance().buttonNos.setXYOrignal();
							break;

						case 7:
							SoundManager.getInstance().playSound(15);
							HorizonDriveCanvas.getInstance().setGameState(statePrivious);
							Constant.IS_GIRO = true;
							MenuGamePlayHud.getInstance().buttonNos.setXYGiro();
							break;

						case 12:
							backPressed();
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
	 * statePrivious stays 0 if reset was never called.
	 */
	public void backPressed() {
		SoundManager.getInstance().playSound(15);
		HorizonDriveCanvas.getInstance().setGameState(statePrivious);
	}

	/**
	 * Emptying the shared resource table also drops any entries another menu put there, so load
	 * must run again before this screen is shown.
	 */
	public void unloadMenuIngame() {
		menuControlContainer.cleanup();
		ResourceManager.getInstance().clear();

	}

	/**
	 * Each cast throws if the menu file gives that id another control type.
	 */
	public void setValues() {
		TextControl txtControlSubHeader = ((TextControl) Util.findControl(menuControlContainer, 4));
		txtControlSubHeader.setPallate(0);

		TextControl txtControlHeader = ((TextControl) Util.findControl(menuControlContainer, 9));
		txtControlHeader.setPallate(0);

		MultilineTextControl multhText = ((MultilineTextControl) Util.findControl(menuControlContainer, 6));
		multhText.setPallate(9);

		multhText = ((MultilineTextControl) Util.findControl(menuControlContainer, 11));
		multhText.setPallate(9);
	}

	
	/**
	 * The gradient runs from the top-left to the bottom-right of the screen. With null positions
	 * the three colours are spaced evenly, and MIRROR reflects it past its ends.
	 */
	private void fillPaintGradientValues() {
		int[] gradientColors = {-15528160, -13754026, -15463137};

		paintGrdient.setShader(new LinearGradient(0, 0, Constant.WIDTH, Constant.HEIGHT,

		gradientColors, null, Shader.TileMode.MIRROR));
		paintGrdient.setStyle(Paint.Style.FILL);
	}

	public long lastTime;

	/**
	 * The control that matches the current IS_GIRO value gets border colour -26368 and the other
	 * gets 0. Zeroing the counter and stamping lastTime restarts the zoom-in.
	 */
	public void reset(byte statePrivious) {
		this.statePrivious = statePrivious;
		if (Constant.IS_GIRO) {
			ScrollableContainer scrollableContainer = (ScrollableContainer) Util.findControl(menuControlContainer, 7);
			scrollableContainer.setBorderColor(-26368);
			scrollableContainer = (ScrollableContainer) Util.findControl(menuControlContainer, 2);
			scrollableContainer.setBorderColor(0);
		} else {
			ScrollableContainer scrollableContainer = (ScrollableContainer) Util.findControl(menuControlContainer, 7);
			scrollableContainer.setBorderColor(0);
			scrollableContainer = (ScrollableContainer) Util.findControl(menuControlContainer, 2);
			scrollableContainer.setBorderColor(-26368);

		}
		Util.reallignContainer(menuControlContainer);
		SoundManager.getInstance().playSound(24);
		counterWaitTimeZoom = 0;
		lastTime = System.currentTimeMillis();
	}

	byte statePrivious;

	ENAnimation enAnimCitySelection = null;

	APRectShape rectCitySelectionCollisionBox;

	Paint paintGrdient = new Paint();

	private long counterWaitTimeZoom;
	int xCitySelection;
	int yCitySelection;

	/**
	 * The zoom counter adds real elapsed milliseconds and is clamped at 350, so the ratio given to
	 * easeIn never passes 1 and the next frame skips zooming. For example, 175 ms in gives a ratio
	 * of 0.5. The scale is popped at the end only if it was pushed.
	 */
	public void paint(Canvas canvas, Paint paint) {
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

		fillGradientRect(0, 0, Constant.WIDTH, Constant.HEIGHT, canvas);
		canvas.save();
		canvas.rotate(rotation, x, y);
		enAnimBg.render(canvas, x, y, HorizonDriveCanvas.getENAnimGroupMenuBgEffect(), paint, true);
		canvas.restore();
		enAnimCitySelection.renderScane(canvas, xCitySelection, yCitySelection, 2, HorizonDriveCanvas.getENAnimGroupMenuBgEffect(), 0, paint, false, 0);
		Constant.GFONT_ARIAL.setColor(0);
		// Centres the text in the box: a box 200 wide with a string 80 wide gives (200 - 80) >> 1
		// = 60, which is added to the header position and the box's own offset.
		int strWidth = (int) (rectCitySelectionCollisionBox.getWidth() - Constant.GFONT_ARIAL.getStringWidth(strControl)) >> 1;
		int strHeight = (int) (rectCitySelectionCollisionBox.getHeight() - Constant.GFONT_ARIAL.getStringHeight(strControl)) >> 1;
		Constant.GFONT_ARIAL.drawString(canvas, strControl, strWidth + xCitySelection + rectCitySelectionCollisionBox.getX(), strHeight + yCitySelection + rectCitySelectionCollisionBox.getY(), 0, paint);

		menuControlContainer.paintUI(canvas, paint);
		rotation += speedRoatation;
		if (rotation >= 360)
			rotation = 0;

		if (isZooming) {
			canvas.restore();
		}

	}

	public void fillGradientRect(float x, float y, float width, float height, Canvas g) {
		g.save();
		g.drawRect(x, y, x + width, y + height, paintGrdient);
		g.restore();
	}

	public void pointerPressed(int x, int y, int pId) {
		menuControlContainer.pointerPressed(x, y);
	}

	public void pointerReleased(int x, int y, int pId) {
		menuControlContainer.pointerReleased(x, y);
	}

	public void pointerDragged(int x, int y, int pId) {
		menuControlContainer.pointerDragged(x, y);
	}

	/**
	 * Swings about the image's centre. Rotation steps 0.5 per paint. After a frame drawn above 15
	 * the step turns negative, and after one drawn below -15 (360 + rotation < 345) it turns
	 * positive, so the image swings between -15.5 and 15.5 degrees.
	 */
	class GiroImageRoatat extends CustomControl {

		Bitmap img = null;
		float rotation;
		float rotationSpeed = 0.5f;

		public GiroImageRoatat(Bitmap giroImage) {
			img = giroImage;
			setBorderColor(-1);
			setBorderThickness(0);
		}

		@Override
		public void paint(Canvas canvas, Paint p) {

			canvas.save();

			canvas.rotate(rotation, img.getWidth() >> 1, img.getHeight() >> 1);
			canvas.drawBitmap(img, 0, 0, p);
			canvas.restore();

			if (rotation > 15 && rotationSpeed > 0) {
				rotationSpeed = -0.5f;
			} else if (rotation < 0 && 360 + rotation < 345 && rotationSpeed < 0) {
				rotationSpeed = +0.5f;
			}

			rotation += rotationSpeed;

		}

		@Override
		public void init() {

		}

		@Override
		public int getPreferredHeight() {
			if (img != null)
				return img.getHeight();
			return 10;
		}

		@Override
		public int getPreferredWidth() {
			if (img != null)
				return img.getWidth();
			return 10;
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
