package com.garlevel.rewards;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.garlevel.util.GlobalStorage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.TimeZone;

/**
 * The daily reward as the game (claim: true) and the reminder (peek: false) ask for it. A new
 * local calendar day is reached by moving the clock's zone from UTC-12 to UTC+14: 26 hours on, so
 * at least one day later whatever the time.
 */
@RunWith(RobolectricTestRunner.class)
public class RewardEngineTest {

    private final Context app = RuntimeEnvironment.getApplication();
    private final StringBuilder answers = new StringBuilder();
    private final RewardCallBack callBack = new RewardCallBack() {
        @Override
        public void showReward(int day) {
            answers.append(day).append(' ');
        }

        @Override
        public void nothingRetured() {
            answers.append("- ");
        }
    };

    @Test
    public void oneRewardPerDayCountingOnAndOnlyTheGameClaims() {
        TimeZone zone = TimeZone.getDefault();
        try {
            GlobalStorage.getInstance().init(app, true);
            RewardEngine engine = new RewardEngine();
            TimeZone.setDefault(TimeZone.getTimeZone("Etc/GMT+12"));
            engine.checkReward(callBack, app, false); // reminder: day 1 is waiting
            engine.checkReward(callBack, app, true);  // game opened: day 1
            engine.checkReward(callBack, app, true);  // same day: nothing
            engine.checkReward(callBack, app, false);
            assertEquals("1 1 - - ", answers.toString());
            // the reminder reads the day reached when there is nothing to give
            assertEquals(Integer.valueOf(1), GlobalStorage.getInstance().getValue("KS_USER_CURRENT_INDEX"));

            answers.setLength(0);
            TimeZone.setDefault(TimeZone.getTimeZone("Etc/GMT-14"));
            engine.checkReward(callBack, app, false);
            engine.checkReward(callBack, app, false);
            engine.checkReward(callBack, app, true);  // the next day: 2, never 1 again
            engine.checkReward(callBack, app, true);
            assertEquals("2 2 2 - ", answers.toString());
            assertEquals(Integer.valueOf(2), GlobalStorage.getInstance().getValue("KS_USER_CURRENT_INDEX"));
        } finally {
            TimeZone.setDefault(zone);
        }
    }
}
