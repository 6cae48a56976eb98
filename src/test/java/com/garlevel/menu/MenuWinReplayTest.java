package com.garlevel.menu;

import static org.junit.Assert.assertEquals;

import com.garlevel.f1racing.Constant;
import com.garlevel.horizondrive.GameDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Job 9, replay / next / home: from the result screen REPLAY races the same track again (free
 * after a 1st place), Next opens the map screen of the city, Home the main menu.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h720dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MenuWinReplayTest {

    @Test
    public void replayNextAndHomeLeaveTheResultScreen() throws Exception {
        GameDriver game = ResultScreen.start();
        try {
            ResultScreen.toRace(game, 0);
            ResultScreen.finish(game, 30000, 1);
            // The first track won: the next one is the level now.
            assertEquals(1, Constant.CURRENT_LEVEL_ID);
            int coins = Constant.getXP_COINS();

            ResultScreen.tapReplay(game);
            assertEquals(14, game.state());
            assertEquals(0, Constant.CURRENT_LEVEL_ID);
            assertEquals(coins, Constant.getXP_COINS());
            ResultScreen.toRunningRace(game);
            ResultScreen.finish(game, 30000, 1);

            game.tapControl(MenuWinReplay.getInstance().getContainerMenuWinReplay(), 13);
            assertEquals(11, game.waitForStateWithin(11, 20));
            ResultScreen.fromMaps(game, 1);
            assertEquals(1, Constant.CURRENT_LEVEL_ID);
            ResultScreen.finish(game, 30000, 1);

            game.tapControl(MenuWinReplay.getInstance().getContainerMenuWinReplay(), 14);
            assertEquals(9, game.waitForStateWithin(9, 10));
        } finally {
            game.close();
        }
    }
}
