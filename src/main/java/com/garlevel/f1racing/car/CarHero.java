/*
 * Runs the player's car as a single shared instance: load clones and resets its animation clips,
 * then calls reset, and each frame update and paint read and write the same state. update records
 * timed position samples, advances the NOS burn counter, adds up distance driven to count laps and
 * steps frameId through the turning frames. paint draws the effect layers around the car sprite,
 * chosen by frameId and the event flags, and ends with the HUD, which also advances the race
 * clock. The static TIME, TIME_ONE_TIME and TIME_PAUSE fields tie the clock in paintInfoCar to the
 * sampling in update. load must run before paint or update, since both use clips that stay null
 * until then.
 */
package com.garlevel.f1racing.car;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.animlib.ENAnimation;
import com.garlevel.animlib.ENAnimationGroup;
import com.garlevel.animlib.ENLayer;
import com.garlevel.animlib.ENTimeFrame;
import com.garlevel.animlib.basicelements.APModuleShape;
import com.garlevel.animlib.basicelements.APRectShape;
import com.garlevel.bluetooth.BluetoothChat;
import com.garlevel.f1racing.Constant;
import com.garlevel.fog.FogManager;
import com.garlevel.helper.SoundManager;
import com.garlevel.horizondrive.HorizonDriveCanvas;
import com.garlevel.horizondrive.HorizonDriveEngine;
import com.garlevel.horizondrive.Speedometer;
import com.garlevel.horizondrive.road.AbilitiesOfCharecterManagement;
import com.garlevel.horizondrive.road.CarRankPossion;
import com.garlevel.horizondrive.road.RoadEngine;
import com.garlevel.menu.MenuWin;
import com.garlevel.util.Resources;
import com.garlevel.util.Util;
import com.garlevel.ypositionar.CarComprable;
import com.garlevel.ypositionar.IYPositionarArrayList;

import java.util.ArrayList;

/**
 * Cars are ranked by distance driven: getObjectPositionY returns ZTotalCompleted cut to a long,
 * and compareTo subtracts the other object's value.
 */
public class CarHero  extends CarComprable implements  Comparable<IYPositionarArrayList>{
	
	public static final int ANGLE_HERO = 270;
	protected ENAnimation enAnimGroundSpark;
	protected ENAnimation enAnimBackBangSpark;
	protected ENAnimation enAnimBackBangCarBlast;
	/**
	 * Gap in milliseconds between recorded position samples; reset sets 500 when the Bluetooth
	 * connecting flag is on and 1000 otherwise.
	 */
	public static double TIME_DIFF = 1000;
	private final float mass = 100;
	private int lapsCompletes = 0;
	private boolean isLapsComplet = false;
	/**
	 * While true, paintCarEn draws a spin clip in place of the normal sprite, and paint skips the
	 * NOS front fire and the smoke.
	 */
	private boolean isRotated = false;
	/**
	 * When true and frameId is 0, paintCarEn plays the ignition clip and then a second clip in
	 * place of the normal frame; it is also required for smoke to be drawn.
	 */
	public boolean is90AngleShek = false;
	private ENAnimation enAnim90AngleShek;
	private ENAnimation enAnimEgnitionStart;

	private ENAnimation enAnimSmokSlow;
	private ENAnimation enAnimSmokFast;

	private ENAnimation enAnimAllFrame;

	private boolean isSideSprakPlay = false;
	private boolean isLeftSideSpark = false;
    private boolean isNosPickUp = false;
	private boolean isTireSkid = false;
	protected boolean isGroundSprakPlay = false;
	protected boolean isBackBangSprakPlay = false;
	protected boolean isBackBangCarBlast = false;
	private boolean isBackBang = false;
	private ENAnimation enAnimLeftSideSpark;
	private ENAnimation enAnimRightSideSpark;
	private ENAnimation enAnimLeftBangRotate;
	private ENAnimation enAnimRightBangRotate;
	protected ENAnimation enAnimNosPickup;
	protected ENAnimation enAnimNosBG;
	protected ENAnimation enAnimNosOnGround;
	protected ENAnimation enAnimNosFireBeab;
	protected ENAnimation enAnimNosFire;
	private ENAnimation enAnimBackBang;
	/**
	 * Shared by all callers; load clears it so that the next getENAnimGroupCarHero fetches the
	 * group for the current carHeroType.
	 */
	private static ENAnimationGroup enAnimGroupCarHero = null;

	/**
	 * Turning frames use two ranges of frameId: 0 to FRAME_LIMIT_LEFT (6) when steering left and
	 * 27 to FRAME_LIMIT_RIGHT (33) when steering right, with 0 as the straight frame.
	 */
	public static final byte FRAME_RIGHT_START = 27;
	public static final byte FRAME_LEFT_START = 0;

	public static final byte FRAME_LIMIT_LEFT = 6;
	public static final byte FRAME_LIMIT_RIGHT = 33;
	/**
	 * Length of the NOS cycle in milliseconds. A burn is active while counterNos < WAIT_TIME_NOS,
	 * and this value is rewritten by setNOS_COLLECTED and setCounterNos.
	 */
	public static double WAIT_TIME_NOS = 8000;
	public static final int WAIT_TIME_NOS_SINGLE = 2000;
	/**
	 * HUD anchor for the position number; the lap text and clock positions are derived from it in
	 * paintInfoCar.
	 */
	int xPossion = Constant.portSingleValueOnHeight(10);
	int yPossion = Constant.portSingleValueOnHeight(10);
	/**
	 * timePause holds the time of the last HUD paint in game state 3, and isTimePause marks that
	 * the state was left, so the gap can be added to TIME_PAUSE on return.
	 */
	public long timePause = 0;
	public boolean isTimePause= false;
	public static long TIME_STORED_LEVEL;
	/**
	 * Race time in milliseconds, not counting pauses: now minus (TIME_ONE_TIME + TIME_PAUSE),
	 * where TIME_ONE_TIME is the time first seen in state 3.
	 */
	public static long TIME;
	public static long TIME_ONE_TIME; 
	/**
	 * Static index into the time frames of enAnimAllFrame's layers; it selects the sprite frame,
	 * the exhaust and tire marker points, and the size returned by getWidth and getHeight.
	 */
	private static int frameId;
	/**
	 * Position samples kept locally; they are filled only when the Bluetooth connecting flag is
	 * off.
	 */
	public ArrayList<CarPos> listPosCar = new ArrayList<CarPos>();
	private static byte carHeroType = 1;
	private static float X ;
	private static float Y;

