package com.garlevel.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.MotionEvent;

import com.garlevel.horizondrive.GameDriver;
import com.garlevel.mousemultitouch.MouseActionOnMultiTouch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/**
 * The host of the game canvas: touches reach it with Android's pointer ids, and the loop that
 * ticks it runs once however often the activity starts it, and not at all once stopped. The view is
 * made as onCreate makes it for a kept canvas, with a canvas that records what it is given.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h720dp-land-mdpi")
public class DrawViewTest {

    static class RecordingCanvas extends GameCanvas {
        final List<String> touches = new ArrayList<String>();
        final List<Thread> updates = new ArrayList<Thread>();

        RecordingCanvas(android.content.Context context) {
            super(context);
        }

        @Override
        public void paint(Canvas g) {
        }

        @Override
        public synchronized void update() {
            updates.add(Thread.currentThread());
        }

        synchronized List<Thread> takeUpdates() {
            List<Thread> taken = new ArrayList<Thread>(updates);
            updates.clear();
            return taken;
        }

        @Override
        public void pointerPressed(int x, int y, int ptrId) {
            touches.add("P" + ptrId + "@" + x + "," + y);
        }

        @Override
        public void pointerDragged(int x, int y, int ptrId) {
            touches.add("D" + ptrId + "@" + x + "," + y);
        }

        @Override
        public void pointerReleased(int x, int y, int ptrId) {
            touches.add("R" + ptrId + "@" + x + "," + y);
        }
    }

    @Test
    public void touchesReachTheCanvasWithPointerIdsAndALiftFreesTheHold() throws Exception {
        GameDriver game = new GameDriver();
        try {
            RecordingCanvas canvas = new RecordingCanvas(game.activity);
            DrawView view = new DrawView(game.activity, canvas);
            MouseActionOnMultiTouch.reset();

            // finger 3 steers; the HUD registers it with the button's position
            touch(view, MotionEvent.ACTION_DOWN, 0, new int[] { 3 }, 100, 600);
            assertTrue(MouseActionOnMultiTouch.multiPointerPressed(50, 580, 3, 1));
            touch(view, MotionEvent.ACTION_POINTER_DOWN, 1, new int[] { 3, 7 }, 100, 600, 1100, 620);
            touch(view, MotionEvent.ACTION_MOVE, 0, new int[] { 3, 7 }, 400, 610, 1110, 630);
            // finger 3 lifts far from its button
            touch(view, MotionEvent.ACTION_POINTER_UP, 0, new int[] { 3, 7 }, 400, 610, 1110, 630);
            assertTrue(MouseActionOnMultiTouch.multiPointerPressed(50, 580, 7, 1));
            touch(view, MotionEvent.ACTION_UP, 0, new int[] { 7 }, 1110, 630);
            touch(view, MotionEvent.ACTION_DOWN, 0, new int[] { 5 }, 10, 20);
            touch(view, MotionEvent.ACTION_CANCEL, 0, new int[] { 5 }, 10, 20);

            assertEquals("[P3@100,600, P7@1100,620, D3@400,610, D7@1110,630, R3@400,610, R7@1110,630, P5@10,20, R5@10,20]",
                    canvas.touches.toString());
        } finally {
            game.close();
        }
    }

    @Test
    public void startingTwiceRunsOneLoopAndStopEndsIt() throws Exception {
        GameDriver game = new GameDriver();
        try {
            RecordingCanvas canvas = new RecordingCanvas(game.activity);
            DrawView view = new DrawView(game.activity, canvas);

            // onResume clears working before it starts; share callbacks start a running loop again
            view.threadStart();
            DrawView.starter.working = false;
            view.threadStart();
            view.threadStart();
            List<Thread> ticking = run(view, canvas);
            assertTrue("the loop ticks: " + ticking.size(), ticking.size() >= 5);
            assertEquals(1, new HashSet<Thread>(ticking).size());

            // ads stop it from a thread of their own, and a stopped loop may be stopped again
            Thread ads = new Thread(view::threadStop);
            ads.start();
            ads.join();
            view.threadStop();
            assertTrue(run(view, canvas).isEmpty());
            assertFalse(ticking.get(0).isAlive());

            view.threadStart();
            ticking = run(view, canvas);
            assertTrue(ticking.size() >= 5);
            assertEquals(1, new HashSet<Thread>(ticking).size());
        } finally {
            DrawView.starter.working = false;
            game.close();
        }
    }

    /** Draws the view whenever asked for 600 ms; the updates made in the last 500 ms. */
    private static List<Thread> run(DrawView view, RecordingCanvas canvas) throws InterruptedException {
        Canvas screen = new Canvas(Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888));
        long end = System.currentTimeMillis() + 600;
        boolean settled = false;
        while (System.currentTimeMillis() < end) {
            if (!settled && System.currentTimeMillis() > end - 500) {
                canvas.takeUpdates();
                settled = true;
            }
            view.draw(screen);
            Thread.sleep(5);
        }
        return canvas.takeUpdates();
    }

    /** A touch event of pointers ids at x, y pairs, for the pointer at index. */
    private static void touch(DrawView view, int action, int index, int[] ids, int... xy) {
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[ids.length];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[ids.length];
        for (int i = 0; i < ids.length; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = ids[i];
            properties[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
        }
        action |= index << MotionEvent.ACTION_POINTER_INDEX_SHIFT;
        MotionEvent event = MotionEvent.obtain(0, 0, action, ids.length, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }
}
