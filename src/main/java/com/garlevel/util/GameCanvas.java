package com.garlevel.util;

import android.content.Context;
import android.graphics.Canvas;
import android.util.DisplayMetrics;

/**
 * A game screen driven by DrawView's loop: each tick calls update() and then has the view drawn,
 * which calls paint(Canvas). Touches arrive as pointerPressed, pointerDragged and
 * pointerReleased with the screen's x and y and Android's pointer id.
 */
public abstract class GameCanvas {

    private final Context context;

    /**
     * The view that shows this canvas; null until DrawView takes it, and again after shutDown.
     */
    DrawView view;

    public GameCanvas(Context context) {
        this.context = context;
    }

    public abstract void paint(Canvas g);

    public abstract void update();

    public void pointerPressed(int x, int y, int ptrId) {
    }

    public void pointerDragged(int x, int y, int ptrId) {
    }

    public void pointerReleased(int x, int y, int ptrId) {
    }

    /**
     * Called when the game comes back to the front.
     */
    public void showNotify() {
    }

    /**
     * Called when the game goes to the background.
     */
    public void hideNotify() {
    }

    /**
     * Stops the loop that drives this canvas and lets go of its view. Nothing ticks afterwards
     * until a new DrawView takes the canvas and is started again.
     */
    public void shutDown() {
        DrawView drawView = view;
        if (drawView != null) {
            drawView.threadStop();
        }
        view = null;
    }

    /**
     * The drawing width in landscape: the longer side of the view once it is laid out, otherwise
     * of the display.
     */
    public int getWidth() {
        DrawView drawView = view;
        if (drawView != null && drawView.getWidth() > 0 && drawView.getHeight() > 0) {
            return Math.max(drawView.getWidth(), drawView.getHeight());
        }
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return Math.max(metrics.widthPixels, metrics.heightPixels);
    }

    /**
     * The drawing height in landscape: the shorter side of the view once it is laid out,
     * otherwise of the display.
     */
    public int getHeight() {
        DrawView drawView = view;
        if (drawView != null && drawView.getWidth() > 0 && drawView.getHeight() > 0) {
            return Math.min(drawView.getWidth(), drawView.getHeight());
        }
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return Math.min(metrics.widthPixels, metrics.heightPixels);
    }
}
