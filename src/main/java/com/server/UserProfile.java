/*
 * Holds the player's identity and account fields and saves eight of them as one local record
 * through saveRms, which loadRms must read back in the same order. loadRms first imports a legacy
 * record, at most once per the static OLD_PLAYBLAZER flags mirrored in GlobalStorage, and then
 * lays the current record over it. getCheckSum turns every car position held by CarHero into
 * compact text, compresses it with LZString and returns a CRC32 of that output. Server JSON is
 * passed to a UserProfileOtherData instance, which deleteOrResetRms also resets before reloading.
 */
package com.server;

import android.util.Log;

import com.garlevel.billing.util.Base64;
import com.garlevel.f1racing.car.CarHero;
import com.garlevel.f1racing.car.CarPos;
import com.garlevel.miniframework.Util;
import com.garlevel.util.GlobalStorage;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.util.zip.CRC32;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import org.json.JSONObject;

public class UserProfile {

	private String AdsID = "" ;
	private String picture_url = "";
	/**
	 * Default placeholder; setName treats this exact value, ignoring case, as the cue to append
	 * the device id.
	 */
	private String name = "User_";
	private String fbid = null;
	private String googleid = null;
	private String deviceid = null;
	private int local_versionNo = 0;
	private String accessToken ="";
	private String purchaseCount ="0";
	private String purchaseWorth ="0";
	private String Country ="";
	private int leaderboard_id = -1;
	private long Score = 0l;
	private String userFlag="1001";
	private int popularity;
	/**
	 * Static, so shared by every instance; set once the legacy record is imported and restored by
	 * loadRms from the GlobalStorage key OLD_PROFILE_DATA.
	 */
	public static boolean OLD_PLAYBLAZER_DATA_PROFILE ;
	/**
	 * Within this class it is only assigned from the GlobalStorage key OLD_PROFILE_UPDATE_DATA in
	 * loadRms.
	 */
	public static boolean OLD_PLAYBLAZER_DATA_UPDATE_PROFILE ;
	private int coins;
	private int gems;
	private int opponent_player_id;
	public int getOpponent_player_id() {
		return opponent_player_id;
	}

	public void setOpponent_player_id(int opponent_player_id) {
		this.opponent_player_id = opponent_player_id;
	}

	public void setPurchaseCount(String purchaseCount) {
		this.purchaseCount = purchaseCount;
	}



	public void setPurchaseWorth(String purchaseWorth) {
		this.purchaseWorth = purchaseWorth;
	}



	public String getPurchaseCount() {
		return purchaseCount;
	}



	public String getPurchaseWorth() {
		return purchaseWorth;
	}
	public void setAdsID(String adsIDTemp) {
		AdsID = adsIDTemp;
	}



	public String getAdsID() {
		return AdsID;
	}
	private String checksum = null;
	

	/**
	 * Receives server JSON in setUserProfileOtherGameDataStrFromServer and is reset by
	 * deleteOrResetRms.
	 */
	private UserProfileOtherData otherGameData = new UserProfileOtherData() ;
	
	
	/**
	 * CRC32 is deterministic, so identical car data always gives the same value.
	 */
	public long getCheckSum() {
		return computeSHAHash(getStorageData());
	}

	public String getStorageData() {
		return  getUserProfileMergeDataAndChecksumFromGame() ;
	}

	/**
	 * Builds "count:" followed by one "z|time|labs|speed|offset" group per car, comma separated,
	 * then compresses the whole string.
	 */
	public String getUserProfileMergeDataAndChecksumFromGame(){

		StringBuilder builder = new StringBuilder(); 
		builder.append(CarHero.getInstance().listPosCar.size()+":");
		for(CarPos car : CarHero.getInstance().listPosCar) {
			builder.append(car.getzPos());
			builder.append("|");
			builder.append(car.getTime());
			builder.append("|");
			builder.append(car.getLabs());
			builder.append("|");
			builder.append(car.getSpeed());
			builder.append("|");
			builder.append(car.getOffset());
			builder.append(",");
		}
		// Drops the trailing comma; with two cars "2:a|b|c|d|e,f|g|h|i|j," becomes "...i|j", and
		// with no cars the colon itself is removed, leaving "0".
		builder.deleteCharAt(builder.length()-1);


		return LZString.compressToBase64(builder.toString());
	}

	// CRC32 checksum of the string's bytes
	public long computeSHAHash(String password ) {
		try {
			
			CRC32 crc = new CRC32() ;
			// getBytes uses the platform default charset, so the same text hashes the same only
			// where that charset matches.
			crc.update(password.getBytes(), 0, password.getBytes().length);
			return crc.getValue() ;
		} catch (Exception ex) {
			ex.printStackTrace();
			System.out.println("Appon_server: checksum error") ;
			Log.v("sha", "Error initializing SHA1 message digest");
			// Any failure, including a null argument, yields 0 instead of throwing.
			return 0 ;
		}
	}


