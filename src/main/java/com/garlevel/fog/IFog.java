/*
 * Contract FogManager uses for every effect: init places it, update runs each frame, paint draws
 * it, and isExit says when it can go to the pool.
 */
package com.garlevel.fog;

import android.graphics.Canvas;
import android.graphics.Paint;

public interface IFog {
	public void init(float x, float y, float xPos, float yPos, float scale);
	public void update();
	public boolean isExit();
	public void paint(Canvas canvas, Paint paint);


}
