/*
 * Builds and draws the in-race touch controls: left and right steering arrows, a NOS button and an
 * accelerator, all held by one lazily created instance. load() reads the images, sets PADDING, and
 * positions each button from the screen size, so it must run before paint or any pointer method
 * touches the arrows or the NOS button. Press and release events go to each Button, which tracks
 * its pressed flag and the pointer id that pressed it. The arrow buttons also register with
 * MouseActionOnMultiTouch; the accelerator only stores its pointer id. The paint methods pick
 * button images and scaling from those flags, and the NOS fill level comes from CarHero's NOS
 * counter.
 */
package com.garlevel.menu;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.f1racing.Constant;
import com.garlevel.f1racing.car.CarHero;
import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.horizondrive.HorizonDriveCanvas;
import com.garlevel.horizondrive.HorizonDriveEngine;
import com.garlevel.mousemultitouch.MouseActionOnMultiTouch;
import com.garlevel.util.Util;

public class MenuGamePlayHud {

    public Button buttonAccelerator;

    /**
     * Gap in pixels between the buttons and the screen edges. It stays 0 until load() assigns it,
     * so anything placed earlier sits flush against the edges.
     */
    public static int PADDING = 0;
    public Button buttonArrowLeft;
    public Button buttonArrowRight;

    public Button buttonNos;

    /**
     * Step added to a button's scale on each paintWithZoom call, and subtracted once by
     * paintPressedZoom for the pressed look; ZOOM_ICON_LIMIT_BUTTON is the scale at which the zoom
     * animation restarts.
     */
    private static float ZOOM_ICON_BUTTON = 0.05f;
    private static float ZOOM_ICON_LIMIT_BUTTON = 1.5f;
    /**
     * Amount of alpha removed on each zoom step, derived from the limit and step through the Util
     * percentage helpers, so the copy fades while it grows.
     */
    private static final int ALPHA_INCRESE_BUTTON = Util.getPersentSizeOnPersent((int) Util.getPersentOnSize(ZOOM_ICON_LIMIT_BUTTON - 1,
            ZOOM_ICON_BUTTON), 255);

    private static float ZOOM_ICON = 0.05f;
    private static float ZOOM_ICON_LIMIT = 1.5f;
    private static final int ALPHA_INCRESE = Util.getPersentSizeOnPersent((int) Util.getPersentOnSize(ZOOM_ICON_LIMIT - 1,
            ZOOM_ICON), 255);

    /**
     * Paint used by paint() for the arrows and the accelerator. load() gives it a near-black
     * colour and then alpha 200, which overrides the colour's own alpha.
     */
    private Paint paintObjAlfa = new Paint();



    private MenuGamePlayHud() {
    }

    private static MenuGamePlayHud menuGamePlayHud;

    /**
     * Creates the instance on first call, with no synchronisation, and returns the same object
     * afterwards.
     */
    public static MenuGamePlayHud getInstance() {
        if (menuGamePlayHud == null) {
            menuGamePlayHud = new MenuGamePlayHud();
        }
        return menuGamePlayHud;
    }

