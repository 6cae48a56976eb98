/*
 * Builds the roadside objects a road renders: a static factory turns a numeric type code and a
 * signed lateral offset into a concrete subclass. load then takes the object's size from one of
 * two sources: a shared bitmap from Constant (image mode), or a type-specific .GT resource loaded
 * into a GTantra with the subclass's palette (frame mode). The expected order is factory, then
 * load, then paint on each frame. paint scales the object from road and ground factors, fades it
 * when small, and cuts off whatever falls below maxY. The sign of offset picks mirrored or plain
 * placement, and all hurdles share one static Paint reference.
 */
package com.garlevel.horizondrive.hurdle;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

import com.garlevel.f1racing.Constant;
import com.garlevel.gtantra.GTantra;
import com.garlevel.horizondrive.HorizonDriveMidlet;
import com.garlevel.horizondrive.road.RoadEngine;
import com.garlevel.util.ImageLoadInfo;
import com.garlevel.util.Util;

/**
 * Abstract base for every hurdle type. A subclass must supply getPalletType, and may override the
 * empty update, reset and unload hooks.
 */
public abstract class Hurdle {

    /**
     * Type codes are byte constants, and getHurdle, getImgHurdle and getGTHurdle all switch on
     * them. The values are not contiguous: trees use 1–10, 12–17 and 46–49, rocks use 18–23 and
     * 45, and no constant uses 11.
     */
    public static final byte HURDLE_TREE_1 = 1;

    public static final byte HURDLE_TREE_2 = 2;
    public static final byte HURDLE_TREE_3 = 3;
    public static final byte HURDLE_PTREE = 4;
    public static final byte HURDLE_TREE_5 = 5;
    public static final byte HURDLE_TREE_6 = 6;
    public static final byte HURDLE_TREE_7 = 7;
    public static final byte HURDLE_TREE_8 = 8;
    public static final byte HURDLE_TREE_9 = 9;
    public static final byte HURDLE_TREE_10 = 10;
    public static final byte HURDLE_TREE_12 = 12;
    public static final byte HURDLE_TREE_13 = 13;
    public static final byte HURDLE_TREE_14 = 14;
    public static final byte HURDLE_TREE_15 = 15;
    public static final byte HURDLE_TREE_16 = 16;
    public static final byte HURDLE_TREE_17 = 17;
    public static final byte HURDLE_TREE_18 = 46;
    public static final byte HURDLE_TREE_19 = 47;
    public static final byte HURDLE_TREE_20 = 48;
    public static final byte HURDLE_TREE_21 = 49;
    public static final byte HURDLE_ROCK_1 = 18;

    public static final byte HURDLE_ROCK_2 = 19;
    public static final byte HURDLE_ROCK_3 = 20;
    public static final byte HURDLE_ROCK_4 = 21;
    public static final byte HURDLE_ROCK_5 = 22;
    public static final byte HURDLE_ROCK_6 = 23;
    public static final byte HURDLE_ROCK_7 = 45;
    public static final byte HURDLE_BUSH_1 = 24;
    public static final byte HURDLE_BUSH_2 = 25;
    public static final byte HURDLE_BUSH_3 = 26;
    public static final byte HURDLE_BUSH_4 = 27;
    public static final byte HURDLE_BUSH_5 = 28;
    public static final byte HURDLE_BUSH_6 = 29;

    public static final byte HURDLE_PAVAN_CHAKKI = 30;
    public static final byte HURDLE_POLE_1 = 31;
    public static final byte HURDLE_POLE_2 = 32;
    public static final byte HURDLE_TURN_DIRECTION = 33;
    public static final byte HURDLE_OBJECT = 34;
    public static final byte HURDLE_START_STRIP = 35;
    public static final byte HURDLE_NOS = 36;
    public static final byte HURDLE_COINS = 37;
    public static final byte HURDLE_BARRIER = 38;

    public static final byte HURDLE_HOUSE_1 = 39;
    public static final byte HURDLE_HOUSE_2 = 40;
    public static final byte HURDLE_HOUSE_3 = 41;

    public static final byte HURDLE_HILL_1 = 42;
    public static final byte HURDLE_HILL_2 = 43;
    public static final byte HURDLE_HILL_3 = 44;
    /**
     * GTantra used in frame mode. getGTHurdle assigns it, and paintFrame draws frame 0 from it. It
     * stays null until a frame-mode load succeeds for a type that getGTHurdle handles.
     */
    protected GTantra gtHurdle;
    /**
     * Percent threshold shared by both draw paths. Below 30 percent of natural size, the paint's
     * alpha is lowered in proportion to the shortfall.
     */
    public static final byte ALPHA_STAR = 30;

