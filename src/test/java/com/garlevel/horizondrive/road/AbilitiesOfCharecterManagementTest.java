/*
 * Checks AbilitiesOfCharecterManagement's static tables directly, with no running game or
 * Robolectric runner. Each test walks every city, level, car type or map, asserting ranges and
 * that values never drop from one entry to the next, then probes indexes just outside the tables.
 * The lap test sets the static Constant.CITY_TYPE before its lookups and puts the saved value back
 * in finally, so later tests see the city they started with.
 */
package com.garlevel.horizondrive.road;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.garlevel.f1racing.Constant;

import org.junit.Test;

/**
 * The tables the car, map and offer screens read: the recommended car of each level (its city's
 * car, at an upgrade that never falls within the city, none past the last level), the upgrade
 * prices and bars of each car (none for an unknown car), and the laps of each race.
 */
public class AbilitiesOfCharecterManagementTest {

    @Test
    public void eachLevelRecommendsItsCitysCar() {
        for (int city = 0; city < 5; city++) {
            // Reset to 0 for each city, so a drop across a city boundary (level 9 to level 10,
            // say) passes while a drop inside one city fails.
            int upgrade = 0;
            for (int level = city * 10; level < city * 10 + 10; level++) {
                int[] car = AbilitiesOfCharecterManagement.getRecommendedAndUpgradeCarLevelWise(level);
                assertEquals("level " + level, city, car[0]);
                assertTrue("level " + level, car[1] >= upgrade && car[1] <= Constant.CAR_UPGRADE_LEVEL_MAX);
                upgrade = car[1];
            }
        }
        // A negative level must give the same contents as level 0; assertArrayEquals compares
        // elements, not identity.
        assertArrayEquals(AbilitiesOfCharecterManagement.getRecommendedAndUpgradeCarLevelWise(0),
                AbilitiesOfCharecterManagement.getRecommendedAndUpgradeCarLevelWise(-1));
        // Both the first index past the last level and a far one like 99 must give null rather
        // than an array.
        assertNull(AbilitiesOfCharecterManagement.getRecommendedAndUpgradeCarLevelWise(Constant.MAX_CHALLANGES));
        assertNull(AbilitiesOfCharecterManagement.getRecommendedAndUpgradeCarLevelWise(99));
    }

    @Test
    public void betterCarsCostMoreAndShowLongerBars() {
        // All zeros at first, so car 0's bars only need to lie in 0..100; each later car's bars
        // must then be at least the previous car's.
        byte[] lastBars = new byte[3];
        for (byte type = 0; type < 5; type++) {
            int[] prices = AbilitiesOfCharecterManagement.carHeroUpgradePrice(type);
            // One price for each upgrade level from 0 through CAR_UPGRADE_LEVEL_MAX, and the loop
            // below requires them strictly rising.
            assertEquals(Constant.CAR_UPGRADE_LEVEL_MAX + 1, prices.length);
            for (int i = 1; i < prices.length; i++) {
                assertTrue("car " + type + " step " + i, prices[i] > prices[i - 1]);
            }
            byte[] bars = AbilitiesOfCharecterManagement.carHeroFunctionalityMaxPersentUpgrade(type);
            assertEquals(3, bars.length);
            for (int i = 0; i < bars.length; i++) {
                assertTrue("car " + type + " bar " + i, bars[i] >= lastBars[i] && bars[i] <= 100);
            }
            lastBars = bars;
        }
        assertNull(AbilitiesOfCharecterManagement.carHeroUpgradePrice((byte) 5));
        assertNull(AbilitiesOfCharecterManagement.carHeroUpgradePrice((byte) -1));
        assertNull(AbilitiesOfCharecterManagement.carHeroFunctionalityMaxPersentUpgrade((byte) 5));
        assertNull(AbilitiesOfCharecterManagement.carHeroFunctionalityMaxPersentUpgrade((byte) -1));
    }

    @Test
    public void lapsFollowTheCityAndMap() {
        // Saved because CITY_TYPE is shared static state that other tests read; the finally block
        // restores it even when an assertion fails.
        byte city = Constant.CITY_TYPE;
        try {
            for (byte c = 0; c < 5; c++) {
                Constant.CITY_TYPE = c;
                for (int map = 0; map < 10; map++) {
                    int[] lapAndKm = AbilitiesOfCharecterManagement.getLapAndKMInLevel(map);
                    assertTrue("city " + c + " map " + map, lapAndKm[0] >= 2 && lapAndKm[1] >= 2);
                }
            }
            Constant.CITY_TYPE = 1;
            // Spot values, laps first: in city 1, map 0 gives {4, 2} but map 5 gives {2, 3}, so
            // the table depends on the map as well as the city.
            assertArrayEquals(new int[] { 4, 2 }, AbilitiesOfCharecterManagement.getLapAndKMInLevel(0));
            assertArrayEquals(new int[] { 2, 3 }, AbilitiesOfCharecterManagement.getLapAndKMInLevel(5));
            Constant.CITY_TYPE = 4;
            assertArrayEquals(new int[] { 4, 6 }, AbilitiesOfCharecterManagement.getLapAndKMInLevel(7));
        } finally {
            Constant.CITY_TYPE = city;
        }
    }
}
