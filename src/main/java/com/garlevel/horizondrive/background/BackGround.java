/*
 * Scrolls the scenery behind the road: an optional backdrop plus parallax layers, with camera
 * values shared through static fields. paint turns the steering rotation into a screen position
 * and, from its change since the last frame, sets MOVING_ID to 1, -1 or 0. update then shifts
 * Constant.X_CAM and xCamForBg in that direction and passes the direction to each layer. load must
 * run before reset, update or paint, because they walk bgLayer.
 */
package com.garlevel.horizondrive.background;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.f1racing.Constant;
import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.util.ImageLoadInfo;
import com.garlevel.util.Util;

public class BackGround {

    private static BackGround backGround;
    private BgLayer[] bgLayer;

    private Bitmap bgImg;

    public static final int SPEED_MOVING_PLATFORM = Constant.portSingleValueOnWidth(3);
    /**
     * Scroll speed in fixed point with 14 fractional bits; the getter shifts it back to whole
     * pixels.
     */
    private static int SPEED_MOVING_HERO_14 = SPEED_MOVING_PLATFORM << 14;
    /**
     * One seventh of full speed in the same fixed point, added on each update while the speed
     * ramps up.
     */
    private static final int speedIncremet_14 = (SPEED_MOVING_PLATFORM << 14) / 7;
    public static int DISTANCE_TRAVALED;

    public static int MOVING_ID;

     public int xCamForBg;
    /**
     * The speedPercent and rotation fields keep the largest value passed in, while the per-frame
     * math uses the arguments.
     */
    float speedPercent;
    float rotation ;
    private float diffPrevious = 0;

    private BackGround() {}

    public static BackGround getInstance() {
        if (backGround == null) {
            backGround = new BackGround();
        }
        return backGround;
    }

    public void load(ImageLoadInfo img[], ImageLoadInfo bgImgLoadInfo, boolean enlargeBackground) {

        if ( bgImgLoadInfo != null ) {
            bgImgLoadInfo.loadImage ( );
            if ( enlargeBackground ) {
                bgImg = Util.getResizedBitmap ( bgImgLoadInfo.getImage ( ), bgImgLoadInfo.getWidth ( ) * 2, bgImgLoadInfo.getHeight ( ) * 2 );
            } else {
                bgImg = bgImgLoadInfo.getImage ( );
            }

        }
        bgLayer=new BgLayer[img.length];
        // It is stored without the 14-bit shift, so for any platform speed below 16384 the getter
        // reads 0 and update ramps it up.
        SPEED_MOVING_HERO_14 = SPEED_MOVING_PLATFORM;
        int minus = 0;
        for (int i = 0; i < bgLayer.length; i++) {
            bgLayer[i] = new BgLayer();
            img[i].loadImage();
            if(Constant.CITY_TYPE == 2 || Constant.CITY_TYPE == 3){
                // Line that the layers rest on. Example with HEIGHT 480: city types 2 and 3 give
                // 240 + 60 - 30 = 270, other types give 240 + 30 + 3 = 273, and a single layer
                // gives 240.
                minus = ( Constant.HEIGHT >> 1 )+ ( Constant.HEIGHT >> 3 )   - ( Constant.HEIGHT >> 4 );
            }else{
                minus = ( Constant.HEIGHT >> 1 )+ ( Constant.HEIGHT >> 4 )   + ( Constant.HEIGHT >> 7 );
                if(img.length ==1){
                    minus = ( Constant.HEIGHT >> 1 );
                }
            }

            if (i == 0) {
                // The bottom edge of layer 0 sits on that line.
                bgLayer[i].load(img[i], 1, minus - img[i].getHeight());
            } else if (i == 1) {
                // Layer 1 sits above layer 0, raised by a quarter of layer 0's height in city type
                // 1 and by half of it otherwise.
                if(Constant.CITY_TYPE == 1){
                    bgLayer[i].load(img[i], 2, minus - (img[i].getHeight() + (img[i - 1].getHeight() >> 2)));
                }else{
                    bgLayer[i].load(img[i], 2, minus - (img[i].getHeight() + (img[i - 1].getHeight() >> 1)));
                }

            }
            else if( i ==2 ){
                bgLayer[i].load(img[i],4, 0);
            }

        }
    }

