package com.garlevel.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.garlevel.f1racing.Constant;
import com.garlevel.horizondrive.GameDriver;
import com.garlevel.miniframework.Util;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/**
 * Job 13, recommended car after 3 losses: the third lost race in a row on a track opens the
 * recommendation over the result screen; its video upgrades the car.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h720dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MenuRecommendedTest {

    @Test
    public void thirdLossInARowRecommendsAnUpgradeGivenByVideo() throws Exception {
        // A player on the third track (level 2, three tracks unlocked).
        GameDriver game = ResultScreen.start("Continuelevel", "2", "challange", "3");
        try {
            ResultScreen.toRace(game, 2);
            // Lost: 4th and slower than the challenger.
            ResultScreen.finish(game, 200000, 4);
            assertFalse(MenuWinReplay.getInstance().isMenuRecommended());
            int coins = Constant.getXP_COINS();
            ResultScreen.tapReplay(game);
            // A replay after a 4th place costs 50 coins.
            assertEquals(coins - 50, Constant.getXP_COINS());
            ResultScreen.toRunningRace(game);
            ResultScreen.finish(game, 200000, 4);
            assertFalse(MenuWinReplay.getInstance().isMenuRecommended());
            ResultScreen.tapReplay(game);
            ResultScreen.toRunningRace(game);
            ResultScreen.finish(game, 200000, 4);
            assertTrue(MenuWinReplay.getInstance().isMenuRecommended());
            assertEquals(2, Constant.CURRENT_LEVEL_ID);

            byte level = Constant.CAR_UPGRADE_LEVEL[0];
            game.tapControl(MenuRecommended.getInstance().containerMenuUnlockNewMap, 9);
            game.frames(5);
            assertEquals(level + 1, Constant.CAR_UPGRADE_LEVEL[0]);
            assertEquals("Upgraded your car.", ShadowToast.getTextOfLatestToast());
            assertEquals(0, MenuWinReplay.LOSE_3_CONSICATIVE);
            assertEquals(1, MenuRecommended.RECOMMENDED_3_TIME_UPGRADE);
            assertFalse(Util.findControl(MenuRecommended.getInstance().containerMenuUnlockNewMap, 9).isVisible());

            game.tapControl(MenuRecommended.getInstance().containerMenuUnlockNewMap, 5);
            assertFalse(MenuWinReplay.getInstance().isMenuRecommended());
            assertEquals(15, game.state());
        } finally {
            game.close();
        }
    }
}
