/*
 * Callback for reporting each finished level and completion of all levels.
 */
package com.garlevel.levelgenerator;

public interface ILevelGeneratorListner {
	
	public void onSingleLevelComplete(int levelNumber) ;
	
	public void onAllLevelComplete(int totalLevel) ;

}