    /**
     * Bitmap holder used in image mode. load fills it through getImgHurdle, and paint reloads its
     * image when getImage returns null.
     */
    protected ImageLoadInfo imgHurdle;

    /**
     * Maps a type code to a new subclass instance at the given offset. Any code without its own
     * case, such as 0 or 11, falls through default into the HURDLE_PAVAN_CHAKKI case and yields
     * that subclass.
     */
    public static Hurdle getHurdle(float offset, int type) {
        // flip is 1 only for a strictly positive offset, so offset 0 gives 0. Only the two pole
        // types and HURDLE_TURN_DIRECTION receive it; every other subclass gets the one-argument
        // constructor, which sets flip to 0.
        int flip = 0;
        if (offset > 0) {
            flip = 1;
        }
        switch (type) {
            case HURDLE_OBJECT:
                return new HurdleObject(offset);
            case HURDLE_NOS:
                return new HurdleNos(offset);
            case HURDLE_COINS:
                return new HurdleCoins(offset);
            case HURDLE_TREE_1:
                return new HurdleTree1(offset);
            case HURDLE_TREE_2:
                return new HurdleTree2(offset);
            case HURDLE_TREE_3:
                return new HurdleTree3(offset);
            case HURDLE_PTREE:
                return new HurdlePTree(offset);
            case HURDLE_TREE_5:
                return new HurdleTree5(offset);
            case HURDLE_TREE_6:
                return new HurdleTree6(offset);
            case HURDLE_TREE_7:
                return new HurdleTree7(offset);
            case HURDLE_TREE_8:
                return new HurdleTree8(offset);
            case HURDLE_TREE_9:
                return new HurdleTree9(offset);
            case HURDLE_TREE_10:
                return new HurdleTree10(offset);
            case HURDLE_TREE_12:
                return new HurdleTree12(offset);
            case HURDLE_TREE_13:
                return new HurdleTree13(offset);
            case HURDLE_TREE_14:
                return new HurdleTree14(offset);
            case HURDLE_TREE_15:
                return new HurdleTree15(offset);
            case HURDLE_TREE_16:
                return new HurdleTree16(offset);
            case HURDLE_TREE_17:
                return new HurdleTree17(offset);
            case HURDLE_TREE_18:
                return new HurdleTree18(offset);
            case HURDLE_TREE_19:
                return new HurdleTree19(offset);
            case HURDLE_TREE_20:
                return new HurdleTree20(offset);
            case HURDLE_TREE_21:
                return new HurdleTree21(offset);
            case HURDLE_ROCK_1:
                return new HurdleRock1(offset);
            case HURDLE_ROCK_2:
                return new HurdleRock2(offset);
            case HURDLE_ROCK_3:
                return new HurdleRock3(offset);
            case HURDLE_ROCK_4:
                return new HurdleRock4(offset);
            case HURDLE_ROCK_5:
                return new HurdleRock5(offset);
            case HURDLE_ROCK_6:
                return new HurdleRock6(offset);
            case HURDLE_ROCK_7:
                return new HurdleRock7(offset);
            case HURDLE_BUSH_1:
                return new HurdleBush1(offset);
            case HURDLE_BUSH_2:
                return new HurdleBush2(offset);
            case HURDLE_BUSH_3:
                return new HurdleBush3(offset);
            case HURDLE_BUSH_4:
                return new HurdleBush4(offset);
            case HURDLE_BUSH_5:
                return new HurdleBush5(offset);
            case HURDLE_BUSH_6:
                return new HurdleBush6(offset);
            case HURDLE_POLE_1:
                return new HurdlePole1(offset, flip);
            case HURDLE_POLE_2:
                return new HurdlePole2(offset, flip);
            case HURDLE_TURN_DIRECTION:
                return new HurdleTurnDirection(offset, flip);
            case HURDLE_START_STRIP:
                return new HurdleStartStrip(offset);
            case HURDLE_BARRIER:
                return new HurdleBarrier(offset);
            case HURDLE_HOUSE_1:
                return new HurdleHouse1(offset);
            case HURDLE_HOUSE_2:
                return new HurdleHouse2(offset);
            case HURDLE_HOUSE_3:
                return new HurdleHouse3(offset);

            case HURDLE_HILL_1:
                return new HurdleHill1(offset);
            case HURDLE_HILL_2:
                return new HurdleHill2(offset);
            case HURDLE_HILL_3:
                return new HurdleHill3(offset);

            default:
            case HURDLE_PAVAN_CHAKKI:
                return new HurdlePavanChakki(offset);
        }
    }
    /**
     * Returns the shared Constant image for the five types drawn from a single bitmap, after
     * calling loadImage on it. Every other type code returns null, so image mode only works for
     * these five.
     */
    public static ImageLoadInfo getImgHurdle(int type) {
        ImageLoadInfo imgHurdle = null;
        switch (type) {
            case HURDLE_START_STRIP:

                Constant.IMG_HURDLE_START_STRIP.loadImage();
                imgHurdle = Constant.IMG_HURDLE_START_STRIP;

                break;
            case HURDLE_NOS:
                Constant.IMG_HURDLE_NOS.loadImage();
                imgHurdle = Constant.IMG_HURDLE_NOS;
                break;
            case HURDLE_COINS:
                Constant.IMG_COIN.loadImage();
                imgHurdle = Constant.IMG_COIN;
                break;

            case HURDLE_BARRIER:
                Constant.IMG_HURDLE_BARRIER.loadImage();
                imgHurdle = Constant.IMG_HURDLE_BARRIER;
                break;
            case HURDLE_TURN_DIRECTION:
                // Unlike the other cases, this one replaces the shared static
                // Constant.IMG_HURDLE_TURN_DIRECTION with whatever HurdleTurnDirection.getImgArrow
                // returns on each call. It then loads that object, so every holder of the constant
                // sees the new object.
                Constant.IMG_HURDLE_TURN_DIRECTION = HurdleTurnDirection.getImgArrow();
                Constant.IMG_HURDLE_TURN_DIRECTION.loadImage();
                imgHurdle = Constant.IMG_HURDLE_TURN_DIRECTION;
                break;

        }
       
        return imgHurdle;
    }

