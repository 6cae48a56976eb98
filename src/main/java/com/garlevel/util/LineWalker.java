package com.garlevel.util;

/**
 * Walks a point along a straight line from a start to an end, a given distance per step, and
 * stops at the end.
 */
public class LineWalker {

    private float startX, startY;
    private float endX, endY;
    private float length;
    private float walked;

    public LineWalker() {
        reset();
    }

    /**
     * Back to a line of no length at (0, 0), which is over.
     */
    public void reset() {
        init(0, 0, 0, 0);
    }

    /**
     * A new line from (x1, y1) to (x2, y2), with the point at its start.
     */
    public void init(float x1, float y1, float x2, float y2) {
        startX = x1;
        startY = y1;
        endX = x2;
        endY = y2;
        length = (float) Math.sqrt((x2 - x1) * (x2 - x1) + (y2 - y1) * (y2 - y1));
        walked = 0;
    }

    /**
     * Moves the point step further along the line, at most to its end.
     */
    public void update(int step) {
        walked = Math.min(length, walked + step);
    }

    public int getX() {
        if (walked >= length) {
            return (int) endX;
        }
        return (int) (startX + (endX - startX) * walked / length);
    }

    public int getY() {
        if (walked >= length) {
            return (int) endY;
        }
        return (int) (startY + (endY - startY) * walked / length);
    }

    /**
     * Whether the point has reached the end.
     */
    public boolean isOver() {
        return walked >= length;
    }
}
