/*
 * Models an opponent car on the pseudo-3D road: its lane offset, distance z along the track,
 * speed, lap count and which sprite frame to draw. update(dt, ...) advances laps, timed speed
 * bursts and speed. paint(...) projects the car to the screen and itself calls the angle-based
 * update overload to step the frame index toward the road's bend. zTotalCompleted, rebuilt from z
 * and laps, is what getObjectPositionY and compareTo expose for ordering cars. Subclasses supply
 * the animation group and sprite sizes, and getCar picks a subclass from a type code.
 */
package com.garlevel.f1racing.car;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.animlib.ENAnimation;
import com.garlevel.animlib.ENAnimationGroup;
import com.garlevel.f1racing.Constant;
import com.garlevel.horizondrive.HorizonDriveEngine;
import com.garlevel.horizondrive.road.RoadEngine;
import com.garlevel.horizondrive.utilrace.Segments;
import com.garlevel.horizondrive.utilrace.UtilRoad;
import com.garlevel.util.ImageLoadInfo;
import com.garlevel.util.Util;
import com.garlevel.ypositionar.CarComprable;
import com.garlevel.ypositionar.IYPositionarArrayList;

public abstract class Car extends CarComprable implements Comparable<IYPositionarArrayList> {

    public static final byte      CAR_RED                = 0;
    public static final byte      CAR_YELLOW             = 1;
    public static final byte      CAR_BLUE               = 2;
    public static final byte      CAR_BLACK              = 3;
    public static final byte      CAR_RED_BLACK          = 4;
    public static final byte      CAR_POLICE             = 5;
    public static final byte	  CAR_GHOST				 = 6;
    /**
     * Delay in milliseconds (10 s) after a car is hidden before updateVisible lets it show again.
     */
    public static final double WAIT_TIME_VISIBLE = 10 * 1000;
    
    public static final float FRAME_TURN_DIVIDE           = 20f;
    /**
     * Right-turn frames run from 27 to FRAME_LIMIT_RIGHT (46), and left-turn frames run from 0 to
     * FRAME_LIMIT_LEFT (19), so the angle update never picks indices 20 to 26.
     */
    public static final byte FRAME_START_RIGHT = 27;
    public static final byte FRAME_LIMIT_RIGHT = 46;

    public static final byte FRAME_LIMIT_LEFT = 19;
    /**
     * Holds only the five ordinary liveries; the police and ghost codes are left out.
     */
    public static int CAR_TYPE[] = { CAR_RED , CAR_YELLOW , CAR_BLUE , CAR_BLACK , CAR_RED_BLACK};
    
    

    /**
     * Static counter shared by all cars: each constructor bumps it to hand out a number, and
     * reset, which subclass constructors run through load, later sets carPossionNo to 0.
     */
    protected static byte CAR_POSSION                      = 0;
    public float        z, x, y;
    public float        offset;
    public float width;
    public float height;
    public float percent;
    public float percent1;
    public float percent2;
    public float speedMax;
    public float speedMaxOriginal;
    
    public float speed;
    public float accel;
    public Segments     point1;
    public Segments     point2;
    public ImageLoadInfo imgCar;
    /**
     * Angle kept from the last frame update that stored one; 270 maps to zero turn after the shift
     * by 270.
     */
    public float        anglePrivious         = 270f;
    public int carType = CAR_TYPE[0];

    private final float        mass                   = 200;

    /**
     * Stays -1 until the car first passes the lap window, so the first crossing counts as lap 0.
     */
    public int                  lapsComplites          = -1;

    /**
     * The z window, scaled by screen height, in which a lap is counted; LAB_STATR_END also re-arms
     * the counter once z passes it.
     */
    public static int        LAB_STATR    = Constant
                                                 .portSingleValueOnHeight(1);
    public static int        LAB_STATR_END  = Constant
                                                 .portSingleValueOnHeight(3500);
    /**
     * Set by subclasses from animation 0 of their group; frameIdPaint selects which of its frames
     * is drawn.
     */
    protected ENAnimation enAnimAllFramCar;
    /**
     * Ticks since the last speed burst: a burst starts when this passes waitTimeSpeedUp and lasts
     * until counterSpeedUpHold passes waitSpeedUpHold.
     */
    protected int counterSpeedUp                      = 0;
    protected int waitTimeSpeedUp                 = 0;
    protected int counterSpeedUpHold                      = 0;
    protected int waitSpeedUpHold                 = 0;
    
