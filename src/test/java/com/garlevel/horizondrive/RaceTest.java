package com.garlevel.horizondrive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;

import com.garlevel.f1racing.Constant;
import com.garlevel.f1racing.car.CarHero;
import com.garlevel.horizondrive.road.AbilitiesOfCharecterManagement;
import com.garlevel.horizondrive.road.CarRankPossion;
import com.garlevel.horizondrive.road.RoadEngine;
import com.garlevel.menu.MenuObjective;
import com.garlevel.menu.MenuWin;
import com.garlevel.menu.MenuWinReplay;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Jobs 6 and 8, a race and its results. From the car screen the player starts the first track,
 * closes the driving help that level 0 shows, and drives the three laps holding Gas while steering
 * with the arrows. The race ends after the last lap with the rank, then the results screen shows
 * the race time, kept as the track's best time, whether the rival was beaten, and the next track
 * unlocked.
 * <p>
 * The game's own classes are instrumented so that their clock (System.currentTimeMillis) is
 * Robolectric's, which moves on with the frames: the road steps by the time that passed, so the
 * race takes the same frames on any machine.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h720dp-land-mdpi", instrumentedPackages = "com.garlevel")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RaceTest {

    private static final int[] GAS = {1172, 587};
    private static final int[] LEFT = {110, 607};
    private static final int[] RIGHT = {300, 607};

    @Test
    public void raceThreeLapsToResults() throws Exception {
        GameDriver game = new GameDriver();
        try {
            toCarScreen(game);
            game.tap(1120, 653); // RACE
            // Loading, then the countdown's camera comes down and the help of level 0 opens.
            assertEquals(18, game.waitForState(18, 300));
            game.tap(1228, 58); // close help
            assertEquals(3, game.waitForState(3, 200));

            RoadEngine road = HorizonDriveEngine.getInstance().roadEngine;
            long start = SystemClock.uptimeMillis();
            game.press(GAS[0], GAS[1]);
            // Curves carry the car outwards; the player steers back to the middle of the road.
            int[] held = null;
            int rank = 0;
            for (int i = 0; i < 2500 && game.state() == 3; i++) {
                float x = road.getPlayerX();
                int[] arrow = x < -0.15f ? RIGHT : x > 0.15f ? LEFT : null;
                if (arrow != held) {
                    if (held != null) {
                        game.release(held[0], held[1]);
                    }
                    if (arrow != null) {
                        game.press(arrow[0], arrow[1]);
                    }
                    held = arrow;
                }
                rank = CarRankPossion.getInstance().getHeroPossionNo();
                game.frames(1);
            }
            long raceTime = SystemClock.uptimeMillis() - start;
            assertEquals(6, game.state());
            assertEquals(AbilitiesOfCharecterManagement.TOTAL_LAP, CarHero.getInstance().getLapsComblites());
            int rankAfter = CarRankPossion.getInstance().getHeroPossionNo();
            assertTrue("rank " + rank, rank >= 1 && rank <= road.getTotalCars());
            if (held != null) {
                game.release(held[0], held[1]);
            }
            game.release(GAS[0], GAS[1]);

            // The rank and coin box, then the results on their own.
            assertEquals(15, game.waitForState(15, 200));
            long rivalTime = MenuObjective.getInstance().getOpponentPlayers().getTime();
            // The race clock ran from Go to the finish.
            assertEquals(raceTime, CarHero.TIME, 200);
            assertEquals(Long.valueOf(CarHero.TIME), MenuWin.getInstance().timesInLevel[0]);
            // The results take the rank of the frame that ends the race: the cars drive on past the
            // finish, so it may change in that frame. A first place slower than the rival's best
            // counts as second.
            boolean rivalFaster = rivalTime > 0 && rivalTime < CarHero.TIME;
            int shown = MenuWin.getInstance().getCarHeroPossionNo();
            assertTrue("shown " + shown + ", ranks " + rank + " and " + rankAfter,
                    shown == (rank == 1 && rivalFaster ? 2 : rank)
                            || shown == (rankAfter == 1 && rivalFaster ? 2 : rankAfter));
            assertEquals(rivalTime > CarHero.TIME, MenuWinReplay.getInstance().isWinTimeCondition());
            // The first tracks move on to the next one whatever the result.
            assertEquals(1, Constant.CURRENT_LEVEL_ID);
            assertEquals(2, Constant.MAX_UNLOCAKED_CHALLANGES);
        } finally {
            game.close();
        }
    }

    /** Main menu, the first city, its first track, the objective's PLAY: the car screen. */
    private static void toCarScreen(GameDriver game) {
        assertEquals(9, game.waitForState(9, 400));
        game.frames(5);
        game.tap(640, 580); // RACE
        assertEquals(10, game.state());
        game.frames(10);
        game.tap(212, 375); // first city
        assertEquals(11, game.waitForState(11, 200));
        game.frames(10);
        game.tap(212, 410); // first track
        assertEquals(13, game.state());
        // The objective panel slides in and the rival's photo search ends.
        game.frames(60);
        game.tap(870, 495); // PLAY
        assertEquals(12, game.waitForState(12, 200));
        game.frames(10);
    }
}
