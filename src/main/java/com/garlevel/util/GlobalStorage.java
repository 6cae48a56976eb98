package com.garlevel.util;

import android.content.Context;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.HashMap;
import java.util.Map;

/**
 * Named values kept across runs in one file of the app's own files. Each value comes back with
 * the Java type it was added with (String, Integer, Long, Boolean, Integer[], Long[], ...). Every
 * addValue writes the file at once, so a value survives the process ending right after.
 */
public class GlobalStorage {

    private static final String FILE_NAME = "globalstorage.dat";

    private static GlobalStorage instance;

    private HashMap<String, Object> values = new HashMap<String, Object>();
    private File file;

    private GlobalStorage() {
    }

    public static synchronized GlobalStorage getInstance() {
        if (instance == null) {
            instance = new GlobalStorage();
        }
        return instance;
    }

    /**
     * Reads the stored values of the app that context belongs to. Values added before, in this
     * run, are newer than the file and are kept over it and written. fromActivity tells an
     * activity from a receiver; both are served the same way.
     */
    @SuppressWarnings("unchecked")
    public synchronized void init(Context context, boolean fromActivity) {
        file = new File(context.getFilesDir(), FILE_NAME);
        HashMap<String, Object> stored = new HashMap<String, Object>();
        if (file.exists()) {
            try {
                ObjectInputStream in = new ObjectInputStream(new BufferedInputStream(new FileInputStream(file)));
                try {
                    stored.putAll((Map<String, Object>) in.readObject());
                } finally {
                    in.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        boolean held = !values.isEmpty();
        stored.putAll(values);
        values = stored;
        if (held) {
            save();
        }
    }

    /**
     * The value added under key, or null.
     */
    public synchronized Object getValue(String key) {
        return values.get(key);
    }

    /**
     * Keeps value under key and writes the store. An array is written as it is now; after
     * changing it, add it again.
     */
    public synchronized void addValue(String key, Object value) {
        values.put(key, value);
        save();
    }

    /**
     * Writes all values to a new file that then takes the place of the old one, so an ending
     * process leaves either the old or the new store. Before init there is no file to write.
     */
    private void save() {
        if (file == null) {
            return;
        }
        File temp = new File(file.getPath() + ".tmp");
        try {
            ObjectOutputStream out = new ObjectOutputStream(new BufferedOutputStream(new FileOutputStream(temp)));
            try {
                out.writeObject(values);
            } finally {
                out.close();
            }
            if (!temp.renameTo(file)) {
                System.out.println("GlobalStorage: could not replace " + file);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
