/*
 * A police car that chases the player along the track using a state machine keyed on z distances
 * around the hero's total z. Each tick, update(dt, heroZ, heroLabCount) first refreshes lap count
 * and zTotalCompleted, then starts or stops the siren loop, then sets speed according to state.
 * paint computes screen scale and position and calls the angle-based update to step frameIdPaint
 * one frame toward a target sprite. It then draws either the car or, in STATE_EXIT, the blast
 * effect, and removes the car from the road engine's list once the blast ends. setBang counts hits
 * and eventually requests STATE_EXIT, which setState refuses until counterHoldExit reaches
 * WAIT_TIME_HOLD_EXIT.
 */
package com.garlevel.f1racing.car;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.animlib.ENAnimation;
import com.garlevel.animlib.ENAnimationGroup;
import com.garlevel.animlib.ENUtil;
import com.garlevel.animlib.ImagePack;
import com.garlevel.f1racing.Constant;
import com.garlevel.gtantra.GTantra;
import com.garlevel.helper.SoundManager;
import com.garlevel.horizondrive.HorizonDriveCanvas;
import com.garlevel.horizondrive.HorizonDriveEngine;
import com.garlevel.horizondrive.HorizonDriveMidlet;
import com.garlevel.horizondrive.road.RoadEngine;
import com.garlevel.horizondrive.utilrace.UtilRoad;
import com.garlevel.util.Util;

public class CarPolice extends Car {
	/**
	 * Values held in state; the switch in update(dt, heroZ, heroLabCount) picks the speed
	 * behaviour from them.
	 */
	public static final byte	STATE_OUT_OF_SCREEN	= 0x00;
	public static final byte	STATE_TRY_OVER_TACK	= 0x01;
	public static final byte	STATE_BEAT_UP		= 0x02;
	public static final byte	STATE_CAPTURED		= 0x03;
	public static final byte	STATE_ATTACKED		= 0x04;
	public static final byte	STATE_EXIT		    = 0x05;

	/**
	 * Frame shift applied to the target sprite: subtracted while bang is set, added once
	 * counterAttacked passes WAIT_TIME_ATTACKED.
	 */
	public final  byte bangFrames = 8;
	public float vCar;
	/**
	 * Offset step applied on each updateAttacked call once the attack wait has passed.
	 */
	public float horizantalMoveingSpeed = 0.008f;
    /**
     * heroZ window, ported to screen height, in which the lap count is advanced.
     */
    public int LAB_STATR = Constant.portSingleValueOnHeight(1000);
    public int LAB_STATR_END = Constant.portSingleValueOnHeight(2500);


    private boolean isBang = false;
    private boolean inLapWindow = false;


	public byte state = STATE_OUT_OF_SCREEN;

	/**
	 * These are read from the road engine when the car is built, so its original max speed must
	 * already be set; with max 300, accel is 60, breaking is -300 and speedBusted is 100.
	 */
	float accel = HorizonDriveEngine.getInstance().roadEngine.getMaxSpeedOriginal() / 5;
	float breaking = -HorizonDriveEngine.getInstance().roadEngine.getMaxSpeedOriginal();
	float speedBusted = HorizonDriveEngine.getInstance().roadEngine.getMaxSpeedOriginal() / 3;

	/**
	 * Zeroed on every paint and incremented by update while the siren plays; the siren is only
	 * started while it is below 60.
	 */
	private int soundPoliceCar = 0;

    int plusFrameId;

	/**
	 * Hits counted by setBang at most every 500 ms; it stops rising at 5.
	 */
	private byte couterBlast = 0;

	public float speedActual;
	/**
	 * Milliseconds of the last counted hit; set in the constructor, so no hit counts in the first
	 * 500 ms.
	 */
	private double lastTimeForBlastCouter = -1;

	float speedTarget = 0;

