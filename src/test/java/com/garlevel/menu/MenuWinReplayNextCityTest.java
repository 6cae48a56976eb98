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
 * Job 9, Next on a city's first track: the level is the first of a city (a multiple of 10), so
 * Next opens the city selection with that city chosen rather than the map screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h720dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MenuWinReplayNextCityTest {

    @Test
    public void nextOnTheFirstTrackOfACityOpensTheCitySelection() throws Exception {
        // A player who has reached the second city (level 10, eleven tracks unlocked).
        GameDriver game = ResultScreen.start("Continuelevel", "10", "challange", "11");
        try {
            ResultScreen.toRace(game, 1, 0);
            assertEquals(10, Constant.CURRENT_LEVEL_ID);
            ResultScreen.finish(game, 200000, 4);
            assertEquals(10, Constant.CURRENT_LEVEL_ID);

            game.tapControl(MenuWinReplay.getInstance().getContainerMenuWinReplay(), 13);
            assertEquals(10, game.waitForStateWithin(10, 10));
            assertEquals(1, Constant.CITY_TYPE);
        } finally {
            game.close();
        }
    }
}
