package com.garlevel.horizondrive;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Starts the game and plays the actions given in the system property "actions": a file, or the
 * actions themselves separated by ';'. Actions: tap x y, drag x1 y1 x2 y2, back, wait N (frames).
 * After each action the screen goes to target/play/NN.png and the game state is printed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h720dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Play {

    @Test
    public void play() throws Exception {
        String given = System.getProperty("actions", "wait 150");
        List<String> actions = new ArrayList<>();
        File file = new File(given);
        for (String line : file.isFile() ? Files.readAllLines(file.toPath(), StandardCharsets.UTF_8)
                : Arrays.asList(given.split(";"))) {
            if (!line.trim().isEmpty()) {
                actions.add(line.trim());
            }
        }
        GameDriver game = new GameDriver();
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
                System.out.println("action " + (i + 1) + " '" + actions.get(i) + "': state "
                        + game.state() + ", screen " + png);
            }
        } finally {
            game.close();
        }
    }
}
