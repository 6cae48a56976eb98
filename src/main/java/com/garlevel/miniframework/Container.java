package com.garlevel.miniframework;

import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * A control that holds other controls and lays them out:
 * <ul>
 * <li>LAYOUT_FREE: each child is centred on its anchor point, or on the inner area when it has
 * none;</li>
 * <li>LAYOUT_VERTICAL / LAYOUT_HORIZONTAL: the children follow one another with a gap, centred
 * across, and the run is placed at the start, the centre or the end of the inner area.</li>
 * </ul>
 * A child that skips the parent's wrap size is left out of the run and centred instead. Hidden
 * children keep their place.
 * <p>
 * The children array is replaced, never changed in place, so a paint or a pointer pass that is
 * walking it is not disturbed by controls added or removed meanwhile.
 */
public class Container extends Control {

	static final int LAYOUT_FREE = 0;
	static final int LAYOUT_VERTICAL = 1;
	static final int LAYOUT_HORIZONTAL = 2;

	static final int ALIGN_START = 0;
	static final int ALIGN_CENTER = 1;
	static final int ALIGN_END = 2;

	static final Control[] NO_CHILDREN = new Control[0];

	protected Control[] children = NO_CHILDREN;
	int layout = LAYOUT_FREE;
	int align = ALIGN_CENTER;
	protected int gap;

	/** Set on the root when the tree changed; cleared by the next layout. */
	boolean layoutNeeded;

	/** The child that received the current press. */
	Control pressedChild;

	/** Appends the child and sets its parent. The child is measured at the next layout, not here. */
	public void addChildren(Control child) {
		Control[] grown = new Control[children.length + 1];
		System.arraycopy(children, 0, grown, 0, children.length);
		grown[children.length] = child;
		child.parent = this;
		children = grown;
		invalidate();
	}

	/**
	 * Removes every child. The removed controls keep their parent reference, so one that is
	 * still being painted from an earlier snapshot of the children can reach it.
	 */
	public void removeAll() {
		children = NO_CHILDREN;
		pressedChild = null;
		invalidate();
	}

	/** Empties this container and every container below it. */
	void release() {
		Control[] list = children;
		removeAll();
		for (int i = 0; i < list.length; i++) {
			if (list[i] instanceof Container) {
				((Container) list[i]).release();
			}
		}
	}

	@Override
	public int getPreferredWidth() {
		return contentWidth(children) + 2 * inset();
	}

	@Override
	public int getPreferredHeight() {
		return contentHeight(children) + 2 * inset();
	}

	@Override
	public void paint(Canvas g, Paint p) {
		Control[] list = children;
		for (int i = 0; i < list.length; i++) {
			list[i].paintAll(g, p);
		}
	}

	// ---------------------------------------------------------------- layout

	/** Lays the whole tree out again if something changed since the last layout. */
	void layoutIfNeeded() {
		Control root = this;
		while (root.parent != null) {
			root = root.parent;
		}
		if (root instanceof Container && ((Container) root).layoutNeeded) {
			((Container) root).layoutTree();
		}
	}

	/** Measures and places this tree, keeping this control's own place and size. */
	void layoutTree() {
		layoutNeeded = false;
		int w = width;
		int h = height;
		measure(w, h);
		width = w;
		height = h;
		arrange();
	}

	@Override
	void measure(int availWidth, int availHeight) {
		int inset2 = 2 * inset();
		int w = sizeSettingX == SIZE_WRAP ? -1 : sizeFor(sizeSettingX, fixedWidth, widthWeight, availWidth);
		int h = sizeSettingY == SIZE_WRAP ? -1 : sizeFor(sizeSettingY, fixedHeight, heightWeight, availHeight);
		int innerWidth = (w < 0 ? availWidth : w) - inset2;
		int innerHeight = (h < 0 ? availHeight : h) - inset2;
		Control[] list = children;
		measureChildren(list, innerWidth, innerHeight);
		width = w < 0 ? contentWidth(list) + inset2 : w;
		height = h < 0 ? contentHeight(list) + inset2 : h;
	}

	void measureChildren(Control[] list, int innerWidth, int innerHeight) {
		for (int i = 0; i < list.length; i++) {
			list[i].measure(innerWidth, innerHeight);
		}
	}

	int contentWidth(Control[] list) {
		int total = 0;
		int count = 0;
		for (int i = 0; i < list.length; i++) {
			Control c = list[i];
			if (c.skipParentWrapSizeCalc) {
				continue;
			}
			if (layout == LAYOUT_HORIZONTAL) {
				total += c.width;
				count++;
			} else if (layout == LAYOUT_FREE && c.anchored) {
				total = Math.max(total, c.anchorX + (c.width + 1) / 2);
			} else {
				total = Math.max(total, c.width);
			}
		}
		return layout == LAYOUT_HORIZONTAL && count > 1 ? total + gap * (count - 1) : total;
	}

