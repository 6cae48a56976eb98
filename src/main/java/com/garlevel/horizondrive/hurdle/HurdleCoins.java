/*
 * Draws a collectible coin that disappears once taken and returns on the hero's next lap. When the
 * coin is visible, setHeroCarLaps credits it to the hero through setCoinCollected, hides it and
 * stores the lap. While hidden, paint only calls update, which restores the coin once the
 * completed-lap count exceeds that lap. A visible paint projects position and size from the road
 * values and records the drawn position in x and y. paintIamge then draws the bitmap, mirrored
 * when offset is positive.
 */
package com.garlevel.horizondrive.hurdle;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.f1racing.car.CarHero;
import com.garlevel.horizondrive.road.RoadEngine;
import com.garlevel.util.Util;

public class HurdleCoins extends Hurdle {

	/**
	 * Cleared by a collection; while false, paint draws nothing and only polls update.
	 */
	private boolean isVisible = true;
	/**
	 * Lap count passed at the last collection; starts at -1 so the first real lap count exceeds
	 * it.
	 */
	private int heroCarLaps = -1;
	
	public HurdleCoins(float offset) {
		super(offset);
		this.hurdleType = 37;
		load(true);
		heroCarLaps = -1;
	}

	/**
	 * Screen position from the last visible paint; the paint parameter x shadows the field, which
	 * is why this.x is used to assign it.
	 */
	float x, y;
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


		// offset scales the projected width, e.g. offset 0.25 with widthRight 160 places the coin
		// 40 pixels right of roadXRight.
		float imageRightX = roadXRight  + widthRight * offset;
		float imageRightY = roadYRight + hightRight * shiftY;
		this.x = imageRightX;
		y = imageRightY;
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

		// Nothing is drawn when the whole image is below the limit.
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
				// A negative x scale about imageX flips the image so that it extends leftward from
				// imageX, which is why the clip runs from imageX - destinationWidth to imageX.
				matrix.postScale(-scaleWidth, scaleHeight, imageX, imageY);

				// The clip bottom is raised by heightCorrection to hide the overhang.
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
		// The coin comes back only after the hero finishes more laps than were recorded at the
		// collection.
		if(heroCarLaps < CarHero.getInstance().getLapsComblites()){
			isVisible = true;
		}
		
	}


	public void setHeroCarLaps(int heroCarLaps) {
		// Credits the coin at most once per lap even if called repeatedly; the lap is stored
		// either way.
		if(isVisible)
		{
			CarHero.getInstance().setCoinCollected();
			isVisible = false;
		}
		this.heroCarLaps= heroCarLaps;
		
	}

	@Override
	public int getPalletType() {
			return 0;
	}

}