    public void load() {
        PADDING = Constant.portSingleValueOnHeight(40);
        Constant.IMG_ARROW_RIGHT.loadImage();
        Constant.IMG_ACCELERATOR.loadImage();
        Constant.IMG_ACCELERATOR_PUSH.loadImage();
        // setAlpha after setColor replaces the alpha byte of the colour, so paintObjAlfa ends at
        // alpha 200 and paintObj is red at alpha 100.
        paintObjAlfa.setColor(0x11000000);
        paintObjAlfa.setAlpha(200);
        paintObj.setColor(0x88FF0000);
        paintObj.setAlpha(100);
        int w, h;
        w = Constant.IMG_ARROW_RIGHT.getWidth();
        h = Constant.IMG_ARROW_RIGHT.getHeight();
        // Bottom-left layout. With HEIGHT 720, PADDING 40 and a 100x100 arrow, the left arrow
        // lands at (40,580) and the right arrow at 40+40+100 = 180, on the same row. The left
        // arrow uses a flipped copy of the right-arrow image.
        buttonArrowLeft = new Button(PADDING, Constant.HEIGHT - (PADDING + h), Util.getFlip(Constant.IMG_ARROW_RIGHT.getImage(), (byte) 1));
        
        buttonArrowRight = new Button(buttonArrowLeft.x + PADDING+w, Constant.HEIGHT - (PADDING + h), Constant.IMG_ARROW_RIGHT.getImage());
        // The NOS button goes one row higher and halfway across the first gap. With the same
        // numbers it lands at x = 40 + (140>>1) = 110 and y = 720 - 2*140 = 440.
        buttonNos = new Button((buttonArrowLeft.x + ((w + PADDING) >> 1)), Constant.HEIGHT - ((PADDING + h) * 2), Constant.IMG_NOS.getImage());
        // In gyro mode the arrows are not drawn, so this moves the NOS button onto the left
        // arrow's place; otherwise it keeps the position set above.
        buttonNos.setGiroXY(buttonArrowLeft.getX(), buttonArrowLeft.getY());
        getButtonAccelerator();
    }

    /**
     * Creates the accelerator only once, at the bottom-right corner, using PADDING as it is at
     * that first call. Every call sets the accelerator flag again so paint() swaps in the pushed
     * image.
     */
    public Button getButtonAccelerator() {
        if (buttonAccelerator == null) {
            buttonAccelerator = new Button(Constant.WIDTH - (Constant.IMG_ACCELERATOR.getWidth() + PADDING), Constant.HEIGHT - (Constant.IMG_ACCELERATOR.getHeight() + PADDING), Constant.IMG_ACCELERATOR.getImage());
        }
        buttonAccelerator.setAccelerator(true);
        return buttonAccelerator;
    }

    /**
     * Clears the shared multi-touch registry and this HUD's pointer id. Each button's own pressed
     * state is cleared only by Button.reset.
     */
    public void reset() {
        MouseActionOnMultiTouch.reset();
        ptrId = -1;
    }

    /**
     * Draws the arrows only when gyro steering is off. The NOS fill uses the car's counter against
     * a full value of 8000, so the button shows filled only once the counter reaches 8000.
     */
    public void paint(Canvas g, Paint paint) {
        if(!Constant.IS_GIRO){
        buttonArrowLeft.paintPressedZoom(g, paintObjAlfa);
        buttonArrowRight.paintPressedZoom(g, paintObjAlfa);
        }
        buttonNos.paintFillingButtonNos(g, paint, (int) CarHero.getInstance().getCounterNos(), 8000);
        if (buttonAccelerator != null) {
            buttonAccelerator.paint(g, paintObjAlfa);
        }

    }

    /**
     * Same drawing as paint(), except that every button uses the caller's paint instead of
     * paintObjAlfa.
     */
    public void paintWithTintBlue(Canvas g, Paint paint) {
        if(!Constant.IS_GIRO){
        buttonArrowLeft.paintPressedZoom(g, paint);
        buttonArrowRight.paintPressedZoom(g, paint);
        }
        buttonNos.paintFillingButtonNos(g, paint, (int) CarHero.getInstance().getCounterNos(), 8000);
        if (buttonAccelerator != null) {
            buttonAccelerator.paint(g, paint);
        }

    }

    public void update() {

    }

    /**
     * Pointer id owned by the HUD itself; -1 means none. It is separate from each Button's own id.
     */
    private int ptrId = -1;

    public int getPtrId() {
        return ptrId;
    }

    /**
     * Offers the release to all three driving buttons first, so each can clear its own press. It
     * then reports true only when the id also matches the HUD's stored pointer, and clears it in
     * that case.
     */
    public boolean pointerReleased(int x, int y, int id) {
        pointerReleasedButtonAccelerator(x, y, id);
        pointerReleasedButtonArrowLeft(x, y, id);
        pointerReleasedButtonArrowRight(x, y, id);
        if (ptrId == id) {
            ptrId = -1;
            return true;
        }
        return false;
    }

