/*
 * Draws a screen with up to two soft keys (left and right) on top of whatever a subclass paints,
 * and turns touches on those keys into listener callbacks. Each key is a String (drawn with gfont)
 * or an ImageLoadInfo (drawn as a bitmap), and a null key is hidden. Callers route painting
 * through paintUi and touches through the three callPointer methods. A press that hits a key sets
 * isPointerPressed and lsk_1_rsk_2, and the next release clears the flag and may fire
 * listenSoftKeys. Touches that miss both keys go to the subclass's abstract pointer methods
 * instead.
 */
package com.garlevel.helper;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.garlevel.f1racing.Constant;
import com.garlevel.gtantra.GFont;
import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.horizondrive.HorizonDriveCanvas;
import com.garlevel.horizondrive.adaptor.CustomEventListener;
import com.garlevel.util.ImageLoadInfo;
import com.garlevel.util.Util;

/**
 * 
 * This class is used to show the canvas with the two user defined soft keys
 * And lets you pass lsk rsk an object which can be of type string
 * of type image and then it will draw according to the type.
 * 
 */
public abstract class CustomCanvas  {

	/**
	 * Receives listenSoftKeys(0) for the left key and listenSoftKeys(1) for the right key; it must
	 * be set through setListener before a soft key can be released.
	 */
	protected  CustomEventListener listener;
	protected boolean visible_lsk = true;
	protected boolean visible_rsk = true;
	/**
	 * 06 and 03 are octal literals equal to 6 and 3; the constructor replaces both with values
	 * scaled through Constant.portSingleValueOnHeight.
	 */
	protected int space = 06;
	protected int imgSpace = 03;
	/**
	 * Used only for the right image key, whose y is imgSpace + heightOfButton, so that key is
	 * placed from the top of the screen rather than the bottom.
	 */
	protected  int heightOfButton = 200;
	/**
	 * Holds 1 for the left key or 2 for the right key; callPointerPressed sets it and paintSoftKey
	 * reads it to choose which text key gets the highlight box.
	 */
	protected int lsk_1_rsk_2 = 1;
	/**
	 * True from a press that lands on a soft key until the next release; while it is set, drags
	 * are not forwarded and image keys are drawn shifted by a pressed offset.
	 */
	protected  boolean isPointerPressed = false;
	protected Object lskObj, rskObj;

	protected GFont gfont;

	/**
	 * To create a object of Canvas pass the objects (String or ImageLoadInfo)
	 * to set on lsk or rsk; a null object hides that key.
	 * 
	 * @param lsk
	 *            this refer to left soft key.
	 * @param rsk
	 *            this refer to right soft key.
	 */

	public CustomCanvas(Object lsk, Object rsk) {

		// Visibility comes only from whether the key object is null; afterwards only the right
		// key's flag can be changed, through setVisible_rsk.
		if (lsk == null) {
			visible_lsk = false;
		} else {
			visible_lsk = true;
		}
		lskObj = lsk;
		if (rsk == null) {
			visible_rsk = false;
		} else {
			visible_rsk = true;
		}
		rskObj = rsk;
		// --- setting default value ----
		gfont = Constant.GFONT_MAIN;
		// Scaling happens once here, so subclasses that read these fields get the scaled values.
		imgSpace = Constant.portSingleValueOnHeight(imgSpace);
		
		space = Constant.portSingleValueOnHeight(space);
		heightOfButton = Constant.portSingleValueOnHeight( heightOfButton);
	}

	public void setGfont(GFont gfont) {
		this.gfont = gfont;
	}

	/**
	 * The subclass content is painted first so the soft keys always end up on top of it.
	 */
	public final void paintUi(Canvas g, Paint paintObject) {
		paint(g,paintObject);
		paintSoftKey(g,paintObject);
	}

	/**
	 * To return the size of the height of soft key.
	 * 
	 * @return : integer height of soft key size.
	 */
	public int getSoftKeyHeight() {
		// The height follows the current gfont, so calling setGfont changes it.
		return gfont.getFontHeight();
		
		
	}

