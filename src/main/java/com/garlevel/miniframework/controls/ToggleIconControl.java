package com.garlevel.miniframework.controls;

import android.graphics.Bitmap;

/**
 * An image control with two images: the first while the toggle is off, the second while it is on.
 * Each tap turns the toggle over after the event has been handled.
 */
public class ToggleIconControl extends ImageControl {

	Bitmap toggleIcon;
	boolean toggleSelected;

	public ToggleIconControl(Bitmap icon, Bitmap toggleIcon) {
		super(icon, null);
		this.toggleIcon = toggleIcon;
	}

	public void setToggleSelected(boolean toggleSelected) {
		this.toggleSelected = toggleSelected;
	}

	@Override
	Bitmap currentIcon() {
		return toggleSelected ? toggleIcon : icon;
	}

	@Override
	protected void activated() {
		super.activated();
		toggleSelected = !toggleSelected;
	}
}