    public void unload() {
        // bgLayer is left null, so load must run again before reset or update.
        if (bgImg != null) {
            bgImg.recycle();
            bgImg = null;
        }

        if (bgLayer != null) {
            for (int i = 0; i < bgLayer.length; i++) {
                bgLayer[i].unload();
                bgLayer[i] = null;
            }
        }
        bgLayer = null;

    }

    public void reset(int startX) {
        DISTANCE_TRAVALED =  Constant.portSingleValueOnWidth(startX) ;
        if(startX <=0){
            Constant.X_CAM = Constant.WIDTH>> 1 ;
            xCamForBg = Constant.X_CAM;
        }else{
            xCamForBg = Constant.X_CAM = startX >> 1 ;
        }
        // Whatever startX was, the method ends with the camera centred and xCamForBg =
        // DISTANCE_TRAVALED - WIDTH/2, for example 1000 - 400 = 600 on a screen 800 wide.
        Constant.X_CAM = Constant.WIDTH >> 1  ;
        xCamForBg = DISTANCE_TRAVALED- (Constant.WIDTH >>1);
        MOVING_ID = 0;
        for (int i = 0; i < bgLayer.length; i++) {
            bgLayer[i].reset();
        }
    }

    public void paint(Canvas g, Paint p, float xAdd[], float rotation) {
        if(this.rotation < rotation){
            this.rotation = rotation;
        }
        if (bgImg != null) {
            GraphicsUtil.drawBitmap(g,bgImg, (Constant.WIDTH - bgImg.getWidth()) / 2, bgImg.getHeight() >> 8, 0, p);
        }

        if (bgLayer != null && bgLayer[0] != null) {
            // Example: a layer width of 1000 and a rotation of 0.25 give temp 250 and a distance
            // of 750, so the position is 800 * 0.75 = 600 on a screen 800 wide. A negative
            // rotation pushes the distance past the width, so min caps the result at the full
            // screen width.
            float temp = (float) Math.floor((float) bgLayer[0].getWidthImg() * rotation);
             float current_distace = Math.min((float) bgLayer[0].getWidthImg(),( bgLayer[0].getWidthImg() - temp ) );
             float current_distace_percet = Constant.WIDTH * ( current_distace /bgLayer[0].getWidthImg() ) ;
            current_distace_percet = (float) Math.floor(current_distace_percet);
            if(diffPrevious != current_distace_percet){
                // Jumps larger than half the screen-scaled layer width are treated as wrap-around
                // and leave MOVING_ID as it was. No change sets it to 0.
                boolean isWrapAround = Math.abs ( current_distace_percet - diffPrevious ) >  ( Constant.WIDTH >> 1 );
                if(!isWrapAround){
                    if(current_distace_percet - diffPrevious > 0 ) {
                        MOVING_ID = 1;
                    }else{
                        MOVING_ID =-1;
                    }
                }

            }else{
                // An unchanged position stops the scroll for this frame.
                MOVING_ID =0;
            }
            diffPrevious = current_distace_percet;
            // Layers are drawn from the last index down to 0, so layer 0 ends up on top; xAdd
            // needs one offset per layer.
            for (int i = bgLayer.length- 1; i >= 0; i--) {
                bgLayer[i].paint(g, p, xAdd[i] );
            }
        }
    }

    public void paintMiniMap(Canvas g, Paint p, float xAdd[], float m) {

        if (bgImg != null) {
            GraphicsUtil.drawBitmap(g,bgImg, (Constant.WIDTH - bgImg.getWidth()) / 2, bgImg.getHeight() >> 10, 0, p);
        }
        // The mini-map always scrolls in the +1 direction.
        if(MOVING_ID != 1){
            MOVING_ID = 1;
        }

        if (bgLayer != null) {
            for (int i = bgLayer.length - 1; i >= 0; i--) {
                if (bgLayer[i] != null) {
                    bgLayer[i].paintMiniMap(g, p, xAdd[i]);
                }
            }
        }
    }


