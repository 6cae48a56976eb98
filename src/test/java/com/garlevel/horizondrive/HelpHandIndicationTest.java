package com.garlevel.horizondrive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.garlevel.horizondrive.photosMoving.PhotosMoving;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Job 23, the first-run tutorial: on a first run the hand points, in turn, at the first city
 * (state 10), its first track (state 11), PLAY on the objective (state 13) once the opponent is
 * found, and Race on the cars (state 12); following it leads on, while other cities and tracks do
 * not open and back does not leave those screens.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h720dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HelpHandIndicationTest {

    @Test
    public void theHandLeadsAFirstRunFromTheCitiesToTheCars() throws Exception {
        GameDriver game = new GameDriver();
        try {
            assertEquals(9, game.waitForStateWithin(9, 20));
            HelpHandIndication hand = HelpHandIndication.getInstance();
            assertFalse(hand.isActive());
            game.tap(640, 580);
            assertEquals(10, game.state());

            // the cities: the hand is on the first; the second does not open, back does not leave
            assertTrue(hand.isActive());
            assertTrue(points(hand, 212, 375));
            assertFalse(points(hand, 565, 375));
            game.tap(565, 375);
            game.frames(3);
            assertEquals(10, game.state());
            game.back();
            assertEquals(10, game.state());
            followHand(game, hand);
            assertEquals(11, game.waitForStateWithin(11, 20));

            // the tracks: the hand is on the first; the second does not open, back does not leave
            assertTrue(hand.isActive());
            assertTrue(points(hand, 212, 410));
            assertFalse(points(hand, 628, 410));
            game.tap(628, 410);
            assertEquals(11, game.state());
            game.back();
            assertEquals(11, game.state());
            followHand(game, hand);
            assertEquals(13, game.state());
            assertEquals(0, com.garlevel.f1racing.Constant.CURRENT_LEVEL_ID);

            // the objective: once the opponent is found the hand is on PLAY, whole on the screen
            game.waitUntil(() -> !PhotosMoving.getInstance().isVisible(), 20);
            assertTrue(hand.isActive());
            assertTrue(hand.x >= 0 && hand.y >= 0 && hand.x + hand.width <= 1280 && hand.y + hand.height <= 720);
            game.back();
            assertEquals(13, game.state());
            followHand(game, hand);
            assertEquals(12, game.waitForStateWithin(12, 20));

            // the cars: the hand is on Race, and back does not leave
            game.frames(5);
            assertTrue(hand.isActive());
            assertTrue(points(hand, 1120, 653));
            game.back();
            assertEquals(12, game.state());
        } finally {
            game.close();
        }
    }

    /** Whether the point lies in the rectangle the hand points at. */
    private static boolean points(HelpHandIndication hand, int x, int y) {
        return x >= hand.x && x < hand.x + hand.width && y >= hand.y && y < hand.y + hand.height;
    }

    /** Taps the middle of the rectangle the hand points at. */
    private static void followHand(GameDriver game, HelpHandIndication hand) {
        game.tap(hand.x + hand.width / 2, hand.y + hand.height / 2);
    }

}
