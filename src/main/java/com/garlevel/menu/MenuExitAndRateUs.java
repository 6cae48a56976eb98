/*
 * Shows two modal Android dialogs for the game: an exit confirmation and a rate-us prompt.
 * exitPopup and rateUsPopup post the build and show to the activity handler. Each dialog is cached
 * in a static field and reused until it is dismissed. Its dismiss listener then clears the field,
 * so the next request builds a fresh dialog. init should run first, so rateCounter and isRated
 * start from the values saved in GlobalStorage. Each time a new rate dialog is built, the counter
 * is incremented and saved, and choosing Now saves isRated as true.
 */
package com.garlevel.menu;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;

import com.garlevel.adssdk.CustomAnalytics;
import com.garlevel.f1racing.Constant;
import com.garlevel.helper.SoundManager;
import com.garlevel.horizondrive.HorizonDriveMidlet;
import com.garlevel.horizondrive.R;
import com.garlevel.util.GameActivity;
import com.garlevel.util.GlobalStorage;

public class MenuExitAndRateUs {

	public static boolean isExit = false ;
	public static boolean isRated = false ;
	public static int rateCounter;

	/**
	 * Runs on the handler's thread; if show throws, the exception is printed and
	 * isExitAlertShowing stays false, since it is set only after show returns.
	 */
	public static void exitPopup() {
		GameActivity.getHandler().post(new Runnable() {
			public void run() {
				try {

					exitShowDialogBox().show();
					isExitAlertShowing = true;

				} catch (Exception e) {
					e.printStackTrace();
				}
				
			}
		});
	}
	public static void rateUsPopup() {

		GameActivity.getHandler().post(new Runnable() {
			public void run() {
				try {
					
					isRateUsAlertShowing = true;
					rateUsShowDialogBox().show();

				} catch (Exception e) {
					e.printStackTrace();
				}

			}
		});
	
	}

	public static AlertDialog myQuittingDialogBox;
	public static boolean isExitAlertShowing = false;
	
	/**
	 * Returns the cached dialog if one exists, so repeated calls while it is open reuse it instead
	 * of stacking a second one; otherwise builds a non-cancelable Yes/No dialog.
	 */
	public static  AlertDialog exitShowDialogBox() {
    	
    	if(myQuittingDialogBox != null)
    	return myQuittingDialogBox;
    	
    	myQuittingDialogBox =	new AlertDialog.Builder(GameActivity.getInstance())
		               .setTitle("Exit")
		               .setMessage("Do you want to exit.")
		               .setCancelable(false)
		               .setIcon(R.drawable.icon)
		               .setPositiveButton("Yes", new DialogInterface.OnClickListener() {

						// Yes logs the exit with the current level id, plays a sound, clears the
						// flag and then destroys the app.
						public void onClick(DialogInterface dialog, int whichButton) {
		                	   CustomAnalytics.exit(Constant.CURRENT_LEVEL_ID);
		                	   SoundManager.getInstance().playSound(15);
		        				isExitAlertShowing = false;
		        				HorizonDriveMidlet.getInstance().destroyApp(true);

		                   }
		               })
		               .setNegativeButton("No", new DialogInterface.OnClickListener() {
		                   public void onClick(DialogInterface dialog, int whichButton) {
		        				isExitAlertShowing = false;
		            			if (myQuittingDialogBox != null) {
		        					myQuittingDialogBox.dismiss();
		        				}
		                   }
		               })
		               .setOnKeyListener(new DialogInterface.OnKeyListener() {
						@Override
						public boolean onKey(DialogInterface arg0, int keyCode,
								KeyEvent arg2) {

							// The dialog is not cancelable, so the back key is handled here by
							// dismissing it; returning false leaves the event to default handling.
							if (keyCode == KeyEvent.KEYCODE_BACK) {

								isExitAlertShowing = false;
								if (myQuittingDialogBox != null) {
									myQuittingDialogBox.dismiss();
								}
							}
							return false;
						}
					}).create();
    	
    	// Clearing the cache on dismiss lets the next call build a new dialog rather than return
    	// one that is already closed.
    	myQuittingDialogBox.setOnDismissListener(new DialogInterface.OnDismissListener() {
			@Override
			public void onDismiss(DialogInterface dialog) {
				myQuittingDialogBox = null;
				
			}
		});
    	return myQuittingDialogBox;
    }
	
