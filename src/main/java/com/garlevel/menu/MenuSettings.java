/*
 * Builds and runs a settings menu screen. load registers scaled button images and a font, reads a
 * layout into a scrollable container, and syncs the sound and music toggles. It then styles the
 * controls and installs a handler that maps released control ids to sounds, state changes, sharing
 * and the like action. Each frame, paint draws a vertical gradient, a slowly rotating background
 * animation and then the container, while the pointer methods feed touches to the container. One
 * shared instance keeps the container, paint and rotation between calls, so load must run before
 * paint, reset or any pointer method, and unloadMenuIngame releases what load set up.
 */
package com.garlevel.menu;

import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;

import com.garlevel.animlib.ENAnimation;
import com.garlevel.f1racing.Constant;
import com.garlevel.facebook.FacebookManager;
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
import com.garlevel.util.GameActivity;
import com.garlevel.util.Util;

public class MenuSettings {

    /**
     * Lazily created single instance; every caller of getInstance shares its rotation angle,
     * gradient paint and container.
     */
    private static MenuSettings menuSettings;
    ENAnimation enAnimBg = null;
    /**
     * Degrees added to rotation on each paint call, so one full turn takes 360 / 0.4 = 900 frames.
     */
    float speedRoatation = 0.4f;
    float rotation = 0f;
    private ScrollableContainer menuContainer;
    Paint paintGrdient = new Paint();
    /**
     * Pivot of the rotating background: half the screen width and a quarter of its height, e.g.
     * 400 and 120 on an 800 by 480 screen.
     */
    int x, y;

    private MenuSettings() {
    }

    /**
     * Creates the instance on first use and returns that same object on every later call.
     */
    public static MenuSettings getInstance() {
        if (menuSettings == null) {
            menuSettings = new MenuSettings();
        }
        return menuSettings;
    }