    /**
     * Shortcut equal to getHurdle(offset, HURDLE_NOS).
     */
    public static Hurdle getHurdleNos(float offset) {
        return new HurdleNos(offset);
    }

    /**
     * Shortcut equal to getHurdle(offset, HURDLE_BARRIER).
     */
    public static Hurdle getHurdleBarrier(float offset) {
        return new HurdleBarrier(offset);
    }

    /**
     * Shortcut equal to getHurdle(offset, HURDLE_COINS).
     */
    public static Hurdle getHurdleCoins(float offset) {
        return new HurdleCoins(offset);
    }
    /**
     * Palette index passed to GTantra.setCurrentPallete when the hurdle is loaded in frame mode.
     * Each subclass decides its own value.
     */
    public abstract int getPalletType();
    /**
     * Creates a fresh GTantra for the type, sets the palette, then loads the matching .GT
     * resource. The result is stored in gtHurdle and also returned. Each call allocates and reads
     * the file again, and replaces any earlier instance held in the field.
     */
    public GTantra getGTHurdle(int type, int palleteType) {
        try {

            switch (type) {
                case HURDLE_OBJECT:
                    gtHurdle = new GTantra();
                    gtHurdle.setCurrentPallete(palleteType);
                    // Each Load call gets the bare file name plus the bytes that getFileByteData
                    // reads from the same name with a leading slash, using the midlet instance.
                    // The same pattern repeats in every case below.
                    gtHurdle.Load("objct.GT",
                            GTantra.getFileByteData("/objct.GT",
                            HorizonDriveMidlet.getInstance()), true);
                    break;
                // NOS and COINS load nothing here. The same is true of START_STRIP, BARRIER and
                // any unlisted code, which have no case at all. For all of these, the method
                // returns whatever gtHurdle already held, which may be null.
                case HURDLE_NOS:

                    break;

                case HURDLE_COINS:
                    break;
                case HURDLE_TREE_1:
                    gtHurdle = new GTantra();
                    gtHurdle.setCurrentPallete(palleteType);
                    gtHurdle.Load("Tree_1.GT",
                            GTantra.getFileByteData("/Tree_1.GT",
                            HorizonDriveMidlet.getInstance()), true);
                    break;
                case HURDLE_TREE_2:
                    gtHurdle = new GTantra();
                    gtHurdle.setCurrentPallete(palleteType);
                    gtHurdle.Load("Tree_2.GT",
                            GTantra.getFileByteData("/Tree_2.GT",
                            HorizonDriveMidlet.getInstance()), true);
                    break;
                case HURDLE_TREE_3:
                    gtHurdle = new GTantra();
                    gtHurdle.setCurrentPallete(palleteType);
                    gtHurdle.Load("Tree_3.GT",
                            GTantra.getFileByteData("/Tree_3.GT",
                            HorizonDriveMidlet.getInstance()), true);
                    break;
                case HURDLE_PTREE:
                    gtHurdle = new GTantra();
                    gtHurdle.setCurrentPallete(palleteType);
                    gtHurdle.Load("PTree_5.GT",
                            GTantra.getFileByteData("/PTree_5.GT",
                            HorizonDriveMidlet.getInstance()), true);
                    break;
                case HURDLE_TREE_5:
                    gtHurdle = new GTantra();
                    gtHurdle.setCurrentPallete(palleteType);
                    gtHurdle.Load("Tree_5.GT",
                            GTantra.getFileByteData("/Tree_5.GT",
                            HorizonDriveMidlet.getInstance()), true);
                    break;
                case HURDLE_TREE_6:
                    gtHurdle = new GTantra();
                    gtHurdle.setCurrentPallete(palleteType);
                    gtHurdle.Load("Tree_6.GT",
                            GTantra.getFileByteData("/Tree_6.GT",
                            HorizonDriveMidlet.getInstance()), true);
                    break;
                case HURDLE_TREE_7:
                    gtHurdle = new GTantra();
                    gtHurdle.setCurrentPallete(palleteType);
                    gtHurdle.Load("Tree_7.GT",
                            GTantra.getFileByteData("/Tree_7.GT",
                            HorizonDriveMidlet.getInstance()), true);
                    break;
                case HURDLE_TREE_8:
                    gtHurdle = new GTantra();
                    gtHurdle.setCurrentPallete(palleteType);
                    gtHurdle.Load("Tree_8.GT",
                            GTantra.getFileByteData("/Tree_8.GT",
                            HorizonDriveMidlet.getInstance()), true);
                    break;
                case HURDLE_TREE_9:
                    gtHurdle = new GTantra();
                    gtHurdle.setCurrentPallete(palleteType);
                    gtHurdle.Load("Tree_9.GT",
                            GTantra.getFileByteData("/Tree_9.GT",
                            HorizonDriveMidlet.getInstance()), true);
                    break;
                case HURDLE_TREE_10:
                    gtHurdle = new GTantra();
                    gtHurdle.setCurrentPallete(palleteType);
                    gtHurdle.Load("Tree_10.GT",
                            GTantra.getFileByteData("/Tree_10.GT",
                            HorizonDriveMidlet.getInstance()), true);
                    break;
                case HURDLE_TREE_12:
                    gtHurdle = new GTantra();
                    gtHurdle.setCurrentPallete(palleteType);
                    gtHurdle.Load("Tree_12.GT",
                            GTantra.getFileByteData("/Tree_12.GT",
                            HorizonDriveMidlet.getInstance()), true);
                    break;
                case HURDLE_TREE_13:
                    gtHurdle = new GTantra();
                    gtHurdle.setCurrentPallete(palleteType);
                    gtHurdle.Load("Tree_13.GT",
                            GTantra.getFileByteData("/Tree_13.GT",
                            HorizonDriveMidlet.getInstance()), true);
                    break;
                case HURDLE_TREE_14:
                    gtHurdle = new GTantra();
                    gtHurdle.setCurrentPallete(palleteType);
                    gtHurdle.Load("Tree_14.GT",
                            GTantra.getFileByteData("/Tree_14.GT",
                            HorizonDriveMidlet.getInstance()), true);
                    break;
                case HURDLE_TREE_15:
                    gtHurdle = new GTantra();
                    gtHurdle.setCurrentPallete(palleteType);
                    gtHurdle.Load("Tree_15.GT",
                            GTantra.getFileByteData("/Tree_15.GT",
                            HorizonDriveMidlet.getInstance()), true);
                    break;
                case HURDLE_TREE_16:
                    gtHurdle = new GTantra();
                    gtHurdle.setCurrentPallete(palleteType);
                    gtHurdle.Load("Tree_16.GT",
                            GTantra.getFileByteData("/Tree_16.GT",
                            HorizonDriveMidlet.getInstance()), true);
                    break;
                case HURDLE_TREE_17:
                    gtHurdle = new GTantra();
                    gtHurdle.setCurrentPallete(palleteType);
                    gtHurdle.Load("Tree_17.GT",
                            GTantra.getFileByteData("/Tree_17.GT",
                            HorizonDriveMidlet.getInstance()), true);
                    break;
                case HURDLE_TREE_18:
                    gtHurdle = new GTantra();
                    gtHurdle.setCurrentPallete(palleteType);
                    gtHurdle.Load("Tree_18.GT",
                            GTantra.getFileByteData("/Tree_18.GT",
                            HorizonDriveMidlet.getInstance()), true);
                    break;
                case HURDLE_TREE_19:
                    gtHurdle = new GTantra();
                    gtHurdle.setCurrentPallete(palleteType);
                    gtHurdle.Load("Tree_19.GT",
                            GTantra.getFileByteData("/Tree_19.GT",
                            HorizonDriveMidlet.getInstance()), true);
                    break;
                case HURDLE_TREE_20:
                    gtHurdle = new GTantra();
                    gtHurdle.setCurrentPallete(palleteType);
                    gtHurdle.Load("Tree_20.GT",
                            GTantra.getFileByteData("/Tree_20.GT",
                            HorizonDriveMidlet.getInstance()), true);
                    break;
                case HURDLE_TREE_21:
                    gtHurdle = new GTantra();
                    gtHurdle.setCurrentPallete(palleteType);
                    gtHurdle.Load("Tree_21.GT",
                            GTantra.getFileByteData("/Tree_21.GT",
                            HorizonDriveMidlet.getInstance()), true);
                    break;
                case HURDLE_ROCK_1:
                    gtHurdle = new GTantra();
                    gtHurdle.setCurrentPallete(palleteType);
                    gtHurdle.Load("rock_1.GT",
                            GTantra.getFileByteData("/rock_1.GT",
                            HorizonDriveMidlet.getInstance()), true);
                    break;
                case HURDLE_ROCK_2:
                    gtHurdle = new GTantra();
                    gtHurdle.setCurrentPallete(palleteType);
                    gtHurdle.Load("rock_2.GT",
                            GTantra.getFileByteData("/rock_2.GT",
                            HorizonDriveMidlet.getInstance()), true);
                    break;
                case HURDLE_ROCK_3:
                    gtHurdle = new GTantra();
                    gtHurdle.setCurrentPallete(palleteType);
                    gtHurdle.Load("rock_3.GT",
                            GTantra.getFileByteData("/rock_3.GT",
                            HorizonDriveMidlet.getInstance()), true);
                    break;
                case HURDLE_ROCK_4:
                    gtHurdle = new GTantra();
                    gtHurdle.setCurrentPallete(palleteType);
                    gtHurdle.Load("rock_4.GT",
                            GTantra.getFileByteData("/rock_4.GT",
                            HorizonDriveMidlet.getInstance()), true);
                    break;
                case HURDLE_ROCK_5:
                    gtHurdle = new GTantra();
                    gtHurdle.setCurrentPallete(palleteType);
                    gtHurdle.Load("rock_5.GT",
                            GTantra.getFileByteData("/rock_5.GT",
                            HorizonDriveMidlet.getInstance()), true);
                    break;
                case HURDLE_ROCK_6:
                    gtHurdle = new GTantra();
                    gtHurdle.setCurrentPallete(palleteType);
                    gtHurdle.Load("rock_6.GT",
                            GTantra.getFileByteData("/rock_6.GT",
                            HorizonDriveMidlet.getInstance()), true);
                    break;
                case HURDLE_ROCK_7:
                    gtHurdle = new GTantra();
                    gtHurdle.setCurrentPallete(palleteType);
                    gtHurdle.Load("rock_7.GT",
                            GTantra.getFileByteData("/rock_7.GT",
                            HorizonDriveMidlet.getInstance()), true);
                    break;
                case HURDLE_BUSH_1:
                    gtHurdle = new GTantra();
                    gtHurdle.setCurrentPallete(palleteType);
                    gtHurdle.Load("bush_1.GT",
                            GTantra.getFileByteData("/bush_1.GT",
                            HorizonDriveMidlet.getInstance()), true);
                    break;
                case HURDLE_BUSH_2:
                    gtHurdle = new GTantra();
                    gtHurdle.setCurrentPallete(palleteType);
                    gtHurdle.Load("bush_2.GT",
                            GTantra.getFileByteData("/bush_2.GT",
                            HorizonDriveMidlet.getInstance()), true);
                    break;
                case HURDLE_BUSH_3:
                    gtHurdle = new GTantra();
                    gtHurdle.setCurrentPallete(palleteType);
                    gtHurdle.Load("bush_3.GT",
                            GTantra.getFileByteData("/bush_3.GT",
                            HorizonDriveMidlet.getInstance()), true);
                    break;
                case HURDLE_BUSH_4:
                    gtHurdle = new GTantra();
                    gtHurdle.setCurrentPallete(palleteType);
                    gtHurdle.Load("bush_4.GT",
                            GTantra.getFileByteData("/bush_4.GT",
                            HorizonDriveMidlet.getInstance()), true);
                    break;
                case HURDLE_BUSH_5:
                    gtHurdle = new GTantra();
                    gtHurdle.setCurrentPallete(palleteType);
                    gtHurdle.Load("bush_5.GT",
                            GTantra.getFileByteData("/bush_5.GT",
                            HorizonDriveMidlet.getInstance()), true);
                    break;
                case HURDLE_BUSH_6:
                    gtHurdle = new GTantra();
                    gtHurdle.setCurrentPallete(palleteType);
                    gtHurdle.Load("bush_6.GT",
                            GTantra.getFileByteData("/bush_6.GT",
                            HorizonDriveMidlet.getInstance()), true);
                    break;

                case HURDLE_PAVAN_CHAKKI:
                    gtHurdle = new GTantra();
                    gtHurdle.setCurrentPallete(palleteType);
                    gtHurdle.Load("pavan_chakki.GT",
                            GTantra.getFileByteData("/pavan_chakki.GT",
                            HorizonDriveMidlet.getInstance()), true);
                    break;
                case HURDLE_POLE_1:
                    gtHurdle = new GTantra();
                    gtHurdle.setCurrentPallete(palleteType);
                    gtHurdle.Load("Flag_pol_1.GT",
                            GTantra.getFileByteData("/Flag_pol_1.GT",
                            HorizonDriveMidlet.getInstance()), true);
                    break;
                case HURDLE_POLE_2:
                    gtHurdle = new GTantra();
                    gtHurdle.setCurrentPallete(palleteType);
                    gtHurdle.Load("Flag_pol_2.GT",
                            GTantra.getFileByteData("/Flag_pol_2.GT",
                            HorizonDriveMidlet.getInstance()), true);
                    break;
                case HURDLE_TURN_DIRECTION:
                    gtHurdle = new GTantra();
                    gtHurdle.setCurrentPallete(palleteType);
                    gtHurdle.Load("Arrow.GT",
                            GTantra.getFileByteData("/Arrow.GT",
                            HorizonDriveMidlet.getInstance()), true);
                    break;

                case HURDLE_HOUSE_1:
                    gtHurdle = new GTantra();
                    gtHurdle.setCurrentPallete(palleteType);
                    gtHurdle.Load("house_1.GT",
                            GTantra.getFileByteData("/house_1.GT",
                            HorizonDriveMidlet.getInstance()), true);
                    break;
                case HURDLE_HOUSE_2:
                    gtHurdle = new GTantra();
                    gtHurdle.setCurrentPallete(palleteType);
                    gtHurdle.Load("house_2.GT",
                            GTantra.getFileByteData("/house_2.GT",
                            HorizonDriveMidlet.getInstance()), true);
                    break;
                case HURDLE_HOUSE_3:
                    gtHurdle = new GTantra();
                    gtHurdle.setCurrentPallete(palleteType);
                    gtHurdle.Load("house_3.GT",
                            GTantra.getFileByteData("/house_3.GT",
                            HorizonDriveMidlet.getInstance()), true);
                    break;
                case HURDLE_HILL_1:
                    gtHurdle = new GTantra();
                    gtHurdle.setCurrentPallete(palleteType);
                    gtHurdle.Load("Hill_1.GT",
                            GTantra.getFileByteData("/Hill_1.GT",
                            HorizonDriveMidlet.getInstance()), true);
                    break;
                case HURDLE_HILL_2:
                    gtHurdle = new GTantra();
                    gtHurdle.setCurrentPallete(palleteType);
                    gtHurdle.Load("Hill_2.GT",
                            GTantra.getFileByteData("/Hill_2.GT",
                            HorizonDriveMidlet.getInstance()), true);
                    break;
                case HURDLE_HILL_3:
                    gtHurdle = new GTantra();
                    gtHurdle.setCurrentPallete(palleteType);
                    gtHurdle.Load("Hill_3.GT",
                            GTantra.getFileByteData("/Hill_3.GT",
                            HorizonDriveMidlet.getInstance()), true);
                    break;

            }
        } catch (Exception e) {
            // Any Exception or Error (for example, a missing resource or running out of memory)
            // makes the method return null. gtHurdle may still hold the GTantra created before the
            // failure, and load then skips the size setup.
            return null;
        } catch (Error e) {
            return null;
        }
        return gtHurdle;
    }

