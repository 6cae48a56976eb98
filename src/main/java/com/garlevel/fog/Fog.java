/*
 * Base for short-lived effects. init places the effect at an offset start, aims a LineWalker at a
 * point at Constant.HEIGHT, and picks a speed so the walk spans about the animation's length.
 * update moves the effect along that line and ends it when the animation finishes.
 */
package com.garlevel.fog;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.animlib.ENAnimation;
import com.garlevel.f1racing.Constant;
import com.garlevel.horizondrive.HorizonDriveEngine;
import com.garlevel.util.LineWalker;

public abstract class Fog implements IFog {
	 int x, y;
	LineWalker lineWalker = new LineWalker();
	 int frameId = 0, speed = 0;
	 boolean isExit = false;
	  ENAnimation enAnimFog;
	
	public Fog(ENAnimation anim) {
		lineWalker.reset();
		enAnimFog = anim;
	}
	
	@Override
	public void init( float x, float y, float xPos, float yPos, float scale) {
		isExit = false;
		// The end x uses the unscaled offset, while the start uses the scaled one. For x=100,
		// xPos=20 and scale 0.5, the start is 110 and the end is 120.
		float endX = x + xPos;
		x = x + xPos * scale;
		xPos = endX;
		y = y + yPos * scale;
		yPos = Constant.HEIGHT;
		
		this.x = (int)x;
		this.y = (int)y;
	    
	    lineWalker.reset();
		lineWalker.init(x, y, xPos, yPos);
	    this.enAnimFog.reset(); 
	    // Straight-line distance from the start point to the end point.
	    double distance = Math.sqrt( ( (xPos - x) * (xPos - x) ) + ( (yPos - y) * (yPos - y) ));
		
		// Distance per animation time frame. A distance of 300 over 30 frames gives 10 per update,
		// and an int cast turns any distance under the frame count into 0.
		speed = (int) (distance/enAnimFog.getMaxTimeFrame());
	}

	@Override
	public void paint(Canvas canvas, Paint paint) {
		enAnimFog.render(canvas ,x, y, HorizonDriveEngine.getENAnimGroupSpark(), paint, false);
	}

	@Override
	public void update() {
		lineWalker.update(speed);
	    x = (int)lineWalker.getX();
	    y  = (int)lineWalker.getY();
		// Exit follows the animation ending, not the walker reaching its end point.
		if(enAnimFog.isAnimOver()){
			isExit = true;	
		}
		
	}
	@Override
	public boolean isExit() {
		return isExit;
	}

}
