/*
 * Draws a roadside barrier that the hero car can hit once per lap. setHeroCarLaps records a hit:
 * it calls the road engine's addPoliceCar, plays sound 5, hides the barrier, raises the blast flag
 * and stores the lap. The next paint call turns that flag into one spark effect on the engine's
 * effect list and clears it. While hidden, paint only runs update, which shows the barrier again
 * once the hero's completed-lap count passes the stored lap. paintIamge scales the bitmap and
 * clips it against a bottom limit.
 */
package com.garlevel.horizondrive.hurdle;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.animlib.ENAnimation;
import com.garlevel.f1racing.car.CarHero;
import com.garlevel.helper.SoundManager;
import com.garlevel.horizondrive.EffectPlayAndRemove;
import com.garlevel.horizondrive.HorizonDriveEngine;
import com.garlevel.horizondrive.road.RoadEngine;
import com.garlevel.util.Util;

public class HurdleBarrier extends Hurdle {

    /**
     * Cleared by a hit in setHeroCarLaps; while false, paint draws nothing and only polls update.
     */
    private boolean isVisible = true;
    /**
     * Raised by a hit and consumed by the next paint call, so exactly one spark effect is queued
     * per hit; update also clears it when a new lap starts.
     */
    private boolean isBlast = false;
    /**
     * Lap count from the last setHeroCarLaps call; -1 means no hit yet, so any count of 0 or more
     * already exceeds it.
     */
    private int heroCarLaps = -1;

    public HurdleBarrier(float offset) {
        super(offset);
        this.hurdleType = 38;
        load(true);
        isBlast = false;
        heroCarLaps = -1;
    }

    @Override
    public void paint(Canvas g, Paint paint, float objectRelativeY, float objectRelativeX, float x, float scale, float roadXRight, float roadYRight, float shiftX, float shiftY, float bottomRestriction) {
        this.paintObject = paint;
        // Projected size is the base width or height times the road scale factors; widthRight
        // times offset shifts the barrier sideways, e.g. offset -0.5 with widthRight 200 places it
        // 100 pixels left of roadXRight.
        float widthRight = (float) width * scale * objectRelativeY * 2 * (RoadEngine.SCALE * x);
        float hightRight = (float) height * scale * objectRelativeX * 2 * (RoadEngine.SCALE * x);


        float imageRightX = roadXRight + widthRight * offset;
        float imageRightY = roadYRight + hightRight * shiftY;

        float percentOn = Util.getPersentOnSize(height, hightRight);

        // the barrier was just hit: spawn the spark effect once
        if (isBlast) {
            // The spark sits halfway down the projected height and is nudged by half of percentOn,
            // in the direction given by the sign of shiftX.
            int tempY1 = (int) (imageRightY + hightRight * .5);
            int tempX = (int) (shiftX < 0 ? (imageRightX + percentOn / 2) : (imageRightX - percentOn / 2));
            ENAnimation tempEnAnimation = null;
            try {
                // Cloning animation 13 gives each blast its own copy, and reset starts that copy
                // at its first frame without touching the shared group's animation.
                tempEnAnimation = HorizonDriveEngine.getENAnimGroupSpark().getAnimation(13).clone();
                tempEnAnimation.reset();
            } catch (Exception e) {
                e.printStackTrace();
            }

            HorizonDriveEngine.getInstance().getEffectPlay().add(new EffectPlayAndRemove(tempX, tempY1, tempEnAnimation));
            isBlast = false;
        }

        // Hidden barriers still poll update here, which is how they come back on the hero's next
        // lap.
        if (!isVisible) {
            update();
            return;
        }
        if (!isBlast) {
            paintIamge(g, imgHurdle.getImage(), imageRightX, imageRightY, percentOn, bottomRestriction, paintObject);
        }
    }

    @Override
    public void paintIamge(Canvas g, Bitmap imgHurdle, float imageX, float imageY, float percentOnSize, float bottomRestriction, Paint paintObject) {

        float bitmapImageWidth = imgHurdle.getWidth();
        float bitmapImageHeight = imgHurdle.getHeight();

        // percentOnSize is a percentage of the bitmap size, e.g. 50 turns a 120x80 bitmap into
        // 60x40, giving scaleWidth and scaleHeight of 0.5.
        float destinationWidth = bitmapImageWidth * percentOnSize / 100.0f;
        float destinationHeight = bitmapImageHeight * percentOnSize / 100.0f;

        float scaleWidth = destinationWidth / bitmapImageWidth;
        float scaleHeight = destinationHeight / bitmapImageHeight;

        float newImageBottom = imageY + destinationHeight;
        // Pixels by which the scaled image would extend past bottomRestriction; zero when it fits.
        float heightCorrection = Math.max(0, newImageBottom - bottomRestriction);

        // Nothing is drawn when the whole image lies below the limit.
        if (heightCorrection < destinationHeight) {
            float tempImageX = imageX - (bitmapImageWidth / 2);
            float tempImageY = imageY;

            matrix.reset();
            matrix.postTranslate(tempImageX, tempImageY);
            matrix.postScale(1, 1, imageX + bitmapImageWidth / 2, tempImageY + bitmapImageHeight / 2);

            paintObject.setAlpha(255);

            // save and restore bracket the clip so it does not carry over to later drawing on the
            // shared canvas.
            g.save();
            matrix.postScale(scaleWidth, scaleHeight, imageX, imageY);
            // The clip's bottom edge is raised by heightCorrection, which cuts off the part of the
            // image below the limit.
            g.clipRect(imageX - destinationWidth / 2, imageY, imageX + destinationWidth, newImageBottom - heightCorrection);
            g.drawBitmap(imgHurdle, matrix, paintObject);
            g.restore();
        }
    }


    @Override
    public void update() {
        // The barrier reappears only after the hero has completed more laps than were recorded at
        // the hit.
        if (heroCarLaps < CarHero.getInstance().getLapsComblites()) {
            isVisible = true;
            isBlast = false;
        }

    }


    public void setHeroCarLaps(int lapsComblites) {
        // Only a hit while visible triggers the police car, sound and blast; repeated calls just
        // overwrite the stored lap.
        if (isVisible) {
            HorizonDriveEngine.getInstance().roadEngine.addPoliceCar();
            SoundManager.getInstance().playSound(5);
            isBlast = true;
            isVisible = false;
        }
        this.heroCarLaps = lapsComblites;
    }

    @Override
    public int getPalletType() {
            return 0;
    }

}
