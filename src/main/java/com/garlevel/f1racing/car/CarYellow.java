/*
 * Yellow car variant: all yellow cars share one animation group, loaded from clip and module files
 * the first time it is asked for. Each car then takes its own clone of animation 0 and sizes
 * itself from that clone's frames.
 */
package com.garlevel.f1racing.car;

import com.garlevel.animlib.ENAnimationGroup;
import com.garlevel.animlib.ENUtil;
import com.garlevel.animlib.ImagePack;
import com.garlevel.gtantra.GTantra;
import com.garlevel.horizondrive.HorizonDriveMidlet;

public class CarYellow extends Car{
	/**
	 * Shared by every yellow car. It stays null if loading throws, so the next call tries to load
	 * again.
	 */
	private static ENAnimationGroup enAnimGroupCarYellow;
	public CarYellow( float offset, float z, float speed) {
		super(offset, z, speed);
		carType=CAR_YELLOW;
		// Forces the shared group to load before load() and the clone below.
		getENAnimGroupCarYellow();
		load();
		enAnimAllFramCar=getENAnimGroupCarYellow().getAnimation(0).clone();
		enAnimAllFramCar.reset();
		width=enAnimAllFramCar.getWidth(0, 0);
		height=enAnimAllFramCar.getHeight(0, 0);
	}

	@Override
	public float getWidth() {
		// The width follows the frame currently being painted, and falls back to 10 when no
		// animation exists.
		if(enAnimAllFramCar!=null)
		{
			return (float) enAnimAllFramCar.getWidth(0, frameIdPaint);
		}
		return 10;
	}
	
	@Override
	public float getHeight() {
		if(enAnimAllFramCar!=null)
		{
			return (float) enAnimAllFramCar.getHeight(0, frameIdPaint);
		}
		return 10;
	}
	
	
	@Override
	public ENAnimationGroup getENAnimGroupCar() {
		return getENAnimGroupCarYellow();
	}

	/**
	 * On the first call it parses the clips, then loads the image pack and ports the group, both
	 * with perX-100 and perY-100. Exceptions are printed and swallowed, so this can return null.
	 */
	public static ENAnimationGroup getENAnimGroupCarYellow() {
		try {
			if (enAnimGroupCarYellow == null) {
						enAnimGroupCarYellow = ENUtil.loadAnimationGroup(ENUtil.getFileByteData("/car_yellow.clips", HorizonDriveMidlet.getInstance()));
						ImagePack imagePack = new ImagePack();
						imagePack.load(GTantra.getFileByteData("/car_yellow.modules", HorizonDriveMidlet.getInstance()), (int)(ImagePack.perX - 100), (int)(ImagePack.perY - 100));
						enAnimGroupCarYellow.setImagePack(imagePack);
						enAnimGroupCarYellow.port((int)(ImagePack.perX - 100), (int)(ImagePack.perY - 100));
			}
			
			
		} catch (Exception e) {
			e.printStackTrace();
		}
		return enAnimGroupCarYellow;
	}

}
