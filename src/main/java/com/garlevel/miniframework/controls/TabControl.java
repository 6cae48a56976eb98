package com.garlevel.miniframework.controls;

import com.garlevel.miniframework.Container;
import com.garlevel.miniframework.Control;

/**
 * A header row holding the tabs, followed by the pane of the selected tab. The layout gives it the
 * header as its first child and the TabPanes after it; the panes not shown are hidden and left out
 * of the layout. The padding is the space between the header and the pane (negative overlaps).
 */
public class TabControl extends Container {

	int selectedIndex;

	public void setSelectedIndex(int index) {
		selectedIndex = index;
		int i = 0;
		Control[] list = children;
		for (int j = 0; j < list.length; j++) {
			if (list[j] instanceof TabPane) {
				TabPane pane = (TabPane) list[j];
				boolean shown = i == index;
				pane.setVisible(shown);
				pane.setSkipParentWrapSizeCalc(!shown);
				pane.getTabButton().setActive(shown);
				i++;
			}
		}
		invalidate();
	}

	public void setPadding(int padding) {
		gap = padding;
		invalidate();
	}

	int indexOf(TabPane pane) {
		int i = 0;
		Control[] list = children;
		for (int j = 0; j < list.length; j++) {
			if (list[j] == pane) {
				return i;
			}
			if (list[j] instanceof TabPane) {
				i++;
			}
		}
		return -1;
	}
}
