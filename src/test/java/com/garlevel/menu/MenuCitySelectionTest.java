package com.garlevel.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.garlevel.f1racing.Constant;
import com.garlevel.horizondrive.GameDriver;
import com.garlevel.horizondrive.HorizonDriveCanvas;
import com.garlevel.miniframework.Container;
import com.server.ServerConstant;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Job 2, pick a city: Race on the main menu (state 9) opens the cities (state 10); a city's card
 * opens its track list (state 11), with its name, its open tracks counted, and its tracks raced as
 * that city's levels; a city not yet reached shows no open track and its tracks do not open; back
 * returns to the cities and to the main menu.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h720dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MenuCitySelectionTest {

    @Test
    public void pickACityAndSeeItsTracks() throws Exception {
        GameDriver game = new GameDriver();
        try {
            assertEquals(9, game.waitForStateWithin(9, 20));
            // a player who has won the first city's ten races and one more: two of the second
            // city's tracks are open
            for (int i = 0; i < 11; i++) {
                HorizonDriveCanvas.getInstance().updateLevel();
            }
            assertEquals(12, Constant.MAX_UNLOCAKED_CHALLANGES);
            game.tapControl(MenuMain.getInstance().mainMenuContainer, 2);
            assertEquals(10, game.waitForStateWithin(10, 20));
            Container cities = MenuCitySelection.getInstance().containerMenuCitySelection;
            MenuMaps menuMaps = MenuMaps.getInstance();
            Container maps = menuMaps.containerMenuMaps;

            // the second city: its tracks, two of ten open, raced as levels 10 and up; each open
            // track's board gets the player's best time there
            MenuWin.getInstance().timesInLevel[10] = 200000L;
            game.tapControl(cities, 3);
            assertEquals(11, game.waitForStateWithin(11, 20));
            assertEquals(200000, ServerConstant.USER_PROFILE.getScore());
            assertEquals(1, Constant.CITY_TYPE);
            assertEquals("Pyramidville", menuMaps.strPlace);
            assertEquals("2 / 10", menuMaps.strMapCompleted);
            assertFalse(menuMaps.mulText155.isVisible());
            // today's reward comes first; back claims it
            game.back();
            game.tapControl(maps, 16);
            assertEquals(13, game.state());
            assertEquals(11, Constant.CURRENT_LEVEL_ID);
            game.back();
            assertEquals(11, game.state());

            // back to the cities; the third city is not reached yet: no track is open, the hint to
            // unlock the city shows, and its first track's row does not open
            game.back();
            assertEquals(10, game.state());
            game.tapControl(cities, 4);
            assertEquals(11, game.waitForStateWithin(11, 20));
            assertEquals(2, Constant.CITY_TYPE);
            assertEquals("Land of Love", menuMaps.strPlace);
            assertEquals("0 / 10", menuMaps.strMapCompleted);
            assertTrue(menuMaps.mulText155.isVisible());
            game.tapControl(maps, 2);
            assertEquals(11, game.state());
            assertFalse(menuMaps.isMenuUnlockNewMap());
            assertEquals(11, Constant.CURRENT_LEVEL_ID);

            // the cities' back and the main menu again
            game.back();
            assertEquals(10, game.state());
            game.tapControl(cities, 7);
            assertEquals(9, game.state());
        } finally {
            game.close();
        }
    }

}