    public boolean pointerPressedButtonAccelerator(int x, int y, int id) {
        if (buttonAccelerator == null) {
            return false;
        }
        return buttonAccelerator.pointerPressedAccelator(x, y, id);
    }

    public boolean pointerReleasedButtonAccelerator(int x, int y, int id) {
        if (buttonAccelerator == null) {
            return false;
        }
        return buttonAccelerator.pointerReleasedAccelator(x, y, id);
    }

    /**
     * Releases the accelerator programmatically by passing its own stored pointer id, so the id
     * check in pointerReleasedAccelator passes. It then turns off fast movement on the road
     * engine. The release is skipped if the button is hidden or disabled, but fast movement is
     * still turned off.
     */
    public void pointerReleasedButtonAcceleratorWin() {
        if (buttonAccelerator == null) {
            return;
        }
        buttonAccelerator.pointerReleasedAccelator(buttonAccelerator.x, buttonAccelerator.y, buttonAccelerator.ptrId);
        HorizonDriveEngine.getInstance().roadEngine.isFastMoving = false;

    }

    public boolean pointerPressedButtonArrowLeft(int x, int y, int id) {
        if (buttonArrowLeft == null) {
            return false;
        }
        return buttonArrowLeft.pointerPressedMovingLeft(x, y, id);
    }

    public boolean pointerReleasedButtonArrowLeft(int x, int y, int id) {
        if (buttonArrowLeft == null) {
            return false;
        }
        return buttonArrowLeft.pointerReleasedMovingLeft(x, y, id);
    }

    public boolean pointerPressedButtonArrowRight(int x, int y, int id) {
        if (buttonArrowRight == null) {
            return false;
        }
        return buttonArrowRight.pointerPressedMovingRight(x, y, id);
    }

    public boolean pointerReleasedButtonArrowRight(int x, int y, int id) {
        if (buttonArrowRight == null) {
            return false;
        }
        return buttonArrowRight.pointerReleasedMovingRight(x, y, id);
    }

    /**
     * NOS presses are refused while the game state is 5. The check only hit-tests and changes no
     * button state, so no release call is needed.
     */
    public boolean pointerPressedButtonNos(int x, int y, int id) {
        if(buttonNos==null || HorizonDriveCanvas.getInstance().getGameState()==5)
             return false;
        return buttonNos.pointerPressedOnly(x, y, id);        
    }

    /**
     * Fills the whole bar green, then covers the lost part in black from the health boundary to
     * the right end. A healthBasic of zero makes the integer division throw.
     */
    public void drawHelthBar(Canvas canvas, int startX, int startY, int widhtOfHelthBar, int heightOfHelthBar, int health,
            int healthBasic, Paint paintObj) {
        paintObj.setColor(0xff00ff00);
        GraphicsUtil.fillRect(startX, startY, widhtOfHelthBar, heightOfHelthBar, canvas, paintObj);
        // Width of the remaining health. With width 200, health 30 and healthBasic 100 this is 60,
        // so black covers x+60 over 140 px. Health above healthBasic gives a negative black width.
        int realHealth = health * widhtOfHelthBar / healthBasic;
        paintObj.setColor(0xff000000);
        GraphicsUtil.fillRect(startX + realHealth, startY, (widhtOfHelthBar - realHealth), (heightOfHelthBar), canvas, paintObj);
    }

    /**
     * One on-screen control. isDiactiveButton is true while the button is not held; ptrId is the
     * pointer that holds it, or -1.
     */
    public class Button {

        private boolean isVisible = true;
        private boolean isEnable = true;
        private float xScaleValue = 1F;
        private float yScaleValue = 1F;
        private int counterAlpha = 255;
        private int counterBlink;
        private boolean isAccelerator;


        public int x;
        public int y;
        /**
         * Layout position kept for the normal mode, restored by setXYOrignal.
         */
        public int xOriganl;
        public int yOriganl;

        /**
         * Alternate position used in gyro mode, applied by setXYGiro.
         */
        public int xGiro;
        public int yGiro;
        private boolean isDiactiveButton;
        private int ptrId;
        private Bitmap img;

