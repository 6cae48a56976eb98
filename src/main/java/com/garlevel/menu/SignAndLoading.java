/*
 * A custom control that shows either a Facebook sign-in entry or a loading message, chosen by
 * flags the caller sets. Its layout width is the given width minus the scaled padding, but its
 * preferred size and drawing use the full width and height. The control claims a release only for
 * the sign-in entry.
 */
package com.garlevel.menu;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Build;

import com.garlevel.animlib.ENAnimation;
import com.garlevel.f1racing.Constant;
import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.miniframework.controls.CustomControl;
import com.garlevel.util.Util;

public class SignAndLoading extends CustomControl {

	public boolean isSignEntry = false;
	public boolean isLoadingEntry = false;
	public boolean LOGIN_SUCCESS = false;
	int widht = 0;
	int padding = 10;
	int height = 0;
	int xAdd;
	int offset = Util.getScaleValue(4, Constant.yScale);
	ENAnimation enAnimFriendInfoBox;
	String msg = "";
	public SignAndLoading(int widht, int height) {
		setBorderThickness(0);
		setSizeSettingX(2);
		// The padding is scaled by the horizontal factor before it narrows the width and insets
		// the button.
		padding = Util.getScaleValue(padding, Constant.xScale);
		this.widht = widht;
		this.height = height;
		setWidth(widht - padding);
		setHeight(height);
		port();
		setId(301);
	}
	@Override
	public void init() {

	}

	public void init(int exContainerWidth, int exContainerHeight) {

	}
	
	public void setLoginSuccess(boolean isLoginEntry) {
		this.LOGIN_SUCCESS = isLoginEntry;
	}
	
	public boolean getLoginSuccess() {
		return LOGIN_SUCCESS;
	}
	public void setIsSignEntry(boolean isSignEntry) {
		this.isSignEntry = isSignEntry;
	}
	public void setIsLoadingEntry(boolean loadingEntry) {
		this.isLoadingEntry = loadingEntry;
	}
	public boolean IsSignEntry() {
		return isSignEntry;
	}
	public boolean IsLoadingEntry() {
		return isLoadingEntry;
	}
	public void setMsg(String msg) {
		this.msg = msg;
	}
	public String getMsg() {
			return msg;
	}

	@Override
	public void paint(Canvas g, Paint p) {
		if(isSignEntry) {
			if(!LOGIN_SUCCESS) {
				// The button is inset by half the padding on the left and ends half the padding
				// short of the full width.
				GraphicsUtil.fillDoubleRectWithShaddow(padding>>1, 0, widht-(padding>>1), height, offset, -13683102, -12629366, g, p);
				Constant.GFONT_ARIAL.setColor(19);
				Constant.GFONT_ARIAL.drawString(g, "Log In Facebook",  widht>>1, height>>1, 272, p);
			}else {
				Constant.GFONT_ARIAL.setColor(19);
				Constant.GFONT_ARIAL.drawString(g, "Please Wait..",  widht>>1, height>>1, 272, p);
			}
		}
		// This is checked separately from the sign-in entry, so when both flags are set, the
		// message is drawn over the sign-in content.
		if(isLoadingEntry) {
			Constant.GFONT_ARIAL.setColor(19);
			Constant.GFONT_ARIAL.drawString(g, msg,  widht>>1, height>>1, 272, p);
		}
	}

	@Override
	public int getPreferredHeight() {
		return height;
	}

	@Override
	public int getPreferredWidth() {
		return widht;
	}

	@Override
	public void setZoomOnSelection(boolean zoomOnSelection) {
		
	}

	@Override
	public boolean pointerReleased(int x, int y) {
		// Returns true only for the sign-in entry, a release inside the full unpadded bounds and
		// an SDK level of Honeycomb or later.
		if(isSignEntry && Util.isInRect(0, 0, widht, height, x, y) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB ){
			return true;
		}
		return false;
	}

	@Override
	public int getClassCode() {
		return 0;
	}
}
