/*
 * Singleton that opens a page through a view intent when the device is online. It then notifies
 * the FacebookManager singleton through its like callback, and it reads a stored liked flag.
 */
package com.garlevel.facebook;

import android.content.Intent;
import android.net.Uri;

import com.garlevel.horizondrive.HorizonDriveMidlet;
import com.garlevel.util.GameActivity;
import com.garlevel.util.GlobalStorage;

public class FacebookLike {
	private static FacebookAction facebookAction;
	private static FacebookLike instance;
	private FacebookLike(){
		
	}
	
	public static FacebookLike getInstance(){
		if(null ==  instance){
			instance = new FacebookLike();
		}
		// This is reassigned on every getInstance call, so the callback always points at the
		// FacebookManager singleton.
		facebookAction = (FacebookAction) FacebookManager.getInstance();

		return instance;
		
	}
	
	public boolean doFaceBookLike(){
		
		HorizonDriveMidlet midlet = HorizonDriveMidlet.getInstance();
		// When offline, only a toast is shown and false is returned. A true result means the view
		// intent was started, not that a like was confirmed.
		if(midlet.apponAds.isOnline()) {
			Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://m.facebook.com/samplestudio"));
			HorizonDriveMidlet.getInstance().startActivity(intent);
			
			if (facebookAction != null) {
				facebookAction.onFbLikeComplete();
			}
			return true;
		}else{
			GameActivity.getInstance().showToast("Please Chk network conection" );
		}
		return false;

	}
	
	public boolean isFBLiked() {
		// A missing key reads as false. A stored value must be a Boolean, or the cast throws
		// ClassCastException.
		return (GlobalStorage.getInstance().getValue("FBLike") != null ? ((Boolean)GlobalStorage.getInstance().getValue("FBLike")).booleanValue() : false);
	}

}
