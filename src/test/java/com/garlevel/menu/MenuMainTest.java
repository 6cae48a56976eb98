package com.garlevel.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import com.garlevel.horizondrive.GameDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Job 19, leaderboards from the main menu: nobody can sign in to the game services here, so the
 * Scores icon starts a sign-in through the Play Games client that fails; no leaderboard opens, and
 * the menu goes on working.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h720dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MenuMainTest {

    // Places on the 1280x720 screen, from menu_main.menuex (480x320).
    private static final int[] SCORES = {96, 635};
    private static final int[] RACE = {640, 580};

    @Test
    public void scoresWithoutSignInLeavesTheMenuWorking() throws Exception {
        GameDriver game = new GameDriver();
        try {
            assertEquals(9, game.waitForState(9, 400));
            game.frames(5);

            // What the start asked of Android (the storage permission) is not looked at here.
            shadowOf(game.activity).clearNextStartedActivities();
            game.tap(SCORES[0], SCORES[1]);
            game.frames(5);
            assertNotNull("the sign-in goes through the Play Games client", game.activity.getApiClient());
            assertFalse(game.activity.isSignedIn());
            assertNull("no leaderboard screen opens", shadowOf(game.activity).getNextStartedActivity());
            assertEquals(9, game.state());

            game.tap(RACE[0], RACE[1]);
            assertEquals("the menu still answers", 10, game.state());
        } finally {
            game.close();
        }
    }
}
