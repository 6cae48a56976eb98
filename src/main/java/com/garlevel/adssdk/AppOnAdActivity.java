/*
 * Base activity that ties the ads layer to the activity lifecycle, on top of billing. onCreate
 * keeps a static reference to itself, creates the shared AppOnAds and starts the consent check
 * that leads to initAds. It also fetches country and server time into ServerConstant and, 50 ms
 * later, applies the stored reminder preference. Pause, resume and destroy detach, reattach and
 * destroy apponAds and pause or resume the rewarded video singleton. Dialog requests are posted to
 * adsHandler, created in onCreate, so they are built and shown on that handler's thread.
 */
package com.garlevel.adssdk;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Window;

import com.android.volley.VolleyError;
import com.garlevel.adssdk.videoads.RewardedVideoAd;
import com.garlevel.billing.AppOnBillingActivity;
import com.garlevel.util.GameActivity;
import com.garlevel.util.GlobalStorage;
import com.nordelio.NordeLioResponce;
import com.nordelio.RestHelper;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;
import com.server.ServerConstant;

import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

public abstract class AppOnAdActivity extends AppOnBillingActivity {
	
	/**
	 * Points at the most recently created instance; getAdsActivity returns it to code that has no
	 * activity reference.
	 */
	public static AppOnAdActivity adsActivity;
	private Handler adsHandler;
	/**
	 * Holds the progress dialog made for id 0, so dissmissAdsDialogue and onResume can close it
	 * later.
	 */
	private Dialog waitDialog;