	/**
	 * Ticks since construction or reset; setState ignores STATE_EXIT until this reaches
	 * WAIT_TIME_HOLD_EXIT.
	 */
	int counterHoldExit = 0;
	/**
	 * Calls to updateAttacked since the last bang; past WAIT_TIME_ATTACKED the car drifts toward
	 * the player and the sprite target shifts.
	 */
	private int counterAttacked = 0;
	private static final int WAIT_TIME_ATTACKED = 50;
	public int counterAttackedHold = WAIT_TIME_ATTACKED_HOLD + 1;
	public static final int WAIT_TIME_ATTACKED_HOLD = 25;
    /**
     * One animation group shared by every police car, loaded on first use.
     */
    private static ENAnimationGroup enAnimGroupCarPolice;
    public static final int WAIT_TIME_HOLD_EXIT = 200;
    /**
     * Per-car blast drawn in place of the car during STATE_EXIT.
     */
    public ENAnimation effectBlast;

    public CarPolice(float offset, float z, float speed) {
		super(offset, z, speed);
		carType = CAR_POLICE;
        lastTimeForBlastCouter = System.currentTimeMillis();


            // Loads the shared group before animation 0 is cloned from it below.
            getENAnimGroupCarPolice();
			load();
			speedActual = speed;

			try{
				// A clone gives each police car its own blast playback; a failure is printed and
				// leaves effectBlast unset.
				effectBlast = HorizonDriveEngine.getENAnimGroupSpark().getAnimation(14).clone();
				effectBlast.reset();
			}catch (Exception e) {
				e.printStackTrace();
			}


			// Cloning animation 0 keeps frame state per car while sharing images; the base size
			// comes from frame 0.
			enAnimAllFramCar = getENAnimGroupCarPolice().getAnimation(0).clone();
			enAnimAllFramCar.reset();
			width = enAnimAllFramCar.getWidth(0, 0);
			height = enAnimAllFramCar.getHeight(0, 0);

	}




    @Override
    public void load() {
        isBang = false;
    }

    @Override
    public void reset() {
		// Only state, the bang flag and the hit, exit-hold and siren counters are cleared; laps,
		// counterAttacked and the hit timestamp keep their values.
		state = STATE_OUT_OF_SCREEN;
		isBang = false;


		couterBlast = 0;
		counterHoldExit = 0;
		soundPoliceCar = 0;

    }


    int frameIdPaint = 0 ;
    @Override
	public void paint(Canvas g, Paint paint, float width, float height, float roadWidth,
			float scale, float destX, float destY, float offsetX, float offsetY,
			float clipY, float corve, float carAngle) {
		soundPoliceCar = 0;
		paintObject = paint;
		// Sprite size at the current frame, scaled by perspective, half the viewport, road scale
		// and width, then enlarged by 10%.
		widthScale = getWidth() * scale * width / 2 * (RoadEngine.SCALE * roadWidth) * 1.1f;
		heightScale = getHeight() * scale * height / 2 * (RoadEngine.SCALE * roadWidth) * 1.1f;

		x = destX + widthScale * offsetX;
		y = destY + heightScale * offsetY;
        // Draw scale as a percentage of the sprite's own width, passed to renderScane.
        float car_scale = Util.getPersentOnSize(getWidth(), widthScale);
        // part of the car hidden below the clip line
        float h = Math.max(0, (y + heightScale) - clipY);


		// Chooses frameIdPaint before drawing; the size above still used the previous frame.
		update(corve, x, y, widthScale, heightScale, carAngle);




		   // Skipped when the whole car lies below the clip line.
		   if (h <heightScale) {

               if (state == STATE_EXIT) {
                   effectBlast.render(g,
                           (int) x,
                           (int) y,
                           HorizonDriveEngine.getENAnimGroupSpark(), paint, false);
                   // Once the blast has played out, the car takes itself out of the road engine's
                   // list and sets counterBang to 7.
                   if(effectBlast.isAnimOver()){
                       HorizonDriveEngine.getInstance().roadEngine.counterBang = 7;
                       HorizonDriveEngine.getInstance().roadEngine.getCars().remove(this);
                   }
               } else {
                   // h lets renderScane cut off the part of the sprite below clipY.
                   enAnimAllFramCar.renderScane(g, (int) x, (int) y, frameIdPaint, getENAnimGroupCar(), paint, true, car_scale, h);
               }
		   }
	}
	
