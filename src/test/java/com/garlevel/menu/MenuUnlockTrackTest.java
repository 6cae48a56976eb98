package com.garlevel.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.garlevel.f1racing.Constant;
import com.garlevel.horizondrive.GameDriver;
import com.server.ServerConstant;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Job 14, claim the track-unlocked reward: winning the third track unlocks the fourth; the notice
 * over the result screen pays 100 coins, which fly to the coin strip.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h720dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MenuUnlockTrackTest {

    @Test
    public void claimingTheUnlockedTrackGivesAHundredCoins() throws Exception {
        GameDriver game = ResultScreen.start("Continuelevel", "2", "challange", "3");
        try {
            ResultScreen.toRace(game, 2);
            ResultScreen.finish(game, 30000, 1);
            assertTrue(MenuWinReplay.getInstance().isMenuUnlockTrack);
            assertEquals(4, Constant.MAX_UNLOCAKED_CHALLANGES);
            // the notice posts the race's time to the track's board
            assertEquals(30000, ServerConstant.USER_PROFILE.getScore());
            int coins = Constant.getXP_COINS();

            game.tapControl(MenuUnlockTrack.getInstance().containerMenuUnlockTrack, 14);
            assertFalse(MenuWinReplay.getInstance().isMenuUnlockTrack);
            // The coins are counted as they reach the strip.
            game.waitUntil(() -> Constant.getXP_COINS() >= coins + 100, 10);
            assertEquals(coins + 100, Constant.getXP_COINS());
            game.frames(60);
            assertEquals(coins + 100, Constant.getXP_COINS());
            assertEquals(15, game.state());
        } finally {
            game.close();
        }
    }
}
