/*
 * Replays a recorded list of car positions as a translucent opponent car, and draws a marker above
 * it with the opponent's picture or a bot profile image. getInstance keeps one shared instance.
 * While the game state is 3, update feeds samples from the static listPosCar into
 * addNextValueOfCar. addNextValueOfCar moves the previous sample into the tmp fields and the new
 * one into the next fields, and update blends between them as CarHero.TIME advances. reload puts
 * all of this state back at startPos for a new run.
 */
package com.garlevel.f1racing.car;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

import com.garlevel.animlib.ENAnimationGroup;
import com.garlevel.f1racing.Constant;
import com.garlevel.horizondrive.HorizonDriveCanvas;
import com.garlevel.horizondrive.HorizonDriveEngine;
import com.garlevel.horizondrive.road.RoadEngine;
import com.garlevel.horizondrive.utilrace.Segments;
import com.garlevel.menu.MenuObjective;
import com.garlevel.util.Util;

import java.util.ArrayList;

public class CarGhost extends Car {

    /**
     * Samples are read in order through counter and are never removed here, so the same list can
     * be replayed after reload.
     */
    public static ArrayList<CarPos> listPosCar = new ArrayList<CarPos>();
    private static CarGhost carGhost;
    /**
     * Index of the next sample to take from listPosCar. load and reload set it back to 0.
     */
    int counter = 0;
    /**
     * CarHero.TIME when the current tmp-to-next pair began. -1 means no interpolation happens,
     * which is the case while the ghost is still behind startPos.
     */
    public long timeLast = -1;

    /**
     * Values of the sample being interpolated from.
     */
    public int tmpLapsComplites;
    public float tmpOffset;
    public double tmpZTotalCompleted;
    public float tmpZ;
    public float tmpSpeed;
    /**
     * Three times the player's z at load or reload time. Ghost positions behind it are clamped to
     * it.
     */
    public float startPos = 0;

    /**
     * Values of the sample being interpolated towards.
     */
    public int nextlapsComplites;
    public float nextOffset;
    public double nextZTotalCompleted;
    public float nextZ;
    public float nextSpeed;
    Bitmap imgGhost;

    /**
     * Reset and rebuilt on every paint: matrix places the marker image and matrix1 places the
     * opponent picture.
     */
    Matrix matrix = new Matrix();
    Matrix matrix1 = new Matrix();
    /**
     * Previous sample. addNextValueOfCar starts from it and then replaces it with the new one.
     */
    CarPos carPos = new CarPos(0, 0, 0, 0, 0.0f);

    /**
     * Private, so instances come only from getInstance. load runs before carType is set.
     */
    private CarGhost(float offset, float z, float speed) {
        super(offset, z, speed);
        load();
        carType = CAR_GHOST;
    }

    @Override
    public void load() {

        Constant.IMG_PROFILE_BOT.loadImage();

        Constant.IMG_CAR_GHOST_USER.loadImage();

        if (MenuObjective.getInstance().getOpponentPlayers() != null && MenuObjective.getInstance().getOpponentPlayers().getImg() != null) {
            // The picture is resized to a square 90% of the marker's width, because both
            // dimensions use the width.
            imgGhost = Util.getResizedBitmap(MenuObjective.getInstance().getOpponentPlayers().getImg(), Constant.IMG_CAR_GHOST_USER.getWidth() * 0.9f, Constant.IMG_CAR_GHOST_USER.getWidth() * 0.9f);
        } else {
            imgGhost = Util.getResizedBitmap(Constant.IMG_PROFILE_BOT.getImage(), Constant.IMG_CAR_GHOST_USER.getWidth() * 0.9f, Constant.IMG_CAR_GHOST_USER.getWidth() * 0.9f);
        }

        super.load();
        startPos = HorizonDriveEngine.getInstance().roadEngine.getPlayerZ() * 3;
        counter = 0;

        // The ghost animates from a clone of animation 0, reset to its start, taken from the blue
        // or red group that getENAnimGroupCar picks. Width and height come from its first frame.
        enAnimAllFramCar = getENAnimGroupCar().getAnimation(0).clone();
        enAnimAllFramCar.reset();
        width = enAnimAllFramCar.getWidth(0, 0);
        height = enAnimAllFramCar.getHeight(0, 0);
    }