	@Override
	public void update(float segScaleFactor, float baseX, float baseY,
			float widthScale, float heightScale, float currentSegmentAngle) {

        
        float heroX = HorizonDriveEngine.getInstance().roadEngine.getPlayerX();
        
        // The angle gains 180 when the player is right of the car and it is under 270, or left of
        // it and under 180; 90 with the player to the right becomes 270.
        if ((heroX - offset > 0 && currentSegmentAngle < 270) || (heroX - offset < 0 && currentSegmentAngle < 180))
            currentSegmentAngle += 180 ;
        // 0 and 180 both mean straight ahead and map to the neutral frame.
        if (currentSegmentAngle == 0 || currentSegmentAngle == 180) {
            currentSegmentAngle = 0;
        }

        // Stores the angle after the 180 shift, before the 270 subtraction.
        anglePrivious = currentSegmentAngle;

        // Centres on 270: 200 becomes -70 and 300 becomes 30.
        if (currentSegmentAngle != 0)
            currentSegmentAngle -= 270;

        // frames 0..19 for one side, 27..46 for the other; step one frame per update towards the target
        if (currentSegmentAngle < 0) {
            currentSegmentAngle = Math.abs(currentSegmentAngle);
            

            // Coming from the 27..46 range, the frame jumps back to 0 before stepping.
            if ( frameIdPaint  > 20 )
            	frameIdPaint = 0;
            
             // With -70, abs 70 / 4.5 rounds to target frame 16.
             plusFrameId = Math.round(currentSegmentAngle / 4.5f);


            // A bang lowers the target by 8 frames; a car past the attack wait and not captured
            // raises it by 8.
            if (isBang) {
                plusFrameId -= CarPolice.this.bangFrames;
            }else {
                if (counterAttacked > CarPolice.WAIT_TIME_ATTACKED) {
                    if (state != CarPolice.STATE_CAPTURED) {
                        plusFrameId += CarPolice.this.bangFrames;
                    }
                }
            }
            
            // Moving one frame per call makes sprite changes gradual; equal values just hold.
            if ( plusFrameId > frameIdPaint )
            	frameIdPaint++;
            else if ( plusFrameId < frameIdPaint )
            	frameIdPaint--;
            else
            	frameIdPaint = plusFrameId;

            // Keeps this side within frames 0..19 after the bang shift.
            if (  frameIdPaint < 0 )
            	frameIdPaint = 0;
           

           
            if ( frameIdPaint > 19 )
            	frameIdPaint = 19;
        } else if (currentSegmentAngle > 0) {
            // With 30, 30 / 4.5 rounds to 7, giving target 34.
            plusFrameId = 27 +  Math.round(currentSegmentAngle / 4.5f);

            if (isBang) {
                plusFrameId -= CarPolice.this.bangFrames;
            }else {
                if (counterAttacked > CarPolice.WAIT_TIME_ATTACKED) {
                    if (state != CarPolice.STATE_CAPTURED) {
                        plusFrameId += CarPolice.this.bangFrames;
                    }
                }
            }

            if ( plusFrameId > frameIdPaint )
            	frameIdPaint++;
            else if ( plusFrameId < frameIdPaint )
            	frameIdPaint--;
            else
            	frameIdPaint = plusFrameId;


            // Coming from 0..19, this clamp snaps straight to 27, so this branch needs no reset
            // like the one above.
            if (  frameIdPaint < 27 )
            	frameIdPaint = 27;

            if ( frameIdPaint > 46 )
            	frameIdPaint = 46;
            
        }else {
        	// An exactly centred angle shows frame 0 at once, without stepping.
        	this.plusFrameId = 0;
            frameIdPaint = 0;
        }

    }
    
    
	@Override
	public float getWidth() {
		// Size of the frame currently shown; 10 is the fallback before the animation exists.
		if (enAnimAllFramCar != null) {
			return enAnimAllFramCar.getWidth(0, frameIdPaint) ;
		}
		
		return 10;
	}
	
