/*
 * Plays and stops the game's sounds through a single shared instance that initSounds must prepare
 * before any other call. Short effects are loaded into a SoundPool, and the stream id of each play
 * is recorded per sound index in playedSoundIndexes so that it can be stopped later. Longer tracks
 * each get their own MediaPlayer, which is reloaded from assets on every play, prepared
 * asynchronously and started in onPrepared. playSound checks the paused and user-present state and
 * the music and sound toggles before starting anything. The bulk stop methods do their work on new
 * background threads.
 */
package com.garlevel.helper;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;

import com.garlevel.f1racing.Constant;
import com.garlevel.horizondrive.HorizonDriveCanvas;
import com.garlevel.util.GameActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;

public class SoundManager implements MediaPlayer.OnPreparedListener {
	/**
	 * These constants also serve as positions in soundList and as keys in mSoundPoolMap and
	 * playedSoundIndexes, so they must stay contiguous from 0 in the order in which loadSounds
	 * adds them.
	 */
	public static final int SOUND_GAME_BG_MUSIC = 0;
	public static final int SOUND_MENU_BG_MUSIC = 1;
	public static final int SOUND_WIN = 2;
	public static final int SOUND_LOSE = 3;
	public static final int SOUND_CAR_ENGINE = 4;
	public static final int SOUND_BLAST = 5;
	public static final int SOUND_CAR_INGNITION_START = 6;
	public static final int SOUND_NOS = 7;
	public static final int SOUND_POLICE = 8;
	public static final int SOUND_NOS_PICKUP = 9;
	public static final int SOUND_DASH = 10;
	public static final int SOUND_BACK_BUMP = 11;
	public static final int SOUND_TIRE_SKID = 12;
	public static final int SOUND_COIN = 13;
	public static final int SOUND_DEFEATED = 14;
	public static final int SOUND_BUTTON_CLICK = 15;
	public static final int SOUND_STAR_PLACED = 16;
	public static final int SOUND_CAR_UPGRDADE = 17;
	public static final int SOUND_ONLINE_SEARCHING = 18;
	public static final int SOUND_ONLINE_SEARCH_COMLITED = 19;
	
	public static final int SOUND_1 = 20;
	public static final int SOUND_2 = 21;
	public static final int SOUND_3 = 22;
	public static final int SOUND_GO = 23;
	public static final int SOUND_POPUP_CLOSE_AND_PICKUP = 24;
	

	private Context mContext;
	private static SoundManager manager;
	private SoundPool mSoundPool;
	private AudioManager mAudioManager;
	private HashMap<Integer, Integer> mSoundPoolMap;
	/**
	 * Maps each SoundPool sound index to the stream ids that were started and not yet stopped;
	 * each list is locked while ids are added or removed.
	 */
	private Hashtable<Integer, ArrayList<Integer>> playedSoundIndexes = new Hashtable<Integer, ArrayList<Integer>>();
	private ArrayList<SoundFile> soundList = new ArrayList<SoundFile>();
	public GunBulletTimerSound gunBulletTimerSound, enemyDieTimerSound;
	/**
	 * The MediaPlayer most recently used for SOUND_CAR_ENGINE, kept so that playCarEngineSound can
	 * change its volume; it stays null until the engine sound has been played once.
	 */
	MediaPlayer mpCarEngine = null;

	private boolean soundOff = false;
	private boolean musicOff = false;

	/**
	 * The method is synchronized, so concurrent first calls still create only one instance.
	 */
	public static synchronized SoundManager getInstance() {

		if (manager == null) {
			manager = new SoundManager();
		}

		return manager;
	}

	private SoundManager() {

	}

