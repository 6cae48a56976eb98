/*
 * Schedules a chain of reminder notifications with AlarmManager and shows one each time the alarm
 * broadcast reaches this receiver. resetAlarm sets a wake-up alarm aimed at this class that
 * carries a stage tag ("1st", "2nd" or "3rd") under the "reminderdata" extra. onReceive asks
 * RewardEngine for a reward day, and both callback paths call showAlert. showAlert reloads stored
 * settings, posts the notification and passes its tag back to resetAlarm, so each reminder shown
 * schedules the next. The static timeHold, MESSAGE and random are shared across every instance and
 * call.
 */
package com.garlevel.adssdk;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.garlevel.horizondrive.R;
import com.garlevel.rewards.RewardCallBack;
import com.garlevel.rewards.RewardEngine;
import com.garlevel.util.GlobalStorage;

import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.Random;

public class RemindersAlerts extends BroadcastReceiver {
	/**
	 * Time of the last scheduling, used only to log the gap between alarms.
	 */
	private static long					timeHold				= 0;

	/**
	 * This is the notification id and the cancel request code; it equals the literal 0 in
	 * resetAlarm, so every alarm reuses one PendingIntent and each notify replaces the previous
	 * notification.
	 */
	private static final int			MY_NOTIFICATION_ID		= 0;
	private static String				MESSAGE					= "Enemies are approaching! Your bunker needs you.";
	private static final String			EXTRA_DATA_ID			= "reminderdata";
	public static Random				random					= new Random();

	public static int getRandomNumber(int minnum, int maxnum) {
		random.setSeed(System.currentTimeMillis());
		int range = maxnum - minnum + 1;
		// Math.abs leaves Integer.MIN_VALUE negative; its remainder is then zero or negative, and
		// the outer abs fixes the sign. Example: min 0 and max 4 give range 5 and a result in
		// 0..4. Because of the reseed, two calls in the same millisecond return the same number.
		int randomNum = minnum + Math.abs(Math.abs(random.nextInt()) % range);
		if (randomNum > maxnum) {
			randomNum = maxnum;
		}
		return randomNum;
	}