    public void load() {
        // Takes the first animation of the menu background group; paint renders it together with
        // that same group.
        enAnimBg = HorizonDriveCanvas.getENAnimGroupMenuBg().getAnimation(0);
        x = Constant.WIDTH >> 1;
        y = Constant.HEIGHT >> 2;
        fillPaintGradientValues();

        ResourceManager resourceManager = ResourceManager.getInstance();
        resourceManager.setFontResource(0, Constant.GFONT_ARIAL);

        // Fills resource slots 0 to 9 with the button images, each resized to 1.2 times its width
        // and height, e.g. 100 by 40 becomes 120 by 48, before the layout is read.
        resourceManager.setImageResource(0, Util.getResizedBitmap(Constant.IMG_BUTTON_BG.getImage(), Constant.IMG_BUTTON_BG.getWidth() * 1.2f, Constant.IMG_BUTTON_BG.getHeight() * 1.2f));
        resourceManager.setImageResource(1, Util.getResizedBitmap(Constant.IMG_BUTTON_SHARE.getImage(), Constant.IMG_BUTTON_SHARE.getWidth() * 1.2f, Constant.IMG_BUTTON_SHARE.getHeight() * 1.2f));
        resourceManager.setImageResource(2, Util.getResizedBitmap(Constant.IMG_BUTTON_CONTROLS.getImage(), Constant.IMG_BUTTON_CONTROLS.getWidth() * 1.2f, Constant.IMG_BUTTON_CONTROLS.getHeight() * 1.2f));
        resourceManager.setImageResource(3, Util.getResizedBitmap(Constant.IMG_BUTTON_FACEBOOK_LIKE.getImage(), Constant.IMG_BUTTON_FACEBOOK_LIKE.getWidth() * 1.2f, Constant.IMG_BUTTON_FACEBOOK_LIKE.getHeight() * 1.2f));
        resourceManager.setImageResource(4, Util.getResizedBitmap(Constant.IMG_BUTTON_SHOP.getImage(), Constant.IMG_BUTTON_SHOP.getWidth() * 1.2f, Constant.IMG_BUTTON_SHOP.getHeight() * 1.2f));
        resourceManager.setImageResource(5, Util.getResizedBitmap(Constant.IMG_BUTTON_SOUND.getImage(), Constant.IMG_BUTTON_SOUND.getWidth() * 1.2f, Constant.IMG_BUTTON_SOUND.getHeight() * 1.2f));
        resourceManager.setImageResource(6, Util.getResizedBitmap(Constant.IMG_BUTTON_SOUND_OFF.getImage(), Constant.IMG_BUTTON_SOUND_OFF.getWidth() * 1.2f, Constant.IMG_BUTTON_SOUND_OFF.getHeight() * 1.2f));
        resourceManager.setImageResource(7, Util.getResizedBitmap(Constant.IMG_BUTTON_MUSIC.getImage(), Constant.IMG_BUTTON_MUSIC.getWidth() * 1.2f, Constant.IMG_BUTTON_MUSIC.getHeight() * 1.2f));
        resourceManager.setImageResource(8, Util.getResizedBitmap(Constant.IMG_BUTTON_MUSIC_OFF.getImage(), Constant.IMG_BUTTON_MUSIC_OFF.getWidth() * 1.2f, Constant.IMG_BUTTON_MUSIC_OFF.getHeight() * 1.2f));
        resourceManager.setImageResource(9, Util.getResizedBitmap(Constant.IMG_BUTTON_BACK.getImage(), Constant.IMG_BUTTON_BACK.getWidth() * 1.2f, Constant.IMG_BUTTON_BACK.getHeight() * 1.2f));

        try {
            // Reads the layout bytes and builds the container from them, passing 480 by 320 along
            // with the real screen size and the touch flag.
            menuContainer = com.garlevel.miniframework.Util.loadContainer(GTantra.getFileByteData("/menu_settings.menuex", HorizonDriveMidlet.getInstance()), 480, 320, Constant.WIDTH, Constant.HEIGHT, Constant.ISTOUCH);

            ((ToggleIconControl) com.garlevel.miniframework.Util.findControl(menuContainer, 18)).setToggleSelected(SoundManager.getInstance().isSoundOff());
            ((ToggleIconControl) com.garlevel.miniframework.Util.findControl(menuContainer, 21)).setToggleSelected(SoundManager.getInstance().isMusicOff());

            setValues();
            menuContainer.setEventManager(new EventManager() {
                @Override
                public void event(Event event) {
                    // event id 4: control released
                    if (event.getEventId() == 4) {
                        // Every handled case plays click sound 15. Ids 23, 8 and 14 switch the
                        // game state to 9, 16 and 19, id 4 opens the share chooser and id 11
                        // triggers the like action.
                        switch (event.getSource().getId()) {
                            case 23:
                                SoundManager.getInstance().playSound(15);
                                HorizonDriveCanvas.getInstance().setGameState((byte) 9);
                                break;
                            case 4:
                                SoundManager.getInstance().playSound(15);
                                shareAndroid();
                                break;
                            case 18:
                                // Flips the sound setting first, then sets the icon from the new
                                // value, then plays the click.
                                SoundManager.getInstance().soundSwitchToggle();
                                ((ToggleIconControl) com.garlevel.miniframework.Util.findControl(menuContainer, 18)).setToggleSelected(!SoundManager.getInstance().isSoundOff());
                                SoundManager.getInstance().playSound(15);
                                break;
                            case 21:
                                SoundManager.getInstance().musicSwitchToggle();
                                ((ToggleIconControl) com.garlevel.miniframework.Util.findControl(menuContainer, 21)).setToggleSelected(!SoundManager.getInstance().isMusicOff());
                                // After the music setting flips, sound 1 is started only when
                                // music is now on.
                                if (!SoundManager.getInstance().isMusicOff()) {
                                    SoundManager.getInstance().playSound(1);
                                }
                                SoundManager.getInstance().playSound(15);
                                break;

                            case 11:
                                SoundManager.getInstance().playSound(15);
                                FacebookManager.getInstance().doLike();
                                break;
                            case 8:
                                SoundManager.getInstance().playSound(15);
                                HorizonDriveCanvas.getInstance().setGameState((byte) 16);
                                break;

                            case 14:
                                SoundManager.getInstance().playSound(15);
                                HorizonDriveCanvas.getInstance().setGameState((byte) 19);
                                break;

                            default:
                                break;
                        }
                    }
                }
            });
        } catch (Exception e) {
            // A failure while reading or wiring the layout is only printed; load returns normally
            // and menuContainer keeps whatever value it had reached.
            e.printStackTrace();
        }
    }

    /**
     * Uses the same sound and target state as releasing control 23, so the back key and the
     * on-screen back button lead to the same place.
     */
    public void backPressed() {
        SoundManager.getInstance().playSound(15);
        HorizonDriveCanvas.getInstance().setGameState((byte) 9);
    }

