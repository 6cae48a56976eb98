package com.garlevel.horizondrive.road;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.garlevel.f1racing.Constant;
import com.garlevel.f1racing.car.Car;
import com.garlevel.f1racing.car.CarHero;
import com.garlevel.horizondrive.GameDriver;
import com.garlevel.horizondrive.HorizonDriveCanvas;
import com.garlevel.horizondrive.HorizonDriveEngine;
import com.garlevel.horizondrive.hurdle.Hurdle;
import com.garlevel.horizondrive.hurdle.HurdleBarrier;
import com.garlevel.horizondrive.hurdle.HurdleCoins;
import com.garlevel.horizondrive.hurdle.HurdleNos;
import com.garlevel.horizondrive.hurdle.HurdleStartStrip;
import com.garlevel.horizondrive.utilrace.Segments;
import com.garlevel.menu.MenuCar;
import com.garlevel.menu.MenuCitySelection;
import com.garlevel.menu.MenuLoading;
import com.garlevel.menu.MenuMaps;
import com.garlevel.ypositionar.BinaryInsertionSortOnArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Every race road, as the loading screen builds it for each city and map: its pieces fill the
 * minimap pieces in order and kind, the road closes, the level's counts and pickups are its own
 * (addMap resets them before each level), and the race order holds the hero and the opponents.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h720dp-land-mdpi")
public class RoadEngineLevelsTest {

    /** Levels whose code sets no counts: they race with addMap's defaults whatever ran before. */
    private static final List<Integer> DEFAULT_COUNT_LEVELS = Arrays.asList(19, 20, 21, 22, 23, 24, 25, 27, 29, 32,
            33, 34, 39);

    @Test
    public void everyLevelBuildsAClosedRoadThatFillsItsMinimap() throws Exception {
        GameDriver game = new GameDriver();
        List<String> faults = new ArrayList<String>();
        try {
            assertEquals(9, game.waitForState(9, 400));
            for (int city = 0; city < 5; city++) {
                for (int map = 0; map < 10; map++) {
                    String level = "level" + (city * 10 + map + 1);
                    loadRace(city, map);
                    checkRoad(level, faults);
                    // The track-unlocked notice draws the level's outline from its number.
                    MapMini notice = new MapMini(city * 10 + map + 1);
                    Object outline = MapMiniLevels.class.getMethod(level, float.class, float.class, MapMini.class)
                            .invoke(null, 0f, 0f, notice);
                    if (!Arrays.equals((float[]) outline, notice.reset(city * 10 + map + 1))) {
                        faults.add(level + ": the outline drawn from the level's number is another level's");
                    }
                    checkCounts(level, city * 10 + map + 1, map, faults);
                    // The next race is loaded instead of this one being shown.
                    MenuLoading.getInstance().setResultEnd(false);
                }
            }
        } finally {
            game.close();
        }
        assertTrue(String.join("\n", faults), faults.isEmpty());
    }

    /**
     * The city screen's pick (the loading screen then builds the city's map screen), the map
     * screen's pick and the car screen's race start (the loading screen then runs
     * HorizonDriveEngine.load() and reset()), with every level unlocked.
     */
    static void loadRace(int city, int map) throws InterruptedException {
        Constant.MAX_UNLOCAKED_CHALLANGES = Constant.MAX_CHALLANGES;
        if (Constant.CITY_TYPE != city) {
            MenuCitySelection.getInstance().setCity((byte) city, true);
            loaded();
            // The map screen is built; the test picks the map instead of showing it.
            MenuLoading.getInstance().setResultEnd(false);
        }
        MenuMaps.getInstance().mapSelected((byte) map);
        assertEquals(13, HorizonDriveCanvas.getInstance().getGameState());
        MenuCar.getInstance().raceStart();
        loaded();
        assertEquals(city * 10 + map, Constant.CURRENT_LEVEL_ID);
    }

    /** Waits for the loading screen's task to finish. */
    private static void loaded() throws InterruptedException {
        assertEquals(14, HorizonDriveCanvas.getInstance().getGameState());
        long end = System.currentTimeMillis() + 60000;
        while (!MenuLoading.getInstance().isResultEnd() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(1);
        }
        assertTrue("the loading did not finish", MenuLoading.getInstance().isResultEnd());
    }

