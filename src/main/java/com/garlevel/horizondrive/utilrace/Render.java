/*
 * Draws one pseudo-3D road strip on an Android Canvas between a near edge (x1, y1, half-width w1)
 * and a far edge (x2, y2, half-width w2). segment paints a grass band, both rumble strips, the
 * road surface and the lane markers as filled quadrilaterals, then covers the strip with a fog
 * overlay. The rumble and marker widths come from each edge's half-width, so they shrink along
 * with the road. Every call changes the shared Paint's colour, and polygon and fog set its style
 * to FILL.
 */
package com.garlevel.horizondrive.utilrace;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

public class Render {

	/**
	 * Closes the outline by drawing back to the first corner, so the four points can be given in
	 * either winding order.
	 */
	public static void polygon(Canvas canvas, Paint paint, float x1, float y1,
			float x2, float y2, float x3, float y3, float x4, float y4,
			int color) {
		paint.setStyle(Paint.Style.FILL);
		paint.setColor(color);
		Path path = new Path();
		path.moveTo(x1, y1);
		path.lineTo(x2, y2);
		path.lineTo(x3, y3);
		path.lineTo(x4, y4);
		path.lineTo(x1, y1);
		canvas.drawPath(path, paint);
	}

	/**
	 * For example, with 3 lanes and a half-width of 120 the divisor is max(6, 6) = 6, giving 20.
	 * With 4 lanes the divisor is 8, giving 15.
	 */
	public static float rumbleWidth(float projectedRoadWidth, float lanes) {
		return (projectedRoadWidth / Math.max(6, 2 * lanes));
	}

	/**
	 * For example, with 3 lanes the divisor is max(32, 24) = 32, so a half-width of 120 gives a
	 * marker 3.75 wide.
	 */
	public static float laneMarkerWidth(float projectedRoadWidth, float lanes) {
		return projectedRoadWidth / Math.max(32, 8 * lanes);
	}

	public static void segment(Canvas canvas, Paint paint, float width,
			float lanes, float x1, float y1, float w1, float x2, float y2,
			float w2, Segments segments, float fog) {
		float r1 = rumbleWidth(w1, lanes);
		float r2 = rumbleWidth(w2, lanes);
		float l1 = laneMarkerWidth(w1, lanes);
		float l2 = laneMarkerWidth(w2, lanes);

		paint.setColor(segments.getGrassColor());
		// The grass spans the full width with the far edge y2 as its top, so y2 is expected to sit
		// above y1 on screen.
		canvas.drawRect(0, y2, width, y1, paint);

		polygon(canvas, paint, x1 - w1 - r1, y1, x1 - w1, y1, x2 - w2, y2,
				x2 - w2 - r2, y2, segments.getRambleColor());

		polygon(canvas, paint, x1 + w1 + r1, y1, x1 + w1, y1, x2 + w2, y2,
				x2 + w2 + r2, y2, segments.getRambleColor());

		polygon(canvas, paint, x1 - w1, y1, x1 + w1, y1, x2 + w2, y2, x2 - w2,
				y2, segments.getRoadColor());
		if (segments.isLane) {
			// The road spans 2 * w, so each lane is 2 * w / lanes wide. With x1 = 400, w1 = 120
			// and 3 lanes, lanes are 80 wide and dividers fall at 360 and 440.
			float lanew1 = w1 * 2 / lanes;
			float lanew2 = w2 * 2 / lanes;
			float lanex1 = x1 - w1 + lanew1;
			float lanex2 = x2 - w2 + lanew2;
			// Draws lanes - 1 dividers and no marker on the outer edges, each centred on lanex
			// with half the marker width on either side.
			for (int lane = 1; lane < lanes; lanex1 += lanew1, lanex2 += lanew2, lane++)
				polygon(canvas, paint, lanex1 - l1 / 2, y1, lanex1 + l1 / 2, y1,
						lanex2 + l2 / 2, y2, lanex2 - l2 / 2, y2,
						segments.laneColor);
		}

		fog(canvas, paint, 0, y1, width, y2 - y1, fog);
	}

	public static void fog(Canvas canvas, Paint paint, float x, float y,
			float width, float height, float fog) {
		// Nothing is drawn when fog is 1 or more. For example, fog 0.5 gives alpha (1 - 0.5) * 150
		// = 75.
		if (fog < 1) {
			// white overlay, alpha grows as fog drops below 1
			paint.setColor((int) ((1 - fog) * 150) << 24 | 0xffffff);
			paint.setStyle(Paint.Style.FILL);
			canvas.drawRect((int) x, (int) y, (int) (x + width),
					(int) (y + height), paint);
		}

	}

}
