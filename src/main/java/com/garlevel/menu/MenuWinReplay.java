/*
 * Builds and runs the post-race result screen. load() reads the container layout, and reset() then
 * fills it. The screen has a photo panel that compares the player's race time with the opponent's,
 * two leaderboard tabs built from the static friends and globals lists, and a video-reward button.
 * paint and the pointer handlers drive it from then on, and unload() tears it down. Button events
 * move the game to another state, start a rewarded ad, or (for a leaderboard row) fetch that
 * player's stored ghost positions and restart the race against them. In a Bluetooth session a
 * guest's button presses are refused with a message, and the host relays its choice. A nested
 * AsyncTask downloads profile pictures over HTTP and hands them back to the rows.
 */
package com.garlevel.menu;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.os.AsyncTask;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.garlevel.adssdk.AppOnAdActivity;
import com.garlevel.adssdk.CustomAnalytics;
import com.garlevel.adssdk.apponadaptor.TriggerAdsScreen;
import com.garlevel.adssdk.videoads.RewardedVideoAd;
import com.garlevel.animlib.ENAnimation;
import com.garlevel.animlib.ENLayer;
import com.garlevel.animlib.ENTimeFrame;
import com.garlevel.animlib.basicelements.APRectShape;
import com.garlevel.bluetooth.BluetoothChat;
import com.garlevel.f1racing.Constant;
import com.garlevel.f1racing.car.CarGhost;
import com.garlevel.f1racing.car.CarHero;
import com.garlevel.f1racing.car.CarPos;
import com.garlevel.fog.FogManager;
import com.garlevel.gtantra.GTantra;
import com.garlevel.helper.SoundManager;
import com.garlevel.horizondrive.HorizonDriveCanvas;
import com.garlevel.horizondrive.HorizonDriveEngine;
import com.garlevel.horizondrive.HorizonDriveMidlet;
import com.garlevel.horizondrive.OpponentPlayers;
import com.garlevel.horizondrive.road.AbilitiesOfCharecterManagement;
import com.garlevel.horizondrive.road.StringConstant;
import com.garlevel.horizondrive.utilrace.UtilRoad;
import com.garlevel.miniframework.Control;
import com.garlevel.miniframework.Event;
import com.garlevel.miniframework.EventManager;
import com.garlevel.miniframework.ResourceManager;
import com.garlevel.miniframework.ScrollableContainer;
import com.garlevel.miniframework.Util;
import com.garlevel.miniframework.controls.CustomControl;
import com.garlevel.miniframework.controls.ImageControl;
import com.garlevel.miniframework.controls.TabControl;
import com.garlevel.miniframework.controls.TabPane;
import com.garlevel.miniframework.controls.TextControl;
import com.garlevel.util.GameActivity;
import com.garlevel.util.Resources;
import com.nordelio.NordeLioResponce;
import com.nordelio.RestHelper;
import com.server.LZString;
import com.server.ServerConstant;
import com.server.UserProfile;

import java.io.InputStream;
import java.util.ArrayList;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONArray;
import org.json.JSONObject;

public class MenuWinReplay {
	/**
	 * Counts consecutive results that were not a success. setValues updates it and saves it with
	 * updateRecord. Once it reaches 3, the recommended-car overlay may open.
	 */
	public static int LOSE_3_CONSICATIVE = 0;
	
	/**
	 * Root of the screen, created in load(). Almost every other method finds its controls by
	 * numeric id inside it, so load() must succeed before reset, paint or any input call.
	 */
	ScrollableContainer containerMenuWinReplay;
	
	private static MenuWinReplay menuWinReplay;
	
	private MenuWinReplay() {
	}
	
	/**
	 * Created lazily on first use. The constructor is private, so every caller shares this one
	 * instance and all the per-screen state below.
	 */
	public static MenuWinReplay getInstance() {
		if(menuWinReplay == null) {
			menuWinReplay = new MenuWinReplay();
		}
		return menuWinReplay;
	}
	ENAnimation enAnimBg = null;
	ENAnimation enAnimYouWin = null;
	/**
	 * paint adds this to rotation every frame and wraps it back to 0 at 360. At 0.1 degrees a
	 * frame, one full turn of the background takes about 3600 frames.
	 */
	float speedRoatation = .1f;
	float rotation = 0;
	
	ENAnimation enAnimPoly;
	
	/**
	 * Pivot and anchor for the rotating background. load() sets it to the horizontal centre and a
	 * quarter of the height, and setValues later moves x to the centre of the info panel.
	 */
	int x, y;
	PhotosUI photoUI= null;
	/**
	 * Control ids of every leaderboard row added to either tab. The event handler compares a
	 * clicked source's id against this list. reset clears it before setValues refills it, while
	 * add_Friend_UserInLeaderboard and add_Global_UserInLeaderboard only append.
	 */
	ArrayList<Integer> ids= new ArrayList<Integer>();
	/**
	 * Coins granted by videoAdsWatch and shown on the video button and its count label.
	 */
	private int videoCoins = 15;
	/**
	 * While true, the recommended overlay is painted and takes pointer input ahead of the screen,
	 * and a back press only closes it.
	 */
	private boolean isMenuRecommended= false;
	/**
	 * Set when the video control is pressed, just before the rewarded ad is requested. load, reset
	 * and videoAdsWatch clear it.
	 */
	public boolean isVideoAds=false;
	String strYouWin = "You Win!";
	String strLeaderbord = "Leaderboard";
	long lastTimeTMP = 0;
	
	public ScrollableContainer getContainerMenuWinReplay() {
		return containerMenuWinReplay;
	}

