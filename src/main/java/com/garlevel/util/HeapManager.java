package com.garlevel.util;

import android.os.Debug;
import android.util.Log;

/**
 * Tells how much memory the game uses.
 */
public class HeapManager {

    private static HeapManager instance;

    private HeapManager() {
    }

    public static synchronized HeapManager getInstance() {
        if (instance == null) {
            instance = new HeapManager();
        }
        return instance;
    }

    /**
     * Logs the Java heap in use, its limit and the native heap in use, in kilobytes, under tag.
     */
    public void printInfo(String tag) {
        Runtime runtime = Runtime.getRuntime();
        long used = (runtime.totalMemory() - runtime.freeMemory()) / 1024;
        long max = runtime.maxMemory() / 1024;
        long nativeUsed = Debug.getNativeHeapAllocatedSize() / 1024;
        Log.v("HeapManager", tag + ": heap " + used + " KB of " + max + " KB, native " + nativeUsed + " KB");
    }
}