	@Override
	public float getHeight() {
		if (enAnimAllFramCar != null) {
			return enAnimAllFramCar.getHeight(0, frameIdPaint) ;
		}
		
		return 10;
	}

	@Override
	public void update(float dt, final float heroZ, final int heroLabCount) {
		// Runs first so zTotalCompleted and the lap count are current for the distance checks
		// below.
		update(dt, heroZ, heroLabCount, true);
		counterHoldExit++;
		float heroZ_plusOffset = (float) CarHero.getInstance()
				.getZTotalCompleted();
		// With hero z 10000 and playerZ 400: tooFarAhead 10200, tooFarBehind 9800, tooClose 10100.
		double tooFarAhead = heroZ_plusOffset + HorizonDriveEngine.getInstance().roadEngine.getPlayerZ() * 0.5;
		double tooFarBehind = heroZ_plusOffset - HorizonDriveEngine.getInstance().roadEngine.getPlayerZ() * 0.5;
		float tooClose = heroZ_plusOffset + HorizonDriveEngine.getInstance().roadEngine.getPlayerZ() * 0.25f;

        // The siren loop runs only while the car is vertically on screen, not exiting, in game
        // state 3 and the counter is under 60; otherwise it is stopped.
        if (soundPoliceCar < 60 &&  y > 0 && y < Constant.HEIGHT && HorizonDriveCanvas.getInstance().getGameState() == 3 && state != STATE_EXIT) {
              soundPoliceCar++;
              soundPlayCarPoilice();
        }else{
              soundStopCarPoilice();
        }
			
		switch (state) {
		case STATE_TRY_OVER_TACK:
			// Reaching tooClose switches to STATE_BEAT_UP; until then the car chases at 1.1 ×
			// player speed, capped at max when the player exceeds it, e.g. 200 gives target 220.
			boolean leftTheBuilding = zTotalCompleted >= tooClose;
			if (leftTheBuilding) {
                setState(STATE_BEAT_UP);
			} else {
				if(HorizonDriveEngine.getInstance().roadEngine.speed > HorizonDriveEngine.getInstance().roadEngine.getMaxSpeedOriginal() ){
                    speedTarget = (HorizonDriveEngine.getInstance().roadEngine.getMaxSpeedOriginal());
				} else {
					speedTarget = HorizonDriveEngine.getInstance().roadEngine.speed * 1.1f;
					
				}
				
				if (speed < speedTarget)
					speed = UtilRoad.accelerate(speed, accel, dt);
				else
					speed = UtilRoad.accelerate(speed, breaking, dt);
			}

			break;

		case STATE_BEAT_UP:
			// Falling behind tooClose sends the car back to STATE_TRY_OVER_TACK.
			if (zTotalCompleted >= tooClose) {
				// While the player is faster than speedBusted, the target is max, 70% of player
				// speed when the car is a full playerZ past tooClose, or player speed otherwise.
				if (HorizonDriveEngine.getInstance().roadEngine.speed > speedBusted) {
					if(HorizonDriveEngine.getInstance().roadEngine.speed > HorizonDriveEngine.getInstance().roadEngine.getMaxSpeedOriginal()){
                        speedTarget = (HorizonDriveEngine.getInstance().roadEngine.getMaxSpeedOriginal());
					}else{
						if(zTotalCompleted > tooClose + HorizonDriveEngine.getInstance().roadEngine.getPlayerZ()){
                            speedTarget = (HorizonDriveEngine.getInstance().roadEngine.speed * 0.7f);
						}else{
                            speedTarget = (HorizonDriveEngine.getInstance().roadEngine.speed);
						}
					}
					
					if ((speedTarget) < speed)
						speed = UtilRoad.accelerate(speed, breaking, dt);
					else
						speed = UtilRoad.accelerate(speed, accel, dt);
				} else {
					// A slow player lets the car brake to a stop past tooFarAhead, clamped at 0,
					// or chase at 1.1 × player speed when nearer.
					if (zTotalCompleted > tooFarAhead) {
						if (speed < 0) {
							speed = 0;
						} else {
							speed = UtilRoad
									.accelerate(speed, breaking, dt);
						}
					} else {
					  if(HorizonDriveEngine.getInstance().roadEngine.speed > HorizonDriveEngine.getInstance().roadEngine.getMaxSpeedOriginal() ){
                          speedTarget = (HorizonDriveEngine.getInstance().roadEngine.getMaxSpeedOriginal());
					  }else {
                          speedTarget = (HorizonDriveEngine.getInstance().roadEngine.speed * 1.1f);
					  }

						if (speed < (speedTarget))
							speed = UtilRoad.accelerate(speed, accel, dt);
						else
							speed = UtilRoad.accelerate(speed, breaking, dt);
					}
				}
			} else {
				setState(STATE_TRY_OVER_TACK);
			}
			break;

		case STATE_OUT_OF_SCREEN:
			// Behind tooFarBehind the car runs at 1.1 × max to catch up; on reaching it, it takes
			// the player's speed and starts overtaking.
			if (zTotalCompleted < tooFarBehind) {
				speed = HorizonDriveEngine.getInstance().roadEngine
						.getMaxSpeedOriginal() * 1.1f;
			} else if (zTotalCompleted >= tooFarBehind) {
                speed = (HorizonDriveEngine.getInstance().roadEngine.speed);
				setState(STATE_TRY_OVER_TACK);
			}
			break;

		case STATE_CAPTURED:
			// While still moving, the road engine is put in slow mode, the car brakes and its
			// offset drifts 0.02 per tick toward the player.
			if (speed > 0) {

                HorizonDriveEngine.getInstance().roadEngine.isFastMoving = false;
                HorizonDriveEngine.getInstance().roadEngine.isSlowMoving = true;

                speed = UtilRoad.accelerate(speed, breaking, dt);
				if( offset > HorizonDriveEngine.getInstance().roadEngine.getPlayerX()  )
					offset-=  0.02f;
				else
					offset += 0.02f;
			} else {
				// Once stopped, the bang flag clears and counterBang is set to 8.
				this.isBang = false;
                HorizonDriveEngine.getInstance().roadEngine.counterBang = 8;
			}
			break;
		case STATE_EXIT:

            // Until the blast ends, a moving car keeps pace with the player.
            if(effectBlast.isAnimOver() == false){
                if(speed > 0){
                    speed = HorizonDriveEngine.getInstance().roadEngine.speed;
                }
            }
            // A stopped exiting car is removed here as well as at the end of the blast in paint.
            if(speed <= 0){

                HorizonDriveEngine.getInstance().roadEngine.counterBang = 7;
                HorizonDriveEngine.getInstance().roadEngine.getCars().remove(this);
            }

			break;
		}
	}

