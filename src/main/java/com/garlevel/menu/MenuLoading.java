/*
 * Shows the loading screen and decides when to leave it. load() resets the handshake flags, places
 * the loading text, picks a random tip and starts a background AsyncTask that prepares the target
 * state; when the task finishes it sets resultEnd and lastTime. update() waits until resultEnd is
 * set and 2000 ms have passed since load(), then switches to the target state. For state 4 with
 * Bluetooth connecting, it instead sends the state once and waits for isMsgRecive before switching
 * to state 21. paint() and paintPause() draw the gradient, the rotating background and the
 * spinning loading image.
 */
package com.garlevel.menu;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.os.AsyncTask;
import android.os.Build;

import com.garlevel.animlib.ENAnimation;
import com.garlevel.bluetooth.BluetoothChat;
import com.garlevel.f1racing.Constant;
import com.garlevel.horizondrive.HorizonDriveCanvas;
import com.garlevel.horizondrive.HorizonDriveEngine;
import com.garlevel.horizondrive.road.StringConstant;
import com.garlevel.util.Util;
import com.server.ServerConstant;

/**
 * The inner classes are non-static, so TaskDoLoading reads gameState and sets resultEnd and
 * lastTime on this instance.
 */
public class MenuLoading {

	private static MenuLoading menuLoading;
	RectF rect, rectSmall;
	int x, y;
	float rotation = 0;
	float rotationMeter = 0;
	/**
	 * Increments per frame in degrees: the background turns 0.1 in paint() and 0.2 in
	 * paintPause(), and the loading image turns 8 in paint() and 24 in paintPause().
	 */
	private final float speedRoatation = 0.1f;
	private final float speedMeterRoation = 8f;
	ENAnimation enAnimBg = null;
	/**
	 * Both sizes scale with screen height and are used only to build rect and rectSmall, which are
	 * centred on the screen.
	 */
	float radius = Constant.portSingleValueOnHeight(400);
	float radius1 = Constant.portSingleValueOnHeight(50);
	String strLoading = "Loading...";
	int xLoading, yLoading;
	/**
	 * Time of the last load() call; update() waits 2000 ms from it before leaving.
	 */
	long lastTimeLoading = -1;
	/**
	 * Set when the state message is first sent; the switch to state 21 waits more than 2000 ms
	 * beyond it.
	 */
	public long lastTimeBlueTooth = 0;
	private boolean isMsgSend = false;
	private boolean isMsgRecive = false;
	/**
	 * Set when the background task finishes, and used for the 2000 ms wait when state is 4,
	 * Bluetooth is not connecting and the fetch is not complete.
	 */
	long lastTime = 0;
	private byte gameState;
	private MenuLoading() {

	}

	public static MenuLoading getInstance() {
		if (menuLoading == null) {
			menuLoading = new MenuLoading();
		}
		return menuLoading;
	}