    public void update(float speedPercent) {
        if(this.speedPercent < speedPercent){
            this.speedPercent = speedPercent;
        }
        // Ramp example with a platform speed of 3: the step is 49152 / 7 = 7021. Starting from the
        // raw 3 set by load, the getter reads 2 after seven updates and 3 after eight, where the
        // ramp stops.
        if (getSPEED_MOVING_HERO_14() < SPEED_MOVING_PLATFORM) {
            SPEED_MOVING_HERO_14 += speedIncremet_14;
            if (getSPEED_MOVING_HERO_14() > SPEED_MOVING_PLATFORM) {
                SPEED_MOVING_HERO_14 = SPEED_MOVING_PLATFORM << 14;
            }
        }
        if (MOVING_ID != 0) {


            // Direction +1 moves the road camera left and the background camera right by speed
            // times speedPercent, and -1 does the reverse.
            if (MOVING_ID  >= 1) {

                Constant.X_CAM -= getSPEED_MOVING_HERO_14() * speedPercent;
                xCamForBg += getSPEED_MOVING_HERO_14() * speedPercent;
                // A value above 1 moves by one step and is then cleared to 0 before the layers see
                // it.
                if ( MOVING_ID > (  1 )) {
                    MOVING_ID = 0;
                }

            } else if (MOVING_ID <= -1) {
                Constant.X_CAM += getSPEED_MOVING_HERO_14() * speedPercent;
                xCamForBg -= getSPEED_MOVING_HERO_14() * speedPercent;
                if (MOVING_ID < (  -1)) {
                    MOVING_ID = 0;
                }
            } else {
                MOVING_ID = 0;
            }

            for (int i = 0; i < bgLayer.length; i++) {
                bgLayer[i].update(MOVING_ID, speedPercent);
            }
        }
    }

    /**
     * Same steps as update, but each layer gets its mini-map update.
     */
    public void updateMiniMap(float speedPercent) {
        if(this.speedPercent < speedPercent){
            this.speedPercent = speedPercent;
        }
        if (getSPEED_MOVING_HERO_14() < SPEED_MOVING_PLATFORM) {
            SPEED_MOVING_HERO_14 += speedIncremet_14;
            if (getSPEED_MOVING_HERO_14() > SPEED_MOVING_PLATFORM) {
                SPEED_MOVING_HERO_14 = SPEED_MOVING_PLATFORM << 14;
            }
        }
        if (MOVING_ID != 0) {


            if (MOVING_ID  >= 1) {

                Constant.X_CAM -= getSPEED_MOVING_HERO_14() * speedPercent;
                xCamForBg += getSPEED_MOVING_HERO_14() * speedPercent;
                if ( MOVING_ID > (  1 )) {
                    MOVING_ID = 0;
                }

            } else if (MOVING_ID <= -1) {
                Constant.X_CAM += getSPEED_MOVING_HERO_14() * speedPercent;
                xCamForBg -= getSPEED_MOVING_HERO_14() * speedPercent;
                if (MOVING_ID < (  -1)) {
                    MOVING_ID = 0;
                }
            } else {
                MOVING_ID = 0;
            }

            for (int i = 0; i < bgLayer.length; i++) {
                bgLayer[i].updateMiniMap(MOVING_ID, speedPercent);
            }
        }
    }

    public void pointerPressed(int capturedX, int capturedY, int i) {

    }

    public void pointerReleased(int capturedX, int capturedY, int i) {

    }

    public void pointerDragged(int capturedX, int capturedY) {

    }

    public void keyPressed(final int keyCode, int Key) {
        keyPresseMoving(keyCode, Key);
    }

    public void keyReleased(final int keyCode, int Key) {
    }

    private void keyPresseMoving(int keyCode, int key) {
    }

    public BgLayer[] getBgLayer() {
        return bgLayer;
    }

    public static int getSPEED_MOVING_HERO_14() {
        // Drops the 14 fractional bits, giving whole pixels per update.
        return SPEED_MOVING_HERO_14 >> 14;
    }

    public static int getSPEED_MOVING_HERO_14_NOT() {
        return SPEED_MOVING_HERO_14;
    }

    public static void DecreaseSpeedHero() {
        // Cuts the speed to one ramp step so that update climbs back to full speed; with a
        // platform speed of 3 the getter reads 0 at first.
        SPEED_MOVING_HERO_14 = speedIncremet_14;
    }
}
