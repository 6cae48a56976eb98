package com.garlevel.animlib;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.animlib.basicelements.APRectShape;
import com.garlevel.animlib.basicelements.APShape;

import java.util.Vector;

/**
 * An animation: layers of time frames drawn over each other, all layers at the same time frame.
 * Its length is the longest layer's time frame count. Each render call draws the current time
 * frame and then moves one time frame on. Shape coordinates are relative to the point the
 * animation is drawn at.
 */
public class ENAnimation implements Cloneable {

	private Vector<ENLayer> layers = new Vector<ENLayer>();
	private int currentTimeFrame;
	private boolean isAnimOver;

	public Vector<ENLayer> getLayers() {
		return layers;
	}

	/**
	 * Deep copy: layers, time frames and shapes are copied, so porting the clone or playing it
	 * leaves this animation alone.
	 */
	@Override
	public ENAnimation clone() {
		ENAnimation anim;
		try {
			anim = (ENAnimation) super.clone();
		} catch (CloneNotSupportedException e) {
			throw new RuntimeException(e);
		}
		anim.layers = new Vector<ENLayer>();
		for (int i = 0; i < layers.size(); i++) {
			anim.layers.add(layers.get(i).copy());
		}
		return anim;
	}

	public void reset() {
		currentTimeFrame = 0;
		isAnimOver = false;
	}

	/**
	 * True once the last time frame has been drawn since the last reset, also when the animation
	 * loops.
	 */
	public boolean isAnimOver() {
		return isAnimOver;
	}

	public int getCurrentTimeFrame() {
		return currentTimeFrame;
	}

	/**
	 * The length in time frames, that is in render calls.
	 */
	public int getMaxTimeFrame() {
		int max = 0;
		for (int i = 0; i < layers.size(); i++) {
			max = Math.max(max, layers.get(i).getTimeFrames().size());
		}
		return max;
	}

	public void port(int dxPercent, int dyPercent) {
		for (int i = 0; i < layers.size(); i++) {
			Vector<ENTimeFrame> timeFrames = layers.get(i).getTimeFrames();
			for (int j = 0; j < timeFrames.size(); j++) {
				ENTimeFrame tf = timeFrames.get(j);
				if (tf == null) {
					continue;
				}
				for (int k = 0; k < tf.getShapes().size(); k++) {
					tf.getShapes().get(k).port(dxPercent, dyPercent);
				}
			}
		}
	}

	/**
	 * Width of the box around the shapes of that layer and time frame (0 when there are none).
	 */
	public float getWidth(int layer, int timeFrame) {
		float[] box = getBox(layer, timeFrame);
		return box == null ? 0 : box[2] - box[0];
	}

	public float getHeight(int layer, int timeFrame) {
		float[] box = getBox(layer, timeFrame);
		return box == null ? 0 : box[3] - box[1];
	}

	private float[] getBox(int layer, int timeFrame) {
		ENTimeFrame tf = getTimeFrame(layer, timeFrame);
		if (tf == null || tf.getShapes().size() == 0) {
			return null;
		}
		float[] box = { Float.MAX_VALUE, Float.MAX_VALUE, -Float.MAX_VALUE, -Float.MAX_VALUE };
		for (int i = 0; i < tf.getShapes().size(); i++) {
			APShape shape = tf.getShapes().get(i);
			box[0] = Math.min(box[0], shape.getX());
			box[1] = Math.min(box[1], shape.getY());
			box[2] = Math.max(box[2], shape.getX() + shape.getWidth());
			box[3] = Math.max(box[3], shape.getY() + shape.getHeight());
		}
		return box;
	}

	/**
	 * The n-th rect (counting rects only) of that layer and time frame, or null.
	 */
	public APRectShape getRectCollision(int layer, int timeFrame, int n) {
		ENTimeFrame tf = getTimeFrame(layer, timeFrame);
		if (tf == null) {
			return null;
		}
		for (int i = 0; i < tf.getShapes().size(); i++) {
			APShape shape = tf.getShapes().get(i);
			if (shape instanceof APRectShape) {
				if (n == 0) {
					return (APRectShape) shape;
				}
				n--;
			}
		}
		return null;
	}

	public APShape findShapeById(int id) {
		for (int i = 0; i < layers.size(); i++) {
			Vector<ENTimeFrame> timeFrames = layers.get(i).getTimeFrames();
			for (int j = 0; j < timeFrames.size(); j++) {
				ENTimeFrame tf = timeFrames.get(j);
				if (tf == null) {
					continue;
				}
				for (int k = 0; k < tf.getShapes().size(); k++) {
					if (tf.getShapes().get(k).getId() == id) {
						return tf.getShapes().get(k);
					}
				}
			}
		}
		return null;
	}

	private ENTimeFrame getTimeFrame(int layer, int timeFrame) {
		if (layer < 0 || layer >= layers.size()) {
			return null;
		}
		Vector<ENTimeFrame> timeFrames = layers.get(layer).getTimeFrames();
		if (timeFrame < 0 || timeFrame >= timeFrames.size()) {
			return null;
		}
		return timeFrames.get(timeFrame);
	}

	/**
	 * Plays: draws the current time frame of every layer, then moves on. At the end a looping
	 * animation starts again and any other holds its last time frame.
	 */
	public void render(Canvas g, int x, int y, ENAnimationGroup group, Paint p, boolean loop) {
		paint(g, x, y, currentTimeFrame, group, -1, null, p, 1f, 0);
		nextTimeFrame(loop);
	}

