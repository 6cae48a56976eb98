/*
 * Shows a language-selection screen of flag buttons and loads the game text for the chosen
 * language. The first instance constructed loads the flag-screen labels into initalText, registers
 * fonts and flag images with ResourceManager, builds the container from a menu file and attaches
 * an event handler. A flag button press goes to languageSelected, which cleans up the container,
 * records the language, creates any missing fonts and fills the static gameTextLocalize. Touch,
 * key and paint calls are forwarded to the container, so they rely on the constructor having built
 * it on this instance.
 */
package com.garlevel.localize;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.f1racing.Constant;
import com.garlevel.gtantra.GFont;
import com.garlevel.gtantra.GTantra;
import com.garlevel.horizondrive.HorizonDriveMidlet;
import com.garlevel.miniframework.Event;
import com.garlevel.miniframework.EventManager;
import com.garlevel.miniframework.ResourceManager;
import com.garlevel.miniframework.ScrollableContainer;
import com.garlevel.miniframework.Util;
import com.garlevel.miniframework.controls.MultilineTextControl;
import com.garlevel.miniframework.controls.TextControl;
import com.garlevel.util.Resources;

import java.util.Vector;

public class LocalizedText {
	/**
	 * Static and shared by every instance. Once it is true, later instances skip all setup and
	 * leave vector and container unset.
	 */
	public static boolean isLoaded = false;
	Vector vector;

	public static final int ENGLISH = 0;
	public static final int SPANISH = 1;
	public static final int THAI = 2;
	public static final int RUSSIAN = 3;
	public static final int FRANCH = 4;
	public static final int GERMEN = 5;
	public static final int CHINESE = 6;

	int languageSelected;

	ScrollableContainer container;

	public static LoadTextLocalized loadTextLocalized;
	Vector initalText = new Vector();
	/**
	 * Static, so the game text loaded by any instance is visible through the class.
	 */
	public static Vector gameTextLocalize = new Vector();

	public LocalizedText() {
		if (isLoaded == false) {
			vector = new Vector();
			loadTextLocalized = new LoadTextLocalized();
			loadTextLocalized.loadText(initalText, "lang_all_flag", 0);
			loadScreen();
			isLoaded = true;
		}
	}

	public int getLanguageSelected() {
		return languageSelected;
	}

	public void setLanguageSelected(int languageSelected) {
		this.languageSelected = languageSelected;
	}

	public Vector getVector() {

		return vector;
	}

	/**
	 * Vector.elementAt throws ArrayIndexOutOfBoundsException if ind is past the loaded labels.
	 */
	public String getInitialText(int ind) {
		return (String) initalText.elementAt(ind);
	}

	private void loadScreen() {
		Constant.FLAG_USA.loadImage();
		ResourceManager.getInstance().setFontResource(3, Constant.GFONT_MAIN);
		// Image slots 0 to 2 and 4 to 8 all receive the same file. If loading fails, loadImage
		// returns null and that null is stored.
		ResourceManager.getInstance().setImageResource(0, loadImage("f_usa.jpg"));
		ResourceManager.getInstance().setImageResource(1, loadImage("f_usa.jpg"));
		ResourceManager.getInstance().setImageResource(2, loadImage("f_usa.jpg"));
		ResourceManager.getInstance().setImageResource(4, loadImage("f_usa.jpg"));
		ResourceManager.getInstance().setImageResource(5, loadImage("f_usa.jpg"));
		ResourceManager.getInstance().setImageResource(6, loadImage("f_usa.jpg"));

		ResourceManager.getInstance().setImageResource(7, loadImage("f_usa.jpg"));
		ResourceManager.getInstance().setImageResource(8, loadImage("f_usa.jpg"));
		try {
			// Each label id filled below is its flag button's id plus 2 (4/2, 7/5, ... 39/37); the
			// event handler matches on those button ids.
			container = Util.loadContainer(GTantra.getFileByteData("/lang_selection.menuex", HorizonDriveMidlet.getInstance()), 240, 320, Constant.WIDTH,
					Constant.HEIGHT, Constant.ISTOUCH);
			((TextControl) Util.findControl(container, 4)).setText(getInitialText(0));
			((TextControl) Util.findControl(container, 7)).setText(getInitialText(4));
			((TextControl) Util.findControl(container, 10)).setText(getInitialText(2));
			((TextControl) Util.findControl(container, 13)).setText(getInitialText(3));
			MultilineTextControl tempSpan=(MultilineTextControl) Util.findControl(container, 19);
			tempSpan.setAdditionalWidth(Constant.portSingleValueOnWidth(14));
			tempSpan.setText("Español american");
			((TextControl) Util.findControl(container, 31)).setText(getInitialText(6));
			((TextControl) Util.findControl(container, 35)).setText(getInitialText(7));
		((TextControl) Util.findControl(container, 39)).setText(getInitialText(1));
		TextControl tempContro=	(TextControl) Util.findControl(container, 16);
		Util.reallignContainer(container);
		} catch (Exception ex) {
			// An exception while loading or labelling the menu is only printed, and setup
			// continues to the event handler.
			ex.printStackTrace();
		}

		container.setEventManager(new EventManager() {

			@Override
			public void event(Event evt) {

				// Only events with id 4 whose source is one of the eight flag button ids reach
				// languageSelected.
				if (evt.getEventId() == 4) {

					int btnId = evt.getSource().getId();

					if (btnId == 2 || btnId == 5 || btnId == 8 || btnId == 11 || btnId == 17 || btnId == 29 || btnId == 33 || btnId == 37) {

						languageSelected(evt.getSource().getId());
					}
				}

			}
		});

	}

