package com.garlevel.animlib.basicelements;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.animlib.ImagePack;

/**
 * A rectangle. Without a colour it is a layout or collision box and is never drawn. With a colour
 * (ARGB, alpha not 0) it is filled, which lets a group without an ImagePack still show something.
 */
public class APRectShape extends APShape {

	private int color;

	public APRectShape(int id, float x, float y, float width, float height, int color) {
		super(id, x, y, width, height);
		this.color = color;
	}

	@Override
	public boolean isVisible() {
		return (color >>> 24) != 0;
	}

	@Override
	public void paint(Canvas g, float ox, float oy, float scale, ImagePack imagePack, Paint p) {
		if (!isVisible()) {
			return;
		}
		// The caller's colour and style are put back afterwards; its alpha scales the fill's.
		int oldColor = p.getColor();
		Paint.Style oldStyle = p.getStyle();
		int alpha = ((color >>> 24) * p.getAlpha()) / 255;
		p.setStyle(Paint.Style.FILL);
		p.setColor((alpha << 24) | (color & 0xFFFFFF));
		g.drawRect(ox + x * scale, oy + y * scale, ox + (x + width) * scale, oy + (y + height) * scale, p);
		p.setColor(oldColor);
		p.setStyle(oldStyle);
	}
}