	/**
	 * Plays only the given layer.
	 */
	public void render(Canvas g, int x, int y, ENAnimationGroup group, int layer, Paint p, boolean loop) {
		paint(g, x, y, currentTimeFrame, group, layer, null, p, 1f, 0);
		nextTimeFrame(loop);
	}

	/**
	 * Plays at percent% of the size when isScale is set.
	 */
	public void render(Canvas g, int x, int y, ENAnimationGroup group, Paint p, boolean loop, boolean isScale, float percent) {
		paint(g, x, y, currentTimeFrame, group, -1, null, p, isScale ? percent / 100f : 1f, 0);
		nextTimeFrame(loop);
	}

	/**
	 * Draws one time frame, without playing.
	 */
	public void renderScane(Canvas g, int x, int y, int timeFrame, ENAnimationGroup group, Paint p, boolean isScale, float percent) {
		paint(g, x, y, timeFrame, group, -1, null, p, isScale ? percent / 100f : 1f, 0);
	}

	/**
	 * Draws one time frame and leaves its bottom hiddenBottom screen pixels undrawn.
	 */
	public void renderScane(Canvas g, int x, int y, int timeFrame, ENAnimationGroup group, Paint p, boolean isScale, float percent, float hiddenBottom) {
		paint(g, x, y, timeFrame, group, -1, null, p, isScale ? percent / 100f : 1f, hiddenBottom);
	}

	/**
	 * As above. Every form draws with the caller's Paint and so keeps its alpha; isAlpha says the
	 * caller relies on that (the ghost car sets a low alpha).
	 */
	public void renderScane(Canvas g, int x, int y, int timeFrame, ENAnimationGroup group, Paint p, boolean isScale, float percent, float hiddenBottom, boolean isAlpha) {
		paint(g, x, y, timeFrame, group, -1, null, p, isScale ? percent / 100f : 1f, hiddenBottom);
	}

	/**
	 * Draws one time frame of one layer.
	 */
	public void renderScane(Canvas g, int x, int y, int timeFrame, ENAnimationGroup group, int layer, Paint p, boolean isScale, float percent) {
		paint(g, x, y, timeFrame, group, layer, null, p, isScale ? percent / 100f : 1f, 0);
	}

	/**
	 * Draws one time frame of every layer except the listed ones.
	 */
	public void paintScane(Canvas g, int x, int y, int timeFrame, int[] skipLayers, ENAnimationGroup group, Paint p) {
		paint(g, x, y, timeFrame, group, -1, skipLayers, p, 1f, 0);
	}

	/**
	 * Draws one time frame of one layer.
	 */
	public void paintScane(Canvas g, int x, int y, int timeFrame, int layer, ENAnimationGroup group, Paint p) {
		paint(g, x, y, timeFrame, group, layer, null, p, 1f, 0);
	}

	private void nextTimeFrame(boolean loop) {
		if (currentTimeFrame < getMaxTimeFrame() - 1) {
			currentTimeFrame++;
		} else {
			isAnimOver = true;
			if (loop) {
				currentTimeFrame = 0;
			}
		}
	}

	/**
	 * Module bitmaps come from the image pack of the group passed in, which need not be the group
	 * this animation was loaded from. onlyLayer -1 means every layer.
	 */
	private void paint(Canvas g, int x, int y, int timeFrame, ENAnimationGroup group, int onlyLayer, int[] skipLayers, Paint p,
			float scale, float hiddenBottom) {
		ImagePack imagePack = group == null ? null : group.getImagePack();
		boolean isClip = false;
		if (hiddenBottom > 0) {
			float bottom = -Float.MAX_VALUE;
			for (int i = 0; i < layers.size(); i++) {
				ENTimeFrame tf = getPaintedTimeFrame(i, timeFrame, onlyLayer, skipLayers);
				if (tf == null) {
					continue;
				}
				for (int k = 0; k < tf.getShapes().size(); k++) {
					APShape shape = tf.getShapes().get(k);
					if (shape.isVisible()) {
						bottom = Math.max(bottom, shape.getY() + shape.getHeight());
					}
				}
			}
			if (bottom == -Float.MAX_VALUE) {
				return;
			}
			isClip = true;
			g.save();
			g.clipRect(-100000f, -100000f, 100000f, y + bottom * scale - hiddenBottom);
		}
		for (int i = 0; i < layers.size(); i++) {
			ENTimeFrame tf = getPaintedTimeFrame(i, timeFrame, onlyLayer, skipLayers);
			if (tf == null) {
				continue;
			}
			for (int k = 0; k < tf.getShapes().size(); k++) {
				tf.getShapes().get(k).paint(g, x, y, scale, imagePack, p);
			}
		}
		if (isClip) {
			g.restore();
		}
	}

	private ENTimeFrame getPaintedTimeFrame(int layer, int timeFrame, int onlyLayer, int[] skipLayers) {
		if (onlyLayer != -1 && layer != onlyLayer) {
			return null;
		}
		if (skipLayers != null) {
			for (int i = 0; i < skipLayers.length; i++) {
				if (skipLayers[i] == layer) {
					return null;
				}
			}
		}
		return getTimeFrame(layer, timeFrame);
	}
}