	private static CarHero carHero;
	/**
	 * -1 means no sample has been taken in this race, so the next update records a sample with
	 * time index 0.
	 */
	public long timeLast = -1;
	/**
	 * Base time for the NOS counter; update adds (now - lastTime) to counterNos, and paintInfoCar
	 * also moves it forward.
	 */
	public long lastTime;
	int counterFog;
	/**
	 * counterWaitTimeTurn must exceed WAIT_TIME_TURN (1) before a turning frame advances, so
	 * holding a turn moves frameId at most once every two update calls.
	 */
	private int counterWaitTimeTurn = 0;
	private static final byte WAIT_TIME_TURN = 1;
	private long counterNos = (long)WAIT_TIME_NOS;
	
	public static long TIME_PAUSE = 0;
	/**
	 * Number of collected NOS units that fills the gauge; each missing unit adds
	 * WAIT_TIME_NOS_SINGLE (2000 ms) of waiting.
	 */
	public static final byte NOS_FILLING_LIMIT = 4;
	
public static byte NOS_COLLECTED;
 /**
  * isPort is set by load for the lres and mres resource folders and switches to the reduced marker
  * offsets in paint; zoomBasic drops from 1.2 to 1.10 for xhres and xres.
  */
 boolean isPort = false;
 float zoomBasic = 1.2f;
	/**
	 * Private, so getInstance is the only way to create the object.
	 */
	private CarHero() {
		isPort = false;
	}
	