	public void updateAttacked() {
		// A bang resets the count to 0, so the wait restarts after each hit.
		if (!this.isBang) {
			counterAttacked++;
			if (counterAttacked > CarPolice.WAIT_TIME_ATTACKED) {
				// Past the wait, offset steps 0.008 toward the player per call; when they are
				// equal the offset stays put and vCar keeps its last value.
				if (HorizonDriveEngine.getInstance().roadEngine.getPlayerX() - offset > 0) {
					vCar = horizantalMoveingSpeed;
					this.offset += vCar;
				} else if (HorizonDriveEngine.getInstance().roadEngine.getPlayerX() - offset < 0) {
					vCar = -horizantalMoveingSpeed;
					this.offset += vCar;
				}
			} else {
				vCar = 0;
			}
		}else{
			counterAttacked = 0;
		}
	}

	public void update(float dt, final float heroZ, final int heroLabCount, boolean doSort) {
		// Each entry of the player into this z window adds one to the lap count.
		if (heroZ > LAB_STATR && heroZ < LAB_STATR_END) {
			// The flag makes the count rise once per entry, not on every tick spent inside the
			// window.
			if (!inLapWindow) {
				lapsComplites += 1;
			}
			inLapWindow = true;
		} else {
			inLapWindow = false;
		}
		// With z 500, 2 laps and track length 10000, zTotalCompleted is 20500.
		zTotalCompleted = z + lapsComplites
				* HorizonDriveEngine.getInstance().roadEngine.getTrackLength();
	}

