/*
 * Simulates a bouncing ball in 3D with gravity. kick sets its velocity from a direction, an
 * inclination and a force. movement_update moves it only while isInAir is true, and each ground
 * hit scales the velocity by reduction until the ball settles. The screen y is y+z, while the
 * shadow uses y alone.
 */
package com.garlevel.horizondrive.road;

public class SoccerBall {

	// position
	double x;
	double y;
	double z;
	// velocity
	double vel_x;
	double vel_y;
	double vel_z;

	// z at ground
	double groundZ = 0;
	boolean isInAir = false;

	// acceleration
	private float gravity = 95.0f;

	// reduction on hit
	float reduction = 0.4f;

	public SoccerBall(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public void init(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public void setZ(double z) {
		this.z = z;
	}

	/**
	 * The angles are in radians. Inclination 0 gives no vertical speed and full horizontal speed
	 * along direction; inclination π/2 gives all of force going upward.
	 */
	void kick(double direction, double inclination, double force) {
		// getting velocity for each component
		vel_x = force * Math.cos(direction);
		vel_y = force * Math.sin(direction);
		vel_z = force * Math.sin(inclination);

		// calculate out-of-plane vel_x and vel_y
		vel_x *= Math.cos(inclination);
		vel_y *= Math.cos(inclination);
	}

	public void movement_update(float delta_time) {
		if (isInAir == false) {
			return;
		}

		// Time is stretched tenfold before integrating.
		delta_time *= 10;

		vel_z -= gravity * delta_time;

		x += vel_x * delta_time;
		y += vel_y * delta_time;
		z += vel_z * delta_time;

		// Clamping it to ground
		if (z < groundZ) {
			z = groundZ;

			vel_y *= reduction;
			vel_x *= reduction;
			vel_z *= -reduction;

			// The ball comes to rest when the truncated rebound speed is no more than one frame of
			// gravity. With delta 0.016, the threshold is 95*0.16 = 15.2, so a rebound of 12 stops
			// it.
			if ((int) vel_z <= (gravity * delta_time)) {
				isInAir = false;
			}
		}
	}

	public void setInAir(boolean isInAir) {
		this.isInAir = isInAir;
	}

	public void setGroundZ(double gz) {

		this.groundZ = gz;
	}

	// 2D
	public double getX2D() {

		return x;
	}

	public double getZ() {

		return z;
	}

	/**
	 * Height above the current ground, not the absolute z.
	 */
	public double getHeight() {
		return (z - groundZ);
	}

	public double getY2D() {

		return (y + z);
	}

	public double getShadowX() {
		return x;
	}

	public double getShadowY() {
		return y;
	}

}
