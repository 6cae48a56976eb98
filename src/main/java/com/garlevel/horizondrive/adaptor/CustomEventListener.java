/*
 * Callback contract for item clicks, soft-key presses and menu touches.
 */
package com.garlevel.horizondrive.adaptor;

public interface CustomEventListener {

    public abstract void itemClicked(int itemIndex);

    public void listenSoftKeys(int leftRightKeyType);

    void listenMenu(int touch_id);

}
