package com.garlevel.horizondrive.utilrace;

/**
 * One road point. World and camera points use x, y and z; a screen point uses x, y, the projected
 * road half-width w and the projection scale.
 */
public class Points {

	public float x;
	public float y;
	public float z;
	public float w;
	public float scale;

}
