/*
 * Gathers analytics calls behind one lazily created singleton. Its wrappers each forward a fixed
 * event name, plus optional data, to the static logEvent and logEventWithData methods.
 * parseNLogEvent decodes a URL-style referrer string into key/value pairs, checks its utm_source
 * against known sources and passes each utm_source value to saveSource. getSource reads the stored
 * referrer from GlobalStorage and reports organic when none is stored. AppOnAdActivity calls
 * initFlurry in onCreate, initAnalytics in onStart and endAnalytics in onStop.
 */
package com.garlevel.adssdk;

import android.content.Context;

import com.garlevel.util.GlobalStorage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class Analytics extends CustomAnalytics{

	private static Analytics instance;

	/**
	 * Created on the first call; later calls return the same object.
	 */
	public static Analytics getInstance(){
		if(instance == null){
			instance = new Analytics();
		}
		return instance;
	}



	/**
	 * Expects a query string such as utm_source%3Dgoogle%26utm_medium%3Dcpc. Null or blank input
	 * yields no pairs, so nothing further happens.
	 */
	private void parseNLogEvent(String s) {


		ArrayList<String> arrayParamKey = new ArrayList<String>();
		ArrayList<String> arrayParamValue = new ArrayList<String>();

		if(s == null || s.trim().length() == 0){
			//nothing happend
		}
		else{
			// Only these four escapes are decoded. %2520 is not matched by %20, because its % is
			// followed by 25, so the second replace still finds it. Decoding %3D and %26 before
			// splitting turns them into separators: the example becomes
			// utm_source=google&utm_medium=cpc, which gives keys utm_source and utm_medium with
			// values google and cpc.
			s = s.replaceAll("%20", " ");
			s = s.replaceAll("%2520", " ");
			s = s.replaceAll("%3D", "=");
			s = s.replaceAll("%26", "&");
			// now put the values in the array list
			String[] arrayAllSplit = s.split("&");
			if(arrayAllSplit != null && arrayAllSplit.length > 0){
				for(int i = 0; i < arrayAllSplit.length; i ++){
					// A segment with no =, or with nothing after it, splits to one element and is
					// dropped; a=b=c keeps a and b. Keys and values are added together, so index i
					// matches in both lists.
					String arraySwpa[] = arrayAllSplit[i].split("=");
					if(arraySwpa != null && arraySwpa.length > 1){
						arrayParamKey.add(arraySwpa[0]);
						arrayParamValue.add(arraySwpa[1]);
					}
				}
			}
		}

		if(arrayParamKey.size() > 0){


			if(!checkTheSource(arrayParamKey, arrayParamValue, "HouseAd") ){
				checkTheSource(arrayParamKey, arrayParamValue, "google");
			}

			// With duplicate keys, later pairs overwrite earlier ones in the map, while saveSource
			// is still called for every utm_source occurrence.
			Map<String, String> map = new HashMap<String, String>();
			for(int i = 0; i < arrayParamKey.size(); i ++){
				String key = arrayParamKey.get(i);
				String value = arrayParamValue.get(i);
				map.put(key, value);
				try {
					if(arrayParamKey.get(i).equals("utm_source")){
						saveSource(value);
					}
				} catch (Exception e) {

				}
			}
		}
	}

	public static String getSource() {
		// The cast assumes a String is stored under this key; a value of another type would throw
		// ClassCastException.
		String source = (String) GlobalStorage.getInstance().getValue("Refferer_Appon");
		if(source == null)
			return "organic";
		else {
			return source; 
		}
	}

	private void saveSource(String value) {
	}

	/**
	 * Returns true at the first utm_source key (trimmed, case-insensitive) whose trimmed value
	 * equals source ignoring case. For example, key " UTM_Source " with value "houseAd" matches
	 * HouseAd.
	 */
	private boolean checkTheSource(ArrayList<String> arrayParamKey,
			ArrayList<String> arrayParamValue, String source) 
	{

		for(int i = 0; i < arrayParamKey.size(); i ++){
			if(arrayParamKey.get(i).trim().equalsIgnoreCase("utm_source")){
				if(arrayParamValue.get(i).trim().equalsIgnoreCase(source)){
					return true;
				}
			}
		}
		return false;
	}



	public static void FBLike(){
		logEvent("FB Like For 50 Gems");
	}

	public static void FBShear(){
		logEvent("FB Share For 100 Gems");
	}
	public static void  logEvent(String eventName) 
	{
	}

	public static void logEventWithData(String eventName, String eventKey, String eventValue) 
	{
	}

	public static void logEventWithData(String eventName, String[] eventKey, String[] eventValue) 
	{	
	}

	public void adShown(){
		logEvent("AdShown");
	}

	public void houseAdShown(){
		logEvent("HouseAdShow");
	}

	public void houseAdClicked(){
		logEvent("HouseAdClicked");
	}

	public void exitVideoAdsShown() {
		logEvent("ExitVideoAdsShown");
	}

	public void videoAdsShown() {
		logEvent("VideoAdsShown");
	}

	public void adClicked(int adNumber){
		// Concatenation turns the int into text, e.g. 3 becomes "3".
		logEventWithData("AdClicked", "AdNumber", adNumber + "");
	}
	public void leftAdInventryEmpty(){
		logEvent("EmptyInventry");
	}

	public void rewardedVideoAdShown() {
		logEvent("RewardedVideoAdShown");
	}

	public void rewardedVideoAdInventryLeft() {
		logEvent("RewardedVideoEmptyInventry");
	}

	public void initFlurry(final Context context) {
	}

	public void logScreenSize(int value_width, int value_height) {
	}

	public void initAnalytics(final Context context) {
	}

	public void endAnalytics(final Context context) {
	}


}
