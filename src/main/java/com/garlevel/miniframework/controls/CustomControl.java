package com.garlevel.miniframework.controls;

import com.garlevel.miniframework.Control;

/**
 * Base of the controls that the menus draw themselves. They are selectable from the start, and
 * their size comes from getPreferredWidth/Height unless a size setting says otherwise.
 */
public abstract class CustomControl extends Control {

	public CustomControl() {
		setSelectable(true);
	}

	/** Set-up that needs the parent; the menus call it after adding the control. */
	public abstract void init();

	public abstract int getClassCode();

	/**
	 * Takes the sizes set in code (setWidth, setHeight) into the layout of the tree the control
	 * is in; the tree is laid out again before its next paint.
	 */
	public void port() {
		invalidate();
	}
}
