/*
 * Runs the profile screen of the game menu. It loads flag and button images into ResourceManager
 * slots, builds the screen's controls from a menu file, and sends paint and touch calls either to
 * that container or to FlagMenu, depending on the static state. The player's name, country, flag
 * code and picture URL live in static fields. saveProfileData stores them as one local record and
 * initProfileData reads them back; they are also copied into ServerConstant.USER_PROFILE and sent
 * through RestHelper. load must run before reset, and reset before paint, because each step sets
 * fields the next one reads. The player picture arrives through DownloadImagesTask, whose result
 * is pushed into the UI by setProfileImage.
 */
package com.garlevel.menu;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.InputFilter;
import android.util.Log;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.garlevel.animlib.ENAnimation;
import com.garlevel.animlib.ENLayer;
import com.garlevel.animlib.ENTimeFrame;
import com.garlevel.animlib.basicelements.APRectShape;
import com.garlevel.f1racing.Constant;
import com.garlevel.gtantra.GTantra;
import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.helper.SoundManager;
import com.garlevel.horizondrive.HorizonDriveCanvas;
import com.garlevel.horizondrive.HorizonDriveMidlet;
import com.garlevel.horizondrive.utilrace.UtilRoad;
import com.garlevel.miniframework.Control;
import com.garlevel.miniframework.Event;
import com.garlevel.miniframework.EventManager;
import com.garlevel.miniframework.ResourceManager;
import com.garlevel.miniframework.ScrollableContainer;
import com.garlevel.miniframework.Util;
import com.garlevel.miniframework.controls.ImageControl;
import com.garlevel.miniframework.controls.TextControl;
import com.garlevel.util.GameActivity;
import com.facebook.AccessToken;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.HttpMethod;
import com.facebook.login.LoginManager;
import com.nordelio.NordeLioResponce;
import com.nordelio.RestHelper;
import com.server.ServerConstant;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Arrays;

import org.json.JSONObject;

/**
 * Singleton reached through getInstance; the profile data itself is static, so other menus can
 * read it without the instance.
 */
public class MenuProfile {

	/**
	 * xProfile is set in load to the screen's horizontal centre; yProfile is set in reset from the
	 * position of container control 1.
	 */
	int xProfile, yProfile;

	/**
	 * PlayerPic is filled by DownloadImagesTask; OpponentPic is filled only by a task flagged with
	 * setOpponentPic(true).
	 */
	public static Bitmap PlayerPic, OpponentPic;
	public static String PlayerName = "Name", PlayerCountry = "Country";
	/**
	 * 1001 is the "no country chosen" value; it is not an index into FlagControl.FLAGS, and
	 * getImgCountryFlag returns null for it.
	 */
	public static int PlayerCountryCode = 1001;
	public static String PlayerPicUrl;
	/**
	 * When true, setNameAndPick greys out and disables control 18; button 20 clears it.
	 */
	public static boolean IS_FB_OF_GOOGLE_LOGIN;

	public static int NORMAL_STATE = 0, FLAG_STATE = 1;
	/**
	 * Chooses whether paint and pointer events go to containerMenuProfile or to FlagMenu; it is
	 * static so setState can change it from outside.
	 */
	public static int state = NORMAL_STATE;

	private static MenuProfile instance = null;

	ScrollableContainer container1 = null;
	ScrollableContainer containerMenuProfile;

	/**
	 * Set by reset; buttons 13, 14 and 20 use it to choose which menu's isMenuProfile flag to
	 * clear (13 objective, 10 city, 12 car, 11 maps).
	 */
	public byte gameStatePrivious = -1;

	ENAnimation enAnimProfile = null;
	APRectShape rectProfileCollisionBox;
	AlertDialog alertDialog;
	/**
	 * dialogShown and alertDialog together keep button 7 from stacking name dialogs; the OK
	 * handler resets both.
	 */
	boolean dialogShown = false;
	String strProfile = "Profile";
	/**
	 * Milliseconds of the zoom-in that have elapsed so far, capped at 350 in paint and reset to 0
	 * by reset.
	 */
	private long counterWaitTimeZoom;

	/**
	 * Creates the single instance lazily on first call and returns the same object afterwards.
	 */
	public static MenuProfile getInstance() {
		if (instance == null) {
			instance = new MenuProfile();
		}

		return instance;

	}
	
	
	public String getProfileImageURL(){
		return PlayerPicUrl;
	}

	private MenuProfile() {

	}