    public void shareAndroid() {
        // Sends plain text through a chooser so the user picks the app that receives it; the
        // chooser is started from the shared GameActivity.
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, "Horizon Drive games Download https://play.google.com/store/apps/details?id=YOUR_APP_ID");
        GameActivity.getInstance().startActivity(Intent.createChooser(intent, "Share"));
    }

    /**
     * Cleans up the container and clears the shared resource manager, so load has to run again
     * before this screen is painted or touched.
     */
    public void unloadMenuIngame() {
        menuContainer.cleanup();
        ResourceManager.getInstance().clear();
    }

    /**
     * Each control is cast to the type the layout is expected to hold at that id, and a different
     * type there throws ClassCastException. The seven ids given the press effect with argument 5
     * are the ones the release handler reacts to, and the six text controls get palette 9.
     */
    public void setValues() {
        ((ImageControl) com.garlevel.miniframework.Util.findControl(menuContainer, 4)).setDownPressedEffect(true, 5);
        ((ImageControl) com.garlevel.miniframework.Util.findControl(menuContainer, 8)).setDownPressedEffect(true, 5);
        ((ImageControl) com.garlevel.miniframework.Util.findControl(menuContainer, 11)).setDownPressedEffect(true, 5);
        ((ImageControl) com.garlevel.miniframework.Util.findControl(menuContainer, 14)).setDownPressedEffect(true, 5);
        ((ToggleIconControl) com.garlevel.miniframework.Util.findControl(menuContainer, 18)).setDownPressedEffect(true, 5);
        ((ToggleIconControl) com.garlevel.miniframework.Util.findControl(menuContainer, 21)).setDownPressedEffect(true, 5);
        ((ImageControl) com.garlevel.miniframework.Util.findControl(menuContainer, 23)).setDownPressedEffect(true, 5);

        ((TextControl) com.garlevel.miniframework.Util.findControl(menuContainer, 6)).setPallate(9);
        ((TextControl) com.garlevel.miniframework.Util.findControl(menuContainer, 9)).setPallate(9);
        ((TextControl) com.garlevel.miniframework.Util.findControl(menuContainer, 12)).setPallate(9);
        ((TextControl) com.garlevel.miniframework.Util.findControl(menuContainer, 15)).setPallate(9);
        ((TextControl) com.garlevel.miniframework.Util.findControl(menuContainer, 19)).setPallate(9);
        ((TextControl) com.garlevel.miniframework.Util.findControl(menuContainer, 22)).setPallate(9);
    }

    private void fillPaintGradientValues() {
        // Vertical gradient from y 0 to the screen height; with null positions the three colours
        // are spread evenly, and MIRROR reflects the pattern beyond those bounds.
        paintGrdient.setShader(new LinearGradient(0, 0, 0, Constant.HEIGHT, new int[]{-9996407, -2979696, -10137775}, null, Shader.TileMode.MIRROR));
        paintGrdient.setStyle(Paint.Style.FILL);
    }

    /**
     * Realigns the container to the current screen and plays sound 24 on each call.
     */
    public void reset(byte priviousGameState) {
        com.garlevel.miniframework.Util.reallignContainer(menuContainer);
        SoundManager.getInstance().playSound(24);
    }

    public void paint(Canvas g, Paint paintObject) {
        // Order matters: background first, then the animation rotated about (x, y), then restore
        // so the container is drawn unrotated on top.
        fillGradientRect(0, 0, Constant.WIDTH, Constant.HEIGHT, g);
        g.save();
        g.rotate(rotation, x, y);
        enAnimBg.render(g, x, y, HorizonDriveCanvas.getENAnimGroupMenuBg(), paintObject, true);
        g.restore();

        menuContainer.paintUI(g, paintObject);

        // The angle advances after drawing, once per paint call, so spin speed follows the frame
        // rate; it drops back to 0 once it reaches 360.
        rotation = rotation + speedRoatation;
        if (rotation >= 360) {
            rotation = 0.0f;
        }
    }

    /**
     * The shader is fixed to screen coordinates, so a rectangle drawn lower down shows the
     * matching band of the gradient rather than its full range. These x and y parameters hide the
     * pivot fields.
     */
    public void fillGradientRect(float x, float y, float w, float h, Canvas c) {
        c.save();
        c.drawRect(x, y, x + w, y + h, paintGrdient);
        c.restore();
    }

    /**
     * Touch handling is left to the container, which receives the raw screen coordinates.
     */
    public void pointerPressed(int x, int y, int ptrId) {
        menuContainer.pointerPressed(x, y);
    }

    public void pointerReleased(int x, int y, int ptrId) {
        menuContainer.pointerReleased(x, y);
    }

    public void pointerDragged(int x, int y, int ptrId) {
        menuContainer.pointerDragged(x, y);
    }

}
