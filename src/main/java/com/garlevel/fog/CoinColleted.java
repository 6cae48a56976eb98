/*
 * Collected-coin effect in two phases. It first follows a short parabolic arc to a random nearby
 * point, then walks a straight line to the target. On arrival it credits its coin value, plays a
 * sound and marks itself for exit, so FogManager can move it to the pool.
 */
package com.garlevel.fog;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.f1racing.Constant;
import com.garlevel.helper.SoundManager;
import com.garlevel.util.ParabolicPath;
import com.garlevel.util.Util;

public class CoinColleted extends Fog {

	ParabolicPath parabolicPath;
	
	/**
	 * xEnd and yEnd keep the target for when the arc ends; coins is the value credited on arrival.
	 */
	int xEnd, yEnd, coins = 0;
	
	public CoinColleted() {
		super(null);
	}

	@Override
	public void init(float x, float y, float xPos, float yPos, float scale) {
		
		parabolicPath = new ParabolicPath();
		// The arc ends within ±60 horizontally and ±50 vertically of the start, both scaled by
		// screen height.
		parabolicPath.ballInit((int)x, (int)y, ((int)x)+Util.getRandomNumber(-Constant.portSingleValueOnHeight(60), Constant.portSingleValueOnHeight(60)), ((int)y)+ Util.getRandomNumber(-Constant.portSingleValueOnHeight(50), Constant.portSingleValueOnHeight(50)), 1, 0);
		
		// The arc step is speed/8 with a minimum of 1. Speed 35 gives 4, and speed 5 gives 0,
		// raised to 1.
		int pathSpeed = speed >> 3;
		if (pathSpeed <= 0) {
			pathSpeed = 1;
		}
		parabolicPath.update(pathSpeed);
		isExit = false;
		this.x = (int)parabolicPath.getX();
		this.y = (int)parabolicPath.getY();
		lineWalker.reset();
		this.xEnd = (int)xPos;
		this.yEnd= (int)yPos;
		
		lineWalker.init(x, y, xPos, yPos);
		// The new speed is drawn from 30–40, scaled by height. The arc step above used the speed
		// left from the previous use, which is 0 on a new object and so gives step 1.
		speed = Constant.portSingleValueOnHeight(Util.getRandomNumber(30, 40));
		
	}
	@Override
	public void paint(Canvas canvas, Paint paint) {
		canvas.drawBitmap(Constant.IMG_COIN.getImage(), this.x, this.y, paint);
	}
	
	
	@Override
	public void update() {
		
		if(!parabolicPath.hasFall()){
			int pathSpeed = speed >> 3;
			if (pathSpeed <= 0) {
				pathSpeed = 1;
			}
			parabolicPath.update(pathSpeed);
			this.x = (int)parabolicPath.getX();
			this.y = (int)parabolicPath.getY() ;
			if(parabolicPath.hasFall()){
				// Restarts the line walk from where the arc landed, so the coin does not jump back
				// to its start.
				lineWalker.init(x, y, this.xEnd, this.yEnd);
			}
		} else {
			lineWalker.update(speed);
			x = lineWalker.getX();
			y = lineWalker.getY();

			if (lineWalker.isOver()) {
				// Credits the coin value once, on the update where the walk ends.
				Constant.setXP_COINS(coins);
				SoundManager.getInstance().playSound(13);
				isExit = true;
			}
			
		}
		

	}
	
	
	public void setCoins(int coins) {
		this.coins = coins;
	}
	
}
