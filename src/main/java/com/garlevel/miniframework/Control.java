package com.garlevel.miniframework;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;

/**
 * Base of every control. A control sits at (x, y) inside its parent, measured in screen pixels
 * from the parent's top-left corner, and is width x height big. paint() draws the control's own
 * content with the canvas already translated to its top-left corner and not clipped.
 * <p>
 * Size settings per axis: 0 wraps the content (getPreferredWidth/Height), 1 fills the parent's
 * inner size times the weight in percent, 2 keeps the size given by setWidth/setHeight.
 * <p>
 * A selectable control is selected while a pointer is down on it, and raises event 4 when the
 * pointer is released over it.
 */
public abstract class Control {

	static final int SIZE_WRAP = 0;
	static final int SIZE_FILL = 1;
	static final int SIZE_FIXED = 2;

	/** The event id raised when a control is activated. */
	static final int EVENT_ACTIVATE = 4;

	int id = -1;
	Container parent;

	int x, y, width, height;
	int fixedWidth, fixedHeight;
	int sizeSettingX = SIZE_WRAP, sizeSettingY = SIZE_WRAP;
	int widthWeight = 100, heightWeight = 100;

	/** Centre of the control inside its parent's inner area, used by the free layout. */
	boolean anchored;
	int anchorX, anchorY;
	int padding;

	int borderThickness = -1;
	int borderColor = 0xFFFFFFFF;
	int selectionBorderColor = 0xFFFFFFFF;
	int bgColor;
	int selectionBgColor;
	boolean colorGradiantBgUse, colorGradiantBgDigonal;
	int[] colorGradiant;
	int alfa = 255;
	boolean alfaLayerOnTop;
	Bitmap bgImage;

	boolean visible = true;
	boolean selectable;
	boolean selected;
	boolean grayScale;
	boolean skipParentWrapSizeCalc;
	protected boolean zoomOnSelection;

	/** A pointer went down on this control and has not come up or been cancelled. */
	boolean pressed;
	boolean selectedBeforePress;

	private static final Paint fillPaint = new Paint();
	private static final Paint grayPaint = new Paint();
	static {
		ColorMatrix matrix = new ColorMatrix();
		matrix.setSaturation(0);
		grayPaint.setColorFilter(new ColorMatrixColorFilter(matrix));
	}

	public abstract void paint(Canvas g, Paint p);

	public abstract int getPreferredWidth();

	public abstract int getPreferredHeight();

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public Container getParent() {
		return parent;
	}

	public int getWidth() {
		return width;
	}

	public int getHeight() {
		return height;
	}

	/** Sets the size kept by size setting 2; the current size follows it at once. */
	public void setWidth(int width) {
		fixedWidth = width;
		this.width = width;
		invalidate();
	}

	public void setHeight(int height) {
		fixedHeight = height;
		this.height = height;
		invalidate();
	}

	public void setSizeSettingX(int sizeSetting) {
		sizeSettingX = sizeSetting;
		invalidate();
	}

	public void setSizeSettingY(int sizeSetting) {
		sizeSettingY = sizeSetting;
		invalidate();
	}

	/** The share of the parent's inner width, in percent, taken with size setting 1. */
	public void setWidthWeight(int weight) {
		widthWeight = weight;
		invalidate();
	}

	public void setSkipParentWrapSizeCalc(boolean skip) {
		skipParentWrapSizeCalc = skip;
		invalidate();
	}

	public void setBgColor(int argb) {
		bgColor = argb;
	}

	public void setSelectionBgColor(int argb) {
		selectionBgColor = argb;
	}

	public void setColorGradiantBgUse(boolean use) {
		colorGradiantBgUse = use;
	}

	public void setColorGradiant(int[] colors) {
		colorGradiant = colors;
	}

	public void setColorGradiantBgDigonal(boolean diagonal) {
		colorGradiantBgDigonal = diagonal;
	}

	/** Alpha (0-255) of the background fill; also the strength of the veil of setAlfaLayerOnTop. */
	public void setAlfa(int alfa) {
		this.alfa = alfa;
	}

	public void setAlfaLayerOnTop(boolean onTop) {
		alfaLayerOnTop = onTop;
	}

	/** -1 (or any value below 1) draws no border. The border lies inside the control's size. */
	public int getBorderThickness() {
		return borderThickness;
	}

	public void setBorderThickness(int thickness) {
		borderThickness = thickness;
		invalidate();
	}

	public int getBorderColor() {
		return borderColor;
	}

	public void setBorderColor(int argb) {
		borderColor = argb;
	}

	public int getSelectionBorderColor() {
		return selectionBorderColor;
	}

	public boolean isVisible() {
		return visible;
	}

	/** A hidden control is neither painted nor hit, but keeps its place in the layout. */
	public void setVisible(boolean visible) {
		this.visible = visible;
	}

	public void setSelectable(boolean selectable) {
		this.selectable = selectable;
		if (!selectable) {
			cancelPress();
		}
	}

	public boolean isSelected() {
		return selected;
	}

	public void setSelected(boolean selected) {
		this.selected = selected;
	}

	public void setGrayScale(boolean grayScale) {
		this.grayScale = grayScale;
	}

	public void setZoomOnSelection(boolean zoomOnSelection) {
		this.zoomOnSelection = zoomOnSelection;
	}

	// ---------------------------------------------------------------- pointer

	/** x and y are relative to this control's top-left corner. */
	public boolean pointerPressed(int x, int y) {
		if (!selectable) {
			return false;
		}
		pressed = true;
		selectedBeforePress = selected;
		selected = true;
		return true;
	}

