package com.garlevel.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.garlevel.horizondrive.GameDriver;
import com.garlevel.miniframework.Util;
import com.server.ServerConstant;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import static org.robolectric.Shadows.shadowOf;

/**
 * Job 15, the profile: a returning player opens the profile from the badge on the city screen,
 * types a name (cut to its first 7 characters; a blank one keeps the old), picks a country and
 * tries the Facebook login (which cannot sign in here and answers through the callback's error);
 * the profile opens again from the own photo on the objective panel; the name and country are kept
 * in the saved profile.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h720dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MenuProfileTest {

    // Places on the 1280x720 screen, from menu_profile.menuex (480x320) and menu_flags.menuex
    // (1280x800).
    private static final int[] RACE = {640, 580};
    private static final int[] BADGE = {140, 50};
    private static final int[] NAME = {745, 300};
    private static final int[] COUNTRY = {745, 390};
    private static final int[] GERMANY = {640, 448};
    private static final int[] FACEBOOK = {303, 488};
    private static final int[] BACK = {96, 660};
    private static final int[] FIRST_CITY = {210, 380};
    private static final int[] FIRST_MAP = {210, 400};

    @Test
    public void nameCountryAndFacebookLoginFromTheBadge() throws Exception {
        // A player who has won the first race: no tutorial hand holds the city screen.
        File records = new File(RuntimeEnvironment.getApplication().getFilesDir(), "rms");
        records.mkdirs();
        Files.write(new File(records, "Continuelevel").toPath(), "1".getBytes(StandardCharsets.UTF_8));
        Files.write(new File(records, "challange").toPath(), "2".getBytes(StandardCharsets.UTF_8));

        GameDriver game = new GameDriver();
        try {
            assertEquals(9, game.waitForState(9, 400));
            game.frames(5);
            game.tap(RACE);
            assertEquals(10, game.state());
            game.frames(10);
            game.tap(BADGE);
            assertTrue("the badge opens the profile", MenuCitySelection.getInstance().isMenuProfile);
            game.frames(15);

            game.tap(NAME);
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            assertNotNull("the name dialog opens", dialog);
            EditText field = (EditText) ((LinearLayout) shadowOf(dialog).getView()).getChildAt(1);
            field.setText("Zoe Racer");
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            game.frames(2);
            assertEquals("ZOE RAC", MenuProfile.PlayerName);
            assertEquals("ZOE RAC", ServerConstant.USER_PROFILE.getName());

            // OK on a blank name keeps the name, and the next Edit opens the dialog again.
            game.tap(NAME);
            AlertDialog blank = ShadowAlertDialog.getLatestAlertDialog();
            assertNotSame("Edit opens the name dialog again", dialog, blank);
            ((EditText) ((LinearLayout) shadowOf(blank).getView()).getChildAt(1)).setText("");
            blank.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            game.frames(2);
            assertEquals("ZOE RAC", MenuProfile.PlayerName);
            game.tap(NAME);
            AlertDialog again = ShadowAlertDialog.getLatestAlertDialog();
            assertNotSame("Edit opens the name dialog after a blank name", blank, again);
            assertTrue(again.isShowing());
            again.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            game.frames(2);

            game.tap(COUNTRY);
            assertEquals("the country row opens the flags", MenuProfile.FLAG_STATE, MenuProfile.state);
            game.frames(5);
            game.tap(GERMANY);
            assertEquals(MenuProfile.NORMAL_STATE, MenuProfile.state);
            assertEquals(FlagControl.GER, MenuProfile.PlayerCountryCode);
            assertEquals("" + FlagControl.GER, ServerConstant.USER_PROFILE.getUserFlag());

            game.tap(FACEBOOK);
            assertEquals("Facebook login is not available", ShadowToast.getTextOfLatestToast());
            assertFalse(MenuProfile.IS_FB_OF_GOOGLE_LOGIN);
            assertEquals(10, game.state());

            game.tap(BACK);
            assertFalse("back closes the profile", MenuCitySelection.getInstance().isMenuProfile);
            assertEquals(10, game.state());

            // The same profile opens from the player's own photo on the objective panel, where the
            // back key first leaves the flags, then closes the profile.
            game.tap(FIRST_CITY);
            assertEquals(11, game.waitForState(11, 400));
            game.frames(10);
            if (MenuMaps.getInstance().isMenuDailyReward()) {
                game.back();
            }
            game.tap(FIRST_MAP);
            assertEquals(13, game.waitForState(13, 100));
            game.frames(10);
            MenuObjective.PhotosUI photo = MenuObjective.getInstance().photoUI;
            game.tap(new int[] {Util.getActualX(photo) + photo.rectYourPhoto.getX() + (int) photo.rectYourPhoto.getWidth() / 2,
                    Util.getActualY(photo) + photo.rectYourPhoto.getY() + (int) photo.rectYourPhoto.getHeight() / 2});
            assertTrue("the own photo opens the profile", MenuObjective.getInstance().isMenuProfile);
            assertEquals("ZOE RAC", MenuProfile.PlayerName);
            game.frames(15);
            game.tap(COUNTRY);
            assertEquals(MenuProfile.FLAG_STATE, MenuProfile.state);
            game.back();
            assertEquals(MenuProfile.NORMAL_STATE, MenuProfile.state);
            assertTrue(MenuObjective.getInstance().isMenuProfile);
            game.back();
            assertFalse(MenuObjective.getInstance().isMenuProfile);
            assertEquals(13, game.state());

            // The next start reads the profile back from its record.
            MenuProfile.PlayerName = "Name";
            MenuProfile.PlayerCountryCode = 1001;
            MenuProfile.getInstance().initProfileData();
            assertEquals("ZOE RAC", MenuProfile.PlayerName);
            assertEquals(FlagControl.GER, MenuProfile.PlayerCountryCode);
        } finally {
            game.close();
        }
    }
}
