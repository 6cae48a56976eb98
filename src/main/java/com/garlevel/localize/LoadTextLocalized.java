package com.garlevel.localize;

import com.garlevel.horizondrive.HorizonDriveMidlet;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Vector;

/**
 * Reads the strings of one language from a text file at the assets root.
 * <p>
 * The file &lt;name&gt;.txt is UTF-8. A line "[n]" starts the strings of language n; each
 * following non-empty line is one string, until the next "[n]". Lines before the first "[n]" are
 * not read, so they can describe the file.
 */
public class LoadTextLocalized {

	/**
	 * Replaces the contents of target with the strings of language languageIndex, in file order.
	 * If the file cannot be read, the error is printed and target keeps what was read.
	 */
	public void loadText(Vector target, String name, int languageIndex) {
		target.removeAllElements();
		BufferedReader reader = null;
		try {
			reader = new BufferedReader(new InputStreamReader(
					HorizonDriveMidlet.getInstance().getAssets().open(name + ".txt"), "UTF-8"));
			int language = -1;
			String line;
			while ((line = reader.readLine()) != null) {
				if (line.trim().length() == 0) {
					continue;
				}
				if (line.startsWith("[") && line.trim().endsWith("]")) {
					language = Integer.parseInt(line.trim().substring(1, line.trim().length() - 1));
				} else if (language == languageIndex) {
					target.addElement(line);
				}
			}
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			if (reader != null) {
				try {
					reader.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	}
}