	public static void cancelAlarms(Context conext) {
		try {
			AlarmManager manager = (AlarmManager) conext.getSystemService(Context.ALARM_SERVICE);
			// PendingIntent matching ignores extras, so this intent, with no stage tag, matches
			// and cancels whichever stage is pending.
			PendingIntent sender = PendingIntent.getBroadcast(conext, MY_NOTIFICATION_ID, new Intent(conext, RemindersAlerts.class), PendingIntent.FLAG_UPDATE_CURRENT);
			manager.cancel(sender);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void reteriveSoundSettings() {
		try {
			// Each value must be the text "true" or "false", case ignored. A missing or different
			// value keeps the current flag, and an exception leaves the later flags unread.
			String snd1a = (String) GlobalStorage.getInstance().getValue("snd1st");
			if (snd1a != null && snd1a.equalsIgnoreCase("true")) {
				AdsConstants.PLAY_SOUND_ON_1ST_ALERT = true;
			} else if (snd1a != null && snd1a.equalsIgnoreCase("false")) {
				AdsConstants.PLAY_SOUND_ON_1ST_ALERT = false;
			}

			String snd1a1 = (String) GlobalStorage.getInstance().getValue("sndxst");
			if (snd1a1 != null && snd1a1.equalsIgnoreCase("true")) {
				AdsConstants.PLAY_SOUND_ON_XST_ALERT = true;
			} else if (snd1a1 != null && snd1a1.equalsIgnoreCase("false")) {
				AdsConstants.PLAY_SOUND_ON_XST_ALERT = false;
			}
			String snd1a2 = (String) GlobalStorage.getInstance().getValue("ALARMON");
			if (snd1a2 != null && snd1a2.equalsIgnoreCase("true")) {
				AppOnAds.showReminders = true;
			} else if (snd1a2 != null && snd1a2.equalsIgnoreCase("false")) {
				AppOnAds.showReminders = false;
			}
		} catch (Exception e) {
		}
	}

	public static void resetAlarm(boolean calledFromLaunch, Context conext, String data) {
		try {
			Log.v("Timer", "alert set: ");
			if (calledFromLaunch) {
				timeHold = System.currentTimeMillis();
			} else {
				Log.v("Timer", "Alarm: " + (System.currentTimeMillis() - timeHold) + " data: " + data);
				timeHold = System.currentTimeMillis();
			}
			AlarmManager manager = (AlarmManager) conext.getSystemService(Context.ALARM_SERVICE);
			Intent i = new Intent(conext, RemindersAlerts.class);
			PendingIntent sender;
			// A launch, or an alarm that arrived without a tag, restarts the chain at the first
			// stage.
			if (calledFromLaunch || data == null) {
				// first reminder: one day and ten minutes from now
				i.putExtra(EXTRA_DATA_ID, "1st");
				sender = PendingIntent.getBroadcast(conext, 0, i, PendingIntent.FLAG_UPDATE_CURRENT);
				manager.set(AlarmManager.RTC_WAKEUP, (System.currentTimeMillis() + 86400000L + 600000L), sender);
			} else{
				// null was already handled, so only the tag decides here. "1st" and any unknown
				// text schedule "2nd", while "2nd" and "3rd" both schedule "3rd", so the chain
				// keeps repeating the third stage.
				boolean isTiming2and3rdAlerts = false;
				if (data == null) {

					isTiming2and3rdAlerts = false;
				} else if (data.equals("1st")) {
					isTiming2and3rdAlerts = false;
				} else if (data.equals("2nd") || data.equals("3rd")) {
					isTiming2and3rdAlerts = true;
				}
				if (!isTiming2and3rdAlerts) {
					// second reminder: three days later
					i.putExtra(EXTRA_DATA_ID, "2nd");
					sender = PendingIntent.getBroadcast(conext, 0, i, PendingIntent.FLAG_UPDATE_CURRENT);
					manager.set(AlarmManager.RTC_WAKEUP, (System.currentTimeMillis() + 259200000L), sender);
				} else if (isTiming2and3rdAlerts) {
					// further reminders: five days later
					i.putExtra(EXTRA_DATA_ID, "3rd");
					sender = PendingIntent.getBroadcast(conext, 0, i, PendingIntent.FLAG_UPDATE_CURRENT);
					manager.set(AlarmManager.RTC_WAKEUP, (System.currentTimeMillis() + 432000000L), sender);
				}
			}
		} catch (Exception e) {
		}
	}

	// Night is from 23:00 through 10:59, when reminders stay silent
	private boolean isNight() {
		float i ;
		boolean isnight = false;
		try {
			SimpleDateFormat sdf = new SimpleDateFormat("HH");
			String dateString = sdf.format(new Date(System.currentTimeMillis()));
			// Parses the two-digit hour, so "07" gives 7. If formatting or parsing throws, isnight
			// stays false and the hour counts as daytime.
			i = Float.parseFloat((dateString));
			if (i >= 23 || i <= 10) {
				isnight = true;
			}
		} catch (Exception e) {

		}
		return isnight;
	}

	public void showAlert(Context context, Intent intent, int rewardDay) {
		try {
			reteriveSoundSettings();
			// Returning here also skips resetAlarm, so while reminders are off no next alarm is
			// set by this call.
			if (!AppOnAds.showReminders) {
				return;
			}
			Log.v("Timer", "show alert: " + rewardDay);
			int day = -1;
			if (rewardDay == -1) {
				if (GlobalStorage.getInstance().getValue("KS_USER_CURRENT_INDEX") != null)
					day = (Integer) GlobalStorage.getInstance().getValue("KS_USER_CURRENT_INDEX");
			} else {
				day = rewardDay;
			}

			// The text is drawn at random from the array on every alert, whatever the reward day;
			// the bounds 0 and length - 1 keep the index inside it.
			MESSAGE = AdsConstants.NON_REWARD_BASED_ALERTS_TEXT[getRandomNumber(0, AdsConstants.NON_REWARD_BASED_ALERTS_TEXT.length - 1)];

			String data = null;
			// Without extras data stays null, and resetAlarm then restarts the chain at the first
			// stage.
			if (intent.getExtras() != null)
				data = intent.getExtras().getString(EXTRA_DATA_ID);

			NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
			Intent notificationIntent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
			notificationIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);

			PendingIntent contentIntent = PendingIntent.getActivity(context, MY_NOTIFICATION_ID, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_ONE_SHOT);

			NotificationCompat.Builder builder = new NotificationCompat.Builder(context);
			builder.setContentText(MESSAGE);
			builder.setSmallIcon(R.drawable.ic_notify_status);
			builder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.drawable.icon));

			builder.setStyle(new NotificationCompat.BigTextStyle().bigText(MESSAGE));
			builder.setContentTitle(context.getResources(). getText(R.string.app_name));
			builder.setAutoCancel(true);
			builder.setContentIntent(contentIntent);

			Notification notification = builder.build();

			Log.v("Timer", "data :" + data);
			Log.v("Timer", "AdsConstants.PLAY_SOUND_ON_1ST_ALERT: " + AdsConstants.PLAY_SOUND_ON_1ST_ALERT);
			Log.v("Timer", "AdsConstants.PLAY_SOUND_ON_XST_ALERT: " + AdsConstants.PLAY_SOUND_ON_XST_ALERT);
			// Sound is added only in daytime. "2nd" and "3rd" follow the XST flag, "1st" follows
			// the 1ST flag, a missing tag needs both flags on, and any other tag stays silent.
			if (!isNight()) {
				if (data != null) {
					if (data.equalsIgnoreCase("3rd")) {
						if (AdsConstants.PLAY_SOUND_ON_XST_ALERT)
							notification.defaults |= Notification.DEFAULT_SOUND;
					} else if (data.equalsIgnoreCase("2nd")) {
						if (AdsConstants.PLAY_SOUND_ON_XST_ALERT)
							notification.defaults |= Notification.DEFAULT_SOUND;
					} else if (data.equalsIgnoreCase("1st")) {
						if (AdsConstants.PLAY_SOUND_ON_1ST_ALERT)
							notification.defaults |= Notification.DEFAULT_SOUND;
					}
				} else {
					if (AdsConstants.PLAY_SOUND_ON_1ST_ALERT && AdsConstants.PLAY_SOUND_ON_XST_ALERT) {
						notification.defaults |= Notification.DEFAULT_SOUND;
					}
				}
			}

			notificationManager.notify(MY_NOTIFICATION_ID, notification);
			// The next alarm is scheduled only after the notification is posted, using the tag
			// this one carried.
			resetAlarm(false, context, data);
		} catch (Exception e) {

		}
	}

	@Override
	public void onReceive(final Context context, final Intent intent) {
		// Storage is initialized before anything else because showAlert reads its settings from
		// it.
		GlobalStorage.getInstance().init(context, false);
		Log.v("Timer", "consider day");
		RewardEngine rewardEngine = new RewardEngine();
		// Both callbacks end in showAlert; -1 marks "no reward day", and showAlert then reads the
		// stored day index instead.
		rewardEngine.checkReward(new RewardCallBack() {

			@Override
			public void showReward(int day) {
				showAlert(context, intent, day);
			}

			@Override
			public void nothingRetured() {
				showAlert(context, intent, -1);
			}
		}, context, false);

	}
}
