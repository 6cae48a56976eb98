package com.garlevel.horizondrive;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.garlevel.miniframework.Container;
import com.garlevel.miniframework.Control;
import com.garlevel.miniframework.Util;
import com.garlevel.util.DrawView;
import com.nordelio.server.GameServerStandIn;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSensor;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.BooleanSupplier;

/**
 * Runs the game as Android does, under Robolectric: the manifest's application and launcher
 * activity, the game server stand-in on this machine (or the running one that the system property
 * nordelio.server.url names), a device with an accelerometer, and the game's own loop stepped one
 * frame at a time (the canvas's update(), then the view drawn into a 1280x720 picture).
 */
public class GameDriver {

    /** Milliseconds of game time that one frame takes, as DrawView's loop runs at 30 frames a second. */
    static final long FRAME_TIME = 1000 / 30;

    public final ActivityController<HorizonDriveMidlet> controller;
    public final HorizonDriveMidlet activity;
    public final DrawView view;
    /** The stand-in this driver started, or null when the game calls a server given from outside. */
    public final GameServerStandIn server;
    private final Bitmap screen;
    /** Fingers held on the screen, by pointer id: {x, y}. */
    private final TreeMap<Integer, int[]> fingers = new TreeMap<Integer, int[]>();

    public GameDriver() throws IOException {
        // Robolectric's media player plays any sound it is given as an hour of silence: a looping
        // sound that ended within a test would schedule its next loop twice over, again and again.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3600000, 0));
        server = System.getProperty("nordelio.server.url") == null ? GameServerStandIn.start(0) : null;
        if (server != null) {
            System.setProperty("nordelio.server.url", server.getUrl());
        }
        Shadows.shadowOf((SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE))
                .addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        controller = Robolectric.buildActivity(HorizonDriveMidlet.class).setup();
        activity = controller.get();
        view = activity.getCanvas();
        // The driver steps the loop itself, so that each frame is drawn once and in order.
        view.threadStop();
        screen = Bitmap.createBitmap(1280, 720, Bitmap.Config.ARGB_8888);
    }

    /** Runs n frames of the game loop, letting game time and the main looper move on with them. */
    public void frames(int n) {
        for (int i = 0; i < n; i++) {
            view.tick();
            view.draw(new Canvas(screen));
            ShadowLooper.idleMainLooper(FRAME_TIME, java.util.concurrent.TimeUnit.MILLISECONDS);
            SystemClock.sleep(0);
            try {
                Thread.sleep(2);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /**
     * Runs n frames, each taking at least a frame's time as in DrawView's loop: the game's own
     * timers count real time.
     */
    public void realFrames(int n) {
        for (int i = 0; i < n; i++) {
            long start = System.currentTimeMillis();
            frames(1);
            long rest = FRAME_TIME - (System.currentTimeMillis() - start);
            if (rest > 0) {
                try {
                    Thread.sleep(rest);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            }
        }
    }

    /** Runs real frames until the game is in the state, at most max; answers the state reached. */
    public int waitForState(int state, int max) {
        for (int i = 0; i < max && state() != state; i++) {
            realFrames(1);
        }
        return state();
    }

    /**
     * Runs the game until the condition holds, for at most the given seconds of real time: the
     * game's loading, countdown, search and result screens wait on the clock, not on frames.
     */
    public void waitUntil(BooleanSupplier condition, int seconds) {
        long end = System.currentTimeMillis() + seconds * 1000L;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            frames(1);
        }
    }

    /** Runs the game until it is in the state, for at most the given seconds; answers the state reached. */
    public int waitForStateWithin(int state, int seconds) {
        waitUntil(() -> state() == state, seconds);
        return state();
    }

    public int state() {
        return HorizonDriveCanvas.getInstance().getGameState();
    }

    public void tap(int x, int y) {
        touch(MotionEvent.ACTION_DOWN, x, y);
        frames(1);
        touch(MotionEvent.ACTION_UP, x, y);
        frames(1);
    }

    /** Taps a point given as {x, y}. */
    public void tap(int[] at) {
        tap(at[0], at[1]);
    }

    /** Taps the middle of a control of a screen's layout, where the player sees it. */
    public void tapControl(Container screen, int id) {
        Control control = Util.findControl(screen, id);
        tap(Util.getActualX(control) + control.getWidth() / 2, Util.getActualY(control) + control.getHeight() / 2);
    }

    public void drag(int x1, int y1, int x2, int y2) {
        touch(MotionEvent.ACTION_DOWN, x1, y1);
        frames(1);
        int steps = 8;
        for (int i = 1; i <= steps; i++) {
            touch(MotionEvent.ACTION_MOVE, x1 + (x2 - x1) * i / steps, y1 + (y2 - y1) * i / steps);
            frames(1);
        }
        touch(MotionEvent.ACTION_UP, x2, y2);
        frames(1);
    }

    /**
     * Puts a finger down at x,y that stays down until released: the first as ACTION_DOWN, another
     * as ACTION_POINTER_DOWN with the lowest pointer id not held, as Android numbers them.
     */
    public void press(int x, int y) {
        int id = 0;
        while (fingers.containsKey(id)) {
            id++;
        }
        fingers.put(id, new int[] { x, y });
        sendFingers(fingers.size() == 1 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_POINTER_DOWN, id);
    }

    /** Lifts the finger pressed at x,y: ACTION_POINTER_UP, or ACTION_UP for the last one. */
    public void release(int x, int y) {
        for (Map.Entry<Integer, int[]> finger : fingers.entrySet()) {
            if (finger.getValue()[0] == x && finger.getValue()[1] == y) {
                sendFingers(fingers.size() == 1 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_POINTER_UP, finger.getKey());
                fingers.remove(finger.getKey());
                return;
            }
        }
        throw new IllegalArgumentException("no finger is down at " + x + " " + y);
    }

    /** Sends the fingers held as one MotionEvent, the action's pointer being the one with the id. */
    private void sendFingers(int action, int id) {
        int n = fingers.size();
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[n];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[n];
        int index = 0;
        int i = 0;
        for (Map.Entry<Integer, int[]> finger : fingers.entrySet()) {
            if (finger.getKey() == id) {
                index = i;
            }
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = finger.getKey();
            properties[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = finger.getValue()[0];
            coords[i].y = finger.getValue()[1];
            i++;
        }
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action | (index << MotionEvent.ACTION_POINTER_INDEX_SHIFT),
                n, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    /** The back key, as Android hands it to the activity. */
    public void back() {
        activity.onBackPressed();
        frames(1);
    }

    private void touch(int action, int x, int y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    /** The screen as the last frame drew it. */
    public Bitmap screen() {
        return screen;
    }

    /** The box of the pixels whose alpha is above minAlpha, or null when there are none. */
    public static Rect ink(Bitmap bitmap, int minAlpha) {
        Rect r = null;
        int w = bitmap.getWidth();
        int[] pixels = new int[w * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, bitmap.getHeight());
        for (int y = 0; y < bitmap.getHeight(); y++) {
            for (int x = 0; x < w; x++) {
                if (Color.alpha(pixels[y * w + x]) > minAlpha) {
                    if (r == null) {
                        r = new Rect(x, y, x + 1, y + 1);
                    } else {
                        r.union(x, y, x + 1, y + 1);
                    }
                }
            }
        }
        return r;
    }

    public void savePng(File file) throws IOException {
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            screen.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    public void close() throws IOException {
        if (server != null) {
            server.stop();
            System.clearProperty("nordelio.server.url");
        }
    }
}
