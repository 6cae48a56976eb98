package com.garlevel.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Environment;

import com.garlevel.animlib.basicelements.APShape;
import com.garlevel.f1racing.Constant;
import com.garlevel.f1racing.car.CarGhost;
import com.garlevel.f1racing.car.CarHero;
import com.garlevel.f1racing.car.CarPos;
import com.garlevel.horizondrive.GameDriver;
import com.garlevel.horizondrive.HorizonDriveCanvas;
import com.garlevel.horizondrive.ReadWriteDataInTextFile;
import com.garlevel.horizondrive.photosMoving.PhotosMoving;
import com.garlevel.miniframework.Container;
import com.garlevel.miniframework.Util;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Job 3, pick a map and see the opponent: a track's row on the list (state 11) opens its
 * objective (state 13), the versus panel with that track's opponent and time, whole on the screen;
 * its back returns to the list; PLAY does nothing while the opponent is being found, and then
 * leads to the cars (state 12) for the track picked, with the track's last run as the ghost.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h720dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MenuObjectiveTest {

    @Test
    public void pickATrackSeeItsOpponentAndGoOnToTheCars() throws Exception {
        GameDriver game = new GameDriver();
        try {
            assertEquals(9, game.waitForStateWithin(9, 20));
            // a player who has won the first two races: tracks 1 to 3 of the first city are open
            HorizonDriveCanvas.getInstance().updateLevel();
            HorizonDriveCanvas.getInstance().updateLevel();
            game.tapControl(MenuMain.getInstance().mainMenuContainer, 2);
            assertEquals(10, game.waitForStateWithin(10, 20));
            game.tapControl(MenuCitySelection.getInstance().containerMenuCitySelection, 2);
            assertEquals(11, game.waitForStateWithin(11, 20));
            // today's reward comes first; back claims it
            game.back();
            Container maps = MenuMaps.getInstance().containerMenuMaps;

            // the second track's row: its objective, against that track's opponent
            game.tapControl(maps, 16);
            assertEquals(13, game.state());
            assertEquals(1, Constant.CURRENT_LEVEL_ID);
            MenuObjective objective = MenuObjective.getInstance();
            assertSame(MenuMaps.getInstance().opponentPlayersList.get(1), objective.opponentPlayers);
            MenuObjective.PhotosUI panel = objective.photoUI;
            assertEquals("TRAINER", panel.strOpponentName);
            assertEquals("00: 37: 50", panel.strOpponentBestTime);
            // the panel and its PLAY button lie whole on the screen
            APShape box = panel.enAnimPhotosUI.getLayers().get(0).getTimeFrames().get(0).getShapes().get(0);
            assertOnScreen(Util.getActualX(panel) + box.getX(), Util.getActualY(panel) + box.getY(), box.getWidth(), box.getHeight());
            int playX = Util.getActualX(panel) + panel.getRectButton().getX();
            int playY = Util.getActualY(panel) + panel.getRectButton().getY();
            assertOnScreen(playX, playY, (int) panel.getRectButton().getWidth(), (int) panel.getRectButton().getHeight());
            int playCentreX = playX + (int) panel.getRectButton().getWidth() / 2;
            int playCentreY = playY + (int) panel.getRectButton().getHeight() / 2;

            // its Back button returns to the list
            game.tapControl(objective.containerMenuObjective, 29);
            assertEquals(11, game.state());

            // the third track's row; PLAY while the opponent is still being found does nothing
            game.tapControl(maps, 30);
            assertEquals(13, game.state());
            assertEquals(2, Constant.CURRENT_LEVEL_ID);
            assertTrue(PhotosMoving.getInstance().isVisible());
            game.tap(playCentreX, playCentreY);
            assertEquals(13, game.state());
            // once found, PLAY goes on to the cars, for the track picked, with the run that the
            // track's last finish saved (as entering state 6 saves it) as the ghost
            game.waitUntil(() -> !PhotosMoving.getInstance().isVisible(), 20);
            CarHero.getInstance().listPosCar.add(new CarPos(600, 1, 0, 2000, 0.5f, true));
            ReadWriteDataInTextFile.writeDataByteArrayToTextFile(CarHero.getInstance().listPosCar, "f1race2");
            game.tap(playCentreX, playCentreY);
            assertEquals(12, game.waitForStateWithin(12, 20));
            assertEquals(2, Constant.CURRENT_LEVEL_ID);
            assertEquals(1, CarGhost.listPosCar.size());
            assertEquals(600, CarGhost.listPosCar.get(0).getzPos(), 0);
            // a run file that holds anything but positions (here a list of numbers, as another
            // app may leave in shared storage) is not read: no ghost
            try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(
                    new File(Environment.getExternalStorageDirectory(), "f1race2.txt")))) {
                out.writeObject(new ArrayList<Integer>(Arrays.asList(600)));
            }
            HorizonDriveCanvas.getInstance().getIngameFetchOffLineData();
            assertEquals(0, CarGhost.listPosCar.size());
        } finally {
            game.close();
        }
    }

    private static void assertOnScreen(int x, int y, int width, int height) {
        assertTrue("box " + x + "," + y + " " + width + "x" + height + " on the 1280x720 screen",
                x >= 0 && y >= 0 && x + width <= 1280 && y + height <= 720);
    }

}
