package com.garlevel.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.garlevel.f1racing.car.CarGhost;
import com.garlevel.f1racing.car.CarHero;
import com.garlevel.f1racing.car.CarPos;
import com.garlevel.horizondrive.GameDriver;
import com.garlevel.horizondrive.HorizonDriveEngine;
import com.garlevel.miniframework.Util;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;

/**
 * Job 10, race a leaderboard player's ghost: another player's best time on the track shows as a
 * row of the result screen's leaderboard; tapping it fetches that player's stored run and starts
 * the race with the ghost car replaying it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h720dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MenuWinReplayGhostTest {

    @Test
    public void tappingALeaderboardRowRacesThatPlayersGhost() throws Exception {
        GameDriver game = ResultScreen.start();
        try {
            ResultScreen.toRace(game, 0);
            // Another player's run on the first track, from just past the start line on (samples
            // behind it are skipped): 40 samples, one a second, 600 ahead each, on the right half
            // of the road.
            int startLine = (int) (HorizonDriveEngine.getInstance().roadEngine.getPlayerZ() * 3);
            ArrayList<CarPos> run = new ArrayList<CarPos>();
            for (int i = 0; i < 40; i++) {
                run.add(new CarPos(startLine + 10 + 600 * i, i, 0, 2000, 0.5f));
            }
            int rival = ResultScreen.anotherPlayer("RIVALX", 0, 20000, run);
            ResultScreen.finish(game, 30000, 1);

            // The rival ranks above the player, whose own row follows it.
            assertEquals(2, MenuWinReplay.globals.size());
            MenuWinReplay.FriendsAndGlobal row = MenuWinReplay.globals.get(0);
            assertEquals("" + rival, row.getPlayer_id());
            assertEquals(20000, row.getTime());
            assertTrue(MenuWinReplay.globals.get(1).isUser);
            assertEquals(30000, MenuWinReplay.globals.get(1).getTime());
            game.tap(Util.getActualX(row) + row.getWidth() / 2, Util.getActualY(row) + row.getHeight() / 2);
            assertEquals(14, game.state());
            assertEquals("RIVALX", MenuObjective.getInstance().getOpponentPlayers().getName());

            ResultScreen.toRunningRace(game);
            assertEquals(run.size(), CarGhost.listPosCar.size());
            for (int i = 0; i < run.size(); i++) {
                assertEquals(run.get(i).getzPos(), CarGhost.listPosCar.get(i).getzPos(), 0);
            }
            CarGhost ghost = CarGhost.getInstance();
            assertTrue(HorizonDriveEngine.getInstance().roadEngine.getCars().contains(ghost));
            game.waitUntil(() -> CarHero.TIME >= 2500, 10);
            // Two and a half seconds into the race the ghost drives between the run's second and
            // third samples, on its side of the road.
            assertTrue(ghost.z > run.get(1).getzPosPort());
            assertTrue(ghost.z < run.get(2).getzPosPort());
            assertEquals(0.5f, ghost.offset, 0.01f);
        } finally {
            game.close();
        }
    }
}
