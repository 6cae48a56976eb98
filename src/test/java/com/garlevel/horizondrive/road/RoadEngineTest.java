package com.garlevel.horizondrive.road;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.f1racing.Constant;
import com.garlevel.f1racing.car.Car;
import com.garlevel.f1racing.car.CarHero;
import com.garlevel.horizondrive.GameDriver;
import com.garlevel.horizondrive.HorizonDriveEngine;
import com.garlevel.horizondrive.Speedometer;
import com.garlevel.horizondrive.hurdle.Hurdle;
import com.garlevel.horizondrive.hurdle.HurdleCoins;
import com.garlevel.horizondrive.hurdle.HurdleNos;
import com.garlevel.horizondrive.utilrace.Segments;
import com.garlevel.menu.MenuGamePlayHud;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;

/**
 * The rules a race rests on, on a road the loading screen built (city 1, map 3): the road wraps
 * both ways, sprites placed past its end wrap onto it, the hero starts third with two opponents
 * ahead, a pickup counts once however long the hero stands on it, the speedometer reads the
 * car's own top speed, and every upgrade makes a car faster, quicker and steadier in curves.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h720dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RoadEngineTest {

    @Test
    public void raceRulesOnALoadedRoad() throws Exception {
        GameDriver game = new GameDriver();
        try {
            assertEquals(9, game.waitForState(9, 400));
            RoadEngineLevelsTest.loadRace(1, 3);
            RoadEngine road = HorizonDriveEngine.getInstance().roadEngine;
            ArrayList<Segments> segments = road.segments;
            int size = segments.size();
            float length = road.segmentLength;

            assertSame(segments.get(size - 1), road.findSegment(-1));
            assertSame(segments.get(size - 2), road.findSegment(-length - 1));
            assertSame(segments.get(0), road.findSegment(road.getTrackLength()));
            assertSame(segments.get(2), road.findSegment(2 * road.getTrackLength() + 2.5f * length));

            // A coin one lap past the end and a NOS one lap before the start, where the hero stands.
            Segments heroSegment = segments.get(road.getPlayerSegmentIndex());
            int hurdles = heroSegment.hurdles.size();
            road.addSprite(heroSegment.index + size, Hurdle.HURDLE_COINS, road.getPlayerX());
            road.addSprite(heroSegment.index - size, Hurdle.HURDLE_NOS, road.getPlayerX());
            assertEquals(hurdles + 2, heroSegment.hurdles.size());
            assertTrue(heroSegment.hurdles.get(hurdles) instanceof HurdleCoins);
            assertTrue(heroSegment.hurdles.get(hurdles + 1) instanceof HurdleNos);

            // The loading screen hands over to the countdown, and the countdown to the race.
            assertEquals(3, game.waitForState(3, 600));
            int coins = Constant.COIN_COLLECTED_LEVEL;
            int nos = CarHero.NOS_COLLECTED;
            game.frames(1);
            int ahead = 0;
            for (Car car : road.getCars()) {
                ahead += car.getObjectPositionY() > CarHero.getInstance().getObjectPositionY() ? 1 : 0;
            }
            assertEquals(2, ahead);
            assertEquals(3, CarRankPossion.getInstance().getHeroPossionNo());
            game.frames(15);
            assertEquals(coins + 1, Constant.COIN_COLLECTED_LEVEL);
            assertEquals(nos + 1, CarHero.NOS_COLLECTED);

            // Holding the accelerator: the speedometer shows the speed on the car's own scale.
            MenuGamePlayHud.Button accelerator = MenuGamePlayHud.getInstance().getButtonAccelerator();
            game.press(accelerator.x + 20, accelerator.y + 20);
            game.frames(30);
            assertTrue(road.speed > 0);
            // A frame paints before it updates, so it shows the speed the frame before left.
            float shown = road.speed / road.getMaxSpeedOriginal() * Speedometer.getMAX_SPEED();
            game.frames(1);
            assertEquals(shown, HorizonDriveEngine.getInstance().speedometer.getSpeedCurrent(), 1);
            game.release(accelerator.x + 20, accelerator.y + 20);

            checkUpgrades(road);
        } finally {
            game.close();
        }
    }

    /**
     * Each car, from its first to its last upgrade, as the race sets it up: a higher top speed
     * (which the speedometer shows at top speed), less time to reach it and less outward push in
     * curves; and each car starts faster than the one before.
     */
    private static void checkUpgrades(RoadEngine road) throws Exception {
        Canvas canvas = new Canvas(Bitmap.createBitmap(1280, 720, Bitmap.Config.ARGB_8888));
        float lastCarTop = 0;
        for (byte type = 0; type < 5; type++) {
            CarHero.setCarHeroType(type);
            float top = 0;
            float accel = 0;
            float turning = 1;
            for (byte level = 0; level <= Constant.CAR_UPGRADE_LEVEL_MAX; level++) {
                Constant.CAR_UPGRADE_LEVEL[type] = level;
                AbilitiesOfCharecterManagement.carHeroFunctionality();
                String car = "car " + type + " upgrade " + level;
                assertTrue(car, Speedometer.getMAX_SPEED() > top);
                assertTrue(car, (Float) RoadEngineLevelsTest.field(road, "accel") > accel);
                assertTrue(car, (Float) RoadEngineLevelsTest.field(road, "turning") < turning);
                top = Speedometer.getMAX_SPEED();
                accel = (Float) RoadEngineLevelsTest.field(road, "accel");
                turning = (Float) RoadEngineLevelsTest.field(road, "turning");
                road.speed = road.getMaxSpeedOriginal();
                HorizonDriveEngine.getInstance().speedometer.paint(canvas, new Paint());
                assertEquals(car, top, HorizonDriveEngine.getInstance().speedometer.getSpeedCurrent(), 1);
                if (level == 0) {
                    assertTrue(car, top > lastCarTop);
                    lastCarTop = top;
                }
            }
        }
    }
}
