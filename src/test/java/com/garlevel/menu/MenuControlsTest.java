/*
 * Drives the game with taps at fixed screen points from the main menu into a first race, checks
 * the engine sound, the NOS button's place and a pixel under the right arrow, then changes sound
 * and controls in the pause menu and checks each again after resuming. Each step is gated by
 * asserting the game's state number, so a screen that never appears fails at its own step. The
 * playButton helper works out the PLAY tap from the objective panel's hit rectangle, because that
 * button's place is not fixed.
 */
package com.garlevel.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.garlevel.f1racing.Constant;
import com.garlevel.helper.SoundManager;
import com.garlevel.horizondrive.GameDriver;
import com.garlevel.horizondrive.photosMoving.PhotosMoving;
import com.garlevel.miniframework.Util;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Job 17, choosing the controls, and the in-race part of job 16: in a first race the player pauses,
 * turns sound off, picks tilt on the controls screen and resumes; the race then plays without the
 * engine sound, and its HUD drops the steering arrows and puts NOS where the left arrow was.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h720dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MenuControlsTest {

    // Places on the 1280x720 screen, from the layouts (480x320) and the first-run screens.
    private static final int[] RACE = {640, 580};
    /**
     * Each pair is x then y in screen pixels; RESUME and CONTROLS share a row on the pause menu.
     */
    private static final int[] FIRST_CITY = {210, 380};
    private static final int[] FIRST_MAP = {210, 400};
    private static final int[] CLOSE_HELP = {1228, 58};
    private static final int[] RESUME = {363, 234};
    private static final int[] CONTROLS = {640, 234};
    private static final int[] SOUND = {640, 459};
    private static final int[] TILT = {939, 387};

    @Test
    public void tiltChosenInPauseMenuDrivesTheRace() throws Exception {
        GameDriver game = new GameDriver();
        try {
            assertEquals(9, game.waitForState(9, 400));
            // A few frames let the newly shown screen settle before its first tap.
            game.frames(5);
            game.tap(RACE);
            game.tap(FIRST_CITY);
            assertEquals(11, game.waitForState(11, 400));
            game.frames(10);
            game.tap(FIRST_MAP);
            assertEquals(13, game.waitForState(13, 100));
            // PLAY answers once the opponent search has shown its pick.
            for (int i = 0; i < 300 && PhotosMoving.getInstance().isVisible(); i++) {
                // Capped at 300 frames, so a search that never ends falls through to the tap and
                // its state check.
                game.frames(1);
            }
            game.tap(playButton());
            assertEquals(12, game.waitForState(12, 400));
            game.frames(20);
            // Control 10 of the car screen starts the race, which opens on the help (state 18).
            game.tapControl(MenuCar.getInstance().containerMenuCar, 10);
            assertEquals(18, game.waitForState(18, 900));
            game.frames(10);
            game.tap(CLOSE_HELP);
            assertEquals(3, game.waitForState(3, 400));
            game.frames(10);

            // These first checks record the race as it runs with the default controls and sound
            // on, to compare against after the pause-menu changes.
            assertTrue("the engine sounds in the race", SoundManager.getInstance().isPlaying(SoundManager.SOUND_CAR_ENGINE));
            MenuGamePlayHud hud = MenuGamePlayHud.getInstance();
            assertFalse(Constant.IS_GIRO);
            // With the arrows in use, NOS sits at its own layout x.
            assertEquals(hud.buttonNos.xOriganl, hud.buttonNos.x);
            // A point 10 pixels in from the right arrow's left edge and halfway down its image;
            // its colour is kept to show later whether the arrow is still drawn.
            int[] rightArrow = {hud.buttonArrowRight.x + 10, hud.buttonArrowRight.y + Constant.IMG_ARROW_RIGHT.getHeight() / 2};
            int arrowShown = game.screen().getPixel(rightArrow[0], rightArrow[1]);

            // Back in a running race opens the pause menu (state 7).
            game.back();
            assertEquals(7, game.state());
            game.frames(5);
            // The sound tap toggles, so it is asserted off rather than assumed.
            game.tap(SOUND);
            assertTrue(SoundManager.getInstance().isSoundOff());

            game.tap(CONTROLS);
            assertEquals(16, game.state());
            game.frames(15);
            // Choosing tilt sets the tilt flag and returns to the pause menu by itself, so no back
            // is needed before RESUME.
            game.tap(TILT);
            assertEquals("the controls screen goes back to the pause menu", 7, game.state());
            assertTrue(Constant.IS_GIRO);

            game.frames(5);
            game.tap(RESUME);
            assertEquals(3, game.state());
            game.frames(5);
            assertFalse("no engine sound with sound off", SoundManager.getInstance().isPlaying(SoundManager.SOUND_CAR_ENGINE));
            assertTrue("the race music still plays", SoundManager.getInstance().isPlaying(SoundManager.SOUND_GAME_BG_MUSIC));
            // NOS must take both coordinates of the left arrow, checked here and on the next line.
            assertEquals("NOS takes the left arrow's place", hud.buttonArrowLeft.x, hud.buttonNos.x);
            assertEquals(hud.buttonArrowLeft.y, hud.buttonNos.y);
            assertNotEquals("the arrows are no longer drawn", arrowShown, game.screen().getPixel(rightArrow[0], rightArrow[1]));
        } finally {
            game.close();
        }
    }

    /** The PLAY button of the objective panel, as MenuObjective hit-tests it, inside the screen. */
    private static int[] playButton() {
        // The centre is computed as the game's hit test sees it: the panel's place on the screen
        // plus the button rectangle's offset within it.
        MenuObjective.PhotosUI photo = MenuObjective.getInstance().photoUI;
        int left = Util.getActualX(photo) + photo.getRectButton().getX();
        int top = Util.getActualY(photo) + photo.getRectButton().getY();
        // The right and bottom edges are clamped to the screen so the tap stays on it; with left
        // 1200, width 200 and a width of 1280, right becomes 1280 and the tap lands at x 1240, not
        // off screen at 1300.
        int right = Math.min(left + (int) photo.getRectButton().getWidth(), Constant.WIDTH);
        int bottom = Math.min(top + (int) photo.getRectButton().getHeight(), Constant.HEIGHT);
        return new int[] {(left + right) / 2, (top + bottom) / 2};
    }
}
