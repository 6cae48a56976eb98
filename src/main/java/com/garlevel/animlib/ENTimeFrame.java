package com.garlevel.animlib;

import com.garlevel.animlib.basicelements.APShape;

import java.util.Vector;

/**
 * The shapes one layer shows at one time frame, in drawing order.
 */
public class ENTimeFrame {

	private Vector<APShape> shapes = new Vector<APShape>();

	public Vector<APShape> getShapes() {
		return shapes;
	}

	ENTimeFrame copy() {
		ENTimeFrame tf = new ENTimeFrame();
		for (int i = 0; i < shapes.size(); i++) {
			tf.shapes.add(shapes.get(i).clone());
		}
		return tf;
	}
}
