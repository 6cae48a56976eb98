package com.garlevel.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.garlevel.f1racing.Constant;
import com.garlevel.horizondrive.GameDriver;
import com.garlevel.horizondrive.HorizonDriveCanvas;
import com.garlevel.miniframework.Container;
import com.garlevel.miniframework.Control;
import com.garlevel.miniframework.Util;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/**
 * Job 4, unlock a track: on the track list (state 11) the first locked track's Unlock button opens
 * the offer; short of coins nothing opens and closing the offer leaves the track locked; 100 coins
 * open it (the list reloads, and the track can be raced); three rewarded videos, counted down,
 * open the next one.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h720dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MenuUnlockNewMapTest {

    @Test
    public void unlockATrackWithCoinsThenWithVideos() throws Exception {
        GameDriver game = new GameDriver();
        try {
            assertEquals(9, game.waitForStateWithin(9, 20));
            // a player who has won the first two races: tracks 1 to 3 of the first city are open
            HorizonDriveCanvas.getInstance().updateLevel();
            HorizonDriveCanvas.getInstance().updateLevel();
            assertEquals(3, Constant.MAX_UNLOCAKED_CHALLANGES);
            game.tapControl(MenuMain.getInstance().mainMenuContainer, 2);
            assertEquals(10, game.waitForStateWithin(10, 20));
            game.tapControl(MenuCitySelection.getInstance().containerMenuCitySelection, 2);
            assertEquals(11, game.waitForStateWithin(11, 20));
            // today's reward comes first; back claims it
            assertTrue(MenuMaps.getInstance().isMenuDailyReward());
            game.back();
            Container maps = MenuMaps.getInstance().containerMenuMaps;
            Container offer = MenuUnlockNewMap.getInstance().containerMenuUnlockNewMap;

            // the fourth track's Unlock button opens the offer; short of coins nothing is unlocked,
            // and closing the offer leaves the track locked
            tapUnlockButton(game, maps, 3);
            assertTrue(MenuMaps.getInstance().isMenuUnlockNewMap());
            Constant.setXP_COINS(99 - Constant.getXP_COINS());
            game.tapControl(offer, 6);
            assertEquals("Not Enough Coin.", ShadowToast.getTextOfLatestToast());
            assertEquals(99, Constant.getXP_COINS());
            assertEquals(3, Constant.MAX_UNLOCAKED_CHALLANGES);
            game.tapControl(offer, 21);
            assertFalse(MenuMaps.getInstance().isMenuUnlockNewMap());
            assertEquals(3, Constant.MAX_UNLOCAKED_CHALLANGES);

            // with 100 coins it opens: the coins are spent, the count is kept, the list reloads
            Constant.setXP_COINS(1);
            tapUnlockButton(game, maps, 3);
            game.tapControl(offer, 6);
            assertEquals(14, game.state());
            assertEquals(11, game.waitForStateWithin(11, 20));
            assertEquals(0, Constant.getXP_COINS());
            assertEquals(4, Constant.MAX_UNLOCAKED_CHALLANGES);
            assertEquals("4", new String(com.garlevel.util.Util.getRmsData("challange")));
            assertFalse(MenuMaps.getInstance().isMenuUnlockNewMap());
            // and the track is raced from its row: its objective, as level 3
            game.tapControl(maps, rowId(3));
            assertEquals(13, game.waitForStateWithin(13, 20));
            assertEquals(3, Constant.CURRENT_LEVEL_ID);
            game.back();
            assertEquals(11, game.state());

            // the fifth track: each finished video counts one down, the third opens it
            tapUnlockButton(game, maps, 4);
            assertTrue(MenuMaps.getInstance().isMenuUnlockNewMap());
            game.tapControl(offer, 10);
            assertEquals(2, MenuUnlockNewMap.VIDEO_COUNTER);
            game.tapControl(offer, 10);
            assertEquals(1, MenuUnlockNewMap.VIDEO_COUNTER);
            assertEquals(4, Constant.MAX_UNLOCAKED_CHALLANGES);
            assertEquals(11, game.state());
            game.tapControl(offer, 10);
            assertEquals(5, Constant.MAX_UNLOCAKED_CHALLANGES);
            assertEquals("New Track Unlock", ShadowToast.getTextOfLatestToast());
            assertEquals(11, game.waitForStateWithin(11, 20));
            assertEquals(0, Constant.getXP_COINS());
            game.tapControl(maps, rowId(4));
            assertEquals(13, game.waitForStateWithin(13, 20));
            assertEquals(4, Constant.CURRENT_LEVEL_ID);
        } finally {
            game.close();
        }
    }

    /** The track rows of the list are controls 2, 16, 30 ... (14 apart). */
    private static int rowId(int track) {
        return 2 + track * 14;
    }

    /**
     * Drags the track list, as a player does, until the Unlock button under the track's row is on
     * the screen, and taps it.
     */
    private static void tapUnlockButton(GameDriver game, Container maps, int track) {
        Control button = Util.findControl(maps, 156 + track);
        assertTrue(button.isVisible());
        for (int i = 0; i < 5 && Util.getActualX(button) + button.getWidth() > 1280; i++) {
            game.drag(1100, 400, 300, 400);
            game.frames(10);
        }
        game.tapControl(maps, 156 + track);
    }

}
