/*
 * Runs the car selection screen as one shared instance: load builds the layout and its tap
 * handler, and reset refills the car strip with a view, three stat bars, an upgrade button and a
 * use button per car, so load has to run before reset, and reset before paint or input. Taps
 * change the chosen car, unlock levels and coins, and write the results through Util.updateRecord.
 * raceStart hands the chosen car to CarHero, fetches ghost positions for an online opponent and
 * moves to the race state. Over Bluetooth only the host may start a race or go back, and the guest
 * gets the host's choice through setBluetoothNextStateByOpponent and setBluetoothNextState.
 */
package com.garlevel.menu;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.garlevel.adssdk.CustomAnalytics;
import com.garlevel.adssdk.apponadaptor.TriggerAdsScreen;
import com.garlevel.animlib.ENAnimation;
import com.garlevel.animlib.ENAnimationGroup;
import com.garlevel.animlib.ENLayer;
import com.garlevel.animlib.ENTimeFrame;
import com.garlevel.animlib.basicelements.APRectShape;
import com.garlevel.bluetooth.BluetoothChat;
import com.garlevel.f1racing.Constant;
import com.garlevel.f1racing.car.Car;
import com.garlevel.f1racing.car.CarBlack;
import com.garlevel.f1racing.car.CarBlue;
import com.garlevel.f1racing.car.CarGhost;
import com.garlevel.f1racing.car.CarHero;
import com.garlevel.f1racing.car.CarPos;
import com.garlevel.f1racing.car.CarRed;
import com.garlevel.f1racing.car.CarRedBlack;
import com.garlevel.f1racing.car.CarYellow;
import com.garlevel.gtantra.GTantra;
import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.helper.SoundManager;
import com.garlevel.horizondrive.HelpHandIndication;
import com.garlevel.horizondrive.HorizonDriveCanvas;
import com.garlevel.horizondrive.HorizonDriveMidlet;
import com.garlevel.horizondrive.OpponentPlayers;
import com.garlevel.horizondrive.road.AbilitiesOfCharecterManagement;
import com.garlevel.miniframework.Control;
import com.garlevel.miniframework.Event;
import com.garlevel.miniframework.EventManager;
import com.garlevel.miniframework.ResourceManager;
import com.garlevel.miniframework.ScrollableContainer;
import com.garlevel.miniframework.controls.CustomControl;
import com.garlevel.miniframework.controls.ImageControl;
import com.garlevel.util.Util;
import com.nordelio.NordeLioResponce;
import com.nordelio.RestHelper;
import com.server.LZString;
import com.server.ServerConstant;

import java.util.ArrayList;

import org.json.JSONObject;

public class MenuCar {
	
	/**
	 * Counter for control ids handed out by setId(ID++). reset sets it back to 100 so the buttons
	 * and bars get the same ids each time the screen is rebuilt.
	 */
	private static int ID = 100;
	
	private static MenuCar menuCar;
	/**
	 * Creates the single instance on first call, and every later call returns that same object.
	 */
	public static MenuCar getInstance(){
		if(menuCar == null){
			menuCar = new MenuCar();
		}
		return menuCar;
	}

	private MenuCar() {
	}

	ScrollableContainer containerMenuCar;	
	/**
	 * enAnimPoly and enAnimCitySelection are clones, so their frame state is separate from the
	 * shared group animation; enAnimBg is used directly from the group.
	 */
	ENAnimation enAnimBg = null,enAnimCitySelection=null,enAnimPoly;
	APRectShape rectCitySelectionCollisionBox;	
	Arrow arrowLeft,arrowRight;
	
	/**
	 * Degrees added to rotation on each paint, so one full turn of the background takes 3600
	 * frames.
	 */
	float speedRoatation =0.1f;
	float rotation = 0;	
	/**
	 * Centre of the rotating background: half the screen width and a quarter of its height, set in
	 * load.
	 */
	int x,y;
	int xCitySelection,yCitySelection;
	
	/**
	 * The scrolling car strip (control 9), looked up again on every reset and read by the arrow
	 * handlers and pointerReleased.
	 */
	ScrollableContainer container9 = null;
	 
	public static byte BAR_TYPE_ACCERLATION;
	public static byte BAR_TYPE_TOP_SPEED = 1;
	public static byte BAR_TYPE_HANDLING;	
	   
	/**
	 * These four lists are filled in Car.CAR_TYPE order by setSetingOfControls, one entry per car,
	 * except carUpgradeBar, which gets three bars per car. Index i in buttonsUse and
	 * buttonsUpgrade refers to the same car.
	 */
	ArrayList<ButtonUpgrade> buttonsUpgrade = new ArrayList<ButtonUpgrade>();
	ArrayList<CarUpgradeBar> carUpgradeBar = new ArrayList<CarUpgradeBar>();
	ArrayList<CarUpgrade> carUpgrade = new ArrayList<CarUpgrade>();
	/**
	 * Car type the player races with. It is shared by every screen and is set by a use button or
	 * by unlocking a car, stored in RMS_CAR_USED and read by raceStart.
	 */
	public static byte CAR_USED;
	ArrayList<ButtonUse> buttonsUse = new ArrayList<ButtonUse>();
	ButtonRace buttonRace;
	

	/**
	 * Height in pixels that the "Recommended" badge bobs through; load recomputes it from the
	 * current screen height.
	 */
	public static int MAX_LIMIT_RECOMMENDED = Constant.portSingleValueOnHeight(12);
	