	public void paintSoftKey(Canvas g, Paint paintObject) {

		paintObject.setColor(Color.WHITE);
		// ---- LSK ----
		if (visible_lsk && lskObj!=null) {

			if(lskObj instanceof ImageLoadInfo){
				// Image keys are drawn only while the game state equals 3; text keys are drawn in
				// any state.
				if(HorizonDriveCanvas.getInstance().getGameState() == 3){
					ImageLoadInfo lskImage = (ImageLoadInfo) lskObj;
					// The offset applies whenever any soft key is held, and it lifts the image: y
					// = HEIGHT - (h + imgSpace + offset).
					int offset = isPointerPressed ? Constant.portSingleValueOnHeight(5) : 0;
					GraphicsUtil.drawBitmap(g, lskImage.getImage(), imgSpace , Constant.HEIGHT - (lskImage.getHeight()+imgSpace+offset ), 0, paintObject);	
				}
			}else if(lskObj instanceof String){
				String text = ((String)lskObj);
				// The text is drawn 1.5 font heights above the bottom edge; with a font height of
				// 20 and a HEIGHT of 800, y = 800 - (20 + 10) = 770.
				gfont.drawString(g, text, 02, Constant.HEIGHT - (gfont.getFontHeight() + (gfont.getFontHeight() >> 1) ), 5,paintObject);
				if (isPointerPressed && lsk_1_rsk_2 == 1) {
					paintObject.setColor(0xffffd300);
					// The box width is estimated as the character count times the width of 'A',
					// plus space/16, rather than measured from the string.
					GraphicsUtil.drawRect((space>>8),Constant.HEIGHT - (gfont.getFontHeight() + (gfont.getFontHeight() >> 1) + (space >> 1)), text.length() * gfont.getCharWidth((char)'A') + (space >> 4), gfont.getCharHeight((char)'A') + space, g,paintObject);
				}
			}
		}

		// ---- RSK ----
		if (visible_rsk && rskObj!=null) {

			if(rskObj instanceof ImageLoadInfo){
				if(HorizonDriveCanvas.getInstance().getGameState()==3){
					ImageLoadInfo rskImage = (ImageLoadInfo) rskObj;
					int offset = isPointerPressed ? Constant.portSingleValueOnHeight(5) : 0;
					// The pressed offset moves this image left instead of up, because it is
					// subtracted from x.
					GraphicsUtil.drawBitmap(g, rskImage.getImage(), Constant.WIDTH - (rskImage.getWidth() + imgSpace*5+offset), imgSpace+ heightOfButton, 0, paintObject);
				}
			}else if(rskObj instanceof String){
				String text = ((String)rskObj);
				gfont.drawString(g, text, Constant.WIDTH - (space >> 1), Constant.HEIGHT - (gfont.getFontHeight() + (gfont.getFontHeight() >> 1) ), 6,paintObject);
				if (isPointerPressed && lsk_1_rsk_2 == 02) {

					paintObject.setColor(0xffffd300);
					GraphicsUtil.drawRect(Constant.WIDTH - (gfont.getStringWidth(text)+(space >> 1)), Constant.HEIGHT - (gfont.getFontHeight() + (gfont.getFontHeight() >> 1) + (space >> 1)), gfont.getStringWidth(text)+(space >> 4) , gfont.getCharHeight((char)'A') + space, g, paintObject);
				}	
			}			
		}

	}

	/**
	 * Drags go to the subclass only when no soft key is being held.
	 */
	public final void callPointerDragged(int x, int y, int pid) {
		if (!isPointerPressed) {
			pointerDragged(x, y, pid);
		}
		
	}

