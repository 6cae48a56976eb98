/*
 * Start-line strip of type 35, loaded with load(true), that overrides painting to draw its whole
 * bitmap. The paint method turns road scale and width into a size percent and a position, then
 * hands them to paintIamge. paintIamge scales the bitmap with the inherited matrix, centres it
 * horizontally on startx and clips away whatever lies below maskY.
 */
package com.garlevel.horizondrive.hurdle;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.horizondrive.road.RoadEngine;
import com.garlevel.util.Util;

public class HurdleStartStrip extends Hurdle {

	public HurdleStartStrip(float offset) {
		super(offset);
		hurdleType = 35;
		load(true);
	}

	@Override
	public void paint(Canvas g, Paint p, float width, float height, float roadWidth, float scale,
			float x, float y, float xOffset, float yOffset, float maskY) {
		// Doubles both dimensions on top of the normal road scaling.
		float extraWidthFactor = 2;

		// The parameters width and height shadow the fields, so this.width and this.height name
		// the hurdle's own size here.
		float w = this.width * scale * width * extraWidthFactor * (RoadEngine.SCALE * roadWidth);

		float h = this.height * scale * height * extraWidthFactor * (RoadEngine.SCALE * roadWidth);

		float percent = Util.getPersentOnSize(this.height, h);

		// The x position moves by xOffset times the scaled width and the y position by yOffset
		// times the scaled height.
		paintIamge(g, imgHurdle.getImage(), x + w * xOffset, y + yOffset * h, percent, maskY, p);

	}

	@Override
	public void paintIamge(Canvas canvas, Bitmap img, float startx, float starty, float size, float maskY, Paint p) {
		float width = img.getWidth();
		float height = img.getHeight();
		float w = (size * width) / 100;
		float h = (size * height) / 100;
		float sx = w / width;
		float sy = h / height;
		// Example: h = 100, starty = 50 and maskY = 120 give heightRemaining 30, so the clip below
		// ends at 120, exactly on maskY.
		float heightRemaining = Math.max(0, (starty + h) - maskY);
		if (heightRemaining >= h) {
			return;
		}
		matrix.reset();
		matrix.postScale(sx, sy);
		// Subtracting w / 2 centres the bitmap on startx; scaling is applied before the
		// translation so the offset stays in screen pixels.
		matrix.postTranslate(startx - w / 2, starty);

		if (size < 30) {
			// Fades by 4 alpha per unit of size below 30, e.g. size 25 gives 235.
			p.setAlpha(255 - ((int) ((30 - size) * 4f)));
		} else {
			p.setAlpha(255);
		}

		// save and restore keep the clip from leaking into later drawing on the same canvas.
		canvas.save();
		canvas.clipRect(startx - w / 2, starty, startx + w - w / 2, starty + h - heightRemaining);
		canvas.drawBitmap(img, matrix, p);
		canvas.restore();

		p.setAlpha(255);
	}
	
	
	@Override
	public int getPalletType() {
		return 0;
	}



}
