package com.garlevel.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

/**
 * The store the game, the ads activity and the reminder receiver share: values come back with the
 * type they were added with, also in a new process, and an init does not lose newer values.
 */
@RunWith(RobolectricTestRunner.class)
public class GlobalStorageTest {

    private final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void valuesComeBackWithTheirOwnTypeInANewProcess() throws Exception {
        GlobalStorage.getInstance().init(app, true);
        GlobalStorage.getInstance().addValue("premium", "true");
        GlobalStorage.getInstance().addValue("counter", 3);
        GlobalStorage.getInstance().addValue("lastrewardtime", 3L);
        GlobalStorage.getInstance().addValue("rate", true);
        Integer[] replays = { 1, 0, 2 };
        GlobalStorage.getInstance().addValue("eventwonreplaycount", replays);
        replays[1] = 5;
        GlobalStorage.getInstance().addValue("eventwonreplaycount", replays);
        GlobalStorage.getInstance().addValue("HighScoreDB", new Long[] { 61000L, -1L });

        // the process ends; the reminder receiver starts a new one
        GlobalStorage storage = newProcess();
        storage.init(app, false);
        assertEquals("true", storage.getValue("premium"));
        assertEquals(Integer.valueOf(3), storage.getValue("counter"));
        assertEquals(Long.valueOf(3), storage.getValue("lastrewardtime"));
        assertEquals(Boolean.TRUE, storage.getValue("rate"));
        assertArrayEquals(new Integer[] { 1, 5, 2 }, (Integer[]) storage.getValue("eventwonreplaycount"));
        assertArrayEquals(new Long[] { 61000L, -1L }, (Long[]) storage.getValue("HighScoreDB"));
        assertNull(storage.getValue("FBLike"));
    }

    @Test
    public void initKeepsValuesAddedBeforeItOverTheStoredOnes() throws Exception {
        GlobalStorage.getInstance().init(app, true);
        GlobalStorage.getInstance().addValue("counter", 1);
        GlobalStorage.getInstance().addValue("premium", "true");

        GlobalStorage storage = newProcess();
        storage.addValue("counter", 2);
        storage.init(app, false);
        assertEquals(Integer.valueOf(2), storage.getValue("counter"));
        assertEquals("true", storage.getValue("premium"));
        // a second init, as when the receiver runs beside the game, loses nothing either
        storage.init(app, true);
        assertEquals(Integer.valueOf(2), storage.getValue("counter"));

        storage = newProcess();
        storage.init(app, true);
        assertEquals(Integer.valueOf(2), storage.getValue("counter"));
        assertEquals("true", storage.getValue("premium"));
    }

    /** A new process: the singleton is gone, only the app's files remain. */
    private static GlobalStorage newProcess() throws Exception {
        Field instance = GlobalStorage.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        return GlobalStorage.getInstance();
    }
}
