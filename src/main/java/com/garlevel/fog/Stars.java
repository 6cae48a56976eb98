/*
 * Twinkling star that plays main-menu effect animation 4 at a fixed point, ported by a random
 * offset from -30 to 50. Before each play it stays hidden for a random wait of 700–3000 ms.
 * Painting calls update, which restarts the animation and the wait once it ends, so a star loops
 * and never reports exit.
 */
package com.garlevel.fog;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.menu.MenuMain;
import com.garlevel.util.Util;

public class Stars extends Fog {
	private int waitTime;
	private long lastTime;
	
	public Stars(int x, int y) {
		super(MenuMain.getENAnimGroupMainMenuEffect().getAnimation(4).clone());
		int ran= Util.getRandomNumber(-30, 50);
		enAnimFog.port(ran, ran);
		enAnimFog.reset();
		this.x=x;
		this.y=y;
		waitTime=Util.getRandomNumber(700, 3000);
		lastTime=System.currentTimeMillis();
	}
	
	public void init(int x, int y) {
		this.x=x;
		this.y=y;	
	}
	
	
	@Override
	public void paint(Canvas canvas, Paint paint) {
		// Nothing is drawn until the wait has passed, but update below still runs on every paint.
		if((System.currentTimeMillis()-lastTime)>waitTime){
			enAnimFog.render(canvas,x, y, MenuMain.getENAnimGroupMainMenuEffect(), paint, false);
		}
		update();
	}
	
	@Override
	public void update() {
		if(enAnimFog.isAnimOver()){
			enAnimFog.reset();
			lastTime=System.currentTimeMillis();
		}
	}
	
}
