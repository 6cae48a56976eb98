/*
 * Scrolls a vertical strip of stacked photo images inside a clipped rectangle, then slows it down
 * until it stops and hides. load builds one layer per image and sums their heights into HEIGHT,
 * which is the wrap period of the scroll. reset places the layers and sets the starting speed.
 * Each update moves the shared offset, lays the layers out end to end with one wrap, and brakes
 * after WAIT_TIME. paint draws the layers and then the blur overlay. Calls must go load, then
 * reset, then update and paint.
 */
package com.garlevel.horizondrive.photosMoving;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.animlib.basicelements.APRectShape;
import com.garlevel.f1racing.Constant;
import com.garlevel.util.ImageLoadInfo;

public class PhotosMoving {

	private static PhotosMoving photosMoving;

	private PhotosMovingLayer photosMovingLayer[];

	private int y;
	private int xWidth,yHeight;
	/**
	 * Sum of every loaded layer height. It is static, so it is shared by all code that reads
	 * PhotosMoving.HEIGHT.
	 */
	public static float HEIGHT;

	public static final int WAIT_TIME = 1500;
	private long lastTime = 0;
	private float speedMoving;
	private float yMoving;
	
	private int yStartMovingPhotos;
	private boolean isVisible = true;


	private PhotosMoving() {
	}

	public static PhotosMoving getInstance() {

		if (photosMoving == null) {
			photosMoving = new PhotosMoving();
		}
		return photosMoving;
	}

	public void load(ImageLoadInfo img[]) {
		// Zeroed first so that calling load again does not add to the previous total.
		HEIGHT = 0;
		Constant.IMG_PHOTO_BLUR.loadImage();
		photosMovingLayer = new PhotosMovingLayer[img.length];
		for (int i = 0; i < photosMovingLayer.length; i++) {
			photosMovingLayer[i] = new PhotosMovingLayer();
			photosMovingLayer[i].load(img[i]);
			HEIGHT += photosMovingLayer[i].getHeight();
		}
	}

	public void unload() {
		if (photosMovingLayer != null) {
			for (int i = 0; i < photosMovingLayer.length; i++) {
				photosMovingLayer[i].unload();
				photosMovingLayer[i] = null;
			}
		}
		photosMovingLayer = null;
		Constant.IMG_PHOTO_BLUR.clear();
	}

	public void reset(int y, APRectShape rectOpponentPhoto) {
		
		xWidth = (int)rectOpponentPhoto.getWidth();
		yHeight = (int)rectOpponentPhoto.getHeight();
		int dy = 0;
		this.y = y;
		// Scrolling starts one and a half first-layer heights above the rectangle: y=200 with a
		// 100 px first layer gives 50. This line needs load to have run with at least one image.
		yStartMovingPhotos = y - (int) (photosMovingLayer[0].getHeight()*1.5f);
		yMoving = yStartMovingPhotos;
		for (int i = 0; i < photosMovingLayer.length; i++) {
			photosMovingLayer[i].reset(y + dy);
			dy += photosMovingLayer[i].getHeight();
		}

		// Pixels added to yMoving per update, scaled to the screen height.
		speedMoving = Constant.portSingleValueOnHeight(150);
		lastTime = System.currentTimeMillis();
		isVisible=true;
	}

	public void paint(Canvas canvas, Paint paint, int minX) {
		canvas.save();
		canvas.clipRect(minX, y, minX+xWidth, y+yHeight);
		// Drawn from last to first, so earlier layers land on top where they overlap.
		for (int i = photosMovingLayer.length-1; i >=0; --i) {
			photosMovingLayer[i].paint(canvas, paint, minX);
		}
		canvas.drawBitmap(Constant.IMG_PHOTO_BLUR.getImage(), minX, y, paint);
		canvas.restore();
	}

	public boolean update() {
		updateMoving();
		boolean isContinue;
		float yMovingPos = yMoving;
		isContinue = false;
		for (int i = 0; i < photosMovingLayer.length; i++) {
			photosMovingLayer[i].setY(yMovingPos);
			yMovingPos += photosMovingLayer[i].getHeight();
			// Only the first layer that crosses start+HEIGHT wraps its running position by one
			// period. Example with start 0, HEIGHT 300, three 100 px layers and yMoving 250:
			// layer0 is at 250, the position becomes 350 and wraps to 50, then layer1 is at 50 and
			// layer2 at 150.
			if (yMovingPos >= (yStartMovingPhotos + HEIGHT) && !isContinue) {
				yMovingPos = yStartMovingPhotos + (yMovingPos - (yStartMovingPhotos + HEIGHT));
				isContinue = true;
			}
		}
		// Braking begins WAIT_TIME ms after reset. It returns true on the step that brings speed
		// to 40 or below. Once speed is under 40, later calls set isVisible false instead.
		if (System.currentTimeMillis() - lastTime > WAIT_TIME) {
			if (speedMoving >= 40.0f) {
				speedMoving -= Constant.portSingleValueOnHeight(30);
				if(speedMoving <= 40.0f)
					return true;
			} else {
				isVisible = false;
			}
		}
		return false;
	}

	/**
	 * Subtracts one period, which keeps yMoving inside the range while each step is shorter than
	 * HEIGHT.
	 */
	public void updateMoving() {
		yMoving += speedMoving;
		// wrap back to the start once the strip has scrolled past its total height
		if (yMoving >= (yStartMovingPhotos + HEIGHT)) {
			yMoving = yStartMovingPhotos + (yMoving - (yStartMovingPhotos + HEIGHT));
		}
	}

	public PhotosMovingLayer[] getBgLayer() {
		return photosMovingLayer;
	}

	public int getY() {
		return y;
	}

	public boolean isVisible() {
		return isVisible;
	}
}
