package com.garlevel.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.garlevel.f1racing.Constant;
import com.garlevel.horizondrive.GameDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/**
 * Job 13, the coin offer: once the three video upgrades are used, the recommendation sells the
 * upgrade for coins, and a player short of coins is taken to the shop and back; with too few coins
 * for a paid replay, REPLAY is refused.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h720dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MenuRecommendedCoinsTest {

    @Test
    public void shortOfCoinsTheUpgradeOpensTheShopAndReplayIsRefused() throws Exception {
        // A player on the third track who has lost there twice in a row and has used the three
        // video upgrades.
        GameDriver game = ResultScreen.start("Continuelevel", "2", "challange", "3",
                "lose3consicative", "2", "recommended3timeupgrade", "3");
        try {
            ResultScreen.toRace(game, 2);
            // The race ends with 40 coins left (the next upgrade of the first car costs 250, a
            // replay after a 4th place 50).
            Constant.setXP_COINS(40 - Constant.getXP_COINS());
            ResultScreen.finish(game, 200000, 4);
            assertTrue(MenuWinReplay.getInstance().isMenuRecommended());
            int coins = Constant.getXP_COINS();
            byte level = Constant.CAR_UPGRADE_LEVEL[0];

            game.tapControl(MenuRecommended.getInstance().containerMenuUnlockNewMap, 9);
            assertEquals(19, game.state());
            assertEquals(coins, Constant.getXP_COINS());
            assertEquals(level, Constant.CAR_UPGRADE_LEVEL[0]);

            // The shop's back returns to the result screen with the offer still open.
            game.back();
            assertEquals(15, game.state());
            assertTrue(MenuWinReplay.getInstance().isMenuRecommended());

            game.tapControl(MenuRecommended.getInstance().containerMenuUnlockNewMap, 5);
            ResultScreen.tapReplay(game);
            assertEquals(15, game.state());
            assertEquals("Not enough Coin.", ShadowToast.getTextOfLatestToast());
            assertEquals(coins, Constant.getXP_COINS());
        } finally {
            game.close();
        }
    }
}
