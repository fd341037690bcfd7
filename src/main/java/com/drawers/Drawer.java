/*
 * Draws the whole indicator onto a canvas.
 */
package com.drawers;

import android.graphics.Canvas;

/**
 * Draws a page indicator.
 */
public interface Drawer {
    void draw(Canvas canvas);
}
