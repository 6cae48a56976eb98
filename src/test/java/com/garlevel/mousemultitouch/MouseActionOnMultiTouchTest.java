package com.garlevel.mousemultitouch;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * The HUD's claim on controls: one finger steers at a time (type 1, both arrows); other buttons
 * (type 2) take any finger; a release or a HUD reset frees the steering.
 */
public class MouseActionOnMultiTouchTest {

    @Test
    public void oneFingerSteersUntilItLetsGo() {
        MouseActionOnMultiTouch.reset();
        assertTrue(MouseActionOnMultiTouch.multiPointerPressed(40, 600, 0, 1));   // left arrow
        assertFalse(MouseActionOnMultiTouch.multiPointerPressed(200, 600, 1, 1)); // right arrow, second finger
        assertTrue(MouseActionOnMultiTouch.multiPointerPressed(1100, 600, 1, 2)); // nitro, second finger
        assertTrue(MouseActionOnMultiTouch.multiPointerPressed(200, 600, 0, 1));  // the same finger slides over

        MouseActionOnMultiTouch.multiPointerReleased(200, 600, 0);
        assertTrue(MouseActionOnMultiTouch.multiPointerPressed(40, 600, 2, 1));

        // a race is loaded again while finger 2 still counts as steering
        MouseActionOnMultiTouch.reset();
        assertTrue(MouseActionOnMultiTouch.multiPointerPressed(200, 600, 3, 1));
    }
}
