package com.garlevel.menu;

import com.android.volley.VolleyError;
import com.garlevel.f1racing.Constant;
import com.garlevel.f1racing.car.CarHero;
import com.garlevel.f1racing.car.CarPos;
import com.garlevel.horizondrive.GameDriver;
import com.garlevel.horizondrive.HorizonDriveCanvas;
import com.garlevel.horizondrive.photosMoving.PhotosMoving;
import com.garlevel.horizondrive.road.CarRankPossion;
import com.garlevel.miniframework.Util;
import com.nordelio.NordeLioResponce;
import com.nordelio.RestHelper;
import com.server.ServerConstant;
import com.server.UserProfile;

import org.json.JSONObject;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BiConsumer;

import static org.junit.Assert.assertEquals;

/**
 * Steps shared by the result-screen job tests: start the game, drive the menus into a race, and
 * end that race the way the race ends itself. A race runs on the wall clock (about 45 s a lap,
 * three laps), so the tests drive a second with Gas held and then do what CarRankPossion.update
 * does once the last lap is done: with the race time and rank the race would have left (given by
 * the test), the state goes to 6, and MenuWin moves on to the result screen (15) by itself.
 */
final class ResultScreen {

    private ResultScreen() {
    }

    /**
     * Starts the game and waits for the main menu. records are pairs of a record name and its
     * text, stored on the device before the game loads them (a player who has played before).
     */
    static GameDriver start(String... records) throws IOException {
        GameDriver game = new GameDriver();
        for (int i = 0; i < records.length; i += 2) {
            com.garlevel.util.Util.updateRecord(records[i], records[i + 1].getBytes());
        }
        assertEquals(9, game.waitForStateWithin(9, 60));
        game.frames(5);
        return game;
    }

    /**
     * From the main menu: Race, the first city, then the map (0 to 2, all on screen) as
     * {@link #fromMaps} goes on.
     */
    static void toRace(GameDriver game, int map) {
        toRace(game, 0, map);
    }

    /** As {@link #toRace(GameDriver, int)}, in the given city (0 to 4). */
    static void toRace(GameDriver game, int city, int map) {
        game.tapControl(MenuMain.getInstance().mainMenuContainer, 2);
        assertEquals(10, game.waitForStateWithin(10, 10));
        game.frames(5);
        game.tapControl(MenuCitySelection.getInstance().containerMenuCitySelection, 2 + city);
        assertEquals(11, game.waitForStateWithin(11, 20));
        game.frames(5);
        fromMaps(game, map);
    }

    /**
     * From the map screen (11): the map, PLAY on the objective, Race on the car screen, then the
     * loading and the countdown into the running race, as {@link #toRunningRace} goes on.
     */
    static void fromMaps(GameDriver game, int map) {
        if (MenuMaps.getInstance().isMenuDailyReward()) {
            game.back();
            game.frames(5);
        }
        game.tapControl(MenuMaps.getInstance().containerMenuMaps, 2 + map * 14);
        assertEquals(13, game.waitForStateWithin(13, 10));
        // PLAY takes taps once the opponent search has stopped.
        game.waitUntil(() -> !PhotosMoving.getInstance().isVisible(), 20);
        MenuObjective.PhotosUI ui = MenuObjective.getInstance().photoUI;
        game.tap(Util.getActualX(ui) + (int) ui.getRectButton().getX() + (int) ui.getRectButton().getWidth() / 2,
                Util.getActualY(ui) + (int) ui.getRectButton().getY() + (int) ui.getRectButton().getHeight() / 2);
        assertEquals(12, game.waitForStateWithin(12, 20));
        game.frames(5);
        game.tapControl(MenuCar.getInstance().containerMenuCar, 10);
        toRunningRace(game);
    }