    /**
     * Natural, unscaled size taken from the bitmap or from GTantra frame 0. widthCollision equals
     * width in image mode and comes from the collision rectangle in frame mode. All three stay 0
     * if load never succeeds.
     */
    public float width, height, widthCollision;

    public float percent;

    /**
     * Signed lateral position. A positive value draws the bitmap mirrored in paintIamge, while a
     * negative value shifts the frame right by one scaled width in paintFrame. Zero takes the
     * non-mirrored path in paintIamge and the small left shift in paintFrame.
     */
    public float offset;

    /**
     * Type code that load passes to getImgHurdle or getGTHurdle. It defaults to HURDLE_TREE_1 in
     * this class.
     */
    public int hurdleType = HURDLE_TREE_1;
    public int flip = 0;
    /**
     * Chooses the draw path in paint. It starts true, and load overwrites it with its argument.
     */
    protected boolean isImg = true;

    /**
     * Sets the offset and forces flip to 0.
     */
    public Hurdle(float offset) {
        this.offset = offset;
        flip = 0;
    }

    /**
     * Used by the types that getHurdle hands a flip value to. flip is stored as given.
     */
    public Hurdle(float offset, int flip) {
        this.offset = offset;
        this.flip = flip;
    }

    /**
     * Per-frame hook. It does nothing in this class.
     */
    public void update() {
    }

