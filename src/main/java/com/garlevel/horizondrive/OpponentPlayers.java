package com.garlevel.horizondrive;

import android.graphics.Bitmap;

import com.garlevel.f1racing.Constant;
import com.garlevel.util.Util;

import java.util.ArrayList;

/**
 * The rival of one race: the offline trainer, an online player or a Bluetooth friend. The static
 * part keeps, across sessions, which trainers and which online players the player has raced.
 */
public class OpponentPlayers {

	/**
	 * The trainer's time in ms for each level id: its laps of the level's road at 80% of the top
	 * speed, that is laps * segments / 48 seconds (level 1: 3 laps of 900 segments, 56.25 s).
	 */
	public static long[] raceTime = { 56250, 37500, 78750, 82125, 108375, 105938, 106688, 99375, 104875, 116438,
			115250, 96562, 142312, 143625, 146250, 137750, 142312, 154875, 166125, 127125,
			176625, 213000, 112500, 115500, 151500, 129750, 161062, 138000, 175500, 118125,
			128438, 122062, 142312, 139500, 108562, 172688, 178125, 194438, 152125, 162500,
			138000, 149438, 143625, 156188, 215438, 167062, 126750, 177000, 183375, 176250 };

	/**
	 * 1 for each level id whose trainer has been raced.
	 */
	public static byte[] raceDefetedOfflinePlayer = new byte[Constant.MAX_CHALLANGES];

	private static final String RMS_RACE_DEFETED_OFFLINE = "racedefetedoffline";
	private static final String RMS_RACE_DEFETED_ONLINE = "racedefetedonline";

	/**
	 * "levelId:deviceId" of every online player raced, read from the record on first use.
	 */
	private static ArrayList<String> raceDefetedOnlinePlayer;

	private int idMap;
	private String name;
	private long time;
	private String deviceID;
	private Bitmap img;
	private int flagId;
	private String imageLink;
	private boolean isOnline = false;

	public OpponentPlayers(int idMap, String name, long time, String deviceID, Bitmap img, int flagId) {
		this.idMap = idMap;
		this.name = name;
		this.time = time;
		this.deviceID = deviceID;
		this.img = img;
		this.flagId = flagId;
	}

	/**
	 * Marks the trainer of the current level as raced and writes the marks.
	 */
	public static void saveRmsRaceDefetedOffline() {
		raceDefetedOfflinePlayer[Constant.CURRENT_LEVEL_ID] = 1;
		Util.updateRecord(RMS_RACE_DEFETED_OFFLINE, raceDefetedOfflinePlayer);
	}

	public static void loadRmsRaceDefetedOffline() {
		byte[] data = Util.getRmsData(RMS_RACE_DEFETED_OFFLINE);
		if (data != null) {
			System.arraycopy(data, 0, raceDefetedOfflinePlayer, 0, Math.min(data.length, raceDefetedOfflinePlayer.length));
		}
	}

	/**
	 * A trainer has no device id (null), so it is never found here.
	 */
	public static boolean findRaceDefetedOnlinePlayer(String deviceId, int levelId) {
		if (deviceId == null) {
			return false;
		}
		return getRaceDefetedOnlinePlayer().contains(levelId + ":" + deviceId);
	}

	public static void saveRaceDefetedOnlinePlayer(String deviceId, int levelId) {
		String key = levelId + ":" + deviceId;
		if (getRaceDefetedOnlinePlayer().contains(key)) {
			return;
		}
		raceDefetedOnlinePlayer.add(key);
		StringBuilder builder = new StringBuilder();
		for (int i = 0; i < raceDefetedOnlinePlayer.size(); i++) {
			builder.append(raceDefetedOnlinePlayer.get(i)).append('\n');
		}
		Util.updateRecord(RMS_RACE_DEFETED_ONLINE, builder.toString().getBytes());
	}

	private static ArrayList<String> getRaceDefetedOnlinePlayer() {
		if (raceDefetedOnlinePlayer == null) {
			raceDefetedOnlinePlayer = new ArrayList<String>();
			byte[] data = Util.getRmsData(RMS_RACE_DEFETED_ONLINE);
			if (data != null) {
				String[] keys = new String(data).split("\n");
				for (int i = 0; i < keys.length; i++) {
					if (keys[i].length() > 0) {
						raceDefetedOnlinePlayer.add(keys[i]);
					}
				}
			}
		}
		return raceDefetedOnlinePlayer;
	}

	public long getTime() {
		return time;
	}

	public void setTime(long time) {
		this.time = time;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public Bitmap getImg() {
		return img;
	}

	public void setImg(Bitmap img) {
		this.img = img;
	}

	public String getDeviceID() {
		return deviceID;
	}

	public void setDeviceID(String deviceID) {
		this.deviceID = deviceID;
	}

	public boolean isOnline() {
		return isOnline;
	}

	public void setOnline(boolean isOnline) {
		this.isOnline = isOnline;
	}

	public void setIDMap(int idMap) {
		this.idMap = idMap;
	}

	public void setImageLink(String imageLink) {
		this.imageLink = imageLink;
	}

	/**
	 * Country flag of the rival, for MenuProfile.getImgCountryFlag.
	 */
	public int getFlagId() {
		return flagId;
	}

}
