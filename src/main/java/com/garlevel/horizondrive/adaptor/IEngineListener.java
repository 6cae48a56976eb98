/*
 * Contract for a drawable component that can be loaded, reset, updated, painted and unloaded, and
 * that reports its bounds.
 */
package com.garlevel.horizondrive.adaptor;

import android.graphics.Canvas;
import android.graphics.Paint;

public interface IEngineListener {

    void paint(Canvas canvas, Paint paint);

    void update();

    void load();

    void unload();

    void reset();

    int getX();

    int getY();

    int getWidth();

    int getHeight();
}