	/**
	 * Set by raceStart when exactly three challenges are unlocked, and read by the next reset to
	 * show the help hand on car 0's first upgrade. load clears it, so it only lasts while the
	 * screen is reset without being reloaded.
	 */
	private boolean is1stUpgradeActiveIn3rdLevel = false;
	/**
	 * Builds the screen once: it takes the animations, sets the gradient, puts the button images
	 * into resource slots 0 and 1, loads the layout and attaches the tap handler. Controls are
	 * filled later by reset.
	 */
	public void load(){
		 is1stUpgradeActiveIn3rdLevel = false;
		MAX_LIMIT_RECOMMENDED = Constant.portSingleValueOnHeight(12);
		enAnimPoly = HorizonDriveCanvas.getENAnimGroupMenuBgEffect().getAnimation(3).clone();
		enAnimBg = HorizonDriveCanvas.getENAnimGroupMenuBg().getAnimation(0);
		enAnimCitySelection = HorizonDriveCanvas.getENAnimGroupMenuBgEffect().getAnimation(1).clone();
		xCitySelection = x =  Constant.WIDTH >>1;

		y = Constant.HEIGHT  >> 2;
		
		fillPaintGradientValues();
		ResourceManager.getInstance().setImageResource(0,Constant.IMG_BUTTON_BG.getImage());
		ResourceManager.getInstance().setImageResource(1,Constant.IMG_BUTTON_BACK.getImage());
				
		try {
			// The layout comes from /menu_car.menuex and is given 480 and 320 together with the
			// real screen size. A failure is only printed and leaves containerMenuCar null.
			containerMenuCar = (com.garlevel.miniframework.Util.loadContainer(GTantra.getFileByteData("/menu_car.menuex", HorizonDriveMidlet.getInstance()), 480, 320, Constant.WIDTH, Constant.HEIGHT, Constant.ISTOUCH));
			
			containerMenuCar.setEventManager(new EventManager() {
				
				@Override
				public void event(Event event) {
				
					// Only events with id 4 are handled; all other event ids from the layout are
					// ignored.
					if (event.getEventId() == 4) {
						switch (event.getSource().getId()) {
						// Control 2 holds the left arrow. During the first level's help hand the
						// arrows are blocked so the player cannot scroll away from the hinted
						// button.
						case 2: {
							if(Constant.CURRENT_LEVEL_ID==0 && HelpHandIndication.getInstance().isActive()){
								return;
							}
							
							// The click sound plays only while the arrow is animated, which means
							// a scroll in that direction is still possible.
							if(arrowLeft.isAnimated){
								SoundManager.getInstance().playSound(15);
							}
							
							// Scrolls the strip one item left; the right arrow is then always
							// live, and the left one stops once the first car is reached.
							container9.keyPressed(2, 2);
							arrowRight.isAnimated = true;

							if (container9.isFirstScrollItem()) {
								arrowLeft.isAnimated = false;
							}
						}
							break;
						case 3: {
							if(Constant.CURRENT_LEVEL_ID==0 && HelpHandIndication.getInstance().isActive()){
								return;
							}
							if(arrowRight.isAnimated){
								SoundManager.getInstance().playSound(15);
							}
							container9.keyPressed(3, 3);
							arrowLeft.isAnimated = true;

							if (container9.isLastScrollItem()) {
								arrowRight.isAnimated = false;
							}

						}
							break;
						//BUTTON RACE				
						case 10: {
							// A Bluetooth guest cannot start the race; it waits for the host's
							// message, which comes in through setBluetoothNextState.
							if(Constant.IS_BLUETOOTH_CONNECTING_ON && Constant.IS_BLUETOOTH_GUEST){
								Toast.makeText(HorizonDriveMidlet.getInstance(), "Waiting for opponent to start RACE." , Toast.LENGTH_SHORT).show();
								return;
							}
							raceStart();
							
						}
							break;
							
						// Back button (control 8). It follows the same Bluetooth rules as
						// backPressed: the guest is refused and the host tells the opponent with
						// the value 100 before both sides go to state 11.
						case 8:{
							SoundManager.getInstance().playSound(15);
							if(Constant.IS_BLUETOOTH_CONNECTING_ON && Constant.IS_BLUETOOTH_GUEST){
								Toast.makeText(HorizonDriveMidlet.getInstance(), "Waiting for opponent to back." , Toast.LENGTH_SHORT).show();
								return;
							}
							if(Constant.IS_BLUETOOTH_CONNECTING_ON && !Constant.IS_BLUETOOTH_GUEST){
								BluetoothChat.getInstance().sendMessageGameState((byte) 12, 100L);
							}			
							HorizonDriveCanvas.getInstance().setGameState((byte) 11);
						}
							break;
							
							
						}
						// A use button that is not shown (a locked car, or the car in use) takes no
						// tap, so a locked car cannot be chosen.
						if (event.getSource().getId() >= 31 && event.getSource().getId() <= 35
								&& !buttonsUse.get(event.getSource().getId() - 31).isUse) {
							return;
						}
						// Use containers 31 to 35 match buttonsUse indexes 0 to 4. Each case makes
						// that car the one in use, hides its own use button and shows the others
						// only if they are unlocked and not in use.
						switch (event.getSource().getId()) {
						case 31:{
							CAR_USED = buttonsUse.get(0).getCarType();
							buttonsUse.get(0).reset(false);
							// The car type is stored as decimal text, so car type 3 is written as
							// the bytes of "3".
							Util.updateRecord(HorizonDriveCanvas.RMS_CAR_USED, (CAR_USED+"").getBytes());
							// Starts at 1 because index 0 is the button that was just pressed and
							// has already been hidden.
							for (int i = 1; i < buttonsUse.size(); i++) {
								byte upgradeLevel =  Constant.CAR_UPGRADE_LEVEL[buttonsUse.get(i).getCarType()];
								buttonsUse.get(i).reset(CAR_USED != buttonsUse.get(i).getCarType() &&upgradeLevel!=-1);
							}
						}break;
						case 32:{
							CAR_USED = buttonsUse.get(1).getCarType();
							buttonsUse.get(1).reset(false);
							Util.updateRecord(HorizonDriveCanvas.RMS_CAR_USED, (CAR_USED+"").getBytes());
							for (int i = 0; i < buttonsUse.size(); i++) { 
								if (i != 1) {
									byte upgradeLevel =  Constant.CAR_UPGRADE_LEVEL[buttonsUse.get(i).getCarType()];
									buttonsUse.get(i).reset(CAR_USED != buttonsUse.get(i).getCarType() &&upgradeLevel!=-1);
								}
							}
						}break;
						case 33:{
							CAR_USED = buttonsUse.get(2).getCarType();
							buttonsUse.get(2).reset(false);
							Util.updateRecord(HorizonDriveCanvas.RMS_CAR_USED, (CAR_USED+"").getBytes());
							for (int i = 0; i < buttonsUse.size(); i++) { 
								if (i != 2) {
									byte upgradeLevel =  Constant.CAR_UPGRADE_LEVEL[buttonsUse.get(i).getCarType()];
									buttonsUse.get(i).reset(CAR_USED != buttonsUse.get(i).getCarType() &&upgradeLevel!=-1);
								}
							}
						}break;
						case 34:{
							CAR_USED = buttonsUse.get(3).getCarType();
							buttonsUse.get(3).reset(false);
							Util.updateRecord(HorizonDriveCanvas.RMS_CAR_USED, (CAR_USED+"").getBytes());
							for (int i = 0; i < buttonsUse.size(); i++) { 
								if (i != 3) {
									byte upgradeLevel =  Constant.CAR_UPGRADE_LEVEL[buttonsUse.get(i).getCarType()];
									buttonsUse.get(i).reset(CAR_USED != buttonsUse.get(i).getCarType() &&upgradeLevel!=-1);
								}
							}
						}break;
						case 35:{
							CAR_USED = buttonsUse.get(4).getCarType();
							buttonsUse.get(4).reset(false);
							Util.updateRecord(HorizonDriveCanvas.RMS_CAR_USED, (CAR_USED+"").getBytes());
							for (int i = 0; i < buttonsUse.size(); i++) { 
								if (i != 4) {
									byte upgradeLevel =  Constant.CAR_UPGRADE_LEVEL[buttonsUse.get(i).getCarType()];
									buttonsUse.get(i).reset(CAR_USED != buttonsUse.get(i).getCarType() &&upgradeLevel!=-1);
								}
							}
						}break;
						}
						// This check comes after the use buttons on purpose, so that during the
						// first level's help hand a car can still be chosen while upgrades are
						// ignored.
						if(Constant.CURRENT_LEVEL_ID==0 && HelpHandIndication.getInstance().isActive()){
							return;
						}
						// Upgrade buttons are matched by the id given at creation. After reset,
						// car 0's button is 103 (its three bars take 100 to 102), car 1's is 108,
						// and so on in steps of five.
						for (int i = 0; i < buttonsUpgrade.size(); i++) {
							if(event.getSource().getId() == buttonsUpgrade.get(i).getId()){
								// Level 4 is the highest, so a button at level 4 ignores taps.
								// Level -1 (locked) passes, so the same path unlocks a car.
								if(buttonsUpgrade.get(i).getCarUpgdradeLevel()<4){
									if (buttonsUpgrade.get(i).getPrice() <= Constant.getXP_COINS()) {
										SoundManager.getInstance().playSound(15);
										byte carType = buttonsUpgrade.get(i).getCarType();
										// The level is raised before the coins are taken, and the
										// new level is then read back to refresh the button and
										// the car's three bars.
										upgreadCarHero(carType);
										
										// The negated price is handed to setXP_COINS. The check
										// above makes sure the balance covered it.
										Constant.setXP_COINS(-buttonsUpgrade.get(i).getPrice());
										SoundManager.getInstance().playSound(17);

										buttonsUpgrade.get(i).reset(Constant.CAR_UPGRADE_LEVEL[carType]);
										for (int j = 0; j < carUpgradeBar.size(); j++) {
											if(carUpgradeBar.get(j).getCarType()==carType){
												carUpgradeBar.get(j).reset(Constant.CAR_UPGRADE_LEVEL[carType]);
											}
										}
										// Setting isCarUpgrade starts the upgrade effect in that
										// car's view; CarUpgrade.paint clears it again when the
										// effect ends.
										for (int j = 0; j < carUpgrade.size(); j++) {
											if(carUpgrade.get(j).getCarType() == carType && !carUpgrade.get(j).isCarUpgrade){
												carUpgrade.get(j).isCarUpgrade = true;
											}
										}
									} else {
										// When the player is short of coins, the screen records
										// the shop visit and switches to state 19.
										Toast.makeText(HorizonDriveMidlet.getInstance(), "Not enough coins.", Toast.LENGTH_SHORT).show();
										isOnShop = true;
										HorizonDriveCanvas.getInstance().setGameState((byte) 19);
									}
								}
								
							}
						}
					}
				}
			});			
			
		} catch (Exception e) {
			e.printStackTrace();
		}
		

	}
	
