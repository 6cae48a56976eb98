package com.garlevel.miniframework;

import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * A container whose run scrolls when it is longer than the inner area: a drag along the run moves
 * it, and once the pointer has moved past a small distance the press below is dropped, so the drag
 * raises no event. It can keep one child selected (single selection), and the root of a loaded
 * layout holds the EventManager that receives the events of the whole tree.
 */
public class ScrollableContainer extends Container {

	/** Key codes of keyPressed/keyReleased: previous item, next item, activate the selected item. */
	static final int KEY_PREVIOUS = 2;
	static final int KEY_NEXT = 3;
	static final int KEY_FIRE = 5;

	/** The id of the event raised by KEY_FIRE. */
	static final int EVENT_KEY_ACTIVATE = 0;

	EventManager eventManager;

	int scroll;
	int maxScroll;
	boolean singleSelectable;
	int singleSelectableIndex = -1;
	boolean scrollToSelected;
	boolean clipData;
	boolean line;
	int lineColor;

	private boolean tracking;
	private boolean scrolling;
	private int pressX, pressY, scrollAtPress;

	public void setEventManager(EventManager eventManager) {
		this.eventManager = eventManager;
	}

	/** Lays the tree out if it changed, then paints it. */
	public void paintUI(Canvas g, Paint p) {
		layoutIfNeeded();
		paintAll(g, p);
	}

	/**
	 * Releases the tree: every container in it is emptied and the event manager dropped, so a
	 * release still being handled raises no further event. Safe to call again, and from inside
	 * an event of this tree.
	 */
	public void cleanup() {
		release();
	}

	@Override
	void release() {
		super.release();
		eventManager = null;
		bgImage = null;
	}

	public void setSingleSelectable(boolean singleSelectable) {
		this.singleSelectable = singleSelectable;
	}

	/** Selects child index alone and scrolls the run so that it starts at that child. */
	public void setSingleSelectableIndex(int index) {
		singleSelectableIndex = index;
		Control[] list = children;
		for (int i = 0; i < list.length; i++) {
			list[i].selected = i == index;
		}
		scrollToSelected = true;
		invalidate();
	}

	public int getSingleSelectableIndex() {
		return singleSelectableIndex;
	}

	public boolean isFirstScrollItem() {
		layoutIfNeeded();
		return scroll <= 0;
	}

	public boolean isLastScrollItem() {
		layoutIfNeeded();
		return scroll >= maxScroll;
	}

	/** Draws a line of the given colour between the children when on. */
	public void setLine(boolean line, int color) {
		this.line = line;
		lineColor = color;
	}

	/** Clips the children's drawing to the inner area when on. */
	public void setClipData(boolean clipData) {
		this.clipData = clipData;
	}

	public boolean keyPressed(int keyCode, int gameAction) {
		if (gameAction == KEY_PREVIOUS || gameAction == KEY_NEXT) {
			int count = children.length;
			if (count == 0) {
				return false;
			}
			int index = singleSelectableIndex < 0 ? indexAtScroll() : singleSelectableIndex;
			index += gameAction == KEY_NEXT ? 1 : -1;
			if (index < 0) {
				index = 0;
			} else if (index >= count) {
				index = count - 1;
			}
			setSingleSelectableIndex(index);
			layoutIfNeeded();
			return true;
		}
		return false;
	}

	public boolean keyReleased(int keyCode, int gameAction) {
		if (gameAction == KEY_FIRE && singleSelectableIndex >= 0 && singleSelectableIndex < children.length) {
			children[singleSelectableIndex].fireEvent(EVENT_KEY_ACTIVATE);
			return true;
		}
		return false;
	}

	// ---------------------------------------------------------------- layout

	@Override
	int scrollOffset() {
		return scroll;
	}