	public void load() {
		ENAnimation enAnimation;
		isPort = false;
		// The cached group is cleared before the clips are fetched, so the indices below apply to
		// the group of the current carHeroType.
		enAnimGroupCarHero = null;
		CarHero.getENAnimGroupCarHero();
		if ((Util.equalsIgnoreCase("lres", Resources.getResDirectory())) || (Util.equalsIgnoreCase("mres", Resources.getResDirectory()))) {
		isPort = true;
		}
		
		if((Util.equalsIgnoreCase("xhres", Resources.getResDirectory())) || (Util.equalsIgnoreCase("xres", Resources.getResDirectory()))){
			zoomBasic = 1.10f;
		}
		// Each clip is cloned from its group and reset. If any step throws, the later fields stay
		// unassigned, the trace is printed, and reset still runs.
		try {
			enAnimLeftSideSpark = HorizonDriveEngine.getENAnimGroupSpark().getAnimation(8).clone();
			enAnimLeftSideSpark.reset();
			enAnimRightSideSpark = HorizonDriveEngine.getENAnimGroupSpark().getAnimation(9).clone();
			enAnimRightSideSpark.reset();
			enAnimGroundSpark = HorizonDriveEngine.getENAnimGroupSpark().getAnimation(7).clone();
			enAnimGroundSpark.reset();
			enAnimBackBangSpark = HorizonDriveEngine.getENAnimGroupSpark().getAnimation(6).clone();
			enAnimBackBangSpark.reset();
			enAnimBackBangCarBlast = HorizonDriveEngine.getENAnimGroupSpark().getAnimation(14).clone();
			enAnimBackBangCarBlast.reset();
			enAnimNosBG = HorizonDriveEngine.getENAnimGroupSpark().getAnimation(15).clone();
			enAnimNosBG.reset();
			enAnimNosOnGround = HorizonDriveEngine.getENAnimGroupSpark().getAnimation(11).clone();
			enAnimNosOnGround.reset();
			enAnimNosFireBeab = HorizonDriveEngine.getENAnimGroupSpark().getAnimation(0).clone();
			enAnimNosFireBeab.reset();
			enAnimNosFire = HorizonDriveEngine.getENAnimGroupSpark().getAnimation(2).clone();
			enAnimNosFire.reset();
			enAnimAllFrame = null;
			enAnimAllFrame = getENAnimGroupCarHero().getAnimation(0);
			enAnimAllFrame = enAnimAllFrame.clone();
			
			
			enAnimAllFrame.reset();
			enAnimation = getENAnimGroupCarHero().getAnimation(3);
			enAnimBackBang = enAnimation.clone();
			enAnimBackBang.reset();
			// Car type 1 takes the angle and ignition clips from indices 14 and 15 of its group;
			// every other type takes them from 6 and 7.
			if (carHeroType == 1) {
				enAnim90AngleShek = getENAnimGroupCarHero().getAnimation(14);
				enAnim90AngleShek = enAnim90AngleShek.clone();
				enAnim90AngleShek.reset();
				enAnimEgnitionStart =(getENAnimGroupCarHero().getAnimation(15));
				enAnimEgnitionStart = enAnimEgnitionStart.clone();
				enAnimEgnitionStart.reset();
 
			} else {
				enAnim90AngleShek = getENAnimGroupCarHero().getAnimation(6);
				enAnim90AngleShek = enAnim90AngleShek.clone();
				enAnim90AngleShek.reset();
				enAnimEgnitionStart =(getENAnimGroupCarHero().getAnimation(7));
				enAnimEgnitionStart = enAnimEgnitionStart.clone();
				enAnimEgnitionStart.reset();

			}

			enAnimSmokSlow = HorizonDriveEngine.getENAnimGroupSpark().getAnimation(25);
			enAnimSmokSlow = enAnimSmokSlow.clone();
			enAnimSmokSlow.reset();

			enAnimSmokFast =HorizonDriveEngine.getENAnimGroupSpark().getAnimation(24);
			enAnimSmokFast = enAnimSmokFast.clone();
			enAnimSmokFast.reset();

			enAnimRightBangRotate = getENAnimGroupCarHero().getAnimation(1);
			enAnimRightBangRotate = enAnimRightBangRotate.clone();
			enAnimRightBangRotate.reset();

			enAnimLeftBangRotate = getENAnimGroupCarHero().getAnimation(2);
			enAnimLeftBangRotate = enAnimLeftBangRotate.clone();
			enAnimLeftBangRotate.reset();
			
			// The pickup clip always comes from the yellow car's group, and paint renders it with
			// that group whatever the hero type.
			enAnimNosPickup = CarYellow.getENAnimGroupCarYellow().getAnimation(4);
			enAnimNosPickup = enAnimNosPickup.clone();
			enAnimNosPickup.reset();
			
		} catch (Exception e) {
			e.printStackTrace();
		}
		reset();
	}
	/**
	 * Creates the instance lazily on the first call and returns the same object after that.
	 */
	public static CarHero getInstance() {
		if (carHero == null) {
			carHero = new CarHero();
		}
		return carHero;
	}
	/**
	 * Clears the per-race state: samples, effect flags, timers, lap counters and the NOS cycle,
	 * ending with the burn idle (counterNos = WAIT_TIME_NOS = 8000) and nothing collected.
	 */
	public void reset() {
		listPosCar.clear();
		is90AngleShek = false;
		timeLast = -1;
		if(Constant.IS_BLUETOOTH_CONNECTING_ON){
			TIME_DIFF =500; 
		}else{
		TIME_DIFF =1000; 
		}
		isBackBang = false;
		isTireSkid = false;
		isNosPickUp=false;
		TIME = 0;
		TIME_ONE_TIME = 0;
		TIME_PAUSE = 0;
		timePause = 0;
		isTimePause = false;
		frameId = 0;
		isLapsComplet = false;
		isBackBangSprakPlay = false;
		isGroundSprakPlay = false;
		isSideSprakPlay = false;
		isLeftSideSpark = false;
		zLast = 0;
		lastLapsCompletes =0;
		lapsCompletes  =0;
		ZTotalCompleted = 0;
		WAIT_TIME_NOS = 8000;
		counterNos = (long) WAIT_TIME_NOS;
		NOS_COLLECTED = 0;
		// Level 0 starts with one NOS unit: setNOS_COLLECTED(false) sets WAIT_TIME_NOS = (4 - 1) *
		// 2000 = 6000 and counterNos = 6001, replacing the 0 written just above.
		if (Constant.CURRENT_LEVEL_ID == 0) {
			counterNos = 0;
			NOS_COLLECTED = 1;
			setNOS_COLLECTED(false);
		}
	}
	/**
	 * Later draws cover earlier ones. The order is: ground and back-bang sparks, NOS ground glow,
	 * the car, side sparks, NOS pickup, NOS front fire and background, tire fog, smoke, car blast,
	 * then the HUD.
	 */
	public void paint(Canvas g, Paint p,final float width,final float height, float roadWidth,float speedPersent, float alphaSpeed, float destX, float destY, float steer,float updown) {
		// Starts from zoomBasic and adds the road engine's scale offset; with carHeroScale equal
		// to CAR_HERO_SCALE the value is just 1.2, or 1.10 on xhres and xres.
		float zoomScale = zoomBasic + (HorizonDriveEngine.getInstance().roadEngine.carHeroScale - RoadEngine.CAR_HERO_SCALE);
		
		float SCALED_SIZE = getHeight() * (alphaSpeed) * height / 2 * (roadWidth * RoadEngine.SCALE);
		SCALED_SIZE = (float) (SCALED_SIZE * zoomScale);
		float newWidth  = Util.getPersentOnSize(getHeight(),  SCALED_SIZE);
		float newWidth1 = Util.getPersentSizeOnPersent(newWidth, getWidth());
		
		// Saved statically so that getX and getY return the last drawn position.
		X = destX;
		Y = destY;
		// Vertical jitter: diffY is a random value between -1.5 * speedPersent and +1.5 *
		// speedPersent, so a speedPersent of 2 shakes the car by up to 3 pixels.
		int sign = 1;
		if(Math.random() < 0.5){
			sign = -1;
		}
		float diffY = (float) (speedPersent * 1.5f * Math.random()) * sign;
		p.setAlpha(255);
		if (isGroundSprakPlay) {
			enAnimGroundSpark.render(g,(int)(destX - (float) getWidth() / 2), (int)(destY - (float) getHeight() / 2), HorizonDriveEngine.getENAnimGroupSpark(), p, false);
			if(enAnimGroundSpark.isAnimOver()){
				isGroundSprakPlay = false;
			}
		}
		if (isBackBangSprakPlay ) {
			enAnimBackBangSpark.render(g,(int)xBackBang,(int)yBackBang, HorizonDriveEngine.getENAnimGroupSpark(), p, false);
			if(enAnimBackBangSpark.isAnimOver()){
				isBackBangSprakPlay = false;
			}
		}
		// The ground NOS glow is shown only during an active burn and only until its clip ends; it
		// is restarted by setCounterNos.
		if (counterNos < WAIT_TIME_NOS && !enAnimNosOnGround.isAnimOver()) {
			enAnimNosOnGround.render(g,(int)destX,(int)(destY-((float) getHeight() / 4)), HorizonDriveEngine.getENAnimGroupSpark(), p, false);

		}
		paintCarEn(g, p, destX,  destY + diffY,  newWidth, newWidth1);

		// Scale for the marker offsets: a zoomScale of 1.2 gives tmp = 1.12.
		float tmp = Math.abs(zoomScale - (0.08f));
		if (isSideSprakPlay) {
			if (isLeftSideSpark) {
				enAnimLeftSideSpark.render(g,(int) (destX - ((float) getWidth() / 2)),(int) (destY - ((float) getHeight() / 2)), HorizonDriveEngine.getENAnimGroupSpark(), p, false);
				if(enAnimLeftSideSpark.isAnimOver()){
					isSideSprakPlay = false;
				}
				
			} else {
				enAnimRightSideSpark.render(g,(int) (((float) getWidth() / 2) + destX),(int) (destY - ((float) getHeight() / 2)), HorizonDriveEngine.getENAnimGroupSpark(), p, false);
				if(enAnimRightSideSpark.isAnimOver()){
					isSideSprakPlay = false;
				}
			}
		}
		
		if(isNosPickUp) {
			p.setAlpha(255);
			enAnimNosPickup.render(g,(int) (destX - ((float) getWidth() / 2)),(int) (destY -  getHeight()), CarYellow.getENAnimGroupCarYellow(), p, false);
			if(enAnimNosPickup.isAnimOver()){
				isNosPickUp = false;
			}
		}
		
		//nos front
		if (counterNos < WAIT_TIME_NOS && !isRotated) {
			int x1 ;
			int y1 ;
			int x2 ;
			int y2 ;
			// Layer 1 of the current frame holds two rectangles that mark the exhaust points. If
			// the frame or its shapes are missing, both points become -1.
			if(((ENTimeFrame) ((ENLayer) enAnimAllFrame.getLayers().get(1)).getTimeFrames().get(frameId)) == null || ((ENTimeFrame) ((ENLayer) enAnimAllFrame.getLayers().get(1)).getTimeFrames().get(frameId)).getShapes().size() <= 0){
				x1 = -1;
				y1 = -1;
				y2 = -1;
				x2 = -1;
			}else{
				APRectShape rect = ((APRectShape) ((ENTimeFrame) ((ENLayer) enAnimAllFrame.getLayers().get(1)).getTimeFrames().get(frameId)).getShapes().get(0));
				x1 = rect.getX();
				y1 = rect.getY();
				rect = ((APRectShape) ((ENTimeFrame) ((ENLayer) enAnimAllFrame.getLayers().get(1)).getTimeFrames().get(frameId)).getShapes().get(1));
				x2 = rect.getX();
				y2 = rect.getY();
			}
		  // Fire particles go to FogManager only in game state 3 and only when counterNos is even,
		  // which depends on the elapsed times added to it.
		  if (HorizonDriveCanvas.getInstance().getGameState() == 3) {
				if (counterNos % 2 == 0) {

					if (isPort) {
						// In portrait mode x1 becomes 5/8 of itself, as x1/2 + x1/8 (40 becomes 20
						// + 5 = 25). x2 then has the scaled x1 subtracted, and both y values move
						// up by the same amount.
						x1 = (x1	>> 1) + (x1 >> 3);
						x2 = x2 - x1;
						y1 = y1 - Constant.portSingleValueOnHeight(12);
						y2 = y2 - Constant.portSingleValueOnHeight(12);

					}
					FogManager.getInstance().addNosFire(destX -(newWidth1 / 2), destY - (getHeight()), x1, y1, tmp);
					FogManager.getInstance().addNosFire(destX -(newWidth1 / 2), destY - (getHeight()), x2, y2, tmp);
				}
			}

			// The fire beam sprites are drawn only in non-portrait mode; the particles above are
			// added in both modes.
			if (!isPort) {
				enAnimNosFireBeab.render(g, (int) (destX - (newWidth1 / 2) + ((float) x1 * tmp)),  
						(int) (destY - getHeight() + ((float) y1 * tmp)), HorizonDriveEngine.getENAnimGroupSpark(), p, true);

				enAnimNosFireBeab.render(g, (int) (destX - (newWidth1 / 2) + ((float) x2 * tmp)), 
						(int) (destY - getHeight() + ((float) y2 * tmp)), HorizonDriveEngine.getENAnimGroupSpark(), p, true);
			}
		// Above a current speed of 149, the NOS background clip is also drawn, centred on the
		// screen.
		if (HorizonDriveEngine.getInstance().getSpeedometer().getSpeedCurrent() >149) {
			p.setAlpha(255);
				enAnimNosBG.render(g,(int)( Constant.WIDTH>>1),
						(int) ( Constant.HEIGHT>>1), HorizonDriveEngine.getENAnimGroupSpark(), p, true);
			}
		}
		
		// Skidding means either speed above 80% of the maximum while steering, or speed above 20
		// with the player beyond -1 or 1 sideways. Because && binds tighter than ||, the two parts
		// are tested separately.
		if (HorizonDriveEngine.getInstance().getSpeedometer().getSpeedCurrent() > Speedometer.getMAX_SPEED() * 0.8f
				&& (((HorizonDriveEngine.getInstance().roadEngine.isLeftMove || (HorizonDriveEngine.getInstance().roadEngine.isRightMove)))) || (HorizonDriveEngine.getInstance().getSpeedometer().getSpeedCurrent() > 20
						&& (HorizonDriveEngine.getInstance().roadEngine.getPlayerX() < -1 || HorizonDriveEngine.getInstance().roadEngine.getPlayerX() > 1))) {
			// Sound 12 is started only when skidding begins and stopped only when it ends, so it
			// is not restarted every frame.
			if (!isTireSkid) {
				isTireSkid = true;
				SoundManager.getInstance().playSound(12, true);
			}
			int x2 ;
			int y2 ;
			int x3 ;
			int y3 ;
			// Layer 2 holds the two tire marker rectangles, with the same -1 fallback and portrait
			// scaling as the exhaust points.
			if(((ENTimeFrame) ((ENLayer) enAnimAllFrame.getLayers().get(2)).getTimeFrames().get(frameId)) == null || ((ENTimeFrame) ((ENLayer) enAnimAllFrame.getLayers().get(2)).getTimeFrames().get(frameId)).getShapes().size() <= 0){
				x2 = -1;
				y2 = -1;
				x3 = -1;
				y3 = -1;
			}else{
				APRectShape rect = ((APRectShape) ((ENTimeFrame) ((ENLayer) enAnimAllFrame.getLayers().get(2)).getTimeFrames().get(frameId)).getShapes().get(0));
				x2 = rect.getX();
				y2 = rect.getY();
				rect = ((APRectShape) ((ENTimeFrame) ((ENLayer) enAnimAllFrame.getLayers().get(2)).getTimeFrames().get(frameId)).getShapes().get(1));
				x3 = rect.getX();
				y3 = rect.getY();
				if (isPort) {
					x2 = (x2>>1)	+ (x2>>3);
					x3 = x3 - x2;
					y2 = y2 - Constant.portSingleValueOnHeight(12);
					y3 = y3 - Constant.portSingleValueOnHeight(12);
				}	
			}

			// counterFog is incremented before the test, so tire fog is added on every fourth
			// skidding frame.
			if (++counterFog % 4 == 0) {
				FogManager.getInstance().addFogTire(destX - (newWidth1 / 2), destY - (getHeight()), x2, y2, tmp);
				FogManager.getInstance().addFogTire(destX - (newWidth1 / 2), destY - (getHeight()), x3, y3, tmp);
			}

		} else {
			if (isTireSkid) {
				isTireSkid = false;
				SoundManager.getInstance().stopSound(12);
			}

		}
		// Smoke is drawn only when no burn is active, the car is not spinning, is90AngleShek is
		// set and the frame has exhaust markers. Both puffs are shifted right by the width of the
		// second marker.
		if (counterNos >= WAIT_TIME_NOS && !isRotated && is90AngleShek	&& ((ENTimeFrame) ((ENLayer) enAnimAllFrame.getLayers().get(1)).getTimeFrames().get(frameId)) != null
				&& ((ENTimeFrame) ((ENLayer) enAnimAllFrame.getLayers().get(1)).getTimeFrames().get(frameId)).getShapes().size() > 0) {
			APRectShape rect = ((APRectShape) ((ENTimeFrame) ((ENLayer) enAnimAllFrame.getLayers().get(1)).getTimeFrames().get(frameId)).getShapes().get(0));
			int x1 = rect.getX();
			int y1 = rect.getY();
			rect = ((APRectShape) ((ENTimeFrame) ((ENLayer) enAnimAllFrame.getLayers().get(1)).getTimeFrames().get(frameId)).getShapes().get(1));
			int x2 = rect.getX();
			int y2 = rect.getY();
			if (isPort) {
				x1 = (x1 >> 3) + (x1 >> 1);
				x2 = x2 - x1;
				y1 = y1 - Constant.portSingleValueOnHeight(12);
				y2 = y2 - Constant.portSingleValueOnHeight(12);
			}

			// The road engine's isFastMoving flag picks the fast or slow smoke clip.
			if(HorizonDriveEngine.getInstance().roadEngine.isFastMoving){
				enAnimSmokFast.render(g, (int) (x1 + (destX - (newWidth1 / 2))+ rect.getWidth()), (int) (destY - getHeight()+y1), HorizonDriveEngine.getENAnimGroupSpark(), p, true);
				enAnimSmokFast.render(g, (int) (x2 + (destX - (newWidth1 / 2))+ rect.getWidth()), (int) (destY - getHeight()+y2), HorizonDriveEngine.getENAnimGroupSpark(), p, true);
			}else{
				enAnimSmokSlow.render(g, (int) (x1 + (destX - (newWidth1 / 2))+ rect.getWidth()), (int) (destY - getHeight()+y1), HorizonDriveEngine.getENAnimGroupSpark(), p, true);
				enAnimSmokSlow.render(g, (int) (x2 + (destX - (newWidth1 / 2))+ rect.getWidth()), (int) (destY - getHeight()+y2), HorizonDriveEngine.getENAnimGroupSpark(), p, true);
			}
		}

		if (isBackBangCarBlast ) { // car blast
			enAnimBackBangCarBlast.render(g,(int)xBackBang,
					(int)yBackBang, HorizonDriveEngine.getENAnimGroupSpark(), p, false);
			if(enAnimBackBangCarBlast.isAnimOver()){
				isBackBangCarBlast = false;
			}
		}
			// The HUD is drawn last so it sits above every effect, and drawing it also updates the
			// race clock.
			paintInfoCar(g, p);	
	}

