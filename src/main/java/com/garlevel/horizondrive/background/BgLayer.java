/*
 * Scrolls a background image sideways as an endless strip. load lays copies of one image side by
 * side until they span more than the screen width, and builds two such rows. update moves the
 * shared offset x by a speed scaled down by divideSpeed and wraps it. The paint methods then draw
 * both rows from that offset, so one row fills the gap the other leaves. load must run before any
 * paint, update or getter, since they all read the part arrays.
 */
package com.garlevel.horizondrive.background;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.f1racing.Constant;
import com.garlevel.util.ImageLoadInfo;

public class BgLayer {

	/**
	 * Two rows of equal length; the second is drawn beside the first so the strip repeats without
	 * a gap.
	 */
	private BgLayerPart[] layerPart1;
	private BgLayerPart[] layerPart2;
	private float x;
	private float y;
	/**
	 * Divisor applied to the hero speed, so a larger value scrolls this layer more slowly.
	 */
	private int divideSpeed;
	private byte diffEarthShake = (byte) Constant.portSingleValueOnHeight(1);
	private boolean isEarthShake;
	/**
	 * Whole-unit accumulator; each compound assignment narrows the float step to int.
	 */
	private int xMoing = 0;
	

	public void load(ImageLoadInfo img, int divideSpeed, int y) {

		this.divideSpeed = divideSpeed;
		this.y = y;

		// 1st chech for the requrements of the image
		img.loadImage();
		// Counts copies until their total width exceeds the screen width; with WIDTH 800 and image
		// width 300, l goes 300, 600, 900 and i ends at 3.
		int l = 0;
		int i = 0;
		do {
			l += img.getWidth();
			i++;
		} while (Constant.WIDTH >= l || i < 1);
		layerPart1 = new BgLayerPart[i];
		for (l = 0; l < layerPart1.length; l++) {
			// Every part of both rows holds the same ImageLoadInfo, so all parts report the same
			// width.
			layerPart1[l] = new BgLayerPart(img);
		}

		layerPart2 = new BgLayerPart[i];
		for (l = 0; l < layerPart2.length; l++) {
			layerPart2[l] = new BgLayerPart(img);
		}

		reset();
	}

	public void reset() {
		x = 0;
	}

	public void unload() {
		for (int i = 0; i < layerPart1.length; i++) {
			layerPart1[i].unload();
			layerPart2[i].unload();
			layerPart1[i] = null;
			layerPart2[i] = null;
		}
		layerPart1 = null;
		layerPart2 = null;
	}

	public void paint(Canvas g, Paint paintObject, float y) {
		// Local copy, so walking along the row does not move the layer.
		float x = this.x;
		g.save();
		g.clipRect(0, 0, Constant.WIDTH, Constant.HEIGHT);
		for (int i = 0; i < layerPart1.length; i++) {
			layerPart1[i].paint(g, x, this.y +y, paintObject);
			x += layerPart1[i].getwidth();
		}
		
		// Puts the second row on the side the first row leaves uncovered. With a 900-wide strip, x
		// 100 puts the first row at 100..1000 and the second at -800..100. x -100 puts the second
		// row at 800..1700. x 0 leaves the advanced local x at 900, right after the first row.
		if(this.x > 0) {
			x = this.x - (layerPart2.length * layerPart2[0].getwidth());
		} else if(this.x < 0) {
			x = this.x + (layerPart1.length * layerPart1[0].getwidth());
		}
		
		for(int i = 0; i < layerPart2.length; i++) {
			layerPart2[i].paint(g, x, this.y +y, paintObject);
			x += layerPart2[i].getwidth();
		}
		g.restore();
	}

	/**
	 * Same two-row layout as paint, but without the screen clip or save/restore.
	 */
	public void paintMiniMap(Canvas g, Paint paintObject, float y) {
		float x = this.x;
		for (int i = 0; i < layerPart1.length; i++) {
			layerPart1[i].paint(g, x, this.y +y, paintObject);
			x += layerPart1[i].getwidth();
		}

		if (this.x > 0) {
			x = this.x - (layerPart2.length * layerPart2[0].getwidth());
		} else if (this.x < 0) {
			x = this.x + (layerPart1.length * layerPart1[0].getwidth());
		}

		for (int i = 0; i < layerPart2.length; i++) {
			layerPart2[i].paint(g, x, this.y +y, paintObject);
			x += layerPart2[i].getwidth();
		}
	}
	
	public void paintEarthShake(Canvas g, Paint paintObject){
		
		float x = this.x;
		float y = this.y;
		// Flips the flag and tests its new value, so successive calls alternate between adding and
		// subtracting diffEarthShake on both coordinates; only the stored y is used.
		if(isEarthShake ^=true ){
			 x += diffEarthShake;
			 y +=diffEarthShake;
		}else{
			 x -= diffEarthShake;
			 y -=diffEarthShake;
		}
		
		g.save();
		g.clipRect(0, 0, Constant.WIDTH, Constant.HEIGHT);
		for (int i = 0; i < layerPart1.length; i++) {
			layerPart1[i].paint(g, x, y, paintObject);
			x += layerPart1[i].getwidth();
		}
		
		if(this.x > 0) {
			x = this.x - (layerPart2.length * layerPart2[0].getwidth());
		} else if(this.x < 0) {
			x = layerPart1.length * layerPart1[0].getwidth() + this.x;
		}
		
		for(int i = 0; i < layerPart2.length; i++) {
			layerPart2[i].paint(g, x, y, paintObject);
			x += layerPart2[i].getwidth();
		}
		g.restore();
	}
	

