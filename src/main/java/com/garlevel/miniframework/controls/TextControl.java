package com.garlevel.miniframework.controls;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.gtantra.GFont;
import com.garlevel.miniframework.Control;

/**
 * One line of text drawn with a GFont in one of its palettes (styles), centred in the control.
 * While the control or its parent is selected, the selection font and palette are used when set.
 * Without a font the control is empty.
 */
public class TextControl extends Control {

	GFont font;
	GFont selectionFont;
	int pallate;
	int selectionPallate = -1;
	String text = "";

	public void setText(String text) {
		this.text = text == null ? "" : text;
		invalidate();
	}

	public void setPallate(int pallate) {
		this.pallate = pallate;
		invalidate();
	}

	public int getPallate() {
		return pallate;
	}

	public void setSelectionPallate(int pallate) {
		selectionPallate = pallate;
	}

	public void setFont(GFont font) {
		this.font = font;
		invalidate();
	}

	public void setSelectionFont(GFont font) {
		selectionFont = font;
	}

	boolean showsSelection() {
		return isSelected() || (getParent() != null && getParent().isSelected());
	}

	GFont currentFont() {
		return showsSelection() && selectionFont != null ? selectionFont : font;
	}

	int currentPallate() {
		return showsSelection() && selectionPallate >= 0 ? selectionPallate : pallate;
	}

	@Override
	public int getPreferredWidth() {
		if (font == null) {
			return 2 * inset();
		}
		font.setColor(pallate);
		return font.getStringWidth(text) + 2 * inset();
	}

	@Override
	public int getPreferredHeight() {
		if (font == null) {
			return 2 * inset();
		}
		font.setColor(pallate);
		return font.getFontHeight() + 2 * inset();
	}

	@Override
	public void paint(Canvas g, Paint p) {
		GFont f = currentFont();
		if (f == null || text.length() == 0) {
			return;
		}
		f.setColor(currentPallate());
		f.drawString(g, text, (getWidth() - f.getStringWidth(text)) / 2, (getHeight() - f.getFontHeight()) / 2, 0, drawPaint());
	}
}
