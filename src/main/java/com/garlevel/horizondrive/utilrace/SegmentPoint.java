/*
 * Holds one road edge point as three Points: its world, camera and screen coordinates, stored in
 * public mutable fields with matching accessors.
 */
package com.garlevel.horizondrive.utilrace;

public class SegmentPoint {
	/**
	 * Keeps the references that are passed in, so any change to those Points objects shows up
	 * here.
	 */
	public SegmentPoint(Points world, Points camera, Points screen) {
		this.world = world;
		this.camera = camera;
		this.screen = screen;
	}

	public Points world;
	public Points camera;
	public Points screen;

	public Points getWorld() {
		return world;
	}

	public void setWorld(Points world) {
		this.world = world;
	}

	public Points getCamera() {
		return camera;
	}

	public void setCamera(Points camera) {
		this.camera = camera;
	}

	public Points getScreen() {
		return screen;
	}

	public void setScreen(Points screen) {
		this.screen = screen;
	}

}
