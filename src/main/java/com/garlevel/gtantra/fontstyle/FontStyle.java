package com.garlevel.gtantra.fontstyle;

/**
 * How GFont draws text: size, typeface style, colour, and the optional shadow, border and
 * vertical gradient. A new style has the text defaults of android.graphics.Paint (size 12, black)
 * and nothing optional.
 */
public class FontStyle {

	private float fontSize = 12;
	private int fontStyle = 0;
	private int fontColor = 0xff000000;

	private boolean useShadow = false;
	private int shadowColor = 0xff000000;
	private float shadowRadious = 0;
	private float shadowDx = 0;
	private float shadowDy = 0;

	private boolean enableBorder = false;
	private int borderColor = 0xff000000;
	private boolean reverseBorderDrawSequence = false;

	private boolean useGradient = false;
	private int gradientEndColor;

	public void setFontSize(int fontSize) {
		this.fontSize = fontSize;
	}

	public float getFontSize() {
		return fontSize;
	}

	/**
	 * A Typeface style: 0 normal, 1 bold, 2 italic, 3 bold italic.
	 */
	public void setFontStyle(int fontStyle) {
		this.fontStyle = fontStyle;
	}

	public int getFontStyle() {
		return fontStyle;
	}

	public void setFontColor(int fontColor) {
		this.fontColor = fontColor;
	}

	public int getFontColor() {
		return fontColor;
	}

	public void setUseShadow(boolean useShadow) {
		this.useShadow = useShadow;
	}

	public boolean isUseShadow() {
		return useShadow;
	}

	public void setShadowColor(int shadowColor) {
		this.shadowColor = shadowColor;
	}

	public int getShadowColor() {
		return shadowColor;
	}

	public void setShadowRadious(float shadowRadious) {
		this.shadowRadious = shadowRadious;
	}

	public float getShadowRadious() {
		return shadowRadious;
	}

	public void setShadowDx(float shadowDx) {
		this.shadowDx = shadowDx;
	}

	public float getShadowDx() {
		return shadowDx;
	}

	public void setShadowDy(float shadowDy) {
		this.shadowDy = shadowDy;
	}

	public float getShadowDy() {
		return shadowDy;
	}

	public void setEnableBorder(boolean enableBorder) {
		this.enableBorder = enableBorder;
	}

	public boolean isEnableBorder() {
		return enableBorder;
	}

	public void setBorderColor(int borderColor) {
		this.borderColor = borderColor;
	}

	public int getBorderColor() {
		return borderColor;
	}

	/**
	 * false: the border is drawn first and the fill over it. true: the fill first and the border
	 * over it.
	 */
	public void setReverseBorderDrawSequence(boolean reverseBorderDrawSequence) {
		this.reverseBorderDrawSequence = reverseBorderDrawSequence;
	}

	public boolean isReverseBorderDrawSequence() {
		return reverseBorderDrawSequence;
	}

	/**
	 * Turns on a vertical gradient from the font colour at the top of the line to this colour at
	 * the bottom.
	 */
	public void setGradientEndColor(int gradientEndColor) {
		this.gradientEndColor = gradientEndColor;
		useGradient = true;
	}

	public boolean isUseGradient() {
		return useGradient;
	}

	public int getGradientEndColor() {
		return gradientEndColor;
	}

	/**
	 * Scales the font size by screenHeight / refHeight. Shadow offsets are left as they are.
	 */
	public void port(int refHeight, int screenHeight) {
		fontSize = fontSize * screenHeight / refHeight;
	}
}
