package com.garlevel.gtantra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import com.garlevel.horizondrive.GameDriver;
import com.garlevel.horizondrive.HorizonDriveMidlet;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Where text lands for each anchor, how styles measure, and what is left of the caller's Paint. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h720dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GFontTest {

    /** Style 13: plain white, size 30. */
    private static final int PLAIN = 13;

    /** The game, started once for the class: the styles read the screen set up by Resources.init. */
    private static GameDriver game;

    private GFont font;
    private Bitmap bitmap;
    private Canvas canvas;

    @Before
    public void setUp() throws Exception {
        if (game == null) {
            game = new GameDriver();
        }
        // As LocalizedText.languageSelected makes GFONT_ARIAL.
        font = new GFont(0, "arialbi.ttf", HorizonDriveMidlet.getInstance());
        bitmap = Bitmap.createBitmap(800, 600, Bitmap.Config.ARGB_8888);
        canvas = new Canvas(bitmap);
    }

    /** The box of the pixels that are not transparent, or null. */
    private Rect ink() {
        Rect r = GameDriver.ink(bitmap, 100);
        assertNotNull("nothing drawn", r);
        return r;
    }

    private Rect draw(String text, int x, int y, int anchor) {
        bitmap.eraseColor(0);
        font.drawString(canvas, text, x, y, anchor, new Paint());
        return ink();
    }

    @Test
    public void drawStringPlacesTheTextByItsAnchorWithYAtTheTop() {
        font.setColor(PLAIN);
        int line = font.getFontHeight();

        // 0 (and 5, the left soft key): left and top.
        Rect r = draw("HUD", 100, 200, 0);
        assertTrue(r.toString(), r.top >= 200 && r.top < 200 + line / 2);
        assertTrue(r.toString(), r.left >= 99 && r.left < 100 + line / 3);

        // 20: centred on x, top at y (HandleMenu).
        r = draw("HUD", 400, 200, 20);
        assertEquals(400, r.centerX(), 3);
        assertTrue(r.toString(), r.top >= 200 && r.top < 200 + line / 2);

        // 6: right edge at x (right soft key).
        r = draw("HUD", 700, 200, 6);
        assertTrue(r.toString(), r.right <= 701 && r.right > 700 - line / 3);
        assertTrue(r.toString(), r.top >= 200);

        // 272: centred on (x, y) (the loading screen's label).
        r = draw("HUD", 400, 300, 272);
        assertEquals(400, r.centerX(), 3);
        assertTrue(r.toString(), r.top < 300 && r.bottom > 300 && r.top >= 300 - line / 2);
    }

    @Test
    public void measuringFollowsTheSelectedStyleAndCentresInABox() {
        font.setColor(15);
        int smallWidth = font.getStringWidth("Race");
        int smallHeight = font.getStringHeight("Race");
        font.setColor(8);
        assertTrue(font.getStringWidth("Race") > 3 * smallWidth);
        assertTrue(font.getStringHeight("Race") > 3 * smallHeight);

        // Callers centre text in a box with y = box.y + (box.h - getStringHeight(s)) / 2.
        font.setColor(PLAIN);
        Rect box = new Rect(100, 100, 400, 160);
        String text = "Accelerate";
        int width = font.getStringWidth(text);
        Rect r = draw(text, box.left + (box.width() - width) / 2,
                box.top + (box.height() - font.getStringHeight(text)) / 2, 0);
        assertTrue(r + " in " + box, box.contains(r));
        assertEquals(width, r.width(), 4);
    }

    @Test
    public void drawPageWrapsTheTextInsideTheBox() {
        font.setColor(PLAIN);
        int line = font.getFontHeight();
        Rect box = new Rect(100, 100, 300, 500);
        font.drawPage(canvas, "Tap here to use nitro and pass the cars ahead", box.left, box.top, box.width(),
                box.height(), 272, new Paint());
        Rect r = ink();
        assertTrue(r + " in " + box, box.contains(r));
        assertTrue("not wrapped: " + r, r.height() > 2 * line);
        // 272 centres the block in the box.
        assertEquals(box.centerY(), r.centerY(), line / 2);
        assertEquals(box.centerX(), r.centerX(), line);
    }

    @Test
    public void theCallersPaintKeepsItsColourAndStyle() {
        // HelpCarDriving fills its caption boxes with one colour set once, drawing text between them.
        Paint paint = new Paint();
        paint.setColor(0x80FF0000);
        paint.setStyle(Paint.Style.STROKE);
        font.setColor(21);
        font.drawString(canvas, "Nitro", 10, 10, 0, paint);
        font.setColor(PLAIN);
        font.drawPage(canvas, "Steer left and right", 10, 100, 200, 100, 272, paint);
        assertEquals(0x80FF0000, paint.getColor());
        assertEquals(Paint.Style.STROKE, paint.getStyle());
    }
}
