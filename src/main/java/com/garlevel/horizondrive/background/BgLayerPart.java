/*
 * Wraps one ImageLoadInfo as a drawable tile: building a part loads the image, paint draws it at
 * the given position, and unload clears it.
 */
package com.garlevel.horizondrive.background;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.util.ImageLoadInfo;

public class BgLayerPart {

	/**
	 * May be shared with other parts, as BgLayer does, so unload calls clear on that shared
	 * object.
	 */
	ImageLoadInfo img;

	public BgLayerPart(ImageLoadInfo img) {
		this.img = img;
		load();
	}

	public void load() {
		img.loadImage();
	}

	public void reset() {
	}

	public void unload() {

		img.clear();
	}

	public void paint(Canvas g, float x, float y, Paint paintObject) {

		GraphicsUtil.drawBitmap(g, img.getImage(), x, y, 0, paintObject);
	}

	public int getwidth() {
		return img.getWidth();
	}

	public int getHeight() {
		return img.getHeight();
	}
}
