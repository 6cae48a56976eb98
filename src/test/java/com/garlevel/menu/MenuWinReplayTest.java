package com.garlevel.menu;

import static org.junit.Assert.assertEquals;

import com.garlevel.f1racing.Constant;
import com.garlevel.f1racing.car.CarPos;
import com.garlevel.horizondrive.GameDriver;
import com.server.ServerConstant;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;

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
            ResultScreen.finish(game, 30456, 1);
            // The first track won: the next one is the level now. The time ends in hundredths.
            assertEquals(1, Constant.CURRENT_LEVEL_ID);
            assertEquals("00' 30\" 45", MenuWinReplay.getInstance().photoUI.strYourBestTime);
            int coins = Constant.getXP_COINS();

            ResultScreen.tapReplay(game);
            assertEquals(14, game.state());
            assertEquals(0, Constant.CURRENT_LEVEL_ID);
            assertEquals(coins, Constant.getXP_COINS());
            ResultScreen.toRunningRace(game);
            ResultScreen.finish(game, 30000, 1);

            // Next asks each open track's board for a rival; the second track's has just one.
            ResultScreen.anotherPlayer("RIVALX", 1, 20000, new ArrayList<CarPos>());
            game.tapControl(MenuWinReplay.getInstance().getContainerMenuWinReplay(), 13);
            assertEquals(11, game.waitForStateWithin(11, 20));
            // the first track's board gets the player's best time there
            assertEquals(30000, ServerConstant.USER_PROFILE.getScore());
            game.waitUntil(() -> MenuMaps.getInstance().opponentPlayersList.stream()
                    .anyMatch(o -> "RIVALX".equals(o.getName())), 10);
            assertEquals(1, MenuMaps.getInstance().opponentPlayersList.stream()
                    .filter(o -> "RIVALX".equals(o.getName())).count());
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