    /**
     * From a race request (4): loading, countdown and, on the first level, the driving help; then
     * Gas held for a second of the running race (3).
     */
    static void toRunningRace(GameDriver game) {
        game.waitUntil(() -> game.state() == 3 || game.state() == 18, 30);
        if (game.state() == 18) {
            game.frames(5);
            // The help's close box sits in the top right corner.
            game.tap(Constant.WIDTH - 60, 40);
        }
        assertEquals(3, game.waitForStateWithin(3, 20));
        MenuGamePlayHud.Button gas = MenuGamePlayHud.getInstance().buttonAccelerator;
        int x = gas.x + gas.getWidth() / 2;
        int y = gas.y + gas.getHeight() / 2;
        game.press(x, y);
        game.frames(30);
        game.release(x, y);
        game.frames(1);
    }

    /**
     * Ends the running race with the given race time (ms) and rank, as the race does after its
     * last lap, and waits for the result screen.
     */
    static void finish(GameDriver game, long time, int rank) {
        assertEquals(3, game.state());
        CarHero.TIME = time;
        CarRankPossion.getInstance().setHeroPossionNo((byte) rank);
        HorizonDriveCanvas.getInstance().setGameState((byte) 6);
        assertEquals(15, game.waitForStateWithin(15, 30));
        game.frames(5);
    }

    /**
     * Another device's player finishes the level with the given time and recorded run: that
     * device's game makes its profile (WelcomeProfile), posts its time (updateAndGetLeaderboard)
     * and stores its run (saveStorageData), all with its own profile. Answers the player's id.
     */
    static int anotherPlayer(String name, int level, long time, List<CarPos> run) {
        UserProfile own = ServerConstant.USER_PROFILE;
        ArrayList<CarPos> ownRun = new ArrayList<CarPos>(CarHero.getInstance().listPosCar);
        int ownLevel = Constant.CURRENT_LEVEL_ID;
        UserProfile other = new UserProfile();
        ServerConstant.USER_PROFILE = other;
        try {
            other.setName(name);
            JSONObject welcome = call((ok, failed) -> RestHelper.getInst().WelcomeProfile(ok, failed));
            int id = welcome.getJSONObject("Data").getJSONObject("Profile").getJSONObject("Data").getInt("userId");
            other.setDeviceid("" + id);
            other.setLeaderboard_id(ServerConstant.LeaderBoard_ID[level]);
            other.setScore(time);
            call((ok, failed) -> RestHelper.getInst().updateAndGetLeaderboard(ok, failed));
            // The run is stored under that device's level and taken from its hero's recording.
            Constant.CURRENT_LEVEL_ID = level;
            CarHero.getInstance().listPosCar.clear();
            CarHero.getInstance().listPosCar.addAll(run);
            call((ok, failed) -> RestHelper.getInst().saveStorageData(ok, failed));
            return id;
        } catch (Exception e) {
            throw new AssertionError(e);
        } finally {
            ServerConstant.USER_PROFILE = own;
            Constant.CURRENT_LEVEL_ID = ownLevel;
            CarHero.getInstance().listPosCar.clear();
            CarHero.getInstance().listPosCar.addAll(ownRun);
        }
    }

    /** Makes one server call and waits (without running the game) for its answer. */
    private static JSONObject call(BiConsumer<NordeLioResponce, NordeLioResponce> request) {
        AtomicReference<Object> answer = new AtomicReference<Object>();
        NordeLioResponce done = new NordeLioResponce() {
            @Override
            public void handleResponce(JSONObject json, VolleyError error) {
                answer.set(json != null ? json : String.valueOf(error));
            }
        };
        request.accept(done, done);
        long end = System.currentTimeMillis() + 10000;
        while (answer.get() == null && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        if (!(answer.get() instanceof JSONObject)) {
            throw new AssertionError("server call failed: " + answer.get());
        }
        return (JSONObject) answer.get();
    }

    /** Taps REPLAY on the result screen's versus panel, where MenuWinReplay looks for it. */
    static void tapReplay(GameDriver game) {
        MenuWinReplay w = MenuWinReplay.getInstance();
        game.tap(w.xYouWin + w.photoUI.getRectButton().getX() + (int) w.photoUI.getRectButton().getWidth() / 2,
                w.yCont1 + (w.heightCont1 >> 1) + w.photoUI.getRectButton().getY()
                        + (int) w.photoUI.getRectButton().getHeight() / 2);
    }
}
