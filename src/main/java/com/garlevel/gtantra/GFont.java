package com.garlevel.gtantra;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.Typeface;

import com.garlevel.gtantra.fontstyle.FontStyle;
import com.garlevel.gtantra.fontstyle.FontStyleGenerator;

import java.util.Vector;

/**
 * Text drawn with a TrueType font from the assets root, in one of the 32 styles of
 * FontStyleGenerator. setColor picks the style; later draws and measurements use it.
 * <p>
 * The y given to the draw calls is the top of the text line, and every height measured is the
 * line height of the style (descent minus ascent), for any string or character. Anchor bits:
 * LEFT 1, RIGHT 2, TOP 4, HCENTER 16, VCENTER 256; no bit means left and top.
 * <p>
 * Drawing goes through a Paint of this font; of the caller's Paint only the alpha is used, and the
 * caller's Paint is left unchanged.
 */
public class GFont {

	private static final int RIGHT = 2;
	private static final int HCENTER = 16;
	private static final int VCENTER = 256;

	private Typeface typeface;
	private int styleIndex;
	private Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private Paint.FontMetrics metrics = new Paint.FontMetrics();

	/**
	 * styleIndex is the style in use until setColor is called; ttfFile is a file at the assets
	 * root.
	 */
	public GFont(int styleIndex, String ttfFile, Context context) {
		typeface = Typeface.createFromAsset(context.getAssets(), ttfFile);
		this.styleIndex = styleIndex;
	}

	/**
	 * Selects style styleIndex (0..31) of FontStyleGenerator.
	 */
	public void setColor(int styleIndex) {
		this.styleIndex = styleIndex;
	}

	private FontStyle applyStyle() {
		FontStyle style = FontStyleGenerator.getInst().getFontStyle(styleIndex);
		textPaint.setTypeface(Typeface.create(typeface, style.getFontStyle()));
		textPaint.setTextSize(style.getFontSize());
		textPaint.getFontMetrics(metrics);
		return style;
	}

	private int lineHeight() {
		return (int) Math.ceil(metrics.descent - metrics.ascent);
	}

	public int getFontHeight() {
		applyStyle();
		return lineHeight();
	}

	public int getStringHeight(String str) {
		applyStyle();
		return lineHeight();
	}

	public int getCharHeight(char c) {
		applyStyle();
		return lineHeight();
	}

	public int getStringWidth(String str) {
		applyStyle();
		return (int) Math.ceil(textPaint.measureText(str));
	}

	public int getCharWidth(char c) {
		applyStyle();
		return (int) Math.ceil(textPaint.measureText(String.valueOf(c)));
	}

	/**
	 * Draws one line. x is its left edge, its centre (HCENTER) or its right edge (RIGHT); y is its
	 * top, or its middle with VCENTER.
	 */
	public void drawString(Canvas g, String str, int x, int y, int anchor, Paint paint) {
		FontStyle style = applyStyle();
		float width = textPaint.measureText(str);
		float left = x;
		if ((anchor & HCENTER) != 0) {
			left -= width / 2;
		} else if ((anchor & RIGHT) != 0) {
			left -= width;
		}
		float top = y;
		if ((anchor & VCENTER) != 0) {
			top -= lineHeight() / 2f;
		}
		drawLine(g, str, left, top, style, paint.getAlpha());
	}

	/**
	 * Breaks the text into lines at spaces and at '\n' so that each line fits width w (a word
	 * wider than w gets a line of its own), and draws the lines one line height apart inside the
	 * box. Each line is placed by the horizontal anchor bits, the block by VCENTER.
	 */
	public void drawPage(Canvas g, String str, int x, int y, int w, int h, int anchor, Paint paint) {
		FontStyle style = applyStyle();
		Vector<String> lines = new Vector<String>();
		String[] paragraphs = str.split("\n");
		for (int p = 0; p < paragraphs.length; p++) {
			String[] words = paragraphs[p].split(" ");
			String line = "";
			for (int i = 0; i < words.length; i++) {
				String next = line.length() == 0 ? words[i] : line + " " + words[i];
				if (line.length() > 0 && textPaint.measureText(next) > w) {
					lines.add(line);
					line = words[i];
				} else {
					line = next;
				}
			}
			lines.add(line);
		}

		int lineHeight = lineHeight();
		float top = y;
		if ((anchor & VCENTER) != 0) {
			top += (h - lines.size() * lineHeight) / 2f;
		}
		for (int i = 0; i < lines.size(); i++) {
			String line = lines.get(i);
			float width = textPaint.measureText(line);
			float left = x;
			if ((anchor & HCENTER) != 0) {
				left += (w - width) / 2;
			} else if ((anchor & RIGHT) != 0) {
				left += w - width;
			}
			drawLine(g, line, left, top + i * lineHeight, style, paint.getAlpha());
		}
	}

	/**
	 * Draws the fill (with the shadow and the gradient, if set) and the border, in the order the
	 * style gives. The style's alpha is multiplied by alpha.
	 */
	private void drawLine(Canvas g, String str, float left, float top, FontStyle style, int alpha) {
		float baseline = top - metrics.ascent;
		if (style.isEnableBorder() && !style.isReverseBorderDrawSequence()) {
			drawBorder(g, str, left, baseline, style, alpha);
		}

		textPaint.setStyle(Paint.Style.FILL);
		textPaint.setColor(style.getFontColor());
		if (style.isUseGradient()) {
			textPaint.setShader(new LinearGradient(0, top, 0, baseline + metrics.descent, style.getFontColor(),
					style.getGradientEndColor(), Shader.TileMode.CLAMP));
		}
		if (style.isUseShadow()) {
			textPaint.setShadowLayer(style.getShadowRadious(), style.getShadowDx(), style.getShadowDy(),
					style.getShadowColor());
		}
		textPaint.setAlpha(Color.alpha(style.getFontColor()) * alpha / 255);
		g.drawText(str, left, baseline, textPaint);
		textPaint.setShader(null);
		textPaint.clearShadowLayer();

		if (style.isEnableBorder() && style.isReverseBorderDrawSequence()) {
			drawBorder(g, str, left, baseline, style, alpha);
		}
	}

	private void drawBorder(Canvas g, String str, float left, float baseline, FontStyle style, int alpha) {
		textPaint.setStyle(Paint.Style.STROKE);
		textPaint.setStrokeWidth(Math.max(1, style.getFontSize() / 12));
		textPaint.setColor(style.getBorderColor());
		textPaint.setAlpha(Color.alpha(style.getBorderColor()) * alpha / 255);
		g.drawText(str, left, baseline, textPaint);
		textPaint.setStyle(Paint.Style.FILL);
	}}
