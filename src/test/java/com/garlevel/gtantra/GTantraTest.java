/*
 * Checks that the game's .GT sprite files load and that GTantra draws their frames where, how
 * large and in which colours the game expects, by rendering into bitmaps under Robolectric's
 * native graphics. One GameDriver is built on the first test and kept in a static field for the
 * rest of the class, because the loaders need the resources it sets up. The load helper sets a
 * palette and then reads a file from the app's assets, while loadText builds a sprite from a text
 * description. Tests that change static state, such as the city, the map or the global resize
 * percentage, set it to a known value or restore it in finally blocks.
 */
package com.garlevel.gtantra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

import com.garlevel.f1racing.Constant;
import com.garlevel.horizondrive.GameDriver;
import com.garlevel.horizondrive.HorizonDriveMidlet;
import com.garlevel.horizondrive.hurdle.Hurdle;
import com.garlevel.menu.MenuMaps;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.nio.charset.StandardCharsets;
import java.util.TreeSet;

/** The sprite files the roads and the HUD load, and how their frames are drawn. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h720dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GTantraTest {

    /** Every hurdle type that getGTHurdle loads from a .GT file. */
    private static final byte[] GT_HURDLES = { Hurdle.HURDLE_OBJECT, Hurdle.HURDLE_TREE_1, Hurdle.HURDLE_TREE_2,
            Hurdle.HURDLE_TREE_3, Hurdle.HURDLE_PTREE, Hurdle.HURDLE_TREE_5, Hurdle.HURDLE_TREE_6, Hurdle.HURDLE_TREE_7,
            Hurdle.HURDLE_TREE_8, Hurdle.HURDLE_TREE_9, Hurdle.HURDLE_TREE_10, Hurdle.HURDLE_TREE_12,
            Hurdle.HURDLE_TREE_13, Hurdle.HURDLE_TREE_14, Hurdle.HURDLE_TREE_15, Hurdle.HURDLE_TREE_16,
            Hurdle.HURDLE_TREE_17, Hurdle.HURDLE_TREE_18, Hurdle.HURDLE_TREE_19, Hurdle.HURDLE_TREE_20,
            Hurdle.HURDLE_TREE_21, Hurdle.HURDLE_ROCK_1, Hurdle.HURDLE_ROCK_2, Hurdle.HURDLE_ROCK_3,
            Hurdle.HURDLE_ROCK_4, Hurdle.HURDLE_ROCK_5, Hurdle.HURDLE_ROCK_6, Hurdle.HURDLE_ROCK_7,
            Hurdle.HURDLE_BUSH_1, Hurdle.HURDLE_BUSH_2, Hurdle.HURDLE_BUSH_3, Hurdle.HURDLE_BUSH_4,
            Hurdle.HURDLE_BUSH_5, Hurdle.HURDLE_BUSH_6, Hurdle.HURDLE_PAVAN_CHAKKI, Hurdle.HURDLE_POLE_1,
            Hurdle.HURDLE_POLE_2, Hurdle.HURDLE_HOUSE_1, Hurdle.HURDLE_HOUSE_2, Hurdle.HURDLE_HOUSE_3,
            Hurdle.HURDLE_HILL_1, Hurdle.HURDLE_HILL_2, Hurdle.HURDLE_HILL_3 };

    /** The game, started once for the class: it runs Resources.init, which the loaders need. */
    private static GameDriver game;

    /**
     * Runs before every test, but only the first one builds a GameDriver: later tests reuse the
     * static instance and the activity it started.
     */
    @Before
    public void startGame() throws Exception {
        if (game == null) {
            game = new GameDriver();
        }
    }

    /**
     * The palette has to be set before Load, because Load picks the images then
     * (paletteChosenBeforeLoadPicksTheImages relies on this). The file name gets a leading slash
     * to form the asset path.
     */
    private static GTantra load(String file, int pallete) {
        GTantra gt = new GTantra();
        gt.setCurrentPallete(pallete);
        gt.Load(file, GTantra.getFileByteData("/" + file, HorizonDriveMidlet.getInstance()), true);
        return gt;
    }

    /**
     * The text uses lines such as "palette 0 a.png b.png", "frame 0" and "image 1 30 0", which
     * place image 1 of the palette at offset (30, 0) in frame 0.
     */
    private static GTantra loadText(String text) {
        GTantra gt = new GTantra();
        gt.Load("test.GT", text.getBytes(StandardCharsets.UTF_8), true);
        return gt;
    }

    /** The box of the pixels that are not transparent, or null. */
    private static Rect ink(Bitmap b) {
        // Only pixels with alpha above 128 count, so faint edges at the sprite's border do not
        // widen the box.
        return GameDriver.ink(b, 128);
    }

    @Test
    public void everyHurdleFileHasThePalettesItsRoadsPick() {
        // Both globals are overwritten by the loop below and put back in the finally block, so
        // later tests see the values they started with.
        byte city = Constant.CITY_TYPE;
        byte map = MenuMaps.MAP_SELECTED;
        try {
            for (byte type : GT_HURDLES) {
                Hurdle hurdle = Hurdle.getHurdle(-1, type);
                TreeSet<Integer> palletes = new TreeSet<Integer>();
                // Tries every city from 0 to 4 with every map from 0 to 9. The TreeSet keeps each
                // palette a road can pick only once, so each hurdle file is loaded once per
                // distinct palette.
                for (byte c = 0; c <= 4; c++) {
                    for (byte m = 0; m <= 9; m++) {
                        Constant.CITY_TYPE = c;
                        MenuMaps.MAP_SELECTED = m;
                        palletes.add(hurdle.getPalletType());
                    }
                }
                for (int pallete : palletes) {
                    // getGTHurdle answers null when the file, its palette or an image is missing.
                    GTantra gt = hurdle.getGTHurdle(type, pallete);
                    String what = "hurdle " + type + " palette " + pallete;
                    assertNotNull(what, gt);
                    assertTrue(what, gt.getFrameWidth(0) > 0 && gt.getFrameHeight(0) > 0);
                    int[] rect = new int[4];
                    // The last argument picks collision rect 0, and the rect is filled as {x, y,
                    // width, height}, so rect[2] is its width.
                    gt.getCollisionRect(0, rect, 0);
                    assertTrue(what, rect[2] > 0);
                }
            }
        } finally {
            Constant.CITY_TYPE = city;
            MenuMaps.MAP_SELECTED = map;
        }
    }

    @Test
    public void paletteChosenBeforeLoadPicksTheImages() {
        int[] colours = new int[2];
        int[] palletes = { 0, 10 };
        for (int i = 0; i < 2; i++) {
            // Each palette draws Tree_5 into a fresh bitmap and samples the point (80, 150). That
            // point must be fully opaque, so it lies inside the sprite, and its colour must differ
            // between palettes 0 and 10.
            Bitmap b = Bitmap.createBitmap(160, 220, Bitmap.Config.ARGB_8888);
            load("Tree_5.GT", palletes[i]).DrawFrame(new Canvas(b), 0, 0, 0, 0, new Paint());
            colours[i] = b.getPixel(80, 150);
            assertEquals(255, Color.alpha(colours[i]));
        }
        assertNotEquals(colours[0], colours[1]);
    }

    @Test
    public void missingFileOrPaletteFailsAndTheHurdleLoaderAnswersNull() {
        try {
            // A missing asset makes getFileByteData throw rather than return null.
            GTantra.getFileByteData("/no_such_file.GT", HorizonDriveMidlet.getInstance());
            fail("no exception for a missing file");
        } catch (RuntimeException expected) {
        }
        try {
            // The object file has no palette 1, so loading it with that palette throws.
            load("objct.GT", 1);
            fail("no exception for a missing palette");
        } catch (RuntimeException expected) {
        }
        // The same missing palette, requested through getGTHurdle, gives null instead of the
        // exception.
        assertNull(Hurdle.getHurdle(-1, Hurdle.HURDLE_OBJECT).getGTHurdle(Hurdle.HURDLE_OBJECT, 1));
    }

    @Test
    public void speedometerBarFrameFillsTheDialsBarRect() {
        GTantra speed = load("speed.GT", 0);
        int[] bar = new int[4];
        // Rect 2 of frame 0 is the bar's box and rect 0 is the box for the number. Both are
        // offsets from the frame's origin.
        speed.getCollisionRect(0, bar, 2);
        int[] number = new int[4];
        speed.getCollisionRect(0, number, 0);
        assertTrue(number[2] > 0 && number[3] > 0);

        // Speedometer draws frame 1 at the dial's origin and clips it to rect 2 of frame 0.
        Bitmap b = Bitmap.createBitmap(400, 250, Bitmap.Config.ARGB_8888);
        speed.DrawFrame(new Canvas(b), 1, 10, 20, 0, new Paint());
        // If rect 2 is {x, y, w, h}, then drawing at (10, 20) should put ink exactly on Rect(10+x,
        // 20+y, 10+x+w, 20+y+h).
        assertEquals(new Rect(10 + bar[0], 20 + bar[1], 10 + bar[0] + bar[2], 20 + bar[1] + bar[3]), ink(b));
    }

    @Test
    public void drawFrameScalesHidesTheBottomAndKeepsThePaintAlpha() {
        // The frame at its own size, not fitted to the screen's height, so that its halves are whole.
        GTantra.setResizeGlobalPercentage(100);
        GTantra pole = load("Flag_pol_1.GT", 0);
        // These sizes are measured at 100%, so halving them below matches what a 50% draw gives.
        int w = pole.getFrameWidth(0);
        int h = pole.getFrameHeight(0);

        Bitmap b = Bitmap.createBitmap(200, 300, Bitmap.Config.ARGB_8888);
        // Here the flag is true, the scale is 50 and the hidden part is 0. For example, a
        // 30-by-200 frame would cover Rect(20, 30, 35, 130).
        pole.DrawFrame(new Canvas(b), 0, 20, 30, 0, true, 50, 0, new Paint());
        assertEquals(new Rect(20, 30, 20 + w / 2, 30 + h / 2), ink(b));

        // The hidden part is counted in drawn (scaled) pixels, from the bottom.
        b.eraseColor(0);
        pole.DrawFrame(new Canvas(b), 0, 20, 30, 0, true, 50, 20, new Paint());
        assertEquals(new Rect(20, 30, 20 + w / 2, 30 + h / 2 - 20), ink(b));

        // Distant hurdles fade through the Paint's alpha.
        b.eraseColor(Color.BLACK);
        Paint faded = new Paint();
        faded.setAlpha(128);
        // The faded draw goes onto black, so each colour channel should come out at about half of
        // the full draw.
        pole.DrawFrame(new Canvas(b), 0, 0, 0, 0, faded);
        Bitmap full = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        pole.DrawFrame(new Canvas(full), 0, 0, 0, 0, new Paint());
        int red = Color.red(full.getPixel(w / 2, h / 2));
        // For example, a full red of 200 is expected to read as 100, give or take 3.
        assertEquals(red / 2.0, Color.red(b.getPixel(w / 2, h / 2)), 3);
    }

    @Test
    public void orientationOneMirrorsTheFrameInItsOwnBox() {
        // A pole (30 wide) with the speed bar (300 wide) to its right.
        GTantra gt = loadText("palette 0 gt_Flag_pol_1_p0.png gt_speed_bar.png\nframe 0\nimage 0 0 0\nimage 1 30 0\n");
        // The frame is 330 wide because the second image starts at x 30 and is 300 wide.
        assertEquals(330, gt.getFrameWidth(0));
        Bitmap plain = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        gt.DrawFrame(new Canvas(plain), 0, 10, 0, 0, new Paint());
        Bitmap mirrored = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        gt.DrawFrame(new Canvas(mirrored), 0, 10, 0, 1, new Paint());

        // Mirroring keeps the frame in the same box, so the ink boxes match.
        assertEquals(ink(plain), ink(mirrored));
        // The point (15, 5) is 5 pixels into the pole when the frame is drawn at x 10, and (100,
        // 5) lies on the bar.
        int pole = plain.getPixel(15, 5);
        int bar = plain.getPixel(100, 5);
        assertNotEquals(pole, bar);
        assertEquals(bar, mirrored.getPixel(15, 5));
        // Once mirrored, the pole moves to the right edge, so a point 5 pixels in from the box's
        // right side, at 10 + 330 - 5 = 335, shows the pole.
        assertEquals(pole, mirrored.getPixel(10 + 330 - 5, 5));
    }

    @Test
    public void globalPercentageScalesImagesOffsetsAndRects() {
        // The percentage is read when the file loads. The finally block sets it back to 100 even
        // if the load throws, so the full-size load and later tests are not halved.
        GTantra.setResizeGlobalPercentage(50);
        GTantra half;
        try {
            half = load("speed.GT", 0);
        } finally {
            // Back to the frames' own size.
            GTantra.setResizeGlobalPercentage(100);
        }
        GTantra full = load("speed.GT", 0);
        for (int frame = 0; frame < 2; frame++) {
            // The halved sizes are compared using integer division, so an odd full width such as
            // 301 is expected to load as 150.
            assertEquals(full.getFrameWidth(frame) / 2, half.getFrameWidth(frame));
            assertEquals(full.getFrameHeight(frame) / 2, half.getFrameHeight(frame));
            assertEquals(full.getFrameMinimumX(frame) / 2, half.getFrameMinimumX(frame));
        }
        int[] rectFull = new int[4];
        int[] rectHalf = new int[4];
        full.getCollisionRect(0, rectFull, 2);
        half.getCollisionRect(0, rectHalf, 2);
        // All four values x, y, width and height are halved.
        for (int i = 0; i < 4; i++) {
            assertEquals(rectFull[i] / 2, rectHalf[i]);
        }
    }
}