    protected byte carPossionNo                 = 0;
    protected float widthScale;
    protected float heightScale;
    protected int frameIdPaint =0;
    protected int plusFrameId;
    
    /**
     * Screen x and bottom y from the latest paint call, recorded even when the car was fully
     * clipped.
     */
    protected float xBackBang;
    protected float yBackBang;
    protected boolean isVisible =true;
    /**
     * Time the car was hidden; while it is 0, updateVisible makes the car visible at once.
     */
    private double lastTimeVisible =0; 
    
    float zoomBasic = 1f;
    double zTotalCompleted = 0;
    private boolean isLapsComplet;
    
    public Car(float offset1, float z1, float speedMaz1) {

        // The static distance is reassigned by every constructor, to the same value each time.
        ATTACKED_CAR_DISTANCE = Constant.portSingleValueOnWidth(2500);

        carPossionNo = ++ CAR_POSSION;
        
        offset = offset1;
        z = z1;
        
        zTotalCompleted = z1 ;

        speedMax = speedMaz1;
        speedMaxOriginal = speedMaz1;

        lapsComplites = -1;
        speed = 0f;
        
    }

    public float getCarLength() {
        return getHeight();
    }

    public void load() {
        reset();
    }

    /**
     * Prepares a new race. accel is speedMax divided by a random number from Util between 2 and 5,
     * so speedMax 100 with divisor 4 gives accel 25. The first burst waits 300 to 2000 ticks and
     * is held for 30 to 100.
     */
    public void reset() {
        isVisible = true;
        carPossionNo = 0;
        lapsComplites = -1;
        accel = speedMax / Util.getRandomNumber(2, 5);
        speed = 0.0f;
        
        counterSpeedUp                      = 0;
        waitTimeSpeedUp = Util.getRandomNumber(300, 2000);
        
        counterSpeedUpHold = 0;
		waitSpeedUpHold = Util.getRandomNumber(30, 100);

		zTotalCompleted = 0;
		isLapsComplet = false;
    }
    
    public void paint(Canvas g, Paint p, float w, float h, float roadW,
            float scale, float destX, float destY, float offsetX,
            float offsetY, float clipY, float corve, float carAngle) {
    	if(!isVisible)
    		return;
    	// Stored in a static field, so the Paint from the last car painted is the one every car
    	// sees.
    	paintObject = p;

        // get the scaling factor, scale relative and car scaling
        widthScale = getWidth() * scale * w / 2f * (RoadEngine.SCALE * roadW)
                * zoomBasic;
        heightScale = getHeight() * scale * h / 2f
                * (RoadEngine.SCALE * roadW) * zoomBasic;
        // offsetX and offsetY are fractions of the scaled size that shift the sprite from the
        // projected road point destX, destY.
        x = destX + widthScale * offsetX;
        y = destY + heightScale * offsetY;

        float hScale = Util.getPersentOnSize(getWidth(), widthScale);
        float yBottom = y + heightScale;
        // part of the car hidden below the clip line
        float d = Math.max(0, yBottom - clipY);
        // Draws only when part of the car is above clipY. With heightScale 40, yBottom 10 px below
        // clipY gives d 10 and still draws, while d of 40 or more skips the car.
        if (d < heightScale) {
        	
        	// Frame selection runs only for cars that get drawn, so a fully clipped car keeps its
        	// last frame.
        	update(corve, x, y, widthScale, heightScale, carAngle);
            enAnimAllFramCar.renderScane(g, (int) x, (int) y, frameIdPaint, getENAnimGroupCar(),
            		 p, true, hScale, d);
            xBackBang = x;
            yBackBang = yBottom;
        	
        }
        xBackBang = x;
        yBackBang = yBottom;
    }


