package com.garlevel.animlib;

import android.graphics.Bitmap;

import com.garlevel.util.Resources;

import java.nio.charset.StandardCharsets;
import java.util.Hashtable;

/**
 * The module bitmaps of a .modules file. A .modules file is UTF-8 text, one module a line:
 * "&lt;module id&gt; &lt;png file&gt;"; blank lines and lines starting with '#' are skipped. The png files
 * are images found through Resources, like every other image.
 */
public class ImagePack {

	/**
	 * Screen scale in percent (100 = the 1024x768 master). Resources.init writes them.
	 */
	public static float perX = 100, perY = 100;

	private Hashtable<Integer, Bitmap> images = new Hashtable<Integer, Bitmap>();

	public ImagePack() {
	}

	/**
	 * Loads every module, scaled to (100 + dxPercent)% across and (100 + dyPercent)% down.
	 */
	public void load(byte[] modulesData, int dxPercent, int dyPercent) {
		String[] lines = new String(modulesData, StandardCharsets.UTF_8).split("\n");
		for (int i = 0; i < lines.length; i++) {
			String line = lines[i].trim();
			if (line.length() == 0 || line.startsWith("#")) {
				continue;
			}
			String[] t = line.split("\\s+");
			Bitmap img = Resources.createImage(t[1]);
			if (img == null) {
				continue;
			}
			int w = Math.max(1, Math.round(img.getWidth() * (100 + dxPercent) / 100f));
			int h = Math.max(1, Math.round(img.getHeight() * (100 + dyPercent) / 100f));
			if (w != img.getWidth() || h != img.getHeight()) {
				img = Bitmap.createScaledBitmap(img, w, h, true);
			}
			images.put(Integer.valueOf(t[0]), img);
		}
	}

	public Bitmap getImage(int moduleId) {
		return images.get(Integer.valueOf(moduleId));
	}
}
