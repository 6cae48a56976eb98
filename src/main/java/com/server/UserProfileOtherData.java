/*
 * Receives and supplies a profile's extra game data; all methods here are empty, and
 * get_Client_game_data returns null.
 */
package com.server;

import org.json.JSONObject;

public class UserProfileOtherData {

	 
	
	public void removeValue() {
		
	}

	public void resetGameData() {
		 
	}

	public JSONObject get_Client_game_data() {
		return null;
	}

	public void write_server_to_clien_game_data(JSONObject serverJsonObject) {
	}

	 

}