	public boolean pointerDragged(int x, int y) {
		return false;
	}

	/**
	 * Raises event 4 when this control was pressed and the pointer comes up over it. It answers
	 * false, so the parents raise their events too: the menus act on the id of the container that
	 * holds a button, as MenuMain does for its race button.
	 */
	public boolean pointerReleased(int x, int y) {
		if (!pressed) {
			return false;
		}
		pressed = false;
		selected = selectedBeforePress;
		if (visible && contains(x, y)) {
			activated();
		}
		return false;
	}

	/** Called when a tap lands on this control. */
	protected void activated() {
		fireEvent(EVENT_ACTIVATE);
	}

	/** Drops a press without raising an event (a drag became a scroll, or a new press began). */
	void cancelPress() {
		if (pressed) {
			pressed = false;
			selected = selectedBeforePress;
		}
	}

	boolean contains(int px, int py) {
		return px >= 0 && py >= 0 && px < width && py < height;
	}

	/** Delivers the event to the event manager of the nearest container up the tree that has one. */
	void fireEvent(int eventId) {
		for (Control c = this; c != null; c = c.parent) {
			if (c instanceof ScrollableContainer && ((ScrollableContainer) c).eventManager != null) {
				((ScrollableContainer) c).eventManager.event(new Event(eventId, this));
				return;
			}
		}
	}

	// ---------------------------------------------------------------- layout

	/** Marks the tree for a new layout, done before the next paint, hit or position query. */
	protected void invalidate() {
		Control root = this;
		while (root.parent != null) {
			root = root.parent;
		}
		if (root instanceof Container) {
			((Container) root).layoutNeeded = true;
		}
	}

	/** The space taken by the border and the padding on each side. */
	protected int inset() {
		return (borderThickness > 0 ? borderThickness : 0) + padding;
	}

	/** Sets width and height for the inner space the parent offers. */
	void measure(int availWidth, int availHeight) {
		width = sizeSettingX == SIZE_WRAP ? wrapWidth(availWidth) : sizeFor(sizeSettingX, fixedWidth, widthWeight, availWidth);
		height = sizeSettingY == SIZE_WRAP ? wrapHeight(width) : sizeFor(sizeSettingY, fixedHeight, heightWeight, availHeight);
	}

	static int sizeFor(int setting, int fixed, int weight, int avail) {
		return setting == SIZE_FILL ? avail * weight / 100 : fixed;
	}

	/** The width taken with size setting 0, given the inner width the parent offers. */
	protected int wrapWidth(int availWidth) {
		return getPreferredWidth();
	}

	/** The height taken with size setting 0, once the width is known. */
	protected int wrapHeight(int width) {
		return getPreferredHeight();
	}

	/** Places the children of a container; nothing to do for a leaf. */
	void arrange() {
	}

	// ---------------------------------------------------------------- painting

	/** Paints this control at (x, y) of the canvas, which holds the parent's coordinates. */
	void paintAll(Canvas g, Paint p) {
		if (!visible) {
			return;
		}
		g.save();
		g.translate(x, y);
		if (grayScale) {
			g.saveLayer(null, grayPaint);
		}
		paintBackground(g);
		paint(g, p);
		paintBorder(g);
		if (alfaLayerOnTop) {
			fillPaint.setShader(null);
			fillPaint.setStyle(Paint.Style.FILL);
			fillPaint.setColor(0xFF000000);
			fillPaint.setAlpha(alfa);
			g.drawRect(0, 0, width, height, fillPaint);
		}
		if (grayScale) {
			g.restore();
		}
		g.restore();
	}

	void paintBackground(Canvas g) {
		fillPaint.setStyle(Paint.Style.FILL);
		if (selected && selectionBgColor != 0) {
			fillPaint.setShader(null);
			fillPaint.setColor(selectionBgColor);
		} else if (colorGradiantBgUse && colorGradiant != null && colorGradiant.length > 1) {
			fillPaint.setColor(0xFFFFFFFF);
			fillPaint.setShader(new LinearGradient(0, 0, colorGradiantBgDigonal ? width : 0, height, colorGradiant, null,
					Shader.TileMode.CLAMP));
		} else if (bgColor != 0) {
			fillPaint.setShader(null);
			fillPaint.setColor(bgColor);
		} else {
			fillPaint.setShader(null);
			paintBgImage(g);
			return;
		}
		if (alfa < 255) {
			fillPaint.setAlpha(fillPaint.getAlpha() * alfa / 255);
		}
		g.drawRect(0, 0, width, height, fillPaint);
		fillPaint.setShader(null);
		paintBgImage(g);
	}

	private void paintBgImage(Canvas g) {
		if (bgImage != null) {
			fillPaint.setColor(0xFFFFFFFF);
			g.drawBitmap(bgImage, null, new Rect(0, 0, width, height), fillPaint);
		}
	}

	void paintBorder(Canvas g) {
		if (borderThickness < 1) {
			return;
		}
		fillPaint.setShader(null);
		fillPaint.setStyle(Paint.Style.STROKE);
		fillPaint.setStrokeWidth(borderThickness);
		fillPaint.setColor(selected ? selectionBorderColor : borderColor);
		float half = borderThickness / 2f;
		g.drawRect(half, half, width - half, height - half, fillPaint);
		fillPaint.setStyle(Paint.Style.FILL);
	}

	/** A Paint for the toolkit's own bitmaps and text, opaque, untouched by the callers' Paint. */
	protected static Paint drawPaint() {
		fillPaint.setShader(null);
		fillPaint.setStyle(Paint.Style.FILL);
		fillPaint.setColor(0xFFFFFFFF);
		return fillPaint;
	}
}
