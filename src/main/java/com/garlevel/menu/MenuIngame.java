/*
 * Builds and runs the in-game pause menu. load() puts a font and nine button images, each scaled
 * by 1.2, into ResourceManager slots. It then parses the menu layout into a ScrollableContainer,
 * sets the sound and music toggles, and attaches a click handler that changes game state or flips
 * audio settings. paint() draws a vertical gradient, a slowly rotating background animation and
 * then the container on every frame, and the pointer methods forward touches to the container.
 * load() must run before setValues, reset, paint or the pointer methods, because they all use the
 * container it creates; unloadMenuIngame() releases it again.
 */
package com.garlevel.menu;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;

import com.garlevel.animlib.ENAnimation;
import com.garlevel.f1racing.Constant;
import com.garlevel.gtantra.GTantra;
import com.garlevel.helper.SoundManager;
import com.garlevel.horizondrive.HorizonDriveCanvas;
import com.garlevel.horizondrive.HorizonDriveMidlet;
import com.garlevel.miniframework.Event;
import com.garlevel.miniframework.EventManager;
import com.garlevel.miniframework.ResourceManager;
import com.garlevel.miniframework.ScrollableContainer;
import com.garlevel.miniframework.controls.ImageControl;
import com.garlevel.miniframework.controls.TextControl;
import com.garlevel.miniframework.controls.ToggleIconControl;
import com.garlevel.util.Resources;
import com.garlevel.util.Util;

/**
 * Single shared instance from getInstance(); load() does not reset rotation, so the background
 * keeps turning from the angle where it last stopped.
 */
public class MenuIngame {

	private static MenuIngame menuIngame;
	private ScrollableContainer menuIngameContainer;
	ENAnimation enAnimBg = null;
	/**
	 * Degrees added to rotation on each paint() call; at 0.4 a full turn takes 900 frames.
	 */
	float speedRoatation = 0.4f;
	float rotation = 0;
	/**
	 * Pivot and anchor for the background animation, set in load() to the horizontal centre and a
	 * quarter of the screen height.
	 */
	int x, y;
	Paint paintGrdient = new Paint();

	private MenuIngame() {

	}

	/**
	 * Creates the instance on the first call and returns the same one afterwards; there is no
	 * locking around the null check.
	 */
	public static MenuIngame getInstance() {
		if (menuIngame == null) {
			menuIngame = new MenuIngame();
		}
		return menuIngame;
	}