	public final String strSelectionCity = "Select Car";
	/**
	 * Back is handled in this order: ignored while any help hand is active, then used to close the
	 * profile overlay if it is open, and only then used to leave the screen under the same
	 * Bluetooth rules as control 8.
	 */
	public void backPressed(){
		if(HelpHandIndication.getInstance().isActive()){
			return;
		}
		if(isMenuProfile){
			isMenuProfile = false;
			return;
		}
		SoundManager.getInstance().playSound(15);
		if(Constant.IS_BLUETOOTH_CONNECTING_ON && Constant.IS_BLUETOOTH_GUEST){
			Toast.makeText(HorizonDriveMidlet.getInstance(), "Waiting for opponent to back." , Toast.LENGTH_SHORT).show();
			return;
		}
		
		if(Constant.IS_BLUETOOTH_CONNECTING_ON && !Constant.IS_BLUETOOTH_GUEST){
			BluetoothChat.getInstance().sendMessageGameState((byte) 12, 100L);
		}	
		
		HorizonDriveCanvas.getInstance().setGameState((byte) 11);
	}
	/**
	 * Starts a race with CAR_USED on the map chosen in MenuMaps. It switches to state 4 at once,
	 * without waiting for the online ghost fetch below.
	 */
	public void raceStart() {
		// While the third-challenge help hand points at car 0's first upgrade, the race cannot
		// start until that upgrade has been bought.
		if (Constant.MAX_UNLOCAKED_CHALLANGES >= 3 && is1stUpgradeActiveIn3rdLevel && HelpHandIndication.getInstance().isActive() && Constant.CAR_UPGRADE_LEVEL[0] <= 0) {
			return;
		}
		
		// The host sends -1 here, and the value 100 on back, so the guest can tell the two apart.
		if(Constant.IS_BLUETOOTH_CONNECTING_ON && !Constant.IS_BLUETOOTH_GUEST){
			BluetoothChat.getInstance().sendMessageGameState((byte) 12, -1L);
		}
		
		HorizonDriveCanvas.USER_CURRENT_WIN_LEVEL  = Constant.CURRENT_LEVEL_ID;
		SoundManager.getInstance().playSound(15);
		CarHero.setCarHeroType(CAR_USED);
		// The opponent is the entry in MenuMaps.opponentPlayersList at the selected map's index.
		OpponentPlayers opPlayer = MenuMaps.getInstance().opponentPlayersList.get(MenuMaps.MAP_SELECTED);

		// Ghost data is fetched only for an online opponent outside Bluetooth play. The opponent
		// id is set for the request and set back to -1 in both the success and the error callback.
		if(!Constant.IS_BLUETOOTH_CONNECTING_ON && opPlayer.isOnline()) {
			ServerConstant.USER_PROFILE.setOpponent_player_id(Integer.parseInt(opPlayer.getDeviceID()));
			RestHelper.getInst().fetchStroageData(new NordeLioResponce() {

				@Override
				public void handleResponce(JSONObject response, VolleyError error) {
					System.out.println("VOLLEY MenuCar fetch storage data onSuccess " + response.toString());
					try {
						if(response.getString("Result").equalsIgnoreCase("OK")) {
	
							String result = response.getString("Result");
							if (result.equalsIgnoreCase("OK")) {
								String data = response.getString("data");
								// The "data" field is Base64 LZ-compressed text, and
								// LZString.decompressFromBase64 turns it back into plain text.
								String value = LZString.decompressFromBase64(data);
								System.out.println("data: " + value);
								ServerConstant.USER_PROFILE.setOpponent_player_id(-1);

								// The old ghost path is cleared first so that samples from an
								// earlier race are not mixed in.
								CarGhost.listPosCar.clear();
								System.out.println("======================== Pre listPosCar = " + CarGhost.listPosCar.size());
	
								// The text after the first ':' holds comma-separated samples with
								// '|'-separated fields x, y, roadType, speed, angle. For example
								// "12.7|300|1|80.0|0.25" becomes x 12, y 300, road 1, speed 80 and
								// angle 0.25.
								String[] carsDetails = value.split(":")[1].split(",");
								for (String position : carsDetails) {
									String[] detailPos = position.split("\\|");

									int x = (int) Float.parseFloat(detailPos[0]);
									int y = Integer.parseInt(detailPos[1]);
									int roadType = Integer.parseInt(detailPos[2]);
									int speed = (int) Double.parseDouble(detailPos[3]);
									float angle = (float) Double.parseDouble(detailPos[4]);
									CarPos carPos = new CarPos(x, y, roadType, speed, angle, true);
									CarGhost.listPosCar.add(carPos);
								}
	
								// Marks that the ghost path is ready, since the race state has
								// already started by the time this callback runs.
								ServerConstant.is_fetch_complete = true;
	
								System.out.println("======================== CarGhost.getInstance().listPosCar = " + CarGhost.listPosCar.size());
								for (int i = 0; i < CarGhost.listPosCar.size(); i++) {
									CarGhost.listPosCar.get(i).paint();
								}
	
							}
						}
					} catch (Exception e) {
						 System.out.println("VOLLEY: MenuCar fetch Storage data : " +e.getMessage());
						e.printStackTrace();
					}
				}
			}, new NordeLioResponce() {

				@Override
				public void handleResponce(JSONObject response, VolleyError error) {
					System.out.println("VOLLEY fetch storage data error " + error);

					ServerConstant.USER_PROFILE.setOpponent_player_id(-1);

				}
			});
		}
		

		// Set only when exactly three challenges are unlocked, so the help hand for the first
		// upgrade appears on the next reset.
		if(Constant.MAX_UNLOCAKED_CHALLANGES == 3){
			is1stUpgradeActiveIn3rdLevel = true;		
		}
		
		HorizonDriveCanvas.getInstance().setGameState((byte) 4);
	}

	
	/**
	 * Rebuilds the screen's controls each time it is entered. It needs load to have run, because
	 * it uses containerMenuCar and enAnimCitySelection.
	 */
	public void reset(){
		
		isMenuProfile = false;
		bluetoothNextStateByOpponent = -1;
		isOnShop = false;
		ID = 100;
		container9 = (ScrollableContainer) com.garlevel.miniframework.Util.findControl(containerMenuCar, 9);
		try {
			// Element 0 is the recommended car, used here as the strip index to show first.
			// Element 1, used in setSetingOfControls, is the upgrade level recommended for that
			// car.
			int []recomendCar =	AbilitiesOfCharecterManagement.getRecommendedAndUpgradeCarLevelWise(Constant.CURRENT_LEVEL_ID);
			container9.setSingleSelectableIndex(recomendCar[0]);	
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		
		
		// The "Select Car" title sits 90 scaled pixels above the car strip.
		yCitySelection  = com.garlevel.miniframework.Util.getActualY(container9)- Constant.portSingleValueOnHeight(90);
		// The first shape of the first frame on layer 1 of the title animation is the box that the
		// title text is centred in.
		rectCitySelectionCollisionBox = (APRectShape) ((ENTimeFrame) ((ENLayer) enAnimCitySelection.getLayers()
				.get(1)).getTimeFrames().get(0)).getShapes().get(0);
		container9.setBorderThickness(-1);
		container9.setSingleSelectable(true);
		container9.setLine(true, -1);
		
		// Must run before the arrow checks below, because it creates arrowLeft and arrowRight.
		setSetingOfControls();
	
		
		ImageControl cButtonBack = (ImageControl) com.garlevel.miniframework.Util.findControl(containerMenuCar, 8);
		cButtonBack.setDownPressedEffect(true, 5);
		cButtonBack.setBorderThickness(-1);
	
		
		ScrollableContainer c = (ScrollableContainer) com.garlevel.miniframework.Util.findControl(containerMenuCar, 10);
		c.removeAll();
		buttonRace = new ButtonRace();	
		c.addChildren(buttonRace);	
		// init reads its parent's size, so it must come after addChildren.
		buttonRace.init();
		
		
		// Sets the arrows for where the strip starts. If the strip is both first and last, the
		// second block wins and only the left arrow stays animated.
		if (container9.isFirstScrollItem()) {
			arrowLeft.isAnimated = false;
			arrowRight.isAnimated = true;
		}
		if (container9.isLastScrollItem()) {
			arrowRight.isAnimated = false;
			arrowLeft.isAnimated = true;
		}
		
		com.garlevel.miniframework.Util.reallignContainer(containerMenuCar);
		
		if (Constant.MAX_UNLOCAKED_CHALLANGES >= 3 && is1stUpgradeActiveIn3rdLevel) {
			byte level = Constant.CAR_UPGRADE_LEVEL[0];
			// The hand appears only outside Bluetooth play, when car 0 is still at level 0 or
			// below and the coins cover its first price. Otherwise the flag is dropped so that
			// raceStart stops blocking.
			if (!Constant.IS_BLUETOOTH_CONNECTING_ON && level <= 0 && Constant.getXP_COINS() >= AbilitiesOfCharecterManagement.carHeroUpgradePrice((byte) 0)[0]) { // help hand only for the first upgrade of car 0

				// Control 7 is car 0's upgrade container, since car 0 uses id base 0 and the
				// upgrade sits at base + 7.
				Control control = com.garlevel.miniframework.Util.findControl(containerMenuCar, 7);
				int x = com.garlevel.miniframework.Util.getActualX(control);
				int y = com.garlevel.miniframework.Util.getActualY(control);

				HelpHandIndication.getInstance().init((control.getWidth() >> 1) + x, control.getHeight() + y, x, y, control.getWidth(),
						control.getHeight(), 225, false);
				Control back = com.garlevel.miniframework.Util.findControl(containerMenuCar, 8);
				// Back is disabled while a help hand is shown, so the hinted step cannot be
				// skipped.
				back.setSelectable(false);
			} else {
				is1stUpgradeActiveIn3rdLevel = false;
			}
		} else if (!Constant.IS_BLUETOOTH_CONNECTING_ON && Constant.MAX_UNLOCAKED_CHALLANGES == 1 && Constant.CURRENT_LEVEL_ID == 0) {

			int x = com.garlevel.miniframework.Util.getActualX(c);
			int y = com.garlevel.miniframework.Util.getActualY(c);

			HelpHandIndication.getInstance().init(x + (c.getWidth() >> 1), y, x, y, c.getWidth(), c.getHeight(),
					45, false);
			Control back = com.garlevel.miniframework.Util.findControl(containerMenuCar, 8);
			back.setSelectable(false);
		} else {
			Control back = com.garlevel.miniframework.Util.findControl(containerMenuCar, 8);
			back.setSelectable(true);
		}

		container9.setBorderThickness(-1);
		container9.setSingleSelectable(true);
		container9.setLine(true, -1);
		
		setTriggerAds();
		
	}

	/**
	 * Places the ad trigger to the right of the back button, at its x plus 1.3 times its width. A
	 * button at x 20 that is 40 wide puts the trigger at 72. Errors here are ignored.
	 */
	public void setTriggerAds(){
		Control cButtonBack = com.garlevel.miniframework.Util.findControl(containerMenuCar, 8);
		int x = com.garlevel.miniframework.Util.getActualX(cButtonBack);
		try {
			TriggerAdsScreen.getInstance().setXYTriggerAds((int) (x + cButtonBack.getWidth() * 1.3f),
					com.garlevel.miniframework.Util.getActualY(cButtonBack));
		} catch (Exception e) {
		}
	}
	
	/**
	 * Replaces the children of each layout container with new custom controls and refills the four
	 * lists. Any controls from the last visit are removed first.
	 */
	public void setSetingOfControls(){
		ScrollableContainer c2 = (ScrollableContainer) com.garlevel.miniframework.Util.findControl(containerMenuCar, 2);
		c2.removeAll();
		arrowLeft = new Arrow(true);
		c2.addChildren(arrowLeft);
		c2.setBorderThickness(-1);
		
		ScrollableContainer c3 = (ScrollableContainer) com.garlevel.miniframework.Util.findControl(containerMenuCar, 3);
		c3.removeAll();
		arrowRight = new Arrow(false);
		c3.addChildren(arrowRight);
		c3.setBorderThickness(-1);
		c3.getParent().setBorderThickness(-1);
		
		buttonsUpgrade.clear();
		carUpgradeBar.clear();
		carUpgrade.clear();
		buttonsUse.clear();
		int carHeroTypeRecomended[] = AbilitiesOfCharecterManagement.getRecommendedAndUpgradeCarLevelWise(Constant.CURRENT_LEVEL_ID);

		// Each car has an id base: 0 for the first car, then 8 + (i-1)*5, which gives 8, 13, 18,
		// 23. Its view is at base+4, its bars at base+6, its upgrade at base+7 and its use button
		// at 31+i. The car at i = 2 uses 17, 19, 20 and 33.
		for (int i = 0; i < 5; i++) {
			int id = 0;
			if(i>0){
				id = 8 + (i-1)*5;
			}
			CarUpgrade carUpgrade1 = new CarUpgrade((byte)Car.CAR_TYPE[i]);
			ScrollableContainer c = (ScrollableContainer) com.garlevel.miniframework.Util.findControl(containerMenuCar, id +4);
			c.removeAll();
			c.addChildren(carUpgrade1);
			c.setBorderThickness(-1);
			c.getParent().setBorderThickness(-1);

			carUpgrade.add(carUpgrade1);
			
			ScrollableContainer c1 = (ScrollableContainer) com.garlevel.miniframework.Util.findControl(containerMenuCar, id +6);
			c1.removeAll();
			
			// A stored level above 4 is capped at 4 and saved again, so later price and bar
			// lookups stay within levels -1 to 4.
			byte level = Constant.CAR_UPGRADE_LEVEL[(byte)Car.CAR_TYPE[i]];
			if(level>4){
				Constant.CAR_UPGRADE_LEVEL[(byte)Car.CAR_TYPE[i]] =4;
				Util.updateRecord(HorizonDriveCanvas.RMS_CAR_UPGRADE_LEVEL, Constant.CAR_UPGRADE_LEVEL);
				level = 4;
			}
			byte upgradesLevels[] = AbilitiesOfCharecterManagement.carHeroFunctionalityMaxPersentUpgrade((byte)Car.CAR_TYPE[i]); // max upgrade percentage per bar
		
			CarUpgradeBar carUpgradeBar1 = new CarUpgradeBar(BAR_TYPE_ACCERLATION, "ACCELERATION",(byte) Car.CAR_TYPE[i],upgradesLevels[0],level);			
			c1.addChildren(carUpgradeBar1);
			carUpgradeBar.add(carUpgradeBar1);
			
			carUpgradeBar1 = new CarUpgradeBar(BAR_TYPE_TOP_SPEED, "TOP SPEED",(byte)Car.CAR_TYPE[i],upgradesLevels[1],level);			
			c1.addChildren(carUpgradeBar1);
			carUpgradeBar.add(carUpgradeBar1);
			
			carUpgradeBar1 = new CarUpgradeBar(BAR_TYPE_HANDLING, "HANDLING",(byte)Car.CAR_TYPE[i],upgradesLevels[2],level);			
			c1.addChildren(carUpgradeBar1);
			carUpgradeBar.add(carUpgradeBar1);
			
			c1.setSizeSettingX(0);
			c1.setSizeSettingY(0);
			c1.setBorderThickness(-1);
			c1.getParent().setBorderThickness(-1);
			c1.getParent().getParent().setBorderThickness(-1);
			
			
			
			c = (ScrollableContainer) com.garlevel.miniframework.Util.findControl(containerMenuCar, id + 7);
			c.removeAll();
						
			// A locked car (level -1) shows the price at index 4, and any other car shows the
			// price for its current level.
			ButtonUpgrade buttonUpgrade = new ButtonUpgrade(AbilitiesOfCharecterManagement.carHeroUpgradePrice((byte)Car.CAR_TYPE[i])[level==-1?4:level], (byte)Car.CAR_TYPE[i],level);	
			c.addChildren(buttonUpgrade);
			buttonUpgrade.init();
			buttonsUpgrade.add(buttonUpgrade);	
			
			c = (ScrollableContainer) com.garlevel.miniframework.Util.findControl(containerMenuCar, 31 + i);
			c.removeAll();
						
			// The use button is shown only for unlocked cars that are not already in use.
			ButtonUse buttonUse = new ButtonUse((byte)Car.CAR_TYPE[i], Car.CAR_TYPE[i] != CAR_USED && level !=-1);	
			c.addChildren(buttonUse);
			buttonUse.init();
			buttonsUse.add(buttonUse);	
			
			// On the recommended car, the badge goes on the upgrade button if the car is still
			// below the recommended level, and on the use button otherwise.
			if(carHeroTypeRecomended[0]==Car.CAR_TYPE[i]){
				if(carHeroTypeRecomended[1] > level){
					buttonUpgrade.setRecommended(true);					
				}else{
					buttonUse.setRecommended(true);
				}
			}
			carUpgrade1.setCarUsed(carUpgrade1.carType == CAR_USED && level !=-1);
		}
	}
	
	boolean isDragged = false;
	/**
	 * Clears the view, bar and upgrade lists, frees the layout's controls and empties the resource
	 * slots filled in load. A later visit needs load again.
	 */
	public void unload() {
		buttonsUpgrade.clear();
		carUpgrade.clear();
		carUpgradeBar.clear();
		containerMenuCar.cleanup();
		ResourceManager.getInstance().clear();	
	}

	/**
	 * Draws one frame from back to front: gradient, rotating background, dark overlay, title,
	 * layout, coin strip, ad trigger, and then either the profile overlay or the profile badge.
	 */
	public void paint(Canvas g, Paint paint) {
		fillGradientRect(0,0,Constant.WIDTH,Constant.HEIGHT, g);
		g.save();
		// The background is rotated around (x, y) and the canvas is restored at once, so the
		// rotation does not reach any later drawing.
		g.rotate(rotation ,x,y);
		enAnimBg.render(g, x, y, HorizonDriveCanvas.getENAnimGroupMenuBg(), paint, true);
		g.restore();
		// A 0x88 alpha black over the whole screen dims the background behind the controls.
		paint.setColor(0x88000000);
		GraphicsUtil.fillRect(0, 0, Constant.WIDTH, Constant.HEIGHT, g,paint);
		enAnimCitySelection.renderScane(g, xCitySelection, yCitySelection, 0, HorizonDriveCanvas.getENAnimGroupMenuBgEffect(), 0, paint, false, 0);
		
		Constant.GFONT_ARIAL.setColor(0x00);
		// The title is centred inside its box by adding half the spare width and height to the box
		// origin; the shifts are done on int values.
		Constant.GFONT_ARIAL.drawString(g, strSelectionCity, xCitySelection+rectCitySelectionCollisionBox.getX()+(((int)((rectCitySelectionCollisionBox.getWidth() - Constant.GFONT_ARIAL.getStringWidth(strSelectionCity)))>>1)), yCitySelection+rectCitySelectionCollisionBox.getY()+(((int)(rectCitySelectionCollisionBox.getHeight() - Constant.GFONT_ARIAL.getStringHeight(strSelectionCity)))>>1), 0, paint);
		
		containerMenuCar.paintUI(g, paint);		
				
		// The angle goes back to 0 once it reaches 360, so it stays between 0 and 360.
		rotation += speedRoatation;
		if(rotation >= 360){
			rotation = 0;
		}
		HorizonDriveCanvas.paintCoinStrip(g, paint);
		
		TriggerAdsScreen.getInstance().paintTriggerAds(g, paint);
		
		if(isMenuProfile){
			MenuProfile.getInstance().paint(g, paint);
		}else{
			HorizonDriveCanvas.paintProfile(g, paint);
		}
	}
	
	
	
	/**
	 * While the profile overlay is open, presses go only to the overlay.
	 */
	public void pointerPressed(int x, int y) {
		if(isMenuProfile){
			MenuProfile.getInstance().pointerPressed(x, y);
			return;
		}
		containerMenuCar.pointerPressed(x, y);
		
		// Both flags are set again on every press, so a press off the coin strip clears isOnShop,
		// and a hit on the profile opens the overlay for the next frame.
		isOnShop = HorizonDriveCanvas.collisionOnCoinStrip(x, y);
		isMenuProfile = HorizonDriveCanvas.collisionOnProfile(x, y);
		TriggerAdsScreen.getInstance().collisionOnTriggerAds(x, y);
	}
	
	/**
	 * After a drag the arrows are set again from where the strip stopped, since swiping can scroll
	 * it without the arrow handlers running.
	 */
	public void pointerReleased(int x, int y) {
		try {
			if(isMenuProfile){
				MenuProfile.getInstance().pointerReleased(x, y);
				return;
			}
			containerMenuCar.pointerReleased(x, y);
			
			if (isDragged) {
				if (container9 != null && container9.isFirstScrollItem()) {
					arrowLeft.isAnimated = false;
					arrowRight.isAnimated = true;
				}else{
					arrowLeft.isAnimated = true;
				}

				if (container9 != null && container9.isLastScrollItem()) {
					arrowRight.isAnimated = false;
					arrowLeft.isAnimated = true;
				}else{
					arrowRight.isAnimated = true;
				}
			}
			isDragged = false;
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Drags are ignored during the first level's help hand and while the profile is open.
	 * Otherwise they are marked so that pointerReleased updates the arrows.
	 */
	public void pointerDragged(int x, int y) {
		if (Constant.CURRENT_LEVEL_ID == 0 && HelpHandIndication.getInstance().isActive()) {
			return;
		}
		if(isMenuProfile){
			return;
		}
		isDragged = true;
		containerMenuCar.pointerDragged(x, y);
	}
	
	Paint paintGrdient = new Paint();
	/**
	 * Fills the rectangle with paintGrdient, which must already carry the shader set in
	 * fillPaintGradientValues.
	 */
	public void fillGradientRect(float x, float y, float width, float height, Canvas canvas) {
		canvas.save();
		canvas.drawRect(x, y, (x + width), (y + height),paintGrdient);
		canvas.restore();

	}
	private void fillPaintGradientValues() {
		// A vertical gradient from 0 to the screen height. The null positions spread
		// COLORS_BG_MENU_CAR_SELECTION evenly, and MIRROR repeats it reversed beyond that range.
		paintGrdient.setShader(new LinearGradient(0, 0, 0, Constant.HEIGHT, Constant.COLORS_BG_MENU_CAR_SELECTION,
				null, Shader.TileMode.MIRROR));
		paintGrdient.setStyle(Paint.Style.FILL);
	}
	
	private boolean isOnShop = false;
	/**
	 * Outside Bluetooth play it always answers false and clears the flag; in Bluetooth play it
	 * reports the last coin-strip press or lack of coins.
	 */
	public boolean isOnShop(){
		if (!Constant.IS_BLUETOOTH_CONNECTING_ON) {
			isOnShop = false;
			return false;
		}
		
		return isOnShop;
	}

	private long bluetoothNextStateByOpponent = -1;
	public void setBluetoothNextStateByOpponent(long nextState){
		bluetoothNextStateByOpponent = nextState;
	}
	
	/**
	 * Acts on a move stored from the opponent. 100 means back and returns 11. Any other value
	 * other than -1 starts the race and returns 14 until MenuLoading reports the result end, and 4
	 * after that. The stored value is cleared after either case, and -1 is returned when nothing
	 * is waiting.
	 */
	public byte setBluetoothNextState(){
		if(bluetoothNextStateByOpponent != -1){
			if(bluetoothNextStateByOpponent == 100L){
				SoundManager.getInstance().playSound(15);
				HorizonDriveCanvas.getInstance().setGameState((byte) 11);
				bluetoothNextStateByOpponent = -1;
				isOnShop = false;
				return 11;
			} else {
				SoundManager.getInstance().playSound(15);
				raceStart();
				bluetoothNextStateByOpponent = -1;
				isOnShop = false;
				if (!MenuLoading.getInstance().isResultEnd()) {
					return 14;
				} else {
					return 4;
				}
			}
	
		}
		return -1;
	}

	
	
	/**
	 * Raises a car's level by one, up to 4, and saves all levels. From -1 it also makes that car
	 * the one in use, taking it from buttonsUse at the index equal to the car type.
	 */
	public void upgreadCarHero(byte carHeroType) {
		
		if(Constant.CAR_UPGRADE_LEVEL [carHeroType] == -1 ){
			CAR_USED = buttonsUse.get(carHeroType).getCarType();
		}
		
		// Level 4 is the ceiling: 3 goes to 4, while a call at 4 changes nothing and logs no
		// analytics.
		if(Constant.CAR_UPGRADE_LEVEL [carHeroType]+1<5){
			Constant.CAR_UPGRADE_LEVEL [carHeroType] = (byte) (Constant.CAR_UPGRADE_LEVEL [carHeroType] + 1);		
			Util.updateRecord(HorizonDriveCanvas.RMS_CAR_UPGRADE_LEVEL, Constant.CAR_UPGRADE_LEVEL);
			CustomAnalytics.carUpgrade(carHeroType, Constant.CAR_UPGRADE_LEVEL [carHeroType]);
		}
	}
	
	public boolean isMenuProfile = false;
	
	
	
	/**
	 * Scroll arrow that loops its animation while scrolling that way is possible (isAnimated) and
	 * otherwise shows a still frame.
	 */
	public class Arrow extends CustomControl {
		ENAnimation animArrow;
		boolean isAnimated = true;
		public Arrow( boolean left) {
			if(left )
				animArrow = HorizonDriveCanvas.getENAnimGroupMenuBgEffect().getAnimation(10).clone();
			else
				animArrow= HorizonDriveCanvas.getENAnimGroupMenuBgEffect().getAnimation(3).clone(); 
			
			animArrow.reset();
			setBorderThickness(-1);
		}
		@Override
		public void paint(Canvas g, Paint paint) {
			if(isAnimated){
				animArrow.render(g, 0, 0, HorizonDriveCanvas.getENAnimGroupMenuBgEffect(), 0, paint, true);
			} else{
				animArrow.renderScane(g, 0, 0, 0, HorizonDriveCanvas.getENAnimGroupMenuBgEffect(), 1, paint, false, 100);
			}
		}
		@Override
		public void setZoomOnSelection(boolean isZoomOnSelection) {
			
		}
		@Override
		public int getClassCode() {
			return 0;
		}
		@Override
		public int getPreferredHeight() {
			return 10;
		}
		@Override
		public int getPreferredWidth() {
			return 10;
		}
		@Override
		public void init() {
		}
	}
	
	/**
	 * Car view for one car type: a platform, the car's own animation, an upgrade effect in front
	 * of and behind the car, a lock when the car is locked and a tick when it is in use.
	 */
	public class CarUpgrade extends CustomControl {
		ENAnimation animCar = null;
		ENAnimationGroup animGroupCar = null;
		ENAnimation animYellowCarPlatform; 
		ENAnimation animYellowCarUpgrade; 
		ENAnimation animYellowCarUpgradeFront;
		boolean isCarUpgrade = false;
		private boolean isCarUsed; 
		
		Bitmap img;
		int x,y,padding;
		
		byte carType;
		
		RectF rect;
		RectF rect1;
		RectF rect2;
		
		public CarUpgrade(byte heroCarType) {
			this.carType = heroCarType;
			padding = Constant.portSingleValueOnHeight(20);

			float rectX = Constant.portSingleValueOnHeight((int)342.85f);
			float rectY = Constant.portSingleValueOnHeight((int)100f);
			float rect1X = Constant.portSingleValueOnHeight((int)250f);
			float rect1Y = Constant.portSingleValueOnHeight((int)78.57f);
			float rect2X = Constant.portSingleValueOnHeight((int)264.29f);
			float rect2Y = Constant.portSingleValueOnHeight((int)85.71f);
			
			// Types 0 to 4 each take animation 5 from their own group, except type 1 and any
			// unknown type, which take animation 10 from the yellow group.
			switch (heroCarType) {
			case 3:
				animGroupCar = CarBlack.getENAnimGroupCarBlack();
				animCar = CarBlack.getENAnimGroupCarBlack().getAnimation(5).clone();
				break;
			case 2:
				animGroupCar = CarBlue.getENAnimGroupCarBlue();
				animCar = CarBlue.getENAnimGroupCarBlue().getAnimation(5).clone();
				break;
			case 0:
				animGroupCar = CarRed.getENAnimGroupCarRed();
				animCar = CarRed.getENAnimGroupCarRed().getAnimation(5).clone();
				break;
			case 4:
				animGroupCar = CarRedBlack.getENAnimGroupCarRedBlack();
				animCar = CarRedBlack.getENAnimGroupCarRedBlack().getAnimation(5).clone();
				break;
			case 1:
				animGroupCar = CarYellow.getENAnimGroupCarYellow();
				animCar = CarYellow.getENAnimGroupCarYellow().getAnimation(10).clone();
				break;

			default:
				animGroupCar = CarYellow.getENAnimGroupCarYellow();
				animCar = CarYellow.getENAnimGroupCarYellow().getAnimation(10).clone();
				break;
			}			
			
			// The platform and both upgrade effects always come from the yellow car group,
			// whatever the car type.
			animYellowCarPlatform = CarYellow.getENAnimGroupCarYellow().getAnimation(11).clone();
			animCar.reset();
			isCarUpgrade = false;
			animYellowCarUpgrade = CarYellow.getENAnimGroupCarYellow().getAnimation(12).clone();
			animYellowCarUpgrade.reset();

			animYellowCarUpgradeFront = CarYellow.getENAnimGroupCarYellow().getAnimation(13).clone();
			animYellowCarUpgradeFront.reset();
			
			// Image 20 of the car's pack sets the control size. The drawing anchor is at 70% of
			// its width and half its height, and each animation is drawn half an image back from
			// that point.
			img  = animGroupCar.getImagePack().getImage(20);
			y = img.getHeight() >> 1;
			x = (int)(img.getWidth()*0.7f);
			
	
			rect = new RectF(x + padding -rectX , y + padding -rectY, x + padding +rectX,y + padding +rectY);
			rect1 = new RectF(x + padding -rect1X , y + padding -rect1Y, x + padding +rect1X,y + padding +rect1Y);
			rect2 = new RectF(x + padding -rect2X , y + padding -rect2Y, x + padding +rect2X,y + padding +rect2Y);
			
			setBorderThickness(-1);
		}

		@Override
		public void init() {

		}

		@Override
		public void paint(Canvas g, Paint paint) {
			animYellowCarPlatform.render(g, x + (-img.getWidth() >> 1), y + (-img.getHeight() >> 1),
					CarYellow.getENAnimGroupCarYellow(), paint, true);
			 
			if(isCarUpgrade){
				animYellowCarUpgrade.render(g, x + (-img.getWidth() >> 1), y + (-img.getHeight() >> 1),
						CarYellow.getENAnimGroupCarYellow(), paint, false);
			}
			
			paint.setAlpha(255);
			// Selecting the view plays the car animation once from the start; when it ends, the
			// selection is cleared and the still frame comes back.
			if(isSelected() && isPressed == false){
				isPressed = true;
				animCar.reset();
			}
			
			if(isPressed){
				animCar.render(g, x + (-img.getWidth() >> 1), y + (-img.getHeight() >> 1), animGroupCar, paint, false);
				if(animCar.isAnimOver()){
					isPressed = false;
					setSelected(false);
				}
			} else {
				animCar.renderScane(g, x + (-img.getWidth() >> 1), y + (-img.getHeight() >> 1), 0, animGroupCar, paint, false, 100.0f);
				
			}
			// The front effect decides when the upgrade effect ends: once it is over, both upgrade
			// animations are rewound for the next purchase.
			if(isCarUpgrade){
				animYellowCarUpgradeFront.render(g, x + (-img.getWidth() >> 1), y + (-img.getHeight() >> 1),
						CarYellow.getENAnimGroupCarYellow(), paint, false);
				if(animYellowCarUpgradeFront.isAnimOver()){
					isCarUpgrade = false;
					animYellowCarUpgradeFront.reset();
					animYellowCarUpgrade.reset();
				}
			}
		
			// Locked cars (level -1) get the lock icon placed left of the anchor and centred on it
			// vertically.
			if(Constant.CAR_UPGRADE_LEVEL[carType] ==-1  ){
				g.drawBitmap(Constant.IMG_LOCK.getImage(), x-Constant.IMG_LOCK.getWidth(), y -(Constant.IMG_LOCK.getHeight()>>1), paint);
			}
			
			if(isCarUsed){
				g.drawBitmap(Constant.IMG_TICKMARK.getImage(), x-Constant.IMG_TICKMARK.getWidth(), getPreferredHeight()-Constant.IMG_TICKMARK.getHeight(), paint);
			}
		}

		@Override
		public int getPreferredHeight() {
			return img.getHeight();
		}

		@Override
		public int getPreferredWidth() {
			return img.getWidth();
		}

		@Override
		public void setZoomOnSelection(boolean isZoomOnSelection) {

		}

		@Override
		public int getClassCode() {
			return 0;
		}

		boolean isPressed = false;

		public byte getCarType() {
			return carType;
		}

		public void setCarUsed(boolean isCarUsed) {
			this.isCarUsed = isCarUsed;
		}
		

	}
	
	/**
	 * Buy button for one car. It shows "Unlock" or "UPGRADE" with the price and coin, or "MAX" at
	 * the top level, and it can carry a bobbing "Recommended" badge.
	 */
	public class ButtonUpgrade extends CustomControl {
		private ENAnimation animButtonUpgrade,animButtonUnlock, animBoxRecommended;
		
		private APRectShape rect, rectRecommended;
		private int []nonPaintLayer={3};
		private String strUpgrade = "UPGRADE",strMax="MAX";
		private int price;
		private byte padding = (byte) Constant.portSingleValueOnHeightMenu(4);
		private byte carUpgdradeLevel;

		private byte carType;
		private boolean isMaxUpgrade = false;
		boolean isRecommended = false;
		String strRecommended = "Recommended";
		float speedRecommended = Constant.portSingleValueOnHeight(0.8f), yRecommendedIncr;
		
		public ButtonUpgrade(int price, byte carType,int carLevel) {
			this.carType = carType;
			Constant.IMG_COIN.loadImage();
			this.price  = price;
			animButtonUpgrade = (ENAnimation) HorizonDriveCanvas.getENAnimGroupMenuBgEffect().getAnimation(6).clone();
			animButtonUpgrade.reset();
			animButtonUnlock = HorizonDriveCanvas.getENAnimGroupMenuBgEffect().getAnimation(19).clone();
			animButtonUnlock.reset();
			setBorderThickness(-1);			
			setId(ID++);
			carUpgdradeLevel = (byte) carLevel;
						
			// If the price table has five entries, level 4 counts as max and the button swaps to
			// animation 15.
			if(carUpgdradeLevel>=AbilitiesOfCharecterManagement.carHeroUpgradePrice(carType).length-1){
				isMaxUpgrade = true;
				animButtonUpgrade = (ENAnimation) HorizonDriveCanvas.getENAnimGroupMenuBgEffect().getAnimation(15).clone();
				animButtonUpgrade.reset();
			}
		}
		
		/**
		 * Called after a purchase with the new level; it updates the price, the max state and the
		 * badge.
		 */
		public void reset(int carLevel) {
			// If the step is zero or pointing up, it is set to a downward step of 1, so the badge
			// bobs again after the reset.
			if (speedRecommended <= 0) {
				speedRecommended = 1.0f;
			}
			
			// When a car goes from locked to level 0, every use button is refreshed so that the
			// unlocked car's button can be shown.
			if(carUpgdradeLevel==-1 && carLevel==0 ){
				for (int i = 0; i < buttonsUse.size(); i++) {
					byte upgradeLevel =  Constant.CAR_UPGRADE_LEVEL[buttonsUse.get(i).getCarType()];
					buttonsUse.get(i).reset(CAR_USED != buttonsUse.get(i).getCarType() &&upgradeLevel!=-1);
				}
			}
			
			carUpgdradeLevel = (byte)carLevel; 
			// The price for the new level is read from the same table; at level 4 it is not shown,
			// because paint returns early for max.
			price = AbilitiesOfCharecterManagement.carHeroUpgradePrice(carType)[carLevel];
			
			if(carUpgdradeLevel>=AbilitiesOfCharecterManagement.carHeroUpgradePrice(carType).length-1){
				isMaxUpgrade = true;
				animButtonUpgrade = (ENAnimation) HorizonDriveCanvas.getENAnimGroupMenuBgEffect().getAnimation(15).clone();
				animButtonUpgrade.reset();
			}
			// The badge goes away once the car reaches the recommended level.
			if (isRecommended) {
				int []recomendCar =	AbilitiesOfCharecterManagement.getRecommendedAndUpgradeCarLevelWise(Constant.CURRENT_LEVEL_ID);
				if(carLevel>=recomendCar[1] || carType!=recomendCar[0]){
					isRecommended = false;
				}
			}
		}

		@Override
		public void paint(Canvas g, Paint paint) {
			// A maxed button draws only its animation and "MAX" centred, with no price and no
			// badge.
			if(isMaxUpgrade){
				animButtonUpgrade.render(g, 0, 0,HorizonDriveCanvas.getENAnimGroupMenuBgEffect(), paint, false);
			
				Constant.GFONT_ARIAL.setColor(3);
				Constant.GFONT_ARIAL.drawString(g, strMax, (int)(rect.getWidth()-Constant.GFONT_ARIAL.getStringWidth(strMax))/2 , (int)(( rect.getHeight() - Constant.GFONT_ARIAL.getStringHeight(strMax))/2.0), 0, paint);
			
				return;
			}
			// Frame 1 is drawn while the parent container is selected and frame 0 otherwise;
			// locked cars use the unlock animation.
			if(getParent().isSelected()){
				if(carUpgdradeLevel==-1){
					animButtonUnlock.paintScane(g, 0, 0, 1,nonPaintLayer, HorizonDriveCanvas.getENAnimGroupMenuBgEffect(), paint);
				}else{
					animButtonUpgrade.paintScane(g, 0, 0, 1,nonPaintLayer, HorizonDriveCanvas.getENAnimGroupMenuBgEffect(), paint);
				}
			}else{
				if(carUpgdradeLevel==-1){
					animButtonUnlock.paintScane(g, 0, 0, 0,nonPaintLayer, HorizonDriveCanvas.getENAnimGroupMenuBgEffect(), paint);
				}else{
					animButtonUpgrade.paintScane(g, 0, 0, 0,nonPaintLayer, HorizonDriveCanvas.getENAnimGroupMenuBgEffect(), paint);
				}
			}
				
			Constant.GFONT_ARIAL.setColor(16);
			
			if(carUpgdradeLevel==-1){
				Constant.GFONT_ARIAL.drawString(g, "Unlock", (int)(rect.getWidth()-Constant.GFONT_ARIAL.getStringWidth("Unlock"))/2 , padding, 0, paint);	
			}else{
				Constant.GFONT_ARIAL.drawString(g, strUpgrade, (int)(rect.getWidth()-Constant.GFONT_ARIAL.getStringWidth(strUpgrade))/2 , padding, 0, paint);
			}
			
			Constant.GFONT_ARIAL.setColor(17);
			
			// The price text and coin are centred together as one group. With a 120-wide button, a
			// 30-wide price and a 20-wide coin, the coin is at x 35 and the text at 55, both
			// sitting padding above the bottom.
			int strWidth = (int)(rect.getWidth()-( Constant.GFONT_ARIAL.getStringWidth(price+"")+ Constant.IMG_COIN.getWidth()))/2;
			int strHeight = (int)(rect.getHeight() - (Constant.IMG_COIN.getHeight()+padding ));

			Constant.GFONT_ARIAL.drawString(g, price+"",  strWidth+Constant.IMG_COIN.getWidth(), strHeight+ (Constant.IMG_COIN.getHeight() - Constant.GFONT_ARIAL.getFontHeight() >> 1), 0, paint);
			g.drawBitmap(Constant.IMG_COIN.getImage(), strWidth, strHeight, paint);
			
			// The badge offset goes back and forth between 0 and MAX_LIMIT_RECOMMENDED. With a
			// step of 0.8 and a limit of 12, it climbs for 16 frames to 12.8, turns, and falls
			// back past 0 before turning again.
			if (isRecommended) {
				if (yRecommendedIncr > MAX_LIMIT_RECOMMENDED) {
					if (speedRecommended > 0) {
						speedRecommended = -speedRecommended;
					} else {
						speedRecommended = -Constant.portSingleValueOnHeight(0.8f);
					}
				} else if (yRecommendedIncr < 0) {
					if (speedRecommended < 0) {
						speedRecommended = -speedRecommended;
					} else {
						speedRecommended = Constant.portSingleValueOnHeight(0.8f);
					}
				}
				yRecommendedIncr += speedRecommended;

				int recommendedX = (int) (rect.getWidth() * 0.5);
				int reccommendedY = (int) (rect.getHeight() + yRecommendedIncr);

				animBoxRecommended.paintScane(g, recommendedX, reccommendedY, 0, 0,
						HorizonDriveCanvas.getENAnimGroupMenuBgEffect(), paint);

				Constant.GFONT_ARIAL.setColor(25);
				Constant.GFONT_ARIAL.drawString(g, strRecommended,
						recommendedX - Constant.GFONT_ARIAL.getStringWidth(strRecommended) / 2,
						reccommendedY + (int) (rectRecommended.getHeight()+Constant.GFONT_ARIAL.getStringHeight(strRecommended) / 2),
						0, paint);
			}
			
		}
		
		/**
		 * Turning the badge on loads its animation and box; paint uses both whenever isRecommended
		 * is true.
		 */
		public void setRecommended(boolean isRecommended) {
			this.isRecommended = isRecommended;
			if(isRecommended){
				animBoxRecommended = HorizonDriveCanvas.getENAnimGroupMenuBgEffect().getAnimation(18).clone();
				rectRecommended = animBoxRecommended.getRectCollision(1, 0, 0);
			}
		}

		@Override
		public int getPreferredHeight() {
			return (int) rect.getHeight();
		}

		@Override
		public int getPreferredWidth() {
			return (int) rect.getWidth();
		}

		@Override
		public void setZoomOnSelection(boolean isZoomOnSelection) {

		}

		@Override
		public int getClassCode() {
			return 0;
		}

		/**
		 * rect is only set here, so init must run after the button is added to its container and
		 * before the first paint. It also sizes the parent to the button.
		 */
		@Override
		public void init() {
			rect  = animButtonUpgrade.getRectCollision(0, 0, 0);
			getParent().setWidth((int)rect.getWidth());
			getParent().setHeight((int)rect.getHeight());
			
			getParent().setSizeSettingX(0);
			getParent().setSizeSettingY(0);
			getParent().setBorderThickness(-1);
		}

		public int getPrice() {
			return price;
		}

		public byte getCarType() {
			return carType;
		}

		public byte getCarUpgdradeLevel() {
			return carUpgdradeLevel;
		}

		
	}
	
	/**
	 * "USE" button for one car. It is drawn only while isUse is true, which means the car is
	 * unlocked and not in use, and it can carry the same bobbing badge.
	 */
	public class ButtonUse extends CustomControl {
		private ENAnimation animButtonUse, animBoxRecommended;
		private APRectShape rect, rectRecommended;
		
		private String strUse = "USE";
	
		
		private boolean isUse = false;
		private byte carType;
		boolean isRecommended = false;
		String strRecommended = "Recommended";
		float speedRecommended = Constant.portSingleValueOnHeight(0.8f), yRecommendedIncr;
		
		public ButtonUse(byte carType,boolean isUse) {
			this.isUse = isUse;
			this.carType = carType;
			Constant.IMG_COIN.loadImage();
		
			animButtonUse = HorizonDriveCanvas.getENAnimGroupMenuBgEffect().getAnimation(27).clone();
			animButtonUse.reset();
			
			setBorderThickness(-1);	
			rect  = animButtonUse.getRectCollision(0, 0, 0);
			setId(ID++);
		}
		
		/**
		 * Hiding a button means its car has just become the one in use, so the tick marks of every
		 * car view are set again from CAR_USED.
		 */
		public void reset(boolean isUse) {
			if(!isUse){
				for(int i = 0; i<carUpgrade.size(); i++) {
					carUpgrade.get(i).setCarUsed(carUpgrade.get(i).getCarType() == CAR_USED);
				}
			}
			this.isUse = isUse;
		}
		
		@Override
		public void paint(Canvas g, Paint paint) {
		
			
			// A hidden button draws nothing, and the tap handler ignores taps on its container.
			if(isUse){
				if(getParent().isSelected()){
					animButtonUse.renderScane(g, 0, 0, 1, HorizonDriveCanvas.getENAnimGroupMenuBgEffect(), paint, false, 100);
				}else{
					animButtonUse.renderScane(g, 0, 0, 0, HorizonDriveCanvas.getENAnimGroupMenuBgEffect(), paint, false, 100);
				}
					
				Constant.GFONT_ARIAL.setColor(18);
				
				Constant.GFONT_ARIAL.drawString(g, strUse, (int)(rect.getWidth()-Constant.GFONT_ARIAL.getStringWidth(strUse))/2 , (int)(rect.getHeight() - Constant.GFONT_ARIAL.getStringHeight(strUse))/2, 0, paint);
			
				if (isRecommended) {
					if (yRecommendedIncr > MAX_LIMIT_RECOMMENDED) {
						if (speedRecommended > 0) {
							speedRecommended = -speedRecommended;
						} else {
							speedRecommended = -Constant.portSingleValueOnHeight(0.8f);
						}
					} else if (yRecommendedIncr < 0) {
						if (speedRecommended < 0) {
							speedRecommended = -speedRecommended;
						} else {
							speedRecommended = Constant.portSingleValueOnHeight(0.8f);
						}
					}
					yRecommendedIncr += speedRecommended;

					int recommendedX = (int) (rect.getWidth() * 0.5);
					int reccommendedY = (int) (rect.getHeight() + yRecommendedIncr);

					animBoxRecommended.paintScane(g, recommendedX, reccommendedY, 0, 0,
							HorizonDriveCanvas.getENAnimGroupMenuBgEffect(), paint);

					Constant.GFONT_ARIAL.setColor(25);
					Constant.GFONT_ARIAL.drawString(g, strRecommended,
							recommendedX - Constant.GFONT_ARIAL.getStringWidth(strRecommended) / 2,
							reccommendedY + (int) (rectRecommended.getHeight()+Constant.GFONT_ARIAL.getStringHeight(strRecommended) / 2),
							0, paint);
				}
			}
		}
		public void setRecommended(boolean isRecommended) {
			this.isRecommended = isRecommended;
			if(isRecommended){
				animBoxRecommended = HorizonDriveCanvas.getENAnimGroupMenuBgEffect().getAnimation(18).clone();
				rectRecommended = animBoxRecommended.getRectCollision(1, 0, 0);
			}
		}
		
		@Override
		public int getPreferredHeight() {
			return (int) rect.getHeight();
		}

		@Override
		public int getPreferredWidth() {
			return (int) rect.getWidth();
		}

		@Override
		public void setZoomOnSelection(boolean isZoomOnSelection) {

		}

		@Override
		public int getClassCode() {
			return 0;
		}

		@Override
		public void init() {
			rect  = animButtonUse.getRectCollision(0, 0, 0);
			getParent().setWidth((int)rect.getWidth());
			getParent().setHeight((int)rect.getHeight());
			getParent().setSizeSettingX(0);
			getParent().setSizeSettingY(0);
			getParent().setBorderThickness(-1);
			getParent().getParent().setBorderThickness(-1);
		}

		public byte getCarType() {
			return carType;
		}

		public int getParentID(){
			return getParent().getId();
		}
	}
	
	/**
	 * "RACE" button whose container is control 10; taps on it reach raceStart through the tap
	 * handler.
	 */
	public class ButtonRace extends CustomControl {
	
		APRectShape rect;
		String str = "RACE";
		int padding = Constant.portSingleValueOnWidthMenu(4);
		
		ENAnimation animButtonRace;
		
		public ButtonRace() {
			animButtonRace = (ENAnimation) HorizonDriveCanvas.getENAnimGroupMenuBgEffect().getAnimation(5).clone();
			animButtonRace.reset();
			setBorderThickness(-1);
		}
		
		
		@Override
		public void paint(Canvas g, Paint paint) {
		
			
			if(getParent().isSelected()){
				animButtonRace.renderScane(g, 0, 0, 1, HorizonDriveCanvas.getENAnimGroupMenuBgEffect(), paint, false, 100);
			}else{
				animButtonRace.renderScane(g, 0, 0, 0, HorizonDriveCanvas.getENAnimGroupMenuBgEffect(), paint, false, 100);
			}
				
			Constant.GFONT_ARIAL.setColor(18);
			
			// The label is pushed right: its x is the width minus the text width and two paddings.
			// A 150-wide button with 50-wide text and padding 4 puts it at 92, and it is centred
			// vertically.
			Constant.GFONT_ARIAL.drawString(g, str, (int)(rect.getWidth()-( padding*2+Constant.GFONT_ARIAL.getStringWidth(str))) , (int)( rect.getHeight() - Constant.GFONT_ARIAL.getStringHeight(str)) >> 1, 0, paint);
			
			
			
		}



		
		@Override
		public int getPreferredHeight() {
			return (int) rect.getHeight();
		}

		@Override
		public int getPreferredWidth() {
			return (int) rect.getWidth();
		}

		@Override
		public void setZoomOnSelection(boolean isZoomOnSelection) {

		}

		@Override
		public int getClassCode() {
			return 0;
		}

		/**
		 * Like the other buttons, it reads its size from the animation's collision box and applies
		 * it to the parent, so init must follow addChildren.
		 */
		@Override
		public void init() {
			rect  = animButtonRace.getRectCollision(0, 0, 0);
			getParent().setWidth((int)rect.getWidth());
			getParent().setHeight((int)rect.getHeight());
			getParent().setBorderThickness(-1);
			getParent().setSizeSettingX(0);
			getParent().setSizeSettingY(0);
		}
		
	}


	/**
	 * One labelled stat bar for a car. The filled part grows with the car's level up to that
	 * stat's maximum percentage, and a green marker shows that the next step is still to come.
	 */
	public class CarUpgradeBar extends CustomControl {
		ENAnimation animBar;
		ENAnimation animBarGreenUpcoming;
		
		String strInfo;
		
		byte barType;
		byte carType;
		
		int maxUpgradedPersentage;
		int height = 10;
		int width = 10;
		int upgradedBarSize;
		int yBar;
		
		boolean isUpgradeFullORLock = false;
		
		/**
		 * A negative scaled padding draws the label slightly above the top of the control.
		 */
		byte padding =(byte)-Constant.portSingleValueOnHeightMenu(1) ;
		
		public CarUpgradeBar(byte barType, String strInfo, byte heroCarType, int upgradedBarSize, int carLevel) {

			this.barType = barType;
			this.strInfo = strInfo;
			this.carType = heroCarType;
			
			animBar = HorizonDriveCanvas.getENAnimGroupMenuBgEffect().getAnimation(8).clone();
			animBar.reset();
			animBarGreenUpcoming = HorizonDriveCanvas.getENAnimGroupMenuBgEffect().getAnimation(9).clone();
			animBarGreenUpcoming.reset();

			// Without a collision box, the bar keeps the default size of 10 by 10.
			APRectShape rectCollision = animBar.getRectCollision(0, 0, 0);
			if(rectCollision != null) {
				height = (int)rectCollision.getHeight();
				width = (int)rectCollision.getWidth();
			}
			Constant.GFONT_ARIAL.setColor(9);
			// The bar is drawn below the label, and the label height plus 2 scaled pixels is added
			// to the control height.
			yBar = Constant.GFONT_ARIAL.getStringHeight(strInfo)+Constant.portSingleValueOnHeightMenu(2);
			height += yBar;
			
			// Each level fills one fifth of the maximum, starting at one fifth at level 0. A
			// maximum of 50 gives 10 at level 0 and 50 at level 4, and a locked car gets 0.
			int percentage = 0;
			if(carLevel !=-1 ){
				int upgrade1_20 = upgradedBarSize/5;
				percentage= upgrade1_20+upgrade1_20*carLevel;
			}
			
			this.maxUpgradedPersentage = upgradedBarSize;
			// The percentage and bar width go to Util.getPersentSizeOnPersent, and the result is
			// used as the clip width when painting.
			this.upgradedBarSize = Util.getPersentSizeOnPersent(percentage, width);
			
			setBorderThickness(-1);
			setId(ID++);
			
			// The green marker is hidden at level 4 and for locked cars.
			if(carLevel<4 && carLevel!=-1){
				isUpgradeFullORLock = false;
			}else{
				isUpgradeFullORLock = true;
			}
		}
		
		/**
		 * Applies the same fifths rule with the stored maximum after an upgrade, so the bar and
		 * marker follow the new level.
		 */
		public void reset(int carLevel){
			int percentage = 0;
			if(carLevel !=-1 ){
				percentage= maxUpgradedPersentage/5+(maxUpgradedPersentage/5)*carLevel;
			}
			this.upgradedBarSize = Util.getPersentSizeOnPersent(percentage, width);

			
			if(carLevel<4 && carLevel!=-1){
				isUpgradeFullORLock = false;
			}else{
				isUpgradeFullORLock = true;
			}
		}
		
		@Override
		public void paint(Canvas g, Paint paint) {
			Constant.GFONT_ARIAL.setColor(9);
			Constant.GFONT_ARIAL.drawString(g, strInfo, 0, padding, 0, paint);
			
			animBar.paintScane(g, 0, yBar, 0, 0, HorizonDriveCanvas.getENAnimGroupMenuBgEffect(), paint);
			g.save();
			// The second pass differs from the first only in its last argument and is clipped to
			// upgradedBarSize, so it covers just the upgraded share of the bar.
			g.clipRect(0, 0, upgradedBarSize, height);
			animBar.paintScane(g, 0, yBar, 0, 1, HorizonDriveCanvas.getENAnimGroupMenuBgEffect(), paint);
			g.restore();

			// The marker is placed where the filled part ends.
			if(!isUpgradeFullORLock){
				animBarGreenUpcoming.render(g, upgradedBarSize, yBar, HorizonDriveCanvas.getENAnimGroupMenuBgEffect(), paint, true);
			}
		}

		@Override
		public int getPreferredHeight() {
			return height;
		}

		@Override
		public int getPreferredWidth() {
			return width;
			
		}

		@Override
		public void setZoomOnSelection(boolean isZoomOnSelection) {
		
		}

		@Override
		public int getClassCode() {
			return 0;
		}

		@Override
		public void init() {
		}

		public byte getBarType() {
			return barType;
		}

		public byte getCarType() {
			return carType;
		}

	}
}