	/**
	 * The order is required: images and fonts go into ResourceManager before Util.loadContainer,
	 * and setTextFont and SetFlagId run after it because they look up controls in the new
	 * container. Any exception while loading is printed and swallowed.
	 */
	public void load() {
		// Shifting right by one halves the width, for example 800 becomes 400.
		xProfile = (Constant.WIDTH >> 1);
		fillPaintGradientValues();
		enAnimProfile = HorizonDriveCanvas.getENAnimGroupMenuBgEffect().getAnimation(1).clone();
		Constant.IMG_EDIT.loadImage();
		Constant.IMG_FACEBOOK_SIGN.loadImage();
		Constant.F_COUNTRY.loadImage();
		Constant.FLAG_BRA.loadImage();
		Constant.FLAG_CHI.loadImage();
		Constant.FLAG_COL.loadImage();
		Constant.FLAG_EGI.loadImage();
		Constant.FLAG_FRA.loadImage();
		Constant.FLAG_GER.loadImage();
		Constant.FLAG_IND.loadImage();
		Constant.FLAG_INDO.loadImage();
		Constant.FLAG_ITA.loadImage();
		Constant.FLAG_JAP.loadImage();
		Constant.FLAG_MAL.loadImage();
		Constant.FLAG_MAX.loadImage();
		Constant.FLAG_OTHER.loadImage();
		Constant.FLAG_PHI.loadImage();
		Constant.FLAG_RUS.loadImage();
		Constant.FLAG_SKOR.loadImage();
		Constant.FLAG_SPA.loadImage();
		Constant.FLAG_TUR.loadImage();
		Constant.FLAG_UK.loadImage();
		Constant.FLAG_USA.loadImage();

		// Both font slots use Arial.
		ResourceManager.getInstance().setFontResource((byte) 0, Constant.GFONT_ARIAL);
		ResourceManager.getInstance().setFontResource((byte) 1, Constant.GFONT_ARIAL);

		// Image slots 0 to 6 are filled before the container loads; slots 5 and 6 hold the same
		// Facebook sign image.
		ResourceManager.getInstance().setImageResource((byte) 0, Constant.IMG_PROFILE.getImage());
		ResourceManager.getInstance().setImageResource((byte) 1, Constant.IMG_EDIT.getImage());
		ResourceManager.getInstance().setImageResource((byte) 2, Constant.F_COUNTRY.getImage());
		ResourceManager.getInstance().setImageResource((byte) 3, Constant.IMG_BUTTON_BACK.getImage());
		ResourceManager.getInstance().setImageResource((byte) 4, Constant.IMG_BUTTON_NEXT.getImage());
		ResourceManager.getInstance().setImageResource((byte) 5, Constant.IMG_FACEBOOK_SIGN.getImage());
		ResourceManager.getInstance().setImageResource((byte) 6, Constant.IMG_FACEBOOK_SIGN.getImage());

		try {
			// The menu file's layout uses a 480x320 design size, which is scaled to the real
			// Constant.WIDTH by Constant.HEIGHT.
			containerMenuProfile = Util.loadContainer(GTantra.getFileByteData("/menu_profile.menuex", HorizonDriveMidlet.getInstance()), 480, 320, Constant.WIDTH,
					Constant.HEIGHT, Constant.ISTOUCH);
			
		
			setTextFont();
			
			// Besides setting the flag, this plays sound 15 and rewrites both saved records every
			// time load runs.
			SetFlagId(PlayerCountryCode);

			containerMenuProfile.setEventManager(new EventManager() {
				@Override
				public void event(Event event) {
					switch (event.getEventId()) {

					// button pressed
					case 4:
						// Only event id 4 is handled; the control id then selects the action.
						switch (event.getSource().getId()) {
						// open the flag selection
						case 10:

							// Pressing button 10 again while already in flag state changes
							// nothing.
							if (state == NORMAL_STATE) {
								state = FLAG_STATE;
							}
							break;
						// ask the player for a new name
						case 7:
							// The click sound plays only on the first press. The dialog is posted
							// through GameActivity's handler, so showDialogBox runs on that
							// handler's thread, not on the thread that delivers game events.
							// Several presses before the dialog exists can post more than one
							// runnable, but showDialogBox's null check shows only one.
							if (!dialogShown) {
								SoundManager.getInstance().playSound(15);
								dialogShown = true;
							}
							if (dialogShown && alertDialog == null) {
								GameActivity.getHandler().post(new Runnable() {

									@Override
									public void run() {
										showDialogBox();
									}
								});
							}

							break;

						// Buttons 13 and 14 leave the profile by clearing isMenuProfile on the
						// menu recorded in gameStatePrivious; any other value leaves every flag
						// unchanged.
						case 13:
						case 14:
							if (gameStatePrivious == 13) {
								MenuObjective.getInstance().isMenuProfile = false;
							} else if (gameStatePrivious == 10) {
								MenuCitySelection.getInstance().isMenuProfile = false;
							} else if (gameStatePrivious == 12) {
								MenuCar.getInstance().isMenuProfile = false;
							} else if (gameStatePrivious == 11) {
								MenuMaps.getInstance().isMenuProfile = false;
							}

							break;
						case 20:
							// Does the same as 13 and 14, and also clears the login flag first.
							IS_FB_OF_GOOGLE_LOGIN = false;
							if (gameStatePrivious == 13) {
								MenuObjective.getInstance().isMenuProfile = false;
							} else if (gameStatePrivious == 10) {
								MenuCitySelection.getInstance().isMenuProfile = false;
							} else if (gameStatePrivious == 12) {
								MenuCar.getInstance().isMenuProfile = false;
							} else if (gameStatePrivious == 11) {
								MenuMaps.getInstance().isMenuProfile = false;
							}
							break;

						// Facebook sign in
						case 18:
							// With a current Facebook token, setUrl gets the stored fbid and empty
							// name strings. If that leads to a Graph request, PlayerName ends up
							// empty. Without a token, only a login with public_profile and
							// user_friends read permissions is started.
							if (AccessToken.getCurrentAccessToken() != null) {
								 setUrl(ServerConstant.USER_PROFILE.getFbid(),"","",AccessToken.getCurrentAccessToken());
							
							} else {
								
								/*
								 * Authorize User to logged in via Facebook
								 */
								 LoginManager.getInstance().logInWithReadPermissions(GameActivity.getInstance(),
								  Arrays.asList("public_profile", "user_friends"));
							
								}

							break;
						}
						break;

					}
				}
			});

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	
	/**
	 * Starts a background fetch only when a non-empty URL is stored; the bitmap reaches PlayerPic
	 * through onPostExecute.
	 */
	public void DownloadImage(){
		if(PlayerPicUrl != null && PlayerPicUrl.length()>0){
		    new DownloadImagesTask(GameActivity.getInstance()).execute(PlayerPicUrl);	
		}	
	}
    /**
     * Downloads the profile picture, asking Facebook for its url when none is stored.
     */
	public void setUrl(final String fbid,final String fname, String lname, final AccessToken gRequestToken) {
		// A stored URL skips the Graph call entirely and also returns the screen to normal state.
		if(PlayerPicUrl != null && PlayerPicUrl.length()>0){
			MenuProfile.state = NORMAL_STATE;
			   new DownloadImagesTask(GameActivity.getInstance()).execute(PlayerPicUrl);	
			   
		}else{
			
			Bundle parameters = new Bundle();
	    	// Asks the Graph "me" endpoint, with the current token, for id, email, gender, cover
	    	// and the large picture.
	    	parameters.putString("fields", "id,email,gender,cover,picture.type(large)");
	    	GraphRequest request = new GraphRequest(AccessToken.getCurrentAccessToken(), "me", parameters, HttpMethod.GET, 
	    			new GraphRequest.Callback() {

						@Override
						public void onCompleted(GraphResponse response) {
							// A null response is ignored. Any exception while parsing, such as a
							// "picture" object without data.url, is printed, and the saves and
							// upload after it are skipped.
							if(response!=null)
							{

				    	        try {
				    	        	JSONObject jsonObj = response.getJSONObject();
									MenuProfile.PlayerName = fname;
									ServerConstant.USER_PROFILE.setName(fname);
									ServerConstant.USER_PROFILE.setFbid(fbid);
									// The URL is read from picture, then data, then url. Without
									// "picture", no download starts, but the name and fbid are
									// still saved and uploaded.
									if(jsonObj.has("picture") ){
										JSONObject data =jsonObj.getJSONObject("picture");
										JSONObject dataPic =data.getJSONObject("data");
										String profilePicUrl = dataPic.getString("url");
										ServerConstant.USER_PROFILE.setPicture_url(profilePicUrl);
										MenuProfile.PlayerPicUrl = profilePicUrl;
										MenuProfile.state = NORMAL_STATE;
										new DownloadImagesTask(GameActivity.getInstance()).execute(PlayerPicUrl);
									}
								
									// Saves the local record, then USER_PROFILE, then sends the
									// profile to the server; both callbacks only print the result.
									MenuProfile.saveProfileData();
									ServerConstant.USER_PROFILE.saveRms();
									
									RestHelper.getInst().updateProfile(new NordeLioResponce() {
										
										@Override
										public void handleResponce(JSONObject response, VolleyError error) {
											System.out.println("VOLLEY:updateProfile success "+response);
										}
									}, new NordeLioResponce() {
										
										@Override
										public void handleResponce(JSONObject response, VolleyError error) {
											System.out.println("VOLLEY:updateProfile error: "+ error);
										}
									});
				    	        
				    	        } catch (Exception e) {
				    	        	e.printStackTrace();
				    	        }
								
							}
						}
	    			});
	    	request.executeAsync();
		   
		}
		
		   
	}

	
	/**
	 * Called from onPostExecute. It pushes PlayerPic and the profile name into the objective
	 * screen's photoUI, then copies photoUI's image into control 5. So control 5 changes only when
	 * photoUI exists; otherwise a line is logged.
	 */
	public void setProfileImage() {

		if (MenuObjective.getInstance().photoUI != null && PlayerPic != null) {
			MenuObjective.getInstance().photoUI.setImgYour(PlayerPic);
			MenuObjective.getInstance().photoUI.setStrYourName(ServerConstant.USER_PROFILE.getName());

		}
		if (containerMenuProfile != null) {

			ImageControl control = (ImageControl) com.garlevel.miniframework.Util.findControl(containerMenuProfile, 5);
			if (PlayerPic != null && MenuObjective.getInstance().photoUI != null) {
				control.setIcon(MenuObjective.getInstance().photoUI.getImgYour());

			} else {
				System.out.println("profilemenu playerPic nulll=================== ");
			}
		} else {
			System.out.println("profilemenu Container is null=================== ");
		}

	}

	/**
	 * The id indexes FlagControl.FLAGS for the label and getImgCountryFlag for the image. For
	 * example, id 3 gives FLAGS[3] and FLAG_GER. Ids 1001 and any id outside 0 to 19 fall back to
	 * the F_COUNTRY image. The method ends by leaving flag state, which closes the flag selection.
	 */
	public void SetFlagId(int id) {

		SoundManager.getInstance().playSound(15);
		PlayerCountryCode = id;
		// Stored as a decimal string, for example 1001 becomes "1001".
		ServerConstant.USER_PROFILE.setUserFlag(id+"");
		ServerConstant.USER_PROFILE.saveRms();
		TextControl control = (TextControl) com.garlevel.miniframework.Util.findControl(containerMenuProfile, 12);

		control.setPallate((byte) 9);
		control.setSelectionPallate((byte) 9);

		// 1001 means no country chosen yet
		if (PlayerCountryCode == 1001) {
			// The sentinel 1001 gets placeholder text instead of a FLAGS lookup, which would be
			// out of range.
			control.setText("Country");
		} else {
			control.setText(FlagControl.FLAGS[PlayerCountryCode]);
		}

		ImageControl imageControl = (ImageControl) com.garlevel.miniframework.Util.findControl(containerMenuProfile, 11);

		Bitmap img = getImgCountryFlag(PlayerCountryCode);
		if (img == null) {
			Constant.F_COUNTRY.loadImage();
			img = Constant.F_COUNTRY.getImage();
		}
		imageControl.setIcon(img);
		saveProfileData();
		Util.reallignContainer(containerMenuProfile);
		state = NORMAL_STATE;

	}

	/**
	 * Maps codes 0 to 19 to flag images, loading each image on demand. Any other code, including
	 * 1001, returns null, and callers then substitute F_COUNTRY.
	 */
	public static Bitmap getImgCountryFlag(int resourceId) {
		Bitmap img = null;
		switch (resourceId) {

		case 0:
			Constant.FLAG_USA.loadImage();
			img = Constant.FLAG_USA.getImage();
			break;

		case 1:
			Constant.FLAG_UK.loadImage();
			img = Constant.FLAG_UK.getImage();
			break;

		case 2:
			Constant.FLAG_RUS.loadImage();
			img = Constant.FLAG_RUS.getImage();
			break;

		case 3:
			Constant.FLAG_GER.loadImage();
			img = Constant.FLAG_GER.getImage();
			break;

		case 4:
			Constant.FLAG_FRA.loadImage();
			img = Constant.FLAG_FRA.getImage();
			break;

		case 5:
			Constant.FLAG_SPA.loadImage();
			img = Constant.FLAG_SPA.getImage();
			break;

		case 6:
			Constant.FLAG_BRA.loadImage();
			img = Constant.FLAG_BRA.getImage();
			break;

		case 7:
			Constant.FLAG_COL.loadImage();
			img = Constant.FLAG_COL.getImage();
			break;

		case 8:
			Constant.FLAG_CHI.loadImage();
			img = Constant.FLAG_CHI.getImage();
			break;

		case 9:
			Constant.FLAG_PHI.loadImage();
			img = Constant.FLAG_PHI.getImage();
			break;

		case 10:
			Constant.FLAG_IND.loadImage();
			img = Constant.FLAG_IND.getImage();
			break;

		case 11:
			Constant.FLAG_INDO.loadImage();
			img = Constant.FLAG_INDO.getImage();
			break;

		case 12:
			Constant.FLAG_JAP.loadImage();
			img = Constant.FLAG_JAP.getImage();
			break;

		case 13:
			Constant.FLAG_MAL.loadImage();
			img = Constant.FLAG_MAL.getImage();
			break;

		case 14:
			Constant.FLAG_MAX.loadImage();
			img = Constant.FLAG_MAX.getImage();
			break;

		case 15:
			Constant.FLAG_TUR.loadImage();
			img = Constant.FLAG_TUR.getImage();
			break;

		case 16:
			Constant.FLAG_ITA.loadImage();
			img = Constant.FLAG_ITA.getImage();
			break;

		case 17:
			Constant.FLAG_SKOR.loadImage();
			img = Constant.FLAG_SKOR.getImage();
			break;
		case 18:
			Constant.FLAG_EGI.loadImage();
			img = Constant.FLAG_EGI.getImage();
			break;

		case 19:
			Constant.FLAG_OTHER.loadImage();
			img = Constant.FLAG_OTHER.getImage();
			break;

		}

		return img;
	}

	public static void setState(int states) {
		state = states;
	}

	/**
	 * Needs load first, because it reads containerMenuProfile and enAnimProfile. It records the
	 * calling menu, styles control 1 with a black background and a blue-to-red gradient, hides
	 * controls 14 and 6, and restarts the zoom timer.
	 */
	public void reset(byte gameState) {

		gameStatePrivious = gameState;

		container1 = (ScrollableContainer) com.garlevel.miniframework.Util.findControl(containerMenuProfile, 1);
		container1.setBgColor(0xff000000);

		container1.setColorGradiantBgUse(true);
		int[] color = { 0xff143c67, 0xff941f27 };
		container1.setColorGradiant(color);

		com.garlevel.miniframework.Util.findControl(containerMenuProfile, 14).setVisible(false);
		com.garlevel.miniframework.Util.findControl(containerMenuProfile, 6).setVisible(false);

		// The title sits 90 ported pixels above control 1; for example, with control 1 at y 200
		// and a port value of 90, yProfile is 110.
		yProfile = com.garlevel.miniframework.Util.getActualY(com.garlevel.miniframework.Util.findControl(containerMenuProfile, 1))
				- Constant.portSingleValueOnHeight(90);
		// The first shape of layer 1's first time frame is the box that paint centres the
		// "Profile" title in.
		rectProfileCollisionBox = (APRectShape) ((ENTimeFrame) ((ENLayer) enAnimProfile.getLayers().get(1)).getTimeFrames().get(0)).getShapes().get(0);
		Util.reallignContainer(containerMenuProfile);

		SoundManager.getInstance().playSound(24);
		setNameAndPick();

		counterWaitTimeZoom = 0;
		// Resetting lastTime stops the first paint from counting the time since the previous visit
		// as zoom progress.
		lastTime = System.currentTimeMillis();

	}

	/**
	 * Both branches hide controls 20 and 19; they differ only in whether 18 and 19 are selectable
	 * and greyed. Any exception is swallowed silently.
	 */
	public void setNameAndPick() {
		try {
			if (IS_FB_OF_GOOGLE_LOGIN) {
				com.garlevel.miniframework.Util.findControl(containerMenuProfile, 20).setVisible(false);
				Control control = com.garlevel.miniframework.Util.findControl(containerMenuProfile, 18);
				control.setSelectable(false);
				control.setGrayScale(true);
		
				Control control1 = com.garlevel.miniframework.Util.findControl(containerMenuProfile, 19);
				control1.setVisible(false);
				control1.setSelectable(false);
				control1.setGrayScale(true);

			} else {
				com.garlevel.miniframework.Util.findControl(containerMenuProfile, 20).setVisible(false);
				Control control = com.garlevel.miniframework.Util.findControl(containerMenuProfile, 18);
				control.setSelectable(true);
				control.setGrayScale(false);

				Control control1 = com.garlevel.miniframework.Util.findControl(containerMenuProfile, 19);
				control1.setSelectable(true);
				control1.setGrayScale(false);
				control1.setVisible(false);
			}
			ImageControl control = (ImageControl) com.garlevel.miniframework.Util.findControl(containerMenuProfile, 5);

			if (PlayerPic != null) {
				// The picture is resized to the IMG_PROFILE placeholder's dimensions before being
				// shown.
				control.setIcon(com.garlevel.util.Util.getResizedBitmap(PlayerPic, Constant.IMG_PROFILE.getWidth(), Constant.IMG_PROFILE.getHeight()));
			}
		} catch (Exception e) {

		}
	
	}

	/**
	 * Runs after the OK handler has already set PlayerName. Because this setName comes after the
	 * handler's own call, the name left in USER_PROFILE is the upper-case one.
	 */
	private void setPlayName(String name) {
		TextControl control = (TextControl) com.garlevel.miniframework.Util.findControl(containerMenuProfile, 8);
		control.setText(name);
		ServerConstant.USER_PROFILE.setName(name);
		MenuProfile.saveProfileData();
		ServerConstant.USER_PROFILE.saveRms();
		
		RestHelper.getInst().updateProfile(new NordeLioResponce() {
			
			@Override
			public void handleResponce(JSONObject response, VolleyError error) {
				System.out.println("VOLLEY : menuprofile updateProfile success: "+response);
			}
		}, new NordeLioResponce() {
			
			@Override
			public void handleResponce(JSONObject response, VolleyError error) {
				System.out.println("VOLLEY : menuprofile updateProfile error: "+ error);
			}
		});

		// The objective screen keeps its own upper-case copy of the name, so it is updated here
		// too.
		if (MenuObjective.getInstance().photoUI != null) {
			MenuObjective.getInstance().photoUI.strYourName = name.toUpperCase();
		}

		Util.reallignContainer(containerMenuProfile);

	}
	
	/**
	 * Refreshes control 8 from PlayerName; it does nothing when load has not yet built the
	 * container.
	 */
	public void setPlayerName(){
		if(containerMenuProfile!=null){
			TextControl control = (TextControl) Util.findControl(containerMenuProfile, 8); 
			control.setText(PlayerName);
			control.setPallate((byte) 9);
			control.setSelectionPallate((byte) 9);
			Util.reallignContainer(containerMenuProfile);
		}
	}

	/**
	 * Called from load once the container exists; it fills the name and country text and sets the
	 * flag icon, using the same F_COUNTRY fallback as SetFlagId.
	 */
	private void setTextFont() {
		
		TextControl name =  (TextControl)Util.findControl(containerMenuProfile, 6);
		name.setPallate((byte)4);
		name.setSelectionPallate((byte) 4);

		TextControl control = (TextControl) com.garlevel.miniframework.Util.findControl(containerMenuProfile, 8);
		control.setText(PlayerName);
		control.setPallate((byte) 9);
		control.setSelectionPallate((byte) 9);

		TextControl control2 = (TextControl) com.garlevel.miniframework.Util.findControl(containerMenuProfile, 12);
		control2.setText(PlayerCountry);
		control2.setPallate((byte) 9);
		control.setSelectionPallate((byte) 9);

		ImageControl imageControl = (ImageControl) com.garlevel.miniframework.Util.findControl(containerMenuProfile, 11);
		Bitmap img = getImgCountryFlag(PlayerCountryCode);
		if (img == null) {
			Constant.F_COUNTRY.loadImage();
			img = Constant.F_COUNTRY.getImage();
		}
		imageControl.setIcon(img);

	}

	/**
	 * ResourceManager.clear empties every slot, so load has to run again before this screen is
	 * used.
	 */
	public void unload() {

		containerMenuProfile.cleanup();
		ResourceManager.getInstance().clear();

	}

	/**
	 * The screen is dimmed with black at alpha 0x88. While zooming, everything from the background
	 * effect to the container or flag menu is scaled about the screen centre. The coin strip is
	 * drawn after restore, so it is never scaled.
	 */
	public void paint(Canvas g, Paint p) {
		p.setColor(0x88000000);
		GraphicsUtil.fillRect(0, 0, Constant.WIDTH, Constant.HEIGHT, g, p);
		Constant.GFONT_ARIAL.setColor(0x000000);

		// zoom the menu in during the first 350 ms
		boolean isZooming = counterWaitTimeZoom < 350;
		// isZooming is taken before the counter is updated, so save and restore stay paired even
		// on the frame where the counter reaches 350.
		if (isZooming) {
			g.save();
			counterWaitTimeZoom += System.currentTimeMillis() - lastTime;
			lastTime = System.currentTimeMillis();
			if (counterWaitTimeZoom >= 350) {
				counterWaitTimeZoom = 350;
			}
			// The fraction of the 350 ms that has elapsed drives the ease; for example, 175 ms
			// passes 0.5 to UtilRoad.easeIn.
			float progress = UtilRoad.easeIn(0, 1, (counterWaitTimeZoom / (float) 350));
			g.scale(progress, progress, (Constant.WIDTH >> 1), (Constant.HEIGHT >> 1));
		}
		enAnimProfile.renderScane(g, xProfile, yProfile, 0, HorizonDriveCanvas.getENAnimGroupMenuBgEffect(), 0, p, false, 0);
		Constant.GFONT_ARIAL.setColor(0x000000);
		// The title is centred in the box by halving the leftover space with >>1; for example, a
		// 200-wide box and an 80-wide string give an offset of 60.
		Constant.GFONT_ARIAL.drawString(g, strProfile,
				xProfile + rectProfileCollisionBox.getX() + ((int) (rectProfileCollisionBox.getWidth() - Constant.GFONT_ARIAL.getStringWidth(strProfile)) >> 1),
				(yProfile + rectProfileCollisionBox.getY() + ((int) (rectProfileCollisionBox.getHeight() - Constant.GFONT_ARIAL.getStringHeight(strProfile)) >> 1)),
				0, p);

		if (state == NORMAL_STATE) {
			containerMenuProfile.paintUI(g, p);
		} else if (state == FLAG_STATE) {
			FlagMenu.getInstance().paint(g, p);
		}

		if (isZooming) {
			g.restore();
		}
		HorizonDriveCanvas.paintCoinStrip(g, p);

	}

	/**
	 * Depends on paintGrdient's shader, which fillPaintGradientValues sets during load.
	 */
	public void fillGradientRect(float x, float y, float width, float height, Canvas c) {

		c.save();
		c.drawRect(x, y, x + width, y + height, paintGrdient);
		c.restore();

	}

	Paint paintGrdient = new Paint();
	Paint paintGrdientOnCity = new Paint();
	public long lastTime;

	/**
	 * paintGrdient is a vertical gradient across the screen height; paintGrdientOnCity fades from
	 * black at both side edges to transparent in the middle.
	 */
	private void fillPaintGradientValues() {

		paintGrdient.setShader(new LinearGradient(0, 0, 0, Constant.HEIGHT, Constant.COLORS_BG_MENU_CITY_SELECTION, null, Shader.TileMode.MIRROR));
		paintGrdient.setStyle(Paint.Style.FILL);

		paintGrdientOnCity.setShader(new LinearGradient(0, 0, Constant.WIDTH, 0, new int[] { Color.BLACK, Color.TRANSPARENT, Color.TRANSPARENT, Color.BLACK }, null,
				Shader.TileMode.MIRROR));
		paintGrdientOnCity.setStyle(Paint.Style.FILL);

	}

	/**
	 * Touches also go to the coin strip in either state; release and drag do not.
	 */
	public void pointerPressed(int x, int y) {

		if (state == NORMAL_STATE) {

			containerMenuProfile.pointerPressed(x, y);

		} else if (state == FLAG_STATE) {
			FlagMenu.getInstance().pointerPressed(x, y);
		}
		HorizonDriveCanvas.collisionOnCoinStrip(x, y);
	}

	public void pointerReleased(int x, int y) {

		if (state == NORMAL_STATE) {

			containerMenuProfile.pointerReleased(x, y);

		} else if (state == FLAG_STATE) {
			FlagMenu.getInstance().pointerReleased(x, y);
		}

	}

	public void pointerDragged(int x, int y) {

		if (state == NORMAL_STATE) {
			containerMenuProfile.pointerDragged(x, y);
		} else if (state == FLAG_STATE) {
			FlagMenu.getInstance().pointerDragged(x, y);
		}

	}

	/**
	 * Builds the name prompt and, only when no dialog exists, creates and shows it. If one already
	 * exists, the builder made here is simply dropped.
	 */
	public void showDialogBox() {

		final TextView txtView = new TextView(GameActivity.getInstance());
		txtView.setText("Please enter your name (Max 9 charactors)");

		LinearLayout layout = new LinearLayout(GameActivity.getInstance());
		layout.setOrientation(LinearLayout.VERTICAL);

		final EditText promptsView = new EditText(GameActivity.getInstance());

		promptsView.setLongClickable(false);
		promptsView.setText(PlayerName);
		promptsView.setSelectAllOnFocus(true);
		promptsView.setSingleLine();
		promptsView.setOnEditorActionListener(new TextView.OnEditorActionListener() {

			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

				// The keyboard's Done key presses OK, but only for a non-blank name; the key is
				// consumed in every case.
				if (actionId == EditorInfo.IME_ACTION_DONE) {
					String name = promptsView.getText().toString();
					if (name.trim() != null && name.trim().length() != 0) {
						promptsView.setSelection(0, 0);
						alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

					}
				}

				return true;
			}
		});
		// Typing is capped at 9 characters, and OK then keeps at most 7; for example, "abcdefghi"
		// is saved as "ABCDEFG".
		promptsView.setFilters(new InputFilter[] { new InputFilter.LengthFilter(9) });

		layout.addView(txtView);
		layout.addView(promptsView);

		AlertDialog.Builder builder = new AlertDialog.Builder(GameActivity.getInstance());
		builder.setView(layout);

		// With cancelling off and touches outside ignored, OK is the only way to close the dialog.
		builder.setCancelable(false);

		builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				String name = promptsView.getText().toString();
				if (name.trim() != null && name.trim().length() != 0) {
					if(name.length()>7){
						name = name.substring(0,7);
					}
					PlayerName =name.toUpperCase() ;
					ServerConstant.USER_PROFILE.setName(name);
					InputMethodManager imm = (InputMethodManager) GameActivity.getInstance().getSystemService(Context.INPUT_METHOD_SERVICE);
					imm.hideSoftInputFromWindow(promptsView.getWindowToken(), 0);

					dialog.dismiss();
					promptsView.setSelection(0, 0);
					MenuProfile.saveProfileData();
					setPlayName(PlayerName);

				}
				// Any press closes the dialog, a blank name too; clearing the reference lets
				// button 7 open a fresh dialog next time.
				dialogShown = false;
				alertDialog = null;
			}
		});

		if (alertDialog == null) {
			alertDialog = builder.create();
			alertDialog.setCancelable(false);
			alertDialog.setCanceledOnTouchOutside(false);
			alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {

				@Override
				public void onShow(DialogInterface dialog) {

					// Focuses the field and opens the soft keyboard as soon as the dialog appears.
					promptsView.requestFocus();
					((InputMethodManager) GameActivity.getInstance().getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(promptsView, 0);

				}
			});
			alertDialog.show();

		}
	}

	/**
	 * Writes the name, country, flag code as a 2-byte int, and URL; initProfileData must read them
	 * in the same order. If a write fails, the exception is printed and the record is not updated.
	 */
	public static void saveProfileData() {
		ByteArrayOutputStream stream = new ByteArrayOutputStream();
		try {
			Util.writeString(stream, PlayerName);
			Util.writeString(stream, PlayerCountry);
			Util.writeInt(stream, PlayerCountryCode, 2);
			Util.writeString(stream, PlayerPicUrl);

			com.garlevel.util.Util.updateRecord("profileSave", stream.toByteArray());
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * When no record exists, the static defaults stay. Unlike DownloadImage, this checks only for
	 * null, so an empty stored URL fails inside downloadBitmap and leaves PlayerPic null.
	 */
	public void initProfileData() {

		byte[] data = com.garlevel.util.Util.getRmsData("profileSave");
		if (data != null) {
			ByteArrayInputStream bais = new ByteArrayInputStream(data);
			try {

				PlayerName = Util.readString(bais);
				PlayerCountry = Util.readString(bais);
				PlayerCountryCode = Util.readInt(bais, 2);

				PlayerPicUrl = Util.readString(bais);
				if(PlayerPicUrl != null){
					new DownloadImagesTask(GameActivity.getInstance()).execute(PlayerPicUrl);
					
				}

				System.out.println("profileMenu PlayerCountry: " + PlayerCountry);
				System.out.println("profileMenu PlayerCountryCode: " + PlayerCountryCode);
				System.out.println("profileMenu PlayerName: " + PlayerName);
				System.out.println("profileMenu PlayerPicUrl: " + PlayerPicUrl);

			} catch (Exception e) {
				e.printStackTrace();
			}
		}

	}

	/**
	 * An inner class, so onPostExecute can call the enclosing instance's setProfileImage.
	 * AsyncTask runs doInBackground off the UI thread and onPostExecute on it.
	 */
	public class DownloadImagesTask extends AsyncTask<String, Void, Bitmap> {
		boolean isOpponentPic =false;
		Context context;
		public DownloadImagesTask(Context context) {
			this.context = context;
		}

		/**
		 * Must be called before execute for the result to go to OpponentPic.
		 */
		public void setOpponentPic(boolean isOpponent) {
			this.isOpponentPic = isOpponent;
		}

		/**
		 * A failed download delivers null, and that null overwrites the stored picture.
		 */
		@Override
		protected void onPostExecute(Bitmap result) {
			if(isOpponentPic){
				MenuProfile.OpponentPic =  result;
			}else{
				MenuProfile.PlayerPic = result;
				setProfileImage();
			}
			
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
		}

		/**
		 * Only the first URL passed to execute is used.
		 */
		@Override
		protected Bitmap doInBackground(final String... urls) {

			Bitmap bitmap = downloadBitmap(urls[0]);
			return bitmap;
		}

		// Download the bitmap using the given URL
		private Bitmap downloadBitmap(String bitmapURL) {

			// Returns null when the status is not 200 or any exception occurs; the connection is
			// disconnected in every case. decodeStream also yields null for data it cannot decode.
			HttpURLConnection urlConnection = null;

			try {
				URL url = new URL(bitmapURL);
				urlConnection = (HttpURLConnection) url.openConnection();
				int statusCode = urlConnection.getResponseCode();
				if (statusCode != HttpURLConnection.HTTP_OK) {
					return null;
				}

				InputStream inputStream = urlConnection.getInputStream();
				if (inputStream != null) {
					Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
			
					return bitmap;
				}

			} catch (Exception e) {
				Log.d("URLCONNECTIONERROR", e.toString());
				Log.w("ImageDownloader", "Error downloading image from " + bitmapURL);
			} finally {
				if (urlConnection != null) {
					urlConnection.disconnect();
				}
			}
			return null;
		}
	}

}
