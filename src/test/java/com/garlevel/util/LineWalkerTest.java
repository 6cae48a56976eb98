package com.garlevel.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * A collected coin's flight as CoinColleted steps it: a hop (ParabolicPath) that lands on its
 * target, then a straight walk (LineWalker) that ends exactly at the coin counter, where the coins
 * are credited.
 */
public class LineWalkerTest {

    @Test
    public void aCoinHopsThenWalksToTheCounterAndArrives() {
        ParabolicPath hop = new ParabolicPath();
        hop.ballInit(640, 400, 700, 350, 1, 0);
        int steps = 0;
        while (!hop.hasFall() && steps < 1000) {
            hop.update(4);
            steps++;
        }
        assertTrue(hop.hasFall());
        assertEquals(700, (int) hop.getX());
        assertEquals(350, (int) hop.getY());

        LineWalker walk = new LineWalker();
        walk.reset();
        walk.init(700, 350, 1180, 40);
        walk.update(35);
        assertFalse(walk.isOver());
        assertTrue(walk.getX() > 700 && walk.getX() < 1180 && walk.getY() < 350 && walk.getY() > 40);
        steps = 0;
        while (!walk.isOver() && steps < 1000) {
            walk.update(35);
            steps++;
        }
        assertTrue(walk.isOver());
        assertEquals(1180, walk.getX());
        assertEquals(40, walk.getY());

        // a coin that lands where it started is over at once
        hop.ballInit(640, 400, 640, 400, 1, 0);
        assertTrue(hop.hasFall());
        walk.init(1180, 40, 1180, 40);
        assertTrue(walk.isOver());
    }
}
