/*
 * Pole hurdle of type 32, built with a side argument, drawn like the type-31 pole: it is hidden
 * below maskY, faded when small and shifted by the sign of offset.
 */
package com.garlevel.horizondrive.hurdle;

import android.graphics.Canvas;
import android.graphics.Paint;

public class HurdlePole2 extends Hurdle {

	public HurdlePole2(float offset, int poleSide) {
		super(offset, poleSide);
		hurdleType = 32;
		load(false);
	}

	@Override
	public void paintFrame(Canvas g, float startx, float starty, float size, float maskY, Paint p) {
		float w = (size * width) / 100;
		float h = (size * height) / 100;
		
		// If everything from the top down lies past maskY, heightRemaining reaches h and nothing
		// is drawn.
		float heightRemaining = Math.max(0, (starty + h) - maskY);
		if (heightRemaining >= h) {
			return;
		}

		if (size < 30) {
			// Alpha drops 4 per unit below size 30, so size 10 gives 255 - 80 = 175.
			p.setAlpha(255 - ((int) ((30 - size) * 4f)));
		} else {
			p.setAlpha(255);
		}
		// offset < 0 moves the anchor right by w, otherwise left by 0.1w; only offset > 0 selects
		// 1 for DrawFrame's fifth argument.
		startx = offset < 0 ? startx + w : startx - w * .1f;
		gtHurdle.DrawFrame(g, 0, (int) startx, (int) starty, offset > 0 ? 1 : 0, true, size, heightRemaining, p);

		// The Paint is the caller's, so alpha is put back to 255 after drawing.
		p.setAlpha(255);
	}
	
	
	
	@Override
	public int getPalletType() {
		return 0;
	}
	
	
	
}
