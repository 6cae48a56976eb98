/*
 * Wraps one ImageLoadInfo. The image is loaded as soon as the part is built, and cleared by
 * unload. It is drawn at a given position and reports that image's width and height.
 */
package com.garlevel.horizondrive.photosMoving;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.util.ImageLoadInfo;

public class PhotosMovingLayerPart {

	ImageLoadInfo img;

	public PhotosMovingLayerPart(ImageLoadInfo img) {
		this.img = img;
		load();
	}

	public void load() {
		img.loadImage();
	}

	public void unload() {
		img.clear();
	}

	public void reset() {
	}

	public void paint(Canvas canvas, float x, float y, Paint paintObject) {

		// The row's x and y are passed straight through, so the image's top-left lands at that
		// point.
		GraphicsUtil.drawBitmap(canvas, img.getImage(), x, y, 0, paintObject);

	}
	
	public int getwidth() {
		return img.getWidth();
	}

	public int getHeight() {
		return img.getHeight();
	}
}