	/**
	 * The diffY parameter is already the final y (destY plus jitter). Only one car image is drawn,
	 * in this order of priority: spin, back-bang, ignition or angle clip at frameId 0, then the
	 * static turning frame.
	 */
	public void paintCarEn(Canvas g, Paint p,final float finalX,final float diffY, float newWidth, float newWidth1) {
		
		
		if (isRotated) {
			// The spin direction follows the sign of playerX. When the clip ends, the spin flag
			// clears and sound 12 stops.
			if(HorizonDriveEngine.getInstance().roadEngine.getPlayerX() < 0){
				enAnimLeftBangRotate.render(g, (int) (finalX - (newWidth1 / 2)), (int) (diffY - (getHeight())), getENAnimGroupCarHero(), p, false,true,newWidth);
				if(enAnimLeftBangRotate.isAnimOver()){
					isRotated = false;
					SoundManager.getInstance().stopSound(12);
				}
			}else{
				enAnimRightBangRotate.render(g, (int) (finalX - (newWidth1 / 2)), (int) (diffY - (getHeight())), getENAnimGroupCarHero(), p, false,true,newWidth);
				if(enAnimRightBangRotate.isAnimOver()){
					isRotated = false;
					SoundManager.getInstance().stopSound(12);
				}
			}
		}else if(isBackBang){
			enAnimBackBang.render(g, (int) (finalX - (newWidth1 / 2)), (int) (diffY
					- (getHeight())), getENAnimGroupCarHero(), p, false,true,newWidth);
			if(enAnimBackBang.isAnimOver()){
				isBackBang = false;
			}
		} else {
			// The early returns stop the static frame from being drawn over the ignition clip, or
			// over the clip that follows it.
			if(frameId == 0 && is90AngleShek && enAnimEgnitionStart!=null){
				if(!enAnimEgnitionStart.isAnimOver()){
					enAnimEgnitionStart.render(g, (int) (finalX - (newWidth1 / 2)), (int) (diffY	- (getHeight())), getENAnimGroupCarHero(), p, true,true,newWidth);
					return;
				}else{
					enAnim90AngleShek.render(g, (int) (finalX - (newWidth1 / 2)), (int) (diffY	- (getHeight())), getENAnimGroupCarHero(), p, true,true,newWidth);
					return;
				}
			}
			// Draws the single time frame frameId instead of playing the clip.
			enAnimAllFrame.renderScane(g, (int) (finalX - (newWidth1 / 2)), (int) (diffY
					- (getHeight())), frameId, getENAnimGroupCarHero(), p, true,newWidth);
		}
	}

