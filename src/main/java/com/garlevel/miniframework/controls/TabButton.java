package com.garlevel.miniframework.controls;

/**
 * The tab of a TabPane, in the header row of its TabControl. A tap on it shows its pane. It uses
 * the normal palette, the selection palette while its pane is shown, and the highlight palette
 * while it is pressed and its pane is not shown.
 */
public class TabButton extends TextControl {

	TabPane pane;
	boolean active;
	int highlightPallate = -1;

	TabButton(TabPane pane) {
		this.pane = pane;
		setSelectable(true);
	}

	public void setPallet(int pallet) {
		setPallate(pallet);
	}

	public void setSelectionPallet(int pallet) {
		setSelectionPallate(pallet);
	}

	public void setHighlightPallet(int pallet) {
		highlightPallate = pallet;
	}

	void setActive(boolean active) {
		this.active = active;
		setSelected(active);
	}

	@Override
	int currentPallate() {
		if (active) {
			return selectionPallate >= 0 ? selectionPallate : pallate;
		}
		if (isSelected() && highlightPallate >= 0) {
			return highlightPallate;
		}
		return pallate;
	}

	@Override
	protected void activated() {
		if (pane.getParent() instanceof TabControl) {
			TabControl tabs = (TabControl) pane.getParent();
			tabs.setSelectedIndex(tabs.indexOf(pane));
		}
	}
}