        /**
         * A new button starts released, with no owning pointer, visible and enabled.
         */
        public Button(int x, int y, Bitmap img) {
            this.x = x;
            this.xOriganl = x;
            this.y = y;
            this.yOriganl = y;
            this.isDiactiveButton = true;
            this.ptrId = -1;
            this.img = img;
        }

        /**
         * Stores the gyro position and at once applies whichever position matches the current
         * Constant.IS_GIRO.
         */
        private void setGiroXY(int x, int y) {
            this.xGiro = x;
            this.yGiro = y;
            if (Constant.IS_GIRO) {
                setXYGiro();
            } else {
                setXYOrignal();
            }
        }

        public void setXYGiro() {
            this.x = this.xGiro;
            this.y = this.yGiro;
        }

        public void setXYOrignal() {
            this.x = this.xOriganl;
            this.y = this.yOriganl;
        }

        public void reset() {
            xScaleValue = 1F;
            yScaleValue = 1F;
            isDiactiveButton = true;
            ptrId = -1;
        }

        /**
         * Accelerators show IMG_ACCELERATOR_PUSH while held and their own image otherwise; other
         * buttons always draw their image.
         */
        public void paint(Canvas g, Paint paint) {
            if (!isVisible) {
                return;
            }
            if (isAccelerator) {
                if (isDiactiveButton()) {
                    g.drawBitmap(img, x, y, paint);
                } else {
                    g.drawBitmap(Constant.IMG_ACCELERATOR_PUSH.getImage(), x, y, paint);
                }
            } else {
                g.drawBitmap(img, x, y, paint);
            }
        }

        /**
         * Draws the button at full alpha. While it is held, each call also draws a larger, fainter
         * copy. The scale rises by ZOOM_ICON_BUTTON per frame and alpha drops by
         * ALPHA_INCRESE_BUTTON, floored at 0. Once the scale passes ZOOM_ICON_LIMIT_BUTTON, scale
         * and alpha reset, so the pulse repeats for as long as the button is held.
         */
        public void paintWithZoom(Canvas g, Paint paint) {

            paint.setAlpha(255);
            paint(g, paint);
            if (!isDiactiveButton) {
                xScaleValue += ZOOM_ICON_BUTTON;
                yScaleValue += ZOOM_ICON_BUTTON;
                counterAlpha -= ALPHA_INCRESE_BUTTON;
                if (counterAlpha < 0) {
                    counterAlpha = 0;
                }
                paint.setAlpha(counterAlpha);
                g.save();
                // The scale pivots on the centre of the IMG_BUTTON_BG size, not of this button's
                // own image, so it lines up only when the two sizes match.
                g.scale(xScaleValue, yScaleValue, x + Constant.IMG_BUTTON_BG.getWidth() * 0.5f,
                        y + Constant.IMG_BUTTON_BG.getHeight() * 0.5f);
                paint(g, paint);
                g.restore();
                //write ending of zoom
                if (xScaleValue > ZOOM_ICON_LIMIT_BUTTON) {
                    xScaleValue = 1F;
                    yScaleValue = 1F;
                    counterAlpha = 255;
                }

            }
        }

        /**
         * A held button is drawn shrunk to 0.95 about the background-image centre at alpha 200; a
         * released one at normal size and alpha 255. The alpha stays set on the caller's paint
         * afterwards.
         */
        public void paintPressedZoom(Canvas g, Paint paint) {

            if (!isDiactiveButton) {
                xScaleValue = 1F;
                xScaleValue -= ZOOM_ICON_BUTTON;
                yScaleValue = 1F;
                yScaleValue -= ZOOM_ICON_BUTTON;
                paint.setAlpha(200);
                g.save();
                g.scale(xScaleValue, yScaleValue, x + Constant.IMG_BUTTON_BG.getWidth() * 0.5f,
                        y + Constant.IMG_BUTTON_BG.getHeight() * 0.5f);
                paint(g, paint);
                g.restore();
            } else {
                paint.setAlpha(255);
                paint(g, paint);
            }
        }

