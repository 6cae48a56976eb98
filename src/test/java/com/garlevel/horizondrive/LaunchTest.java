package com.garlevel.horizondrive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.os.PowerManager;

import com.garlevel.gtantra.GTantra;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowPowerManager;

/** Job 1, launch: the logo shows, the game loads and the main menu comes up. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h720dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchTest {

    @Test
    public void launchReachesMainMenu() throws Exception {
        GameDriver game = new GameDriver();
        try {
            assertEquals(0, game.state());
            assertEquals(9, game.waitForState(9, 400));
            game.frames(5);
            // The menu's Race button is drawn in the bottom middle of the screen.
            assertNotEquals(game.screen().getPixel(640, 360), game.screen().getPixel(640, 580));
            // The sprites, drawn for a screen 768 high, are fitted to this one's 720.
            GTantra fitted = HorizonDriveCanvas.loadGTantra("speed.GT");
            GTantra.setResizeGlobalPercentage(100);
            GTantra own = HorizonDriveCanvas.loadGTantra("speed.GT");
            assertEquals(own.getFrameHeight(0) * 720 / 768, fitted.getFrameHeight(0), 1);
            // The screen is kept on while the game runs, and let go when the system closes it.
            PowerManager.WakeLock screenOn = ShadowPowerManager.getLatestWakeLock();
            assertTrue(screenOn.isHeld());
            game.controller.pause().stop().destroy();
            assertFalse(screenOn.isHeld());
        } finally {
            game.close();
        }
    }
}
