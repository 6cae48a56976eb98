/*
 * A Car variant drawn from the red car animation set. The set is loaded into a static field on
 * first construction and shared by all instances, while each car clones animation 0 so its frame
 * state is its own. Base size comes from frame 0, and the size getters follow the current
 * frameIdPaint.
 */
package com.garlevel.f1racing.car;

import com.garlevel.animlib.ENAnimationGroup;
import com.garlevel.animlib.ENUtil;
import com.garlevel.animlib.ImagePack;
import com.garlevel.gtantra.GTantra;
import com.garlevel.horizondrive.HorizonDriveMidlet;

public class CarRed extends Car{
    private static ENAnimationGroup enAnimGroupCarRed;

    public CarRed(float offset, float z, float speed) {
		super(offset, z, speed);
		carType = CAR_RED;
		
		// Loads the shared set before animation 0 is cloned from it.
		getENAnimGroupCarRed();
		load();

		
		enAnimAllFramCar = getENAnimGroupCarRed().getAnimation(0).clone();
		enAnimAllFramCar.reset();
		width = enAnimAllFramCar.getWidth(0, 0);
		height = enAnimAllFramCar.getHeight(0, 0);
		
	}
	
	
	@Override
	public float getWidth() {
		// Size of the frame currently shown; 10 is the fallback while no animation exists.
		if (enAnimAllFramCar != null) {
			return enAnimAllFramCar.getWidth(0, frameIdPaint) ;
		}
		
		return 10;
	}
	
	@Override
	public float getHeight() {
		if (enAnimAllFramCar != null) {
			return enAnimAllFramCar.getHeight(0, frameIdPaint) ;
		}
		
		return 10;
	}
	
	@Override
	public ENAnimationGroup getENAnimGroupCar() {
		return getENAnimGroupCarRed();
	}


    public static ENAnimationGroup getENAnimGroupCarRed(){
        try{

            // Loaded only once; the image pack and the group are ported by the same ImagePack.perX
            // - 100 and perY - 100 values. Errors are printed and swallowed, so the field may
            // still be null afterwards.
            if(enAnimGroupCarRed == null){

                enAnimGroupCarRed = ENUtil.loadAnimationGroup(ENUtil.getFileByteData("/car_red.clips", HorizonDriveMidlet.getInstance()));
                ImagePack imagePack = new ImagePack();
                imagePack.load(GTantra.getFileByteData("/car_red.modules", HorizonDriveMidlet.getInstance()), (int) (ImagePack.perX - 100f), (int) (ImagePack.perY - 100f));
                enAnimGroupCarRed.setImagePack(imagePack);
                enAnimGroupCarRed.port((int) (ImagePack.perX - 100f), (int) (ImagePack.perY - 100f));
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return enAnimGroupCarRed;
    }
}