	public void update(float w, float newX, float newY, float newWidth, float newHeight, float carAngle) {
		if(!isVisible)
			return;
		
		boolean isBreak = false;

        // Angles of 0 or 180 mean straight: both become 0 and are remembered. Below 91, the angle
        // is lifted by 359 and stored, unless it lies within 10 of anglePrivious minus 180, in
        // which case it is left as is and not stored. From 91 up, it is kept and stored.
        if (carAngle != 0 && carAngle != 180) {
            if (carAngle < 91) {
                if (Math.abs(180f + carAngle - anglePrivious) > 10) {
                    carAngle += 359f;
                    isBreak = true;
                }
            } else {
                isBreak = true;
            }
        } else {
            carAngle = 0;
            isBreak = true;
        }
        if (isBreak) {
            anglePrivious = carAngle;
        }
        // Shifts the angle so 270 reads as straight: angles below 270 go negative (left frames)
        // and angles above go positive (right frames).
        if (carAngle != 0) {
        	carAngle -= 270;
        }
        if (carAngle < 0) {
            float angle = Math.abs(carAngle);
            // When coming from a right-turn frame, the left sequence restarts at 0 instead of
            // stepping down through 20 to 26.
            if(frameIdPaint > 20){
            	frameIdPaint = 0;
            }
        	// Each 4.5 degrees is one frame: carAngle 250 becomes -20, giving target round(4.44) =
        	// 4, which is reached one step per call from 0.
        	plusFrameId = Math.round(angle / 4.5f);
        	
	        if(plusFrameId > frameIdPaint){
	        	frameIdPaint = frameIdPaint + 1;
	        }else if(plusFrameId < frameIdPaint){
	        	frameIdPaint = frameIdPaint - 1;
	        }else{
	        	frameIdPaint = plusFrameId;
	        }
	        
	        if(frameIdPaint < 0){
	        	frameIdPaint = 0;
	        }
	        
	        if(frameIdPaint > FRAME_LIMIT_LEFT){
	        	frameIdPaint = FRAME_LIMIT_LEFT;
	        }
        } else if (carAngle > 0) {
            float angle = carAngle;
       	
        	// carAngle 300 becomes 30, giving target 27 + round(6.67) = 34. From frame 0 the step
        	// gives 1, the clamp below lifts it to 27, and it then climbs one per call to 34.
        	plusFrameId = FRAME_START_RIGHT + Math.round(angle / 4.5f);
	        if(plusFrameId > frameIdPaint){
	        	frameIdPaint = frameIdPaint + 1;
	        }else if(plusFrameId < frameIdPaint){
	        	frameIdPaint = frameIdPaint - 1;
	        }else{
	        	frameIdPaint = plusFrameId;
	        }
	        
	        if(frameIdPaint < FRAME_START_RIGHT){
	        	frameIdPaint = FRAME_START_RIGHT;
	        }
	        if(frameIdPaint > FRAME_LIMIT_RIGHT){
	        	frameIdPaint = FRAME_LIMIT_RIGHT;
	        }
        }else {
        	plusFrameId = 0;
        	frameIdPaint = 0;
        }
	}
    
