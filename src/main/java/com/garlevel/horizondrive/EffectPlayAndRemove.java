/*
 * Plays a given ENAnimation once at a fixed point and renders it with the spark animation group.
 * The constructor rewinds it, and paint() returns true when it has finished, so the caller can
 * remove it.
 */
package com.garlevel.horizondrive;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.animlib.ENAnimation;

public class EffectPlayAndRemove {
	ENAnimation effectBlast;
	int x;
	int y;

	public EffectPlayAndRemove(int x, int y, ENAnimation effect) {
		try {
			this.x = x;
			this.y = y;

			effectBlast = effect;
			effectBlast.reset();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public boolean paint(Canvas canvas, Paint paint) {
		effectBlast.render(canvas, x, y,
				HorizonDriveEngine.getENAnimGroupSpark(), paint, false);

		if (effectBlast.isAnimOver()) {
			return true;
		}

		return false;

	}
}