	@Override
	void runMeasured(int runLength, int innerLength) {
		maxScroll = runLength > innerLength ? runLength - innerLength : 0;
		if (scrollToSelected) {
			scrollToSelected = false;
			Control[] list = children;
			if (singleSelectableIndex >= 0 && singleSelectableIndex < list.length && maxScroll > 0) {
				scroll = startOf(list, singleSelectableIndex);
			}
		}
		if (scroll > maxScroll) {
			scroll = maxScroll;
		}
		if (scroll < 0) {
			scroll = 0;
		}
	}

	/** The position of child index along the run, counted from the start of the run. */
	private int startOf(Control[] list, int index) {
		int pos = 0;
		for (int i = 0; i < index && i < list.length; i++) {
			if (!list[i].skipParentWrapSizeCalc) {
				pos += (layout == LAYOUT_VERTICAL ? list[i].height : list[i].width) + gap;
			}
		}
		return pos;
	}

	/** The child whose start lies nearest to the current scroll position. */
	private int indexAtScroll() {
		Control[] list = children;
		int best = 0;
		int bestDistance = Integer.MAX_VALUE;
		for (int i = 0; i < list.length; i++) {
			int distance = Math.abs(startOf(list, i) - scroll);
			if (distance < bestDistance) {
				bestDistance = distance;
				best = i;
			}
		}
		return best;
	}

	private void scrollTo(int offset) {
		scroll = offset < 0 ? 0 : (offset > maxScroll ? maxScroll : offset);
		arrange();
	}

	// ---------------------------------------------------------------- pointer

	@Override
	public boolean pointerPressed(int x, int y) {
		boolean taken = super.pointerPressed(x, y);
		tracking = true;
		scrolling = false;
		pressX = x;
		pressY = y;
		scrollAtPress = scroll;
		return taken;
	}

	@Override
	public boolean pointerDragged(int x, int y) {
		if (super.pointerDragged(x, y)) {
			return true;
		}
		if (!tracking || layout == LAYOUT_FREE || maxScroll <= 0) {
			return false;
		}
		int moved = layout == LAYOUT_VERTICAL ? y - pressY : x - pressX;
		if (!scrolling) {
			int slop = (layout == LAYOUT_VERTICAL ? height : width) / 40 + 4;
			if (Math.abs(moved) <= slop) {
				return false;
			}
			scrolling = true;
			cancelPress();
		}
		scrollTo(scrollAtPress - moved);
		return true;
	}

	@Override
	public boolean pointerReleased(int x, int y) {
		tracking = false;
		if (scrolling) {
			scrolling = false;
			if (singleSelectable) {
				scrollTo(startOf(children, indexAtScroll()));
			}
			return true;
		}
		return super.pointerReleased(x, y);
	}

	@Override
	void childTapped(Control child) {
		if (singleSelectable && child.selectable) {
			Control[] list = children;
			for (int i = 0; i < list.length; i++) {
				if (list[i] == child) {
					singleSelectableIndex = i;
				}
				list[i].selected = list[i] == child;
				list[i].selectedBeforePress = list[i] == child;
			}
		}
	}

	// ---------------------------------------------------------------- painting

	@Override
	public void paint(Canvas g, Paint p) {
		if (clipData) {
			g.save();
			int inset = inset();
			g.clipRect(inset, inset, width - inset, height - inset);
		}
		super.paint(g, p);
		if (line && layout != LAYOUT_FREE) {
			Paint linePaint = drawPaint();
			linePaint.setColor(lineColor);
			Control[] list = children;
			for (int i = 1; i < list.length; i++) {
				Control c = list[i];
				if (layout == LAYOUT_VERTICAL) {
					int ly = c.y - (gap + 1) / 2;
					g.drawRect(inset(), ly, width - inset(), ly + 1, linePaint);
				} else {
					int lx = c.x - (gap + 1) / 2;
					g.drawRect(lx, inset(), lx + 1, height - inset(), linePaint);
				}
			}
		}
		if (clipData) {
			g.restore();
		}
	}
}
