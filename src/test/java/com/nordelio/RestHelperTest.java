package com.nordelio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.android.volley.VolleyError;
import com.garlevel.f1racing.Constant;
import com.garlevel.f1racing.car.CarHero;
import com.garlevel.f1racing.car.CarPos;
import com.garlevel.horizondrive.GameDriver;
import com.garlevel.horizondrive.HorizonDriveCanvas;
import com.server.LZString;
import com.server.ServerConstant;
import com.server.UserProfile;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * The game-server client as the game calls it: the welcome call at loading opens a session and
 * gives the player an id; the leaderboard keeps each player's best (lowest) time and ranks by it;
 * a stored ghost comes back whole; fetching what was never stored runs the error callback.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h720dp-land-mdpi")
public class RestHelperTest {

    private static final UserProfile PROFILE = ServerConstant.USER_PROFILE;

    /** Which of a call's two callbacks ran, and what it got. */
    private static class Answer {
        final CountDownLatch done = new CountDownLatch(1);
        JSONObject json;
        VolleyError error;
        boolean success;
    }

    private interface Call {
        void run(NordeLioResponce onSuccess, NordeLioResponce onError);
    }

    /** Makes the call and idles the main looper (where Volley delivers) until a callback has run. */
    private static Answer call(Call call) throws InterruptedException {
        final Answer answer = new Answer();
        call.run(new NordeLioResponce() {
            @Override
            public void handleResponce(JSONObject json, VolleyError error) {
                answer.json = json;
                answer.success = true;
                answer.done.countDown();
            }
        }, new NordeLioResponce() {
            @Override
            public void handleResponce(JSONObject json, VolleyError error) {
                answer.error = error;
                answer.done.countDown();
            }
        });
        long end = System.currentTimeMillis() + 10000;
        while (!answer.done.await(10, TimeUnit.MILLISECONDS)) {
            assertTrue("no answer from the server", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return answer;
    }

    private static JSONObject postTime(int userId, long time) throws Exception {
        PROFILE.setDeviceid("" + userId);
        PROFILE.setLeaderboard_id(ServerConstant.LeaderBoard_ID[59]);
        PROFILE.setScore(time);
        Answer answer = call(RestHelper.getInst()::updateAndGetLeaderboard);
        assertTrue("leaderboard error: " + answer.error, answer.success);
        return answer.json;
    }

    @Test
    public void serverCallsAsTheGameMakesThem() throws Exception {
        GameDriver game = new GameDriver();
        try {
            assertEquals(9, game.waitForState(9, 400));
            for (int i = 0; i < 300 && RestHelper.backend_sessionID == null; i++) {
                game.frames(1);
            }
            // WelcomeAPI: the session id is cut from the cookie, the player's id from the profile.
            assertNotNull(RestHelper.backend_sessionID);
            assertTrue(RestHelper.backend_sessionID, RestHelper.backend_sessionID.matches("[0-9a-f]+"));
            int me = Integer.parseInt(PROFILE.getDeviceid());
            int other = me + 1000;

            // UpdateAndGetLeaderboard: lower times rank first, and a worse time never replaces a best.
            JSONObject board = postTime(me, 5000);
            assertEquals(1, board.getJSONObject("mine").getInt("rank"));
            board = postTime(other, 4000);
            assertEquals(1, board.getJSONObject("mine").getInt("rank"));
            assertEquals(me, board.getJSONArray("lower").getJSONObject(0).getInt("userId"));
            board = postTime(me, 6000);
            assertEquals(2, board.getJSONObject("mine").getInt("rank"));
            assertEquals(5000, board.getJSONObject("mine").getLong("value"));
            assertEquals(other, board.getJSONArray("higher").getJSONObject(0).getInt("userId"));
            board = postTime(me, 3000);
            assertEquals(1, board.getJSONObject("mine").getInt("rank"));
            assertEquals(4000, board.getJSONArray("lower").getJSONObject(0).getLong("value"));

            // StoreData then FetchData: the ghost saved after a race comes back as the same text.
            Constant.CURRENT_LEVEL_ID = 7;
            CarHero.getInstance().listPosCar.clear();
            CarHero.getInstance().listPosCar.add(new CarPos(12, 0, 0, 7, 1.25f, true));
            CarHero.getInstance().listPosCar.add(new CarPos(13, 1, 0, 8, 1.5f, true));
            Answer stored = call(RestHelper.getInst()::saveStorageData);
            assertTrue("store error: " + stored.error, stored.success);
            PROFILE.setOpponent_player_id(me);
            HorizonDriveCanvas.USER_CURRENT_WIN_LEVEL = 7;
            Answer fetched = call(RestHelper.getInst()::fetchStroageData);
            assertTrue("fetch error: " + fetched.error, fetched.success);
            assertEquals("OK", fetched.json.getString("Result"));
            assertEquals("2:12.0|0|0|7.0|1.25,13.0|1|0|8.0|1.5",
                    LZString.decompressFromBase64(fetched.json.getString("data")));

            // FetchData of a level nothing was stored for: only the error callback runs.
            HorizonDriveCanvas.USER_CURRENT_WIN_LEVEL = 8;
            Answer missing = call(RestHelper.getInst()::fetchStroageData);
            assertFalse(missing.success);
            assertNotNull(missing.error);
            assertNull(missing.json);
        } finally {
            game.close();
        }
    }
}