        /**
         * Draws the background, centres the icon in it using halved sizes, then covers the whole
         * background oval with a translucent dark arc.
         */
        public void paintCrossIcon(Canvas g, Paint paint) {

            g.drawBitmap(Constant.IMG_BUTTON_BG.getImage(), x, y, paint);
            g.drawBitmap(img, x + (((Constant.IMG_BUTTON_BG.getWidth() >> 1) - (img.getWidth() >> 1))), y + ((Constant.IMG_BUTTON_BG.getHeight() >> 1) - (img.getHeight() >> 1)), paint);
            paint.setColor(0xAA000000);
            GraphicsUtil.fillArc(g, x, y, Constant.IMG_BUTTON_BG.getWidth(), Constant.IMG_BUTTON_BG.getHeight(), 0, 360, paint);
        }

        public int getSize() {
            return Constant.IMG_BUTTON_BG.getWidth();
        }

        public void setAccelerator(boolean isAccelerator) {
            this.isAccelerator = isAccelerator;
        }

        /**
         * Shows a radial cooldown. Below the total, the button is drawn with the outer red
         * paintObj, and an arc sweeps 360*counter/total degrees, e.g. 2000 of 8000 gives 90. At or
         * past the total it blinks the background.
         */
        private void paintFillingButton(Canvas g, Paint paint, int counterWaitTimeFilling, int waitTimeTotalFilling) {
            if (!isVisible) {
                return;
            }
            if (!isEnable) {
                paint(g, paint);
                return;
            }

            if (counterWaitTimeFilling < waitTimeTotalFilling) {
                int intDealTime = (360 * counterWaitTimeFilling) / waitTimeTotalFilling;
                paint(g, paintObj);
                GraphicsUtil.fillArc(g, x, y, img.getWidth(), img.getHeight(), 0, intDealTime, paintObj);

            } else {
                counterBlink++;
                // The blink counter advances once per call, so the background shows on four frames
                // out of every eight.
                if ((counterBlink % 8) < 4) {
                    g.drawBitmap(Constant.IMG_BUTTON_BG.getImage(), x, y, paint);
                }
                paint(g, paint);
            }
        }

        /**
         * Sets isEnable from progress before the visibility check, so a hidden button is still
         * disabled until its counter reaches the total.
         */
        private void paintFillingButtonNotBlink(Canvas g, Paint paint, int counterWaitTimeFilling, int waitTimeTotalFilling) {

            if (counterWaitTimeFilling < waitTimeTotalFilling) {
                isEnable = false;
            } else {
                isEnable = true;
            }

            if (!isVisible) {
                return;
            }

            if (counterWaitTimeFilling < waitTimeTotalFilling) {
                int intDealTime;
                paint.setAlpha(60);
                // Height of the brighter part, measured from the bottom. It is scaled on the
                // background image height, while the clip below uses this image's height.
                intDealTime = (Constant.IMG_BUTTON_BG.getHeight() * counterWaitTimeFilling) / waitTimeTotalFilling;
                g.drawBitmap(img, x, y, paint);

                g.save();
                g.clipRect(x, y + (img.getHeight() - intDealTime), x + img.getWidth(), y + img.getHeight());
                paint.setAlpha(120);
                g.drawBitmap(img, x, y, paint);
                g.restore();
                paint.setAlpha(255);

            } else {

                paint(g, paint);
            }
        }

        /**
         * Draws the NOS meter: the button image faint at alpha 60, then IMG_NOS_FILL clipped to a
         * lower band. Unlike the not-blink variant it leaves isEnable untouched, so presses still
         * hit-test while it fills.
         */
        private void paintFillingButtonNos(Canvas g, Paint paint, int counterWaitTimeFilling, int waitTimeTotalFilling) {

            if (!isVisible) {
                return;
            }


            if (counterWaitTimeFilling < waitTimeTotalFilling) {
                int intDealTime;
                paint.setAlpha(60);
                // With an image 100 px high and a counter of 2000 of 8000, this gives 25. The fill
                // then covers the bottom 75 px, and the visible fill shrinks as the counter rises.
                intDealTime = (img.getHeight() * counterWaitTimeFilling) / waitTimeTotalFilling;
                g.drawBitmap(img, x, y, paint);

                g.save();
                g.clipRect(x, y + intDealTime, x + img.getWidth(), y + img.getHeight());
                paint.setAlpha(255);
                g.drawBitmap(Constant.IMG_NOS_FILL.getImage(), x, y, paint);
                g.restore();
                paint.setAlpha(255);

            } else {

                paint(g, paint);
            }
        }