	/**
	 * Draws the race position with its ST, ND, RD or TH suffix, the LAP label, the clock and the
	 * lap counter. It also recomputes TIME, so the clock advances only while the HUD is painted.
	 */
	public void paintInfoCar(Canvas g, Paint p) {
		Constant.GFONT_MAIN.setColor(8);
	    int possion;
	     // In game state 6 the position comes from MenuWin; otherwise it comes from the live
	     // ranking.
	     if (HorizonDriveCanvas.getInstance().getGameState() == 6) {
	    	 possion = MenuWin.getInstance().getCarHeroPossionNo();
	     }else{
	    	 possion = CarRankPossion.getInstance().getHeroPossionNo();
	     }
	    Constant.GFONT_MAIN.drawString(g, "" + possion, xPossion, yPossion,0,p);
		// Clock row: (2 * yPossion + height of 'L') * 2.1, so a yPossion of 10 with a 20-pixel
		// glyph gives (10 + 20 + 10) * 2.1 = 84.
		int yPossionLaps =(int) (( (yPossion) +Constant.GFONT_MAIN.getCharHeight('L') + yPossion) *2.1);
		int xPossionLap =(int) ((xPossion +Constant.GFONT_MAIN.getStringWidth(""+possion)) * 2.2);

		Constant.GFONT_MAIN.setColor(29);
		// Positions of 1 or less show ST, exactly 2 shows ND, exactly 3 shows RD, and every other
		// value shows TH.
		if(possion<=1){
			Constant.GFONT_MAIN.drawString(g, "  ST", xPossionLap, yPossion,0,p);
		}else if(possion==2){
			Constant.GFONT_MAIN.drawString(g, "  ND", xPossionLap, yPossion,0,p);
		}else if(possion==3){
			Constant.GFONT_MAIN.drawString(g, "  RD", xPossionLap, yPossion,0,p);
		}else{
			Constant.GFONT_MAIN.drawString(g, "  TH", xPossionLap, yPossion,0,p);
		}
		// The LAP label moves right by the base x plus the width of "88th", leaving room for the
		// suffix.
		xPossionLap =xPossionLap + xPossion + Constant.GFONT_MAIN.getStringWidth("88th");
		Constant.GFONT_MAIN.drawString(g, " LAP", xPossionLap, yPossion, 0,p);

		// For example, TIME = 83456 ms gives 1 minute, 23 seconds and 45 hundredths, shown as 01:
		// 23: 45.
		Constant.GFONT_MAIN.setColor(0);
		// Race clock shown as minutes, seconds and then hundredths of a second, each padded to two digits.
		Constant.GFONT_MAIN.drawString(g, "" + ((TIME / 60000) < 10 ? "0" + (TIME / 60000) : (TIME / 60000)) + ": "	+ ((TIME / 1000) % 60 < 10 ? "0" + (TIME / 1000) % 60 : (TIME / 1000) % 60) + ": " + ((TIME / 10) % 100 < 10 ? "0" + (TIME / 10) % 100 : (TIME / 10) % 100)+ ""
				, xPossion, yPossionLaps, 0 ,p);

		Constant.GFONT_MAIN.setColor(24);
		int lapsCompletes23 = lapsCompletes ;
		
		// Shows the lap being driven: 0 completed shows 1, and n completed shows n + 1, capped at
		// TOTAL_LAP, so with 3 laps and 3 completed it shows 3/3.
		lapsCompletes23 = lapsCompletes23 <= 0 ? 1 :( lapsCompletes23	+ 1 > AbilitiesOfCharecterManagement.TOTAL_LAP ? AbilitiesOfCharecterManagement.TOTAL_LAP	: lapsCompletes + 1);
		Constant.GFONT_MAIN.drawString(g, "" + lapsCompletes23 + "/" + AbilitiesOfCharecterManagement.TOTAL_LAP, xPossionLap,(yPossion +(Constant.GFONT_MAIN.getFontHeight()>>1)), 0, p);
		
		
		// Pauses are measured from the last state-3 paint: if timePause was 10000 and state 3
		// resumes at 15000, TIME_PAUSE grows by 5000, so TIME does not jump.
		if(HorizonDriveCanvas.getInstance().getGameState()==3){
			if(TIME_ONE_TIME==0){
				TIME_ONE_TIME=System.currentTimeMillis();
			}
			if(isTimePause && timePause>0){
				TIME_PAUSE = TIME_PAUSE + (System.currentTimeMillis() - timePause);
				isTimePause = false;
			}
			TIME  = System.currentTimeMillis()  - (TIME_ONE_TIME + TIME_PAUSE) ;
			lastTime = System.currentTimeMillis();
			timePause = System.currentTimeMillis();
		}else{
			isTimePause = true;
			lastTime = System.currentTimeMillis();
		}
	}
	
