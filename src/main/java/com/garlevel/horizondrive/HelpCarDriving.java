/*
 * Draws a help overlay on the dimmed, tinted game HUD, with text callouts anchored to the
 * accelerate, steering and nitro buttons and a close button in the top-right corner. reset() must
 * run before paint() and pointerPressed(). It builds the tint paint, sizes the close button, takes
 * animation 21 with three of its rectangle shapes, and records each HUD button's anchor point.
 * Pressing inside the close button sets game state 5 and clears the countdown's help flag.
 */
package com.garlevel.horizondrive;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

import com.garlevel.animlib.ENAnimation;
import com.garlevel.animlib.basicelements.APRectShape;
import com.garlevel.f1racing.Constant;
import com.garlevel.gtantra.GFont;
import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.menu.MenuGamePlayHud;
import com.garlevel.util.Util;

public class HelpCarDriving {

	private static HelpCarDriving helpCarDriving;
	private Paint paintTintBlueSky;

	private HelpCarDriving() {

	}

	public static HelpCarDriving getInstance() {
		if (helpCarDriving == null)
			helpCarDriving = new HelpCarDriving();
		return helpCarDriving;
	}

	private String strInfoAccel = "Hold ACCELERATE button to speed up";
	private String strInfoLeftRight = "Hold ARROW buttons to steer LEFT or RIGHT";
	private String strInfoNos = "Tap the NITRO button to  boost";

	private APRectShape rectAcceleration;
	private APRectShape rectLeftRight;
	private APRectShape rectNos;

	private ENAnimation enAnimHelpTringle = null;

	private int widthClose;

	private int xClose;
	private int yClose;
	private int heightClose;
	/**
	 * Spacing derived from the screen height. It is doubled for the close button's margins and
	 * insets and is subtracted from each callout's text width.
	 */
	private byte padding = (byte) Constant.portSingleValueOnHeight(4);

	private int xAccel;
	private int yAccel;
	private int xLeftRight;
	private int yLeftRight;
	private int xNos;
	private int yNos;
	public static final String strClose = "Close help";

	public void reset() {

		CountDownStart.getInstance().setHelpActive(false);

		// The tint paint is built once and kept across resets; its MULTIPLY filter scales each
		// colour channel of the HUD drawn with it.
		if (paintTintBlueSky == null) {
			paintTintBlueSky = new Paint();
			PorterDuffColorFilter colorFilter = null;
			colorFilter = new PorterDuffColorFilter(0xFF8CF0FF,
					PorterDuff.Mode.MULTIPLY);
			paintTintBlueSky.setColorFilter(colorFilter);
			paintTintBlueSky.setAlpha(255);

		}

		Constant.GFONT_ARIAL.setColor(5);
		// Sets the close button size to 1.5 cross widths plus the label width, by 1.4 cross widths
		// high. For example, a 40 px cross and a 100 px label give 160 by 56. The button sits 2 *
		// padding from the top and right edges.
		widthClose = (int) (Constant.IMG_CROSS.getWidth() * 1.5f + Constant.GFONT_ARIAL
				.getStringWidth(strClose));

		heightClose = (int) (Constant.IMG_CROSS.getWidth() * 1.4f);

		xClose = Constant.WIDTH - (widthClose + (padding * 2));
		yClose = (padding * 2);

		enAnimHelpTringle = HorizonDriveCanvas.getENAnimGroupMenuBgEffect()
				.getAnimation(21);

		// Shapes 464, 466 and 467 give each callout box's offset and size relative to the point
		// where the animation is drawn.
		rectAcceleration = (APRectShape) enAnimHelpTringle
				.findShapeById(464);
		rectNos = (APRectShape) enAnimHelpTringle
				.findShapeById(466);

		rectLeftRight = (APRectShape) enAnimHelpTringle
				.findShapeById(467);

		// The anchors are the top centre of the accelerator button, the middle of the right arrow
		// button's right edge, and the top centre of the nitro button.
		xAccel = MenuGamePlayHud.getInstance().buttonAccelerator.getX()
				+ (MenuGamePlayHud.getInstance().buttonAccelerator.getWidth() >> 1);
		yAccel = MenuGamePlayHud.getInstance().buttonAccelerator.getY();

		xLeftRight = MenuGamePlayHud.getInstance().buttonArrowRight.getX()
				+ MenuGamePlayHud.getInstance().buttonArrowRight.getWidth();
		yLeftRight = MenuGamePlayHud.getInstance().buttonArrowRight.getY()
				+ (MenuGamePlayHud.getInstance().buttonArrowRight.getHeight() >> 1);

		xNos = MenuGamePlayHud.getInstance().buttonNos.getX()
				+ (MenuGamePlayHud.getInstance().buttonNos.getWidth() >> 1);
		yNos = MenuGamePlayHud.getInstance().buttonNos.getY();

		// Starts the two-second delay before the hand indicator appears.
		lastTime = System.currentTimeMillis();
	}

