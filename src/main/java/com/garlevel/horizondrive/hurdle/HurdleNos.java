/*
 * Draws a pickup that, when taken, calls the hero's setNOS_COLLECTED(true) and then hides until
 * the hero completes another lap. setHeroCarLaps hides it and stores the lap at collection. While
 * hidden, paint only calls update, and update shows the pickup again once the completed-lap count
 * exceeds that lap. Outside level id 0, reappearing also draws a new random offset with bounds
 * -0.5 and 0.5, so the pickup is drawn at a different sideways position. paintIamge draws the
 * bitmap, mirrored when offset is positive.
 */
package com.garlevel.horizondrive.hurdle;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.f1racing.Constant;
import com.garlevel.f1racing.car.CarHero;
import com.garlevel.horizondrive.road.RoadEngine;
import com.garlevel.util.Util;

public class HurdleNos extends Hurdle {
	
	/**
	 * Cleared by a collection; while false, paint skips drawing and polls update instead.
	 */
	private boolean isVisible = true;
	/**
	 * Lap count at the last collection; -1 lets the first real lap count exceed it.
	 */
	private int heroCarLaps = -1;
	
	public HurdleNos(float offset) {
		super(offset);
		this.hurdleType = 36;
		load(true);
		heroCarLaps = -1;
	}
	
	
	@Override
	public void paint(Canvas g, Paint paint, float objectRelativeY, float objectRelativeX, float x, float scale, float roadXRight, float roadYRight, float shiftX, float shiftY, float bottomRestriction) {

		if(!isVisible)
		{
			this.update();
			return;
		}
		this.paintObject = paint;
		float widthRight = (float) width * scale * objectRelativeY * 2  * ( RoadEngine.SCALE * x);
		float hightRight = (float) height * scale * objectRelativeX * 2 * ( RoadEngine.SCALE * x);


		// The projected width times offset gives the sideways shift, e.g. offset -0.4 with
		// widthRight 150 draws the pickup 60 pixels left of roadXRight.
		float imageRightX = roadXRight  + widthRight * offset;
		float imageRightY = roadYRight + hightRight * shiftY;

		float percentOn = Util.getPersentOnSize(height, hightRight);

		paintIamge(g, imgHurdle.getImage(), imageRightX, imageRightY, percentOn, bottomRestriction, paintObject);
	}

	@Override
	public void paintIamge(Canvas g, Bitmap imgHurdle, float imageX, float imageY, float percentOnSize, float bottomRestriction, Paint paintObject ) {

		float bitmapImageWidth = imgHurdle.getWidth();
		float bitmapImageHeight = imgHurdle.getHeight();

		float destinationWidth = bitmapImageWidth * percentOnSize / 100.0f;
		float destinationHeight = bitmapImageHeight * percentOnSize / 100.0f;

		float scaleWidth = destinationWidth / bitmapImageWidth;
		float scaleHeight = destinationHeight / bitmapImageHeight;

		float newImageBottom = imageY + destinationHeight;
		// Overhang below bottomRestriction; zero when the image fits.
		float heightCorrection = Math.max(0, newImageBottom - bottomRestriction);

		// Nothing is drawn when the whole image lies below the limit.
		if (heightCorrection < destinationHeight){
			float tempImageX = imageX;
			float tempImageY = imageY;

			matrix.reset();
			matrix.postTranslate(tempImageX, tempImageY);
			matrix.postScale(1, 1, tempImageX + bitmapImageWidth / 2, tempImageY + bitmapImageHeight / 2);

			paintObject.setAlpha(255);

			g.save();
			// mirror the image on the right side of the road
			if(offset>0){
				// A negative x scale about imageX mirrors the image leftward from imageX, so the
				// clip spans imageX - destinationWidth to imageX.
				matrix.postScale(-scaleWidth, scaleHeight, imageX, imageY);

				g.clipRect(imageX - destinationWidth, imageY, imageX, imageY + destinationHeight - heightCorrection);		
			}else{
				matrix.postScale(scaleWidth, scaleHeight, imageX, imageY);

				g.clipRect(imageX , imageY, imageX + destinationWidth, imageY + destinationHeight - heightCorrection);				
			}
			g.drawBitmap(imgHurdle, matrix, paintObject);
			g.restore();
		}
	}


	@Override
	public void update() {
		// The pickup returns only after the hero finishes more laps than were recorded at the
		// collection.
		if(heroCarLaps < CarHero.getInstance().getLapsComblites()){
			isVisible = true;
			// Level id 0 keeps the constructor's offset; other levels reposition the pickup on
			// every respawn, which moves it sideways because paint multiplies widthRight by
			// offset.
			if(Constant.CURRENT_LEVEL_ID != 0){
				offset = Util.getRandomNumber(-0.5f, 0.5f);
			}
			
		}
		
	}


	public void setHeroCarLaps(int lapsComblites) {
		// Sets the NOS flag at most once per lap even if called repeatedly; the lap is stored
		// either way.
		if(isVisible){
			CarHero.getInstance().setNOS_COLLECTED(true);
			isVisible = false;
		}	
			this.heroCarLaps = lapsComblites;		
	}

	@Override
	public int getPalletType() {
		return 0;
	}

}
