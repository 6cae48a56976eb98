package com.garlevel.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.android.vending.billing.AppStore;
import com.garlevel.f1racing.Constant;
import com.garlevel.horizondrive.GameDriver;
import com.garlevel.horizondrive.HorizonDriveCanvas;
import com.garlevel.miniframework.Container;
import com.garlevel.miniframework.Control;
import com.garlevel.miniframework.Util;
import com.garlevel.util.GameActivity;
import com.garlevel.util.GlobalStorage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/**
 * Job 18, shop and purchases: the coin strip of the city screen opens the shop; a pack the store
 * does not get paid for gives nothing, a paid one gives its coins; paid remove-ads takes its row
 * away; the shop goes back to the screen it was opened from, also when opened from the settings.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h720dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MenuShopTest {

    // Places on the 1280x720 screen: the coin strip in the top right corner of the menus, and the
    // settings icon and the settings' shop icon (menu_main.menuex, menu_settings.menuex).
    private static final int[] COIN_STRIP = {1130, 36};
    private static final int[] SETTINGS_ICON = {1189, 81};
    private static final int[] SETTINGS_SHOP = {363, 459};

    @Test
    public void buyCoinsAndRemoveAdsThenGoBack() throws Exception {
        GameDriver game = new GameDriver();
        try {
            // a player past the first race: the first-run hand on the city screen holds the strip
            assertEquals(9, game.waitForStateWithin(9, 20));
            HorizonDriveCanvas.getInstance().updateLevel();
            game.tapControl(MenuMain.getInstance().mainMenuContainer, 2);
            assertEquals(10, game.waitForStateWithin(10, 20));
            game.frames(5);

            game.tap(COIN_STRIP[0], COIN_STRIP[1]);
            assertEquals(19, game.state());
            game.frames(5);
            Container shop = MenuShop.getInstance().containerMenuShop;
            Control removeAds = Util.findControl(shop, 42);
            assertTrue(removeAds.isVisible());
            int removeAdsX = Util.getActualX(removeAds) + removeAds.getWidth() / 2;
            int removeAdsY = Util.getActualY(removeAds) + removeAds.getHeight() / 2;
            int removeAdsShown = game.screen().getPixel(removeAdsX, removeAdsY);
            int coins = Constant.getXP_COINS();

            // the store is not paid: nothing is given
            game.tapControl(shop, 12);
            assertEquals("Purchase Failed", ShadowToast.getTextOfLatestToast());
            assertEquals(coins, Constant.getXP_COINS());
            assertEquals(19, game.state());

            // paid, the medium pack gives 1500 coins
            AppStore.approveNextPurchase();
            game.tapControl(shop, 19);
            assertEquals("Thanks for the purchase.", ShadowToast.getTextOfLatestToast());
            assertEquals(coins + 1500, Constant.getXP_COINS());

            // paid remove-ads: the game is premium from now on, and the row is gone from the shop
            AppStore.approveNextPurchase();
            game.tapControl(shop, 42);
            assertTrue(GameActivity.premiumVesion);
            assertEquals("true", GlobalStorage.getInstance().getValue("premium"));
            assertFalse(removeAds.isVisible());
            assertNotEquals(removeAdsShown, game.screen().getPixel(removeAdsX, removeAdsY));
            assertEquals(coins + 1500, Constant.getXP_COINS());

            // Close goes back to the city screen
            game.tapControl(shop, 4);
            assertEquals(10, game.state());

            // from the settings the shop opens too, and the back key goes back there
            game.back();
            assertEquals(9, game.state());
            game.tap(SETTINGS_ICON[0], SETTINGS_ICON[1]);
            assertEquals(20, game.state());
            game.frames(5);
            game.tap(SETTINGS_SHOP[0], SETTINGS_SHOP[1]);
            assertEquals(19, game.state());
            game.back();
            assertEquals(20, game.state());
        } finally {
            game.close();
        }
    }
}
