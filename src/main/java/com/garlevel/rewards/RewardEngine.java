package com.garlevel.rewards;

import android.content.Context;

import com.garlevel.util.GlobalStorage;

import java.util.TimeZone;

/**
 * The daily reward. The first check on a new calendar day (local time) gives the next reward
 * day: 1 on the first day, then 2, 3 and so on, one more each day the game is opened, never
 * going back, since a reward day is claimed only once. The last reward day and the calendar day
 * it was given on are kept in GlobalStorage.
 */
public class RewardEngine {

    /**
     * Integer: the last reward day given.
     */
    private static final String KEY_CURRENT_INDEX = "KS_USER_CURRENT_INDEX";
    /**
     * Long: the calendar day (days since 1 January 1970, local time) it was given on.
     */
    private static final String KEY_LAST_REWARD_DAY = "KS_USER_LAST_REWARD_DAY";

    private static final long DAY_MILLIS = 24L * 60 * 60 * 1000;

    /**
     * Answers callBack at once, on the caller's thread: showReward(day) when a new calendar day
     * has begun since the last reward, otherwise nothingRetured(). With give true the reward is
     * taken as given: the day and today are stored, so the next check today answers nothing.
     * With give false the storage is only read, and the answer is the day that would be given.
     */
    public void checkReward(RewardCallBack callBack, Context context, boolean give) {
        GlobalStorage storage = GlobalStorage.getInstance();
        long now = System.currentTimeMillis();
        long today = (now + TimeZone.getDefault().getOffset(now)) / DAY_MILLIS;

        Object lastDay = storage.getValue(KEY_LAST_REWARD_DAY);
        if (lastDay != null && today <= (Long) lastDay) {
            callBack.nothingRetured();
            return;
        }
        Object index = storage.getValue(KEY_CURRENT_INDEX);
        int day = (index == null ? 0 : (Integer) index) + 1;
        if (give) {
            storage.addValue(KEY_CURRENT_INDEX, day);
            storage.addValue(KEY_LAST_REWARD_DAY, today);
        }
        callBack.showReward(day);
    }
}