	public void load() {
		enAnimBg = HorizonDriveCanvas.getENAnimGroupMenuBg().getAnimation(0);

		// The shift by 1 halves and the shift by 2 quarters, so a 480x320 screen gives the point
		// (240, 80).
		x = Constant.WIDTH >> 1;
		y = Constant.HEIGHT >> 2;
		fillPaintGradientValues();

		// Fills font slot 0 and image slots 0 to 8, and each image is enlarged by 20 percent, so a
		// 100x40 button becomes 120x48.
		ResourceManager.getInstance().setFontResource(0, Constant.GFONT_ARIAL);
		ResourceManager.getInstance().setImageResource(
				0,
				Util.getResizedBitmap(Constant.IMG_BUTTON_BG.getImage(),
						Constant.IMG_BUTTON_BG.getWidth() * 1.2f,
						Constant.IMG_BUTTON_BG.getHeight() * 1.2f));
		ResourceManager.getInstance().setImageResource(
				1,
				Util.getResizedBitmap(Constant.IMG_BUTTON_RESUME.getImage(),
						Constant.IMG_BUTTON_RESUME.getWidth() * 1.2f,
						Constant.IMG_BUTTON_RESUME.getHeight() * 1.2f));
		ResourceManager.getInstance().setImageResource(
				2,
				 Util.getResizedBitmap(Constant.IMG_BUTTON_CONTROLS.getImage(),
						 Constant.IMG_BUTTON_CONTROLS.getWidth() * 1.2f,
						 Constant.IMG_BUTTON_CONTROLS.getHeight() * 1.2f));
		ResourceManager.getInstance()
				.setImageResource(
						3,
						Util.getResizedBitmap(Constant.IMG_BUTTON_REPLAY.getImage(),
								Constant.IMG_BUTTON_REPLAY.getWidth() * 1.2f,     
								Constant.IMG_BUTTON_REPLAY.getHeight() * 1.2f));
		ResourceManager.getInstance().setImageResource(
				4,
				Util.getResizedBitmap(Constant.IMG_BUTTON_EXIT.getImage(),
						Constant.IMG_BUTTON_EXIT.getWidth() * 1.2f,
						Constant.IMG_BUTTON_EXIT.getHeight() * 1.2f));
		ResourceManager.getInstance().setImageResource(
				5,
				Util.getResizedBitmap(Constant.IMG_BUTTON_SOUND.getImage(),
						Constant.IMG_BUTTON_SOUND.getWidth() * 1.2f,
						Constant.IMG_BUTTON_SOUND.getHeight() * 1.2f));
		ResourceManager.getInstance()
				.setImageResource(
						6,
						Util.getResizedBitmap(Constant.IMG_BUTTON_SOUND_OFF.getImage(),
								Constant.IMG_BUTTON_SOUND_OFF.getWidth() * 1.2f,
								Constant.IMG_BUTTON_SOUND_OFF.getHeight() * 1.2f));
		ResourceManager.getInstance().setImageResource(
				7,
				Util.getResizedBitmap(Constant.IMG_BUTTON_MUSIC.getImage(),
						Constant.IMG_BUTTON_MUSIC.getWidth() * 1.2f,
						Constant.IMG_BUTTON_MUSIC.getHeight() * 1.2f));
		ResourceManager.getInstance()
				.setImageResource(
						8,
						Util.getResizedBitmap(Constant.IMG_BUTTON_MUSIC_OFF.getImage(),
								Constant.IMG_BUTTON_MUSIC_OFF.getWidth() * 1.2f,
								Constant.IMG_BUTTON_MUSIC_OFF.getHeight() * 1.2f));

		try {
			// The layout is written for a 480x320 reference and scaled to the real screen size;
			// controls 18 and 21 then take their first toggle state from the SoundManager flags
			// before setValues styles the controls.
			menuIngameContainer = com.garlevel.miniframework.Util.loadContainer(
					GTantra.getFileByteData("/menu_ingame.menuex",
							HorizonDriveMidlet.getInstance()), 480, 320,
							Constant.WIDTH, Constant.HEIGHT, Constant.ISTOUCH);
			((ToggleIconControl) com.garlevel.miniframework.Util.findControl(menuIngameContainer, 18))
					.setToggleSelected(SoundManager.getInstance().isSoundOff());
			((ToggleIconControl) com.garlevel.miniframework.Util.findControl(menuIngameContainer, 21))
					.setToggleSelected(SoundManager.getInstance().isMusicOff());
			setValues();
			// The handler reacts only to event id 4 and dispatches on the id of the source
			// control. Ids 4, 8, 11 and 14 play sound 15 and set a new game state, while 18 and 21
			// flip the audio settings.
			menuIngameContainer.setEventManager(new EventManager() {

				@Override
				public void event(Event event) {
					if (event.getEventId() == 4) {
						switch (event.getSource().getId()) {

						// Plays sounds 15 and 0, switches to state 3, then plays sound 24 after
						// the state change.
						case 4:
							SoundManager.getInstance().playSound(15);
							SoundManager.getInstance().playSound(0);

							HorizonDriveCanvas.getInstance().setGameState((byte) 3);
							SoundManager.getInstance().playSound(24);

							break;
						case 8:

							SoundManager.getInstance().playSound(15);
							HorizonDriveCanvas.getInstance().setGameState((byte) 16);
							break;

						case 11:
							SoundManager.getInstance().playSound(15);
							HorizonDriveCanvas.getInstance().setGameState((byte) 4);
							break;

						case 14:
							SoundManager.getInstance().playSound(15);
							HorizonDriveCanvas.getInstance().setGameState((byte) 11);
							break;

						case 18:
							// The setting is flipped first so the toggle is updated from the new
							// value, and sound 15 plays only after the flip.
							SoundManager.getInstance().soundSwitchToggle();
							((ToggleIconControl) com.garlevel.miniframework.Util.findControl(
									menuIngameContainer, 18))
									.setToggleSelected(!SoundManager.getInstance().isSoundOff());
							SoundManager.getInstance().playSound(15);
							break;

						case 21:
							SoundManager.getInstance().musicSwitchToggle();
							((ToggleIconControl) com.garlevel.miniframework.Util.findControl(
									menuIngameContainer, 21))
									.setToggleSelected(!SoundManager.getInstance().isMusicOff());
							SoundManager.getInstance().playSound(15);
							
							break;
						}
					}
				}
			});
		} catch (Exception e) {
			// If loading throws, the exception is printed and load() returns normally, and
			// menuIngameContainer keeps its previous value, which is null on the first load.
			e.printStackTrace();
		}
	}

	/**
	 * Releases the container, then clears ResourceManager, so load() must run again before this
	 * menu is painted or touched.
	 */
	public void unloadMenuIngame() {
		menuIngameContainer.cleanup();
		ResourceManager.getInstance().clear();
	}