    /**
     * Advances the lap count, the ordering key and the speed for one tick of length dt.
     */
    public void update(float dt, float totalRoadLengthPlayerCompleted, int noOfLapsPlayer) {

    	// isLapsComplet allows one lap per pass through the window: it is set on entry and cleared
    	// only once z goes beyond LAB_STATR_END.
    	if(!isLapsComplet && z > LAB_STATR && z < LAB_STATR_END){
    		isLapsComplet = true;
    		lapsComplites++;
    	}else if(isLapsComplet && z > LAB_STATR_END){
    		isLapsComplet = false;
    	}
		
		// For example, lap 2 at z 500 on a 10000 track gives 20500, so a car on a later lap sorts
		// ahead whatever its z.
		zTotalCompleted = z + (lapsComplites  * HorizonDriveEngine.getInstance().roadEngine.getTrackLength());

        counterSpeedUp++; 
        if (counterSpeedUp > waitTimeSpeedUp) {
			// New burst timings are rolled only when the wait is 0; reset sets nonzero values, so
			// later bursts reuse the same timings.
			if (waitTimeSpeedUp == 0) {
				waitTimeSpeedUp = Util.getRandomNumber(300, 2000);
				waitSpeedUpHold = Util.getRandomNumber(30, 100);
			}
			// During a burst, the limit is 10% above the road's original top speed rather than
			// this car's own, and it is set again each tick until the hold expires.
			speedMax = HorizonDriveEngine.getInstance().roadEngine.getMaxSpeedOriginal() * 1.1f; 
			
			counterSpeedUpHold++;
			if(counterSpeedUpHold > waitSpeedUpHold){
				counterSpeedUpHold = 0;
				counterSpeedUp = 0;
				speedMax = speedMaxOriginal;
			}
			
		}

        // Speed moves toward speedMax. It is capped when rising; when falling it is not clamped,
        // and the next tick corrects any undershoot.
        if (speed < speedMax) {
            speed = UtilRoad.accelerate(speed, accel, dt);
            if (speed >= speedMax) {
            	speed = speedMax;
            }
        } else if (speed > speedMax) {
            speed = UtilRoad.accelerate(speed, -accel, dt);
        }
    }
    
    private int counterAttaced;
    /**
     * Attack cycle length in ticks: the car steers while the count is below 200, idles from 200 to
     * 300, and then the count restarts.
     */
    private int WAIT_TIME_ATTACKED = 200;
	private static int ATTACKED_CAR_DISTANCE;
	protected boolean isAttackedCar = false;
	protected float speedAttactedHorizontal;
	
	/**
	 * Steers this car toward the player's lane while its z exceeds crashZ plus twice the player's
	 * z by less than ATTACKED_CAR_DISTANCE; leaving that band resets the cycle.
	 */
	public void updateCarAttacked(float crashZ){
		float attackedZ = (z - (crashZ + 2*HorizonDriveEngine.getInstance().roadEngine.getPlayerZ()));
		
		if(attackedZ > 0 && attackedZ < ATTACKED_CAR_DISTANCE){
			counterAttaced++;
			if(counterAttaced < WAIT_TIME_ATTACKED){
				
				float playerOffSet = (HorizonDriveEngine.getInstance().roadEngine.getPlayerX() - (offset));
				if(playerOffSet  > 0){
					// The collision check may itself move this car and its neighbour, and a true
					// result also skips this tick's steering.
					if(!isCarToCarOpponantCollision()){
						offset += speedAttactedHorizontal;
					}
				}else if(playerOffSet  < 0){
					if(!isCarToCarOpponantCollision()){
						offset -= speedAttactedHorizontal;
					}
				}
				
				
			}else if(counterAttaced > WAIT_TIME_ATTACKED * 1.5){
				counterAttaced = 0;
			}
			
		}else if(counterAttaced > 0){
			counterAttaced = 0;
		}
	}

	
	 /**
	  * Returns true for the first other car within playerZ along the road whose offset overlaps
	  * this one, using half the hero's width for both. It pushes the pair apart unevenly: this car
	  * moves 0.1 away and the other 0.05 the opposite way. Equal offsets return true without any
	  * push.
	  */
	 public boolean isCarToCarOpponantCollision() {
	        for (int i = HorizonDriveEngine.getInstance().roadEngine.getCars().size() - 1; i >= 0; i--) {
	            Car car = (Car)HorizonDriveEngine.getInstance().roadEngine.getCars().get(i);
	            
	            if(car == this){
	            	continue;
	            }
	            
	            final float HALF_WIDTH = (CarHero.getInstance().getWidth() / 2) * RoadEngine.SCALE;  // half of the hero car's width

	            float playerPerspactiveHeight = HorizonDriveEngine.getInstance().roadEngine.getPlayerZ();
	         
	            float z1 = (z - car.z);
	            
	            if (z1 < playerPerspactiveHeight && z1 > -playerPerspactiveHeight) {
		            if (UtilRoad.overlap(offset, HALF_WIDTH, car.offset, HALF_WIDTH, 1)) {
		            	if(offset - car.offset  > 0){
		            		offset += 0.1f;
		            		car.offset -= 0.05f;
		            		
		            	}else if(offset - car.offset  < 0){
		            		offset -= 0.1f;
		            		car.offset += 0.05f;
		            	}
	            	
		                return true;
		            }
	            	
	            }
	           
	        }
	        return false;
	    }
	 

