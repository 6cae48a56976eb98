package com.garlevel.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.KeyEvent;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.Random;

/**
 * Helpers of the game: random numbers, sizes in percent, bitmaps, keys, and records (named byte
 * arrays kept in the app's own files).
 */
public class Util {

    /**
     * When true, touches come in rotated and the pointer handlers turn them back.
     */
    public static boolean isLandscapeMode = false;

    /**
     * Key values of the J2ME game keys that gameKey may carry.
     */
    private static final int GAME_KEY_UP = 1;
    private static final int GAME_KEY_DOWN = 6;
    private static final int GAME_KEY_FIRE = 8;

    private static final String RMS_FOLDER = "rms";

    private static final Random random = new Random();

    /**
     * A random number from min to max, both included. Example: (-5, 10) gives one of -5..10.
     */
    public static int getRandomNumber(int min, int max) {
        return min + (int) (random.nextDouble() * (max - min + 1));
    }

    /**
     * A random number from min to max.
     */
    public static float getRandomNumber(float min, float max) {
        return min + random.nextFloat() * (max - min);
    }

    /**
     * A copy of bitmap scaled to exactly width x height.
     */
    public static Bitmap getResizedBitmap(Bitmap bitmap, int width, int height) {
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }

    public static Bitmap getResizedBitmap(Bitmap bitmap, float width, float height) {
        return getResizedBitmap(bitmap, (int) width, (int) height);
    }

    /**
     * A copy of bitmap scaled to width x height that keeps its transparency, whatever the
     * bitmap's own configuration.
     */
    public static Bitmap resizeImageWithTransperency(Bitmap bitmap, int width, int height) {
        Bitmap resized = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(resized);
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        canvas.drawBitmap(bitmap, null, new RectF(0, 0, width, height), paint);
        return resized;
    }

    /**
     * A flipped copy of bitmap: type 1 mirrors it left to right.
     */
    public static Bitmap getFlip(Bitmap bitmap, byte type) {
        Matrix matrix = new Matrix();
        if (type == 1) {
            matrix.preScale(-1, 1);
        }
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /**
     * Draws bitmap scaled to width x height with its centre at (centerX, centerY).
     */
    public static void paintScaleImgOnCanvas(Canvas canvas, Paint paint, Bitmap bitmap, int width, int height, int centerX, int centerY) {
        paintScaleImgOnCanvas(canvas, paint, bitmap, (float) width, (float) height, (float) centerX, (float) centerY);
    }

    public static void paintScaleImgOnCanvas(Canvas canvas, Paint paint, Bitmap bitmap, float width, float height, float centerX,
            float centerY) {
        float left = centerX - width / 2;
        float top = centerY - height / 2;
        canvas.drawBitmap(bitmap, null, new RectF(left, top, left + width, top + height), paint);
    }

    /**
     * color with its brightness changed by factor, from -1 (black) through 0 (unchanged) to 1
     * (white); alpha is kept. Example: (0x00FF00, -0.9f) gives 0x001900.
     */
    public static int ChangeColorBrightness(int color, float factor) {
        return Color.argb(Color.alpha(color), changeBrightness(Color.red(color), factor), changeBrightness(Color.green(color), factor),
                changeBrightness(Color.blue(color), factor));
    }

    private static int changeBrightness(int channel, float factor) {
        if (factor < 0) {
            return (int) (channel * (1 + factor));
        }
        return (int) (channel + (255 - channel) * factor);
    }

    /**
     * Whether (px, py) lies in the rectangle with top left (x, y) and size width x height, edges
     * included.
     */
    public static boolean isInRect(int x, int y, int width, int height, int px, int py) {
        return px >= x && px <= x + width && py >= y && py <= y + height;
    }

    /**
     * Like String.equalsIgnoreCase, and two nulls are equal.
     */
    public static boolean equalsIgnoreCase(String first, String second) {
        if (first == null) {
            return second == null;
        }
        return first.equalsIgnoreCase(second);
    }

    /**
     * What percent value is of base. Example: (4, 0.2) gives 5.
     */
    public static float getPersentOnSize(float base, float value) {
        return value * 100 / base;
    }

    /**
     * percent of size. Example: (5, 255) gives 12.
     */
    public static int getPersentSizeOnPersent(int percent, int size) {
        return size * percent / 100;
    }

    public static float getPersentSizeOnPersent(float percent, float size) {
        return size * percent / 100;
    }

    /**
     * value grown by percent of itself. Example: (800, -40) gives 480, (480, 25) gives 600.
     */
    public static int getScaleValue(int value, int percent) {
        return value + value * percent / 100;
    }

    public static float getScaleValue(float value, int percent) {
        return value + value * percent / 100;
    }

    public static boolean isUpPressed(int keyCode, int gameKey) {
        return gameKey == GAME_KEY_UP || keyCode == KeyEvent.KEYCODE_DPAD_UP;
    }

    public static boolean isDownPressed(int keyCode, int gameKey) {
        return gameKey == GAME_KEY_DOWN || keyCode == KeyEvent.KEYCODE_DPAD_DOWN;
    }

    public static boolean isFirePressed(int keyCode, int gameKey) {
        return gameKey == GAME_KEY_FIRE || keyCode == KeyEvent.KEYCODE_DPAD_CENTER || keyCode == KeyEvent.KEYCODE_ENTER;
    }

    private static File getRecordFile(String name) {
        return new File(new File(GameActivity.getInstance().getFilesDir(), RMS_FOLDER), name);
    }

    /**
     * Keeps data as the record name, in place of what it held. The bytes are written before this
     * returns, so they outlive the process ending right after.
     */
    public static synchronized void updateRecord(String name, byte[] data) {
        File file = getRecordFile(name);
        file.getParentFile().mkdirs();
        File temp = new File(file.getPath() + ".tmp");
        try {
            FileOutputStream out = new FileOutputStream(temp);
            try {
                out.write(data);
            } finally {
                out.close();
            }
            if (!temp.renameTo(file)) {
                System.out.println("Util: could not replace record " + name);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The bytes of the record name, or null when there is no such record.
     */
    public static synchronized byte[] getRmsData(String name) {
        File file = getRecordFile(name);
        if (!file.exists()) {
            return null;
        }
        try {
            byte[] data = new byte[(int) file.length()];
            FileInputStream in = new FileInputStream(file);
            try {
                int read = 0;
                while (read < data.length) {
                    int count = in.read(data, read, data.length - read);
                    if (count < 0) {
                        break;
                    }
                    read += count;
                }
            } finally {
                in.close();
            }
            return data;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static synchronized void deleteRMS(String name) {
        getRecordFile(name).delete();
    }
}
