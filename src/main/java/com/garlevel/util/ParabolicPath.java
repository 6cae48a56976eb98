package com.garlevel.util;

/**
 * A ball thrown from a start to a target: it goes straight towards the target while rising and
 * falling on a parabola, in one or more hops each lower than the one before, and has fallen once
 * it lands on the target.
 */
public class ParabolicPath {

    /**
     * Height of the first hop, as a part of the distance from start to target.
     */
    private static final float HOP_HEIGHT = 0.5f;

    private float startX, startY;
    private float targetX, targetY;
    private int hops;
    private float height;
    private float length;
    private float travelled;

    /**
     * Throws the ball from (x, y) to (targetX, targetY) in hops hops (at least one). startStep is
     * how far along the path, in the units of update, the ball starts.
     */
    public void ballInit(int x, int y, int targetX, int targetY, int hops, int startStep) {
        this.startX = x;
        this.startY = y;
        this.targetX = targetX;
        this.targetY = targetY;
        this.hops = Math.max(1, hops);
        float distance = (float) Math.sqrt((float) (targetX - x) * (targetX - x) + (float) (targetY - y) * (targetY - y));
        height = distance * HOP_HEIGHT;
        // the way up and down of the first hop and the way across
        length = distance + 2 * height;
        travelled = Math.min(length, startStep);
    }

    /**
     * Moves the ball step further along its path.
     */
    public void update(int step) {
        travelled = Math.min(length, travelled + step);
    }

    private float progress() {
        return length <= 0 ? 1 : travelled / length;
    }

    public float getX() {
        return startX + (targetX - startX) * progress();
    }

    public float getY() {
        float progress = progress();
        float line = startY + (targetY - startY) * progress;
        if (progress >= 1) {
            return line;
        }
        // Hop k (from 0) is 1 / (k + 1) as high as the first; within it t runs from 0 to 1.
        float hop = progress * hops;
        int k = (int) hop;
        float t = hop - k;
        float hopHeight = height / (k + 1);
        return line - 4 * hopHeight * t * (1 - t);
    }

    /**
     * Whether the ball has landed on the target.
     */
    public boolean hasFall() {
        return travelled >= length;
    }
}
