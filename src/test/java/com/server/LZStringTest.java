/*
 * Sends text through LZString's Base64 compression and back. The packed form may use only the
 * Base64 alphabet and must be padded to a multiple of four. Null or empty input gives empty text
 * in both directions. The cases cover short, repetitive, long and non-Latin text.
 */
package com.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The ghost text the game stores on the server goes through LZString and must come back whole. */
public class LZStringTest {

    private static void roundTrip(String text) {
        String packed = LZString.compressToBase64(text);
        // Each group of four Base64 characters carries three bytes, so any valid packed length
        // divides by 4.
        assertTrue(packed, packed.matches("[A-Za-z0-9+/]*=*") && packed.length() % 4 == 0);
        assertEquals(text, LZString.decompressFromBase64(packed));
    }

    @Test
    public void emptyAndNullGiveEmpty() {
        assertEquals("", LZString.compressToBase64(""));
        assertEquals("", LZString.compressToBase64(null));
        assertEquals("", LZString.decompressFromBase64(""));
        assertEquals("", LZString.decompressFromBase64(null));
    }

    @Test
    public void ghostTextRoundTrips() {
        roundTrip("2:12.0|0|0|7.0|1.25,13.0|1|0|7.0|1.2");
        // One character, and runs that use an entry in the step that makes it.
        roundTrip("x");
        roundTrip("aaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaab");
    }

    @Test
    public void longTextRoundTripsAndShrinks() {
        StringBuilder ghost = new StringBuilder("600:");
        for (int i = 0; i < 600; i++) {
            // Every one of the 600 entries repeats the same field shapes, and (i % 7) / 4f adds
            // fractions such as 0.25 and 1.5. This repetition is why the packed text must come out
            // under half the original length.
            ghost.append(i * 37 % 1000).append(".0|").append(i * 33).append("|").append(i / 200)
                    .append("|").append(i % 40).append(".0|").append((i % 7) / 4f).append(",");
        }
        String text = ghost.substring(0, ghost.length() - 1);
        roundTrip(text);
        assertTrue(LZString.compressToBase64(text).length() < text.length() / 2);
    }

    @Test
    public void nonLatinTextRoundTrips() {
        // The racing-car emoji lies outside the Basic Multilingual Plane, so a Java string holds
        // it as a surrogate pair, and the pair must survive the round trip intact.
        roundTrip("Пилот 駕駛員 ÿ€ 🏎 ß");
    }
}
