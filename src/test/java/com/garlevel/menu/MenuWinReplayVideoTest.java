/*
 * Races the first track to a first-place finish through ResultScreen, then taps control 25 of the
 * result screen and checks the coin count, the latest toast and that the state is still 15.
 */
package com.garlevel.menu;

import static org.junit.Assert.assertEquals;

import com.garlevel.f1racing.Constant;
import com.garlevel.horizondrive.GameDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/**
 * Job 12, rewarded video on the result screen: the video button plays a video and, once it has
 * played out, gives 15 coins.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h720dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MenuWinReplayVideoTest {

    @Test
    public void watchingTheVideoGivesFifteenCoins() throws Exception {
        GameDriver game = ResultScreen.start();
        try {
            ResultScreen.toRace(game, 0);
            ResultScreen.finish(game, 30000, 1);
            // Read after the finish, so coins the race itself pays are already counted and the
            // difference shows only the video's 15.
            int coins = Constant.getXP_COINS();

            game.tapControl(MenuWinReplay.getInstance().getContainerMenuWinReplay(), 25);
            // Five frames give the tap time to take effect before the coins are read.
            game.frames(5);
            assertEquals(coins + 15, Constant.getXP_COINS());
            assertEquals("Congratulations! You got 15 Coins.", ShadowToast.getTextOfLatestToast());
            assertEquals(15, game.state());
        } finally {
            game.close();
        }
    }
}