    /**
     * Called by paint when no animation exists. Unlike load, it loads no images and skips
     * super.load, but it also clears timeLast and carPos.
     */
    public void reload() {
        if (MenuObjective.getInstance().getOpponentPlayers() != null && MenuObjective.getInstance().getOpponentPlayers().getImg() != null) {
            imgGhost = Util.getResizedBitmap(MenuObjective.getInstance().getOpponentPlayers().getImg(), Constant.IMG_CAR_GHOST_USER.getWidth() * 0.9f, Constant.IMG_CAR_GHOST_USER.getWidth() * 0.9f);
        } else {
            imgGhost = Util.getResizedBitmap(Constant.IMG_PROFILE_BOT.getImage(), Constant.IMG_CAR_GHOST_USER.getWidth() * 0.9f, Constant.IMG_CAR_GHOST_USER.getWidth() * 0.9f);
        }

        startPos = HorizonDriveEngine.getInstance().roadEngine.getPlayerZ() * 3;

        timeLast = -1;
        counter = 0;
        // A zeroed sample rather than null, so the next addNextValueOfCar call starts from this
        // placeholder.
        carPos = new CarPos(0, 0, 0, 0, 0.0f);
        enAnimAllFramCar = getENAnimGroupCar().getAnimation(0).clone();
        enAnimAllFramCar.reset();
        width = enAnimAllFramCar.getWidth(0, 0);
        height = enAnimAllFramCar.getHeight(0, 0);

        this.lapsComplites = 0;
        this.tmpLapsComplites = 0;
        this.offset = 0;
        this.tmpOffset = 0;
        this.zTotalCompleted = startPos;
        this.tmpZTotalCompleted = startPos;
        this.speed = 0;
        this.tmpSpeed = 0;
        this.z = startPos;
        this.tmpZ = startPos;

        this.nextlapsComplites = 0;
        this.nextOffset = 0;
        this.nextZTotalCompleted = startPos;
        this.nextZ = startPos;
        this.nextSpeed = 0;


    }

    /**
     * Created on first call with the player's z and road speed at that moment. Later calls return
     * the same object.
     */
    public static CarGhost getInstance() {
        if (carGhost == null) {
            carGhost = new CarGhost(0f, HorizonDriveEngine.getInstance().roadEngine.getPlayerZ(), HorizonDriveEngine.getInstance().roadEngine.speed);
        }
        return carGhost;
    }

