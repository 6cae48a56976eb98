package com.garlevel.animlib.basicelements;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.animlib.ImagePack;

/**
 * A shape of one time frame: an id and a box (x, y, width, height) relative to the animation's
 * origin. Positions are kept as floats so that repeated ports do not pile up rounding.
 */
public abstract class APShape implements Cloneable {

	protected int id;
	protected float x, y, width, height;

	protected APShape(int id, float x, float y, float width, float height) {
		this.id = id;
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
	}

	public int getId() {
		return id;
	}

	public int getX() {
		return (int) x;
	}

	public int getY() {
		return (int) y;
	}

	public int getWidth() {
		return (int) width;
	}

	public int getHeight() {
		return (int) height;
	}

	/**
	 * Scales position and size by (100 + dxPercent)% across and (100 + dyPercent)% down.
	 */
	public void port(int dxPercent, int dyPercent) {
		float sx = (100 + dxPercent) / 100f;
		float sy = (100 + dyPercent) / 100f;
		x *= sx;
		width *= sx;
		y *= sy;
		height *= sy;
	}

	/**
	 * True for shapes that put something on screen; layout boxes are not drawn.
	 */
	public abstract boolean isVisible();

	/**
	 * Draws the shape at origin (ox, oy), its box multiplied by scale. Module bitmaps come from
	 * the given pack, which may be null.
	 */
	public abstract void paint(Canvas g, float ox, float oy, float scale, ImagePack imagePack, Paint p);

	@Override
	public APShape clone() {
		try {
			return (APShape) super.clone();
		} catch (CloneNotSupportedException e) {
			throw new RuntimeException(e);
		}
	}
}
