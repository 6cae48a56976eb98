/*
 * A Car variant drawn from the red-black car animation set. The set is loaded into a static field
 * on first construction and shared by every instance, and each car clones animation 0 so its
 * current frame is independent. Width and height start from frame 0, and the getters report the
 * size of frame frameIdPaint.
 */
package com.garlevel.f1racing.car;

import com.garlevel.animlib.ENAnimationGroup;
import com.garlevel.animlib.ENUtil;
import com.garlevel.animlib.ImagePack;
import com.garlevel.gtantra.GTantra;
import com.garlevel.horizondrive.HorizonDriveMidlet;

public class CarRedBlack extends Car{

    private static ENAnimationGroup enAnimGroupCarRedBlack;

    public CarRedBlack(float offset, float z, float speed) {
		super(offset, z, speed);
		carType = CAR_RED_BLACK;


        // The shared set must exist before animation 0 is cloned below.
        getENAnimGroupCarRedBlack();
        load();


        // The clone carries per-car playback state while drawing from the shared images.
        enAnimAllFramCar = getENAnimGroupCarRedBlack().getAnimation(0).clone();
        enAnimAllFramCar.reset();
        width = enAnimAllFramCar.getWidth(0, 0);
        height = enAnimAllFramCar.getHeight(0, 0);
		
	}
	
	
	@Override
	public float getWidth() {
        // Falls back to 10 while no animation is attached.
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
        return getENAnimGroupCarRedBlack();
	}


    public static ENAnimationGroup getENAnimGroupCarRedBlack(){
        try{

            // Clips and modules are read once; the image pack and the group use the same
            // ImagePack.perX - 100 and perY - 100 port values. A failure is printed and swallowed,
            // leaving the returned field possibly null.
            if(enAnimGroupCarRedBlack == null){

                enAnimGroupCarRedBlack = ENUtil.loadAnimationGroup(ENUtil.getFileByteData("/car_red_black.clips", HorizonDriveMidlet.getInstance()));
                ImagePack imagePack = new ImagePack();
                imagePack.load(GTantra.getFileByteData("/car_red_black.modules", HorizonDriveMidlet.getInstance()), (int) (ImagePack.perX - 100f), (int) (ImagePack.perY - 100f));
                enAnimGroupCarRedBlack.setImagePack(imagePack);
                enAnimGroupCarRedBlack.port((int) (ImagePack.perX - 100f), (int) (ImagePack.perY - 100f));
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return enAnimGroupCarRedBlack;
    }

}
