package com.garlevel.animlib;

import com.garlevel.animlib.basicelements.APShape;

import java.util.Vector;

/**
 * The animations of one .clips file, with the ImagePack their modules are drawn from.
 */
public class ENAnimationGroup {

	private Vector<ENAnimation> animations = new Vector<ENAnimation>();
	private ImagePack imagePack;

	Vector<ENAnimation> getAnimations() {
		return animations;
	}

	/**
	 * The shared instance; callers clone it for playback state or a port of their own.
	 */
	public ENAnimation getAnimation(int index) {
		if (index < 0 || index >= animations.size()) {
			return null;
		}
		return animations.get(index);
	}

	public void setImagePack(ImagePack imagePack) {
		this.imagePack = imagePack;
	}

	public ImagePack getImagePack() {
		return imagePack;
	}

	/**
	 * Scales every shape by (100 + dxPercent)% and (100 + dyPercent)%. The pack's bitmaps are not
	 * touched: they were scaled when loaded, and modules are drawn into their shape's box.
	 */
	public void port(int dxPercent, int dyPercent) {
		for (int i = 0; i < animations.size(); i++) {
			animations.get(i).port(dxPercent, dyPercent);
		}
	}

	/**
	 * Searches all animations in order.
	 */
	public APShape findShapeById(int id) {
		for (int i = 0; i < animations.size(); i++) {
			APShape shape = animations.get(i).findShapeById(id);
			if (shape != null) {
				return shape;
			}
		}
		return null;
	}

	/**
	 * Fills out with {x, y, width, height} of the shape with that id in that animation.
	 */
	public void getCollisionRect(int animIndex, int[] out, int shapeId) {
		APShape shape = getAnimation(animIndex).findShapeById(shapeId);
		out[0] = shape.getX();
		out[1] = shape.getY();
		out[2] = (int) shape.getWidth();
		out[3] = (int) shape.getHeight();
	}
}
