/*
 * Static lookups that turn numeric codes into UI text: unlock hints, city names, challenge
 * objectives and loading tips. Codes that match no case fall to a default string.
 */
package com.garlevel.horizondrive.road;

import com.garlevel.f1racing.Constant;

public class StringConstant {

	public static String getUnlockNewCityMap(){
		String cityName = "";
		// Names the city that comes just before CITY_TYPE in getCityName's order, so 2 gives
		// Pyramidville's tracks. Types 0 and 1 both point at Countryside, and 4 or higher give
		// Golden City.
		switch(Constant.CITY_TYPE){
		case 0: case 1:
			cityName = "Complete & win Countryside tracks to unlock this map.";
			break;
		
		case 2:
			cityName = "Complete & win Pyramidville tracks to unlock this map.";
			break;
		
		case 3:
			cityName = "Complete & win Land of Love tracks to unlock this map.";
			break;
			
		default:
			cityName = "Complete & win Golden City tracks to unlock this map.";
			break;
		}
		return cityName;
	}
	public static String getCityName(byte city){
		String cityName = "";
		switch(city){
		case 0:
			cityName = "Countryside";
			break;
		
		case 1:
			cityName = "Pyramidville";
			break;
		
		case 2:
			cityName = "Land of Love";
			break;
			
		case 3:
			cityName = "Golden City";
			break;
			
		case 4:
			cityName = "Frozen Trails";
			break;
		default:
			// Codes outside 0 to 4 get this placeholder text.
			cityName = "City Name";
			break;
		}
		return cityName;
	}
	
	public static String getObjectiveString(byte challengeType){
		String str = "";
		switch (challengeType) {
		case 0:
			str = "Finish Race";
			break;

		case 1:
			str = "Defeat Challenger";
			break;

		default:
			// Every code other than 0 and 1 maps to this objective.
			str = "Achieve 1st Position";
			break;
		}
		return str;
	}
	
	public static String getTipOnLoading(int number){
		String str = "";
		// There is no case 2, so 2, negative numbers and anything above 7 all get the default
		// Nitro tip.
		switch(number){
		case 0:
			str = "Leave accelerator for increased turning accuracy.";
			break;
		case 1:
			str = "Slow down the car to turn well.";
			break;
		case 3:
			str = "Destroy opponent cars at MAX speed during Nitro boost.";
			break;
		case 4:
			str = "Escape the Police by using Nitro boost.";
			break;
		case 5:
			str = "The Police will chase you if you destroy a roadblock.";
			break;
		case 6:
			str = "You can destroy Police cars by ramming them repeatedly.";
			break;
		case 7:
			str = "Play previous tracks to face new opponents every time.";
			break;
		default :
			str = "Do not forget to use Nitro.";
		}
		return str;
	}
}
