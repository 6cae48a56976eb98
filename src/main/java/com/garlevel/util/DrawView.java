package com.garlevel.util;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.garlevel.horizondrive.HorizonDriveCanvas;
import com.garlevel.mousemultitouch.MouseActionOnMultiTouch;

/**
 * The game's view. It owns the loop: each tick updates the GameCanvas on the loop thread, then has
 * the view drawn, and onDraw paints the canvas on the UI thread. The next tick waits until that
 * frame has been drawn, so update and paint take turns. Touches go to the canvas as they come.
 */
public class DrawView extends View {

    /**
     * Frames per second the loop aims at.
     */
    private static final int FRAME_RATE = 30;
    private static final long FRAME_TIME = 1000 / FRAME_RATE;
    /**
     * While a frame waits to be drawn, the draw is asked for again this often: a request made
     * before the view was attached to its window is lost.
     */
    private static final long DRAW_RETRY_TIME = 100;

    /**
     * Runs the loop. There is one, so a view made again for a new activity takes it over.
     */
    public static final Starter starter = new Starter();

    private final GameCanvas canvas;

    private final Object frameLock = new Object();
    private boolean framePending;

    public DrawView(Context context, Object savedCanvas) {
        super(context);
        // Image loading goes through Resources, and the first frame already loads the logo.
        Resources.init(context);
        if (savedCanvas != null) {
            canvas = (GameCanvas) savedCanvas;
        } else {
            canvas = HorizonDriveCanvas.getInstance(context);
        }
        canvas.view = this;
    }

    public GameCanvas getCanvas() {
        return canvas;
    }

    /**
     * Starts the loop, or keeps it going if it already runs for this view.
     */
    public void threadStart() {
        starter.start(this);
    }

    /**
     * Stops the loop. The frame being updated is finished first; nothing waits for it.
     */
    public void threadStop() {
        starter.stop();
    }

    /**
     * One frame: updates the canvas, then asks for the view to be drawn, which paints it.
     */
    public void tick() {
        canvas.update();
        synchronized (frameLock) {
            framePending = true;
        }
        requestDraw();
    }

    private void requestDraw() {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            invalidate();
        } else {
            postInvalidate();
        }
    }

    /**
     * Waits until the frame asked for by tick() has been drawn, or the loop is told to stop.
     */
    private void awaitFrame(Starter loop) throws InterruptedException {
        synchronized (frameLock) {
            while (framePending && loop.isCurrent()) {
                frameLock.wait(DRAW_RETRY_TIME);
                if (framePending && loop.isCurrent()) {
                    requestDraw();
                }
            }
        }
    }

    private void wakeUp() {
        synchronized (frameLock) {
            frameLock.notifyAll();
        }
    }

    @Override
    protected void onDraw(Canvas g) {
        canvas.paint(g);
        synchronized (frameLock) {
            framePending = false;
            frameLock.notifyAll();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int index;
        switch (event.getActionMasked()) {
        case MotionEvent.ACTION_DOWN:
        case MotionEvent.ACTION_POINTER_DOWN:
            index = event.getActionIndex();
            canvas.pointerPressed((int) event.getX(index), (int) event.getY(index), event.getPointerId(index));
            break;
        case MotionEvent.ACTION_MOVE:
            for (index = 0; index < event.getPointerCount(); index++) {
                canvas.pointerDragged((int) event.getX(index), (int) event.getY(index), event.getPointerId(index));
            }
            break;
        case MotionEvent.ACTION_UP:
        case MotionEvent.ACTION_POINTER_UP:
            index = event.getActionIndex();
            released((int) event.getX(index), (int) event.getY(index), event.getPointerId(index));
            break;
        case MotionEvent.ACTION_CANCEL:
            for (index = 0; index < event.getPointerCount(); index++) {
                released((int) event.getX(index), (int) event.getY(index), event.getPointerId(index));
            }
            break;
        default:
            break;
        }
        return true;
    }

    /**
     * A pointer that is up holds no control any more, also when the control it pressed kept its
     * multi-touch hold on a release over itself.
     */
    private void released(int x, int y, int ptrId) {
        canvas.pointerReleased(x, y, ptrId);
        MouseActionOnMultiTouch.multiPointerReleased(x, y, ptrId);
    }

    /**
     * The loop thread. working is true while a loop should run; a thread runs only while it is
     * the latest one started, so a restart never leaves two loops ticking.
     */
    public static class Starter implements Runnable {

        private static final Object TICK_LOCK = new Object();

        public volatile boolean working;

        private volatile Thread thread;
        private volatile DrawView view;

        void start(DrawView drawView) {
            DrawView old;
            synchronized (this) {
                if (working && view == drawView && thread != null && thread.isAlive()) {
                    return;
                }
                old = view;
                view = drawView;
                working = true;
                thread = new Thread(this, "GameLoop");
                thread.start();
            }
            if (old != null) {
                old.wakeUp();
            }
        }

        void stop() {
            DrawView old;
            synchronized (this) {
                working = false;
                thread = null;
                old = view;
            }
            if (old != null) {
                old.wakeUp();
            }
        }

        boolean isCurrent() {
            return working && thread == Thread.currentThread();
        }

        private DrawView currentView() {
            DrawView drawView = view;
            return isCurrent() ? drawView : null;
        }

        @Override
        public void run() {
            long lastTick = 0;
            try {
                while (true) {
                    // A loop started again waits here until the one it replaces has let go, and
                    // then for that loop's frame to be drawn, so no update runs twice undrawn.
                    synchronized (TICK_LOCK) {
                        DrawView drawView = currentView();
                        if (drawView == null) {
                            break;
                        }
                        drawView.awaitFrame(this);
                        long rest = FRAME_TIME - (SystemClock.uptimeMillis() - lastTick);
                        if (rest > 0) {
                            Thread.sleep(rest);
                        }
                        if (!isCurrent()) {
                            break;
                        }
                        lastTick = SystemClock.uptimeMillis();
                        drawView.tick();
                    }
                }
            } catch (InterruptedException e) {
                // the loop ends
            }
        }
    }
}
