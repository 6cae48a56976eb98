/*
 * Runs the results screen shown after a race. load must run first: it builds the UI scene and the
 * text-size reference shapes. reset runs next, once per finish: it stores the best time, settles
 * the hero's finishing rank and picks the animations that paint uses. paint draws a dimmed
 * backdrop, the rank animation and the rank number with its suffix. Once the animation ends, paint
 * hands off to paintCoinBox, which slides the rank upward, counts the level's coins into the box
 * and then switches the game state. y, lastTime and coinCollected carry that progress from frame
 * to frame.
 */
package com.garlevel.menu;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.adssdk.AppOnAdActivity;
import com.garlevel.animlib.ENAnimation;
import com.garlevel.animlib.basicelements.APRectShape;
import com.garlevel.f1racing.Constant;
import com.garlevel.f1racing.car.CarHero;
import com.garlevel.fog.FogManager;
import com.garlevel.gtantra.GTantra;
import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.horizondrive.HorizonDriveCanvas;
import com.garlevel.horizondrive.HorizonDriveEngine;
import com.garlevel.horizondrive.HorizonDriveMidlet;
import com.garlevel.horizondrive.OpponentPlayers;
import com.garlevel.horizondrive.road.CarRankPossion;
import com.garlevel.miniframework.Control;
import com.garlevel.miniframework.ResourceManager;
import com.garlevel.miniframework.ScrollableContainer;
import com.garlevel.miniframework.Util;
import com.garlevel.miniframework.controls.TextControl;
import com.garlevel.util.GlobalStorage;
import com.server.ServerConstant;

public class MenuWin {

	/**
	 * Best time per level id, in slots created by the constructor; 0 means no time has been
	 * recorded for that level.
	 */
	public Long[] timesInLevel;
	public static String RMS_BEST_TIME = "HighScoreDB";
	private static MenuWin menuWin;
	private int x;
	private int y;
	ScrollableContainer menuWinContainer;
	ScrollableContainer scrollableContainer1;
	private int carHeroPossionNo;
	ENAnimation animPankh;
	ENAnimation animConfity;
	TextControl txtCoinCollected;
	boolean isConfityPlay = false;
	
	APRectShape fontHeight[] = new APRectShape[5];
	
	int coinCollected;
	int xAct;
	int yAct;
	private float yScaleValue = 0;
	long lastTime = 0;

	public static MenuWin getInstance() {
		if(menuWin == null){
			menuWin = new MenuWin();
		}
		return menuWin;
	}
	
