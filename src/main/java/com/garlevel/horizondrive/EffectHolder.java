/*
 * Wraps an Effect at a screen position that scrolls down by the game speed on each update.
 * isExit() becomes true once the effect finishes painting or y passes the screen height, after
 * which the holder can be dropped.
 */
package com.garlevel.horizondrive;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.effectengine.Effect;
import com.garlevel.f1racing.Constant;

public class EffectHolder {
	private Effect effect;
	private int x;
	private int y;
	private boolean isExit = false;

	public EffectHolder(Effect effect, int x, int y) {
		this.effect = effect;
		this.x = x;
		this.y = y;
		reset();
	}

	public void reset() {
		effect.reset();

	}

	public void paint(Canvas canvas, Paint paint) {

		effect.paint(canvas, x, y, false, paint);
		if (effect.isEffectOver()) {
			isExit = true;
			effect.reset();
		}
	}

	public void update(int speedGame) {
		y += speedGame;
		if (y > Constant.HEIGHT) {
			isExit = true;
		}
	}

	public boolean isExit() {
		return isExit;
	}
}
