/*
 * Black opponent car: ties Car to an animation group that is built once from the car_black clips
 * and modules assets and shared through a static field. The constructor makes sure the group is
 * loaded, resets the car, takes animation 0 for its own frames and records the frame-0 size. After
 * that, width and height follow the current frameIdPaint.
 */
package com.garlevel.f1racing.car;

import com.garlevel.animlib.ENAnimationGroup;
import com.garlevel.animlib.ENUtil;
import com.garlevel.animlib.ImagePack;
import com.garlevel.gtantra.GTantra;
import com.garlevel.horizondrive.HorizonDriveMidlet;

public class CarBlack extends Car {

	
	public CarBlack(float offset1, float z, float speedMaz) {
		super(offset1, z, speedMaz);
		carType = CAR_BLACK;
		 getENAnimGroupCarBlack();
		load();
		enAnimAllFramCar = getENAnimGroupCarBlack().getAnimation(0).clone();
		enAnimAllFramCar.reset();

		width = enAnimAllFramCar.getWidth(0, 0);
		height = enAnimAllFramCar.getHeight(0, 0);

	}


	@Override
	public float getWidth() {
		// 10 is the size reported whenever enAnimAllFramCar has not been assigned yet.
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
		return getENAnimGroupCarBlack();
	}
	
	private static ENAnimationGroup enAnimGroupCarBlack ;
	
	public static ENAnimationGroup getENAnimGroupCarBlack() {
			try {
				// If an exception occurs, the trace is printed and the field stays null, so the
				// next call attempts the load again.
				if(enAnimGroupCarBlack == null){
					enAnimGroupCarBlack = ENUtil.loadAnimationGroup(ENUtil.getFileByteData(
							"/car_black.clips", HorizonDriveMidlet.getInstance()));
					ImagePack iimagePack = new ImagePack();
					iimagePack.load(GTantra.getFileByteData( "/car_black.modules",
							HorizonDriveMidlet.getInstance()), (int)(ImagePack.perX - 100), (int)(ImagePack.perY - 100));
					enAnimGroupCarBlack.setImagePack(iimagePack);
					enAnimGroupCarBlack.port((int)(ImagePack.perX - 100), (int)(ImagePack.perY - 100));
					
				}
				
				
			} catch (Exception e) {
				e.printStackTrace();
			}
			return enAnimGroupCarBlack;
	}

}
