/*
 * Tire smoke driven by spark animation 4. While painting, isOnCar turns true once the animation
 * passes time frame 3. After that, FogManager also draws this smoke in its layer above the car.
 */
package com.garlevel.fog;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.horizondrive.HorizonDriveEngine;

public class FogTire extends Fog {

	boolean isOnCar = false;
	public FogTire() {
		super(HorizonDriveEngine.getENAnimGroupSpark().getAnimation(4).clone());
	}
	
	@Override
	public void init(float x, float y, float xPos, float yPos, float scale) {
		super.init(x, y, xPos, yPos, scale);
		// Cleared after super.init, so pooled smoke starts off the upper layer again.
		isOnCar = false;
	}
	
	
	@Override
	public void paint(Canvas canvas, Paint paint) {
		super.paint(canvas, paint);
	

		if(enAnimFog.getCurrentTimeFrame()>3){
			isOnCar = true;
		}
		
	}
	
	
	
}
