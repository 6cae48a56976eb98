package com.garlevel.adssdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.garlevel.horizondrive.GameDriver;
import com.garlevel.util.DrawView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * Job 21, more games and ads, from the main menu: the gift box opens the store's list of the
 * maker's games; the trigger-ads icon, drawn while an interstitial is loaded, shows the ad when
 * tapped; the game's loop stops while the ad covers it and runs again when the game comes back,
 * with the next ad loaded and its icon drawn.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h720dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppOnAdsTest {

    // Places on the 1280x720 screen: the more-games icon (menu_main.menuex, 480x320), and the
    // trigger-ads icon, which the main menu draws 1.3 icon widths left of its settings icon, and a
    // spot of the background beside it.
    private static final int[] MORE_GAMES = {1184, 634};
    private static final int[] TRIGGER_ADS = {997, 63};
    private static final int[] BESIDE_TRIGGER_ADS = {880, 63};

    @Test
    public void giftBoxOpensTheStoreAndTheTriggerIconShowsAnAd() throws Exception {
        GameDriver game = new GameDriver();
        try {
            assertEquals(9, game.waitForState(9, 400));
            game.frames(5);

            game.tap(MORE_GAMES[0], MORE_GAMES[1]);
            Intent store = Shadows.shadowOf(game.activity).getNextStartedActivity();
            assertNotNull(store);
            assertEquals(Intent.ACTION_VIEW, store.getAction());
            assertEquals("market", store.getData().getScheme());
            assertEquals(9, game.state());

            assertNotEquals("the icon shows a loaded ad", background(game), icon(game));

            // the game runs on its own loop, as on a device, when the player taps the icon
            game.view.threadStart();
            assertTrue(DrawView.starter.working);
            game.press(TRIGGER_ADS[0], TRIGGER_ADS[1]);
            game.release(TRIGGER_ADS[0], TRIGGER_ADS[1]);
            ShadowLooper.idleMainLooper();
            long end = System.currentTimeMillis() + 5000;
            while (DrawView.starter.working && System.currentTimeMillis() < end) {
                Thread.sleep(10);
            }
            assertFalse("the loop stops while the ad shows", DrawView.starter.working);

            // the ad's screen covers the game and then closes: Android pauses and resumes it
            game.controller.pause();
            game.controller.resume();
            assertTrue("the loop runs again", DrawView.starter.working);
            game.view.threadStop();
            // a tick the loop may have begun ends before the test steps the game itself again
            Thread.sleep(100);

            game.frames(5);
            assertEquals(9, game.state());
            assertNotEquals("the next ad is loaded", background(game), icon(game));
        } finally {
            game.close();
        }
    }

    private static int icon(GameDriver game) {
        return game.screen().getPixel(TRIGGER_ADS[0], TRIGGER_ADS[1]);
    }

    private static int background(GameDriver game) {
        return game.screen().getPixel(BESIDE_TRIGGER_ADS[0], BESIDE_TRIGGER_ADS[1]);
    }
}