	int contentHeight(Control[] list) {
		int total = 0;
		int count = 0;
		for (int i = 0; i < list.length; i++) {
			Control c = list[i];
			if (c.skipParentWrapSizeCalc) {
				continue;
			}
			if (layout == LAYOUT_VERTICAL) {
				total += c.height;
				count++;
			} else if (layout == LAYOUT_FREE && c.anchored) {
				total = Math.max(total, c.anchorY + (c.height + 1) / 2);
			} else {
				total = Math.max(total, c.height);
			}
		}
		return layout == LAYOUT_VERTICAL && count > 1 ? total + gap * (count - 1) : total;
	}

	/** The scroll offset along the run; only a ScrollableContainer moves it. */
	int scrollOffset() {
		return 0;
	}

	/** Called with the run length and the inner length along the run before the children are placed. */
	void runMeasured(int runLength, int innerLength) {
	}

	@Override
	void arrange() {
		Control[] list = children;
		int inset = inset();
		int innerWidth = width - 2 * inset;
		int innerHeight = height - 2 * inset;
		if (layout == LAYOUT_FREE) {
			for (int i = 0; i < list.length; i++) {
				Control c = list[i];
				if (c.anchored && !c.skipParentWrapSizeCalc) {
					c.x = inset + c.anchorX - c.width / 2;
					c.y = inset + c.anchorY - c.height / 2;
				} else {
					centre(c, inset, innerWidth, innerHeight);
				}
			}
		} else {
			boolean vertical = layout == LAYOUT_VERTICAL;
			int run = vertical ? contentHeight(list) : contentWidth(list);
			int inner = vertical ? innerHeight : innerWidth;
			runMeasured(run, inner);
			int pos = inset - scrollOffset();
			if (run < inner) {
				pos += (inner - run) * align / 2;
			}
			for (int i = 0; i < list.length; i++) {
				Control c = list[i];
				if (c.skipParentWrapSizeCalc) {
					centre(c, inset, innerWidth, innerHeight);
				} else if (vertical) {
					c.x = inset + (innerWidth - c.width) / 2;
					c.y = pos;
					pos += c.height + gap;
				} else {
					c.x = pos;
					c.y = inset + (innerHeight - c.height) / 2;
					pos += c.width + gap;
				}
			}
		}
		for (int i = 0; i < list.length; i++) {
			list[i].arrange();
		}
	}

	private static void centre(Control c, int inset, int innerWidth, int innerHeight) {
		c.x = inset + (innerWidth - c.width) / 2;
		c.y = inset + (innerHeight - c.height) / 2;
	}

	// ---------------------------------------------------------------- pointer

	/**
	 * The topmost visible child under the point, or null. A control that is neither selectable
	 * nor a container (a label, a picture) lets the point through to what lies under it.
	 */
	Control childAt(int px, int py) {
		Control[] list = children;
		for (int i = list.length - 1; i >= 0; i--) {
			Control c = list[i];
			if (c.visible && (c.selectable || c instanceof Container) && c.contains(px - c.x, py - c.y)) {
				return c;
			}
		}
		return null;
	}

	@Override
	public boolean pointerPressed(int x, int y) {
		layoutIfNeeded();
		cancelPress();
		boolean taken = false;
		Control c = childAt(x, y);
		if (c != null) {
			pressedChild = c;
			taken = c.pointerPressed(x - c.x, y - c.y);
		}
		return super.pointerPressed(x, y) || taken;
	}

	@Override
	public boolean pointerDragged(int x, int y) {
		Control c = pressedChild;
		if (c != null) {
			return c.pointerDragged(x - c.x, y - c.y);
		}
		return false;
	}

	/** The children raise their events first, then this container. */
	@Override
	public boolean pointerReleased(int x, int y) {
		Control c = pressedChild;
		pressedChild = null;
		if (c != null) {
			int cx = x - c.x;
			int cy = y - c.y;
			if (c.pressed && c.visible && c.contains(cx, cy)) {
				childTapped(c);
			}
			if (c.pointerReleased(cx, cy)) {
				super.cancelPress();
				return true;
			}
		}
		return super.pointerReleased(x, y);
	}

	/** A child that was pressed is being released over itself; called before its event. */
	void childTapped(Control child) {
	}

	@Override
	void cancelPress() {
		Control c = pressedChild;
		pressedChild = null;
		if (c != null) {
			c.cancelPress();
		}
		super.cancelPress();
	}
}
