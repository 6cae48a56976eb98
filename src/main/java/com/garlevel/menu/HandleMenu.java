/*
 * Draws a vertical list of menu rows centred on screen, with the text sliding in from the right
 * first, and turns up/down keys, fire and taps into a selected row reported to listener. Each row
 * holds one label or two labels chosen by indexes. reset computes MAIN_MENU_START_Y, which paint
 * and pointerPressed both use to lay out rows one and a half character heights apart. Taps are
 * ignored until animationMenu has turned animate off.
 */
package com.garlevel.menu;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.f1racing.Constant;
import com.garlevel.gtantra.GFont;
import com.garlevel.helper.CustomCanvas;
import com.garlevel.util.Util;

public class HandleMenu extends CustomCanvas {

	public static final int FILL_STEP = 5;

	/**
	 * Static, so each instance's reset overwrites it for every menu.
	 */
	public static  int MAIN_MENU_START_Y;

	protected String[][] elements;

	protected GFont gfont;

	/**
	 * Per-row label choice, 0 or 1; only two-label rows ever change it.
	 */
	protected int[] indexes;

	protected int direction = 0, textHeight, animBoxX, animTextX;

	protected boolean animate = true;
	int noOfLineDisplay = 0;

	public HandleMenu(GFont gfont, String[][] elements, Object lskImg,
			Object rskImg) {
		super(lskImg, rskImg);
		indexes = new int[elements.length];
		this.elements = elements;
		this.gfont = gfont;
		reset();
	}

	public void reset() {
		animBoxX = -(Constant.WIDTH + FILL_STEP);
		animTextX = Constant.WIDTH + FILL_STEP;
		animate = true;

		// Row height is 1.5 character heights: with a character height of 20 and 4 rows,
		// textHeight is 120 and the list starts at HEIGHT/2 - 60.
		textHeight = (gfont.getCharHeight('A') + (gfont.getCharHeight('A') >> 1))
				* elements.length;
		MAIN_MENU_START_Y = (Constant.HEIGHT >> 1) - (textHeight >> 1);
		
	}

	@Override
	protected void paint(Canvas g, Paint paintObject) {
		
		animationMenu(g,paintObject);
		
		int dy = 0;

		// setting coordinates
		dy = MAIN_MENU_START_Y;
		
		for (int i = 0; i < elements.length; i++) {
			
			paintObject.setColor(0xffff0000);

			// Rows of any other length draw nothing but still advance dy.
			if (elements[i].length == 1) {

				if(animate){
					gfont.drawString(g, elements[i][0], animTextX, dy, 20, paintObject);
				}else{

					gfont.drawString(g, elements[i][0],
							Constant.WIDTH >> 1, dy, 20, paintObject);
				
				}
			} else if (elements[i].length == 2) {

				if(animate){
					gfont.drawString(g, elements[i][indexes[i]],animTextX, dy,
							20, paintObject);
				}else{

					gfont.drawString(g, elements[i][indexes[i]],
							Constant.WIDTH >> 1, dy, 20, paintObject);
				
				}

			}

			dy += (gfont.getCharHeight('A') + (gfont.getCharHeight('A') >> 1));

		}

	}

	protected void keyPressed(int keyCode, int gameKey) {

		if (Util.isUpPressed(keyCode, gameKey)) {
			// Wraps upward: with 3 rows, direction 0 becomes 2.
			direction = (direction <= 0 ? elements.length : direction) - 1;
		} else if (Util.isDownPressed(keyCode, gameKey)) {
			direction = direction < elements.length - 1 ? direction + 1 : 0;
		} else if (Util.isFirePressed(keyCode, gameKey) && listener != null) {
			listener.listenMenu(direction);
		}
	}

	@Override
	public void pointerPressed(int x, int y, int ptrId) {
		if (!animate) {

			int dx;
			int dy = MAIN_MENU_START_Y;
			for (int i = 0; i < elements.length; i++) {

				// The hit box is the centred text width, starting half a character height above
				// the row.
				dx = (Constant.WIDTH - gfont.getStringWidth(elements[i][indexes[i]])) >> 1;
				if (Util.isInRect(dx, dy - (gfont.getCharHeight('A') >> 1), gfont.getStringWidth(elements[i][indexes[i]]),
						gfont.getStringHeight(elements[i][indexes[i]])
								+ (gfont.getCharHeight('A') >> 1), x, y)) {

					direction = i;
					if (listener != null) {
						listener.itemClicked(direction);
					}
				}
				dy += (gfont.getCharHeight('A') + (gfont.getCharHeight('A') >> 1));
			}
		}
	}

	@Override
	protected void pointerReleased(int x, int y, int ptrId) {
	}

	@Override
	public void pointerDragged(int x, int y, int ptrId) {

	}

	protected void toggleMenu() {
		// 1 - index flips between 0 and 1; single-label rows are left alone.
		if (elements[direction].length == 2)
			indexes[direction] = 1 - indexes[direction];
	}
	
	public void animationMenu(Canvas g, Paint paintObject) {
		
		if (animate) {
			// With WIDTH 480 the text moves 485, 389, 293, 197, 101 while animBoxX reaches -101 on
			// the fourth call, passing -185, so that frame is drawn centred.
			animBoxX += Constant.WIDTH / 5;
			animTextX -= Constant.WIDTH / 5;
			if (animBoxX >= -((Constant.WIDTH >> 3) + FILL_STEP + (Constant.WIDTH >> 2))) {
				animate = false;
			}
		}

	}
}