    /**
     * Works out the on-screen size, moves the anchor, converts the size into a percent of the
     * natural height, then hands off to the bitmap or frame painter.
     */
    public void paint(Canvas g, Paint p, float groundXStauts, float groundYStauts,
                      float groundScaleW, float scaleDecreasePerLine, float x, float y, float offsetX, float offsetY,
                      float maxY) {
        // Stores the caller's Paint in the static field, so every hurdle shares the reference that
        // was painted last.
        paintObject = p;
        // Both scales multiply the natural size by the per-line factor, the ground status, 2.5 and
        // RoadEngine.SCALE times groundScaleW. The height scale also uses groundScaleW. For
        // example, with RoadEngine.SCALE*groundScaleW = 1, width 40, scaleDecreasePerLine 0.2 and
        // groundXStauts 1, scaleW is 40*0.2*1*2.5 = 20.
        float scaleW = width * scaleDecreasePerLine * groundXStauts * 2.5f *(RoadEngine.SCALE*groundScaleW);
        float scaleH = height * scaleDecreasePerLine * groundYStauts * 2.5f *(RoadEngine.SCALE*groundScaleW);
        // offsetX and offsetY are fractions of the scaled size. With scaleW 20, an offsetX of -0.5
        // moves the anchor 10 pixels left.
        x += offsetX * scaleW;
        y += offsetY * scaleH;
        // This local percent shadows the field of the same name and is not stored. Both painters
        // read it as a percentage of natural size, rebuilding the scaled height as
        // height*percent/100.
        float percent = Util.getPersentOnSize(height, scaleH);

        // The bitmap path needs both image mode and a holder. The bitmap is reloaded lazily if it
        // has been released, so a frame-mode hurdle, or one with no image holder, always uses
        // paintFrame.
        if (isImg && imgHurdle != null) {
            if (imgHurdle.getImage() == null) {
                imgHurdle.loadImage();
            }
            paintIamge(g, imgHurdle.getImage(), x, y, percent, maxY, paintObject);
        } else {
            paintFrame(g, x, y, percent, maxY, paintObject);
        }

    }
    /**
     * Reused transform for paintIamge. It is reset on every call, so an earlier scale or
     * translation never carries over.
     */
    Matrix matrix = new Matrix();