	/**
	 * The SoundPool plays at most four streams at once on the music stream.
	 */
	public void initSounds(Context theContext) {
		mContext = theContext;

		mSoundPool = new SoundPool(4, AudioManager.STREAM_MUSIC, 0);

		mSoundPoolMap = new HashMap<Integer, Integer>();
		mAudioManager = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);
		loadSounds(theContext);
	}

	public void playSound(int index) {
		playSound(index, false);
	}

	/** plays the sound only when the given x position is on screen */
	public void playSoundOnScreen(int index, int currX) {

		// With X_CAM = 100 and WIDTH = 480, the sound plays only for currX between 91 and 579.
		if (currX - Constant.X_CAM > -10 && currX - Constant.X_CAM < Constant.WIDTH) {
			playSound(index, false);
		}
	}

	public void playSound(int index, boolean looping) {

		// Nothing starts while the activity is paused or the user is not present.
		if (GameActivity.wasPaused || !GameActivity.isUserPresent) {
			return;
		}

		SoundFile file = null;

		// Starting either background track stops the other one and forces looping on.
		if (index == SOUND_GAME_BG_MUSIC) {
			stopSound(SOUND_MENU_BG_MUSIC);
			looping = true;
		} else if (index == SOUND_MENU_BG_MUSIC) {
			stopSound(SOUND_GAME_BG_MUSIC);
			looping = true;
		}
		// Once the game state is 3, isHideNotify is cleared here, so the isHideNotify check below
		// no longer blocks sounds.
		if (Constant.isHideNotify && HorizonDriveCanvas.getInstance().getGameState() == 3) {
			Constant.isHideNotify = false;

		}
		
		// Both toggles off blocks everything; with only soundOff, just the two background tracks
		// pass; with only musicOff, just those two tracks are blocked.
		if(musicOff && soundOff ){
			return;
		} else {
			if(Constant.isHideNotify){
				return;
			}
			if(soundOff){
				if(index != SOUND_GAME_BG_MUSIC && index != SOUND_MENU_BG_MUSIC){
					return;
				}
			}
			if(index == SOUND_GAME_BG_MUSIC || index ==  SOUND_MENU_BG_MUSIC){
				if(musicOff){
					return;
				}
			}
		}
		try {
			file = soundList.get(index);
		} catch (Exception e) {
			e.printStackTrace();
		}

		if (file.getType() == SoundFile.TYPE_MEDIA_PAYER) {
			try {
				MediaPlayer player = file.getPlayer();
				// Calling reset lets one player be reused for every play, because setDataSource is
				// accepted only after a reset.
				player.reset();
				AssetFileDescriptor afd = mContext.getAssets().openFd(file.getPath());
				player.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());

				afd.close();

				if (looping) {
					player.setLooping(true);
				}

				try {
					player.setOnPreparedListener(getInstance());
					// prepareAsync returns at once, and playback starts later in onPrepared, so
					// the player is not yet playing when playSound returns.
					player.prepareAsync();
				} catch (IllegalStateException e) {
					e.printStackTrace();
				}

				file.setStop(false);

				if (index == SOUND_CAR_ENGINE) {
					mpCarEngine = player;
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		} else {
			try {
			 
				ArrayList<Integer> list = playedSoundIndexes.get(index);
				if (list == null) {
					list = new ArrayList<Integer>();
					playedSoundIndexes.put(index, list);
				}
			
				
				
				int streamVolume = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
				int streamid = 0;
				if (looping) {
					  	// A loop count of -1 repeats until the stream is stopped and 0 plays once,
					  	// at full volume, priority 1 and normal rate.
					  	streamid = mSoundPool.play(mSoundPoolMap.get(index), 1f, 1f, 1, -1, 1f);
				} else {
					streamid =  mSoundPool.play(mSoundPoolMap.get(index), 1f, 1f, 1, 0, 1f);
				}
				
				// A stream id of 0 means SoundPool did not start the sound, so it is not recorded.
				if(streamid!=0){
					synchronized (list) {
						list.add(streamid);
					}
				}
				
				
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

	}

	public void stopSound(int index) {
		try {
			SoundFile file = soundList.get(index);

			if (file.getType() == SoundFile.TYPE_MEDIA_PAYER) {
				MediaPlayer player = file.getPlayer();
				if (player.isPlaying()) {
					player.stop();
					file.setStop(true);
				}
			} else {
				ArrayList<Integer> list = playedSoundIndexes.get(index);
				if (list == null) {
					return;
				}
				synchronized (list) {
					// The finally block removes the head even if stop throws, so the loop always
					// empties the list.
					while (list.size() > 0) {
						try {
							mSoundPool.stop(list.get(0));
						} finally {
							list.remove(0);
						}
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void playCarEngineSound(float maxRpm, float rpm) {


		// Volume = base - ln(maxRpm - rpm) / ln(maxRpm); for maxRpm = 1000 and rpm = 900 that is
		// 1.15 - 4.605/6.908 ≈ 0.48, and for rpm = 0 it is 1 - 1 = 0.
		if (mpCarEngine != null) {			
			// engine volume follows the logarithm of the remaining rpm
			float log;
			double a, b;
			if (rpm == 0) {
				log = 1f;
				a = Math.log(maxRpm - rpm);
				b = Math.log(maxRpm);

			} else {
				log = 1.15f;
				a = Math.log(maxRpm - rpm);
				b = Math.log(maxRpm);

			}

			Float valCalculate = log - (float) (a / b);

			mpCarEngine.setVolume(valCalculate, valCalculate);
		}
	}

	public boolean isPlaying(int index) {


		SoundFile file = soundList.get(index);

		if (file.getType() == SoundFile.TYPE_MEDIA_PAYER) {
			return file.getPlayer().isPlaying();
		} else {
			// Ids are removed only by stopSound, so a one-shot pool sound that has finished still
			// counts as playing until it is stopped.
			ArrayList<Integer> list = playedSoundIndexes.get(index);
			if (list == null) {
				return false;
			}
			return list.size() > 0;
		}

	}

	/**
	 * @return the musicOff
	 */
	public boolean isMusicOff() {
		return musicOff;
	}
	
	/**
	 * @return the soundOff
	 */
	public boolean isSoundOff() {
		return soundOff;
	}


	/**
	 * Turning music off stops both background tracks, while turning it back on starts nothing.
	 */
	public void musicSwitchToggle() {
		musicOff  = !musicOff;
		if(musicOff){
		try {
			stopSound(SOUND_GAME_BG_MUSIC);
			stopSound(SOUND_MENU_BG_MUSIC);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	}
	
	/**
	 * Only future playSound calls are affected; pool sounds that are already playing keep going.
	 */
	public void soundSwitchToggle() {
		soundOff  = !soundOff;
	}
	/**
	 * The order of the calls must follow the index constants, because addSound inserts at each
	 * index.
	 */
	public void loadSounds(Context context) {
		try {
			addSound(SOUND_GAME_BG_MUSIC, SoundFile.TYPE_MEDIA_PAYER, "game_bg.ogg", context);
			addSound(SOUND_MENU_BG_MUSIC, SoundFile.TYPE_MEDIA_PAYER, "menu_bg.ogg", context);
			addSound(SOUND_WIN, SoundFile.TYPE_SOUND_POOL, "win.ogg", context);
			addSound(SOUND_LOSE, SoundFile.TYPE_SOUND_POOL, "lose.ogg", context);
			addSound(SOUND_CAR_ENGINE, SoundFile.TYPE_MEDIA_PAYER, "car_engine.ogg", context);
			addSound(SOUND_BLAST, SoundFile.TYPE_SOUND_POOL, "blast.ogg", context);
			addSound(SOUND_CAR_INGNITION_START, SoundFile.TYPE_SOUND_POOL, "car_ignition_start.ogg", context);
			addSound(SOUND_NOS, SoundFile.TYPE_SOUND_POOL, "nos.ogg", context);
			addSound(SOUND_POLICE, SoundFile.TYPE_MEDIA_PAYER, "police.ogg", context);
			addSound(SOUND_NOS_PICKUP, SoundFile.TYPE_SOUND_POOL, "nos_pickup.ogg", context);
			addSound(SOUND_DASH, SoundFile.TYPE_SOUND_POOL, "dash.ogg", context);
			addSound(SOUND_BACK_BUMP, SoundFile.TYPE_SOUND_POOL, "back_bump.ogg", context);
			addSound(SOUND_TIRE_SKID, SoundFile.TYPE_SOUND_POOL, "tire_skid.ogg", context);
			addSound(SOUND_COIN, SoundFile.TYPE_SOUND_POOL, "get_coin.ogg", context);
			addSound(SOUND_DEFEATED, SoundFile.TYPE_SOUND_POOL, "defeated.ogg", context);
			addSound(SOUND_BUTTON_CLICK, SoundFile.TYPE_SOUND_POOL, "button_click.ogg", context);
			addSound(SOUND_STAR_PLACED, SoundFile.TYPE_SOUND_POOL, "star_placed.ogg", context);
			addSound(SOUND_CAR_UPGRDADE, SoundFile.TYPE_SOUND_POOL, "car_upgrade.ogg", context);
			addSound(SOUND_ONLINE_SEARCHING, SoundFile.TYPE_SOUND_POOL, "online_searching.ogg", context);
			addSound(SOUND_ONLINE_SEARCH_COMLITED, SoundFile.TYPE_SOUND_POOL, "online_searched_complited.ogg", context);
			addSound(SOUND_1, SoundFile.TYPE_SOUND_POOL, "1.ogg", context);
			addSound(SOUND_2, SoundFile.TYPE_SOUND_POOL, "2.ogg", context);
			addSound(SOUND_3, SoundFile.TYPE_SOUND_POOL, "3.ogg", context);
			addSound(SOUND_GO, SoundFile.TYPE_SOUND_POOL, "go.ogg", context);
			addSound(SOUND_POPUP_CLOSE_AND_PICKUP, SoundFile.TYPE_SOUND_POOL, "popup_Close_and_picup.ogg", context);

			 
			
		} catch (Exception e) {
			// An exception here ends the loading of the remaining sounds; addPoolSound catches its
			// own asset errors, so those do not reach this handler.
			System.out.println("=============sound loading problem========");
		}

 
	}

	private void addSound(int index, int type, String fileName, Context context) {
		SoundFile file = new SoundFile(index, type, "sound/" + fileName);
		// ArrayList.add(index, ...) throws when index exceeds the current size, so indexes must
		// arrive in order from 0.
		soundList.add(index, file);

		if (type == SoundFile.TYPE_SOUND_POOL) {
			addPoolSound(index, file.getPath(), context);
		} else {
			file.setPlayer(new MediaPlayer());
		}
	}

	private void addPoolSound(int index, String path, Context context) {
		try {
			AssetFileDescriptor afd = context.getAssets().openFd(path);
			// The id returned by SoundPool.load is stored under the sound index and later passed
			// to play.
			mSoundPoolMap.put(index, mSoundPool.load(afd, 1));
			afd.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public SoundFile getFile(int index) {
		return soundList.get(index);
	}

	/**
	 * Pairs a sound index with its asset path and its playback type; only MediaPlayer entries get
	 * a player.
	 */
	class SoundFile {

		MediaPlayer player;
		/**
		 * Set after a MediaPlayer play is started and after a stop; stopMusic and
		 * stopSoundAndMusic skip players whose flag is already true.
		 */
		boolean isStop = false;
		public static final int TYPE_SOUND_POOL = 0;
		public static final int TYPE_MEDIA_PAYER = 1;
		String path;
		int type;
		int index;

		public SoundFile(int index, int type, String fileName) {
			super();
			this.type = type;
			this.path = fileName;
			this.index = index;
		}

		public int getIndex() {
			return index;
		}

		public String getPath() {
			return path;
		}

		public int getType() {
			return type;
		}

		public void setPlayer(MediaPlayer player) {
			this.player = player;
		}

		public MediaPlayer getPlayer() {
			return player;
		}

		public boolean isStop() {
			return isStop;
		}

		public void setStop(boolean isStop) {
			this.isStop = isStop;
		}

	}

	/**
	 * Runs on a new thread; only SoundPool indexes ever appear in playedSoundIndexes, so
	 * MediaPlayer tracks are left playing.
	 */
	public void stopSound() {
		Thread th = new Thread(new Runnable() {
			
			@Override
			public void run() {
				Enumeration<Integer> keys = playedSoundIndexes.keys();
				while (keys.hasMoreElements() ) {
					int index = keys.nextElement();
					stopSound(index);
				}
			}
		});
		
		th.start();
	}

	public void stopMusic() {
		Thread th = new Thread(new Runnable() {
			
			@Override
			public void run() {
				// Stops and resets every MediaPlayer sound except the two background tracks, for
				// example the engine and police sounds.
				for (int i = 0; i < soundList.size(); i++) {

					if(i!= SOUND_MENU_BG_MUSIC && i != SOUND_GAME_BG_MUSIC){
					SoundFile file = soundList.get(i);

					if (file.getType() == SoundFile.TYPE_MEDIA_PAYER) {
						try {
							if (file.getPlayer().isPlaying() && !file.isStop) {
								file.getPlayer().stop();
								file.setStop(true);
							}
						} catch (Exception e) {
							System.out.println("======= sound stop error  =  "+i);
							e.printStackTrace();
						}
						// The reset runs even when the stop failed, so the next play reloads the
						// player from scratch.
						file.getPlayer().reset();

					}
				}
				}
			}
		});
		th.start();
		
	}

	public void stopSoundAndMusic() {
		Thread th = new Thread(new Runnable() {
			
			@Override
			public void run() {
				try {
					// Stops the SoundPool streams first, then every MediaPlayer, including both
					// background tracks.
					Enumeration<Integer> keys = playedSoundIndexes.keys();
					while (keys.hasMoreElements() ) {
						int index = keys.nextElement();
						stopSound(index);
					}
						for (int i = 0; i < soundList.size(); i++) {

						SoundFile file = soundList.get(i);

						if (file.getType() == SoundFile.TYPE_MEDIA_PAYER) {
							try {
								if (file.getPlayer().isPlaying() && !file.isStop) {
									file.getPlayer().stop();
									file.setStop(true);
								}	
							} catch (Exception e) {
								System.out.println("======= sound stop error  =  "+i);
								e.printStackTrace();
							}
							file.getPlayer().reset();
						}
					}
						
				} catch (ArrayIndexOutOfBoundsException e) {
					System.out.println("======= SoundManager in  stopSoundAndMusic() = ArrayIndexOutOfBoundsException");
					e.printStackTrace();
				}
				catch (Exception e) {
					System.out.println("======= SoundManager in  stopSoundAndMusic() = Exception");
					e.printStackTrace();
				}
			}
		});
		th.start();
		try {
			// The caller is held for 100 ms after the thread starts; it does not wait for the
			// thread to finish.
			Thread.sleep(100);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onPrepared(MediaPlayer mp) {
		mp.start();
	}

	public void destroySound() {
		
		

	}
}
