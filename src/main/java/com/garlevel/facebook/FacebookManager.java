/*
 * Singleton for sharing state. It builds link share content and shows it through the game
 * activity's share dialog, and it checks connectivity through ConnectivityManager. It also keeps
 * share and like flags and a share count. FacebookLike calls onFbLikeComplete on it after opening
 * its page.
 */
package com.garlevel.facebook;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Uri;

import com.garlevel.horizondrive.HorizonDriveMidlet;
import com.garlevel.util.GameActivity;
import com.facebook.share.model.ShareLinkContent;

public class FacebookManager implements FacebookAction {

	private static FacebookManager instance;
	/**
	 * Set to the midlet instance when the singleton is first built.
	 */
	public static Context activityContext;
	private boolean isShearCompleted=false;
	private boolean isLikeCompleted = false;
	ShareLinkContent content;

	public static FacebookManager getInstance() {
		if (null == instance) {
			instance = new FacebookManager();
		}

		return instance;
	}

	private FacebookManager() {
		activityContext = HorizonDriveMidlet.getInstance();
	}

	
	/**
	 * @return the content
	 */
	public ShareLinkContent getContent() {
		return content;
	}

	
	/**
	 * @param content the content to set
	 */
	public void setContent(ShareLinkContent content) {
		this.content = content;
	}

	private void publishFeedDialog() {

		
	}

	public void doLike() {
		FacebookLike.getInstance().doFaceBookLike();
	}
	
	/**
	 * Count of completed shares, which onFbShearComplete raises to at most 1.
	 */
	private int fbcount;

	/**
	 * Builds a fresh ShareLinkContent on each call, stores it as the current content, and shows it
	 * in the dialog that GameActivity provides.
	 */
	public void doShear() {
		ShareLinkContent linkContent = new ShareLinkContent.Builder()
				.setContentUrl(Uri.parse("https://play.google.com/store/apps/details?id=com.example.samplegame&referrer=utm_source%3Dfacebookshare"))
				.build();
		setContent(content = linkContent);
		GameActivity.getInstance().getShareDialog().show(content);	
	}
	

	/**
	 * Any non-null active network info counts as online, and a missing ConnectivityManager counts
	 * as offline.
	 */
	public static final boolean checkInternetConnection() {
		ConnectivityManager conMgr = (ConnectivityManager) HorizonDriveMidlet.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);

		if (conMgr == null || conMgr.getActiveNetworkInfo() == null) {
			return false;
		}
		return true;
	}

	public void setShearCompleted(boolean isShearCompl) {
		isShearCompleted = isShearCompl;

	}

	public boolean isShearCompleted() {
		return isShearCompleted;
	}

	public int getFbcount() {
		return fbcount;
	}

	public void setFbcount(int fbcount) {
		this.fbcount = fbcount;
	}


	public void setLikeCompleted(boolean isLikeCompleted) {
		this.isLikeCompleted = isLikeCompleted;
	}


	public boolean isAlreadyLiked() {	
		return isLikeCompleted; 
	}

	/**
	 * While the share flag is false, fbcount goes from 0 to 1 on the first call and then stays at
	 * 1. For example, the first call gives 0 to 1, and the second sees 1 >= 1 and leaves it
	 * unchanged.
	 */
	@Override
	public void onFbShearComplete() {
		if (!isShearCompleted) {	
			if(fbcount>=1){
			} else{
				++fbcount;
			}
			
		} else {

		}
	}

	@Override
	public void onFbLikeComplete() {
		if (!isAlreadyLiked()) {
		}
	}

	public void loadRms() {
	}

}
