/*
 * Acts as the game's Android activity: it publishes itself through a static getter, listens for
 * rewarded-video results, sends the back button to each menu by game state, and grants purchase
 * rewards. getSKUIndex matches each purchase to an index: index 0 turns on the premium flag, and
 * indexes 1 to 3 add coins. A completed rewarded video runs giveReward, which tracks a reward
 * period in GlobalStorage and then notifies the menu that started the video.
 */
package com.garlevel.horizondrive;

import android.app.Dialog;
import android.content.Intent;

import com.garlevel.adssdk.CustomAnalytics;
import com.garlevel.adssdk.videoads.RewardedVideoAd;
import com.garlevel.adssdk.videoads.RewardedVideoAdListener;
import com.garlevel.billing.AppOnBillingActivity;
import com.garlevel.f1racing.Constant;
import com.garlevel.helper.SoundManager;
import com.garlevel.menu.MenuCar;
import com.garlevel.menu.MenuCitySelection;
import com.garlevel.menu.MenuControls;
import com.garlevel.menu.MenuDailyReward;
import com.garlevel.menu.MenuExitAndRateUs;
import com.garlevel.menu.MenuMaps;
import com.garlevel.menu.MenuObjective;
import com.garlevel.menu.MenuProfile;
import com.garlevel.menu.MenuRecommended;
import com.garlevel.menu.MenuSettings;
import com.garlevel.menu.MenuShop;
import com.garlevel.menu.MenuUnlockNewMap;
import com.garlevel.menu.MenuWinReplay;
import com.garlevel.rateusandexit.RateUsAndExit;
import com.garlevel.util.GameActivity;
import com.garlevel.util.GlobalStorage;
import com.garlevel.util.Util;
import com.google.android.gms.common.api.GoogleApiClient;

public class HorizonDriveMidlet extends GameActivity implements RewardedVideoAdListener {

	private static HorizonDriveMidlet horizonDriveMidlet;

	public static final int STATUS_NO_EXIT_DIALOG = 0x4;
	public static final int STATUS_NO_RATEUS_DIALOG = 0x5;
	public static final int VALUE_REMOVE_ADS = 0;
	public static final int VALUE_1 = 1;
	public static final int VALUE_2 = 2;
	public static final int VALUE_3 = 3;
	int currency = 0;

	public HorizonDriveMidlet() {
        // Each construction replaces the static reference, so getInstance returns the latest
        // activity, or null before any exists.
        horizonDriveMidlet = this;
		RewardedVideoAd.getInstance().setListener(this);
    }

	public void pauseApp() {
	}

	public void destroyApp(boolean unconditional) {
		SoundManager.getInstance().destroySound();
		// Saves the current level id as the bytes of its decimal text before the activity ends, so
		// level 7 is stored as "7".
		Util.updateRecord(HorizonDriveCanvas.RMS_LEVEL_CONTINUE, (Constant.CURRENT_LEVEL_ID +"").getBytes());
		notifyDestroyed();
	}

	public static HorizonDriveMidlet getInstance() {
		return horizonDriveMidlet;
	}

	public void startApp() {
	}

	@Override
	public void currencyReceived(int currency1) {
		Constant.setXP_COINS(currency1);
	}

	@Override
	public void onBackPressed() {
		// States 3 and 7 switch to each other; each other listed state passes the back press to
		// its own menu, and unlisted states ignore the key.
		switch(HorizonDriveCanvas.getInstance().getGameState()){
		case 3:
			HorizonDriveCanvas.getInstance().setGameState((byte) 7);
			break;
		case 7:
			SoundManager.getInstance().playSound(0);
			HorizonDriveCanvas.getInstance().setGameState((byte) 3);
			break;
		case 16:
			MenuControls.getInstance().backPressed();
			break;
		case 15:
			MenuWinReplay.getInstance().backPressed();
			break;
		case 12:
			MenuCar.getInstance().backPressed();
			break;
		case 10:
			MenuCitySelection.getInstance().backPressed();
			break;
		case 11:
			MenuMaps.getInstance().backPressed();
			break;
			
		case 20:
			MenuSettings.getInstance().backPressed();
			break;
		
		case 9:
			MenuExitAndRateUs.exitPopup();
			break;
			
		case 13:
			// In state 13 an open profile first leaves its flag state, then closes on the next
			// press; with no profile open, the objective menu takes the back press.
			if(MenuObjective.getInstance().isMenuProfile){
				if(MenuProfile.state == MenuProfile.FLAG_STATE){
					MenuProfile.setState(MenuProfile.NORMAL_STATE);
					}
				else{
					MenuObjective.getInstance().isMenuProfile=false;		
					}	
			 	}
			else{
				MenuObjective.getInstance().pointerPressedBackButton();
				}
			break;
		case 19:
			MenuShop.getInstance().backPressed();
			break;
		default:
			break;
		}
	}

	@Override
	public void itemPurchaseFailed() {
		showToast("Purchase Failed");
		
	}