	/**
	 * moveingId 1 and -1 scroll by the scaled hero speed, 2 and -2 also add the platform speed,
	 * and any other value clears xMoing.
	 */
	public void update(int moveingId, float percentageSpeed) {

		if (moveingId == 1) {

			x += (BackGround.getSPEED_MOVING_HERO_14() / divideSpeed) * percentageSpeed;

			xMoing += (BackGround.getSPEED_MOVING_HERO_14_NOT() / divideSpeed) * percentageSpeed;
			if (divideSpeed == 6) {
				// Only for divideSpeed 6 on screens narrower than 350: once xMoing reaches 16384,
				// its whole multiples of 2^14 are added to x and one step is taken back off. For
				// example, 20000 >> 14 gives 1.
				if (xMoing >> 14 > 0 && Constant.WIDTH < 350) {
					x += xMoing >> 14;
					xMoing -= (BackGround.getSPEED_MOVING_HERO_14_NOT() / divideSpeed) * percentageSpeed;
				}
			}
			// This wrap subtracts getWidth(). Example: width 900 and x 905 give 5.
			if (x >= getWidth()) {
				x -= getWidth();
			}

		} else if (moveingId == -1) {

			x -= (BackGround.getSPEED_MOVING_HERO_14() / divideSpeed) * percentageSpeed;
			xMoing += (BackGround.getSPEED_MOVING_HERO_14_NOT() / divideSpeed) * percentageSpeed;
			if (divideSpeed == 6) {
				if (xMoing >> 14 > 0 && Constant.WIDTH < 350) {
					x -= xMoing >> 14;
					xMoing -= (BackGround.getSPEED_MOVING_HERO_14_NOT() / divideSpeed) * percentageSpeed;
				}
			}
			// Mirror of the rightward wrap, keeping x above minus the strip width.
			if (x <= -getWidth()) {
				x += getWidth();
			}
		} else if (moveingId == 2) {
			x += (BackGround.getSPEED_MOVING_HERO_14() / divideSpeed) * percentageSpeed
					+ BackGround.SPEED_MOVING_PLATFORM;
			if (x >= getWidth()) {
				x -= getWidth();
			}
		} else if (moveingId == -2) {
			x -= (BackGround.getSPEED_MOVING_HERO_14() / divideSpeed) * percentageSpeed
					+ BackGround.SPEED_MOVING_PLATFORM;
			if (x <= -getWidth()) {
				x += getWidth();
			}
		} else {
			xMoing = 0;
		}
	}

	
	/**
	 * Same movement as update, but the leftward and platform cases wrap by the screen width
	 * instead of the strip width.
	 */
	public void updateMiniMap(int moveingId, float percentageSpeed) {
		
		if (moveingId == 1) {
			
			x+= (BackGround.getSPEED_MOVING_HERO_14()/divideSpeed)*percentageSpeed;
			xMoing += (BackGround.getSPEED_MOVING_HERO_14_NOT()/divideSpeed)*percentageSpeed;
			if(divideSpeed == 6){
				if(xMoing>>14 >0&& Constant.WIDTH <350){
					x+=xMoing>>14;
					xMoing-=(BackGround.getSPEED_MOVING_HERO_14_NOT()/divideSpeed)*percentageSpeed;
				}
			}
			if(x >= getWidth()) {
				x -= getWidth();
			}
			
		} else if (moveingId == -1) {
			
			x-= (BackGround.getSPEED_MOVING_HERO_14()/divideSpeed)*percentageSpeed;
			xMoing += (BackGround.getSPEED_MOVING_HERO_14_NOT()/divideSpeed)*percentageSpeed;
			if(divideSpeed == 6){
				if(xMoing>>14 >0 && Constant.WIDTH <350){
					x-=xMoing>>14;
					xMoing-=(BackGround.getSPEED_MOVING_HERO_14_NOT()/divideSpeed)*percentageSpeed;
				}
			}
			if( x <= -Constant.WIDTH) {
				x += Constant.WIDTH;
			}
		} else if(moveingId == 2) {
			x += (BackGround.getSPEED_MOVING_HERO_14()/divideSpeed)*percentageSpeed + BackGround.SPEED_MOVING_PLATFORM;
			if(x >= Constant.WIDTH) {
				x -= Constant.WIDTH;
			}
		} else if(moveingId == -2) {
			x -= (BackGround.getSPEED_MOVING_HERO_14()/divideSpeed)*percentageSpeed + BackGround.SPEED_MOVING_PLATFORM;
			if( x <= -Constant.WIDTH) {
				x += Constant.WIDTH;
			}
		}
		else{
			xMoing =0;
		}
	}

	public int getWidth() {
		// Total strip width, taking every part to be as wide as the first.
		return (layerPart1.length * layerPart1[0].getwidth());
	}

	public int getWidthImg() {
		return (layerPart1[0].getwidth());
	}

	public int getHeight() {
		return layerPart1[0].getHeight();
	}

	public float getY() {
		return y;
	}

}