	/**
	 * Prepares the screen once before reset(). It loads the two sub-menus, takes fresh clones of
	 * the heading and effect animations, builds the background gradient and fills the shared
	 * resource slots. Only after that does it read the layout file and attach the event handler.
	 */
	public void load() {
		isVideoAds=false;
		MenuRecommended.getInstance().load();
		MenuUnlockTrack.getInstance().load();
		enAnimPoly = HorizonDriveCanvas.getENAnimGroupMenuBgEffect().getAnimation(3).clone();
        photoUI= null;
		enAnimBg = HorizonDriveCanvas.getENAnimGroupMenuBg().getAnimation(0);
		enAnimYouWin = HorizonDriveCanvas.getENAnimGroupMenuBgEffect().getAnimation(1).clone();
		// Both x and xYouWin start at the screen's horizontal centre. setValues later replaces
		// them with the centre of the info container.
		x = xYouWin = Constant.WIDTH>>1;
		y = Constant.HEIGHT>>2;

		// The gradient shader depends only on the screen height, so it is built once per load
		// rather than on every paint.
		fillPaintGradientValues();
		
		// Font slot 0 and image slots 0 to 4 are filled before the container is loaded. unload()
		// clears the whole ResourceManager again.
		ResourceManager.getInstance().setFontResource(0, Constant.GFONT_ARIAL);
		ResourceManager.getInstance().setImageResource(0, Constant.IMG_BUTTON_BG.getImage());
		ResourceManager.getInstance().setImageResource(1, Constant.IMG_BUTTON_NEXT.getImage());
		ResourceManager.getInstance().setImageResource(2, Constant.IMG_BUTTON_HOME.getImage());
		ResourceManager.getInstance().setImageResource(3, Constant.IMG_VIDEO.getImage());
		ResourceManager.getInstance().setImageResource(4, Constant.IMG_COIN.getImage());
		
		// Any exception while loading the layout or attaching the handler is only printed.
		// containerMenuWinReplay then keeps its previous value, which is null on the first load.
		try {
			containerMenuWinReplay = Util.loadContainer(GTantra.getFileByteData("/menu_win_replay.menuex", HorizonDriveMidlet.getInstance()),
					480, 320, Constant.WIDTH, Constant.HEIGHT, Constant.ISTOUCH);
			setFont();
			containerMenuWinReplay.setEventManager(new EventManager() {
				@Override
				public void event(Event e) {
					// Only events with id 4 are handled. After the switch, the same event is also
					// checked against the leaderboard row ids, so a row id must never equal 13, 14
					// or 17. Row ids come from the ID counter, which reset() sets back to 200.
					if(e.getEventId() == 4) {
						switch (e.getSource().getId()) {
							case 13:
								nextButtonClick(true);
								break;
							case 14:
								homeButtonClick(true);
								break;
							case 17:
								// The flag is raised before the ad is shown. videoAdsWatch later
								// clears it and grants videoCoins.
								isVideoAds=true;
								SoundManager.getInstance().playSound(15);
								RewardedVideoAd.getInstance().showRewardedAd();
								break;
						}
						// A leaderboard row was tapped. Its id is looked up in ids, and the break
						// at the end stops the loop after the first match.
						for (int i=0;i<ids.size();i++) {
							if(ids.get(i).intValue() ==e.getSource().getId()) {
								// If the game is already in state 4 or 14, the tap is ignored.
								// State 4 is what this branch itself sets, so a second tap after a
								// successful selection does nothing.
								if(HorizonDriveCanvas.getInstance().getGameState() == 4 ||
										HorizonDriveCanvas.getInstance().getGameState() == 14 ){
									
									return;
								}
								UserProfile u = new UserProfile();
								FriendsAndGlobal temp =null;
								// The row is searched for in globals first, and in friends only if
								// no global row matched. If ids repeat within a list, the last
								// match wins.
								for (int j=0;j<globals.size();j++) {
									if(ids.get(i).intValue()  ==globals.get(j).getId()) {
										temp =globals.get(j);
									}
								}
								if(temp ==null) {
									for (int j=0;j<friends.size();j++) {
										if(ids.get(i).intValue()  ==friends.get(j).getId()) {
											temp =friends.get(j);
										}
									}
								}
								
								// Only a row with a non-empty player id can be raced. Any other
								// row shows the "User data not available" toast instead.
								if(temp!=null && temp.getPlayer_id()!=null && temp.getPlayer_id().length()>0) {
									u.setDeviceid(temp.getPlayer_id());
									System.out.println("playblazer:winRpley "+u.getDeviceid());
									// The opponent entry for the currently selected map is
									// overwritten in place with the row's data and then handed to
									// MenuObjective as the race opponent.
									OpponentPlayers opponentPlayers = MenuMaps.getInstance().opponentPlayersList.get(MenuMaps.MAP_SELECTED);
									opponentPlayers.setDeviceID(temp.getPlayer_id());
									opponentPlayers.setIDMap(MenuMaps.MAP_SELECTED);
									opponentPlayers.setImageLink(temp.getProfile_url());
									opponentPlayers.setImg(temp.getImg());
									opponentPlayers.setName(temp.getStrName());
									opponentPlayers.setOnline(true);
									opponentPlayers.setTime(temp.getTime());
									
									MenuObjective.getInstance().setOpponentPlayers(opponentPlayers);
									
									// Player ids set in this file come from ""+userId and are
									// always numeric, so parseInt succeeds for them. The id stays
									// set only until one of the two callbacks below sets it back
									// to -1.
									ServerConstant.USER_PROFILE.setOpponent_player_id(Integer.parseInt(opponentPlayers.getDeviceID()));
					
									// Asks the server for the chosen player's stored race data.
									// The success callback rebuilds the ghost car's position list,
									// and the error callback only resets the opponent id.
									RestHelper.getInst().fetchStroageData(new NordeLioResponce() {
										
										@Override
										public void handleResponce(JSONObject responce, VolleyError error) {
											System.out.println("VOLLEY MenuWInReplay fetch storage data onSuccess "+responce.toString());
					
											
											try {
												// The request reports success through its "Result"
												// field, compared without regard to case. Any other
												// value leaves the ghost list untouched.
												if(responce.getString("Result").equalsIgnoreCase("OK")) {
													if(responce.getString("Result").equalsIgnoreCase("OK")) {
														
														String storageData = responce.getString("data");
														
														// The "data" field holds LZString-compressed Base64
														// text, and only its decompressed form is parsed.
														storageData = LZString.decompressFromBase64(storageData);
														System.out.println("data: "+storageData);
														
														ServerConstant.USER_PROFILE.setOpponent_player_id(-1);
														
														// The previous ghost path is cleared before the new
														// one is parsed, so points from two races never mix.
														CarGhost.listPosCar.clear();

														System.out.println("======================== Pre listPosCar = "+CarGhost.listPosCar.size());
														
														// Only the text between the first and second colon
														// is used. It is a comma-separated list of records,
														// each with five pipe-separated fields. For example,
														// a record "12.7|3|0|40.9|1.25" becomes CarPos(12,
														// 3, 0, 40, 1.25f, true).
														storageData = storageData.split(":")[1];
														String[] str= storageData.split(",");
														for (String string : str) {
															String[] split = string.split("\\|");
															CarPos posCar = new CarPos(
																	(int)Float.parseFloat(split[0]),
																	Integer.parseInt(split[1]),
																	Integer.parseInt(split[2]),
																	(int)Double.parseDouble(split[3]),
																	(float)Double.parseDouble(split[4]), 
																	true);
															CarGhost.listPosCar.add(posCar);
														}
														
														// This is set only after every record has parsed. A
														// bad record throws into the catch below, which
														// leaves the flag unset and the list partly filled.
														ServerConstant.is_fetch_complete = true;
														
														System.out.println("======================== CarGhost.getInstance().listPosCar = "+CarGhost.listPosCar.size());
														for (int j = 0; j < CarGhost.listPosCar.size(); j++) {
															CarGhost.listPosCar.get(j).paint();
														}
													}
												}
												
											} catch (Exception e) {
												System.out.println("VOLLEY: MenuWInReplay fetch Storage data : "+e.getMessage());
												e.printStackTrace();
											}
											
										}
									}, new NordeLioResponce() {
										
										@Override
										public void handleResponce(JSONObject responce, VolleyError error) {
											// On failure only the opponent id is reset. The level
											// change and the switch to state 4 below have already
											// happened by the time this runs.
											System.out.println("VOLLEY fetch storage data error "+error);
					
											ServerConstant.USER_PROFILE.setOpponent_player_id(-1);
										}
									});
									
								  // Uses the same condition as replayButtonClick for stepping the
								  // level id back before the race restarts. For example, finishing
								  // 2nd on level 14 makes the restarted race use level 13.
								  if(Constant.MAX_UNLOCAKED_CHALLANGES <3 || MenuWin.getInstance().getCarHeroPossionNo() == 1 || MenuWin.getInstance().getCarHeroPossionNo() == 2) {
									  Constant.CURRENT_LEVEL_ID--;
								  }
								  SoundManager.getInstance().playSound(15);
								  // The race state is entered as soon as the request is sent,
								  // without waiting for the reply. CarGhost.listPosCar is filled
								  // later, when the success callback runs.
								  HorizonDriveCanvas.getInstance().setGameState((byte) 4);
								} else {
									// The toast is posted through the activity's handler rather
									// than shown directly from the event callback.
									GameActivity.getHandler().post(new Runnable() {
												
												@Override
												public void run() {
													Toast.makeText(GameActivity.getInstance(), "User data not available", Toast.LENGTH_LONG).show();
												}
											});
								}
								break;
							}
						}
					}
				}
			});
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	public boolean isWinTimeCondition() {
		// Because && binds tighter than ||, the player wins when the opponent's time is strictly
		// greater than CarHero.TIME. In a Bluetooth session the player also wins when the
		// opponent's time is zero or less. For example, opponent 65000 against hero 63000 is a
		// win, while equal times are a loss outside that Bluetooth case.
		boolean isWon = (Constant.IS_BLUETOOTH_CONNECTING_ON &&  ( MenuObjective.getInstance().getOpponentPlayers().getTime() <=0) || ( MenuObjective.getInstance().getOpponentPlayers().getTime() > CarHero.TIME));
		return isWon;
	}
	
	/**
	 * Handles a back press, checked in priority order. An open exit alert is simply dismissed,
	 * then the recommended overlay closes, then the unlock-track overlay claims its track, and
	 * only then does the screen go home.
	 */
	public void backPressed() {
    	if(MenuExitAndRateUs.isExitAlertShowing) {
    		// Eat this event
    		MenuExitAndRateUs.isExitAlertShowing = false;
    	} else {
    		if(isMenuRecommended) {
    			SoundManager.getInstance().playSound(24);
    			getInstance().setMenuRecommended(false);
    			return;
    		}
    		if(isMenuUnlockTrack) {
    			MenuUnlockTrack.getInstance().claimUnlockTrack();
    			return;
    		}
    		// A guest passes false, so it goes home locally without the guest warning and without
    		// sending anything. A host or an offline player passes true.
    		if(Constant.IS_BLUETOOTH_CONNECTING_ON) {
				if(Constant.IS_BLUETOOTH_GUEST) {
					homeButtonClick(false);
				} else {
					homeButtonClick(true);
				}
			} else {
				homeButtonClick(true);
			}
    	}
	}
	
	/**
	 * Goes to the home state (9). With isTransmit true, a Bluetooth guest is refused with a toast
	 * and a host first sends the choice to the peer. A call with isTransmit false skips both
	 * steps.
	 */
	public void homeButtonClick(boolean isTransmit) {
		if(isTransmit) {
			if(Constant.IS_BLUETOOTH_CONNECTING_ON ) {
				if(Constant.IS_BLUETOOTH_GUEST) {
					Toast.makeText(HorizonDriveMidlet.getInstance(), "You are Guest. Only host can decide what to do.",Toast.LENGTH_SHORT).show();
					return;
				}
			}
		}
		
		// The value 14L sent here matches the home control's id in the event handler.
		// nextButtonClick sends 13L in the same way.
		if(isTransmit) {
			if(Constant.IS_BLUETOOTH_CONNECTING_ON ) {
				if(!Constant.IS_BLUETOOTH_GUEST) {
					BluetoothChat.getInstance().sendMessageGameState((byte) 15, 14L);
				}
			}
		}
		SoundManager.getInstance().playSound(15);
		// Asks the ad layer to load ad 1 before the state changes. The sleep after it blocks the
		// calling thread for 500 ms.
		AppOnAdActivity.apponAds.loadAd(1);
		 try {
			    Thread.sleep(500);
			} catch (InterruptedException e1) {
			    e1.printStackTrace();
			}
		// State 9 is set last, after the sound, the ad request and the pause.
		HorizonDriveCanvas.getInstance().setGameState((byte) 9);
	}
	
	/**
	 * Counts Next presses across screens. Every press increments it, including guest presses that
	 * are refused further down.
	 */
	public static int COUNTER_RATEUS = 0;
	public void nextButtonClick(boolean isTransmit) {
		
		COUNTER_RATEUS++;
		
		// Shows the rate-us popup in place of advancing. This happens on the third or later press,
		// when no popup is showing and the player has not rated, on an odd level of 5 or more. For
		// example, counter 3 on level 7 opens the popup, resets the counter and returns, and the
		// next press advances normally.
		if(COUNTER_RATEUS >= 3 && !MenuExitAndRateUs.isRateUsAlertShowing && !MenuExitAndRateUs.isRated && (Constant.CURRENT_LEVEL_ID >= 5) && Constant.CURRENT_LEVEL_ID % 2 == 1) {
			MenuExitAndRateUs.rateUsPopup();
    		SoundManager.getInstance().playSound(15);
    		COUNTER_RATEUS = 0;
			return;
		}
		
		if(isTransmit) {
			if(Constant.IS_BLUETOOTH_CONNECTING_ON ) {
				if(Constant.IS_BLUETOOTH_GUEST) {
					Toast.makeText(HorizonDriveMidlet.getInstance(), "You are Guest. Only host can decide what to do.",Toast.LENGTH_SHORT).show();
					return;
				}
			}
		}
		
		if(isTransmit) {
			if(Constant.IS_BLUETOOTH_CONNECTING_ON ) {
				if(!Constant.IS_BLUETOOTH_GUEST) {
					BluetoothChat.getInstance().sendMessageGameState((byte) 15, 13L);
				}
			}
		}
		
		SoundManager.getInstance().playSound(15);
		// A level that is a multiple of 10 opens city selection for the next city. For example,
		// level 20 selects city 2 and enters state 10.
		if(Constant.CURRENT_LEVEL_ID%10 ==0) {
			MenuCitySelection.getInstance().setCity((byte)(Constant.CURRENT_LEVEL_ID/10),false);
			HorizonDriveCanvas.getInstance().setGameState((byte) 10);
		} else {
			// Any other level stays in its city, so level 23 sets CITY_TYPE to 2 and continues to
			// the map screen, state 11.
			Constant.CITY_TYPE = (byte) (Constant.CURRENT_LEVEL_ID/10);
			if(!Constant.IS_BLUETOOTH_CONNECTING_ON) {
				// Offline only, this walks the city's ten maps from index 9 down to 0 and requests
				// leaderboard data for each map below MAX_UNLOCAKED_CHALLANGES. For example, city
				// 2 with 24 unlocked sends requests for maps 23, 22, 21 and 20.
				for (int i = 9; i >=0; i--) {
					int MAP_SELECTED = (Constant.CITY_TYPE * 10) + i;
					
					if(Constant.MAX_UNLOCAKED_CHALLANGES > MAP_SELECTED) {
						// Each request uses the board of its own MAP_SELECTED, which its callback
						// also captures.
						ServerConstant.USER_PROFILE.setLeaderboard_id(ServerConstant.LeaderBoard_ID[MAP_SELECTED]);
						// The player's stored time for that map is sent as the score with the
						// leaderboard request.
						long deviceIdlong = MenuWin.getInstance().getBoardTime(MAP_SELECTED);
						ServerConstant.USER_PROFILE.setScore(deviceIdlong);
						// The reply lists the player's own entry and the entries ranked above and
						// below it. Both lists are turned into candidate rows, and one candidate
						// is picked at random as this map's online opponent.
						RestHelper.getInst().updateAndGetLeaderboard(new NordeLioResponce() {
							
							@Override
							public void handleResponce(JSONObject responce, VolleyError error) {
								try {
									System.out.println("VOLLEY : winReplay= "+responce);
									
									// The player's own rank from "mine" is used to drop the
									// player's own entry from the candidate lists.
									JSONObject jsmine = responce.getJSONObject("mine");
									int rank = jsmine.getInt("rank");
									String name = "Guest_"+rank;
									if(jsmine.has("name")) {
										name = jsmine.getString("name");
									}
									String imageLink = null;
									if(jsmine.has("picture_url")) {
										imageLink = jsmine.getString("picture_url");
									}
									
									// For each entry, "value" becomes the row's time, "rank" its
									// position number and "userId" its player id. "name" replaces
									// the fallback user_<rank> when present.
									JSONArray jsonArray = responce.getJSONArray("higher");
									ArrayList<FriendsAndGlobal> list = new ArrayList<FriendsAndGlobal>();
									for(int i=0; i<jsonArray.length(); i++) {
										JSONObject jsonObject = jsonArray.getJSONObject(i);
										int points = jsonObject.getInt("value");
										int user_rank = jsonObject.getInt("rank");
										int userId = jsonObject.getInt("userId");
										String userName = "user_"+user_rank;
										if(jsonObject.has("name")) {
											userName = jsonObject.getString("name");
										}
										String user_imageLink = null;
										if(jsonObject.has("picture_url")) {
											user_imageLink = jsonObject.getString("picture_url");
										}
										
										// Entries with the player's own rank, or with a userId of
										// -1, are skipped.
										if(user_rank != rank && userId != -1) {
											// Each candidate starts with the bot picture.
											// setProfile_url then starts a download that replaces
											// the picture if it succeeds.
											FriendsAndGlobal f =  new FriendsAndGlobal(user_rank, 
													Constant.IMG_PROFILE_BOT.getImage(), 
													"Guest", 
													points,
													false);
											f.setProfile_url(user_imageLink);
											f.setStrName(userName);
											f.setPlayer_id(""+userId);
											
											f.setStrName(userName);
											
												list.add(f);
										}
									}
									
									// The "lower" list is handled exactly like "higher" and
									// appends to the same candidate list.
									jsonArray = responce.getJSONArray("lower");
									
									for(int i=0; i<jsonArray.length(); i++) {
										JSONObject jsonObject = jsonArray.getJSONObject(i);
										int points = jsonObject.getInt("value");
										int user_rank = jsonObject.getInt("rank");
										int userId = jsonObject.getInt("userId");
										
										String userName = "user_"+user_rank;
										if(jsonObject.has("name")) {
											userName = jsonObject.getString("name");
										}
										String user_imageLink = null;
										if(jsonObject.has("picture_url")) {
											user_imageLink = jsonObject.getString("picture_url");
										}
										
										if(user_rank != rank && userId != -1) {
											FriendsAndGlobal f =  new FriendsAndGlobal(user_rank, 
													Constant.IMG_PROFILE_BOT.getImage(), 
													"Guest", 
													points,
													false);
											f.setProfile_url(user_imageLink);
											f.setStrName(userName);
											f.setPlayer_id(""+userId);
											
											f.setStrName(userName);
												list.add(f);
											
										}
									}
									
									// Nothing changes when there are no candidates.
									if(list.size()>0) {
										// The opponent slot is chosen at random, independently of
										// the map, and then takes this map's id, so several
										// replies may fill different slots.
										int index = com.garlevel.util.Util.getRandomNumber(0, 9);
										OpponentPlayers oPlayers = MenuMaps.getInstance().opponentPlayersList.get(index);
										// Since MAP_SELECTED is CITY_TYPE*10 plus a non-negative
										// index, this test only excludes map 0, which never gets
										// an online opponent here.
										if(!(Constant.CITY_TYPE==0 && MAP_SELECTED==0)) {
											FriendsAndGlobal friendsAndGlobal = list.get(com.garlevel.util.Util.getRandomNumber(0, list.size()-1));
											
											oPlayers.setIDMap(MAP_SELECTED);
											oPlayers.setTime(friendsAndGlobal.getTime());
											oPlayers.setName(friendsAndGlobal.getStrName());
											oPlayers.setDeviceID(friendsAndGlobal.getPlayer_id());
											oPlayers.setOnline(true);
											oPlayers.setImageLink(friendsAndGlobal.getProfile_url());
											System.out.println("finddata: social: "+ MAP_SELECTED);
											MenuMaps.getInstance().setValuesOneByOne(index, MAP_SELECTED, null);
										}
									}
								}catch (Exception e) {
									System.out.println("playblazer: exception in getLeboard: "+e.getMessage());
									e.printStackTrace();
								} 
							}
						}, 
						new NordeLioResponce() {
							
							// Failed requests are ignored, leaving that map's opponent as it was.
							@Override
							public void handleResponce(JSONObject responce, VolleyError error) {
								
							}
						});
					}
					
				}
			}

			// State 11 is entered right away. Opponents arrive later, one by one, as each
			// leaderboard reply is handled.
			HorizonDriveCanvas.getInstance().setGameState((byte) 11);
		}
	}
	
	/**
	 * Restarts the race (state 4), charging coins in some cases. With isTransmit true, a Bluetooth
	 * guest is refused and a host relays 1L and restarts at once. A call with isTransmit false
	 * restarts a guest at once. Everyone else goes through the position and coin checks below.
	 */
	public void replayButtonClick(boolean isTransmit) {
		if(isTransmit) {
			if(Constant.IS_BLUETOOTH_CONNECTING_ON ) {
				if(Constant.IS_BLUETOOTH_GUEST) {
					Toast.makeText(HorizonDriveMidlet.getInstance(), "You are Guest. Only host can decide what to do.",Toast.LENGTH_SHORT).show();
					return;
				}
			  }
		}
		
		// The host's relayed replay goes straight to state 4 and skips the position and coin
		// checks entirely.
		if(isTransmit) {
			if(Constant.IS_BLUETOOTH_CONNECTING_ON ) {
				if(!Constant.IS_BLUETOOTH_GUEST) {
					BluetoothChat.getInstance().sendMessageGameState((byte) 15, 1L);
					HorizonDriveCanvas.getInstance().setGameState((byte) 4);
					return;
				}
			}
		}else {
			if(Constant.IS_BLUETOOTH_CONNECTING_ON ) {
				if(Constant.IS_BLUETOOTH_GUEST) {
					HorizonDriveCanvas.getInstance().setGameState((byte) 4);
					return;
				}
			}
		}
		
		// Nothing happens if a race is already starting or in progress.
		if(HorizonDriveCanvas.getInstance().getGameState() == 4 ||
				HorizonDriveCanvas.getInstance().getGameState() == 14){
			return;
		}
		// Finishing 1st or 2nd gives a free replay. For those two positions the inner test is
		// always true, so the level id always steps back by one first.
		if(MenuWin.getInstance().getCarHeroPossionNo() < 3) {
			if(Constant.MAX_UNLOCAKED_CHALLANGES <3 || MenuWin.getInstance().getCarHeroPossionNo() == 1 || MenuWin.getInstance().getCarHeroPossionNo() == 2) {
				Constant.CURRENT_LEVEL_ID--;
			}
			HorizonDriveCanvas.getInstance().setGameState((byte) 4);
		}else if(Constant.getXP_COINS() < AbilitiesOfCharecterManagement.replayCoinLevel() && (!Constant.IS_BLUETOOTH_CONNECTING_ON || Constant.IS_BLUETOOTH_GUEST)) {
			Toast.makeText(GameActivity.getInstance(), "Not enough Coin.", Toast.LENGTH_SHORT).show();
		} else {
			// This branch is reached only by a host with isTransmit false. It sends message 12 to
			// the peer and restarts without charging or changing the level.
			if(Constant.IS_BLUETOOTH_CONNECTING_ON && !Constant.IS_BLUETOOTH_GUEST) {
				BluetoothChat.getInstance().sendMessageGameState((byte) 12, -1L);
				HorizonDriveCanvas.getInstance().setGameState((byte) 4);
				return;
			}
			// With fewer than 3 challenges unlocked, the level id steps back by one even when the
			// replay is paid for.
			if(Constant.MAX_UNLOCAKED_CHALLANGES <3) {
				Constant.CURRENT_LEVEL_ID--;
			}
			if(!Constant.IS_BLUETOOTH_CONNECTING_ON) {
				// The cost is passed negated. videoAdsWatch makes the same call with a positive
				// amount to grant coins.
				Constant.setXP_COINS(-AbilitiesOfCharecterManagement.replayCoinLevel());
			}
			  HorizonDriveCanvas.getInstance().setGameState((byte) 4);
		}
	}

	/**
	 * Prepares the screen each time it is shown and must follow load(). It resets counters,
	 * refills ids and the layout values, rebuilds every panel through setValues, and then chooses
	 * the leaderboard tab.
	 */
	public void reset() {
	    isVideoAds=false;
		MenuExitAndRateUs.isRateUsAlertShowing = false;
		// Rows built from here on take ids 201, 202 and so on, since each constructor increments
		// ID before using it.
		ID = 200;
		try {
			// Stores the current opponent's id as the last challenger for this level. Any
			// exception here is only printed.
			MenuMaps.setLastChallenger(Constant.CURRENT_LEVEL_ID,
					MenuObjective.getInstance().getOpponentPlayers().getDeviceID());
			Util.reallignContainer(containerMenuWinReplay);
		} catch (Exception e) {
			e.printStackTrace();
		}
		photoUI= null;
		Constant.IMG_HURDLE_TURN_DIRECTION.clear();
		// ids is cleared before setValues adds the row ids again, so a tap is matched only against
		// rows currently on screen.
		ids.clear();
		// Control 1's actual top and half its height give the vertical anchor for the
		// replay-button hit test in pointerPressed and pointerReleased.
		container1 = (ScrollableContainer) Util.findControl(containerMenuWinReplay, 1);
		yCont1 = Util.getActualY(container1);
		heightCont1 = container1.getHeight();
		// The "You Win" heading sits a fixed offset, scaled by portSingleValueOnHeight, above
		// control 1.
		yYouWin = Util.getActualY(Util.findControl(containerMenuWinReplay, 1))
				- Constant.portSingleValueOnHeight(90);
		// Shape 0 of the first time frame of layer 1 in the heading animation sets the box in
		// which paint centres both heading texts.
		rectYouWin = (APRectShape) ((ENTimeFrame)
				((ENLayer)enAnimYouWin.getLayers().get(1)).getTimeFrames().get(0)).getShapes().get(0);
		setValues() ;
		ImageControl img= (ImageControl) Util.findControl(containerMenuWinReplay, 13);
		img.setDownPressedEffect(true,13);
		
		 img= (ImageControl) Util.findControl(containerMenuWinReplay, 14);
		img.setDownPressedEffect(true,14);
		
		// With fewer than two friend rows, the global tab (index 1) is selected. Otherwise the
		// friends tab is selected.
		if(friends.size() < 2) {
			((TabControl) Util.findControl(containerMenuWinReplay, 6)).setSelectedIndex(1);
		} else {
			((TabControl) Util.findControl(containerMenuWinReplay, 6)).setSelectedIndex(0);
		}
		
		Util.findControl(containerMenuWinReplay, 26).setBorderThickness(0);
		Util.findControl(containerMenuWinReplay, 27).setBorderThickness(0);
		Util.reallignContainer(containerMenuWinReplay);
		SoundManager.getInstance().playSound(1);
		
		// When the unlock-track overlay is active, it is reset for the level after the current
		// one.
		if(isMenuUnlockTrack) {
			FogManager.getInstance().reset();
			MenuUnlockTrack.getInstance().reset(Constant.CURRENT_LEVEL_ID+1);
		}
	}
	
	/**
	 * Places the trigger-ads widget level with control 14 and 1.3 widths to the right of its left
	 * edge. For example, x 400 with width 60 puts it at x 478. Exceptions are ignored.
	 */
	public void setTriggerAds() {
		 Control nextButton=Util.findControl(containerMenuWinReplay, 14);
		  int x = Util.getActualX(nextButton);
		try {
			TriggerAdsScreen.getInstance().setXYTriggerAds((int)(x+nextButton.getWidth()*1.3f),Util.getActualY(nextButton));
		} catch (Exception e) {
		}
		}
	
	public void setNextState(int nextState) {
	}
	public int getVideoCoins() {
		return videoCoins;
	}

	/**
	 * Grants videoCoins, reports the event to analytics and confirms the reward with a toast.
	 */
	public void videoAdsWatch() {
		isVideoAds=false;
		Constant.setXP_COINS(videoCoins);
	    CustomAnalytics.ResultScreenVideoButton();
		Toast.makeText(GameActivity.getInstance(), "Congratulations! You got "+videoCoins+" Coins.", Toast.LENGTH_SHORT).show();
		
	}
	/**
	 * Applies look settings after the layout is loaded: a width weight on control 1 for the "lres"
	 * resource directory, text palettes, tab padding and the colours and borders of both tab
	 * buttons.
	 */
	private void setFont() {
		if(com.garlevel.util.Util.equalsIgnoreCase("lres", Resources.getResDirectory())) {
			Util.findControl(containerMenuWinReplay, 1).setWidthWeight(99);
		}
		((TextControl) Util.findControl(containerMenuWinReplay, 11)).setPallate(28);
		((TextControl) Util.findControl(containerMenuWinReplay, 12)).setPallate(28);
		
		((TabControl) Util.findControl(containerMenuWinReplay, 6)).setPadding(-Constant.portSingleValueOnHeightMenu(3));
		
		TabPane tab1=(TabPane) Util.findControl(containerMenuWinReplay, 7);
		tab1.getTabButton().setPallet(25);
		tab1.getTabButton().setSelectionPallet(9);
		tab1.getTabButton().setHighlightPallet(9);
		tab1.getTabButton().setBorderThickness(Constant.portSingleValueOnHeightMenu(3));
		
		tab1=(TabPane) Util.findControl(containerMenuWinReplay, 9);
		tab1.getTabButton().setPallet(25);
		tab1.getTabButton().setSelectionPallet(9);
		tab1.getTabButton().setHighlightPallet(9);
		tab1.getTabButton().setBorderThickness(Constant.portSingleValueOnHeightMenu(3));
	}
	
	/**
	 * These row lists are shared across instances and are filled outside this file. reset re-adds
	 * the same row controls to the tabs each time, and the event handler looks up tapped rows in
	 * them.
	 */
	public static ArrayList<FriendsAndGlobal> friends = new ArrayList<MenuWinReplay.FriendsAndGlobal>();
	public static  ArrayList<FriendsAndGlobal> globals = new ArrayList<MenuWinReplay.FriendsAndGlobal>();
	
	/**
	 * Rebuilds only the friends tab. init runs after addChildren because it needs the parent's
	 * width. New ids are appended to ids without clearing the list first.
	 */
	public void add_Friend_UserInLeaderboard() {
		ScrollableContainer containerLeaderBoard = ((ScrollableContainer) Util.findControl(containerMenuWinReplay, 15));
		containerLeaderBoard.removeAll();
		containerLeaderBoard.setBorderThickness(0);
		for (int i = 0; i < friends.size(); i++) {
			FriendsAndGlobal addChildren = friends.get(i);
			containerLeaderBoard.addChildren(addChildren);
			addChildren.init();
			ids.add(addChildren.getId());
		}
	}
	public void add_Global_UserInLeaderboard() {
		ScrollableContainer containerLeaderBoard = ((ScrollableContainer) Util.findControl(containerMenuWinReplay, 16));
		containerLeaderBoard.removeAll();
		containerLeaderBoard.setBorderThickness(0);
		for (int i = 0; i < globals.size(); i++) {
			FriendsAndGlobal addChildren = globals.get(i);
			containerLeaderBoard.addChildren(addChildren);
			addChildren.init();
			ids.add(addChildren.getId());
		}
	}
	/**
	 * Fills every dynamic part of the screen from current game state: both leaderboard tabs, the
	 * versus panel with photos, times and objectives, the heading positions and the video button.
	 * When offline, it also decides whether the level advances and updates the consecutive-loss
	 * counter.
	 */
	public void setValues(){
		ScrollableContainer containerLeaderBoard = ((ScrollableContainer) Util.findControl(containerMenuWinReplay, 15));
		containerLeaderBoard.removeAll();
		containerLeaderBoard.setBorderThickness(0);
		
		ScrollableContainer containerLeaderBoardGlobal = ((ScrollableContainer) Util.findControl(containerMenuWinReplay, 16));
		containerLeaderBoardGlobal.removeAll();
		containerLeaderBoardGlobal.setBorderThickness(0);
		
		for (int i = 0; i < friends.size(); i++) {
			FriendsAndGlobal f =friends.get(i);
			containerLeaderBoard.addChildren(f);
			f.init();
			ids.add(f.getId());
		}
		for (int i = 0; i < globals.size(); i++) {
			FriendsAndGlobal f =globals.get(i);
			containerLeaderBoardGlobal.addChildren(f);
			f.init();
			ids.add(f.getId());
		}
		
		
		setTextLeaderboard() ;
				
		TabPane tab1=(TabPane) Util.findControl(containerMenuWinReplay, 7);
		tab1.getTabButton().setText("FRIENDS");
		
		tab1=(TabPane) Util.findControl(containerMenuWinReplay, 9);
		tab1.getTabButton().setText("GLOBAL");
		// The info container is emptied and given a two-colour gradient background before the new
		// photo panel is added.
		ScrollableContainer container_InfoVS = (ScrollableContainer) Util.findControl(containerMenuWinReplay, 2);
		container_InfoVS.removeAll();
		
		container_InfoVS.setBgColor(0xFF000000);
		container_InfoVS.setColorGradiantBgUse(true);
		container_InfoVS.setColorGradiant(new int[] {0xFF143C67,0xFF941F27});
		
		// The objective texts are looked up by index with getObjectiveString.
		byte[] levelObjective = AbilitiesOfCharecterManagement.getLevelObjective();
		// Objective 0 is always marked achieved. Objective 1 is set on a time win and objective 2
		// on finishing 1st. In PhotosUI, values 1, 2 and 3 then drive the star animation states.
		byte[] objectiveAchive = new byte[]{1, 0, 0};
        
		if(MenuWin.getInstance().getCarHeroPossionNo()==1) {
			objectiveAchive[2]=1;
		}
		
		// The heading text follows the same rule as the time objective.
		if(isWinTimeCondition()) {
			objectiveAchive[1]=1;
			strYouWin = "You Win";
		} else {
			strYouWin = "You Lose";
		}
		// Opponent names are clipped to 7 characters, so "MAXIMILIAN" shows as "MAXIMIL".
		String opponentName = "GUEST";
		if(MenuObjective.getInstance().opponentPlayers != null) {
			opponentName = MenuObjective.getInstance().opponentPlayers.getName();
			if(opponentName.length()>7) {
				opponentName=opponentName.substring(0, 7);
			}
		}
		// The player's picture comes from MenuObjective's panel when one exists, otherwise from
		// MenuProfile, and falls back to IMG_PROFILE when the chosen source is null.
		Bitmap img1=null,img2=null;
		if(MenuObjective.getInstance().photoUI!=null) {
			if(MenuObjective.getInstance().photoUI.getImgYour() ==null ) {
				img1=Constant.IMG_PROFILE.getImage();
			}else {
				img1=MenuObjective.getInstance().photoUI.getImgYour();
			}
			
		}else {
			if(MenuProfile.PlayerPic ==null ) {
				img1=Constant.IMG_PROFILE.getImage();
			}else {
				img1=MenuProfile.PlayerPic;
			}
		}
		// A missing opponent picture falls back to the bot profile image.
		if(MenuObjective.getInstance().opponentPlayers.getImg() ==null ) {
			img2=Constant.IMG_PROFILE_BOT.getImage();
		}else {
			img2=MenuObjective.getInstance().opponentPlayers.getImg();
		}
		// The player's name is upper-cased, or "YOU" when no name is set. The two best times are
		// passed as raw milliseconds and formatted inside PhotosUI.
		photoUI = new PhotosUI(img1
				, img2
			
				, ServerConstant.USER_PROFILE.getName()==null? "YOU" :
					ServerConstant.USER_PROFILE.getName().toUpperCase()
				, opponentName.toUpperCase()
				, "Your Best", CarHero.TIME
				, "His Best".toUpperCase(), MenuObjective.getInstance().getOpponentPlayers().getTime(),
				StringConstant.getObjectiveString(levelObjective[0]), StringConstant.getObjectiveString(levelObjective[1]), StringConstant.getObjectiveString(levelObjective[2]), objectiveAchive);
		container_InfoVS.addChildren(photoUI);
		
		// The rotating background and the "You Win" heading are both centred horizontally on the
		// info container.
		x=xYouWin = Util.getActualX(container_InfoVS)+(container_InfoVS.getWidth()>>1);
		
		
		ScrollableContainer container_leaderboard = (ScrollableContainer) Util.findControl(containerMenuWinReplay, 4);
		container_leaderboard.setBorderThickness(0);
		// The leaderboard heading is anchored to the top centre of control 4.
		xLeaderBoard=Util.getActualX(container_leaderboard)+(container_leaderboard.getWidth()>>1);
		yLeaderBoard =Util.getActualY(container_leaderboard);
		
		ScrollableContainer container_video = (ScrollableContainer) Util.findControl(containerMenuWinReplay, 25);
		container_video.removeAll();
		// A fresh video button replaces the previous one each time. init must follow addChildren
		// because it resizes the parent.
		ButtonVideo buttonVideo = new ButtonVideo(videoCoins);
		container_video.addChildren(buttonVideo);
		buttonVideo.init();
		
		try {
			TextControl textCnt = ((TextControl) Util.findControl(containerMenuWinReplay, 24));
			textCnt.setText(videoCoins + "");
			textCnt.setPallate(5);
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		try {
			TextControl textCnt = ((TextControl) Util.findControl(containerMenuWinReplay, 21));
			textCnt.setText("GET");
			textCnt.setPallate(5);
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		// A success needs all three objectives, or a 2nd-place finish. Objective 2 is 1 only for
		// 1st place, so the override below can fire only for 2nd. For example, 1st place but
		// slower than the opponent is not a success, while 2nd place always is.
		boolean isAll3StarComplete = true;
		for (int i = 0; i < 3; i++) {
			if (objectiveAchive[i] == 0) {
				isAll3StarComplete = false;
			}
		}
		if(objectiveAchive[2] != 1) {
			if(MenuWin.getInstance().getCarHeroPossionNo() == 1 || MenuWin.getInstance().getCarHeroPossionNo() == 2) {
				isAll3StarComplete = true;
			}
		}

		// Level progress and the loss streak are tracked only outside Bluetooth sessions.
		if (Constant.IS_BLUETOOTH_CONNECTING_ON == false) {
			// On the first two levels, while fewer than 3 challenges are unlocked, even a failed
			// race advances the level. The streak is zeroed in memory but not written to the
			// record.
			if (isAll3StarComplete == false && Constant.MAX_UNLOCAKED_CHALLANGES < 3 && Constant.CURRENT_LEVEL_ID<2) {
				HorizonDriveCanvas.getInstance().updateLevel();
				LOSE_3_CONSICATIVE = 0;
			} else if (isAll3StarComplete) {
				// A success advances the level.
				HorizonDriveCanvas.getInstance().updateLevel();
				LOSE_3_CONSICATIVE = 0;
				// Reset for consecutive lose
				com.garlevel.util.Util.updateRecord(HorizonDriveCanvas.RMS_LOSE_3_CONSICATIVE,
						new StringBuilder().append(LOSE_3_CONSICATIVE).toString().getBytes());
			} else {
				// A failure extends the streak and stores it as decimal text, so a streak of 2 is
				// saved as the bytes of "2".
				LOSE_3_CONSICATIVE++;
				com.garlevel.util.Util.updateRecord(HorizonDriveCanvas.RMS_LOSE_3_CONSICATIVE,
						new StringBuilder().append(LOSE_3_CONSICATIVE).toString().getBytes());
			}
			if(LOSE_3_CONSICATIVE>=3) {
				if(isAll3StarComplete==false) {
					// After three or more failures in a row, the recommended overlay opens. This
					// requires the recommended car index to be at or above the current car type,
					// the recommended upgrade to be below 4, and that car's stored upgrade level
					// to be below 4.
					int[] recommendedAndUpgradeCarLevelWise = AbilitiesOfCharecterManagement.getRecommendedAndUpgradeCarLevelWise(Constant.CURRENT_LEVEL_ID);
					if(recommendedAndUpgradeCarLevelWise[0]>= CarHero.getCarHeroType() && recommendedAndUpgradeCarLevelWise[1]<4 ) {
						if(Constant.CAR_UPGRADE_LEVEL[recommendedAndUpgradeCarLevelWise[0]]<4) {
							MenuRecommended.getInstance().reset();
							isMenuRecommended= true;
						}
					}
				}
			}
		}
	}
	
	/**
	 * Sets the placeholder text for each empty tab. The network check runs last, so with no
	 * connection both labels show "NETWORK ERROR." whether or not their list is empty.
	 */
	public void setTextLeaderboard() {
		if( globals.size() ==0) {
			((TextControl) Util.findControl(containerMenuWinReplay, 12)).setText("Loading..");
		}
		if(friends.size()==0) {
			((TextControl) Util.findControl(containerMenuWinReplay, 11)).setText("Loading..");
		}
		if(!GameActivity.checkInternetConnection()) {
			((TextControl) Util.findControl(containerMenuWinReplay, 11)).setText("NETWORK ERROR.");
			((TextControl) Util.findControl(containerMenuWinReplay, 12)).setText("NETWORK ERROR.");
		}
	}
	/**
	 * Replaces the friends tab label with a waiting message.
	 */
	public void addRecord() {
		((TextControl) Util.findControl(containerMenuWinReplay, 11)).setText("Please wait...");
		
	}
	/**
	 * Releases the container and clears every ResourceManager slot, including those that load()
	 * filled.
	 */
	public void unload() {
		photoUI = null;
		containerMenuWinReplay.cleanup();
		ResourceManager.getInstance().clear();
	}
	
	/**
	 * Layout values computed in reset and setValues and read by paint and the pointer handlers.
	 */
	APRectShape rectYouWin;
	int yYouWin;
	int yCont1;
	int xYouWin,yLeaderBoard;
	int xLeaderBoard;
	int heightCont1 ;
	ScrollableContainer container1 = null;
	/**
	 * Draws one frame from back to front: gradient, rotating background, the two heading frames
	 * and their texts, then the container UI. After that come any active overlay, the coin strip
	 * and collected-coin effect, and the trigger-ads widget on top.
	 */
	public void paint(Canvas c, Paint p) {
		fillGradientRect(0, 0, Constant.WIDTH, Constant.HEIGHT, c);
		// Only the rotating background is drawn inside the saved and restored canvas state, so the
		// rotation does not affect anything drawn after it.
		c.save();
		c.rotate(rotation, x, y);
		enAnimBg.render(c, x, y, HorizonDriveCanvas.getENAnimGroupMenuBg(), p, true);
		c.restore();
		
		// Scene 0 of the same animation draws the result heading frame, and scene 1 below draws
		// the leaderboard heading frame.
		enAnimYouWin.renderScane(c,xYouWin, yYouWin, 0, HorizonDriveCanvas.getENAnimGroupMenuBgEffect(), 0, p, false, 0);
		
		enAnimYouWin.renderScane(c,xLeaderBoard, yLeaderBoard, 1, HorizonDriveCanvas.getENAnimGroupMenuBgEffect(), 0, p, false, 0);
		Constant.GFONT_ARIAL.setColor(0);
		// Centres the text in rectYouWin offset from the anchor. For example, a box at x -100 with
		// width 200 and text 80 wide gives xYouWin - 100 + 60, which is xYouWin - 40.
		Constant.GFONT_ARIAL.drawString(c, strYouWin,
				xYouWin+rectYouWin.getX()+ ((int)(rectYouWin.getWidth()-Constant.GFONT_ARIAL.getStringWidth(strYouWin))>>1),
				yYouWin+rectYouWin.getY() + ((int)(rectYouWin.getHeight()-Constant.GFONT_ARIAL.getStringHeight(strYouWin))>>1),
				0, p);
		
		// The leaderboard heading reuses rectYouWin's box and is offset from its own anchor.
		Constant.GFONT_ARIAL.drawString(c, strLeaderbord,
				xLeaderBoard+rectYouWin.getX()+ ((int)(rectYouWin.getWidth()-Constant.GFONT_ARIAL.getStringWidth(strLeaderbord))>>1),
				yLeaderBoard+rectYouWin.getY() + ((int)(rectYouWin.getHeight()-Constant.GFONT_ARIAL.getStringHeight(strLeaderbord))>>1),
				0, p);
		
		containerMenuWinReplay.paintUI(c, p);
		
		

		rotation+= speedRoatation;
		if(rotation >=360) {
			rotation = 0;
		}
		
		// The recommended overlay is drawn in preference to the unlock-track overlay. Only one of
		// them is drawn per frame.
		if(isMenuRecommended) {
			MenuRecommended.getInstance().paint(c, p);
		} else if(isMenuUnlockTrack) {
			MenuUnlockTrack.getInstance().paint(c, p);
		}
		HorizonDriveCanvas.paintCoinStrip(c, p);
		FogManager.getInstance().paintCoinCollected(c, p);
		// The collected-coin effect is drawn and then advanced once per frame.
		FogManager.getInstance().updateCoinsCollected();
		
		TriggerAdsScreen.getInstance().paintTriggerAds(c, p);
	}

	Paint paintGrdient = new Paint();

	public void fillGradientRect(float x, float y, float width, float height, Canvas c) {
		c.save();
		c.drawRect(x, y, x + width, y + height, paintGrdient);
		c.restore();
	}

	private void fillPaintGradientValues() {
		// A vertical gradient from the top to the bottom of the screen. With null positions,
		// Android spaces the colours evenly, and MIRROR reflects the pattern beyond the ends.
		Shader shader = new LinearGradient(0, 0, 0, Constant.HEIGHT, Constant.COLORS_BG_MENU_CITY_SELECTION, null,
				Shader.TileMode.MIRROR);
		paintGrdient.setShader(shader);
		paintGrdient.setStyle(Paint.Style.FILL);
	}
	
	/**
	 * Input goes to the unlock-track overlay first, then the recommended overlay. Otherwise a
	 * press on the replay area only marks it pressed, and any other press goes to the container,
	 * the coin strip and the ads widget.
	 */
	public void pointerPressed(int x, int y) {
		if(isMenuUnlockTrack) {
			MenuUnlockTrack.getInstance().pointerPressed(x, y);
		} else if(isMenuRecommended) {
			MenuRecommended.getInstance().pointerPressed(x, y);
			return;
		} else {
			if(!photoUI.isSelectedButton) {
				// The replay hit area is the panel's button rect, offset from the horizontal
				// centre xYouWin and the vertical middle of control 1. These are the same values
				// PhotosUI's layout is placed against.
				if(com.garlevel.util.Util.isInRect(xYouWin+photoUI.getRectButton().getX(), yCont1 +(heightCont1>>1)+ photoUI.getRectButton().getY(), (int)photoUI.getRectButton().getWidth(), (int)photoUI.getRectButton().getHeight(), x, y )) {
					SoundManager.getInstance().playSound(15);
					photoUI.isSelectedButton=true;
					return;
				}
			}
			containerMenuWinReplay.pointerPressed(x, y);
			
			HorizonDriveCanvas.collisionOnCoinStrip(x, y);
			TriggerAdsScreen.getInstance().collisionOnTriggerAds(x, y);
		}
	}

	/**
	 * A release inside the replay area runs replayButtonClick wherever the press began. Other
	 * releases go to the container, and the pressed look is cleared unless the recommended overlay
	 * took the event.
	 */
	public void pointerReleased(int x, int y) {
		if(isMenuUnlockTrack) {
			MenuUnlockTrack.getInstance().pointerReleased(x, y);
		} else if(isMenuRecommended) {
			MenuRecommended.getInstance().pointerReleased(x, y);
			return;
		} else {
			if(com.garlevel.util.Util.isInRect(xYouWin+photoUI.getRectButton().getX(), yCont1 +(heightCont1>>1)+ photoUI.getRectButton().getY(), (int)photoUI.getRectButton().getWidth(),
					(int)photoUI.getRectButton().getHeight(), x, y)) {
				replayButtonClick(true);
			} else {
				containerMenuWinReplay.pointerReleased(x, y);
			}
		}
		photoUI.isSelectedButton=false;
	}

	/**
	 * Drags follow the same overlay priority as presses, and no replay-area test is needed.
	 */
	public void pointerDragged(int x, int y) {
		if(isMenuUnlockTrack) {
			MenuUnlockTrack.getInstance().pointerDragged(x, y);
		} else if(isMenuRecommended) {
			MenuRecommended.getInstance().pointerDragged(x, y);
		} else {
			containerMenuWinReplay.pointerDragged(x, y);
		}
	}
	
	/**
	 * Updates the opponent's stored time and, when the panel exists, its displayed time. It does
	 * not re-evaluate the win or the objectives.
	 */
	public void setOpponentBestTime(long time) {
		MenuObjective.getInstance().getOpponentPlayers().setTime(time);
		if(photoUI!=null) {
			// The format is minutes' seconds" and hundredths, with each part zero-padded
			// below 10. For 83456: 83456/60000 = 1 gives "01", (83456/1000)%60 = 23 gives "23",
			// and (83456/10)%100 = 45 gives "45", so the text is 01' 23" 45. Minutes of 100 or more are
			// printed as they are, without padding or clipping.
			photoUI.strOpponentBestTime = "" + ((time / (1000 * 60)) < 10 ? "0" + (time / (1000 * 60)) : (time / (1000 * 60))) + "' "
					+ (((time / (1000)) % 60) < 10 ? "0" + ((time / (1000)) % 60) : ((time / (1000)) % 60)) + "\" "
							+ (((time / 10) % 100) < 10 ? "0" + ((time / 10) % 100) : ((time / 10) % 100));
		}
	}
	/**
	 * The reward-video button, drawn from effect animation 6. Scene 1 is drawn while its parent
	 * container is selected and scene 0 otherwise.
	 */
	public class ButtonVideo extends CustomControl {
		ENAnimation animButtonVideo;
		String strFree = "Get" ;
		APRectShape rect ;
		int padding= Constant.portSingleValueOnWidthMenu(3);
		
	
		public ButtonVideo(int price) {
			
			animButtonVideo = HorizonDriveCanvas.getENAnimGroupMenuBgEffect().getAnimation(6).clone();
			animButtonVideo.reset();
			setBorderThickness(-1);
		}
		@Override
		public void init() {
			// Sizes the parent container to the animation's collision rect and fixes its size
			// settings. rect stays null until this runs, so the preferred-size methods must not be
			// called before init.
			rect = animButtonVideo.getRectCollision(0, 0, 0);
			getParent().setWidth((int)rect.getWidth());
			getParent().setHeight((int)rect.getHeight());
			getParent().setBorderThickness(-1);
			getParent().setSizeSettingX(0);
			getParent().setSizeSettingY(0);
		}
		
		@Override
		public void paint(Canvas canvas, Paint paint) {
			if(getParent().isSelected()) {
				animButtonVideo.renderScane(canvas, 0, 0, 1, HorizonDriveCanvas.getENAnimGroupMenuBgEffect(), paint, false, 100);
			}else {
				animButtonVideo.renderScane(canvas, 0, 0, 0, HorizonDriveCanvas.getENAnimGroupMenuBgEffect(), paint, false, 100);
			}
			
		}
		/**
		 * Reports the collision rect's size, so the button's layout matches its artwork.
		 */
		@Override
		public int getPreferredWidth() {
			return (int)rect.getWidth();
		}

		@Override

		public int getPreferredHeight() {
			return (int)rect.getHeight();
		}

		@Override
		public int getClassCode() {
			return 0;
		}

		@Override
		public void setZoomOnSelection(boolean arg0) {
		
		}
	}
	
	/**
	 * Set outside this class. While true, the unlock-track overlay is painted unless the
	 * recommended one is showing, and it receives pointer input and back presses first.
	 */
	public boolean isMenuUnlockTrack;

	/**
	 * The versus panel. It draws effect animation 11 and places the photos, names, best times,
	 * three objective stars, a DEFEATED stamp on the loser and the replay button. These positions
	 * come from the layout rects in the animation's layer 3.
	 */
	public class PhotosUI extends CustomControl {
		ENAnimation enAnimPhotosUI,enAnimWinEffect,enAnimWinStarEffect,enStarSmallEffect;

		/**
		 * Only the first digit of the finishing position is kept, so position 12 would show as
		 * '1'.
		 */
		char charRank;

		Bitmap imgFlagYour,imgFlagOpponent, imgYour,imgOpponent;
		int xWinEffect,yWinEffect;

		APRectShape rectYourName,rectOpponentName;

		APRectShape rectYourPhoto, rectVS, rectOpponentPhoto;

		APRectShape rectYourInfo, rectOpponentInfo;

		APRectShape rectButton;
		APRectShape rectObjective[] = new APRectShape[3];
		/**
		 * Layer 3 holds the layout rectangles read in the constructor, so it is left out when
		 * painting.
		 */
		int[] nonPaintLayer = new int[] { 3 };

		/**
		 * Frame counters. The DEFEATED stamp zooms in over WAIT_TIME frames, and each newly
		 * achieved star over WAIT_TIME_STAR frames.
		 */
		float counterWaitTime ;
		float WAIT_TIME = 10;
		float WAIT_TIME_STAR = 20;
		
		int theta;
		int padding= Constant.portSingleValueOnWidthMenu(2);

		String strYourName, strOpponentName;
		String strYourBest, strYourBestTime, strOpponentBest, strOpponentBestTime;
		String strObjective1, strObjective2, strObjective3;
		
		String strDefeted = "DEFEATED";
		int xDefeated = 0, yDefeated= 0;
		boolean isZoom= false;
		byte[] objectiveAchive ;
		/**
		 * Placeholder only. The constructor replaces it with the current replay cost.
		 */
		int price = 50;
		ENAnimation animButtonReplay;
		String strReplay = "REPLAY";
		boolean isSelectedButton=false;
		int notDisplay[]=new int[]{3};
		public PhotosUI(Bitmap imgYour, Bitmap imgOpponent, String strYourName,
				String strOpponentName, String strYourBest, long longYourBestTime,
				String strOpponenetBest, long longOpponentBestTime, String strObjective1,
				String strObjective2, String strObjective3, byte[] objectiveAchive) {
			charRank = ("" + MenuWin.getInstance().getCarHeroPossionNo()).charAt(0);
			this.objectiveAchive = objectiveAchive;
			for (int i = 0; i < objectiveAchive.length; i++) {
				if(this.objectiveAchive[i]>0) {
					isZoom=true;
					break;
				}
			}
			
			// The panel and the three effect animations are cloned and reset, so their frame state
			// is separate from other users of the groups.
			enAnimPhotosUI = HorizonDriveCanvas.getENAnimGroupMenuBgEffect().getAnimation(11).clone();
			
			enAnimWinEffect = HorizonDriveEngine.getENAnimGroupSpark().getAnimation(16).clone();
			enAnimWinEffect.reset();
			enAnimWinStarEffect = HorizonDriveEngine.getENAnimGroupSpark().getAnimation(17).clone();
			enAnimWinStarEffect.reset();
			enStarSmallEffect = HorizonDriveEngine.getENAnimGroupSpark().getAnimation(26).clone();
			enStarSmallEffect.reset();
			int frameNo = 0;
			// Frame 0 of layer 3 holds 11 shapes: 0 opponent name, 1 your name, 2 your photo, 3
			// VS, 4 opponent photo, 5 your info and 6 opponent info. Shape 7 is objective 0, 8 is
			// the replay button, 9 is objective 1 and 10 is objective 2.
			rectOpponentName = (APRectShape) ((ENTimeFrame) ((ENLayer) enAnimPhotosUI.getLayers().get(3)).getTimeFrames()
					.get(frameNo)).getShapes().get(0);
			rectYourName = (APRectShape) ((ENTimeFrame) ((ENLayer) enAnimPhotosUI.getLayers().get(3)).getTimeFrames()
					.get(frameNo)).getShapes().get(1);

			rectYourPhoto = (APRectShape) ((ENTimeFrame) ((ENLayer) enAnimPhotosUI.getLayers().get(3)).getTimeFrames()
					.get(frameNo)).getShapes().get(2);
			rectVS = (APRectShape) ((ENTimeFrame) ((ENLayer) enAnimPhotosUI.getLayers().get(3)).getTimeFrames().get(frameNo))
					.getShapes().get(3);
			rectOpponentPhoto = (APRectShape) ((ENTimeFrame) ((ENLayer) enAnimPhotosUI.getLayers().get(3)).getTimeFrames()
					.get(frameNo)).getShapes().get(4);
			rectYourInfo = (APRectShape) ((ENTimeFrame) ((ENLayer) enAnimPhotosUI.getLayers().get(3)).getTimeFrames()
					.get(frameNo)).getShapes().get(5);
			rectOpponentInfo = (APRectShape) ((ENTimeFrame) ((ENLayer) enAnimPhotosUI.getLayers().get(3)).getTimeFrames()
					.get(frameNo)).getShapes().get(6);
			rectObjective[0]= (APRectShape) ((ENTimeFrame) ((ENLayer) enAnimPhotosUI.getLayers().get(3)).getTimeFrames()
					.get(frameNo)).getShapes().get(7);
			rectButton= (APRectShape) ((ENTimeFrame) ((ENLayer) enAnimPhotosUI.getLayers().get(3)).getTimeFrames()
					.get(frameNo)).getShapes().get(8);
			rectObjective[1]= (APRectShape) ((ENTimeFrame) ((ENLayer) enAnimPhotosUI.getLayers().get(3)).getTimeFrames()
					.get(frameNo)).getShapes().get(9);
			rectObjective[2]= (APRectShape) ((ENTimeFrame) ((ENLayer) enAnimPhotosUI.getLayers().get(3)).getTimeFrames()
					.get(frameNo)).getShapes().get(10);
			// Both photos are scaled to exactly fill their slots.
			this.imgYour = com.garlevel.util.Util.getResizedBitmap(imgYour, (int) (rectYourPhoto.getWidth()),
					(int) (rectYourPhoto.getHeight()));
			this.imgOpponent =  com.garlevel.util.Util.getResizedBitmap(imgOpponent, (int) (rectOpponentPhoto.getWidth()),
					(int) (rectOpponentPhoto.getHeight()));
			// Both flags are scaled to a quarter of the player's photo slot. A null flag is
			// ignored and then not drawn.
			setImgFlagYour(MenuProfile.getImgCountryFlag(MenuProfile.PlayerCountryCode));
			setImgFlagOpponent(MenuProfile.getImgCountryFlag(MenuObjective.getInstance().opponentPlayers.getFlagId()));
			// The player's name is clipped to 7 characters, as the opponent's was in setValues.
			if(strYourName.length()>7) {
				this.strYourName = strYourName.substring(0, 7);
			}else {
				this.strYourName = strYourName;
			}
			this.strOpponentName = strOpponentName;
			this.strYourBest = strYourBest;
			// This uses the same layout as setOpponentBestTime, so a CarHero.TIME of 125070 gives
			// 02' 05" 07.
			this.strYourBestTime = "" + ((longYourBestTime / (1000 * 60)) < 10 ? "0" + (longYourBestTime / (1000 * 60)) : (longYourBestTime / (1000 * 60))) + "' "
					+ (((longYourBestTime / (1000)) % 60) < 10 ? "0" + ((longYourBestTime / (1000)) % 60) : ((longYourBestTime / (1000)) % 60)) + "\" "
							+ (((longYourBestTime / 10) % 100) < 10 ? "0" + ((longYourBestTime / 10) % 100) : ((longYourBestTime / 10) % 100));
			
			this.strOpponentBest = strOpponenetBest;
			// The same layout as the player's time, so 65000 becomes 01' 05" 00.
			this.strOpponentBestTime = "" + ((longOpponentBestTime / (1000 * 60))
					< 10 ? "0" + (longOpponentBestTime / (1000 * 60)) : (longOpponentBestTime / (1000 * 60))) + "' "
					+ (((longOpponentBestTime / (1000)) % 60) < 10 ? "0" + ((longOpponentBestTime / (1000)) % 60)
							: ((longOpponentBestTime / (1000)) % 60)) + "\" "
							+ (((longOpponentBestTime / 10) % 100) < 10
									? "0" + ((longOpponentBestTime / 10) % 100) : ((longOpponentBestTime / 10) % 100));

			this.strObjective1 = strObjective1;
			this.strObjective2 = strObjective2;
			this.strObjective3 = strObjective3;
			// The spinning win effect is centred on the winner's photo.
			boolean isYourWin=false;
			if(isWinTimeCondition()) {
				isYourWin=true;
				xWinEffect=(int)(rectYourPhoto.getX()+rectYourPhoto.getWidth()/2);
				yWinEffect=(int)(rectYourPhoto.getY()+rectYourPhoto.getHeight()/2);
			}else {
				xWinEffect=(int)(rectOpponentPhoto.getX()+rectOpponentPhoto.getWidth()/2);
				yWinEffect=(int)(rectOpponentPhoto.getY()+rectOpponentPhoto.getHeight()/2);
			}
			// The cost shown on the replay button is the same one replayButtonClick charges.
			price=AbilitiesOfCharecterManagement.replayCoinLevel();
			// The coin image is loaded here because paintButton draws it.
			Constant.IMG_COIN.loadImage();
			animButtonReplay=HorizonDriveCanvas.getENAnimGroupMenuBgEffect().getAnimation(19).clone();
			animButtonReplay.reset();
			setBorderThickness(0);
			// DEFEATED is centred on the loser's photo. The font colour is set before the text is
			// measured.
			if(isYourWin) {
					Constant.GFONT_ARIAL.setColor(1);
					xDefeated=(rectOpponentPhoto.getX()+((int)(rectOpponentPhoto.getWidth()-Constant.GFONT_ARIAL.getStringWidth(strDefeted))>>1));
					yDefeated= (rectOpponentPhoto.getY()+((int)(rectOpponentPhoto.getHeight()-Constant.GFONT_ARIAL.getStringHeight(strDefeted))>>1));
					
			}else {
				Constant.GFONT_ARIAL.setColor(1);
				xDefeated=(rectYourPhoto.getX()+((int)(rectYourPhoto.getWidth()-Constant.GFONT_ARIAL.getStringWidth(strDefeted))>>1));
				yDefeated= (rectYourPhoto.getY()+((int)(rectYourPhoto.getHeight()-Constant.GFONT_ARIAL.getStringHeight(strDefeted))>>1));
			}
		}

		/**
		 * Draws the panel each frame. It advances the win-effect spin, the DEFEATED zoom and the
		 * star zooms, so the animations progress only while the panel is painted.
		 */
		public void paint(Canvas c, Paint p) {
			p.setAlpha(255);
			enAnimPhotosUI.paintScane(c, 0, 0, 0, nonPaintLayer, HorizonDriveCanvas.getENAnimGroupMenuBgEffect(), p);
			c.save();
			// theta steps 0, 5 … 360 and then back to 0, so one full spin of the win effect takes
			// 73 frames.
			if(theta>359) {
				theta=0;
			}else {
				theta+=5;
			}
			float angle=theta;
			c.rotate(angle, xWinEffect, yWinEffect);
			enAnimWinEffect.render(c, xWinEffect, yWinEffect,HorizonDriveEngine.getENAnimGroupSpark(),p,false);
			c.restore();
			
			// Photos go above the spinning effect, and the flags sit in the photo corners:
			// bottom-left for the player, bottom-right for the opponent.
			c.drawBitmap(imgYour, (rectYourPhoto.getX()), (rectYourPhoto.getY()), p);

			c.drawBitmap(imgOpponent, (rectOpponentPhoto.getX()), (rectOpponentPhoto.getY()), p);

			if(imgFlagYour!=null) {
				c.drawBitmap(imgFlagYour, (rectYourPhoto.getX()), (rectYourPhoto.getY()+(int)(rectYourPhoto.getHeight()))-imgFlagYour.getHeight(), p);
			}
			
			if(imgFlagOpponent!=null) {
				c.drawBitmap(imgFlagOpponent, (rectOpponentPhoto.getX()+(int)(rectOpponentPhoto.getWidth()))-imgFlagOpponent.getWidth(), (rectOpponentPhoto.getY()+(int)(rectOpponentPhoto.getHeight()))-imgFlagOpponent.getHeight(), p);
			}
			
			enAnimWinStarEffect.render(c, xWinEffect, yWinEffect,HorizonDriveEngine.getENAnimGroupSpark(),p,false);
			
			Constant.GFONT_ARIAL.setColor(9);
			Constant.GFONT_ARIAL.drawString(c,
					strYourName, (rectYourName.getX()+(int)((rectYourName.getWidth()-Constant.GFONT_ARIAL.getStringWidth(strYourName))/2)),
					(rectYourName.getY()+(int)((rectYourName.getHeight()-Constant.GFONT_ARIAL.getStringHeight(strYourName))/2)),
					0, p);
			Constant.GFONT_ARIAL.setColor(9);
			Constant.GFONT_ARIAL.drawString(c,
					strOpponentName, (rectOpponentName.getX()+(int)((rectOpponentName.getWidth()-Constant.GFONT_ARIAL.getStringWidth(strOpponentName))/2)),
					(rectOpponentName.getY()+(int)((rectOpponentName.getHeight()-Constant.GFONT_ARIAL.getStringHeight(strOpponentName))/2)),
					0, p);
			
			Constant.GFONT_ARIAL.setColor(4);
			// The best time is drawn right after its label plus padding, so sW must be measured
			// with the label's text.
			int sW = Constant.GFONT_ARIAL.getStringWidth(strYourBest);
			Constant.GFONT_ARIAL.drawString(c,
					strYourBest, rectYourInfo.getX(),
					rectYourInfo.getY()+(int)((rectYourInfo.getHeight()-Constant.GFONT_ARIAL.getStringHeight(strYourBest))/2),
					0, p);
			Constant.GFONT_ARIAL.setColor(19);
			Constant.GFONT_ARIAL.drawString(c,
					strYourBestTime, (rectYourInfo.getX()+sW+padding),
					rectYourInfo.getY()+(int)((rectYourInfo.getHeight()-Constant.GFONT_ARIAL.getStringHeight(strYourBestTime))/2),
					0, p);

			Constant.GFONT_ARIAL.setColor(4);
			sW = Constant.GFONT_ARIAL.getStringWidth(strOpponentBest);
			Constant.GFONT_ARIAL.drawString(c,
					strOpponentBest, rectOpponentInfo.getX(),
					rectOpponentInfo.getY()+(int)((rectOpponentInfo.getHeight()-Constant.GFONT_ARIAL.getStringHeight(strOpponentBest))/2),
					0, p);
			Constant.GFONT_ARIAL.setColor(19);
			Constant.GFONT_ARIAL.drawString(c,
					strOpponentBestTime, (rectOpponentInfo.getX()+sW+padding),
					rectOpponentInfo.getY()+(int)((rectOpponentInfo.getHeight()-Constant.GFONT_ARIAL.getStringHeight(strOpponentBestTime))/2),
					0, p);
			
			Constant.GFONT_ARIAL.setColor(21);
			String strVS = "VS";
			Constant.GFONT_ARIAL.drawString(c, strVS,
					rectVS.getX()+(int)((rectVS.getWidth()-Constant.GFONT_ARIAL.getStringWidth(strVS))/2),
					rectVS.getY()+(int)((rectVS.getHeight()-Constant.GFONT_ARIAL.getStringHeight(strVS))/2),
					0, p);
			
			//Objective
			c.drawBitmap(Constant.IMG_STAR_GRAY.getImage(), rectObjective[0].getX(), 
					rectObjective[0].getY(), p);
			// Star state 2 or higher shows the filled star. State 2 also plays the spark effect
			// over it and moves to 3 when the effect ends. State 1 stays grey here until the zoom
			// below finishes.
			if(objectiveAchive[0]>=2) {
				if(objectiveAchive[0] ==2) {
				enStarSmallEffect.render(c, (rectObjective[0].getX())+(Constant.IMG_STAR.getWidth()>>1),
						(rectObjective[0].getY())+(Constant.IMG_STAR.getHeight()>>1),
						HorizonDriveEngine.getENAnimGroupSpark(),p,false);
				if(enStarSmallEffect.isAnimOver()) {
					objectiveAchive[0]=3;
				}
				}
				c.drawBitmap(Constant.IMG_STAR.getImage(), rectObjective[0].getX(), 
						rectObjective[0].getY(), p);
			}
			// Colour 20 is set once, so all three objective texts use it.
			Constant.GFONT_ARIAL.setColor(20);
			Constant.GFONT_ARIAL.drawString(c, strObjective1, 
					(rectObjective[0].getX()+ (Constant.IMG_STAR.getWidth()))+ padding*2,
					(rectObjective[0].getY()+((Constant.IMG_STAR.getHeight()-Constant.GFONT_ARIAL.getStringHeight(strObjective1))/2))
					, 0, p);
			
			//Objective
			c.drawBitmap(Constant.IMG_STAR_GRAY.getImage(), rectObjective[1].getX(), 
					rectObjective[1].getY(), p);
			if(objectiveAchive[1]>=2) {
				if(objectiveAchive[1] ==2) {
				enStarSmallEffect.render(c, (rectObjective[1].getX())+(Constant.IMG_STAR.getWidth()>>1),
						(rectObjective[1].getY())+(Constant.IMG_STAR.getHeight()>>1),HorizonDriveEngine.getENAnimGroupSpark(),p,false);
				if(enStarSmallEffect.isAnimOver()) {
					objectiveAchive[1]=3;
				}
				}
				c.drawBitmap(Constant.IMG_STAR.getImage(), rectObjective[1].getX(), 
						rectObjective[1].getY(), p);
			
			}
			Constant.GFONT_ARIAL.drawString(c, strObjective2, 
					(rectObjective[1].getX()+ (Constant.IMG_STAR.getWidth()))+ padding*2,
					(rectObjective[1].getY()+((Constant.IMG_STAR.getHeight()-Constant.GFONT_ARIAL.getStringHeight(strObjective2))/2))
					, 0, p);
			
			//Objective
			c.drawBitmap(Constant.IMG_STAR_GRAY.getImage(), rectObjective[2].getX(), 
					rectObjective[2].getY(), p);
			if(objectiveAchive[2]>=2) {
				if(objectiveAchive[2] ==2) {
				enStarSmallEffect.render(c, (rectObjective[2].getX())+(Constant.IMG_STAR.getWidth()>>1),
						(rectObjective[2].getY())+(Constant.IMG_STAR.getHeight()>>1),HorizonDriveEngine.getENAnimGroupSpark(),p,false);
				if(enStarSmallEffect.isAnimOver()) {
					objectiveAchive[2]=3;
				}
				}
				c.drawBitmap(Constant.IMG_STAR.getImage(), rectObjective[2].getX(), 
						rectObjective[2].getY(), p);
			
			}
			Constant.GFONT_ARIAL.drawString(c, strObjective3, 
					(rectObjective[2].getX()+ (Constant.IMG_STAR.getWidth()))+ padding*2,
					(rectObjective[2].getY()+((Constant.IMG_STAR.getHeight()-Constant.GFONT_ARIAL.getStringHeight(strObjective3))/2))
					, 0, p);
			
			// The DEFEATED stamp is drawn tilted, rotated 345 degrees around its top-left
			// position.
			Constant.GFONT_ARIAL.setColor(1);
			c.save();
			c.rotate(345, xDefeated, yDefeated);
			// For the first WAIT_TIME frames the stamp is scaled about its centre by an ease-out
			// on counterWaitTime / WAIT_TIME. After that it is drawn at normal size.
			if (counterWaitTime < WAIT_TIME) 
			{
				counterWaitTime++;
				yScale = (float) UtilRoad.easeOut(2.8f, 0.8f, counterWaitTime / WAIT_TIME);
				c.save();
				c.scale(yScale, yScale, xDefeated+Constant.GFONT_ARIAL.getStringWidth(strDefeted)/2, yDefeated+Constant.GFONT_ARIAL.getFontHeight()/2);
				Constant.GFONT_ARIAL.drawString(c, strDefeted, xDefeated, yDefeated, 0, p);
				c.restore();
				// With WAIT_TIME 10, the sound plays on frame 6 of the zoom.
				if(counterWaitTime == WAIT_TIME-4) {
					SoundManager.getInstance().playSound(14);
				}
			} else
			{
				Constant.GFONT_ARIAL.drawString(c, strDefeted, xDefeated, yDefeated, 0, p);
			}
			c.restore();
			// Zoom in the next achieved star (state 1); once done it turns to state 2 and plays the spark effect
			if(counterWaitTime >= WAIT_TIME) {
				// Star zooms start only after the stamp finishes. Only the first star still in
				// state 1 animates, and when its counter reaches 20 it moves to state 2 and the
				// counter restarts. For example, achievements {1,1,0} animate star 0 over 20
				// frames, then star 1 over the next 20.
				if(counterWaitTimeStar < WAIT_TIME_STAR) {
					counterWaitTimeStar++;
					yScaleStar = (float) UtilRoad.easeOut(4.8f, 0.8f, counterWaitTimeStar / WAIT_TIME_STAR);
					for (int i = 0; i < objectiveAchive.length; i++) {
						if(objectiveAchive[i]== 1) {
							c.save();
							c.scale(yScaleStar, yScaleStar, rectObjective[i].getX()+(Constant.IMG_STAR.getWidth()/2), rectObjective[i].getY()+(Constant.IMG_STAR.getHeight()/2));
							c.drawBitmap(Constant.IMG_STAR.getImage(), rectObjective[i].getX(), 
									rectObjective[i].getY(), p);
							c.restore();
							if(counterWaitTimeStar >= WAIT_TIME_STAR) {
								enStarSmallEffect.reset();
								SoundManager.getInstance().playSound(16);
								objectiveAchive[i]=2;	
								counterWaitTimeStar=0;
							}
							break;
						}
					}
				}
			}
			// Outside Bluetooth sessions, the finishing position is drawn at the top-left corner
			// of the player's photo with its suffix raised beside it.
			if (!Constant.IS_BLUETOOTH_CONNECTING_ON) {

				Constant.GFONT_ARIAL.setColor(24);
				Constant.GFONT_ARIAL.drawString(c, "" + charRank,
						rectYourPhoto.getX()
								- (int) ((int) (Constant.GFONT_ARIAL.getCharWidth(charRank)) * 0.65),
						rectYourPhoto.getY() - ((Constant.GFONT_ARIAL.getCharHeight(charRank)) >> 1), 0, p);

				int w = rectYourPhoto.getX() + (Constant.GFONT_ARIAL.getCharWidth(charRank));

				Constant.GFONT_ARIAL.setColor(9);
				// The suffix is " st" (with a leading space) for 1st, "nd" and "rd" for 2nd and
				// 3rd, and "th" otherwise.
				String str = "th";
				if (MenuWin.getInstance().getCarHeroPossionNo() == 1) {
					str = " st";
				} else if (MenuWin.getInstance().getCarHeroPossionNo() == 2) {
					str = "nd";
				} else if (MenuWin.getInstance().getCarHeroPossionNo() == 3) {
					str = "rd";
				}
				Constant.GFONT_ARIAL.drawString(c, str, w,
						(rectYourPhoto.getY()
								- ((int) (Constant.GFONT_ARIAL.getStringHeight(str) * 1.35))), 0, p);
			}
			paintButton(c,p);
		}
		
		/**
		 * Draws the replay button in its pressed scene while isSelectedButton is set. The coin
		 * cost is shown only offline at 3rd place or worse, the only case in which
		 * replayButtonClick takes coins.
		 */
		public void paintButton(Canvas c,Paint p) {
			if(isSelectedButton) {
				animButtonReplay.paintScane(c, rectButton.getX(),rectButton.getY(),1, notDisplay, HorizonDriveCanvas.getENAnimGroupMenuBgEffect(), p);
			}else {
				animButtonReplay.paintScane(c, rectButton.getX(),rectButton.getY(),0, notDisplay, HorizonDriveCanvas.getENAnimGroupMenuBgEffect(), p);
			}
			
			if(MenuWin.getInstance().getCarHeroPossionNo() >= 3 && !Constant.IS_BLUETOOTH_CONNECTING_ON) {
				p.setAlpha(255);
			
				Constant.GFONT_ARIAL.setColor(12);
				Constant.GFONT_ARIAL.drawString(c,
						strReplay, (rectButton.getX()+(int)((rectButton.getWidth()-Constant.GFONT_ARIAL.getStringWidth(strReplay))/2)),
						((rectButton.getY()+padding*2)),
						0, p);
				Constant.GFONT_ARIAL.setColor(5);
				// The price text and coin are centred together, with the coin first. For example,
				// width 200, text 30 and coin 40 put the coin at rect x + 65 and the text at rect
				// x + 105.
				int x= rectButton.getX()+(int)((rectButton.getWidth()-(Constant.GFONT_ARIAL.getStringWidth(""+price)+Constant.IMG_COIN.getWidth()))/2);
				// The coin sits padding above the button's bottom edge.
				int y=rectButton.getY()+(int)((rectButton.getHeight()-(Constant.IMG_COIN.getHeight()+padding)));
				
				Constant.GFONT_ARIAL.drawString(c, price + "",
						 x+Constant.IMG_COIN.getWidth(),
						 ((int)(y+((Constant.IMG_COIN.getHeight()-Constant.GFONT_ARIAL.getFontHeight())>>1))),0, p);
				
				c.drawBitmap(Constant.IMG_COIN.getImage(), x, y,p);
			}else {
				p.setAlpha(255);
				Constant.GFONT_ARIAL.setColor(12);
				Constant.GFONT_ARIAL.drawString(c,
						strReplay, (rectButton.getX()+(int)((rectButton.getWidth()-Constant.GFONT_ARIAL.getStringWidth(strReplay))/2)),
						(int)((rectButton.getY()+(int)((rectButton.getHeight()-Constant.GFONT_ARIAL.getStringHeight(strReplay))/2))),
						0, p);
				
			}
		
		}

		float yScale;
		float yScaleStar;
		float counterWaitTimeStar;
		
		/**
		 * A null flag is ignored and leaves the current one in place.
		 */
		public void setImgFlagOpponent(Bitmap imgFlagOpponent) {
			if(imgFlagOpponent ==null) {
				return;
			}
			
			this.imgFlagOpponent = com.garlevel.util.Util.getResizedBitmap(imgFlagOpponent,(int)rectYourPhoto.getWidth()/4,(int)rectYourPhoto.getHeight()/4);
		}

		public void setImgFlagYour(Bitmap imgFlagYour) {
			if(imgFlagYour ==null) {
				return;
			}
			this.imgFlagYour = com.garlevel.util.Util.getResizedBitmap(imgFlagYour,(int)rectYourPhoto.getWidth()/4,(int)rectYourPhoto.getHeight()/4);
		}

		@Override
		public int getPreferredWidth() {
			return 10;
		}

		@Override
		public int getPreferredHeight() {
			return 10;
		}

		@Override
		public void init() {

		}

		@Override
		public int getClassCode() {
			return 0;
		}

		@Override
		public void setZoomOnSelection(boolean arg0) {
		
		}
		
		/**
		 * Replacement photos are scaled to the slot, as in the constructor.
		 */
		public void setImgYour(Bitmap imgYour) {
			 this.imgYour = com.garlevel.util.Util.getResizedBitmap(imgYour,(int)rectYourPhoto.getWidth(),(int)rectYourPhoto.getHeight());
		}
		public void setImgOpponent(Bitmap imgOpponent) {
			 this.imgOpponent = com.garlevel.util.Util.getResizedBitmap(imgOpponent,(int)rectOpponentPhoto.getWidth(),(int)rectOpponentPhoto.getHeight());
		}

		public APRectShape getRectYourInfo() {
			return rectYourInfo;
		}

		public APRectShape getRectOpponentInfo() {
			return rectOpponentInfo;
		}

		public APRectShape getRectButton() {
			return rectButton;
		}
		
	}

	/**
	 * Shared id counter for leaderboard rows. reset() sets it back to 200.
	 */
	private static int ID = 200;
	/**
	 * One leaderboard entry: position, picture, name and formatted time. It acts as the download
	 * target for its own profile picture. Rows marked as the user draw in a different scene and
	 * colours and cannot be selected.
	 */
	public class FriendsAndGlobal extends CustomControl implements ImageDownload {
		public long getTime() {
			return time;
		}

		public void setTime(long time) {
			this.time = time;
		}

		String strName,  strTime;
		long time;

		ENAnimation enAnimFriendInfoBox;

		int[] rectImg = new int[4], rectTime = new int[4], rectNo = new int[4], 
				rectName = new int[4], rectHoleBox = new int[4];

		
		
		Bitmap img = null;

		public FriendsAndGlobal(int no, Bitmap img, String name, long time, boolean isUser) {
			super();
			
			// Each row takes the next counter value as its control id, which the screen's event
			// handler matches against ids.
			ID++;
			this.isUser= isUser;
			this.time= time;
			// A rank of 0 is shown as 1. Ranks above 99 keep only their last two digits behind
			// "..", so 123 shows "..23" and 105 shows "..5".
			if(no==0) {
				no=1;
			}
			if (no > 99) {
				this.strNo = ".." + (no % 100);
			} else {
				this.strNo = "" + no;
			}
			this.img = img;
			// The name is upper-cased only here. Later setStrName calls store names as given.
			this.strName = name.toUpperCase();
			// This is the same arithmetic as the result screen times, but the parts are joined
			// with ": ", so 83456 becomes "01: 23: 45".
			this.strTime = "" + ((time / (1000 * 60)) < 10 ? "0" + (time / (1000 * 60)) : (time / (1000 * 60))) + ": "
					+ (((time / (1000)) % 60) < 10 ? "0" + ((time / (1000)) % 60) : ((time / (1000)) % 60)) + ": "
							+ (((time / 10) % 100) < 10 ? "0" + ((time / 10) % 100) : ((time / 10) % 100));
			// The row box uses effect animation 14, shifted left by 5 for the "lres" resource
			// directory.
			enAnimFriendInfoBox = HorizonDriveCanvas.getENAnimGroupMenuBgEffect().getAnimation(14).clone();
			if(com.garlevel.util.Util.equalsIgnoreCase("lres", Resources.getResDirectory())) {
				enAnimFriendInfoBox.port(-5, 0);
			}
			enAnimFriendInfoBox.reset();

			

			// Each rect is filled from a collision rect of animation 14 and read as x, y, width,
			// height. 303 is the whole box that sets the row's preferred size.
			HorizonDriveCanvas.getENAnimGroupMenuBgEffect().getCollisionRect(14, rectImg, 300);
			HorizonDriveCanvas.getENAnimGroupMenuBgEffect().getCollisionRect(14, rectName, 301);
			HorizonDriveCanvas.getENAnimGroupMenuBgEffect().getCollisionRect(14, rectTime, 302);
			HorizonDriveCanvas.getENAnimGroupMenuBgEffect().getCollisionRect(14, rectHoleBox, 303);

			HorizonDriveCanvas.getENAnimGroupMenuBgEffect().getCollisionRect(14, rectNo, 297);

			this.img = com.garlevel.util.Util.getResizedBitmap(img, rectImg[2], rectImg[3]);

			setBorderThickness(0);
			this.setSelectionBgColor(0xFF4BD790);
			setSizeSettingX(1);
			// User rows stay unselectable. The leaderboard rows built in this file always pass
			// false.
			if(isUser) {
				setSelectable(false);
			}
			setId(ID);
		}

		int xAdd;
		String strNo;

		/**
		 * The whole row is drawn shifted by xAdd. The time is right-aligned in its rect, and the
		 * rank is centred in its rect.
		 */
		public void paint(Canvas c, Paint p) {
			if(isUser) {
				enAnimFriendInfoBox.paintScane(c, xAdd, 0, 1, 0, HorizonDriveCanvas.getENAnimGroupMenuBgEffect(), p);
				
				Constant.GFONT_ARIAL.setColor(19);
				Constant.GFONT_ARIAL.drawString(c, strName, xAdd + rectName[0],
						rectName[1] + ((rectName[3] - Constant.GFONT_ARIAL.getStringHeight(strName)) / 2), 0,
						p);
				
				Constant.GFONT_ARIAL.setColor(9);
				Constant.GFONT_ARIAL.drawString(c, strTime,
						xAdd + rectTime[0] + ((rectTime[2] - Constant.GFONT_ARIAL.getStringWidth(strTime))),
						rectTime[1] + ((rectTime[3] - Constant.GFONT_ARIAL.getStringHeight(strTime)) / 2), 0,
						p);
			}else {
				enAnimFriendInfoBox.paintScane(c, xAdd, 0, 0, 0, HorizonDriveCanvas.getENAnimGroupMenuBgEffect(), p);
				
				Constant.GFONT_ARIAL.setColor(26);
				Constant.GFONT_ARIAL.drawString(c, strName, xAdd + rectName[0],
						rectName[1] + ((rectName[3] - Constant.GFONT_ARIAL.getStringHeight(strName)) / 2), 0,
						p);
				
				Constant.GFONT_ARIAL.setColor(27);
				Constant.GFONT_ARIAL.drawString(c, strTime,
						xAdd + rectTime[0] + ((rectTime[2] - Constant.GFONT_ARIAL.getStringWidth(strTime))),
						rectTime[1] + ((rectTime[3] - Constant.GFONT_ARIAL.getStringHeight(strTime)) / 2), 0,
						p);
			}

			Constant.GFONT_ARIAL.setColor(25);
			Constant.GFONT_ARIAL.drawString(c, strNo, xAdd + rectNo[0]
					+ ((rectNo[2] - Constant.GFONT_ARIAL.getStringWidth(strNo)) / 2),
					rectNo[1] + ((rectNo[3] - Constant.GFONT_ARIAL.getStringHeight(strNo)) / 2), 0,
					p);
			
			p.setAlpha(255);
			c.drawBitmap(img, xAdd + rectImg[0], rectImg[1], p);

		}
		String profile_url;
		/**
		 * Runs from LoadImageTask.onPostExecute. A null bitmap keeps the current picture, and any
		 * other bitmap is scaled into the picture slot.
		 */
		public void imageDownloadComplete(Bitmap bitmap) {
			
			if(bitmap == null){
				System.out.println("playblazer: imageDownload Completed="+bitmap);
			}else{
				System.out.println("playblazer: imageDownload Completed="+bitmap);

				setImg(bitmap);
			}	
		}

		@Override
		public int getPreferredWidth() {
			return rectHoleBox[2];
		}

		@Override
		public int getPreferredHeight() {
			return rectHoleBox[3];
		}

		public String getStrName() {
			return strName;
		}

		/**
		 * Stores the name as given, without the upper-casing the constructor applies.
		 */
		public void setStrName(String strName) {
			this.strName = strName;
		}

		public void setStrNo(String strNo) {
			this.strNo = strNo;
		}

		public String getStrNo() {
			return strNo;
		}

		public String getStrTime() {
			return strTime;
		}

		public void setStrTime(String strTime) {
			this.strTime = strTime;
		}

		public Bitmap getImg() {
			return img;
		}

		public void setPlayer_id(String player_id) {
			this.player_id = player_id;
		}

		public void setPlayer_mode(String player_mode) {
			this.player_mode = player_mode;
		}

		public String getPlayer_id() {
			return player_id;
		}

		public String getPlayer_mode() {
			return player_mode;
		}

		/**
		 * Empty by default. The leaderboard callback sets it to the decimal userId, which the row
		 * tap handler needs to be non-empty.
		 */
		String player_id ="";
		String player_mode ="";
		boolean isUser;

		@Override
		public int getClassCode() {
			return 0;
		}

		@Override
		public void setZoomOnSelection(boolean arg0) {

		}

		public void setImg(Bitmap img) {
			this.img = com.garlevel.util.Util.getResizedBitmap(img, rectImg[2], rectImg[3]);
		}

		@Override
		public void init() {
			// Centres the row in its parent. For example, a parent 500 wide and a box 420 wide
			// give xAdd 40. Must run after the row is added.
			xAdd = (this.getParent().getWidth() - rectHoleBox[2]) >> 1;
		}

		/**
		 * Stores the url and starts a new download task at once. A null or unreachable url ends
		 * with a null bitmap, which keeps the current picture.
		 */
		public void setProfile_url(String profile_url) {
			this.profile_url = profile_url;
			
			LoadImageTask loadImageTask = new LoadImageTask(this);
			try {
				loadImageTask.execute(profile_url);
			} catch (Exception e) {
				System.out.println("playblazer: " + e.getMessage());
				e.printStackTrace();
			}
		}

		public String getProfile_url() {
			return profile_url;
		}
		
	}
	public boolean isMenuRecommended() {
		return isMenuRecommended;
	}

	public void setMenuRecommended(boolean isMenuRecommended) {
		this.isMenuRecommended = isMenuRecommended;
	}
	


/**
 * Downloads one image off the UI thread and hands the result, or null, to its target on the UI
 * thread.
 */
public class LoadImageTask extends AsyncTask<String, Void, Bitmap> {
	ImageDownload download;

	public LoadImageTask(ImageDownload download) {
			this.download= download;
		}

		
		/**
		 * Runs on the AsyncTask worker thread. Only the first url is used, and exceptions leave
		 * the result null.
		 */
		@Override
		protected Bitmap doInBackground(String... params) {
			Bitmap bitmap = null;
			try {

			bitmap = download_Image(params[0]);
			System.out.println("playblazer: LoadingImageTask bitmap" + bitmap);
			} catch (Exception e) {
				System.out.println("playblazer: LoadingImageTask Exception");
				e.printStackTrace();
			}
			return bitmap;
			}

			/**
			 * Runs on the UI thread once the download finishes, so the target can safely replace
			 * its bitmap there.
			 */
			@Override
			protected void onPostExecute(Bitmap result) {
			super.onPostExecute(result);
			
			download.imageDownloadComplete(result);
			}
}

/**
 * Callback for a finished picture download. The bitmap is null on failure.
 */
public interface ImageDownload {
	public void imageDownloadComplete(Bitmap bitmap);
}

/**
 * Fetches the url with a new HTTP client and decodes the body as a bitmap. Only status 200 with a
 * body gives a result. Every other status, a missing body, a decode failure or any exception
 * returns null.
 */
private Bitmap download_Image(String url) {

	Bitmap bm = null;

	InputStream is2 = null;

	DefaultHttpClient client = null;

	HttpGet get = null;

	try {

	client = new DefaultHttpClient();

	get = new HttpGet(url);

	HttpResponse response = client.execute(get);

	if (response.getStatusLine().getStatusCode() == 200)
	{

	HttpEntity entity = response.getEntity();

	if (entity != null) {

	// The inner finally closes the stream and consumes the entity before the decoded bitmap is
	// returned.
	try {

	is2 = entity.getContent();

	bm = BitmapFactory.decodeStream(is2);
	return bm;

	} finally {

	if (is2 != null) {

	is2.close();
	}

	entity.consumeContent();
	}

	}

	} else {

	return null;

	}

	} catch (Exception e) {

	// On any exception the request is aborted and null is returned from the end of the method.
	if (get != null)
	get.abort();
	} finally {

	// Runs on every path, including the early returns, so each call shuts down its own client's
	// connections.
	if (client != null) {

	client.getConnectionManager().shutdown();
	}
	}
	return null;

	}

}
