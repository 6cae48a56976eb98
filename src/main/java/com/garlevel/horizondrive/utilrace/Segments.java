/*
 * Describes one road segment. It holds the near edge p1 and the far edge p2, the road, rumble,
 * grass and lane colours, the curve value, a lane-marker flag, and the cars and hurdles on the
 * segment. Render.segment reads the grass, rumble, road and lane colours and isLane from this
 * object to paint it.
 */
package com.garlevel.horizondrive.utilrace;

import android.graphics.Color;

import com.garlevel.f1racing.car.Car;
import com.garlevel.horizondrive.hurdle.Hurdle;

import java.util.ArrayList;

public class Segments {

	public int roadColor;
	public int index;
	public SegmentPoint p1;
	public SegmentPoint p2;
	public int rumbleColor;
	public int grassColor;
	/**
	 * Lane markers are white unless setLaneColor is called. Road and grass colours are not
	 * constructor arguments, so they stay 0 until their setters run.
	 */
	public int laneColor = Color.WHITE;
	public float clip;
	public float curve;
	/**
	 * When true, Render.segment draws lane dividers across the road.
	 */
	public boolean isLane = false;
	public boolean isLooped = false;
	public ArrayList<Car> cars;
	public ArrayList<Hurdle> hurdles;

	/**
	 * Stores the cars and hurdles lists by reference, so objects added to them later are seen
	 * through this segment.
	 */
	public Segments(int index, SegmentPoint p1, SegmentPoint p2, int rumbleColor, float curve, boolean isLane,
			ArrayList<Car> cars,ArrayList<Hurdle> hurdles) {
		this.index = index;
		this.p1 = p1;
		this.p2 = p2;
		this.rumbleColor = rumbleColor;
		this.curve = curve;
		this.isLane = isLane;
		this.cars = cars;
		this.hurdles = hurdles;
	}

	public void setGrassColor(int grassColor) {
		this.grassColor = grassColor;
	}

	public int getGrassColor() {
		return grassColor;
	}

	public void setRoadColor(int roadColor) {
		this.roadColor = roadColor;
	}

	public int getRoadColor() {
		return roadColor;
	}

	public int getIndex() {
		return index;
	}

	public void setIndex(int index) {
		this.index = index;
	}

	public SegmentPoint getP1() {
		return p1;
	}

	public void setP1(SegmentPoint p1) {
		this.p1 = p1;
	}

	public SegmentPoint getP2() {
		return p2;
	}

	public void setP2(SegmentPoint p2) {
		this.p2 = p2;
	}

	/**
	 * Returns rumbleColor under the getRambleColor name; Render.segment uses it for both rumble
	 * strips.
	 */
	public int getRambleColor() {
		return rumbleColor;
	}

	public void setRambleColor(int rambleColor) {
		this.rumbleColor = rambleColor;
	}

	public int getLaneColor() {
		return laneColor;
	}

	public void setLaneColor(int laneColor) {
		this.laneColor = laneColor;
	}

}