	/**
	 * possion is the value stored in each position sample. The steps run in order: sampling (game
	 * state 3 only), NOS counter, lap distance, then the steering frame.
	 */
	public void update(float possion){
	if(HorizonDriveCanvas.getInstance().getGameState()==3){
		if(timeLast == -1){
			if(TIME_ONE_TIME==0){
				TIME_ONE_TIME=System.currentTimeMillis();
			}
			// The first sample of a race sets timeLast and TIME together and records time index 0.
			timeLast = TIME = System.currentTimeMillis() - (TIME_ONE_TIME + TIME_PAUSE);
			int xyz = (int)HorizonDriveEngine.getInstance().roadEngine.speed;
			CarPos carPossion= new CarPos((int)(possion) , 0, lapsCompletes,xyz,HorizonDriveEngine.getInstance().roadEngine.getPlayerX());
			if(Constant.IS_BLUETOOTH_CONNECTING_ON){
				BluetoothChat.getInstance().sendMessage(carPossion);
			}else{
				listPosCar.add(carPossion);
			}
			
		}else if(TIME - timeLast >= TIME_DIFF){
			int speed = (int) HorizonDriveEngine.getInstance().roadEngine.speed;
			CarPos carPossion= new CarPos((int)(possion) , (int)(TIME / TIME_DIFF), lapsCompletes,speed,HorizonDriveEngine.getInstance().roadEngine.getPlayerX());
			if(Constant.IS_BLUETOOTH_CONNECTING_ON){
				BluetoothChat.getInstance().sendMessage(carPossion);
			}else{
			listPosCar.add(carPossion);
			}timeLast = TIME;
		}
	}
		// Advances an active burn by the real time elapsed. When it ends, any collected units
		// reset the waiting time, and sound 7 stops.
		if (counterNos < WAIT_TIME_NOS) {
			counterNos += (System.currentTimeMillis() - lastTime);
			lastTime = System.currentTimeMillis();
			if(counterNos >= WAIT_TIME_NOS){
				if(NOS_COLLECTED > 0){
					setNOS_COLLECTED(false);
				}
				SoundManager.getInstance().stopSound(7);
			}
		}
		
		calculateZTotalCompleted();
	
		// Steering left, or steering left during a right bang while not also steering right, moves
		// the frames only above the road engine's move speed.
		if (((HorizonDriveEngine.getInstance().roadEngine.isLeftMove
				&& !HorizonDriveEngine.getInstance().roadEngine.isRightBang) || (HorizonDriveEngine.getInstance().roadEngine.isLeftMove
				&& HorizonDriveEngine.getInstance().roadEngine.isRightBang && !HorizonDriveEngine.getInstance().roadEngine.isRightMove))
				&& HorizonDriveEngine.getInstance().roadEngine.speed > HorizonDriveEngine.getInstance().roadEngine.getSpeedMove()) { // left
			// From the right range, frameId steps back one per call to 27 and then jumps to 0 in
			// the same call (28 goes to 27 and then to 0). After that it climbs to 6 every other
			// call.
			if (frameId > FRAME_RIGHT_START) {
				frameId -= 1;
			}
			if (frameId == FRAME_RIGHT_START) {
				frameId = FRAME_LEFT_START;
			}
			if (++counterWaitTimeTurn > WAIT_TIME_TURN) {
				if (frameId < FRAME_LIMIT_LEFT) {
					frameId += 1;
					counterWaitTimeTurn = 0;
				}
			}

		} else if (HorizonDriveEngine.getInstance().roadEngine.isRightMove && HorizonDriveEngine.getInstance().roadEngine.speed > HorizonDriveEngine.getInstance().roadEngine.getSpeedMove()) {
			// The mirror case: frameId steps down through 6..1, at 0 or below it jumps to 27 in
			// the same call, and then climbs to 33 every other call.
			if (frameId <= FRAME_LIMIT_LEFT && frameId > FRAME_LEFT_START) {
				frameId -= 1;


			}
			if (frameId <= FRAME_LEFT_START) {
				frameId = FRAME_RIGHT_START;

			}

			if (++counterWaitTimeTurn > WAIT_TIME_TURN) { // right
				if (frameId >= FRAME_RIGHT_START && frameId < FRAME_LIMIT_RIGHT) {
					frameId += 1;
					counterWaitTimeTurn = 0;
				}
			}
		} else if (HorizonDriveEngine.getInstance().roadEngine.speed > 0) {
			// With no steering and some speed, the car straightens: frames 1..6 and 28..33 step
			// down by one each call, and 7..27 snap to 0. At speed 0 or below the frame does not
			// change.
			if (frameId <= FRAME_RIGHT_START
					&& (frameId <= FRAME_LEFT_START || frameId > FRAME_LIMIT_LEFT)) {
				frameId = FRAME_LEFT_START;
			} else {
				frameId -= 1;
			}

		}
	}

