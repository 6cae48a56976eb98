package com.garlevel.horizondrive.utilrace;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * The road's math: positions wrap round the lap both ways, the eases run from a to b (easeOut
 * turning back past 1, which the rank and lap popups use to shrink again), and two spans meet when
 * their edges touch, less so when shrunk.
 */
public class UtilRoadTest {

    private static final float EPS = 1e-4f;

    @Test
    public void positionsWrapRoundTheLapBothWays() {
        assertEquals(20, UtilRoad.increase(90, 30, 100), EPS);
        assertEquals(80, UtilRoad.increase(10, -30, 100), EPS);
        assertEquals(60, UtilRoad.increase(10, 250, 100), EPS);
        assertEquals(70, UtilRoad.increase(10, -240, 100), EPS);
        // The end of the lap is its start.
        assertEquals(0, UtilRoad.increase(40, 60, 100), EPS);

        assertEquals(0.25f, UtilRoad.percentRemaining(250, 200), EPS);
        assertEquals(0.75f, UtilRoad.percentRemaining(-50, 200), EPS);
    }

    @Test
    public void easesRunFromStartToEnd() {
        assertEquals(2, UtilRoad.easeIn(2, 10, 0), EPS);
        assertEquals(4, UtilRoad.easeIn(2, 10, 0.5f), EPS);
        assertEquals(10, UtilRoad.easeIn(2, 10, 1), EPS);
        assertEquals(8, UtilRoad.easeOut(2, 10, 0.5f), EPS);
        assertEquals(10, UtilRoad.easeOut(2, 10, 1), EPS);
        assertEquals(8, UtilRoad.easeOut(2, 10, 1.5f), EPS);
        assertEquals(2, UtilRoad.easeOut(2, 10, 2), EPS);
        assertEquals(2, UtilRoad.easeInOut(2, 10, 0), EPS);
        assertEquals(6, UtilRoad.easeInOut(2, 10, 0.5f), EPS);
        assertEquals(10, UtilRoad.easeInOut(2, 10, 1), EPS);
        assertEquals(-4, UtilRoad.easeInOut(0, -8, 0.5f), EPS);

        assertEquals(1, UtilRoad.exponentialFog(0, 5), EPS);
        assertTrue(UtilRoad.exponentialFog(1, 5) < UtilRoad.exponentialFog(0.5f, 5));
    }

    @Test
    public void spansMeetAtTheirEdges() {
        // Spans 0..2 and 2..4 touch; 0..2 and 2.1..4.1 do not; either order.
        assertTrue(UtilRoad.overlap(1, 2, 3, 2, 1));
        assertTrue(UtilRoad.overlap(3, 2, 1, 2, 1));
        assertFalse(UtilRoad.overlap(1, 2, 3.1f, 2, 1));
        assertFalse(UtilRoad.overlap(3.1f, 2, 1, 2, 1));
        // One inside the other.
        assertTrue(UtilRoad.overlap(0, 4, 0.5f, 0.5f, 1));
        // Shrunk to 0.8, touching spans no longer meet, but deeper ones do.
        assertFalse(UtilRoad.overlap(1, 2, 3, 2, 0.8f));
        assertTrue(UtilRoad.overlap(1, 2, 2.6f, 2, 0.8f));
        assertFalse(UtilRoad.overlap(-1, 2, 0.7f, 2, 0.8f));
    }
}
