/*
 * Drives one race session: it owns the road engine and speedometer, passes each frame's update and
 * paint to them and to the HUD and mini map singletons, and routes touch input to the road engine.
 * It also keeps a list of short effects that are removed once they finish. load must run before
 * update or input, since those use roadEngine without a null check; only paint returns early until
 * then. Shoot and spark effect data load lazily into static caches shared across sessions.
 */
package com.garlevel.horizondrive;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.adssdk.AppOnAdActivity;
import com.garlevel.animlib.ENAnimationGroup;
import com.garlevel.animlib.ENUtil;
import com.garlevel.animlib.ImagePack;
import com.garlevel.effectengine.EffectGroup;
import com.garlevel.effectengine.Util;
import com.garlevel.f1racing.Constant;
import com.garlevel.gtantra.GTantra;
import com.garlevel.helper.CustomCanvas;
import com.garlevel.horizondrive.adaptor.CustomEventListener;
import com.garlevel.horizondrive.background.BackGround;
import com.garlevel.horizondrive.road.MapMini;
import com.garlevel.horizondrive.road.RoadEngine;
import com.garlevel.levelgenerator.ILevelGeneratorListner;
import com.garlevel.menu.MenuGamePlayHud;
import com.garlevel.util.HeapManager;

import java.util.ArrayList;

public class HorizonDriveEngine extends CustomCanvas implements CustomEventListener, ILevelGeneratorListner {

	static private HorizonDriveEngine instance;
	public RoadEngine roadEngine;
	public Speedometer speedometer;
	private static EffectGroup effectGroupShoot;
	private static ENAnimationGroup enAnimGroupSpark;

	private HorizonDriveEngine(Object lskImg, Object rskImg) {
		super(lskImg, rskImg);
		setListener(this);
	}

	private ArrayList<EffectPlayAndRemove> effectPlay = new ArrayList<EffectPlayAndRemove>();

	/**
	 * Canvas images are loaded before construction, ahead of passing Constant.IMG_PAUSE as the
	 * second soft-key image.
	 */
	public static HorizonDriveEngine getInstance() {
		if (instance == null) {
			HorizonDriveCanvas.getInstance().loadImages();
			instance = new HorizonDriveEngine(null, Constant.IMG_PAUSE);

		}
		return instance;
	}

	/**
	 * Starts a session with a fresh road engine and speedometer. It zeroes the level coin count,
	 * resets the mini map and HUD, makes sure the shoot effects are loaded, and drops leftover
	 * effects.
	 */
	public void load() {
		Constant.COIN_COLLECTED_LEVEL = 0;
		roadEngine = new RoadEngine();
		MapMini.getInstance().reset();
		roadEngine.reset();
		MenuGamePlayHud.getInstance().reset();
		getEffectGroupShoot();
		speedometer = new Speedometer();
		speedometer.reset();

		effectPlay.clear();
	}

	public void unload() {
		effectPlay.clear();
		MenuGamePlayHud.getInstance().unload();
		BackGround.getInstance().unload();
		if (HeapManager.getInstance() != null) {
			HeapManager.getInstance().printInfo("GameLoad");
		}
		System.gc();
	}

	/**
	 * Restarts the level counters, effects, HUD and background while keeping the current road
	 * engine and speedometer.
	 */
	public void reset() {
		Constant.COIN_COLLECTED_LEVEL = 0;
		effectPlay.clear();
		MenuGamePlayHud.getInstance().reset();
		BackGround.getInstance().reset(200000);
	}

	@Override
	protected void paint(Canvas canvas, Paint paint) {
		try {
			if (roadEngine == null) {
				return;
			}
			// Drawn back to front, so the HUD, mini map and speedometer appear over the road.
			roadEngine.paint(canvas, paint);
			MenuGamePlayHud.getInstance().paint(canvas, paint);
			MapMini.getInstance().paint(canvas, paint);
			speedometer.paint(canvas, paint);
		} catch (Exception e) {
			System.out.println("=============Exception paint Engine ======");
			e.printStackTrace();
		}
	}

	public void paintEffect(Canvas canvas, Paint paint) {
		// Each effect's paint returns true when it has finished. The index steps back after a
		// removal so the next item, which shifts into that slot, is not skipped. Example: with [a,
		// b, c] and a finished at i=0, a is removed, i becomes -1, the loop raises it to 0, and b
		// is drawn.
		for (int i = 0; i < effectPlay.size(); i++) {
			if (effectPlay.get(i).paint(canvas, paint)) {
				effectPlay.remove(i);
				i--;
				continue;
			}
		}
	}

	public void update() {
		roadEngine.update();
		MapMini.getInstance().update();
		MenuGamePlayHud.getInstance().update();

	}

	@Override
	public void listenSoftKeys(int key) {
		// Soft key 1 in game state 3 requests ad slot 1, waits 400 ms on the calling thread, then
		// moves to game state 7.
		if (key == 1 && HorizonDriveCanvas.getInstance().getGameState() == 3) {
			AppOnAdActivity.apponAds.loadAd(1);
			try {
				Thread.sleep(400);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
			HorizonDriveCanvas.getInstance().setGameState((byte) 7);
		}
	}

	@Override
	public void onSingleLevelComplete(int competedLevel) {
		Constant.IS_LEVEL_COMPLITE = true;

	}

	@Override
	public void onAllLevelComplete(int competedLevel) {
		

	}

	@Override
	public void pointerDragged(int x, int y, int ptrId) {
		roadEngine.pointerDragged(x, y, ptrId);
	}

	@Override
	protected void pointerPressed(int x, int y, int ptrId) {
		roadEngine.pointerPressed(x, y, ptrId);
	}

	@Override
	protected void pointerReleased(int x, int y, int ptrId) {
		roadEngine.pointerReleased(x, y, ptrId);
	}

	@Override
	public void itemClicked(int index) {

	}


	@Override
	public void listenMenu(int menuIndex) {

	}

	public Speedometer getSpeedometer() {
		return speedometer;
	}

	public void resetAllWeaponAndPointer() {

	}

	public ArrayList<EffectPlayAndRemove> getEffectPlay() {
		return effectPlay;
	}

	public static EffectGroup getEffectGroupShoot() {
		try {
			if (effectGroupShoot == null) {
				effectGroupShoot = Util.loadEffect(GTantra.getFileByteData("/shoot.effect",HorizonDriveMidlet.getInstance()));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return effectGroupShoot;
	}
	
	public static ENAnimationGroup getENAnimGroupSpark() {
		try {
			if (enAnimGroupSpark == null) {
				// Built in a local variable and stored only after setup completes, so a failure
				// leaves the cache null and the next call retries.
				ENAnimationGroup group = ENUtil
						.loadAnimationGroup(ENUtil.getFileByteData("/spark_effect.clips", HorizonDriveMidlet.getInstance()));
				ImagePack imgPack = new ImagePack();
				imgPack.load(GTantra.getFileByteData("/spark_effect.modules", HorizonDriveMidlet.getInstance()),
						(int) (ImagePack.perX - 100), (int) (ImagePack.perY - 100));

				group.setImagePack(imgPack);
				group.port((int) (ImagePack.perX - 100), (int) (ImagePack.perY - 100));
				enAnimGroupSpark = group;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return enAnimGroupSpark;
	}
	

}
