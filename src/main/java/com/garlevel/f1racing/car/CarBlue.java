/*
 * Blue opponent car, also the fallback type in Car.getCar. Its single animation group is read
 * lazily from the car_blue clips and modules assets and kept in a static field for all blue cars.
 * The constructor loads that group, runs load (which resets), takes animation 0 as this car's
 * frames and stores the frame-0 width and height. The getWidth and getHeight overrides then report
 * the size of the frame being shown.
 */
package com.garlevel.f1racing.car;

import com.garlevel.animlib.ENAnimationGroup;
import com.garlevel.animlib.ENUtil;
import com.garlevel.animlib.ImagePack;
import com.garlevel.gtantra.GTantra;
import com.garlevel.horizondrive.HorizonDriveMidlet;

public class CarBlue extends Car {

	
	public CarBlue(float offset1, float z, float speedMaz1) {
		super(offset1, z, speedMaz1);
		carType = CAR_BLUE;
		 getENAnimGroupCarBlue();
		load();
		enAnimAllFramCar = getENAnimGroupCarBlue().getAnimation(0).clone();
		enAnimAllFramCar.reset();

		width = enAnimAllFramCar.getWidth(0, 0);
		height = enAnimAllFramCar.getHeight(0, 0);

	}

	@Override
	public float getWidth() {
		// Falls back to 10 until the constructor has assigned enAnimAllFramCar.
		if (enAnimAllFramCar != null) {
			return enAnimAllFramCar.getWidth(0, frameIdPaint);
		}
		return 10;
	}

	@Override
	public float getHeight() {
		if (enAnimAllFramCar != null) {
			return enAnimAllFramCar.getHeight(0, frameIdPaint);
		}
		return 10;
	}

	@Override
	public ENAnimationGroup getENAnimGroupCar() {
		return getENAnimGroupCarBlue();
	}
	
	private static ENAnimationGroup enAnimGroupCarBlue ;
	
	public static ENAnimationGroup getENAnimGroupCarBlue() {
			try {
				// A failed load prints its trace and leaves the field null, so a later call
				// retries it.
				if(enAnimGroupCarBlue == null){
					enAnimGroupCarBlue = ENUtil.loadAnimationGroup(ENUtil.getFileByteData(
							"/car_blue.clips", HorizonDriveMidlet.getInstance()));
					ImagePack iimagePack = new ImagePack();
					iimagePack.load(GTantra.getFileByteData( "/car_blue.modules",
							HorizonDriveMidlet.getInstance()), (int)(ImagePack.perX - 100), (int)(ImagePack.perY - 100));
					enAnimGroupCarBlue.setImagePack(iimagePack);
					enAnimGroupCarBlue.port((int)(ImagePack.perX - 100), (int)(ImagePack.perY - 100));
					
				}
				
				
			} catch (Exception e) {
				e.printStackTrace();
			}
			return enAnimGroupCarBlue;
	}

	

}
