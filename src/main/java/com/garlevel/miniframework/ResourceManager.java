package com.garlevel.miniframework;

import android.graphics.Bitmap;

import com.garlevel.gtantra.GFont;

/**
 * The image and font slots a layout refers to. A layout copies what the slots hold while it is
 * being loaded, so later changes to the slots leave loaded layouts alone.
 */
public class ResourceManager {

	private static final int SLOTS = 32;

	private static ResourceManager instance;

	private Bitmap[] images = new Bitmap[SLOTS];
	private GFont[] fonts = new GFont[SLOTS];

	private ResourceManager() {
	}

	public static ResourceManager getInstance() {
		if (instance == null) {
			instance = new ResourceManager();
		}
		return instance;
	}

	public void setImageResource(int slot, Bitmap image) {
		images[slot] = image;
	}

	public void setFontResource(int slot, GFont font) {
		fonts[slot] = font;
	}

	Bitmap getImageResource(int slot) {
		return slot >= 0 && slot < SLOTS ? images[slot] : null;
	}

	GFont getFontResource(int slot) {
		return slot >= 0 && slot < SLOTS ? fonts[slot] : null;
	}

	public void clear() {
		images = new Bitmap[SLOTS];
		fonts = new GFont[SLOTS];
	}
}
