package com.garlevel.effectengine;

import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * One effect: frames of plain shapes, each shown for a number of paint calls. Every paint draws
 * the current frame and moves on; after the last frame the effect is over until reset.
 */
public class Effect {

    static final int SHAPE_CIRCLE = 0;
    static final int SHAPE_RECT = 1;
    static final int SHAPE_LINE = 2;

    private final int[] durations;
    /**
     * For each frame its shapes: {shape, colour, a, b, c, d}.
     */
    private final int[][][] shapes;

    private int frame;
    private int shown;

    Effect(int[] durations, int[][][] shapes) {
        this.durations = durations;
        this.shapes = shapes;
    }

    public void reset() {
        frame = 0;
        shown = 0;
    }

    public boolean isEffectOver() {
        return frame >= durations.length;
    }

    /**
     * Draws the current frame at (x, y), mirrored left to right when flip is set, with paint,
     * whose colour and style are put back afterwards.
     */
    public void paint(Canvas canvas, int x, int y, boolean flip, Paint paint) {
        if (isEffectOver()) {
            return;
        }
        int color = paint.getColor();
        Paint.Style style = paint.getStyle();
        float mirror = flip ? -1 : 1;
        for (int[] shape : shapes[frame]) {
            float a = x + mirror * Util.scale(shape[2]);
            float b = y + Util.scale(shape[3]);
            float c = Util.scale(shape[4]);
            float d = Util.scale(shape[5]);
            paint.setColor(shape[1]);
            switch (shape[0]) {
            case SHAPE_CIRCLE:
                paint.setStyle(Paint.Style.FILL);
                canvas.drawCircle(a, b, c, paint);
                break;
            case SHAPE_RECT:
                paint.setStyle(Paint.Style.FILL);
                canvas.drawRect(Math.min(a, a + mirror * c), b, Math.max(a, a + mirror * c), b + d, paint);
                break;
            default:
                paint.setStyle(Paint.Style.STROKE);
                canvas.drawLine(a, b, x + mirror * c, y + d, paint);
                break;
            }
        }
        paint.setColor(color);
        paint.setStyle(style);
        if (++shown >= durations[frame]) {
            shown = 0;
            frame++;
        }
    }
}
