package com.garlevel.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.garlevel.f1racing.Constant;
import com.garlevel.horizondrive.GameDriver;
import com.garlevel.horizondrive.HorizonDriveCanvas;
import com.garlevel.miniframework.Util;
import com.garlevel.util.GameActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Job 11, the daily reward: the reward day the game is given at start shows over the track list
 * (state 11) once a second track is open; CLAIM pays that day's coins and the day is kept, so it
 * does not show again; the next day's reward, doubled with a rewarded video, pays twice its coins.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h720dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MenuDailyRewardTest {

    @Test
    public void claimTodaysRewardThenDoubleTomorrowsWithAVideo() throws Exception {
        GameDriver game = new GameDriver();
        try {
            assertEquals(9, game.waitForStateWithin(9, 20));
            // the reward engine has given the first day at start
            assertEquals(1, HorizonDriveCanvas.getRewardDay());
            // a player who has won the first race, so a second track is open
            HorizonDriveCanvas.getInstance().updateLevel();
            int coins = Constant.getXP_COINS();

            // day 1: CLAIM pays 100 coins, closes the reward and keeps the day
            openFirstCity(game);
            assertTrue(MenuMaps.getInstance().isMenuDailyReward());
            game.tapControl(MenuDailyReward.getInstance().containerMenuDailyReward, 40);
            assertFalse(MenuMaps.getInstance().isMenuDailyReward());
            assertEquals(coins + 100, Constant.getXP_COINS());
            assertEquals("1", new String(com.garlevel.util.Util.getRmsData(MenuDailyReward.RMS_DAILY_REWARD)));

            // back on the list the same day, the claimed reward does not show again
            game.back();
            assertEquals(10, game.state());
            openFirstCity(game);
            assertFalse(MenuMaps.getInstance().isMenuDailyReward());

            // day 2, as the reward engine gives it on the next day: a video doubles its 150 coins
            GameActivity.getInstance().showReward(2);
            game.back();
            openFirstCity(game);
            assertTrue(MenuMaps.getInstance().isMenuDailyReward());
            game.tapControl(MenuDailyReward.getInstance().containerMenuDailyReward, 43);
            assertFalse(MenuMaps.getInstance().isMenuDailyReward());
            assertEquals(coins + 100 + 300, Constant.getXP_COINS());
            assertEquals("2", new String(com.garlevel.util.Util.getRmsData(MenuDailyReward.RMS_DAILY_REWARD)));
            assertEquals(11, game.state());
        } finally {
            game.close();
        }
    }

    /** From the main menu or the city screen, the first city's track list. */
    private static void openFirstCity(GameDriver game) {
        if (game.state() == 9) {
            game.tapControl(MenuMain.getInstance().mainMenuContainer, 2);
        }
        assertEquals(10, game.waitForStateWithin(10, 20));
        game.tapControl(MenuCitySelection.getInstance().containerMenuCitySelection, 2);
        assertEquals(11, game.waitForStateWithin(11, 20));
        game.frames(12);
    }

}
