package com.garlevel.miniframework.controls;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.gtantra.GFont;

import java.util.ArrayList;

/**
 * Text broken into lines at spaces and at '\n' to fit the control's width; each line is centred.
 * With size setting 0 the width is that of the text, at most the width the parent offers, plus the
 * additional width; the height follows from the number of lines.
 */
public class MultilineTextControl extends TextControl {

	int additionalWidth;

	public void setAdditionalWidth(int additionalWidth) {
		this.additionalWidth = additionalWidth;
		invalidate();
	}

	@Override
	protected int wrapWidth(int availWidth) {
		int full = getPreferredWidth();
		return (full < availWidth ? full : availWidth) + additionalWidth;
	}

	@Override
	protected int wrapHeight(int width) {
		if (font == null) {
			return 2 * inset();
		}
		font.setColor(pallate);
		return lines(font, width - 2 * inset()).size() * font.getFontHeight() + 2 * inset();
	}

	/** The lines of the text for the given width, in the style selected on the font. */
	ArrayList<String> lines(GFont f, int lineWidth) {
		ArrayList<String> lines = new ArrayList<String>();
		String[] paragraphs = text.split("\n");
		for (int i = 0; i < paragraphs.length; i++) {
			String[] words = paragraphs[i].split(" ");
			String line = "";
			for (int j = 0; j < words.length; j++) {
				String next = line.length() == 0 ? words[j] : line + " " + words[j];
				if (line.length() > 0 && f.getStringWidth(next) > lineWidth) {
					lines.add(line);
					line = words[j];
				} else {
					line = next;
				}
			}
			lines.add(line);
		}
		return lines;
	}

	@Override
	public void paint(Canvas g, Paint p) {
		GFont f = currentFont();
		if (f == null || text.length() == 0) {
			return;
		}
		f.setColor(currentPallate());
		int inset = inset();
		ArrayList<String> lines = lines(f, getWidth() - 2 * inset);
		int lineHeight = f.getFontHeight();
		int top = (getHeight() - lines.size() * lineHeight) / 2;
		for (int i = 0; i < lines.size(); i++) {
			String line = lines.get(i);
			f.drawString(g, line, (getWidth() - f.getStringWidth(line)) / 2, top + i * lineHeight, 0, drawPaint());
		}
	}
}