        /**
         * Both branches currently draw the background with the outer paintObj and centre the icon
         * with the caller's paint, whatever the enabled or pressed state.
         */
        public void paintWithAlpha(Canvas g, Paint paint) {
            if (!isVisible) {
                return;
            }
            if (isEnable) {
                if (isDiactiveButton()) {                    
                    g.drawBitmap(Constant.IMG_BUTTON_BG.getImage(), x, y, paintObj);
                } else {                   
                    g.drawBitmap(Constant.IMG_BUTTON_BG.getImage(), x, y, paintObj);
                }
                g.drawBitmap(img, x + (((Constant.IMG_BUTTON_BG.getWidth() >> 1) - (img.getWidth() >> 1))),
                        y + ((Constant.IMG_BUTTON_BG.getHeight() >> 1) - (img.getHeight() >> 1)), paint);

            } else {
                if (isDiactiveButton()) {                    
                    g.drawBitmap(Constant.IMG_BUTTON_BG.getImage(), x, y, paintObj);
                } else {                   
                    g.drawBitmap(Constant.IMG_BUTTON_BG.getImage(), x, y, paintObj);
                }
                g.drawBitmap(img, x + (((Constant.IMG_BUTTON_BG.getWidth() >> 1) - (img.getWidth() >> 1))),
                        y + ((Constant.IMG_BUTTON_BG.getHeight() >> 1) - (img.getHeight() >> 1)), paint);
            }
        }

        public void setBlowing(boolean val) {
        }

        /**
         * Hit-tests the image rectangle and asks setDiactiveButton to register the press with
         * multi-touch mode 2. It returns true on any hit, whether or not the registry accepted the
         * press.
         */
        public boolean pointerPressed(int x, int y, int id) {
            if (!isVisible || !isEnable) {
                return false;
            }
            if (Util.isInRect(this.x, this.y, getWidth(), getHeight(), x, y)) {
                setDiactiveButton(false, id, 2);
                return true;
            }
            return false;
        }

        /**
         * Pure hit test with no state change; the pointer id is ignored.
         */
        public boolean pointerPressedOnly(int x, int y, int id) {

            return (isVisible && isEnable && Util.isInRect(this.x, this.y, getWidth(), getHeight(), x, y));
        }

        /**
         * A release inside the bounds of a held button just clears the held flag. Any other
         * release goes through setDiactiveButton, which acts only for the pointer that pressed it.
         */
        public boolean pointerReleased(int x, int y, int id) {
            if (!isVisible || !isEnable) {
                return false;
            }
            if (!isDiactiveButton() && Util.isInRect(this.x, this.y, getWidth(), getHeight(), x, y)) {
                isDiactiveButton = true;
                return true;
            }
            return setDiactiveButton(true, id, 2);
        }

        /**
         * The accelerator skips MouseActionOnMultiTouch and records the pressing pointer id
         * itself.
         */
        public boolean pointerPressedAccelator(int x, int y, int id) {
            if (!isVisible || !isEnable) {
                return false;
            }
            if (Util.isInRect(this.x, this.y, getWidth(), getHeight(), x, y)) {
                isDiactiveButton = false;
                this.ptrId = id;
                return true;
            }
            return false;
        }

        /**
         * Releases on a pointer-id match alone, so a finger that slides off the pedal still lets
         * go. The id is kept afterwards, so later releases with that id also return true.
         */
        public boolean pointerReleasedAccelator(int x, int y, int id) {
            if (!isVisible || !isEnable) {
                return false;
            }
            if (this.ptrId == id) {

                isDiactiveButton = true;
                return true;
            }
            return false;
        }

