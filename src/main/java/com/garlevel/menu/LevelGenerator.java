/*
 * Tracks whether play is in level mode and reads and writes the current level id, which is kept in
 * the shared static Constant.CURRENT_LEVEL_ID rather than in this object.
 */
package com.garlevel.menu;

import com.garlevel.f1racing.Constant;

public class LevelGenerator {
	
	
	private boolean inLevelMode = false;
	
	

	public void reset(){
		inLevelMode = false;
	}
	
	
	public boolean isInLevelMode() {
		return inLevelMode;
	}


	public void setInLevelMode(boolean inLevelMode) {
		this.inLevelMode = inLevelMode;
	}


	public void setCurrentLevel(int id){
		Constant.CURRENT_LEVEL_ID = id; 
	}
	
	public int getCurrentLevel(){
		return Constant.CURRENT_LEVEL_ID;
	}
	
	public boolean isNextLevelThere(){
		
		return true;
	}
	
	public void nextLevel(){
		
		
	}
	
	public void updateLevel(){
		
	}
	
}
