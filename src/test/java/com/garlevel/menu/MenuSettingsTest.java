/*
 * Drives the game from the main menu into the settings screen and checks that the sound and music
 * toggles change their state, stop or restart the menu music, and keep that state across the
 * controls screen, the main menu and a fresh settings screen. Each change of screen is followed by
 * a few frames, so the new screen is drawn before its pixels are read. A button's look is compared
 * through the pixel digest that patch takes, which needs the native graphics mode to draw real
 * pixels. The controls choice is checked through where the HUD's NOS button ends up.
 */
package com.garlevel.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.garlevel.f1racing.Constant;
import com.garlevel.helper.SoundManager;
import com.garlevel.horizondrive.GameDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Job 16, settings: from the main menu's settings icon the player turns sound and music off and
 * picks tilt, then touch, on the controls screen (job 17), which goes back to the settings each
 * time; sound and music stay off when the main menu starts its music again and when the settings
 * screen is opened anew.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h720dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MenuSettingsTest {

    // Places on the 1280x720 screen, from menu_main.menuex and menu_settings.menuex (480x320).
    private static final int[] SETTINGS_ICON = {1189, 81};
    private static final int[] CONTROLS = {640, 234};
    private static final int[] SOUND = {640, 459};
    private static final int[] MUSIC = {917, 459};
    private static final int[] BACK = {96, 654};
    private static final int[] TOUCH = {341, 387};
    private static final int[] TILT = {939, 387};

    @Test
    public void soundAndMusicOffStickAcrossMenus() throws Exception {
        GameDriver game = new GameDriver();
        try {
            SoundManager sound = SoundManager.getInstance();
            assertEquals(9, game.waitForState(9, 400));
            game.frames(5);
            assertTrue("the main menu plays its music", sound.isPlaying(SoundManager.SOUND_MENU_BG_MUSIC));

            game.tap(SETTINGS_ICON);
            assertEquals(20, game.state());
            game.frames(5);
            // These digests are taken before any toggle, so they stand for the buttons' on
            // pictures in the comparisons below.
            int soundOn = patch(game, SOUND);
            int musicOn = patch(game, MUSIC);

            game.tap(SOUND);
            game.tap(MUSIC);
            assertTrue(sound.isSoundOff());
            assertTrue(sound.isMusicOff());
            assertFalse("music off stops the menu music", sound.isPlaying(SoundManager.SOUND_MENU_BG_MUSIC));
            // Only inequality to the on digests is asserted, so any change of picture counts as
            // shown off.
            int soundOff = patch(game, SOUND);
            int musicOff = patch(game, MUSIC);
            assertNotEquals("the sound button shows it is off", soundOn, soundOff);
            assertNotEquals("the music button shows it is off", musicOn, musicOff);

            // The NOS button is read before the controls screen opens, so its position can be
            // compared after each choice.
            MenuGamePlayHud.Button nos = MenuGamePlayHud.getInstance().buttonNos;
            game.tap(CONTROLS);
            assertEquals(16, game.state());
            game.frames(15);
            game.tap(TILT);
            assertEquals("the controls screen goes back to settings", 20, game.state());
            assertTrue(Constant.IS_GIRO);
            // With tilt chosen, NOS takes the left arrow's x.
            assertEquals(MenuGamePlayHud.getInstance().buttonArrowLeft.x, nos.x);
            game.tap(CONTROLS);
            game.frames(15);
            game.tap(TOUCH);
            assertEquals(20, game.state());
            assertFalse(Constant.IS_GIRO);
            assertEquals("NOS goes back above the arrows", nos.xOriganl, nos.x);
            assertEquals(nos.yOriganl, nos.y);

            game.tap(BACK);
            assertEquals(9, game.state());
            game.frames(5);
            assertFalse("the main menu keeps its music off", sound.isPlaying(SoundManager.SOUND_MENU_BG_MUSIC));

            game.tap(SETTINGS_ICON);
            assertEquals(20, game.state());
            game.frames(5);
            assertTrue(sound.isSoundOff());
            assertTrue(sound.isMusicOff());
            // Reopening the settings must draw the off pictures again, matching the digests taken
            // before leaving.
            assertEquals("the sound button still shows off", soundOff, patch(game, SOUND));
            assertEquals("the music button still shows off", musicOff, patch(game, MUSIC));

            game.tap(MUSIC);
            assertFalse(sound.isMusicOff());
            assertTrue("music on starts the menu music", sound.isPlaying(SoundManager.SOUND_MENU_BG_MUSIC));
            // Music on must bring back the very same picture as at the start.
            assertEquals(musicOn, patch(game, MUSIC));
        } finally {
            game.close();
        }
    }

    /** A digest of a few pixels inside a round button, where only the button's own picture shows. */
    private static int patch(GameDriver game, int[] at) {
        // The digest samples a 7 by 7 grid, 49 pixels in steps of 10 within 30 of the point; for
        // SOUND at 640,459 that spans x 610 to 670 and y 429 to 489.
        int sum = 0;
        for (int dx = -30; dx <= 30; dx += 10) {
            for (int dy = -30; dy <= 30; dy += 10) {
                // Multiplying by 31 makes the order of pixels count, and int overflow just wraps,
                // which is harmless since digests are only compared for equality.
                sum = sum * 31 + game.screen().getPixel(at[0] + dx, at[1] + dy);
            }
        }
        return sum;
    }
}
