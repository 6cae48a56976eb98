package com.garlevel.animlib;

import java.util.Vector;

/**
 * One layer of an animation: its time frames, indexed by time frame. An entry may be null, which
 * draws nothing, the same as an empty time frame.
 */
public class ENLayer {

	private Vector<ENTimeFrame> timeFrames = new Vector<ENTimeFrame>();

	public Vector<ENTimeFrame> getTimeFrames() {
		return timeFrames;
	}

	ENLayer copy() {
		ENLayer layer = new ENLayer();
		for (int i = 0; i < timeFrames.size(); i++) {
			ENTimeFrame tf = timeFrames.get(i);
			layer.timeFrames.add(tf == null ? null : tf.copy());
		}
		return layer;
	}
}
