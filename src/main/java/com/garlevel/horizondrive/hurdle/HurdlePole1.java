/*
 * Pole hurdle of type 31, built with a side argument, that draws one frame beside its anchor point
 * and fades it out as it shrinks toward the horizon.
 */
package com.garlevel.horizondrive.hurdle;

import android.graphics.Canvas;
import android.graphics.Paint;

public class HurdlePole1 extends Hurdle {

	public HurdlePole1(float offset, int poleSide) {
		super(offset, poleSide);
		hurdleType = 31;
		load(false);
	}

	@Override
	public void paintFrame(Canvas g, float startx, float starty, float size, float maskY, Paint p) {
		float w = (size * width) / 100;
		float h = (size * height) / 100;
		
		// heightRemaining is how far the scaled bottom reaches below maskY; once that covers the
		// whole height h, the pole is fully hidden and is skipped.
		float heightRemaining = Math.max(0, (starty + h) - maskY);
		if (heightRemaining >= h) {
			return;
		}

		if (size < 30) {
			// Fades linearly below size 30, e.g. size 20 gives 255 - 40 = 215.
			p.setAlpha(255 - ((int) ((30 - size) * 4f)));
		} else {
			p.setAlpha(255);
		}
		// A negative offset shifts the pole right by its full scaled width, otherwise left by 10%
		// of it; offset > 0 passes 1 to DrawFrame, zero or negative passes 0.
		startx = offset < 0 ? startx + w : startx - w * .1f;
		gtHurdle.DrawFrame(g, 0, (int) startx, (int) starty, offset > 0 ? 1 : 0, true, size, heightRemaining, p);

		// Restores full alpha so later draws with the same shared Paint are not faded.
		p.setAlpha(255);
	}
	
	
	@Override
	public int getPalletType() {
		return 0;
	}

}