    public void setSpeed(float speed) {
        this.speed = speed;
    }

    public void setLapsComblites(int lCompletes) {
        this.lapsComplites = lCompletes;
    }

    public void setState(byte state) {
		// Exit requests are dropped during the first 200 ticks; any other state is applied at
		// once.
		if(counterHoldExit < WAIT_TIME_HOLD_EXIT && state == STATE_EXIT ){
			return;
		}
        this.state = state;
		// Entering STATE_EXIT plays sound 5 and sets counterBang to 8.
		if(state == STATE_EXIT ){
			SoundManager.getInstance().playSound(5);
			HorizonDriveEngine.getInstance().roadEngine.counterBang = 8;
		}
    }


    public static ENAnimationGroup getENAnimGroupCarPolice(){
        try{

            // Loads clips and modules once, with the image pack and the group ported by the same
            // ImagePack.perX - 100 and perY - 100 values. An exception is printed and swallowed,
            // so callers get whatever the field holds, null if the clips failed.
            if(enAnimGroupCarPolice == null){

                enAnimGroupCarPolice = ENUtil.loadAnimationGroup(ENUtil.getFileByteData("/car_police.clips", HorizonDriveMidlet.getInstance()));
                ImagePack imagePack = new ImagePack();
                imagePack.load(GTantra.getFileByteData("/car_police.modules", HorizonDriveMidlet.getInstance()), (int) (ImagePack.perX - 100f), (int) (ImagePack.perY - 100f));
                enAnimGroupCarPolice.setImagePack(imagePack);
                enAnimGroupCarPolice.port((int) (ImagePack.perX - 100f), (int) (ImagePack.perY - 100f));
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return enAnimGroupCarPolice;
    }

    public void soundPlayCarPoilice(){
        // The check keeps the looped sound from restarting on every tick it is requested.
        if(!SoundManager.getInstance().isPlaying(8) ){
            SoundManager.getInstance().playSound(8, true);
        }
    }

    public void soundStopCarPoilice(){
        if(SoundManager.getInstance().isPlaying(8)){
            SoundManager.getInstance().stopSound(8);
        }
    }

    /**
     * Only true can count a hit; the flag itself is stored for both values, so false clears it.
     */
    public void setBang(boolean isBang) {
        if(isBang){
            // count at most one hit per 500 ms
            if ((System.currentTimeMillis() - lastTimeForBlastCouter ) > 500 ){
                lastTimeForBlastCouter = System.currentTimeMillis();
                // Five counted hits fill the counter. The next counted hit requests exit and, once
                // the exit is accepted, adds to the leaderboard count.
                if(couterBlast >= 5){
                    if(state != STATE_EXIT){
                        setState(STATE_EXIT);
                        // Checked after the call because setState may refuse the exit.
                        if(state == STATE_EXIT){
                            Constant.LEADER_BOARD_SMASH_CAR++;
                        }
                    }
                }else{
                    couterBlast++;
                }
            }
		}
        this.isBang = isBang;
    }

    public boolean isBang() {
        return isBang;
    }

	@Override
	public ENAnimationGroup getENAnimGroupCar() {
		return getENAnimGroupCarPolice();
	}
	
}