	/**
	 * Must run before paint() or update(). It clears the flags from any earlier load, so a stale
	 * resultEnd cannot end this loading early.
	 */
	public void load(byte gameState) {
		lastTimeLoading = System.currentTimeMillis();
		lastTimeBlueTooth = 0;
		isMsgSend = false;
		isMsgRecive = false;
		setResultEnd(false);

		this.gameState = gameState;
		x = Constant.WIDTH >> 1;
		y = Constant.HEIGHT >> 2;
		rotationMeter = 0;
		rotation = 0;
		fillPaintGradientValues();
		enAnimBg = HorizonDriveCanvas.getENAnimGroupMenuBg().getAnimation(0);
		// Square of side radius centred on the screen: with WIDTH 480 and radius 200, left is 240
		// - 100 = 140 and right is 340.
		rect = new RectF((Constant.WIDTH >> 1) - radius / 2,
				(Constant.HEIGHT >> 1) - radius / 2, (Constant.WIDTH >> 1)
						- radius / 2 + radius, (Constant.HEIGHT >> 1) - radius
						/ 2 + radius);
		rectSmall = new RectF((Constant.WIDTH >> 1) - radius1 / 2,
				(Constant.HEIGHT >> 1) - radius1 / 2, (Constant.WIDTH >> 1)
						- radius1 / 2 + radius1, (Constant.HEIGHT >> 1)
						- radius1 / 2 + radius1);

		Constant.GFONT_ARIAL_LOADING.setColor(13);

		xLoading = (Constant.WIDTH - Constant.GFONT_ARIAL_LOADING
				.getStringWidth(strLoading)) / 2;
		// Text sits at 55 percent of screen height plus image height: HEIGHT 320 and an image 100
		// high give 420 * .55 = 231.
		yLoading = (int) ((Constant.HEIGHT + Constant.IMG_LOADING.getHeight()) * .55f);
		
		// Starts the background preparation; ViewFactory picks executeOnExecutor on HONEYCOMB and
		// later, and plain execute otherwise.
		new ViewFactory().getCustomTask().doLoading();
		// Load Tips for Laoding

		if (Constant.CURRENT_LEVEL_ID < 6) {
			// Levels below 6 draw from the first two tips (random % 2), and later levels draw from
			// eight.
			strTips = StringConstant.getTipOnLoading(Util.getRandomNumber(0, 999) % 2);
		}else{
			strTips = StringConstant.getTipOnLoading(Util.getRandomNumber(0, 999) % 8);
		}
		
	}
	/**
	 * Chosen once per load() and drawn below the loading text unless gameState is 11.
	 */
	String strTips;
	public void paint(Canvas g, Paint p) {
		p.setAntiAlias(true);
		fillGradientRect(0, 0, Constant.WIDTH, Constant.HEIGHT, g);
		g.save();
		g.rotate(rotation, x, y);
		enAnimBg.render(g, x, y, HorizonDriveCanvas.getENAnimGroupMenuBg(), p,
				true);
		g.restore();
		rotation += speedRoatation;
		if (rotation >= 360) {
			rotation = 0;
		}
		p.setAlpha(255);
		g.save();
		// The loading image spins around the screen centre, and the car image is drawn unrotated
		// on top after restore.
		g.rotate(rotationMeter, Constant.WIDTH >> 1, Constant.HEIGHT >> 1);
		g.drawBitmap(Constant.IMG_LOADING.getImage(),
				(Constant.WIDTH - Constant.IMG_LOADING.getWidth()) / 2,
				(Constant.HEIGHT - Constant.IMG_LOADING.getHeight()) / 2, p);
		g.restore();
		g.drawBitmap(Constant.IMG_LOADING_CAR.getImage(),
				(Constant.WIDTH - Constant.IMG_LOADING_CAR.getWidth()) / 2,
				(Constant.HEIGHT - Constant.IMG_LOADING_CAR.getHeight()) / 2,
				p);
		rotationMeter += speedMeterRoation;
		Constant.GFONT_ARIAL_LOADING.setColor(13);
		Constant.GFONT_ARIAL_LOADING.drawString(g, strLoading, xLoading,yLoading, 0,p);
		if (gameState != 11) {
			int nWidth = (int) (Constant.WIDTH*0.8f);
			Constant.GFONT_ARIAL_LOADING.setColor(0);
			// Tips wrap into 80 percent of the width, centred, starting two font heights below the
			// loading text and filling the rest of the screen height.
			Constant.GFONT_ARIAL_LOADING.drawPage(g, strTips, (Constant.WIDTH - nWidth)>>1, yLoading+ 2*Constant.GFONT_ARIAL_LOADING.getFontHeight(),  nWidth, Constant.HEIGHT - (yLoading+ 2*Constant.GFONT_ARIAL_LOADING.getFontHeight()), 272,p);
		}
	}

	public void reset() {

	}

	public void unload() {

	}

	public void update() {

		// Nothing happens until the task has finished and more than 2000 ms have passed since
		// load().
		if (resultEnd && System.currentTimeMillis() - lastTimeLoading > 2000) {

			// True for any state other than 4. For state 4 it is true when Bluetooth is
			// connecting, when the fetch is complete, or when more than 2000 ms have passed since
			// the task finished.
			if (gameState != 4
					|| gameState == 4
					&& !Constant.IS_BLUETOOTH_CONNECTING_ON
					&& ServerConstant.is_fetch_complete
					|| (gameState == 4
							&& !Constant.IS_BLUETOOTH_CONNECTING_ON
							&& !ServerConstant.is_fetch_complete && System
								.currentTimeMillis() - lastTime > 2000)
					|| gameState == 4
					&& Constant.IS_BLUETOOTH_CONNECTING_ON) {

				// Without Bluetooth, or for any other state, switches straight to the target state
				// and clears resultEnd so the switch happens only once.
				if (!Constant.IS_BLUETOOTH_CONNECTING_ON
						|| gameState != 4) {
					HorizonDriveCanvas.getInstance().setGameState(gameState);
					setResultEnd(false);
					return;
				}

				// The state is sent only once, and lastTimeBlueTooth starts the 2000 ms delay only
				// if it is still 0; the switch waits until setMsgRecive(true) is called.
				if (!isMsgSend) {
					if (Constant.IS_BLUETOOTH_GUEST) {
						BluetoothChat.getInstance().sendMessageGameState(
								gameState, System.currentTimeMillis());
					} else {// host
						BluetoothChat.getInstance().sendMessageGameState(
								gameState, System.currentTimeMillis());
					}
					isMsgSend = true;
					if (lastTimeBlueTooth == 0) {
						lastTimeBlueTooth = System.currentTimeMillis();
					}
				} else if (isMsgSend && isMsgRecive
						&& System.currentTimeMillis() - lastTimeBlueTooth > 2000) {// Both are load and ready
														// to change///
					HorizonDriveCanvas.getInstance().setGameState(
							(byte) 21);
					setResultEnd(false);
				} else if (isMsgSend && !isMsgRecive) {// wait for getting
														// message

				}

			}
		}

	}