	long lastTime;

	public void paint(Canvas canvas, Paint paint) {

		// after two seconds on the first level, point the hand at the close button
		if (lastTime != -1
				&& (System.currentTimeMillis() - lastTime) > 2000L
				&& com.garlevel.f1racing.Constant.CURRENT_LEVEL_ID == 0 && !Constant.IS_BLUETOOTH_CONNECTING_ON) {
			HelpHandIndication.getInstance().init(xClose + widthClose / 2,
					yClose + heightClose, xClose, yClose, widthClose,
					heightClose, 315, false);
			// Stops the indicator from being set up again on later frames until reset() stamps a
			// new time.
			lastTime = -1;
		}

		// Dims the whole screen with translucent black before the HUD is redrawn through the tint
		// paint.
		paint.setColor(0x99000000);
		GraphicsUtil.fillRect(0, 0, Constant.WIDTH, Constant.HEIGHT, canvas, paint);

		MenuGamePlayHud.getInstance().paintWithTintBlue(canvas,
				paintTintBlueSky);

		MenuGamePlayHud.getInstance().paintWithTintBlue(canvas,
				paintTintBlueSky);

		MenuGamePlayHud.getInstance().paintWithTintBlue(canvas,
				paintTintBlueSky);

		Constant.GFONT_ARIAL.setColor(14);

		paint.setColor(0xFFD4F2F0);
		// The colour set just above fills all three callout boxes. Each box is drawn at its
		// shape's offset from the anchor, and its text wraps within the box width less padding.
		enAnimHelpTringle.render(canvas, xAccel, yAccel,
				HorizonDriveCanvas.getENAnimGroupMenuBgEffect(), 0, paint,
				false);

		GraphicsUtil.fillRoundRect(xAccel + rectAcceleration.getX(), yAccel
				+ rectAcceleration.getY(), (int) rectAcceleration.getWidth(),
				(int) rectAcceleration.getHeight(), canvas, paint);
		Constant.GFONT_ARIAL.drawPage(canvas, strInfoAccel, xAccel
				+ rectAcceleration.getX(), yAccel + rectAcceleration.getY(),
				(int) rectAcceleration.getWidth() - padding,
				(int) rectAcceleration.getHeight(), 272, paint);

		enAnimHelpTringle.render(canvas, xLeftRight, yLeftRight,
				HorizonDriveCanvas.getENAnimGroupMenuBgEffect(), 1, paint,
				false);

		GraphicsUtil.fillRoundRect(xLeftRight + rectLeftRight.getX(), yLeftRight
				+ rectLeftRight.getY(), (int) rectLeftRight.getWidth(),
				(int) rectLeftRight.getHeight(), canvas, paint);
		Constant.GFONT_ARIAL.drawPage(canvas, strInfoLeftRight, xLeftRight
				+ rectLeftRight.getX(), yLeftRight + rectLeftRight.getY(),
				(int) rectLeftRight.getWidth() - padding,
				(int) rectLeftRight.getHeight(), 272,
				paint);

		enAnimHelpTringle.render(canvas, xNos, yNos,
				HorizonDriveCanvas.getENAnimGroupMenuBgEffect(), 0, paint,
				false);

		GraphicsUtil.fillRoundRect(xNos + rectNos.getX(), yNos + rectNos.getY(),
				(int) rectNos.getWidth(), (int) rectNos.getHeight(), canvas,
				paint);
		Constant.GFONT_ARIAL.drawPage(canvas, strInfoNos, xNos
				+ rectNos.getX(), yNos + rectNos.getY(),
				(int) rectNos.getWidth() - padding, (int) rectNos.getHeight(),
				272, paint);

		Constant.GFONT_ARIAL.setColor(5);
		paint.setColor(0xFFEB7E3C);
		GraphicsUtil.fillRect(xClose, yClose, widthClose, heightClose, canvas, paint);
		// The cross is right-aligned 2 * padding inside the button and centred vertically. The
		// label starts 2 * padding from the left edge and is centred using the height of 'l'.
		canvas.drawBitmap(
				Constant.IMG_CROSS.getImage(),
				xClose + widthClose - ((padding * 2) + Constant.IMG_CROSS.getWidth()),
				yClose
						+ ((heightClose - Constant.IMG_CROSS.getHeight()) / 2), paint);
		Constant.GFONT_ARIAL.drawString(canvas, strClose, xClose + (padding * 2), yClose
				+ ((heightClose - Constant.GFONT_ARIAL.getCharHeight('l')) / 2), 0, paint);
	}
	
	public void pointerReleased(int x, int y) {
		
	}

	public void pointerPressed(int x, int y) {
		// The hit test uses the rectangle computed in reset(), so reset() must have run first.
		if (Util.isInRect(xClose, yClose, widthClose, heightClose, x, y)) {
			HorizonDriveCanvas.getInstance().setGameState((byte) 5);

			CountDownStart.getInstance().setHelpActive(false);

		}
	}

}
