package com.garlevel.animlib;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

import com.garlevel.animlib.basicelements.APModuleShape;
import com.garlevel.animlib.basicelements.APRectShape;
import com.garlevel.animlib.basicelements.APShape;
import com.garlevel.f1racing.car.CarBlack;
import com.garlevel.f1racing.car.CarBlue;
import com.garlevel.f1racing.car.CarPolice;
import com.garlevel.f1racing.car.CarRed;
import com.garlevel.f1racing.car.CarRedBlack;
import com.garlevel.f1racing.car.CarYellow;
import com.garlevel.gtantra.GTantra;
import com.garlevel.horizondrive.GameDriver;
import com.garlevel.horizondrive.HorizonDriveCanvas;
import com.garlevel.horizondrive.HorizonDriveMidlet;
import com.garlevel.menu.MenuMain;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.Vector;

/** The shipped animation groups, loaded by the game's own loaders, and how animations play and draw. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h720dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ENAnimationTest {

    /** The game, started once for the class: it runs Resources.init, which the loaders need. */
    private static GameDriver game;

    private ENAnimationGroup menu;
    private Bitmap bitmap;
    private Canvas canvas;

    @Before
    public void setUp() throws Exception {
        if (game == null) {
            game = new GameDriver();
        }
        menu = HorizonDriveCanvas.getENAnimGroupMenuBgEffect();
        assertNotNull(menu);
        bitmap = Bitmap.createBitmap(900, 500, Bitmap.Config.ARGB_8888);
        canvas = new Canvas(bitmap);
    }

    /** The box of the pixels that are not transparent, or null. */
    private Rect ink() {
        return GameDriver.ink(bitmap, 128);
    }

    /** The shape's box moved by (x, y) and multiplied by scale. */
    private static Rect box(APShape shape, int x, int y, float scale) {
        return new Rect(Math.round(x + shape.getX() * scale), Math.round(y + shape.getY() * scale),
                Math.round(x + (shape.getX() + shape.getWidth()) * scale),
                Math.round(y + (shape.getY() + shape.getHeight()) * scale));
    }

    /**
     * Edges within two pixels: shapes are ported to this screen in fractions of a pixel, and their
     * getters cut the fractions off position and size.
     */
    private static void assertBox(Rect expected, Rect actual) {
        assertNotNull(actual);
        String what = "expected " + expected + " but was " + actual;
        assertEquals(what, expected.left, actual.left, 2);
        assertEquals(what, expected.top, actual.top, 2);
        assertEquals(what, expected.right, actual.right, 2);
        assertEquals(what, expected.bottom, actual.bottom, 2);
    }

    @Test
    public void aCloneIsDeepSoPortingOrPlayingItLeavesTheSharedAnimationAlone() {
        ENAnimation shared = menu.getAnimation(3);
        int sharedTimeFrame = shared.getCurrentTimeFrame();
        float sharedWidth = shared.getWidth(0, 0);

        ENAnimation clone = shared.clone();
        clone.port(100, 100);
        clone.reset();
        for (int i = 0; i < 3; i++) {
            clone.render(canvas, 0, 0, menu, new Paint(), true);
        }

        assertEquals(2 * sharedWidth, clone.getWidth(0, 0), 1);
        assertEquals(sharedWidth, shared.getWidth(0, 0), 0);
        assertEquals(sharedWidth, shared.clone().getWidth(0, 0), 0);
        assertEquals(3, clone.getCurrentTimeFrame());
        assertEquals(sharedTimeFrame, shared.getCurrentTimeFrame());
    }

    @Test
    public void aLoopIsOverAfterOneCycleAndAOneShotHoldsItsLastFrame() {
        // Right arrow: a loop of 8 time frames.
        ENAnimation loop = menu.getAnimation(3).clone();
        loop.reset();
        int length = loop.getMaxTimeFrame();
        for (int i = 0; i < length - 1; i++) {
            loop.render(canvas, 0, 0, menu, new Paint(), true);
        }
        assertFalse(loop.isAnimOver());
        loop.render(canvas, 0, 0, menu, new Paint(), true);
        assertTrue(loop.isAnimOver());
        assertEquals(0, loop.getCurrentTimeFrame());

        // Card shine: played once; later calls keep drawing its last time frame.
        ENAnimation shot = menu.getAnimation(17).clone();
        shot.reset();
        length = shot.getMaxTimeFrame();
        for (int i = 0; i < length + 5; i++) {
            bitmap.eraseColor(0);
            shot.render(canvas, 0, 0, menu, new Paint(), false);
        }
        assertTrue(shot.isAnimOver());
        assertEquals(length - 1, shot.getCurrentTimeFrame());
        Rect held = ink();
        bitmap.eraseColor(0);
        shot.renderScane(canvas, 0, 0, length - 1, menu, new Paint(), false, 100);
        assertEquals(ink(), held);

        shot.reset();
        assertFalse(shot.isAnimOver());
        assertEquals(0, shot.getCurrentTimeFrame());
    }

    @Test
    public void shapesAreFoundByIdAndRectsAreCountedAmongRectsOnly() {
        // Leaderboard row (animation 14): rect 0 of L1 is 297, rect 4 is 303; ids are looked up
        // on the whole group.
        ENAnimation row = menu.getAnimation(14);
        assertSame(row.getRectCollision(1, 0, 0), menu.findShapeById(297));
        assertNull(menu.findShapeById(123456));
        APRectShape whole = row.getRectCollision(1, 0, 4);
        assertEquals(303, whole.getId());
        int[] out = new int[4];
        menu.getCollisionRect(14, out, 303);
        assertArrayEquals(new int[] { whole.getX(), whole.getY(), whole.getWidth(), whole.getHeight() }, out);

        // Race button (animation 5): its time frame holds a module, then the rect.
        ENAnimation button = menu.getAnimation(5).clone();
        assertEquals(10028, button.getRectCollision(0, 0, 0).getId());
        assertNull(button.getRectCollision(0, 0, 1));
        assertNull(button.getRectCollision(4, 0, 0));
        assertNull(button.getRectCollision(0, 9, 0));

        // Versus panel (animation 11): MenuObjective takes rects 0 to 10 of layer 3 in this order.
        ENAnimation panel = menu.getAnimation(11).clone();
        for (int i = 0; i <= 10; i++) {
            assertEquals(10057 + i, panel.getRectCollision(3, 0, i).getId());
        }
    }

    @Test
    public void modulesAreDrawnFromTheImagePackOfTheGroupPassedIn() {
        // MenuMain draws the race shine of main_menu_button with menu_bg_effect's modules.
        // The shine is a translucent white band at the button's left edge.
        ENAnimation shine = MenuMain.getENAnimGroupMainMenuEffect().getAnimation(2).clone();
        bitmap.eraseColor(Color.BLACK);
        shine.renderScane(canvas, 100, 100, 0, menu, new Paint(), false, 100);
        assertNotEquals(Color.BLACK, bitmap.getPixel(110, 150));
        assertEquals(Color.BLACK, bitmap.getPixel(160, 150));

        bitmap.eraseColor(Color.BLACK);
        shine.renderScane(canvas, 100, 100, 0, MenuMain.getENAnimGroupMainMenuEffect(), new Paint(), false, 100);
        assertEquals(Color.BLACK, bitmap.getPixel(110, 150));

        // menu_bg has no image pack and still draws.
        ENAnimationGroup background = HorizonDriveCanvas.getENAnimGroupMenuBg();
        assertNull(background.getImagePack());
        bitmap.eraseColor(Color.BLACK);
        background.getAnimation(0).renderScane(canvas, 450, 250, 0, background, new Paint(), false, 100);
        assertNotEquals(Color.BLACK, bitmap.getPixel(450, 250));
    }

    @Test
    public void drawingIsAtTheOriginScaledMaskedAndWithThePaintsAlpha() {
        // Coin strip (animation 4), drawn at the right edge: its module lies left of the origin.
        ENAnimation coins = menu.getAnimation(4).clone();
        APShape strip = coins.findShapeById(10024);
        assertTrue(strip.getX() < -strip.getWidth());
        coins.renderScane(canvas, 800, 0, 0, menu, new Paint(), false, 100);
        assertBox(box(strip, 800, 0, 1), ink());

        bitmap.eraseColor(0);
        coins.renderScane(canvas, 800, 0, 0, menu, new Paint(), true, 50);
        assertBox(box(strip, 800, 0, 0.5f), ink());

        // The car's road mask: the bottom 10 drawn pixels are left out.
        bitmap.eraseColor(0);
        coins.renderScane(canvas, 800, 0, 0, menu, new Paint(), false, 100, 10);
        Rect masked = box(strip, 800, 0, 1);
        masked.bottom -= 10;
        assertBox(masked, ink());

        // The ghost car lowers the Paint's alpha.
        Bitmap full = Bitmap.createBitmap(bitmap);
        bitmap.eraseColor(Color.WHITE);
        Paint ghost = new Paint();
        ghost.setAlpha(102);
        coins.renderScane(canvas, 800, 0, 0, menu, ghost, false, 100, 0, true);
        int drawn = full.getPixel(600, 30);
        int expected = 255 - (255 - Color.blue(drawn)) * 102 / 255;
        assertEquals(expected, Color.blue(bitmap.getPixel(600, 30)), 3);
    }

    @Test
    public void aLayerCanBeDrawnAloneOrLeftOut() {
        // Versus panel (animation 11): L0 panel, L1 two photo frames, L2 VS, L3 layout rects.
        // The panel is centred on its origin: drawn here, its top-left corner stands near (10, 10).
        final int X = 394, Y = 221;
        ENAnimation panel = menu.getAnimation(11).clone();
        panel.paintScane(canvas, X, Y, 0, 1, menu, new Paint());
        Rect frames = box(panel.findShapeById(10054), X, Y, 1);
        frames.union(box(panel.findShapeById(10055), X, Y, 1));
        assertBox(frames, ink());

        bitmap.eraseColor(0);
        panel.paintScane(canvas, X, Y, 0, new int[] { 1 }, menu, new Paint());
        int panelColour = bitmap.getPixel(20, 20);
        assertEquals(panelColour, bitmap.getPixel(100, 100));
        bitmap.eraseColor(0);
        panel.paintScane(canvas, X, Y, 0, new int[] { 3 }, menu, new Paint());
        assertNotEquals(panelColour, bitmap.getPixel(100, 100));
    }

    @Test
    public void portingAGroupScalesItsShapesOnceAndLeavesItsImagesAlone() {
        // As a loader does on a screen at half the master size.
        ENAnimationGroup group = ENUtil.loadAnimationGroup(
                ENUtil.getFileByteData("/menu_bg_effect.clips", HorizonDriveMidlet.getInstance()));
        ImagePack pack = new ImagePack();
        pack.load(GTantra.getFileByteData("/menu_bg_effect.modules", HorizonDriveMidlet.getInstance()), -50, -50);
        group.setImagePack(pack);
        assertEquals(150, pack.getImage(11).getWidth());
        group.port(-50, -50);
        assertEquals(150, pack.getImage(11).getWidth());

        group.getAnimation(4).renderScane(canvas, 800, 0, 0, group, new Paint(), false, 100);
        assertEquals(new Rect(645, 4, 795, 34), ink());
    }

    @Test
    public void carGroupsHoldTheTimeFramesCarHeroReads() {
        ENAnimationGroup[] heroCapable = { CarRed.getENAnimGroupCarRed(), CarBlue.getENAnimGroupCarBlue(),
                CarBlack.getENAnimGroupCarBlack(), CarRedBlack.getENAnimGroupCarRedBlack(),
                CarYellow.getENAnimGroupCarYellow() };
        for (int g = 0; g < heroCapable.length; g++) {
            ENAnimationGroup group = heroCapable[g];
            assertNotNull("car " + g + " preview", group.getImagePack().getImage(20));
            Vector<ENLayer> layers = group.getAnimation(0).getLayers();
            checkBody(layers.get(0), "car " + g);
            for (int l = 1; l <= 2; l++) {
                // Exhaust (L1) and tyre (L2) points: null, empty or two rects at each of 34 slots.
                Vector<ENTimeFrame> points = layers.get(l).getTimeFrames();
                assertTrue("car " + g + " layer " + l, points.size() >= 34);
                for (int tf = 0; tf < 34; tf++) {
                    if (points.get(tf) != null && points.get(tf).getShapes().size() > 0) {
                        assertEquals(2, points.get(tf).getShapes().size());
                        assertTrue(points.get(tf).getShapes().get(0) instanceof APRectShape);
                        assertTrue(points.get(tf).getShapes().get(1) instanceof APRectShape);
                    }
                }
            }
            assertNotNull("car " + g, group.getAnimation(g == 4 ? 15 : 7));
        }
        checkBody(CarPolice.getENAnimGroupCarPolice().getAnimation(0).getLayers().get(0), "police");
    }

    /** Layer 0 of a car: 47 time frames, each with the car's module first. */
    private static void checkBody(ENLayer body, String what) {
        assertTrue(what, body.getTimeFrames().size() >= 47);
        for (int tf = 0; tf < 47; tf++) {
            APShape car = body.getTimeFrames().get(tf).getShapes().get(0);
            assertTrue(what + " tf " + tf, car instanceof APModuleShape && car.getWidth() > 0);
        }
    }
}