	public void load() {
		x=Constant.WIDTH>>1;
		y=Constant.HEIGHT>>1;
		for (int i = 0; i < fontHeight.length; i++) {

			// Five shapes with consecutive ids, whose heights give the target rank-text height at
			// each scaling frame of the rank animation.
			fontHeight[i] = (APRectShape) HorizonDriveEngine.getENAnimGroupSpark().findShapeById(1781+i);
		}
		
		// Font and image slots are registered before the scene below is parsed.
		ResourceManager.getInstance().setFontResource(0, Constant.GFONT_ARIAL);
		ResourceManager.getInstance().setImageResource(0, Constant.IMG_COIN_PACK_2.getImage());
		ResourceManager.getInstance().setImageResource(1, Constant.IMG_COIN.getImage());
		try {
			byte[] scene = GTantra.getFileByteData("/menu_win.menuex", HorizonDriveMidlet.getInstance());
			menuWinContainer = Util.loadContainer(scene, 480, 320, Constant.WIDTH, Constant.HEIGHT, Constant.ISTOUCH);
			txtCoinCollected =  (TextControl) Util.findControl(menuWinContainer, 5);
			txtCoinCollected.setPallate(0);
			scrollableContainer1 = (ScrollableContainer) Util.findControl(menuWinContainer, 1);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public void reset() {
		// Stores the smash-car leaderboard count as the bytes of its decimal string.
		com.garlevel.util.Util.updateRecord(HorizonDriveCanvas.RMS_SMASH_CARS, (Constant.LEADER_BOARD_SMASH_CAR+"").getBytes());
		if (!MenuMaps.getInstance().opponentPlayersList.get(MenuMaps.MAP_SELECTED).isOnline()) {
			OpponentPlayers.saveRmsRaceDefetedOffline();
		}
		coinCollected = 0;
		txtCoinCollected.setText(""+coinCollected);
		Control control = Util.findControl(menuWinContainer, 2);
		// Center of control 2 in screen coordinates; flying coins start near this point in
		// paintCoinBox.
		xAct = Util.getActualX(control)+(control.getWidth()>>1);
		yAct = Util.getActualY(control)+(control.getHeight()>>1);
		
		Util.reallignContainer(menuWinContainer);
		
		// A new time is saved when it beats the stored one or when nothing is stored (0). For
		// example, 61000 against a stored 65000 replaces it, and the whole array is written under
		// RMS_BEST_TIME.
		if(CarHero.TIME < CarHero.TIME_STORED_LEVEL || CarHero.TIME_STORED_LEVEL == 0){
			timesInLevel[Constant.CURRENT_LEVEL_ID] = CarHero.TIME;
			
			GlobalStorage.getInstance().addValue(RMS_BEST_TIME, timesInLevel);
		}
		
	    carHeroPossionNo = CarRankPossion.getInstance().getHeroPossionNo();
	    if(Constant.IS_BLUETOOTH_CONNECTING_ON){
	    	// Both branches demote a first-place hero to second when the opponent has a positive
	    	// time faster than the hero's. For example, an opponent at 50000 and a hero at 52000
	    	// gives rank 2, which is also written back to CarRankPossion.
	    	if (carHeroPossionNo == 1 && MenuObjective.getInstance().getOpponentPlayers().getTime()>0 && MenuObjective.getInstance().getOpponentPlayers().getTime()<CarHero.TIME) {
	    		carHeroPossionNo = 2;
	    		CarRankPossion.getInstance().setHeroPossionNo((byte)carHeroPossionNo);
	    	}
	    } else {
	    	if (carHeroPossionNo == 1 && MenuObjective.getInstance().getOpponentPlayers().getTime()>0 && MenuObjective.getInstance().getOpponentPlayers().getTime()<CarHero.TIME) {
	    		carHeroPossionNo = 2;
	    		CarRankPossion.getInstance().setHeroPossionNo((byte)carHeroPossionNo);
	    	}
	    }
	    if(carHeroPossionNo == 1){
	    	animPankh = HorizonDriveEngine.getENAnimGroupSpark().getAnimation(18);
	    	animConfity = HorizonDriveEngine.getENAnimGroupSpark().getAnimation(20);
	    }else if(carHeroPossionNo == 2){
	    	animPankh = HorizonDriveEngine.getENAnimGroupSpark().getAnimation(21);
	    	animConfity = HorizonDriveEngine.getENAnimGroupSpark().getAnimation(22);
	    }else if(carHeroPossionNo == 3){
	    	animPankh = HorizonDriveEngine.getENAnimGroupSpark().getAnimation(19);
	    	animConfity = HorizonDriveEngine.getENAnimGroupSpark().getAnimation(23);
	    }else{
	    	animPankh = HorizonDriveEngine.getENAnimGroupSpark().getAnimation(19);
	    }
	    
	    if(animPankh != null)
	    	animPankh.reset();
	    if(animConfity != null)
	    	animConfity.reset();
	    
	    
	    
	    if(carHeroPossionNo <= 3){
	    	isConfityPlay = true;
	    } else{
	    	isConfityPlay = false;
	    }
	    // Restarts the text scale and the coin timer so each results screen animates from the
	    // beginning.
	    yScaleValue =0; 
	    lastTime = 0;
	}

	public void paint(Canvas g, Paint p) {
		p.setColor(-1728053248);
		GraphicsUtil.fillRect(0,0,Constant.WIDTH, Constant.HEIGHT, g, p);
		
		
		p.setAlpha(255);
		
		animPankh.render(g, x, y, HorizonDriveEngine.getENAnimGroupSpark(), 0, p, false);
		if(isConfityPlay){
		animConfity.render(g, x, y, HorizonDriveEngine.getENAnimGroupSpark(), p, false);
				}
		
		Constant.GFONT_MAIN.setColor(8);
		
		
		
		
		// From time frame 2 on, the rank is drawn scaled about (x, y). On frames 2, 4, 6, 8 and 10
		// the scale becomes a reference shape height divided by the font height, so a 60-pixel
		// shape with a 30-pixel font gives 2. Other frames keep the previous scale.
		if(animPankh.getCurrentTimeFrame() > 1 ){
			
			if(animPankh.getCurrentTimeFrame() == 2){
				yScaleValue = ((float)fontHeight[0].getHeight())/((float)Constant.GFONT_MAIN.getFontHeight());
			}else if(animPankh.getCurrentTimeFrame() == 4){
				yScaleValue = ((float)fontHeight[1].getHeight())/((float)Constant.GFONT_MAIN.getFontHeight());
			}else if(animPankh.getCurrentTimeFrame() == 6){
				yScaleValue = ((float)fontHeight[2].getHeight())/((float)Constant.GFONT_MAIN.getFontHeight());
			}else if(animPankh.getCurrentTimeFrame() == 8){
				yScaleValue = ((float)fontHeight[3].getHeight())/((float)Constant.GFONT_MAIN.getFontHeight());
			}else if(animPankh.getCurrentTimeFrame() == 10){
				yScaleValue = ((float)fontHeight[4].getHeight())/((float)Constant.GFONT_MAIN.getFontHeight());
			}
			
			p.setAlpha(255);
			// Half the text size, so the number is centered on (x, y).
			int strWidth = Constant.GFONT_MAIN.getStringWidth(""+carHeroPossionNo)/2;
			int strHeight = Constant.GFONT_MAIN.getStringHeight(""+carHeroPossionNo)/2;
			
			g.save();
			g.scale(yScaleValue,yScaleValue,x,y);
			Constant.GFONT_MAIN.drawString(g, ""+carHeroPossionNo, x- strWidth, y- strHeight,0, p);
			String color = "   st";
			// Starts the suffix just past the scaled number's width, with 10% extra as a gap.
			strWidth = (int) (x + (Constant.GFONT_MAIN.getStringWidth(""+carHeroPossionNo)*yScaleValue*1.1f));
			Constant.GFONT_MAIN.setColor(15);
			if(carHeroPossionNo == 1)
				color="   st";
			else if(carHeroPossionNo == 2)
				color=" nd";
			else if(carHeroPossionNo == 3)
				color=" rd";
			else 
				color=" th"; 
			Constant.GFONT_MAIN.drawString(g, color, strWidth, y - strHeight, 0, p);
			g.restore();
		}else{
			Constant.GFONT_MAIN.drawString(g, ""+carHeroPossionNo, x, y,0, p);
		}
		// The coin box appears only after the last animation drawn has finished, which is the
		// confetti when it plays and otherwise the pankh. lastTime is stamped once, at the first
		// such frame.
		if(isConfityPlay){
			if(animConfity.isAnimOver()) {
				
				if (lastTime == 0) {
					lastTime = System.currentTimeMillis();
				}
				paintCoinBox(g, p);
		}
		}else{
			if(animPankh.isAnimOver()) {
			
				if  (lastTime == 0) {
					lastTime = System.currentTimeMillis();	
				}	
			paintCoinBox(g, p);
			}
		}
		
	}
	
	
	public void paintCoinBox(Canvas g, Paint p) {
		// Slide the rank display up until it sits above the coin box
		if ( (Constant.HEIGHT>>1) - scrollableContainer1.getHeight()*.6f < y) {
			y = (int) (y - ((scrollableContainer1.getHeight()*.6f)/6));
			if ((Constant.HEIGHT>>1) - scrollableContainer1.getHeight()*.6f >= y) {
				y = (int) ((Constant.HEIGHT>>1) - scrollableContainer1.getHeight()*.6f);
			}
				
		}else {
			
			// Moves one coin from the level's count into the box at most every 50 ms, restamping
			// lastTime each time.
			if (Constant.COIN_COLLECTED_LEVEL >0 && (System.currentTimeMillis() - lastTime > 50)) {
			lastTime = System.currentTimeMillis();
			if (Constant.COIN_COLLECTED_LEVEL >0) {
				Constant.COIN_COLLECTED_LEVEL--;
				coinCollected++;
				txtCoinCollected.setText(""+coinCollected);
				// Only the first nine coins spawn flying coins, each jittered within ±
				// portSingleValueOnHeight(20). The ninth carries the value of all remaining coins,
				// so with 15 coins, coins 1–8 carry 1 and the ninth carries 1 + 6 = 7, a total of
				// 15.
				if(coinCollected < 10){
					if(coinCollected == 9){
						int xDelta = com.garlevel.util.Util.getRandomNumber(-Constant.portSingleValueOnHeight(20), Constant.portSingleValueOnHeight(20));
						int yDelta = com.garlevel.util.Util.getRandomNumber(-Constant.portSingleValueOnHeight(20), Constant.portSingleValueOnHeight(20));
						FogManager.getInstance().addCoinColleted(xAct+xDelta, yAct+yDelta, HorizonDriveCanvas.getXCoinStrip(), HorizonDriveCanvas.getYCoinStrip(), 1+Constant.COIN_COLLECTED_LEVEL);
					}else{
						int xDelta = com.garlevel.util.Util.getRandomNumber(-Constant.portSingleValueOnHeight(20), Constant.portSingleValueOnHeight(20));
						int yDelta = com.garlevel.util.Util.getRandomNumber(-Constant.portSingleValueOnHeight(20), Constant.portSingleValueOnHeight(20));
						FogManager.getInstance().addCoinColleted(xAct+xDelta, yAct+yDelta, HorizonDriveCanvas.getXCoinStrip(), HorizonDriveCanvas.getYCoinStrip(), 1);
					}
				}
			}
			}
			// Once the count is empty, the screen leaves 3 s after the last coin if the
			// leaderboard fetch has finished, or after 4 s regardless.
			if(Constant.COIN_COLLECTED_LEVEL <= 0 && (System.currentTimeMillis() - lastTime > 3000 && ServerConstant.is_fetch_leaderboard_complete) || (Constant.COIN_COLLECTED_LEVEL <= 0 && (System.currentTimeMillis() - lastTime > 4000) )) {
				AppOnAdActivity.apponAds.loadAd(1);
				try {
					// Pauses the calling thread, which is this paint path, for half a second after
					// the ad request.
					Thread.sleep(500);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
				// Clears the fetch flag so the next results screen waits for a fresh fetch.
				ServerConstant.is_fetch_leaderboard_complete = false;
				HorizonDriveCanvas.getInstance().setGameState((byte) 15);
			} 
		}
		menuWinContainer.paintUI(g, p);
		// The strip and flying coins are drawn over the container, and then the flying coins are
		// advanced by one step.
		HorizonDriveCanvas.paintCoinStrip(g, p);
		FogManager.getInstance().paintCoinCollected(g,p);
		FogManager.getInstance().updateCoinsCollected();
	}

	/**
	 * The score a level's leaderboard gets from the city and Next lookups: the player's best time
	 * there, or 188290 for a level not raced yet, which still ranks the player below its rivals.
	 */
	public long getBoardTime(int levelId) {
		return timesInLevel[levelId] > 0 ? timesInLevel[levelId] : 188290;
	}

	public int getCarHeroPossionNo() {
		return carHeroPossionNo;
	}

	public void pointerDragged(int x, int y, int pointerId) {

	}

	public void pointerPressed(int x, int y, int pointerId) {

	}

	public void pointerReleased(int x, int y, int pointerId) {

	}

	public void unload() {

	}

	private MenuWin() {
		lastTime = 0;
		// Fifty zero slots, one per level id; reset indexes the array by
		// Constant.CURRENT_LEVEL_ID.
		timesInLevel = new Long[]{(long) 0, (long) 0, (long) 0, (long) 0, (long) 0, (long) 0, (long) 0, (long) 0, (long) 0, (long) 0,
				                 (long) 0, (long) 0, (long) 0, (long) 0, (long) 0, (long) 0, (long) 0, (long) 0, (long) 0, (long) 0,
				                 (long) 0, (long) 0, (long) 0, (long) 0, (long) 0, (long) 0, (long) 0, (long) 0, (long) 0, (long) 0,
				                 (long) 0, (long) 0, (long) 0, (long) 0, (long) 0, (long) 0, (long) 0, (long) 0, (long) 0, (long) 0,
				                 (long) 0, (long) 0, (long) 0, (long) 0, (long) 0, (long) 0, (long) 0, (long) 0, (long) 0, (long) 0};
	}
}