    @Override
    public void paint(Canvas g, Paint p, final float width, final float height, final float roadWidth, final float scale, final float destX, final float destY,
            final float offsetX, final float offsetY, final float clipY, final float corverdy, float rd) {
        if (enAnimAllFramCar == null) {
            reload();
        }
        if (!isVisible) {
            return;
        }
        paintObject = p;
        // 102 of 255 is 40% opacity for the car body.
        paintObject.setAlpha(102);
        widthScale = getWidth() * scale * width / 2 * (RoadEngine.SCALE * roadWidth);
        heightScale = getHeight() * scale * height / 2 * (RoadEngine.SCALE * roadWidth);
        this.x = destX + widthScale * offsetX;
        this.y = destY + heightScale * offsetY;
        final float clipHeightFromTop = Util.getPersentOnSize(getWidth(), widthScale);
        // Height of the sprite that falls below clipY. When it reaches the whole scaled height,
        // the car and marker are skipped, but xBackBang and yBackBang are still set at the end.
        float clipHeightFromBottom = Math.max(0, (this.y + heightScale) - clipY);
        if ((clipHeightFromBottom) < heightScale) {
            update(corverdy, this.x, this.y, widthScale, heightScale, rd);
            enAnimAllFramCar.renderScane(g, (int) (this.x), (int) (y), frameIdPaint, getENAnimGroupCar(), p, true, clipHeightFromTop, clipHeightFromBottom, true);
            xBackBang = x;
            yBackBang = this.y + heightScale;
            // Marker height follows the same road projection as the car. scaleFactorX and
            // scaleFactorY both come out as resizePersent / 100, so the marker keeps its aspect
            // ratio.
            float ratio = Constant.IMG_CAR_GHOST_USER.getHeight() * scale * height * 2 * (RoadEngine.SCALE * roadWidth);
            float resizePersent = Util.getPersentOnSize(Constant.IMG_CAR_GHOST_USER.getHeight(), ratio);
            float widthCar = Constant.IMG_CAR_GHOST_USER.getWidth() * resizePersent / 100f;
            float heightCar = Constant.IMG_CAR_GHOST_USER.getHeight() * resizePersent / 100f;

            float scaleFactorX = widthCar / Constant.IMG_CAR_GHOST_USER.getWidth();
            float scaleFactorY = heightCar / Constant.IMG_CAR_GHOST_USER.getHeight();

            // marker image sits centred above the car
            float xx = x + (widthScale / 2);
            float yy = y - heightCar;

            float pivotX = xx + (Constant.IMG_CAR_GHOST_USER.getWidth() / 2);
            float pivotY = yy + Constant.IMG_CAR_GHOST_USER.getHeight() / 2;

            matrix.reset();
            // The marker is centred on xx and starts at yy. The later postScale shrinks it about
            // (xx, yy), so the top centre stays fixed.
            matrix.postTranslate(xx - (Constant.IMG_CAR_GHOST_USER.getWidth() / 2), yy);
            matrix.postScale(1.0f, 1.0f, pivotX, pivotY);

            matrix1.reset();
            // The picture is centred inside the marker both horizontally and vertically.
            matrix1.postTranslate(xx - (imgGhost.getWidth() / 2), yy + ((Constant.IMG_CAR_GHOST_USER.getHeight() - imgGhost.getHeight()) / 2));
            matrix1.postScale(1.0f, 1.0f, pivotX, pivotY);

            // The marker is drawn fully opaque. save and restore keep the clipRect from reaching
            // later drawing.
            p.setAlpha(255);
            g.save();

            matrix.postScale(scaleFactorX, scaleFactorY, xx, yy);
            matrix1.postScale(scaleFactorX, scaleFactorY, xx, yy);
            // The bottom edge is cut by clipHeightFromBottom, so the marker hides together with
            // the car.
            g.clipRect(xx - (widthCar / 2), yy, xx + widthCar, yy + heightCar - clipHeightFromBottom);

            // Drawn before the marker so the marker frame overlays the picture.
            g.drawBitmap(imgGhost, matrix1, p);
            g.drawBitmap(Constant.IMG_CAR_GHOST_USER.getImage(), matrix, p);

            g.restore();

        }

        // The Paint is shared, so its alpha is put back for other drawing.
        paintObject.setAlpha(255);
        xBackBang = x;
        yBackBang = this.y + heightScale;
    }

    @Override
    public void update(final float dt, float playerPossion, int playerLapsComplies) {
        // The parameters are unused. Only game state 3 advances or interpolates the ghost.
        if (HorizonDriveCanvas.getInstance().getGameState() == 3) {
            if (!Constant.IS_BLUETOOTH_CONNECTING_ON) {
                if (counter < listPosCar.size()) {
                    // The first sample is taken at once. After that, a new one is taken only once
                    // more than TIME_DIFF has passed since timeLast.
                    if (((CarHero.TIME - timeLast) > CarHero.TIME_DIFF && counter > 0)
                            || counter == 0) {
                        if (counter < listPosCar.size()) {
                            addNextValueOfCar(listPosCar.get(counter));
                            counter++;
                        }
                    }
                }
            }

            if (timeLast != -1) {

                // interpolate between the last and the next recorded position
                float timeRanges = (float) (CarHero.TIME_DIFF / ((CarHero.TIME) - (timeLast)));
                // timeRanges is TIME_DIFF over elapsed time, so each value is tmp + (next - tmp) ×
                // elapsed / TIME_DIFF. With TIME_DIFF 100, 50 elapsed, tmpZ 1000 and nextZ 1200,
                // timeRanges is 2 and z is 1100. Laps are truncated to int.
                this.lapsComplites = (this.tmpLapsComplites) + (int) ((this.nextlapsComplites - this.tmpLapsComplites) / timeRanges);
                this.offset = ((this.nextOffset - this.tmpOffset) / timeRanges) + (this.tmpOffset);
                this.z = ((this.nextZ - this.tmpZ) / timeRanges) + (this.tmpZ);
                this.zTotalCompleted = ((this.nextZTotalCompleted - this.tmpZTotalCompleted) / timeRanges) + (this.tmpZTotalCompleted);
                this.speed = ((this.nextSpeed - this.tmpSpeed) / timeRanges) + (this.tmpSpeed);
            }

        }

    }

    public CarPos getCarPos() {
        return carPos;
    }

