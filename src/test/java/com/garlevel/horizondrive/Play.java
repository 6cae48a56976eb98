package com.garlevel.horizondrive;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadow.api.Shadow;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

/**
 * Starts the game and plays the actions given in the system property "actions", separated by
 * ';', where a file's name stands for the actions in it, one a line. Actions: tap x y, drag x1 y1
 * x2 y2, press x y and release x y (a finger held down in between), tilt v (an accelerometer
 * reading), type TEXT and dialog yes|no (the dialog on screen), back, wait N (frames). After each
 * action the screen goes to target/play/NN.png, and the game state, the dialog on screen and the
 * toasts shown are printed.
 * <p>
 * As in RaceTest, the game's classes count time on Robolectric's clock, which moves one frame's
 * time a frame; here their loading also runs between frames and their random numbers start from
 * one seed, so the same actions give the same run on any machine.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h720dp-land-mdpi", instrumentedPackages = "com.garlevel")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Play {

    @Test
    public void play() throws Exception {
        String given = System.getProperty("actions", "wait 150");
        List<String> actions = new ArrayList<>();
        for (String part : given.split(";")) {
            File file = new File(part.trim());
            for (String line : file.isFile() ? Files.readAllLines(file.toPath(), StandardCharsets.UTF_8)
                    : Arrays.asList(part)) {
                if (!line.trim().isEmpty()) {
                    actions.add(line.trim());
                }
            }
        }
        makeRepeatable();
        GameDriver game = new GameDriver();
        int toasts = 0;
        try {
            for (int i = 0; i < actions.size(); i++) {
                String[] word = actions.get(i).split("\\s+");
                switch (word[0]) {
                    case "tap":
                        game.tap(Integer.parseInt(word[1]), Integer.parseInt(word[2]));
                        break;
                    case "drag":
                        game.drag(Integer.parseInt(word[1]), Integer.parseInt(word[2]),
                                Integer.parseInt(word[3]), Integer.parseInt(word[4]));
                        break;
                    case "press":
                        game.press(Integer.parseInt(word[1]), Integer.parseInt(word[2]));
                        break;
                    case "release":
                        game.release(Integer.parseInt(word[1]), Integer.parseInt(word[2]));
                        break;
                    case "tilt":
                        tilt(game, Float.parseFloat(word[1]));
                        break;
                    case "type":
                        findEditText(dialogShown().getWindow().getDecorView())
                                .setText(actions.get(i).substring(4).trim());
                        game.frames(1);
                        break;
                    case "dialog":
                        ((AlertDialog) dialogShown()).getButton(word[1].equals("yes")
                                ? DialogInterface.BUTTON_POSITIVE : DialogInterface.BUTTON_NEGATIVE).performClick();
                        game.frames(1);
                        break;
                    case "back":
                        game.back();
                        break;
                    case "wait":
                        game.frames(Integer.parseInt(word[1]));
                        break;
                    default:
                        throw new IllegalArgumentException("unknown action: " + actions.get(i));
                }
                File png = new File("target/play/" + String.format("%02d", i + 1) + ".png");
                game.savePng(png);
                StringBuilder seen = new StringBuilder();
                Dialog dialog = ShadowDialog.getLatestDialog();
                if (dialog instanceof AlertDialog && dialog.isShowing()) {
                    ShadowAlertDialog shown = Shadow.extract(dialog);
                    seen.append(", dialog '").append(shown.getTitle()).append("': ").append(shown.getMessage());
                }
                if (ShadowToast.shownToastCount() > toasts) {
                    toasts = ShadowToast.shownToastCount();
                    seen.append(", toast: ").append(ShadowToast.getTextOfLatestToast());
                }
                System.out.println("action " + (i + 1) + " '" + actions.get(i) + "': state "
                        + game.state() + ", screen " + png + seen);
            }
        } finally {
            game.close();
        }
    }

    /**
     * Makes a run repeat: the game's background loading (an AsyncTask) runs on the main looper
     * after the call that started it, not against the frames, and the random numbers the game
     * draws, Util's and Math.random's, start from one seed.
     */
    private static void makeRepeatable() throws ReflectiveOperationException {
        ShadowPausedAsyncTask.overrideExecutor(new Handler(Looper.getMainLooper())::post);
        Field util = com.garlevel.util.Util.class.getDeclaredField("random");
        util.setAccessible(true);
        ((Random) util.get(null)).setSeed(1);
        Field math = Class.forName("java.lang.Math$RandomNumberGeneratorHolder").getDeclaredField("randomNumberGenerator");
        math.setAccessible(true);
        ((Random) math.get(null)).setSeed(1);
    }

    /** The dialog on screen. */
    private static Dialog dialogShown() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) {
            throw new IllegalStateException("no dialog is on screen");
        }
        return dialog;
    }

    private static EditText findEditText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            EditText found = findEditText(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Hands the accelerometer's listeners one reading, v on the axis that the screen's rotation
     * makes the one across the screen (the one GameActivity reads), as the sensor manager would.
     */
    private static void tilt(GameDriver game, float v) {
        float[] values = new float[3];
        values[game.activity.getWindowManager().getDefaultDisplay().getRotation() == 0 ? 0 : 1] = v;
        SensorManager sensors = (SensorManager) game.activity.getSystemService(Context.SENSOR_SERVICE);
        Shadows.shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)).setValues(values).build());
        game.frames(1);
    }
}