	// maps the pressed flag button id to a language
	public void languageSelected(int id) {
		// Ids 5 and 37 both select SPANISH. An unmatched id skips cleanup and keeps the previous
		// language, but fonts and text are still loaded below.
		switch (id) {
		case 2:
			container.cleanup();
			setLanguageSelected(ENGLISH);
			break;
		case 5:
			container.cleanup();
			setLanguageSelected(SPANISH);
			break;
			
			

		case 8:
			container.cleanup();
			setLanguageSelected(THAI);
			break;
		case 11:
			container.cleanup();
			setLanguageSelected(RUSSIAN);
			break;
		case 17:
			container.cleanup();
			setLanguageSelected(FRANCH);
			break;
		case 29:
			container.cleanup();
			setLanguageSelected(GERMEN);
			break;
			
		case 33:
			container.cleanup();
			setLanguageSelected(CHINESE);
			break;
			
		case 37:
			container.cleanup();
			setLanguageSelected(SPANISH);
			break;
		}
		// Fonts are created only when missing, so a second selection reuses them.
		// GFONT_ARIAL_LOADING is created only together with GFONT_ARIAL.
		if (Constant.GFONT_MAIN == null) {
			Constant.GFONT_MAIN = new GFont(0, "hemi_head_bd_it.ttf", HorizonDriveMidlet.getInstance());
		}

		if (Constant.GFONT_ARIAL == null) {
			Constant.GFONT_ARIAL = new GFont(0, "arialbi.ttf", HorizonDriveMidlet.getInstance());
			Constant.GFONT_ARIAL_LOADING = new GFont(0, "arialbi.ttf", HorizonDriveMidlet.getInstance());
		}

		// Runs after the switch, so the text is loaded for the language index just set.
		loadTextLocalized.loadText(gameTextLocalize, "alllangtext", getLanguageSelected());

	}

	

	

	public void pointerPressed(int x, int y) {
		container.pointerPressed(x, y);
	}

	public void pointerReleased(int x, int y) {
		container.pointerReleased(x, y);
	}

	public void pointerDragged(int x, int y) {
		container.pointerDragged(x, y);
	}

	public void keyReleased(int keyEventCode, int gameAction) {
		container.keyReleased(keyEventCode, gameAction);
	}

	public void paint(Canvas g2dGraphics, Paint paint) {
		container.paintUI(g2dGraphics, paint);
	}

	/**
	 * Returns null instead of throwing when the resource cannot be loaded.
	 */
	public Bitmap loadImage(String file) {

		Bitmap image = null;

		try {

			image = Resources.loadResizeImage(file, -1, -1);

		} catch (Exception e) {

			e.printStackTrace();

		}

		return image;

	}

}
