/*
 * Draws the speed gauge in the top-right corner each frame and feeds the shown speed to the engine
 * sound. The road engine's speed is divided by speedDivid to give a value on a 0 to MAX_SPEED
 * scale. That value sets the digits, the clipped width of the fill bar and the sound. The gtSpeed
 * sprite sheet is static, so it is loaded once and shared by every instance, and load must fill
 * the position arrays before paint uses them.
 */
package com.garlevel.horizondrive;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.f1racing.Constant;
import com.garlevel.gtantra.GTantra;
import com.garlevel.helper.SoundManager;

public class Speedometer {

    private static float MAX_SPEED = 200;
    private static int padding = Constant.portSingleValueOnWidth(20);
    public static GTantra gtSpeed;
    private int speedCurrent = 0;
    private static float speedDivid;
    int[] posAccelationBar = new int[4];

    int[] posBigFont = new int[4];
    int[] posKMP = new int[4];

    public Speedometer() {
        // Example: an original max speed of 400 and a MAX_SPEED of 200 give a speedDivid of 2, so
        // a road speed of 300 shows as 150.
        speedDivid = HorizonDriveEngine.getInstance().roadEngine.getMaxSpeedOriginal() / MAX_SPEED;
        load();
    }

    public void load() {
        padding = Constant.portSingleValueOnWidth(20);
        if (gtSpeed == null) {
            gtSpeed = new GTantra();
            String fileName = "speed.GT";
            gtSpeed.Load(fileName, GTantra.getFileByteData("/" + fileName, HorizonDriveMidlet.getInstance()), true);
        }

        // Rectangles 0, 1 and 2 of frame 0 hold the digit box, the unit label and the bar, each
        // read as x, y, width, height.
        gtSpeed.getCollisionRect(0, posBigFont, 0);
        gtSpeed.getCollisionRect(0, posKMP, 1);

        gtSpeed.getCollisionRect(0, posAccelationBar, 2);
    }

    public void reset() {
        speedCurrent = 0;
    }

    public void paint(Canvas canvas, Paint paint) {
        speedCurrent = (int) (HorizonDriveEngine.getInstance().roadEngine.speed / speedDivid);
        int framePosX = Constant.WIDTH - (gtSpeed.getFrameWidth(0) + padding);
        int framePosY = padding;
        gtSpeed.DrawFrame(canvas, 0, framePosX, framePosY, 0, paint);

        canvas.save();
        float clipMultiplier = .9f; // the filled bar covers at most 90% of its width
        // Example: a bar 100 wide at a speed of 100 out of 200 gives 100 * 0.9 / 200 * 100 = 45
        // pixels of visible fill.
        float speedDiff = (posAccelationBar[2] * clipMultiplier / MAX_SPEED ) * speedCurrent;

        canvas.clipRect(posAccelationBar[0] + framePosX, posAccelationBar[1] + padding, posAccelationBar[0] + framePosX + speedDiff, posAccelationBar[1] + padding + posAccelationBar[3]);


        gtSpeed.DrawFrame(canvas, 1, framePosX, padding, 0, paint);
        canvas.restore();

        Constant.GFONT_MAIN.setColor(8);
        // Subtracting the string width right-aligns the digits against the right edge of the digit
        // box.
        Constant.GFONT_MAIN.drawString(canvas, "" + speedCurrent, posBigFont[0] + framePosX + posBigFont[2] - Constant.GFONT_MAIN.getStringWidth("" + speedCurrent), posBigFont[1] + padding, 0,
                paint);

         Constant.GFONT_MAIN.setColor(29);
        Constant.GFONT_MAIN.drawString(canvas, "KPH" , framePosX + posKMP[0] , posBigFont[1] + padding, 0,
                paint);

        if ( HorizonDriveCanvas.getInstance ().getGameState ( ) == 3 ) {
            SoundManager.getInstance ( ).playCarEngineSound ( MAX_SPEED, speedCurrent );

        }
    }

    public void unload() {

    }

    public int getSpeedCurrent() {
        return speedCurrent;
    }

    public static float getMAX_SPEED() {
        return MAX_SPEED;
    }

    /**
     * @param mAX_SPEED the mAX_SPEED to set
     */
    public static void setMAX_SPEED(float mAX_SPEED) {
        // speedDivid is recomputed so the shown speed follows the new scale, which needs the road
        // engine to exist already.
        MAX_SPEED = mAX_SPEED;
        speedDivid = HorizonDriveEngine.getInstance().roadEngine.getMaxSpeedOriginal() / MAX_SPEED;

    }

}
