package com.garlevel.util;

/**
 * Measures the time the game has been played.
 */
public class FPSChecker {

    private static long startTime;

    /**
     * Seconds since the first call, which starts the clock.
     */
    public static synchronized long getGameTimeDuration() {
        long now = System.currentTimeMillis();
        if (startTime == 0) {
            startTime = now;
        }
        return (now - startTime) / 1000;
    }
}