        public boolean pointerPressedMovingLeft(int x, int y, int id) {
            if (!isVisible || !isEnable) {
                return false;
            }
            // Enlarged hit area for the left arrow: it starts half a width to the left and reaches
            // half a height below. A 100x80 arrow at x=40 accepts x from -10 to 140 and y up to
            // y+120.
            if (Util.isInRect(this.x - (getWidth() >> 1), this.y, getWidth() + (getWidth() >> 1),
                    getHeight() + (getHeight() >> 1), x, y)) {
                setDiactiveButton(false, id, 1);
                return true;
            }
            return false;
        }

        /**
         * The right arrow's enlarged area grows rightward and downward only, so it does not reach
         * back toward the left arrow.
         */
        public boolean pointerPressedMovingRight(int x, int y, int id) {

            if (!isVisible || !isEnable) {
                return false;
            }
            if (Util.isInRect(this.x, this.y, getWidth() + (getWidth() >> 1), getHeight() + (getHeight() >> 1), x, y)) {

                setDiactiveButton(false, id, 1);

                return true;
            }
            return false;
        }

        public boolean pointerReleasedMovingLeft(int x, int y, int id) {
            if (!isVisible || !isEnable) {
                return false;
            }
            if (!isDiactiveButton() && Util.isInRect(this.x - (getWidth() >> 1), this.y,
                    getWidth() + (getWidth() >> 1), getHeight() + (getHeight() >> 1), x, y)) {
                isDiactiveButton = true;
                return true;
            }
            return setDiactiveButton(true, id, 1);
        }

        public boolean pointerReleasedMovingRight(int x, int y, int id) {
            if (!isVisible || !isEnable) {
                return false;
            }
            if (!isDiactiveButton() && Util.isInRect(this.x, this.y, getWidth() + (getWidth() >> 1), getHeight() + (getHeight() >> 1), x, y)) {
                isDiactiveButton = true;
                return true;
            }
            return setDiactiveButton(true, id, 1);
        }

        public boolean isVisible() {
            return isVisible;
        }

        public boolean isDiactiveButton() {
            return isDiactiveButton;
        }

        /**
         * Sets or clears the held state. A press is recorded only if MouseActionOnMultiTouch
         * accepts the button's own x and y for this pointer and mode; this path returns false even
         * when it succeeds, and press callers ignore the result. A release acts, and returns true,
         * only when id equals the stored ptrId.
         */
        public boolean setDiactiveButton(boolean isDiactiveButton, int id, int mouseActionOnMultiTouch) {
            if (isVisible && isEnable) {
                if (!isDiactiveButton) {
                    if (!MouseActionOnMultiTouch.multiPointerPressed(x, y, id, mouseActionOnMultiTouch)) {
                        return false;
                    }
                    this.isDiactiveButton = isDiactiveButton;
                    this.ptrId = id;
                } else if (id == this.ptrId) {
                    MouseActionOnMultiTouch.multiPointerReleased(x, y, id);
                    this.isDiactiveButton = isDiactiveButton;
                    this.ptrId = -1;
                    return true;
                }
            }
            return false;
        }

        public void setImg(Bitmap img) {
            this.img = img;
        }

        public void setImgPistol(Bitmap img) {

            this.img = img;


        }

        public Bitmap getImg() {
            return img;
        }

        public void setVisible(boolean isVisible) {
            this.isVisible = isVisible;
        }

        public boolean isEnable() {
            return isEnable;
        }

        public void setEnable(boolean isEnable) {
            this.isEnable = isEnable;
        }

        public void setX(int x) {
            this.x = x;
        }

        public void setY(int y) {
            this.y = y;
        }

        public int getX() {
            return x;
        }

        public int getY() {
            return y;
        }

        /**
         * Size comes from the current image, so setImg also changes the hit area.
         */
        public int getWidth() {
            return img.getWidth();
        }

        public int getHeight() {
            return img.getHeight();
        }
    }

    /**
     * Semi-transparent red paint, coloured in load(). Buttons use it for cooldown arcs and
     * backgrounds, so its colour is shared by every button.
     */
    Paint paintObj = new Paint();
    int[] pos = new int[4];

    public void unload() {
        
    }
}