	/**
	 * Factory by type code: the ghost code returns the shared CarGhost instance and ignores the
	 * arguments, and any unknown code gives a blue car.
	 */
	public static Car getCar(float offset1, float z, int carType1,
			float speedy) {
		switch (carType1) {
		case CAR_RED:
       	   return new CarRed(offset1, z, speedy);
		case CAR_YELLOW:
        	return new CarYellow(offset1, z, speedy);

		case CAR_BLUE:
			return new CarBlue(offset1, z, speedy);
			
		case CAR_BLACK:
			return new CarBlack(offset1, z, speedy);
			
		case CAR_RED_BLACK:
			return new CarRedBlack(offset1, z, speedy);
			
		case CAR_POLICE:
			return new CarPolice(offset1, z, speedy);
		case CAR_GHOST:
			return CarGhost.getInstance();

		default:
			return new CarBlue(offset1, z, speedy);
		}
	}

	public float getMass() {
		return mass;
	}
	
	public float getWidth(){
		return width;
	}
	
	public float getHeight(){
		return height;
	}
	
	public static Paint paintObject;
	
	public abstract  ENAnimationGroup getENAnimGroupCar() ;
	
	public void setCarPossionNo(byte carPossionNo) {
		this.carPossionNo = carPossionNo;
	}
	
	public byte getCarPossionNo() {
		return carPossionNo;
	}

	@Override
	public long getObjectPositionY() {
		return (long) zTotalCompleted;
	}
	
	public int getLapsComblites(){
		return lapsComplites;
	}
	
	public double getZTotalCompleted(){
		return zTotalCompleted;
	}

	/**
	 * Orders by zTotalCompleted, giving a negative result when this car is behind the other.
	 */
	@Override
	public int compareTo(IYPositionarArrayList another) {
		return (int) (getObjectPositionY() - another.getObjectPositionY());
	}

	public float getWidthScale() {
		return widthScale;
	}

	public float getHeightScale() {
		return heightScale;
	}
	
	
	public float getxBackBang() {
		return xBackBang;
	}

	public float getyBackBang() {
		return yBackBang;
	}
	
	public void setAttackedCar(boolean isSet , float speedAttactedHorizontal){
		isAttackedCar = isSet;
		this.speedAttactedHorizontal = speedAttactedHorizontal;
	}
	
	public boolean isAttackedCar(){
		
		return isAttackedCar;
	}
	public boolean isVisible() {
		return isVisible;
	}
	/**
	 * Acts only on a change from visible to hidden: it spawns a police car, starts the 10 s timer
	 * and flags the hero's NOS as collected. Passing true does nothing; visibility comes back
	 * through updateVisible.
	 */
	public void setVisible(boolean isVisible) {
		if(this.isVisible && !isVisible){
			HorizonDriveEngine.getInstance().roadEngine.addPoliceCar();
			lastTimeVisible = System.currentTimeMillis();
			this.isVisible = isVisible;
			CarHero.getInstance().setNOS_COLLECTED(true);
		}
	}
	/**
	 * Must be called repeatedly; visibility returns on the first call made more than
	 * WAIT_TIME_VISIBLE ms after hiding.
	 */
	public void updateVisible() {
		if(System.currentTimeMillis() - lastTimeVisible >WAIT_TIME_VISIBLE){
			isVisible = true;
		}
	}
	
	public void unload(){
		
	}
	

}