    /**
     * Draws the bitmap scaled to percent, fades it when small, mirrors it for positive offsets,
     * and clips away the part below maxY.
     */
    public void paintIamge(Canvas g, Bitmap frame, float x, float y, float percent,
                           float maxY, Paint p) {
        // scaleXX and scaleYY both reduce to percent/100. For example, height 80 at percent 50
        // gives scaleH 40 and a vertical factor of 0.5.
        float scaleH = height * percent / 100;
        float scaleW = width * percent / 100;
        float scaleXX = scaleW / width;
        float scaleYY = scaleH / height;

        float pos2 = y + scaleH;
        // part of the image hidden below maxY; nothing to draw when it covers the whole height
        float h = Math.max(0.0f, pos2 - maxY);
        // A hidden part at least as tall as the scaled image means nothing is visible, as when
        // maxY is at or above y. For example, with y 100, scaleH 40 and maxY 130, pos2 is 140 and
        // h is 10, so drawing continues and the clip ends at 130.
        if (h >= scaleH) {
            return;
        }
        matrix.reset();
        // The fade drops alpha by 4 for each percent below 30. For example, percent 10 gives 255 -
        // 80 = 175, and percent 12.5 gives 255 - 70 = 185 after the int cast.
        if (percent < ALPHA_STAR) {

            p.setAlpha(255 - (int) ((ALPHA_STAR - percent) * 4f));
        } else {
            p.setAlpha(0xff);

        }
        // save and restore keep the clip rectangle from leaking into later drawing on the same
        // Canvas.
        g.save();
        
            if (offset > 0) {
                // The negative x scale flips the bitmap onto [-scaleW, 0], and the translation
                // moves it to [x - 0.25*scaleW, x + 0.75*scaleW]. The clip covers exactly that
                // span, so it trims only the bottom edge at pos2 - h.
                matrix.postScale(-scaleXX, scaleYY);
                matrix.postTranslate(x + (scaleW * .75f), y);
                g.clipRect(x - scaleW * .25f, y, x + scaleW - scaleW * .25f, pos2-h);
            } else {
                // Unmirrored, the bitmap spans [0, scaleW], and the translation places it at [x +
                // scaleW, x + 2*scaleW]. The clip's horizontal range matches this, so again only
                // the bottom is trimmed.
                matrix.postScale(scaleXX, scaleYY);
                matrix.postTranslate(x + (scaleW), y);
                g.clipRect(x + (scaleW), y, scaleW + (x + (scaleW)), pos2-h);
            }
            
        
        g.drawBitmap(frame, matrix, p);
        g.restore();
        // Restores full opacity on the shared Paint, so the fade does not affect whatever is drawn
        // next.
        p.setAlpha(255);
    }

