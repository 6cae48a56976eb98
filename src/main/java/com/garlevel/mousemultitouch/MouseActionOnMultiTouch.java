package com.garlevel.mousemultitouch;

import java.util.HashMap;

/**
 * Keeps which pointer holds a control of which action type (1 steers, 2 is any other button), so
 * that two fingers cannot steer at once. A pointer holds at most one control.
 */
public class MouseActionOnMultiTouch {

    private static final int ACTION_STEER = 1;

    /**
     * Pointer id to the action type of the control it holds.
     */
    private static final HashMap<Integer, Integer> holds = new HashMap<Integer, Integer>();

    /**
     * Lets pointer ptrId hold the control at (x, y). Refused (false) when the control steers and
     * another pointer already holds a steering control. A pointer that presses again lets go of
     * what it held before.
     */
    public static synchronized boolean multiPointerPressed(int x, int y, int ptrId, int actionType) {
        if (actionType == ACTION_STEER) {
            for (Integer id : holds.keySet()) {
                if (id.intValue() != ptrId && holds.get(id).intValue() == ACTION_STEER) {
                    return false;
                }
            }
        }
        holds.put(Integer.valueOf(ptrId), Integer.valueOf(actionType));
        return true;
    }

    /**
     * Pointer ptrId, released at (x, y), holds nothing any more.
     */
    public static synchronized void multiPointerReleased(int x, int y, int ptrId) {
        holds.remove(Integer.valueOf(ptrId));
    }

    public static synchronized void reset() {
        holds.clear();
    }
}
