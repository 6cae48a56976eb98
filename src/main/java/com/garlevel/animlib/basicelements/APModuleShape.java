package com.garlevel.animlib.basicelements;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.garlevel.animlib.ImagePack;

/**
 * A module (bitmap) of the image pack, drawn stretched to this shape's box. Width and height are
 * the module's size in the frame, so they follow every port of the shape while the pack's
 * bitmaps are scaled only once, when the pack loads.
 */
public class APModuleShape extends APShape {

	private int moduleId;

	public APModuleShape(int id, int moduleId, float x, float y, float width, float height) {
		super(id, x, y, width, height);
		this.moduleId = moduleId;
	}

	@Override
	public boolean isVisible() {
		return true;
	}

	@Override
	public void paint(Canvas g, float ox, float oy, float scale, ImagePack imagePack, Paint p) {
		if (imagePack == null) {
			return;
		}
		Bitmap img = imagePack.getImage(moduleId);
		if (img == null) {
			return;
		}
		RectF dst = new RectF(ox + x * scale, oy + y * scale, ox + (x + width) * scale, oy + (y + height) * scale);
		g.drawBitmap(img, null, dst, p);
	}
}
