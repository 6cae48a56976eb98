package com.garlevel.miniframework.controls;

import com.garlevel.miniframework.Container;

/**
 * One page of a TabControl, with the tab that shows it.
 */
public class TabPane extends Container {

	private TabButton tabButton;

	public TabPane() {
		tabButton = new TabButton(this);
	}

	public TabButton getTabButton() {
		return tabButton;
	}
}
