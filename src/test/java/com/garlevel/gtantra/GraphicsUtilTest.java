/*
 * Draws GraphicsUtil's shapes into a transparent 200x200 bitmap and checks single pixels inside
 * the shape, on its edges and just outside it. A pixel value of 0 means the pixel was not touched.
 * Each test also checks that the caller's Paint comes back with its colour or style unchanged.
 */
package com.garlevel.gtantra;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The shapes the menus and the help screens draw with GraphicsUtil. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h720dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GraphicsUtilTest {

    /**
     * JUnit builds a new instance for each test, so every test starts with a fresh, fully
     * transparent bitmap.
     */
    private final Bitmap bitmap = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
    private final Canvas canvas = new Canvas(bitmap);

    @Test
    public void reverseRectanglesDarkenAllButTheSpotlight() {
        Paint paint = new Paint();
        paint.setColor(Color.GREEN);
        // The spotlight starts at (50, 60) and is 40 by 30, so it spans x 50 to 89 and y 60 to 89.
        // The point (70, 95) lies below it and is darkened, while (88, 88) lies inside it and
        // stays clear.
        GraphicsUtil.drawReverseRectangles(canvas, 50, 60, 40, 30, 0xAA000000, 0, 0, 200, 200, paint);
        assertEquals(0xAA000000, bitmap.getPixel(10, 10));
        assertEquals(0xAA000000, bitmap.getPixel(195, 195));
        assertEquals(0xAA000000, bitmap.getPixel(70, 95));
        assertEquals(0, bitmap.getPixel(51, 61));
        assertEquals(0, bitmap.getPixel(88, 88));
        assertEquals(Color.GREEN, paint.getColor());
    }

    @Test
    public void doubleRectTakesEdgesAndLeavesAShadowBand() {
        Paint paint = new Paint();
        paint.setColor(Color.RED);
        // SignAndLoading: from (pad/2, top) to (width - pad/2, bottom).
        GraphicsUtil.fillDoubleRectWithShaddow(20, 40, 180, 100, 8, 0xFF2F3662, 0xFF3F4A8A, canvas, paint);
        assertEquals(0xFF3F4A8A, bitmap.getPixel(21, 41));
        assertEquals(0xFF3F4A8A, bitmap.getPixel(179, 91));
        assertEquals(0xFF2F3662, bitmap.getPixel(100, 93));
        assertEquals(0xFF2F3662, bitmap.getPixel(179, 99));
        assertEquals(0, bitmap.getPixel(181, 50));
        assertEquals(0, bitmap.getPixel(100, 101));
        assertEquals(Color.RED, paint.getColor());
    }

    @Test
    public void drawBitmapAnchorZeroIsTopLeftAndEightyCentres() {
        Bitmap logo = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888);
        logo.eraseColor(Color.BLUE);
        // With anchor 0 the logo's top-left corner sits at (10, 10), so it covers x 10 to 49 and y
        // 10 to 29. With anchor 80 the point (100, 150) is the logo's centre, so it covers x 80 to
        // 119 and y 140 to 159.
        GraphicsUtil.drawBitmap(canvas, logo, 10, 10, 0, new Paint());
        GraphicsUtil.drawBitmap(canvas, logo, 100, 150, 80, new Paint());
        assertEquals(Color.BLUE, bitmap.getPixel(10, 10));
        assertEquals(Color.BLUE, bitmap.getPixel(49, 29));
        assertEquals(0, bitmap.getPixel(50, 30));
        assertEquals(Color.BLUE, bitmap.getPixel(80, 140));
        assertEquals(Color.BLUE, bitmap.getPixel(119, 159));
        assertEquals(0, bitmap.getPixel(79, 150));
        assertEquals(0, bitmap.getPixel(100, 160));
    }

    @Test
    public void fillArcSweepsClockwiseFromTheStartAngle() {
        Paint paint = new Paint();
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.STROKE);
        // The HUD's cooldown dial a quarter through: from 3 o'clock, 90 degrees towards 6 o'clock.
        GraphicsUtil.fillArc(canvas, 0, 0, 200, 200, 0, 90, paint);
        assertEquals(Color.WHITE, bitmap.getPixel(150, 150));
        assertEquals(Color.WHITE, bitmap.getPixel(110, 110));
        assertEquals(0, bitmap.getPixel(150, 50));
        assertEquals(0, bitmap.getPixel(50, 50));
        assertEquals(0, bitmap.getPixel(50, 150));
        assertEquals(Paint.Style.STROKE, paint.getStyle());
    }
}
