/*
 * Singleton that owns every live effect in four active lists plus one shared pool of finished
 * effects. Each add method reuses the first pooled object of the same class, or creates one if the
 * pool has none. update handles fire and tire smoke and updateCoinsCollected handles coins, and
 * both move finished effects into the pool. Stars are never updated here because each star updates
 * itself while painting. reset empties every list, the pool included.
 */
package com.garlevel.fog;

import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.ArrayList;

public class FogManager {

	private static FogManager fogManager;

	ArrayList<IFog> listFogNosFire = new ArrayList<IFog>();
	ArrayList<IFog> listFogTire = new ArrayList<IFog>();
	/**
	 * One pool holds every type, so the add methods search it with instanceof.
	 */
	ArrayList<IFog> listFogBackUp = new ArrayList<IFog>();
	ArrayList<IFog> listCoinsCollected = new ArrayList<IFog>();
	ArrayList<IFog> listStar = new ArrayList<IFog>();

	private FogManager() {
	}

	public static FogManager getInstance() {
		if (fogManager == null) {
			fogManager = new FogManager();
		}
		return fogManager;
	}

	public void reset() {
		listFogNosFire.clear();
		listFogTire.clear();
		listFogBackUp.clear();
		listCoinsCollected.clear();
		listStar.clear();
	}

	public void paintNosFire(Canvas canvas, Paint paint) {
		// Drawn from the last added to the first.
		for (int i = listFogNosFire.size() - 1; i >= 0; --i) {
			listFogNosFire.get(i).paint(canvas, paint);
		}

		// to  bring the fog of tire to the top
		for (int i = listFogTire.size() - 1; i >= 0; --i) {
			// Draws only the tire smoke flagged isOnCar, a second time, above the fire. The cast
			// holds because only addFogTire adds to this list, and it adds only FogTire objects.
			if(((FogTire)listFogTire.get(i)).isOnCar){
				listFogTire.get(i).paint(canvas, paint);		
			}
		}
	
		paintCoinCollected(canvas, paint);
	}
	
	public void paintCoinCollected(Canvas canvas, Paint paint){
		for (int i = 0; i < listCoinsCollected.size(); i++) {
			listCoinsCollected.get(i).paint(canvas, paint);
		}
		
	}


	public void paintStars(Canvas canvas, Paint paint) {
		for(int j=0;j<listStar.size();j++){
			listStar.get(j).paint(canvas, paint);
		}
	}
	
	public void paintTire(Canvas canvas, Paint paint) {
		for (int i = listFogTire.size() - 1; i >= 0; --i) {
			listFogTire.get(i).paint(canvas, paint);
		}
	}


	public void update() {
		
	for (int i = 0; i < listFogNosFire.size(); i++) {
		listFogNosFire.get(i).update();
		if (listFogNosFire.get(i).isExit()) {
			listFogBackUp.add(listFogNosFire.get(i));
			// remove(i--) keeps the index on the element that shifts into slot i, so no element is
			// skipped.
			listFogNosFire.remove(i--);
		}
	}
		
		for (int i = 0; i < listFogTire.size(); i++) {
			listFogTire.get(i).update();
			if (listFogTire.get(i).isExit()) {
				listFogBackUp.add(listFogTire.get(i));
				listFogTire.remove(i--);
			}
		}

		
	}

	/**
	 * The same update and move-to-pool pass as update, applied to coins.
	 */
	public void updateCoinsCollected() {
		for (int i = 0; i < listCoinsCollected.size(); i++) {
 
			listCoinsCollected.get(i).update();

			if (listCoinsCollected.get(i).isExit()) {
				listFogBackUp.add(listCoinsCollected.get(i));
				listCoinsCollected.remove(i--);
			}
		}		
	}
	

	public void addNosFire(float x, float y, float xPos, float yPos, float scale) {
		// A pooled FogNosFire is re-initialised and taken out of the pool. If the pool has none of
		// that type, a new one is built, which is also what happens when the pool is empty.
		if (listFogBackUp.size() > 0 ) {
			
			IFog fog = null;
			
			for( int i = 0 ; i < listFogBackUp.size() ; i++){
				if(listFogBackUp.get(i) instanceof FogNosFire){
					fog = listFogBackUp.get(i);
					fog.init(x, y, xPos, yPos, scale);
					listFogBackUp.remove(i);
					break;
				}
			}
			
			if(fog == null){
				fog = new FogNosFire();
				fog.init(x,y, xPos, yPos, scale);
			}
			listFogNosFire.add(fog);
			
		} else {
			IFog fogNosFire = new FogNosFire();
			fogNosFire.init(x,y, xPos, yPos, scale);
			listFogNosFire.add(fogNosFire);
		}

	}

	public void addFogTire(float x, float y, float xPos, float yPos, float scale) {
		if (listFogBackUp.size() > 0) {
			
			IFog fog = null;
			
			for( int i = 0 ; i < listFogBackUp.size() ; i++){
				if(listFogBackUp.get(i) instanceof FogTire){
					fog = listFogBackUp.get(i);
					fog.init( x, y, xPos, yPos, scale);
					listFogBackUp.remove(i);
					break;
				}
			}
			
			if(fog == null){
				fog = new FogTire();
				fog.init(x, y, xPos, yPos, scale);
			}
			listFogTire.add(fog);
			
		} else {
			IFog fogTire = new FogTire();
			fogTire.init( x, y, xPos, yPos, scale);
			listFogTire.add(fogTire);
		}

	}
	
	/**
	 * Pooled coins are initialised with scale 0 and new ones with scale 1 or 0. CoinColleted.init
	 * ignores scale, so the result is the same. The value is set after init.
	 */
	public void addCoinColleted(float xStart, float yStart, float xEnd, float yEnd, int  coinsPrice) {
		
		if (listFogBackUp.size() > 0) {
			IFog fog = null;
			for( int i = 0 ; i < listFogBackUp.size() ; i++){
				if(listFogBackUp.get(i) instanceof CoinColleted){
					fog = listFogBackUp.get(i);
					fog.init(xStart, yStart, xEnd, yEnd, 0);
					((CoinColleted)fog).setCoins(coinsPrice);
					listFogBackUp.remove(i);
					break;
				}
			}
			
			if(fog == null){
				fog = new CoinColleted();
				fog.init(xStart, yStart, xEnd, yEnd, 0);
				((CoinColleted)fog).setCoins(coinsPrice);
			}
			listCoinsCollected.add(fog);			
		} else {
			// If construction throws, the error is printed and no coin is added.
			try {
				Fog	fogCoinColleted = new CoinColleted();
				fogCoinColleted.init(xStart, yStart, xEnd, yEnd, 1);
				((CoinColleted)fogCoinColleted).setCoins(coinsPrice);
				listCoinsCollected.add(fogCoinColleted);
			} catch (Exception e) {
				e.printStackTrace();
			}
			
		}
		

	}

	public void addStars(int x, int y) {
		if (listFogBackUp.size() > 0) {
			
			IFog fog = null;
			for(int i = 0 ; i < listFogBackUp.size() ; i++){
				// A reused star keeps its earlier position; x and y are only applied to a newly
				// built Stars.
				if(listFogBackUp.get(i) instanceof Stars){
					fog = listFogBackUp.get(i);			
					listFogBackUp.remove(i);
					break;
				}
			}
			if(fog == null){
				fog = new Stars(x, y);
			}
			
			listStar.add(fog);			
	
		} else {
			try {
				Stars	fogStar = new Stars(x, y);
				listStar.add(fogStar);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

}
