/*
 * Opens the settings from the main menu by a tap at a fixed point, then checks the intents that
 * the share and like taps start by reading the activities Robolectric records. Two backs then
 * bring up the exit dialog. No closes it and the game stays on the main menu; a second dialog's
 * Yes finishes the activity, kills the process and leaves "0" in the kept-level file.
 */
package com.garlevel.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Process;

import com.garlevel.horizondrive.GameDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowProcess;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Job 20, share, like and exit: from the settings the player shares the game and opens the like
 * page; back on the main menu the back key asks before leaving, No keeps the game going and Yes
 * saves the level and ends it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h720dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MenuExitAndRateUsTest {

    // Places on the 1280x720 screen, from menu_main.menuex and menu_settings.menuex (480x320).
    private static final int[] SETTINGS_ICON = {1189, 81};
    /**
     * Both sit on one row of the settings screen.
     */
    private static final int[] SHARE = {363, 234};
    private static final int[] LIKE = {917, 234};

    @Test
    public void shareLikeThenExitAfterAsking() throws Exception {
        GameDriver game = new GameDriver();
        try {
            assertEquals(9, game.waitForState(9, 400));
            game.frames(5);
            // The settings icon is top right; the settings screen is state 20.
            game.tap(SETTINGS_ICON[0], SETTINGS_ICON[1]);
            assertEquals(20, game.state());
            game.frames(5);

            // What the start asked of Android (the storage permission) is not looked at here.
            shadowOf(game.activity).clearNextStartedActivities();
            // With the queue cleared above, the next started activity read is the one this tap
            // started.
            game.tap(SHARE[0], SHARE[1]);
            // getNextStartedActivity takes the intent off the queue, so the like tap's intent is
            // the next one read.
            Intent chooser = shadowOf(game.activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            // The chooser wraps the real send intent as its extra; the action, type and text are
            // checked on that inner intent.
            Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(Intent.ACTION_SEND, share.getAction());
            assertEquals("text/plain", share.getType());
            // Only the store page address is checked for, not the rest of the text.
            assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("https://play.google.com/store/apps/details"));

            game.tap(LIKE[0], LIKE[1]);
            Intent like = shadowOf(game.activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, like.getAction());
            // Only the host of the opened page is checked, not its path.
            assertEquals("m.facebook.com", like.getData().getHost());

            game.back();
            assertEquals(9, game.state());
            // A second back, now on the main menu, asks before leaving instead of leaving.
            game.back();
            AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
            assertNotNull(ask);
            assertTrue("back on the main menu asks before leaving", ask.isShowing());
            assertEquals("Exit", shadowOf(ask).getTitle().toString());
            assertTrue(MenuExitAndRateUs.isExitAlertShowing);

            // No must dismiss the dialog, clear the static flag and leave the activity running on
            // the main menu.
            ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
            // Frames run after each click so the game loop sees the dialog's result.
            game.frames(2);
            assertFalse(ask.isShowing());
            assertFalse(MenuExitAndRateUs.isExitAlertShowing);
            assertFalse(game.activity.isFinishing());
            assertEquals(9, game.state());

            game.back();
            AlertDialog again = ShadowAlertDialog.getLatestAlertDialog();
            // The dialog shown by this back must be a new object, not the one dismissed before.
            assertNotSame("a dismissed dialog is built anew", ask, again);
            assertTrue(again.isShowing());
            again.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            game.frames(1);
            assertTrue("Yes ends the game", game.activity.isFinishing());
            // Yes both finishes the activity and kills the process, and both are checked.
            assertTrue(ShadowProcess.wasKilled(Process.myPid()));
            // The level is read straight from the file under rms in the app's files directory, not
            // through the game's own reader.
            File level = new File(new File(game.activity.getFilesDir(), "rms"), "Continuelevel");
            assertEquals("the level is kept for the next start", "0", new String(Files.readAllBytes(level.toPath()), StandardCharsets.UTF_8));
        } finally {
            game.close();
        }
    }
}
