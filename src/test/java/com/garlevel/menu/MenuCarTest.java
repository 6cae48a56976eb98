package com.garlevel.menu;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.android.vending.billing.AppStore;
import com.garlevel.f1racing.Constant;
import com.garlevel.f1racing.car.CarHero;
import com.garlevel.horizondrive.GameDriver;
import com.garlevel.horizondrive.HorizonDriveCanvas;
import com.garlevel.horizondrive.Speedometer;
import com.garlevel.horizondrive.photosMoving.PhotosMoving;
import com.garlevel.miniframework.Container;
import com.garlevel.miniframework.Util;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/**
 * Job 5, buy, upgrade or select a car, on the car screen (state 12) as a player who has won the
 * first race: an upgrade costs its price and is kept, up to the top level; a locked car's hidden use
 * button does not choose it; unlocking it short of coins sends the player to the shop, and back;
 * once unlocked it is chosen, the use button chooses another, and the race is driven with the
 * chosen car and its upgrades.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h720dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MenuCarTest {

    @Test
    public void upgradeUnlockAndChooseACarThenRaceIt() throws Exception {
        GameDriver game = new GameDriver();
        try {
            reachCarMenu(game);
            Container screen = MenuCar.getInstance().containerMenuCar;
            int coins = Constant.getXP_COINS();
            assertEquals(0, MenuCar.CAR_USED);

            // car 0's first upgrade costs 100, is kept, and the next one costs 250
            game.tapControl(screen, 7);
            assertEquals(1, Constant.CAR_UPGRADE_LEVEL[0]);
            assertEquals(coins - 100, Constant.getXP_COINS());
            assertArrayEquals(Constant.CAR_UPGRADE_LEVEL,
                    com.garlevel.util.Util.getRmsData(HorizonDriveCanvas.RMS_CAR_UPGRADE_LEVEL));
            assertEquals(250, MenuCar.getInstance().buttonsUpgrade.get(0).getPrice());
            coins -= 100;

            // car 1 is locked: the place of its use button, not shown, does not choose it
            game.tapControl(screen, 3);
            game.frames(10);
            game.tapControl(screen, 32);
            assertEquals(0, MenuCar.CAR_USED);

            // unlocking it costs 1500: short of coins, the shop opens and nothing is bought
            game.tapControl(screen, 15);
            assertEquals(19, game.state());
            assertEquals("Not enough coins.", ShadowToast.getTextOfLatestToast());
            assertEquals(-1, Constant.CAR_UPGRADE_LEVEL[1]);
            assertEquals(coins, Constant.getXP_COINS());

            // the big pack, paid, brings 5000 coins; closing the shop goes back to the cars
            Container shop = MenuShop.getInstance().containerMenuShop;
            AppStore.approveNextPurchase();
            game.tapControl(shop, 26);
            assertEquals(coins + 5000, Constant.getXP_COINS());
            coins += 5000;
            game.tapControl(shop, 4);
            assertEquals(12, game.state());

            // now the unlock goes through, and the unlocked car is the one in use
            game.tapControl(screen, 15);
            assertEquals(0, Constant.CAR_UPGRADE_LEVEL[1]);
            assertEquals(coins - 1500, Constant.getXP_COINS());
            assertEquals(1, MenuCar.CAR_USED);
            assertEquals(400, MenuCar.getInstance().buttonsUpgrade.get(1).getPrice());

            // back on car 0, its use button chooses it again, and the choice is kept
            game.tapControl(screen, 2);
            game.frames(10);
            game.tapControl(screen, 31);
            assertEquals(0, MenuCar.CAR_USED);
            assertEquals("0", new String(com.garlevel.util.Util.getRmsData(HorizonDriveCanvas.RMS_CAR_USED)));

            // three more upgrades (250, 350, 500) bring car 0 to the top level, where a tap buys nothing
            coins = Constant.getXP_COINS();
            game.tapControl(screen, 7);
            game.tapControl(screen, 7);
            game.tapControl(screen, 7);
            assertEquals(4, Constant.CAR_UPGRADE_LEVEL[0]);
            assertEquals(coins - 1100, Constant.getXP_COINS());
            game.tapControl(screen, 7);
            assertEquals(4, Constant.CAR_UPGRADE_LEVEL[0]);
            assertEquals(coins - 1100, Constant.getXP_COINS());

            // the race is driven with car 0 at the top level (top speed 220; car 1 would give 225)
            game.tapControl(screen, 10);
            game.waitUntil(() -> game.state() == 5 || game.state() == 18 || game.state() == 3, 20);
            assertTrue("race started, state " + game.state(),
                    game.state() == 5 || game.state() == 18 || game.state() == 3);
            assertEquals(0, CarHero.getCarHeroType());
            assertEquals(220f, Speedometer.getMAX_SPEED(), 0f);
        } finally {
            game.close();
        }
    }

    /**
     * Main menu, Race, the first city, its first track, PLAY on the objective panel: the car
     * screen. The player has won the first race (the level the game keeps moves on), so no
     * first-run hand holds the car screen; the daily reward that then shows is claimed with back.
     */
    static void reachCarMenu(GameDriver game) {
        assertEquals(9, game.waitForStateWithin(9, 20));
        HorizonDriveCanvas.getInstance().updateLevel();
        game.tapControl(MenuMain.getInstance().mainMenuContainer, 2);
        assertEquals(10, game.waitForStateWithin(10, 20));
        game.tapControl(MenuCitySelection.getInstance().containerMenuCitySelection, 2);
        assertEquals(11, game.waitForStateWithin(11, 20));
        if (MenuMaps.getInstance().isMenuDailyReward()) {
            game.back();
        }
        game.tapControl(MenuMaps.getInstance().containerMenuMaps, 2);
        assertEquals(13, game.waitForStateWithin(13, 20));
        // PLAY takes a tap once the search for the opponent's photo is over; it is hit-tested on
        // its rectangle inside the versus panel
        game.waitUntil(() -> !PhotosMoving.getInstance().isVisible(), 20);
        MenuObjective.PhotosUI panel = MenuObjective.getInstance().photoUI;
        game.tap(Util.getActualX(panel) + (int) (panel.getRectButton().getX() + panel.getRectButton().getWidth() / 2),
                Util.getActualY(panel) + (int) (panel.getRectButton().getY() + panel.getRectButton().getHeight() / 2));
        assertEquals(12, game.waitForStateWithin(12, 20));
        game.frames(5);
    }

}