    /**
     * Makes the stored carPos the start of the new pair and carPosNext its end.
     */
    public void addNextValueOfCar(CarPos carPosNext) {
        if (this.carPos == null) {
            this.carPos = carPosNext;
        } else if (Constant.IS_BLUETOOTH_CONNECTING_ON) {
            removeoldSegment();
        }

        this.lapsComplites = this.tmpLapsComplites = this.carPos.getLabs();
        this.tmpOffset = this.offset = this.carPos.offset;
        this.z = this.tmpZ = this.carPos.getzPosPort();
        this.speed = this.tmpSpeed = this.carPos.getSpeedPort();
        // Before interpolation starts, a start sample behind startPos shows the ghost at startPos.
        if (timeLast == -1) {
            if (this.carPos.getzPosPort() < startPos) {
                this.z = startPos;
                timeLast = -1;

            } else {
                this.z = this.carPos.getzPosPort();
            }
        } else {
            this.z = this.carPos.getzPosPort();
        }

        // Whole laps add track length. For example, z 300 on lap 2 of a 10000-long track gives
        // 20300.
        this.zTotalCompleted = this.tmpZTotalCompleted = carPos.getzPosPort() + (this.lapsComplites > 0
                ? this.lapsComplites * HorizonDriveEngine.getInstance().roadEngine.getTrackLength() : 0);


        // The interpolation clock starts once the start sample has reached startPos, or keeps
        // running if it already had.
        if (timeLast != -1 || this.tmpZ >= startPos) {
            timeLast = CarHero.TIME;
        }

        this.nextlapsComplites = carPosNext.getLabs();
        this.nextOffset = carPosNext.offset;
        this.nextZ = carPosNext.getzPosPort();
        this.nextSpeed = carPosNext.getSpeedPort();

        // A target behind startPos is clamped and stops interpolation until a later sample passes
        // startPos.
        if (carPosNext.getzPosPort() < startPos) {
            this.nextZ = startPos;
            timeLast = -1;

        } else {
            this.nextZ = carPosNext.getzPosPort();
        }
        // Uses the clamped nextZ, unlike the tmp total, which uses the raw sample z.
        this.nextZTotalCompleted = this.nextZ + (this.nextlapsComplites > 0
                ? this.nextlapsComplites * HorizonDriveEngine.getInstance().roadEngine.getTrackLength() : 0);
        // Keeps the target ahead even across a lap wrap. For example, tmpZ 9990 and nextZ 20
        // become nextZ 10000. This runs after nextZTotalCompleted is computed, so the total keeps
        // the raw target.
        if (this.nextZ < this.tmpZ) {
            this.nextZ = this.tmpZ + 10;
        }
        // Becomes the start sample for the next call.
        this.carPos = carPosNext;
    }

    public void removeoldSegment() {
        // Searches the segment at the current z, so it must run before z is overwritten.
        Segments smainSegment = HorizonDriveEngine.getInstance().roadEngine.findSegment((this.z));
        if (smainSegment != null) {
            int carIndex = smainSegment.cars.indexOf(this);
            if (carIndex >= 0) {
                smainSegment.cars.remove(carIndex);
            }
        }
    }

    @Override
    public float getWidth() {
        // Uses the frame currently being painted. Before any animation exists, a size of 10 is
        // returned.
        if (enAnimAllFramCar != null) {
            return enAnimAllFramCar.getWidth(0, frameIdPaint);
        }
        return 10;
    }

    @Override
    public float getHeight() {
        if (enAnimAllFramCar != null) {
            return enAnimAllFramCar.getHeight(0, frameIdPaint);
        }
        return 10;
    }

    @Override
    public ENAnimationGroup getENAnimGroupCar() {
        // Blue unless the hero type is 2.
        if (CarHero.getCarHeroType() != 2) {
            return CarBlue.getENAnimGroupCarBlue();
        } else {
            return CarRed.getENAnimGroupCarRed();
        }

    }

    public int getCarGhostSegmentIndex() {
        float zPos = this.z;

        // Negative z is raised one segment length at a time until it is non-negative.
        while (zPos < 0) {
            zPos += HorizonDriveEngine.getInstance().roadEngine.getSegmentLength();
        }
        // The modulo wraps the index onto the segment list. With segment length 200 and 500
        // segments, z 100250 gives 501 % 500 = 1, and z -50 becomes 150, which gives 0.
        return ((int) (Math.floor(zPos / HorizonDriveEngine.getInstance().roadEngine.getSegmentLength()))) % HorizonDriveEngine.getInstance().roadEngine.getSegments().size();
    }

    public double getZ() {
        // The float z widened to double.
        return z;
    }

}
