/*
 * Keeps one shared help overlay that points an animated hand at a screen region and waits for the
 * player to touch it. init arms it with the hand position, rotation and touch box, and picks clip
 * 1 of the lazily loaded hand animation group. paint draws the hand and an optional dark layer,
 * and the pointer methods clear isActive once the box is tapped. isPressed links a press to the
 * release that follows it, and the game state read from HorizonDriveCanvas decides whether a
 * press, a release, or both are needed.
 */
package com.garlevel.horizondrive;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.animlib.ENAnimation;
import com.garlevel.animlib.ENAnimationGroup;
import com.garlevel.animlib.ENUtil;
import com.garlevel.animlib.ImagePack;
import com.garlevel.f1racing.Constant;
import com.garlevel.gtantra.GTantra;
import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.util.Util;

public class HelpHandIndication {
	static private HelpHandIndication helpHandIndication;
	int xHandIndication;
	int yHandIndication;
	int x;
	int y;
	int width;
	int height;
	boolean isActive;
	ENAnimation animHandIndication;
	int theta;
	boolean isBlackBoxNeeded;
	boolean isBlackBoxNeededOnTop;
	boolean isPressed;

	private HelpHandIndication() {

	}

	public static HelpHandIndication getInstance() {
		if (helpHandIndication == null) {
			helpHandIndication = new HelpHandIndication();
		}
		return helpHandIndication;
	}

	/**
	 * Arms the hint with the touch box grown by a margin on each side; isTop puts the dark layer
	 * over the hand instead of under it. Example: with an offset of 40, a 100x50 box at (10,10)
	 * becomes 140x90 at (-10,-10).
	 */
	public void init(int xHandIndication, int yHandIndication, int x, int y, int width, int height, int theta,
			boolean isBlackBoxNeeded, boolean isTop) {
		isPressed = false;
		isBlackBoxNeededOnTop = isTop;
		this.isBlackBoxNeeded = isBlackBoxNeeded;
		isActive = true;
		this.theta = theta;
		this.xHandIndication = xHandIndication;
		this.yHandIndication = yHandIndication;
		// enlarge the touch area by a margin on every side
		int offset = Constant.portSingleValueOnHeight(40);
		this.x = x - (offset >> 1);
		this.y = y - (offset >> 1);
		this.width = width + offset;
		this.height = height + offset;
		animHandIndication = getENAnimGroupHelpHand().getAnimation(1);
	}

	/**
	 * Same as the other init, but keeps the touch box exactly as given and always draws the dark
	 * layer beneath the hand.
	 */
	public void init(int xHandIndication, int yHandIndication, int x, int y, int width, int height, int theta,
			boolean isBlackBoxNeeded) {
		isPressed = false;
		isBlackBoxNeededOnTop = false;
		this.isBlackBoxNeeded = isBlackBoxNeeded;
		isActive = true;
		this.theta = theta;
		this.xHandIndication = xHandIndication;
		this.yHandIndication = yHandIndication;
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
		animHandIndication = getENAnimGroupHelpHand().getAnimation(1);
	}

	public void paint(Canvas canvas, Paint paint) {
		if (isActive) {
			if (isBlackBoxNeeded && !isBlackBoxNeededOnTop) {
				GraphicsUtil.drawReverseRectangles(canvas, x, y, width, height, 0xAA000000, 0, 0, Constant.WIDTH,
						Constant.HEIGHT, paint);
			}
			canvas.save();
			// The rotation turns about the hand's own anchor and is undone by restore, so the
			// layer painted afterwards is not rotated.
			canvas.rotate(theta, xHandIndication, yHandIndication);
			animHandIndication.render(canvas, xHandIndication, yHandIndication, getENAnimGroupHelpHand(), paint, true);
			canvas.restore();

			if (isBlackBoxNeeded && isBlackBoxNeededOnTop) {
				GraphicsUtil.drawReverseRectangles(canvas, x, y, width, height, 0xAA000000, 0, 0, Constant.WIDTH,
						Constant.HEIGHT, paint);
			}
		}
	}

	public void pointerPressed(int xM, int yM) {
		if (isActive)
			if (Util.isInRect(x, y, width, height, xM, yM)) {
				isPressed = true;
				// In game state 18 a press inside the box dismisses the hint at once, without
				// waiting for the release.
				if (HorizonDriveCanvas.getInstance().getGameState() == 18) {
					isActive = false;
					isPressed = false;
				}
			}
	}

	public void pointerReleased(int xM, int yM) {
		if (isActive) {
			if (Util.isInRect(x, y, width, height, xM, yM)) {
				// A release inside the box dismisses the hint only after a press inside it, except
				// in game states 10 and 11, where the release alone is enough.
				if(isPressed ||  HorizonDriveCanvas.getInstance().getGameState() == 10
					|| HorizonDriveCanvas.getInstance().getGameState() == 11 )
				{
					isActive = false;
					isPressed = false;
				}
			}
		}
		// Cleared on every release, so a later release cannot pair with an older press.
		isPressed = false;
	}

	public boolean isActive() {
		return isActive;
	}

	public void setActive(boolean isActive) {
		this.isActive = isActive;
	}

	/**
	 * Loads the clips and image pack once and caches the group for every caller. If loading the
	 * clips throws, the field stays null, null is returned, and the next call tries again.
	 */
	public static ENAnimationGroup getENAnimGroupHelpHand() {
		try {
			if (enAnimGroupHelpHand == null) {
				enAnimGroupHelpHand = ENUtil
						.loadAnimationGroup(ENUtil.getFileByteData("/help_hand.clips", HorizonDriveMidlet.getInstance()));
				ImagePack imgPack = new ImagePack();
				imgPack.load(GTantra.getFileByteData("/help_hand.modules", HorizonDriveMidlet.getInstance()),
						(int) (ImagePack.perX - 100), (int) (ImagePack.perY - 100));

				enAnimGroupHelpHand.setImagePack(imgPack);
				enAnimGroupHelpHand.port((int) (ImagePack.perX - 100), (int) (ImagePack.perY - 100));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return enAnimGroupHelpHand;
	}

	private static ENAnimationGroup enAnimGroupHelpHand;
}