	/**
	 * Static and shared by every instance. It is created lazily in onCreate or onResume and kept
	 * after destroy, so a later onCreate reuses the same object.
	 */
	public static AppOnAds apponAds;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must be set before GlobalStorage.init, which receives getAdsActivity().
		adsActivity = this;
		adsHandler = new Handler();
		Analytics.getInstance().initFlurry(this);
		if (AppOnAdActivity.apponAds == null) {
			// Must exist before checkConsentStatus, because initAds may run synchronously inside
			// it and calls apponAds.setup.
			AppOnAdActivity.apponAds = new AppOnAds();
		}
		System.out.println("ConsentForm:  onCreate");
		checkConsentStatus();
		apponAds.attachActivity(this);
		GlobalStorage.getInstance().init(getAdsActivity(), true);
		// The first callback handles success and the second handles errors.
		RestHelper.getInst().getCountry(new NordeLioResponce() {
			@Override
			public void handleResponce(JSONObject json, VolleyError error) {
				System.out.println("VOLLEY: getCountry success: " + json.toString());
				try {
					// A missing Country makes getString throw, and the catch skips every later
					// field. Code is optional and is lowercased, e.g. US becomes us. A missing
					// Time throws only after the earlier fields are already stored.
					ServerConstant.COUNTRY_NAME = json.getString("Country");
					if(json.has("Code")) {
						ServerConstant.COUNTRY_CODE = json.getString("Code");
						ServerConstant.COUNTRY_CODE = ServerConstant.COUNTRY_CODE.toLowerCase();
					}
					ServerConstant.SERVER_TIME = json.getLong("Time");
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}, new NordeLioResponce() {
			@Override
			public void handleResponce(JSONObject json, VolleyError error) {
				System.out.println("VOLLEY: getCountry Error: " + error);
			}
		});
		GameActivity.handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				// Only the exact texts false or true, ignoring case, change the flag; an absent or
				// other value leaves the current default.
				if(GlobalStorage.getInstance().getValue(ALARM) != null){
					if(GlobalStorage.getInstance().getValue(ALARM).toString().equalsIgnoreCase("false")){
						AdsConstants.DEFAULT_ALERT_ON = false;
					}else if(GlobalStorage.getInstance().getValue(ALARM).toString().equalsIgnoreCase("true")){
						AdsConstants.DEFAULT_ALERT_ON = true;
					}
				}
				// Checked after the stored value is read, so the user's stored choice applies.
				if (AdsConstants.DEFAULT_ALERT_ON) {
					// Runs only when alerts are on, after the stored choice has been applied.
					RemindersAlerts.resetAlarm(true, AppOnAdActivity.this, "1st");
				}
			}
		}, 50);
	}
	public static final String ALARM = "ALARMON";

	protected void onPrepareDialog(int id, Dialog dialog) {
	}



	String TAG = "GDPR";
	private ConsentInformation consentInformation;
	public static boolean consentFormComplete;

	/**
	 * initAds can be reached twice: from the form callback and from the immediate check below. The
	 * guard in initAds makes setup run once per instance.
	 */
	private void checkConsentStatus() {
		// Set tag for under age of consent.
		ConsentRequestParameters params = new ConsentRequestParameters
				.Builder()
				.setTagForUnderAgeOfConsent(false)
				.build();

		consentInformation = UserMessagingPlatform.getConsentInformation(this);

		consentInformation.requestConsentInfoUpdate(
				this,
				params,
				() -> {
					// The form is shown only when required. Whether or not an error is reported,
					// ads start once canRequestAds is true.
					UserMessagingPlatform.loadAndShowConsentFormIfRequired(
							this,
							loadAndShowError -> {
								// Consent has been gathered.
								if (consentInformation.canRequestAds()) {
                                    initAds();
								}

							}
					);
				},
				formError -> {
					// Handle the error.
					Log.w(
							TAG,
							String.format("%s: %s",
									formError.getErrorCode(),
									formError.getMessage()
							)
					);
				}
		);


		// Check if you can initialize the Google Mobile Ads SDK in parallel
		// while checking for new consent information. Consent obtained in
		// the previous session can be used to request ads.
		if (consentInformation.canRequestAds()) {
            initAds();
		}


	}

	/**
	 * getAndSet returns the old value, so only the first call sees false and continues. The flag
	 * belongs to each activity instance, so a newly created activity runs setup again on the
	 * shared apponAds.
	 */
	private final AtomicBoolean isMobileAdsInitializeCalled = new AtomicBoolean(false);
	public void initAds() {
		if (isMobileAdsInitializeCalled.getAndSet(true)) {
			return;
		}

		apponAds.setup(getAdsActivity());
	}

	@Override
	protected void onStart() {
		super.onStart();
		Analytics.getInstance().initAnalytics(this);
	}

	@Override
	protected void onStop() {
		super.onStop();
		Analytics.getInstance().endAnalytics(this);
	}

	public static AppOnAdActivity getAdsActivity() {
		return adsActivity;
	}

	public Handler getAdsHandler() {
		return adsHandler;
	}

	public void dissmissAdsDialogue() {
		// dismiss the dialogue box
		if (adsHandler != null) {
			// Posted rather than run directly, so the dismiss happens on adsHandler's thread.
			adsHandler.post(new Runnable() {
				public void run() {
					if (waitDialog != null) {
						if (waitDialog.isShowing())
							waitDialog.dismiss();
					}
				}

			});
		}
	}

	public void showAdsDialogue(final int id) {

		// Only ids 0 and 2 are accepted; any other id is ignored without effect.
		if (adsHandler != null && (id == 0 || id == 2)) {
			adsHandler.post(new Runnable() {
				public void run() {
					Dialog dialog = null;
					dialog = createAdsDialogue(id);
					if (dialog != null) {
						try {
							// Any exception from show is caught, and the method only prints an
							// empty line.
							dialog.show();
						} catch (Exception e) {
							System.out.println();
						}
					}
				}
			});
		}
	}

	/**
	 * Id 0 gives a non-cancelable progress dialog, remembered in waitDialog. Id 2 gives the house
	 * ad dialog from apponAds. Any other id returns null.
	 */
	protected Dialog createAdsDialogue(int id) {
		Dialog dialog = null;

		if (id == 0) {
			ProgressDialog pd = new ProgressDialog(this);
			pd.requestWindowFeature(Window.FEATURE_NO_TITLE);
			pd.setMessage("Please wait...");
			pd.setCancelable(false);
			dialog = pd;
			waitDialog = dialog;
		} else if (id == 2) {
			dialog = apponAds.getHouseAdDialog();
		}

		return dialog;
	}

	protected void onPause() {
		super.onPause();
		// Detached on pause and reattached in onResume, so apponAds always refers to the
		// foreground activity.
		apponAds.dettachActivity();
		RewardedVideoAd.getInstance().pause();
	}

	protected void onResume() {
		super.onResume();
		// If apponAds is null it is recreated and attached. Otherwise it is reattached and its
		// pending dismiss entry is executed.
		if (AppOnAdActivity.apponAds == null) {
			AppOnAdActivity.apponAds = new AppOnAds();
			AppOnAdActivity.apponAds.attachActivity(this);
		} else {
			AppOnAdActivity.apponAds.attachActivity(this);
			AppOnAdActivity.apponAds.excecuteDismissEntry();
		}

		// A wait dialog still showing from before the pause is closed on resume.
		if (waitDialog != null)
			if (waitDialog.isShowing())
				dissmissAdsDialogue();

		RewardedVideoAd.getInstance().resume();
	}

	public boolean isPackageExists(String targetPackage) {

		PackageManager pm;

		pm = getPackageManager();

		try {
			// Throws NameNotFoundException when the package is not installed or not visible, and
			// that becomes false.
			pm.getPackageInfo(targetPackage, PackageManager.GET_META_DATA);
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
		return true;
	}

	/**
	 * Returns the application context's package name, or null if the lookup throws.
	 */
	public String getPackageName() {
		try {
			return getApplicationContext().getPackageName();
		} catch (Exception e) {
		}

		return null;
	}

	@Override
	public void onDestroy() {
		// apponAds is destroyed but not set to null, so onResume's null check will not recreate
		// it.
		if (apponAds != null)
			apponAds.destroy();
		super.onDestroy();
	}
}
