package com.garlevel.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.hardware.SensorManager;

import com.garlevel.f1racing.car.CarHero;
import com.garlevel.horizondrive.GameDriver;
import com.garlevel.horizondrive.HorizonDriveEngine;
import com.garlevel.horizondrive.road.RoadEngine;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Job 7, pause, resume, restart and quit a race. The back key, the pause icon and the app going to
 * the background each pause a running race, which stands still while paused and keeps its clock;
 * back or Resume go on with it; Controls opens the controls screen and comes back; Replay starts
 * the race again from the start line; Exit leaves for the track list.
 * <p>
 * The game's own classes are instrumented so that their clock (System.currentTimeMillis) is
 * Robolectric's, which moves on with the frames, as the race clock and the road's steps need.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h720dp-land-mdpi", instrumentedPackages = "com.garlevel")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MenuIngameTest {

    private static final int[] PAUSE_ICON = {1217, 238};
    private static final int[] RESUME = {363, 234};
    private static final int[] CONTROLS = {640, 234};
    private static final int[] REPLAY = {917, 234};
    private static final int[] EXIT = {363, 459};

    @Test
    public void pauseResumeRestartAndQuit() throws Exception {
        GameDriver game = new GameDriver();
        try {
            toRace(game);
            RoadEngine road = HorizonDriveEngine.getInstance().roadEngine;
            game.press(1172, 587); // Gas
            game.frames(1);
            game.frames(60);
            game.release(1172, 587);
            game.frames(1);
            int startSegment = 12;
            assertTrue(road.getPlayerSegmentIndex() > startSegment);

            // Back pauses: the car stands and the race clock stops.
            game.back();
            assertEquals(7, game.state());
            float z = road.getPlayerPossionOnMap();
            float speed = road.speed;
            long clock = CarHero.TIME;
            game.frames(40);
            assertEquals(z, road.getPlayerPossionOnMap(), 0f);
            // Back goes on with the race, rolling on from where it stood: the first step after
            // the pause catches up no more than a tenth of a second. The paused time is not
            // counted on the race clock.
            game.back();
            assertEquals(3, game.state());
            float moved = road.getPlayerPossionOnMap() - z;
            assertTrue("moved " + moved, moved > 0 && moved <= speed * 0.1f + 1);
            game.frames(3);
            assertEquals(clock, CarHero.TIME, 300);

            // The pause icon, then Resume.
            game.tap(PAUSE_ICON);
            assertEquals(7, game.state());
            game.tap(RESUME);
            assertEquals(3, game.state());

            // The app going to the background pauses, and stays paused when it comes back. The
            // tilt sensor is let go while in the background and taken again on coming back.
            SensorManager sensors = (SensorManager) game.activity.getSystemService(Context.SENSOR_SERVICE);
            game.controller.pause();
            assertEquals(7, game.state());
            assertFalse(Shadows.shadowOf(sensors).hasListener(game.activity));
            game.controller.resume();
            assertTrue(Shadows.shadowOf(sensors).hasListener(game.activity));
            game.view.threadStop();
            game.frames(5);
            assertEquals(7, game.state());

            // Controls and back.
            game.tap(CONTROLS);
            assertEquals(16, game.state());
            game.back();
            assertEquals(7, game.state());

            // Replay: loading and the countdown again, with the help as on every start of level 0,
            // then the race from the start line, lap and clock at zero.
            game.tap(REPLAY);
            assertEquals(14, game.state());
            assertEquals(18, game.waitForState(18, 300));
            game.tap(1228, 58); // close help
            assertEquals(3, game.waitForState(3, 200));
            road = HorizonDriveEngine.getInstance().roadEngine;
            assertEquals(startSegment, road.getPlayerSegmentIndex());
            assertEquals(0, CarHero.getInstance().getLapsComblites());
            assertTrue("clock " + CarHero.TIME, CarHero.TIME < 500);

            // Exit: the track list, through loading.
            game.back();
            assertEquals(7, game.state());
            game.tap(EXIT);
            assertEquals(14, game.state());
            assertEquals(11, game.waitForState(11, 200));
        } finally {
            game.close();
        }
    }

    /** Main menu, the first city and track, PLAY, RACE, the help closed: the race runs. */
    private static void toRace(GameDriver game) {
        assertEquals(9, game.waitForState(9, 400));
        game.frames(5);
        game.tap(640, 580); // RACE
        game.frames(10);
        game.tap(212, 375); // first city
        assertEquals(11, game.waitForState(11, 200));
        game.frames(10);
        game.tap(212, 410); // first track
        game.frames(60);
        game.tap(870, 495); // PLAY
        assertEquals(12, game.waitForState(12, 200));
        game.frames(10);
        game.tap(1120, 653); // RACE
        assertEquals(18, game.waitForState(18, 300));
        game.tap(1228, 58); // close help
        assertEquals(3, game.waitForState(3, 200));
    }
}