	public void setUserProfileOtherGameDataStrFromServer(String jsonStrFromServer) {
		try {
			// Malformed JSON throws here, is caught below, and otherGameData is then left
			// untouched.
			JSONObject serverJsonObject = new JSONObject(jsonStrFromServer) ;
			otherGameData.write_server_to_clien_game_data(serverJsonObject);

			
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static String compressString(String stringTocompressed) {
		
		try {
			ByteArrayOutputStream obj = new ByteArrayOutputStream();
			GZIPOutputStream gzip = new GZIPOutputStream(obj);
			gzip.write(stringTocompressed.getBytes());
			// The stream must be closed before toByteArray so the gzip trailer is flushed into the
			// buffer.
			gzip.close();
			return Base64.encode(obj.toByteArray());
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Null signals a failed compression; uncompressString reverses a successful result.
		return null;
	}
	
	
	public void setCountry(String countryTemp) {
		Country = countryTemp;
	}
	public String getCountry() {
		return Country;
	}
	
	public int getCoins() {
		return coins;
	}

	public int getGems() {
		return gems;
	}

	public int getPopularity() {
		return popularity;
	}
	public void setCoins(int coins) {
		this.coins = coins;
	}
	public void setGems(int gems) {
		this.gems = gems;
	}
	public void setPopularity(int popularity) {
		this.popularity = popularity;
	}
	public String getGoogleid() {
		return googleid;
	}
	public void setGoogleid(String googleid) {
		this.googleid = googleid;
	}
	public int getLocal_versionNo() {
		return local_versionNo;
	}
	public void setLocal_versionNo(int local_versionNo) {
		this.local_versionNo = local_versionNo;
	}
	public int getLeaderboard_id() {
		return leaderboard_id;
	}
	public void setLeaderboard_id(int leaderboard_id) {
		this.leaderboard_id = leaderboard_id;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		// Example: setName("user_") with deviceid "abc" stores "user_abc"; with deviceid still
		// null it stores "user_null".
		if(name.equalsIgnoreCase("User_")){
			this.name = name+deviceid;
		}else{
			this.name = name;
		}
	}
	public long getScore() {
		return Score;
	}
	
	public void setUserFlag(String userFlag){
		this.userFlag = userFlag;
	}
	
	public String getUserFlag(){
		return this.userFlag;
	}

	public void setScore(long score) {
		Score = score;
	}
	public String getPicture_url() {
		return picture_url;
	}
	public void setPicture_url(String picture_url) {
		this.picture_url = picture_url;
	}
	public void setAccessToken(String accessToken){
		this.accessToken = accessToken;
	}
	public String getAccessToken(){
		return accessToken;
	}
	public void setDeviceid(String deviceid) {
		this.deviceid = deviceid;
	}
	public String getDeviceid() {
		return deviceid;
	}
	public String getFbid() {
		return fbid;
	}
	public void setFbid(String fbid) {
		this.fbid = fbid;
	}
	public void increment_local_version(){
		BigDecimal bg = new BigDecimal("1");
	    // Adds one through BigDecimal; at Integer.MAX_VALUE the sum no longer fits an int and
	    // parseInt throws NumberFormatException.
	    local_versionNo = Integer.parseInt(new BigDecimal(local_versionNo).add(bg).toString());
	
	}
	
	//=======================storage==========================//
	
	
	public static String uncompressString(String compressedString) {
		String outStr = "";
		try {
			GZIPInputStream gis = null;
			try {
				// Expects the Base64 text of gzip data, as produced by compressString.
				byte[] byteArray = Base64.decode(compressedString);

				gis = new GZIPInputStream(new ByteArrayInputStream(byteArray));
				BufferedReader bf = new BufferedReader(new InputStreamReader(gis));

				while (true) {
					String line = bf.readLine();
					if (line == null)
						break;

					// readLine strips line terminators, so lines are joined with no separator.
					outStr += line;
				}
			} finally {
				// If decoding fails before gis is assigned, this close throws too, and the outer
				// catch then returns null.
				gis.close();
			}
			return outStr;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
	
	/**
	 * Writes eight strings in the exact order loadRms reads them; changing one side without the
	 * other shifts every later field.
	 */
	public void saveRms() {
		try {
			ByteArrayOutputStream stream = new ByteArrayOutputStream();
			Util.writeString(stream, name);
			Util.writeString(stream, fbid);
			Util.writeString(stream, googleid);
			Util.writeString(stream, deviceid);
			Util.writeString(stream, picture_url);
			Util.writeString(stream, getCountry());
			Util.writeString(stream, userFlag);
			Util.writeString(stream, AdsID);
			// Replaces the whole record stored under HD_userProfileRms with the freshly built
			// bytes.
			com.garlevel.util.Util.updateRecord("HD_userProfileRms", stream.toByteArray());
			stream.close();
			System.out.println("Appon_server: SAVE_USER_RMS");
			System.out.println("Appon_server: device id: " + deviceid);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	/**
	 * Reads the legacy RT_userProfileRms record, whose field order is fixed; only name, fbid,
	 * googleid, popularity, picture_url and userFlag are kept.
	 */
	public void loadPlayblazerRms(){
		try {

			byte[] data = com.garlevel.util.Util.getRmsData("RT_userProfileRms");
			
			
			if (data != null) {
				OLD_PLAYBLAZER_DATA_PROFILE = true;
				ByteArrayInputStream inputStream = new ByteArrayInputStream(data);
				// These values are read only to move the stream past them to later fields.
				String apiKey = Util.readString(inputStream);
				String apiSecret = Util.readString(inputStream);
				String apiVersion = Util.readString(inputStream);
				String first_name = Util.readString(inputStream); 
				String last_name = Util.readString(inputStream);
				// Joins first and last name with a space, so the result can only equal "User_" if
				// both parts make it so.
				setName(first_name + " " + last_name);
				fbid = Util.readString(inputStream); 
				googleid = Util.readString(inputStream);
				String email = Util.readString(inputStream);
				String deviceID = Util.readString(inputStream);
				// A non-numeric value throws here and skips the remaining reads, but fields
				// already assigned keep their new values.
				popularity = Integer.parseInt(Util.readString(inputStream));
				ServerConstant.USER_PROFILE.setPopularity(popularity);
				boolean fbPopup = Boolean.parseBoolean(Util.readString(inputStream));
				String userID = Util.readString(inputStream);
				String playbazerSessionID = Util.readString(inputStream);
				String playbazerIsFbLinked = Util.readString(inputStream);
				String playbazerPlusUserId = Util.readString(inputStream);
				picture_url = Util.readString(inputStream);
				userFlag = Util.readString(inputStream);
				inputStream.close();
				
				
				System.out.println("VOLLEY: OLD DATA first_name: "+ first_name );
				System.out.println("VOLLEY: OLD DATA fbid: "+ fbid );
				System.out.println("VOLLEY: OLD DATA deviceid: "+ deviceid );
				System.out.println("VOLLEY: OLD DATA googleID: "+ googleid );
				System.out.println("VOLLEY: OLD DATA popularity_level: "+ popularity );
				// Stores the flag so loadRms can skip this import on later loads.
				GlobalStorage.getInstance().addValue("OLD_PROFILE_DATA", OLD_PLAYBLAZER_DATA_PROFILE);
				
			} else {
				
				System.out.println("VOLLEY:  OLD DATA IS NULL: ");
			}
			

		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	
	
	
	
	
	
	/**
	 * Must run before the profile is used; the current record is applied after the legacy import
	 * so its values win.
	 */
	public void loadRms() {
		try {
 			
			// A missing key leaves the static flag at its current value, false by default.
			if(GlobalStorage.getInstance().getValue("OLD_PROFILE_DATA")!=null){
				OLD_PLAYBLAZER_DATA_PROFILE = (Boolean) GlobalStorage.getInstance().getValue("OLD_PROFILE_DATA");
				System.out.println("VOLLEY: OLD DATA FOUND "+ OLD_PLAYBLAZER_DATA_PROFILE);
			}
			if(GlobalStorage.getInstance().getValue("OLD_PROFILE_UPDATE_DATA")!=null){
				OLD_PLAYBLAZER_DATA_UPDATE_PROFILE = (Boolean) GlobalStorage.getInstance().getValue("OLD_PROFILE_UPDATE_DATA");
				System.out.println("VOLLEY: OLD DATA UPDATE PROFILE "+OLD_PLAYBLAZER_DATA_UPDATE_PROFILE);
			}
			System.out.println("VOLLEY: OLD DATA UPDATE PROFILE: "+OLD_PLAYBLAZER_DATA_UPDATE_PROFILE);
			System.out.println("VOLLEY: OLD DATA : "+OLD_PLAYBLAZER_DATA_PROFILE);
			// Runs the legacy import only while no import has been recorded.
			if(!OLD_PLAYBLAZER_DATA_PROFILE){
				loadPlayblazerRms();
			}
			// current profile record
			byte[] data = com.garlevel.util.Util.getRmsData("HD_userProfileRms");

			// Without a current record, fields keep defaults or whatever the legacy import set.
			if (data != null) {
				 ByteArrayInputStream inputStream = new ByteArrayInputStream(data);
				// Same order as saveRms: name, fbid, googleid, deviceid, picture_url, Country,
				// userFlag, AdsID.
				name = Util.readString(inputStream);
				fbid = Util.readString(inputStream);
				googleid = Util.readString(inputStream);
				deviceid = Util.readString(inputStream);
				picture_url = Util.readString(inputStream);
				Country = Util.readString(inputStream);
				userFlag = Util.readString(inputStream);
				AdsID = Util.readString(inputStream);
				inputStream.close();
			} 

		} catch (Exception e) {
			
			
			System.out.println("VOLLEY: OLD : "+e.getMessage() );
			e.printStackTrace();
			
		}
	}


	/**
	 * Resets the other game data, removes the current record and reloads; fields that the reload
	 * does not overwrite keep their in-memory values.
	 */
	public void deleteOrResetRms() {
		otherGameData.resetGameData();
		com.garlevel.util.Util.deleteRMS("HD_userProfileRms");
		loadRms();
	}
	
	
}
