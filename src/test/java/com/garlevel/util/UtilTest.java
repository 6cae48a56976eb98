/*
 * Checks Util's record store, its random range and its percent helpers under Robolectric on a
 * landscape 1280x720 mdpi screen. Only the record test starts a GameDriver, and it closes it in
 * finally; the other tests call the static helpers directly.
 */
package com.garlevel.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.garlevel.horizondrive.GameDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Records (the game's saves), random numbers and the percent rules that size every screen. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h720dp-land-mdpi")
public class UtilTest {

    @Test
    public void recordsAreWrittenOverwrittenAndDeleted() throws Exception {
        GameDriver game = new GameDriver();
        try {
            // no record means a first install
            assertNull(Util.getRmsData("xpcoin"));
            Util.updateRecord("xpcoin", "12345".getBytes());
            // The shorter second write replaces the whole record, so the read gives "75" and not
            // "75345" with bytes left over from the first write.
            Util.updateRecord("xpcoin", "75".getBytes());
            assertArrayEquals("75".getBytes(), Util.getRmsData("xpcoin"));

            // the live upgrade levels are passed; the record keeps them as they were then
            byte[] levels = { 1, 2, 0 };
            Util.updateRecord("carupgradelevel", levels);
            // Changing the array after the write leaves the stored bytes as they were, so
            // updateRecord keeps its own copy.
            levels[2] = 3;
            assertArrayEquals(new byte[] { 1, 2, 0 }, Util.getRmsData("carupgradelevel"));

            Util.deleteRMS("xpcoin");
            assertNull(Util.getRmsData("xpcoin"));
            // Deleting one record leaves the other records in place.
            assertArrayEquals(new byte[] { 1, 2, 0 }, Util.getRmsData("carupgradelevel"));
        } finally {
            game.close();
        }
    }

    @Test
    public void randomNumbersCoverBothEndsAndNoMore() {
        boolean low = false;
        boolean high = false;
        // There are 16 possible values from -5 to 10, so 3000 draws miss an end only with a chance
        // of about 2 * (15/16)^3000, which is negligible.
        for (int i = 0; i < 3000; i++) {
            int n = Util.getRandomNumber(-5, 10);
            assertTrue(n + " out of -5..10", n >= -5 && n <= 10);
            low |= n == -5;
            high |= n == 10;
        }
        assertTrue(low && high);
        assertEquals(3, Util.getRandomNumber(3, 3));
    }

    @Test
    public void percentRules() {
        // The int overload drops the fraction: 5% of 255 is 12.75 and gives 12. A negative scale
        // shrinks, so 800 less 40% gives 480. The float overload on the last line keeps 7.5 for
        // 50% of 15.
        assertEquals(12, Util.getPersentSizeOnPersent(5, 255));
        assertEquals(480, Util.getScaleValue(800, -40));
        assertEquals(5f, Util.getPersentOnSize(4, 0.2f), 0.001f);
        assertEquals(7.5f, Util.getPersentSizeOnPersent(50f, 15f), 0.001f);
    }
}
