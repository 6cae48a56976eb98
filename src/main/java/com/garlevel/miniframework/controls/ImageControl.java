package com.garlevel.miniframework.controls;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import com.garlevel.miniframework.Control;

/**
 * An image, shrunk to fit inside the control if it is bigger, centred. While selected it shows the
 * selection image when there is one, is drawn lower by the pressed offset when that effect is on,
 * and scaled by the zoom when zoom on selection is on.
 */
public class ImageControl extends Control {

	Bitmap icon;
	Bitmap selectionIcon;
	boolean downPressedEffect;
	int downPressedOffset;
	float zoom = 1f;

	public ImageControl() {
	}

	public ImageControl(Bitmap icon, Bitmap selectionIcon) {
		this.icon = icon;
		this.selectionIcon = selectionIcon;
	}

	public void setIcon(Bitmap icon) {
		this.icon = icon;
		invalidate();
	}

	public void setDownPressedEffect(boolean downPressedEffect, int offset) {
		this.downPressedEffect = downPressedEffect;
		downPressedOffset = offset;
	}

	public void setZoom(float zoom) {
		this.zoom = zoom;
	}

	Bitmap currentIcon() {
		return isSelected() && selectionIcon != null ? selectionIcon : icon;
	}

	@Override
	public int getPreferredWidth() {
		Bitmap b = currentIcon();
		return (b == null ? 0 : b.getWidth()) + 2 * inset();
	}

	@Override
	public int getPreferredHeight() {
		Bitmap b = currentIcon();
		return (b == null ? 0 : b.getHeight()) + 2 * inset();
	}

	@Override
	public void paint(Canvas g, Paint p) {
		Bitmap b = currentIcon();
		if (b == null) {
			return;
		}
		int inset = inset();
		int boxWidth = getWidth() - 2 * inset;
		int boxHeight = getHeight() - 2 * inset;
		float scale = 1f;
		if (b.getWidth() > boxWidth || b.getHeight() > boxHeight) {
			scale = Math.min(boxWidth / (float) b.getWidth(), boxHeight / (float) b.getHeight());
		}
		int w = (int) (b.getWidth() * scale);
		int h = (int) (b.getHeight() * scale);
		int left = (getWidth() - w) / 2;
		int top = (getHeight() - h) / 2;
		boolean selected = isSelected();
		if (selected && downPressedEffect) {
			top += downPressedOffset;
		}
		g.save();
		if (selected && zoomOnSelection) {
			g.scale(zoom, zoom, getWidth() / 2f, getHeight() / 2f);
		}
		g.drawBitmap(b, null, new Rect(left, top, left + w, top + h), drawPaint());
		g.restore();
	}
}