	public static float getX() {
		return X;
	}

	public static float getY() {
		return Y;
	}

	/**
	 * Size of the first shape in layer 0 of the current frame; 0 before load has assigned
	 * enAnimAllFrame.
	 */
	public float getWidth() {
		if(enAnimAllFrame!=null){
			return ((APModuleShape)((ENTimeFrame) ((ENLayer) enAnimAllFrame.getLayers().get(0)).getTimeFrames().get(frameId)).getShapes().get(0)).getWidth();
		}
		return 0;
	}

	public float getHeight() {
		if(enAnimAllFrame!=null){
			return ((APModuleShape)((ENTimeFrame) ((ENLayer) enAnimAllFrame.getLayers().get(0)).getTimeFrames().get(frameId)).getShapes().get(0)).getHeight();
		}
		return 0;
	}

	public int getLapsComblites() {
		return lapsCompletes;
	}

	private double ZTotalCompleted;
	/**
	 * Only forward jumps greater than 1 add to the total: 100 to 150 adds 50. Smaller steps and
	 * backward moves, such as a wrap to the start of the map, are dropped, while zLast still
	 * follows. Laps are total divided by track length, so 2500 on a track of 1000 gives 2.
	 */
	public void calculateZTotalCompleted() {
		double temp = HorizonDriveEngine.getInstance().roadEngine.getPlayerPossionOnMap();

		if (temp - zLast > 1) {
			ZTotalCompleted += ((temp - zLast));
		}
		lapsCompletes = (int)(ZTotalCompleted / HorizonDriveEngine.getInstance().roadEngine.getTrackLength());
		zLast = temp;
		// isLapsComplet turns true when the lap count rises and stays true until setLapsComplet
		// clears it.
		if(lastLapsCompletes<lapsCompletes){
			isLapsComplet = true;
		}
		lastLapsCompletes = lapsCompletes;

	}
	private int lastLapsCompletes = 0;

	public double getZTotalCompleted() {

		return ZTotalCompleted;
	}

	/**
	 * Current position on the map, unlike getZTotalCompleted, which keeps growing across laps.
	 */
	public double getZ() {
		return HorizonDriveEngine.getInstance().roadEngine.getPlayerPossionOnMap();
	}
	double zLast;
	
	public boolean isLapsComplet() {
		return isLapsComplet;
	}

	public void setLapsComplet(boolean isClosePosition) {
		this.isLapsComplet = isClosePosition;
	}

	/**
	 * Setting true plays sounds 11 and 12 and restarts both spin clips. Setting false only clears
	 * the flag; paintCarEn also clears it and stops sound 12 when a clip ends.
	 */
	public void setRotated(boolean isRotated) {
		this.isRotated = isRotated;
		if(isRotated){
			SoundManager.getInstance().playSound(11);
			SoundManager.getInstance().playSound(12);
			enAnimLeftBangRotate.reset();
			enAnimRightBangRotate.reset();
		}
		
	}
	/**
	 * Setting true plays sound 11 and restarts the back-bang clip shown by paintCarEn.
	 */
	public void setBackBang(boolean isRotated) {
		this.isBackBang  = isRotated;
		if(isRotated){
			SoundManager.getInstance().playSound(11);
			enAnimBackBang.reset();
		}
		
	}

	public boolean isRotated() {
		return isRotated;
	}

	/**
	 * The clips and sound 10 restart only on a change from off to on; the side is updated on every
	 * call.
	 */
	public void setSideSprakPlay(boolean isBlast, boolean isLeft) {
		if(!isSideSprakPlay && isBlast){
			enAnimLeftSideSpark.reset();
			enAnimRightSideSpark.reset();
			SoundManager.getInstance().playSound(10);
		}
		this.isSideSprakPlay = isBlast;
		isLeftSideSpark = isLeft;
	}