    /**
     * Frame-mode counterpart of paintIamge. It uses the same cutoff below maxY and the same fade
     * below ALPHA_STAR, but draws frame 0 of gtHurdle instead of a bitmap, so it needs a
     * successful frame-mode load.
     */
    public void paintFrame(Canvas g, float x, float y, float percent, float maxY,
                           Paint p) {
        float scaleW = width * percent / 100;
        float scaleH = height * percent / 100;
        float pos2 = y + scaleH;
        float h = Math.max(0.0f, pos2 - maxY);
        if (h >= scaleH) {
            return;
        }

        if (percent < ALPHA_STAR) {

            p.setAlpha(255 - (int) ((ALPHA_STAR - percent) * 4f));
        } else {
            p.setAlpha(0xff);

        }

        // Horizontal placement follows the sign of offset. A negative offset shifts right by a
        // full scaled width, matching the unmirrored bitmap position; zero or a positive offset
        // shifts left by a tenth of it.
        if (offset < 0) {
            x += scaleW;
        } else {
            x -= (scaleW * 0.1f);
        }
        // Frame 0 is drawn at the anchor truncated to int. percent and the hidden height h are
        // passed along, so GTantra receives the same scaling and bottom cutoff values that the
        // bitmap path applies itself.
        gtHurdle.DrawFrame(g, 0, (int) x, (int) y, 0, true, percent, h, p);

        p.setAlpha(255);

    }