	@Override
	public void itemPurchaseSuccess(String itemSKU) {
		if (getSKUIndex(itemSKU) == VALUE_REMOVE_ADS) {
			CustomAnalytics.coinsPurchased(0);
			premiumVesion = true;
			if (GlobalStorage.getInstance() != null)
				GlobalStorage.getInstance().addValue("premium", "true");

			// Guarded so that a failing shop update still lets the thank-you toast show.
			try {
				MenuShop.getInstance().removeAds();
			} catch (Exception e) {
				e.printStackTrace();
			}
			showToast("Thanks for removing ads.");
		}else if(getSKUIndex(itemSKU)==VALUE_1){
			CustomAnalytics.coinsPurchased(1);
			currencyReceived(600);
			showToast("Thanks for the purchase.");
		}else if(getSKUIndex(itemSKU)==VALUE_2){
			CustomAnalytics.coinsPurchased(2);
			currencyReceived(1500);
			showToast("Thanks for the purchase.");
		}else if(getSKUIndex(itemSKU)==VALUE_3){
			CustomAnalytics.coinsPurchased(3);
			currencyReceived(5000);
			showToast("Thanks for the purchase.");
		}
		
	}

	// list of the products available for purchase
	@Override
	public AppOnBillingActivity.CatalogEntry[] initCatalog() {
		// Four products: the first is managed and the other three are unmanaged.
		return new AppOnBillingActivity.CatalogEntry[] {
				new AppOnBillingActivity.CatalogEntry("com.garlevel.horizon.removeads", "Ads Removed.",
						AppOnBillingActivity.Managed.MANAGED),
				new AppOnBillingActivity.CatalogEntry("com.garlevel.horizon.pack1", "Earn 600 Coins for 0.99$ only.",
						AppOnBillingActivity.Managed.UNMANAGED),
				new AppOnBillingActivity.CatalogEntry("com.garlevel.horizon.pack2", "Earn 1500 Coins for 2.99$ only.",
						AppOnBillingActivity.Managed.UNMANAGED),
				new AppOnBillingActivity.CatalogEntry("com.garlevel.horizon.pack3", "Earn 5000 Coins for 4.99$ only.",
					AppOnBillingActivity.Managed.UNMANAGED),};
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public Dialog onCreateDialog(int id) {
		// Ids 4 and 5 build the exit and rate-us dialogs; any other id goes to the superclass.
		if (id == STATUS_NO_EXIT_DIALOG) {
			return RateUsAndExit.makeAndShowExitDialogBox();
		}
		if (id == STATUS_NO_RATEUS_DIALOG) {
			return RateUsAndExit.makeRateusDialogBox();
		}
		return super.onCreateDialog(id);
	}

	
	@Override
	public boolean isSignedIn() {
		return super.isSignedIn();
	}

	@Override
	public GoogleApiClient getApiClient() {
		return super.getApiClient();
	}

	@Override
	public void adAvailable() {
		
		
	}

	/**
	 * Read from storage when a new reward period starts; defaults to 1.
	 */
	int rewardVideoCOunter = 1;

	boolean dayStartedAgain = true;
	/**
	 * Makes the stored-time check run only once per activity instance.
	 */
	boolean timeInit = false;

	private void giveReward() {
		// Only the first reward after launch compares the stored time. Example: a time stored 5
		// hours ago gives 18,000,000 ms, which is above 14,400,000, so a new period starts and the
		// time is stamped again; 3 hours gives 10,800,000 and the period goes on. The stored value
		// must be a Long for the cast.
		if(!timeInit){
			Object object = GlobalStorage.getInstance().getValue("lastrewardtime");
			if (object != null) {
				long timeelased = (Long) object;
				// a new reward period starts after four hours
				if ((System.currentTimeMillis() - timeelased) > 14400000L) {
					dayStartedAgain = true;
					GlobalStorage.getInstance().addValue("lastrewardtime", System.currentTimeMillis());
				} else {
					dayStartedAgain = false;
				}
				timeInit = true;
			} else {
				dayStartedAgain = true;
				timeInit = true;
				GlobalStorage.getInstance().addValue("lastrewardtime", System.currentTimeMillis());
			}
		}
		
		// When a new period starts, the saved counter is loaded, or set to 1 if none is stored.
		if(dayStartedAgain){
			Object object = GlobalStorage.getInstance().getValue("rewardVideoCounter");
			System.out.println("rewardVideoCounter========= "+object);
			if (object != null) {
				rewardVideoCOunter = (Integer) object;
			} else {
				GlobalStorage.getInstance().addValue("rewardVideoCounter", 1);
				rewardVideoCOunter = 1;
			}
		}
		
		
		// The reward goes to whichever video prompt is open: the unlock-map or daily-reward popup
		// in state 11, or the recommended or video-ads prompt in state 15. Other states get
		// nothing.
		if(HorizonDriveCanvas.getInstance().getGameState() == 11){
			if(MenuMaps.getInstance().isMenuUnlockNewMap()){
				MenuUnlockNewMap.getInstance().videoWatchComplited();
			}else if(MenuMaps.getInstance().isMenuDailyReward() ){
				MenuDailyReward.getInstance().videoWatchedCompleted();
			}
		}else if(HorizonDriveCanvas.getInstance().getGameState() == 15 ){
			if(MenuWinReplay.getInstance().isMenuRecommended()){
				MenuRecommended.getInstance().videoWatchComplited();
			}else if(MenuWinReplay.getInstance().isVideoAds){
				MenuWinReplay.getInstance().videoAdsWatch();
			}
		}
	}

	@Override
	public void rewardCoins() {
		giveReward();
	}
	

	@Override
	public void onSignInFailed() {
		
	}

	@Override
	public void onSignInSucceeded() {
		
	}

	
}