	public void pointerPressed(int x, int y, int i) {

	}

	public void pointerReleased(int x, int y, int i) {

	}

	public void pointerDragged(int x, int y, int i) {

	}

	/**
	 * Draws the same as paint() without the text, turning the background twice as fast and the
	 * loading image three times as fast.
	 */
	public void paintPause(Canvas g, Paint paintObject) {

		fillGradientRect(0, 0, Constant.WIDTH, Constant.HEIGHT, g);
		g.save();
		g.rotate(rotation, x, y);
		enAnimBg.render(g, x, y, HorizonDriveCanvas.getENAnimGroupMenuBg(),
				paintObject, true);
		g.restore();
		rotation += 0.2f;
		if (rotation >= 360) {
			rotation = 0;
		}
		paintObject.setAlpha(255);
		g.save();
		g.rotate(rotationMeter, Constant.WIDTH >> 1, Constant.HEIGHT >> 1);
		g.drawBitmap(Constant.IMG_LOADING.getImage(),
				(Constant.WIDTH - Constant.IMG_LOADING.getWidth()) / 2,
				(Constant.HEIGHT - Constant.IMG_LOADING.getHeight()) / 2,
				paintObject);
		g.restore();
		g.drawBitmap(
				Constant.IMG_LOADING_CAR.getImage(),
				(Constant.WIDTH - Constant.IMG_LOADING_CAR.getWidth()) / 2,
				(Constant.HEIGHT - Constant.IMG_LOADING_CAR.getHeight()) / 2,
				paintObject);
		rotationMeter += speedMeterRoation * 3;

	}

	Paint paintGrdient = new Paint();
	private boolean resultEnd = false;

	public void fillGradientRect(float x, float y, float width, float height,
			Canvas c) {
		c.save();
		c.drawRect(x, y, x + width, y + height, paintGrdient);
		c.restore();

	}

	private void fillPaintGradientValues() {
		// Diagonal gradient from the top-left to the bottom-right corner with three evenly spaced
		// colours.
		paintGrdient.setShader(new LinearGradient(0, 0, Constant.WIDTH,
				Constant.HEIGHT, new int[] { 0xff130f20, 0xff2e2156, 0xff140d1f },
				null, Shader.TileMode.MIRROR));
		paintGrdient.setStyle(Paint.Style.FILL);
	}

	public boolean isResultEnd() {
		return resultEnd;
	}

	public void setResultEnd(boolean resultEnd) {
		this.resultEnd = resultEnd;
	}

	/**
	 * Setting this to true lets update() move to state 21 once the message has been sent and the
	 * delay has passed.
	 */
	public void setMsgRecive(boolean isMsgRecive) {
		this.isMsgRecive = isMsgRecive;
	}

	public boolean isMsgRecive() {
		return isMsgRecive;
	}

	public void setMsgSend(boolean isMsgSend) {
		this.isMsgSend = isMsgSend;
	}

	public boolean isMsgSend() {
		return isMsgSend;
	}

	public byte getGameState() {
		return gameState;
	}

	public int getxLoading() {
		return xLoading;
	}

	public int getyLoading() {
		return yLoading;
	}

	public String getStrTips() {
		return strTips == null ? "jaljf ajflkjasd ajsdf asdjflasd dsf" : strTips;
	}

	
	/**
	 * Lets load() start the task the same way on every API level.
	 */
	public abstract class CustomTask {
		public abstract void doLoading();
	}

	public class CustomLowerVersion extends CustomTask {
		public void doLoading() {
			new TaskDoLoading().execute();
		}
	}

	public class CustomL11View extends CustomTask {
		public void doLoading() {
			new TaskDoLoading().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
		}
	}

	// Getting from Factory
	public class ViewFactory {
		public ViewFactory() {
		}
		public CustomTask getCustomTask() {
			// On HONEYCOMB and later, THREAD_POOL_EXECUTOR runs the task alongside other
			// AsyncTasks instead of in the serial queue.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
				return new CustomL11View();
			} else {
				return new CustomLowerVersion();
			}
		}
	}
		
	class TaskDoLoading  extends AsyncTask<Boolean, Boolean, Boolean> {
		protected void onPreExecute() {

		}
	
		@Override
		protected Boolean doInBackground(Boolean... params) {
			if(gameState == 11){
				MenuMaps.getInstance().reset();
			}else if(gameState == 4){
				HorizonDriveEngine.getInstance().load();
				HorizonDriveEngine.getInstance().reset();
			}else if(gameState == 12){
				MenuCar.getInstance().reset();
			}
			return true;
		}
	
		@Override
		protected void onPostExecute(Boolean result) {
			if (result)
				setResultEnd(result);
			lastTime = System.currentTimeMillis();	
		}
	
	}; 
}