	/**
	 * Each saved value is read only when present; a missing key leaves the defaults 0 and false.
	 * The casts require the stored values to be an Integer and a Boolean.
	 */
	public static void init() {
		if(GlobalStorage.getInstance().getValue("counter")!=null){
			
			rateCounter = (Integer) GlobalStorage.getInstance().getValue("counter");
		}
		if(GlobalStorage.getInstance().getValue("rate")!=null){
			
			isRated = (Boolean) GlobalStorage.getInstance().getValue("rate");
		}
		
		
	}
	
	
	
	public static AlertDialog rateUsDialogBox;
	public static boolean isRateUsAlertShowing = false;
	public static boolean isRateUSAlertShowing;
		
		/**
		 * The counter rises only when a new dialog is built, not when the cached one is returned;
		 * for example, a saved counter of 2 becomes 3 and is stored back before the dialog is
		 * created.
		 */
		private static AlertDialog rateUsShowDialogBox() {
		
			if(rateUsDialogBox != null)
	    	return rateUsDialogBox;
			
			rateCounter++;
				GlobalStorage.getInstance().addValue("counter", rateCounter);

			// The second setTitle and setMessage calls replace the first ones, so the dialog shows
			// the Rate Us text.
			rateUsDialogBox = new AlertDialog.Builder(GameActivity.getInstance())
	        .setTitle("Exit")
	        .setMessage("Do you want to exit.")
	        .setCancelable(false)
	        .setIcon(R.drawable.icon)
	        .setTitle("Rate Us")
	        .setMessage("Please Rate and reivew Horizon Drive on Google play to give us valuable feedback!")
	        .setPositiveButton("Now", new DialogInterface.OnClickListener() {
	            public void onClick(DialogInterface dialog, int whichButton) {
	            	
						// A failure to open the store page is swallowed, so isRated is still set
						// to true and saved.
						try {
							HorizonDriveMidlet
							.getInstance()
							.startActivity(
									new Intent(
											Intent.ACTION_VIEW,
											Uri.parse("https://play.google.com/store/apps/details?id=com.garlevel.horizondrive")));
						} catch (Exception e) {

						}
						isRated = true;
						GlobalStorage.getInstance().addValue("rate", isRated);
						dialog.dismiss();
	            	
	            }
	        })
	        .setNegativeButton("Later", new DialogInterface.OnClickListener() {
	            public void onClick(DialogInterface dialog, int whichButton) {
	            	// Later clears only the in-memory flag; the saved rate value is left
	            	// unchanged.
	            	isRated = false;
	            	
	            	if (rateUsDialogBox != null) {
	            		rateUsDialogBox.dismiss();
	    			} 
	            	
					}
	        })       
	        .setOnKeyListener(new DialogInterface.OnKeyListener(){
				@Override
				public boolean onKey(DialogInterface dialog, int keyCode,
						KeyEvent event) {
					
					if(keyCode==KeyEvent.KEYCODE_BACK){
						
						isRateUsAlertShowing = false;
						if (rateUsDialogBox != null) {
						rateUsDialogBox.dismiss();
					} 
				     }
					return false;
				}
			}).create();
	        
	        // Resets the cache and the showing flag however the dialog closes, whether by Now,
	        // Later or the back key.
	        rateUsDialogBox.setOnDismissListener(new DialogInterface.OnDismissListener(){
				@Override
				public void onDismiss(DialogInterface dialog) {
					rateUsDialogBox = null;
					isRateUsAlertShowing = false;
					
				}
	        });
	        
	        return rateUsDialogBox;
		}
				

}
