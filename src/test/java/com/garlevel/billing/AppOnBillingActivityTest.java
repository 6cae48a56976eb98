package com.garlevel.billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.android.vending.billing.AppStore;
import com.garlevel.f1racing.Constant;
import com.garlevel.horizondrive.GameDriver;
import com.garlevel.util.GameActivity;
import com.garlevel.util.GlobalStorage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * In-app purchases through the game's own activity: the store answers unpaid unless the test
 * approves one purchase; a paid coin pack adds its coins and can be bought again, remove-ads sets
 * premium once and for good.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h720dp-land-mdpi")
public class AppOnBillingActivityTest {

    /** Buys catalog entry index as the shop's buttons do, and lets the toast it posts show. */
    private static void buy(GameDriver game, int index) {
        game.activity.doPurchase(index);
        game.frames(1);
    }

    @Test
    public void purchasesPayOnlyWhenTheStoreSaysPaid() throws Exception {
        GameDriver game = new GameDriver();
        try {
            assertEquals(9, game.waitForState(9, 400));
            int coins = Constant.getXP_COINS();

            // Unpaid: the failure path runs and nothing is given.
            buy(game, 1);
            assertEquals("Purchase Failed", ShadowToast.getTextOfLatestToast());
            assertEquals(coins, Constant.getXP_COINS());
            buy(game, 0);
            assertFalse(GameActivity.premiumVesion);

            // One approved purchase pays the pack's coins; the next one is unpaid again.
            AppStore.approveNextPurchase();
            buy(game, 3);
            assertEquals(coins + 5000, Constant.getXP_COINS());
            buy(game, 3);
            assertEquals("Purchase Failed", ShadowToast.getTextOfLatestToast());
            assertEquals(coins + 5000, Constant.getXP_COINS());

            // A coin pack is consumed, so it can be bought again.
            AppStore.approveNextPurchase();
            buy(game, 3);
            assertEquals(coins + 10000, Constant.getXP_COINS());

            // Remove-ads sets premium and stores it; being owned, it is not sold twice.
            AppStore.approveNextPurchase();
            buy(game, 0);
            assertTrue(GameActivity.premiumVesion);
            assertEquals("true", GlobalStorage.getInstance().getValue("premium"));
            assertEquals("Thanks for removing ads.", ShadowToast.getTextOfLatestToast());
            AppStore.approveNextPurchase();
            buy(game, 0);
            assertEquals("Purchase Failed", ShadowToast.getTextOfLatestToast());
            assertEquals(coins + 10000, Constant.getXP_COINS());
        } finally {
            game.close();
        }
    }
}
