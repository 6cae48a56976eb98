package com.garlevel.localize;

import static org.junit.Assert.assertEquals;

import com.garlevel.horizondrive.GameDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.Vector;

/** The shipped text files read for one language, as LocalizedText reads them. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h720dp-land-mdpi")
public class LoadTextLocalizedTest {

    @Test
    public void loadTextReplacesTheListWithTheChosenLanguagesSection() throws Exception {
        // The game's activity is where the text files are read from.
        GameDriver game = new GameDriver();
        try {
            LoadTextLocalized loader = new LoadTextLocalized();
            Vector text = new Vector();
            text.addElement("left over");

            loader.loadText(text, "alllangtext", 3);
            assertEquals(Arrays.asList("Russian"), text);
            loader.loadText(text, "alllangtext", 0);
            assertEquals(Arrays.asList("English"), text);

            // The language-select screen reads entries 0 to 7 of section 0, and only section 0.
            loader.loadText(text, "lang_all_flag", 0);
            assertEquals(Arrays.asList("English", "Spanish", "Thai", "Russian", "Spanish", "French", "German",
                    "Chinese"), text);

            // A language without a section, or a file that is not there, leaves the list empty.
            loader.loadText(text, "lang_all_flag", 1);
            assertEquals(0, text.size());
            text.addElement("left over");
            loader.loadText(text, "no_such_text", 0);
            assertEquals(0, text.size());
        } finally {
            game.close();
        }
    }
}