	public final void callPointerPressed(int x, int y, int pid) {
		// The flag is cleared first so that it ends up true only when this press hits a key.
		isPointerPressed = false;
		// The left key is tested first, so a point that lies inside both hit areas counts as the
		// left key.
		if (visible_lsk && lskObj!=null) {
			
			if(lskObj instanceof ImageLoadInfo){
				ImageLoadInfo lskImage = (ImageLoadInfo) lskObj;
				if (Util.isInRect(imgSpace,  Constant.HEIGHT - (lskImage.getHeight()+imgSpace), lskImage.getWidth()+imgSpace, lskImage.getHeight()+imgSpace, x, y)) {
					lsk_1_rsk_2 = 1;
					isPointerPressed = true;
					return;
				}
			}else if(lskObj instanceof String){
				String text = ((String)lskObj);
				// The left text hit area starts at x = space/2, is as wide as the string and
				// covers the bottom two font heights; with a font height of 20 and a HEIGHT of 800
				// that is y 760 to 800.
				if (Util.isInRect(space >> 1, Constant.HEIGHT - (gfont.getFontHeight() << 1) , gfont.getStringWidth(text), gfont
						.getFontHeight() << 1, x, y)) {
					lsk_1_rsk_2 = 1;
					isPointerPressed = true;
					return;
				}
			}
			
		}

		if (visible_rsk && rskObj!=null) {
			
			if(rskObj instanceof ImageLoadInfo){
				ImageLoadInfo rskImage = (ImageLoadInfo) rskObj;
				// This hit rectangle matches the drawn position without the pressed offset.
				if (Util.isInRect(Constant.WIDTH -(rskImage.getWidth() + imgSpace*5),imgSpace+ heightOfButton, rskImage.getWidth()+imgSpace, rskImage.getHeight()+imgSpace, x, y)) {
					lsk_1_rsk_2 = 2;
					isPointerPressed = true;
					return;
				}
			}
			else if(rskObj instanceof String){
				String text = ((String)rskObj);
				// The hit area is twice as wide as the text and starts w/4 left of it; for w = 80
				// it begins at WIDTH - 100 and is 160 wide, so it reaches past the right edge.
				if (Util.isInRect(Constant.WIDTH - (gfont.getStringWidth(text) + (gfont.getStringWidth(text) >> 2)), Constant.HEIGHT - (gfont.getFontHeight() + (gfont.getFontHeight() >> 1) + (space >> 1)), (gfont.getStringWidth(text) << 1), (gfont.getFontHeight() << 1), x, y)) {
					lsk_1_rsk_2 = 2;
					isPointerPressed = true;
					return;
				}
			}
		}
		// Only presses that miss both soft keys reach the subclass.
		pointerPressed(x, y, pid);

	}

	public final void callPointerReleased(int x, int y, int pid) {
		
		// A release that follows a soft-key press is consumed here and never forwarded, whether or
		// not it lands on a key.
		if (isPointerPressed) {
			isPointerPressed = false;
			if (visible_lsk && lskObj!=null) {
				
				if(lskObj instanceof ImageLoadInfo){
					ImageLoadInfo lskImage = (ImageLoadInfo) lskObj;
					if (Util.isInRect(imgSpace, Constant.HEIGHT - (lskImage.getHeight()+imgSpace), lskImage.getWidth()+imgSpace, lskImage.getHeight()+imgSpace, x, y)) {
						// Both keys are tested again regardless of which one was pressed, so a
						// press on the left key that is released over the right key fires index 1.
						listener.listenSoftKeys(0);
						return;
					}
				}else if(lskObj instanceof String){
					String text = ((String)lskObj);
					if (Util.isInRect(space >> 1, Constant.HEIGHT - (gfont.getFontHeight() << 1) , gfont.getStringWidth(text), gfont.getFontHeight() << 1, x, y)) {
						
						listener.listenSoftKeys(0);
						return;
					}
				}
					}

			if (visible_rsk && rskObj!=null) {
				
				if(rskObj instanceof ImageLoadInfo){
					ImageLoadInfo rskImage = (ImageLoadInfo) rskObj;
					if (Util.isInRect(Constant.WIDTH -(rskImage.getWidth() + imgSpace*5), imgSpace+heightOfButton, rskImage.getWidth()+imgSpace, rskImage.getHeight()+imgSpace, x, y)) {
						listener.listenSoftKeys(1);
						return;
					}
				}
				else if(rskObj instanceof String){
						String text = ((String)rskObj);
					if (Util.isInRect(Constant.WIDTH - (gfont.getStringWidth(text) + (gfont.getStringWidth(text) >> 2)), Constant.HEIGHT - (gfont.getFontHeight() + (gfont.getFontHeight() >> 1) + (space >> 1)), (gfont.getStringWidth(text) << 1), (gfont.getFontHeight() << 1), x, y)) {
						listener.listenSoftKeys(1);
						return;
					}
				} 
			}
			return;
		}

		// Reached only when the matching press did not start on a soft key.
		pointerReleased(x, y, pid);

	}

	public void setListener(CustomEventListener listener) {
		this.listener = listener;
	}

	protected abstract void paint(Canvas g, Paint paintObject);
	protected abstract void pointerPressed(int x, int y, int pid);
	protected abstract void pointerDragged(int x, int y, int pid);
	protected abstract void pointerReleased(int x, int y, int pid);

	/**
	 * Only the right key has a visibility setter; the left key's visibility is fixed by the
	 * constructor.
	 */
	public void setVisible_rsk(boolean visible_rsk) {
		this.visible_rsk = visible_rsk;
	}
}
