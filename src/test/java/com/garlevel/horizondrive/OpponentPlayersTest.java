package com.garlevel.horizondrive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.garlevel.f1racing.Constant;
import com.garlevel.util.Util;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.util.Arrays;

/**
 * The rivals raced, kept across sessions: the win screen marks the current level's trainer, the
 * map screen finds an online rival by level and device, each rival is kept once, and the next
 * session reads both back.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h720dp-land-mdpi")
public class OpponentPlayersTest {

    @Test
    public void defeatedRivalsAreKeptForTheNextSession() throws Exception {
        GameDriver game = new GameDriver();
        try {
            Constant.CURRENT_LEVEL_ID = 23;
            OpponentPlayers.saveRmsRaceDefetedOffline();
            OpponentPlayers.saveRaceDefetedOnlinePlayer("77", 5);
            OpponentPlayers.saveRaceDefetedOnlinePlayer("78", 6);
            OpponentPlayers.saveRaceDefetedOnlinePlayer("77", 5);

            // The next session starts with nothing in memory and loads the records as the game's
            // start does.
            Arrays.fill(OpponentPlayers.raceDefetedOfflinePlayer, (byte) 0);
            Field online = OpponentPlayers.class.getDeclaredField("raceDefetedOnlinePlayer");
            online.setAccessible(true);
            online.set(null, null);
            OpponentPlayers.loadRmsRaceDefetedOffline();

            for (int level = 0; level < Constant.MAX_CHALLANGES; level++) {
                assertEquals("level " + level, level == 23 ? 1 : 0, OpponentPlayers.raceDefetedOfflinePlayer[level]);
            }
            assertTrue(OpponentPlayers.findRaceDefetedOnlinePlayer("77", 5));
            assertTrue(OpponentPlayers.findRaceDefetedOnlinePlayer("78", 6));
            assertFalse(OpponentPlayers.findRaceDefetedOnlinePlayer("77", 6));
            assertFalse(OpponentPlayers.findRaceDefetedOnlinePlayer("7", 75));
            // A trainer has no device id.
            assertFalse(OpponentPlayers.findRaceDefetedOnlinePlayer(null, 23));
            assertEquals(2, new String(Util.getRmsData("racedefetedonline")).split("\n").length);
        } finally {
            game.close();
        }
    }
}