    private static void checkRoad(String level, List<String> faults) throws Exception {
        RoadEngine road = HorizonDriveEngine.getInstance().roadEngine;
        ArrayList<Segments> segments = road.segments;
        List<?> shapes = (List<?>) field(MapMini.getInstance(), "shape");
        // The pieces follow each other on the road in the minimap's order and cover it all.
        int next = 0;
        for (int i = 0; i < shapes.size(); i++) {
            Object shape = shapes.get(i);
            int start = (Integer) field(shape, "segStart");
            int end = (Integer) field(shape, "SegEnd");
            if (start != next || end <= start) {
                faults.add(level + " piece " + i + ": segments " + start + ".." + end + ", expected from " + next);
                return;
            }
            boolean isArc = shape.getClass().getSimpleName().equals("ARC");
            float sign = isArc ? ((Boolean) field(shape, "isReverceAngle") ? -1 : 1) : 0;
            for (int s = start; s <= end; s++) {
                float curve = segments.get(s).curve;
                if (Math.signum(curve) != sign && curve != 0) {
                    faults.add(level + " piece " + i + (isArc ? " (arc)" : " (line)") + ": segment " + s
                            + " has curve " + curve);
                    break;
                }
            }
            next = end + 1;
        }
        if (next != segments.size()) {
            faults.add(level + ": the minimap pieces end at segment " + next + " of " + segments.size());
        }
        // The road is one loop of segments, each starting where the one before ends, back at height 0.
        for (int s = 0; s < segments.size(); s++) {
            Segments segment = segments.get(s);
            float y1 = s == 0 ? 0 : segments.get(s - 1).p2.world.y;
            if (segment.index != s || segment.p1.world.y != y1 || segment.cars == null
                    || segment.p1.world.z != s * road.segmentLength) {
                faults.add(level + ": segment " + s + " does not follow segment " + (s - 1));
                break;
            }
        }
        float endY = segments.get(segments.size() - 1).p2.world.y;
        if (Math.abs(endY) > road.segmentLength / 1000) {
            faults.add(level + ": the road ends at height " + endY);
        }
        if (road.getTrackLength() != segments.size() * road.segmentLength) {
            faults.add(level + ": track length " + road.getTrackLength());
        }
        // The race order: the hero, one opponent of each other car type and the ghost if there
        // is a recorded run, each car listed in its segment.
        ArrayList<?> racers = BinaryInsertionSortOnArrayList.getArrayList();
        ArrayList<Car> cars = road.getCars();
        int opponents = 0;
        for (Car car : cars) {
            opponents += car.carType == Car.CAR_GHOST ? 0 : 1;
            if (car.point1 == null || !car.point1.cars.contains(car)
                    || (car.carType != Car.CAR_GHOST && car.point1 != road.findSegment(car.z))) {
                faults.add(level + ": a car of type " + car.carType + " is not on its segment");
            }
        }
        if (racers.size() != cars.size() + 1 || !racers.contains(CarHero.getInstance())
                || !racers.containsAll(cars) || opponents != Car.CAR_TYPE.length - 1) {
            faults.add(level + ": race order of " + racers.size() + " with " + opponents + " opponents");
        }
    }

    private static void checkCounts(String level, int levelNo, int map, List<String> faults) {
        RoadEngine road = HorizonDriveEngine.getInstance().roadEngine;
        if (AbilitiesOfCharecterManagement.TOTAL_LAP != AbilitiesOfCharecterManagement.getLapAndKMInLevel(map)[0]) {
            faults.add(level + ": " + AbilitiesOfCharecterManagement.TOTAL_LAP + " laps");
        }
        int[] counts = { AbilitiesOfCharecterManagement.NO_OF_BARRIER_IN_LEVEL,
                AbilitiesOfCharecterManagement.NO_OF_NOS_IN_LEVEL,
                AbilitiesOfCharecterManagement.NO_OF_COINGROUPS_IN_LEVEL
                        * AbilitiesOfCharecterManagement.NO_OF_COINS_IN_GROUP };
        if (DEFAULT_COUNT_LEVELS.contains(levelNo) && !Arrays.equals(new int[] { 2, 4, 25 }, counts)) {
            faults.add(level + ": counts " + Arrays.toString(counts) + " instead of the defaults");
        }
        int[] onRoad = new int[3];
        int startStrips = 0;
        for (Segments segment : road.segments) {
            for (Hurdle hurdle : segment.hurdles) {
                if (hurdle instanceof HurdleBarrier) {
                    onRoad[0]++;
                } else if (hurdle instanceof HurdleNos) {
                    onRoad[1]++;
                } else if (hurdle instanceof HurdleCoins) {
                    onRoad[2]++;
                } else if (hurdle instanceof HurdleStartStrip) {
                    startStrips += segment.index == AbilitiesOfCharecterManagement.STARTING_STRIP_ON_SEGMENT ? 1 : 100;
                }
            }
        }
        if (!Arrays.equals(counts, onRoad) || startStrips != 1) {
            faults.add(level + ": barriers, NOS, coins on the road " + Arrays.toString(onRoad) + " for "
                    + Arrays.toString(counts) + ", start strips " + startStrips);
        }
    }

    static Object field(Object owner, String name) throws Exception {
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }
}