	public void setGroundSprakPlay(boolean isBlast) {
		if(!isGroundSprakPlay && isBlast){
			enAnimGroundSpark.reset();
		}
		this.isGroundSprakPlay = isBlast;
	}
	
	/**
	 * The effect position is captured only when the effect starts. Calls made while it plays keep
	 * the first position.
	 */
	public void setBackBangSprakPlay(boolean isBlast, float xBackBang, float yBackBang) {
		if(!isBackBangSprakPlay && isBlast){
			this.xBackBang = (int) xBackBang;
			this.yBackBang = (int) yBackBang;
			enAnimBackBangSpark.reset();
		}
		this.isBackBangSprakPlay = isBlast;
	}
	
	/**
	 * LEADER_BOARD_SMASH_CAR counts each blast once, when it starts. The blast shares xBackBang
	 * and yBackBang with the back-bang spark.
	 */
	public void setBackBangCarBlast(boolean isBlast,float xBackBang,float yBackBang) {
		if(!isBackBangCarBlast && isBlast){
			Constant.LEADER_BOARD_SMASH_CAR++;
			this.xBackBang = (int) xBackBang;
			this.yBackBang = (int) yBackBang;
			enAnimBackBangCarBlast.reset();
		}
		this.isBackBangCarBlast = isBlast;
	}
private int xBackBang;
private int yBackBang;
	/**
	 * With nosConsume 0 and the gauge ready, a burn starts: with 2 units, WAIT_TIME_NOS was 4000
	 * and counterNos 4001, so counterNos becomes 4000, the units drop to 0, and the burn runs
	 * until counterNos reaches the restored 8000. More than 4 units gives a full 8000 ms burn and
	 * spends 4 of them.
	 */
	public void setCounterNos(int nosConsume) {
		if(nosConsume==0){
			if(counterNos>=WAIT_TIME_NOS){
				if(NOS_COLLECTED > 0){
					SoundManager.getInstance().playSound(7);
				}
				enAnimNosOnGround.reset();
				if(NOS_COLLECTED > NOS_FILLING_LIMIT){
					NOS_COLLECTED = (byte) (NOS_COLLECTED - NOS_FILLING_LIMIT);
				}else{
					NOS_COLLECTED = 0;
				}
				counterNos=(long)WAIT_TIME_NOS;
				HorizonDriveEngine.getInstance().roadEngine.nosCounterCount = counterNos;
				WAIT_TIME_NOS = 8000;
				lastTime = System.currentTimeMillis();
			}
		}else{
			counterNos=(long)WAIT_TIME_NOS;
			HorizonDriveEngine.getInstance().roadEngine.nosCounterCount = counterNos;
			WAIT_TIME_NOS = 8000;
		}
	}
	
	/**
	 * A pickup plays sound 9, shows the pickup clip and adds one unit, and during a burn it stops
	 * there. Otherwise the waiting time is recomputed: 3 units give (4 - 3) * 2000 = 2000, more
	 * than 4 give 0, and counterNos is set one above it.
	 */
	public void setNOS_COLLECTED(boolean collected) {
		if (collected) {
			SoundManager.getInstance().playSound(9);
			setNosPickUp(true);
			NOS_COLLECTED++;
			if (counterNos < WAIT_TIME_NOS) {
				return;
			}
		}
		if (NOS_COLLECTED > NOS_FILLING_LIMIT) {
			WAIT_TIME_NOS = 0;
		} else {
			WAIT_TIME_NOS = (NOS_FILLING_LIMIT - NOS_COLLECTED) * WAIT_TIME_NOS_SINGLE;
		}
		counterNos = (long) WAIT_TIME_NOS + 1;
	}

	/**
	 * Plays sound 13 and adds one to the level's coin count.
	 */
	public void setCoinCollected() {
		SoundManager.getInstance().playSound(13);
		Constant.COIN_COLLECTED_LEVEL++;
	}
	public long getCounterNos() {
		return counterNos;
	}
	
	/**
	 * Restarts the pickup clip without setting isNosPickUp, so paint shows it only if the flag is
	 * already set.
	 */
	public void setCoinPickUp() {
		enAnimNosPickup.reset();
       }
	public void setNosPickUp(boolean isNosPickUp) {
		if(isNosPickUp){
			enAnimNosPickup.reset();
       }
		this.isNosPickUp = isNosPickUp;
	}
	
	/**
	 * The group is fetched lazily for the current carHeroType. Exceptions are printed, and the
	 * result is then whatever was cached, possibly null.
	 */
	public static ENAnimationGroup getENAnimGroupCarHero() {
		try{
		
		if(enAnimGroupCarHero==null){
			enAnimGroupCarHero = getENAnimGroupCarHeroType();
		}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return enAnimGroupCarHero;
	}
	/**
	 * Types 0 to 4 map to their own car groups, and any other value falls back to the yellow
	 * group.
	 */
	public static ENAnimationGroup getENAnimGroupCarHeroType() {
	
		switch (carHeroType) {
		case 0:
			return CarRed.getENAnimGroupCarRed();
		case 1:
			return CarYellow.getENAnimGroupCarYellow();
		case 2:
			return CarBlue.getENAnimGroupCarBlue();
		case 3:
			return CarBlack.getENAnimGroupCarBlack();
		case 4:
			return CarRedBlack.getENAnimGroupCarRedBlack();
		}
		return CarYellow.getENAnimGroupCarYellow();
	}

	/**
	 * Takes effect at the next load, which clears the cached group and picks clips by type.
	 */
	public static void setCarHeroType(byte carHeroType) {
		CarHero.carHeroType = carHeroType;
	}

	public static byte getCarHeroType() {
		return carHeroType;
	}

	@Override
	public long getObjectPositionY() {
		return (long) (getZTotalCompleted());
	}

	/**
	 * Positive when this car has driven farther than the other object, negative when it has driven
	 * less.
	 */
	@Override
	public int compareTo(IYPositionarArrayList another) {
		return (int) (getObjectPositionY() - another.getObjectPositionY());
	}

	public float getMass() {
		return mass;
	}
	

	
	

}
