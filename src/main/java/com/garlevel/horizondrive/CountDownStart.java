/*
 * Runs the pre-race sequence: update() first lowers the road camera to its target height, then
 * steps through a 3, 2, 1, Go countdown. Each label grows in 0.2 scale steps while fading, holds
 * briefly, and is then replaced by the next one. paint() draws the current label scaled about its
 * own centre. Both methods do nothing until the road engine reports the car angle as set, and
 * paint() also waits for update() to set is123Go.
 */
package com.garlevel.horizondrive;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.f1racing.Constant;
import com.garlevel.f1racing.car.CarHero;
import com.garlevel.helper.SoundManager;
import com.garlevel.util.Util;

public class CountDownStart {

	private CountDownStart() {

	}

	public void load() {

	}

	/**
	 * @return shared instance of the countdown
	 */
	public static CountDownStart getInstance() {
		if (countDownStart == null)
			countDownStart = new CountDownStart();
		return countDownStart;
	}

	/**
	 * countDown 1 pairs with the label 3, and y places the text so that its line is vertically
	 * centred on the screen.
	 */
	public void reset() {
		xScaleValue = 1.0f;
		yScaleValue = 1.0f;
		countDown = 1;
		countDownPaint = 3;
		y = (Constant.HEIGHT >> 1) - ((Constant.GFONT_MAIN.getFontHeight()) >> 1);
		x = Constant.WIDTH >> 1;

		is123Go = false;
		isSoundPlay = true;
	}

	public void paint(Canvas canvas, Paint paint) {

		if (HorizonDriveEngine.getInstance().roadEngine.isSetCarAngle() == false) {
			return;
		}

		if (!is123Go) {
			return;
		}

		Constant.GFONT_MAIN.setColor(24);

		// Centres the label horizontally: countDown 1 to 3 shows countDownPaint (3, 2, 1), and any
		// later value shows "Go".
		x = (Constant.WIDTH >> 1)
				- ((countDown <= 3 ? Constant.GFONT_MAIN
						.getStringWidth("" + countDownPaint) : Constant.GFONT_MAIN
						.getStringWidth("Go")) >> 1);

		paint.setAlpha(counterAlpha);

		canvas.save();
		// The pivot is the label's horizontal centre at the bottom of its line, so the text grows
		// outward from there.
		canvas.scale(xScaleValue, yScaleValue,
				x
						+ ((countDown <= 3 ? Constant.GFONT_MAIN
								.getStringWidth("" + countDownPaint) : Constant.GFONT_MAIN
								.getStringWidth("Go")) >> 1), y
						+ Constant.GFONT_MAIN.getFontHeight());

		if (countDown <= 3)
			Constant.GFONT_MAIN.drawString(canvas, "" + countDownPaint, x, y,
					0, paint);
		else {
			Constant.GFONT_MAIN.drawString(canvas, "Go", x, y, 0, paint);
		}

		canvas.restore();
	}

	public void update() {

		if (HorizonDriveEngine.getInstance().roadEngine.isSetCarAngle() == false) {
			return;
		}

		if (HorizonDriveEngine.getInstance().roadEngine.cameraHeight <= HorizonDriveEngine
				.getInstance().roadEngine.tmpCameraHeight) {
			is123Go = true;

			// Grows the label on each frame while timeLast is -1. A pause stamps timeLast only
			// after the scale has passed ZOOM_LIMIT. Once the label has reset to 1.0, the second
			// test lets growth resume 250 ms after that stamp, and timeLast is cleared again.
			if (timeLast == -1
					|| ((System.currentTimeMillis() - timeLast) > 250 && xScaleValue < ZOOM_LIMIT)) {
				timeLast = -1;
				if (countDown <= 3) {

					xScaleValue = xScaleValue + ZOOM_INCREMENT;
					yScaleValue = yScaleValue + ZOOM_INCREMENT;

					counterAlpha -= ALPHA_INCRESE_BUTTON;

				} else {

					xScaleValue = xScaleValue + ZOOM_INCREMENT;
					yScaleValue = yScaleValue + ZOOM_INCREMENT;

					counterAlpha -= ALPHA_INCRESE_BUTTON;

				}

				if (counterAlpha < 0) {
					counterAlpha = 0;
				}

				// Each label's sound plays once, on its first growth step; the flag is set again
				// when the label advances.
				if (isSoundPlay) {
					isSoundPlay = false;
					if (countDown == 1) {
						SoundManager.getInstance().playSound(20);
					} else if (countDown == 2) {
						SoundManager.getInstance().playSound(21);
					} else if (countDown == 3) {
						SoundManager.getInstance().playSound(22);
					} else {
						SoundManager.getInstance().playSound(23);
					}
				}
			}

			// The first frame past 5.0 only stamps timeLast. After 150 ms the label returns to
			// scale 1.0 and full alpha, and the next number starts.
			if (xScaleValue > ZOOM_LIMIT) {

				// short pause between the numbers
				if (timeLast == -1) {
					timeLast = System.currentTimeMillis();
					return;
				} else {
					if ((System.currentTimeMillis() - timeLast) < 150) {
						return;
					}
				}

				xScaleValue = 1.0f;
				yScaleValue = 1.0f;
				counterAlpha = 255;

				if (countDown == 1) {
					SoundManager.getInstance().playSound(6);

					CarHero.getInstance().is90AngleShek = true;

				}

				isSoundPlay = true;

				countDown++;
				countDownPaint--;
			}

			// Advancing past "Go" (countDown 4) ends the sequence: countDown is parked at -1 and
			// the game state switches to 3.
			if (countDown > 4) {
				countDown = -1;
				countDownPaint = 3;
				HorizonDriveCanvas.getInstance().setGameState((byte) 3);
			}
		} else {
			// lower the camera to its driving height before the countdown starts
			HorizonDriveEngine.getInstance().roadEngine.cameraHeight -= HorizonDriveEngine
					.getInstance().roadEngine.tmpCameraHeight / 30.0f;
			// Clamping to the target makes the next update take the countdown branch.
			if (HorizonDriveEngine.getInstance().roadEngine.cameraHeight <= HorizonDriveEngine
					.getInstance().roadEngine.tmpCameraHeight) {
				HorizonDriveEngine.getInstance().roadEngine.cameraHeight = HorizonDriveEngine
						.getInstance().roadEngine.tmpCameraHeight;
				if (!Constant.IS_BLUETOOTH_CONNECTING_ON && Constant.CURRENT_LEVEL_ID == 0) {
					HorizonDriveCanvas.getInstance().setGameState((byte) 18);
					setHelpActive(true);
				}
			}
			return;
		}

	}

	private static CountDownStart countDownStart;
	private float xScaleValue = 1.0f;
	private float yScaleValue = 1.0f;
	private int counterAlpha = 255;
	private static float ZOOM_INCREMENT = 0.2f;
	private static float ZOOM_LIMIT = 5.0f;

	/**
	 * Computed once at class load from the zoom span, the 0.2 step and full alpha 255, through
	 * Util helpers.
	 */
	private final static int ALPHA_INCRESE_BUTTON = Util
			.getPersentSizeOnPersent((int) Util.getPersentOnSize(
					ZOOM_LIMIT - 1.0f, ZOOM_INCREMENT), 255);
	private int x;

	private int y;

	private byte countDown = 1;
	private byte countDownPaint = 3;

	private boolean isHelpActive = false;
	public long timeLast = -1;

	boolean is123Go = false;
	private boolean isSoundPlay = true;

	public boolean isHelpActive() {
		return isHelpActive;
	}

	public void setHelpActive(boolean isHelpActive) {
		this.isHelpActive = isHelpActive;
	}

}
