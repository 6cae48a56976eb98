/*
 * One scrolling row of the strip: it holds a single image part and the row's current vertical
 * position. The position is set to an integer start by reset, and then to a float by
 * PhotosMoving.update on every step.
 */
package com.garlevel.horizondrive.photosMoving;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.util.ImageLoadInfo;

public class PhotosMovingLayer {

	private PhotosMovingLayerPart layerPart;

	private float y;

	public void load(ImageLoadInfo img) {
		// The image is loaded here and again by the part's constructor.
		img.loadImage();
		layerPart = new PhotosMovingLayerPart(img);
	}

	public void reset(int y) {
		this.y = y;
	}

	public void unload() {
		layerPart.unload();
		layerPart=null;
	}

	public void paint(Canvas canvas, Paint paint, int minX) {
		layerPart.paint(canvas, minX, y, paint);
	}

	public void setY(float y) {
		this.y = y;
	}
	
	public int getWidth(){
		return layerPart.getwidth();
	}
	
	/**
	 * Returns the same value as getWidth.
	 */
	public int getWidthImg(){
		return layerPart.getwidth();
	}

	public int getHeight() {
		return layerPart.getHeight();
	}
	
	public float getY() {
		return y;
	}
}