	/**
	 * Gives the four image buttons and the two toggles a pressed-down effect of 5. It colours six
	 * text labels with one palette index: 13 when the resource directory is "lres", otherwise 9.
	 */
	public void setValues() {
		int pallate;
		((ImageControl) com.garlevel.miniframework.Util.findControl(menuIngameContainer, 4))
				.setDownPressedEffect(true, 5);
		((ImageControl) com.garlevel.miniframework.Util.findControl(menuIngameContainer, 8))
				.setDownPressedEffect(true, 5);
		((ImageControl) com.garlevel.miniframework.Util.findControl(menuIngameContainer, 11))
				.setDownPressedEffect(true, 5);
		((ImageControl) com.garlevel.miniframework.Util.findControl(menuIngameContainer, 14))
				.setDownPressedEffect(true, 5);
		((ToggleIconControl) com.garlevel.miniframework.Util.findControl(menuIngameContainer, 18))
								.setDownPressedEffect(true, 5);
		((ToggleIconControl) com.garlevel.miniframework.Util.findControl(menuIngameContainer, 21))
					.setDownPressedEffect(true, 5);
		if (Util.equalsIgnoreCase("lres", Resources
				.getResDirectory())) {
			pallate = 13;

		} else {
			pallate = 9;
		}
		((TextControl) com.garlevel.miniframework.Util.findControl(menuIngameContainer, 6))
								.setPallate(pallate);
		((TextControl) com.garlevel.miniframework.Util.findControl(menuIngameContainer, 9))
				.setPallate(pallate);
		((TextControl) com.garlevel.miniframework.Util.findControl(menuIngameContainer, 12))
				.setPallate(pallate);
		((TextControl) com.garlevel.miniframework.Util.findControl(menuIngameContainer, 15))
									.setPallate(pallate);
		((TextControl) com.garlevel.miniframework.Util.findControl(menuIngameContainer, 19))
				.setPallate(pallate);
		((TextControl) com.garlevel.miniframework.Util.findControl(menuIngameContainer, 22))
					.setPallate(pallate);
	}

	private void fillPaintGradientValues() {
		// The gradient runs top to bottom over the screen height with three evenly spaced colours,
		// since the positions are null; MIRROR reflects it past the ends.
		paintGrdient.setShader(new LinearGradient(0, 0, 0, Constant.HEIGHT,
				new int[] { 0xff677789, 0xffd28890, 0xff654f51 }, null,
				Shader.TileMode.MIRROR));
		paintGrdient.setStyle(Paint.Style.FILL);
	}

	public void reset() {

		// Re-aligns the container that is already loaded and plays sound 24, without reloading
		// images or the layout.
		com.garlevel.miniframework.Util.reallignContainer(menuIngameContainer);

		SoundManager.getInstance().playSound(24);
	}

	public void paint(Canvas g, Paint p) {
		// Order matters: the gradient is drawn first, then the rotated background between save and
		// restore, so the rotation does not reach the menu controls painted after it.
		fillGradientRect(0, 0, Constant.WIDTH, Constant.HEIGHT, g);
		
		g.save();
		g.rotate(rotation, x, y);
		enAnimBg.render(   g, x, y, HorizonDriveCanvas.getENAnimGroupMenuBg(), p, true);
		g.restore();
		
		menuIngameContainer.paintUI( g, p);
		// Rotation advances once per paint, so its speed follows the frame rate, and it wraps to 0
		// at 360 instead of keeping the remainder.
		rotation += speedRoatation;
		if (rotation >= 360) {
			rotation = 0;
		}
		// On every frame, sound 8 is stopped if it is playing, so it cannot keep running while
		// this menu is shown.
		if (SoundManager.getInstance().isPlaying(8)) {
			SoundManager.getInstance().stopSound(8);
		}
    }

	/**
	 * Fills the rectangle with the shared gradient, whose shader is in screen coordinates, so a
	 * partial rectangle shows the colours of that screen band.
	 */
	public void fillGradientRect(float x, float y, float width, float height,
			Canvas c) {
		c.save();
		c.drawRect(x, y, x + width, y + height, paintGrdient);
		c.restore();

	}

	/**
	 * The pointer index i is ignored, and only the coordinates reach the container.
	 */
	public void pointerPressed(int x, int y, int i) {
		menuIngameContainer.pointerPressed(x, y);
	}

	public void pointerReleased(int x, int y, int i) {

		menuIngameContainer.pointerReleased(x, y);
	}

	public void pointerDragged(int x, int y, int i) {

		menuIngameContainer.pointerDragged(x, y);
	}

}
