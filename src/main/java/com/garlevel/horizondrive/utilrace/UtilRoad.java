package com.garlevel.horizondrive.utilrace;

/**
 * Math helpers for the road: motion, easing, wrapping along the track and span overlap.
 */
public class UtilRoad {

	/**
	 * Speed after dt seconds at accel. A negative accel brakes.
	 */
	public static float accelerate(float v, float accel, float dt) {
		return v + (accel * dt);
	}

	/**
	 * From a to b, slow at first: percent 0.5 covers a quarter of the way.
	 */
	public static float easeIn(float a, float b, float percent) {
		return a + (b - a) * (percent * percent);
	}

	/**
	 * From a to b, slow at the end. Past 1 it turns back, so percent 2 gives a again.
	 */
	public static float easeOut(float a, float b, float percent) {
		return a + (b - a) * (1 - (1 - percent) * (1 - percent));
	}

	/**
	 * From a to b along half a cosine wave, slow at both ends.
	 */
	public static float easeInOut(float a, float b, float percent) {
		return a + (b - a) * (float) ((-Math.cos(percent * Math.PI) / 2) + 0.5);
	}

	public static float interpolate(float a, float b, float percent) {
		return a + (b - a) * percent;
	}

	/**
	 * start + increment wrapped into 0..max, for positions on a looping track.
	 */
	public static float increase(float start, float increment, float max) {
		float result = start + increment;
		while (result >= max) {
			result -= max;
		}
		while (result < 0) {
			result += max;
		}
		return result;
	}

	/**
	 * How far n lies into its stretch of length total, from 0 to just below 1.
	 */
	public static float percentRemaining(float n, float total) {
		float rest = n % total;
		if (rest < 0) {
			rest += total;
		}
		return rest / total;
	}

	/**
	 * 1 at distance 0, falling towards 0 with the distance (0 to 1 of the view) and the density.
	 */
	public static float exponentialFog(float distance, float density) {
		return (float) (1 / Math.pow(Math.E, (distance * distance * density)));
	}

	/**
	 * Whether two spans centred on x1 and x2, w1 and w2 wide, meet. percent shrinks both widths,
	 * so 0.8 needs a deeper overlap.
	 */
	public static boolean overlap(float x1, float w1, float x2, float w2, float percent) {
		float half = percent / 2;
		float min1 = x1 - (w1 * half);
		float max1 = x1 + (w1 * half);
		float min2 = x2 - (w2 * half);
		float max2 = x2 + (w2 * half);
		return !((max1 < min2) || (min1 > max2));
	}

}
