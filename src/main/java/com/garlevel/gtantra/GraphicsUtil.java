package com.garlevel.gtantra;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

/**
 * Shape and bitmap drawing, mostly in x, y, width, height terms. The shapes without a colour argument use
 * the Paint's colour; those with one use it and give the Paint its colour back. Every method leaves
 * the Paint's style as it was.
 */
public class GraphicsUtil {

	private static final int HCENTER = 16;
	private static final int VCENTER = 64;

	public static void fillRect(float x, float y, float w, float h, Canvas g, Paint paint) {
		Paint.Style style = paint.getStyle();
		paint.setStyle(Paint.Style.FILL);
		g.drawRect(x, y, x + w, y + h, paint);
		paint.setStyle(style);
	}

	/**
	 * Corners are rounded with a radius of a quarter of the smaller side.
	 */
	public static void fillRoundRect(int x, int y, int w, int h, Canvas g, Paint paint) {
		Paint.Style style = paint.getStyle();
		paint.setStyle(Paint.Style.FILL);
		float radius = Math.min(w, h) / 4f;
		g.drawRoundRect(new RectF(x, y, x + w, y + h), radius, radius, paint);
		paint.setStyle(style);
	}

	/**
	 * Outline with the Paint's stroke width.
	 */
	public static void drawRect(int x, int y, int w, int h, Canvas g, Paint paint) {
		Paint.Style style = paint.getStyle();
		paint.setStyle(Paint.Style.STROKE);
		g.drawRect(x, y, x + w, y + h, paint);
		paint.setStyle(style);
	}

	/**
	 * Anchor 0 puts the bitmap's top-left corner at (x, y). Bit 16 centres it horizontally on x and
	 * bit 64 vertically on y, so 80 centres it on (x, y).
	 */
	public static void drawBitmap(Canvas g, Bitmap image, float x, float y, int anchor, Paint paint) {
		if ((anchor & HCENTER) != 0) {
			x -= image.getWidth() / 2f;
		}
		if ((anchor & VCENTER) != 0) {
			y -= image.getHeight() / 2f;
		}
		g.drawBitmap(image, x, y, paint);
	}

	/**
	 * Fills the outer rectangle (ox, oy, ow, oh) with argb, except the inner rectangle (x, y, w, h).
	 */
	public static void drawReverseRectangles(Canvas g, int x, int y, int w, int h, int argb, int ox, int oy, int ow,
			int oh, Paint paint) {
		Path path = new Path();
		path.setFillType(Path.FillType.EVEN_ODD);
		path.addRect(ox, oy, ox + ow, oy + oh, Path.Direction.CW);
		path.addRect(x, y, x + w, y + h, Path.Direction.CW);
		int color = paint.getColor();
		Paint.Style style = paint.getStyle();
		paint.setColor(argb);
		paint.setStyle(Paint.Style.FILL);
		g.drawPath(path, paint);
		paint.setColor(color);
		paint.setStyle(style);
	}

	/**
	 * Pie slice of the oval inscribed in (x, y, w, h), from startDeg turning sweepDeg degrees
	 * clockwise; 0 degrees points right.
	 */
	public static void fillArc(Canvas g, int x, int y, int w, int h, int startDeg, int sweepDeg, Paint paint) {
		Paint.Style style = paint.getStyle();
		paint.setStyle(Paint.Style.FILL);
		g.drawArc(new RectF(x, y, x + w, y + h), startDeg, sweepDeg, true, paint);
		paint.setStyle(style);
	}

	/**
	 * A button face from (left, top) to (right, bottom): the whole of it in argb1, then argb2 over
	 * all of it but the bottom shadowOffset pixels, which stay as a band of argb1 under the face.
	 * The corners are edges, not a size: SignAndLoading passes right = width - padding/2 for a box
	 * starting at padding/2 and centres its label on width/2.
	 */
	public static void fillDoubleRectWithShaddow(int left, int top, int right, int bottom, int shadowOffset, int argb1,
			int argb2, Canvas g, Paint paint) {
		int color = paint.getColor();
		Paint.Style style = paint.getStyle();
		paint.setStyle(Paint.Style.FILL);
		paint.setColor(argb1);
		g.drawRect(left, top, right, bottom, paint);
		paint.setColor(argb2);
		g.drawRect(left, top, right, bottom - shadowOffset, paint);
		paint.setColor(color);
		paint.setStyle(style);
	}
}