    /**
     * Reset hook. It does nothing in this class.
     */
    public void reset() {
    }

    /**
     * Last Paint passed to any hurdle's paint. It is static, so it is shared by all instances.
     */
    public static Paint paintObject;

    /**
     * Chooses the draw mode and fills width, height and widthCollision from the chosen source.
     * Call it after construction and before paint.
     */
    public void load(boolean isImage) {
        isImg = isImage;

        if (isImage) {
            // Image mode needs hurdleType to be one of the five types that getImgHurdle maps to a
            // bitmap, because its result is used straight away for the dimensions.
            imgHurdle = getImgHurdle(hurdleType);

            width = imgHurdle.getWidth();
            widthCollision = width;
            height = imgHurdle.getHeight();

        } else {

             // The palette must be known before getGTHurdle, which applies it to the new GTantra
             // before loading.
             palletType
                    = getPalletType();

            // getGTHurdle stores the loaded GTantra in gtHurdle itself
            if (getGTHurdle(hurdleType, palletType) != null) {
                // Sizes come only from frame 0. getCollisionRect fills the four-element array for
                // frame 0, and element 2 becomes widthCollision. If loading returns null, all
                // three sizes keep their earlier values.
                int[] collisionRect = new int[4];
                width = gtHurdle.getFrameWidth(0);
                height = gtHurdle.getFrameHeight(0);

                gtHurdle.getCollisionRect(0, collisionRect, 0);
                widthCollision = collisionRect[2];

            }
        }

    }

    /**
     * Unload hook. It does nothing in this class.
     */
    public void unload() {

    }

    /**
     * Palette index recorded by load in frame mode. It holds the value from getPalletType and
     * stays 0 in image mode.
     */
    public int palletType;

}
