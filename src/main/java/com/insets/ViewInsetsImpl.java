/*
 * Keeps the raw WindowInsets and converts the insets for a type mask into an EdgeInsets.
 */
package com.insets;

import android.graphics.Insets;
import android.view.WindowInsets;

import com.geometry.EdgeInsets;

/**
 * Reads a window's insets by type mask (7 system bars, 32 mandatory system gestures).
 */
public final class ViewInsetsImpl {
    public final WindowInsets insets;

    public ViewInsetsImpl(WindowInsets insets) {
        this.insets = insets;
    }

    public EdgeInsets getInsets(int typeMask) {
        // Several type bits may be combined in one mask, and WindowInsets then returns the union
        // of their insets.
        Insets i = insets.getInsets(typeMask);
        return new EdgeInsets(i.left, i.top, i.right, i.bottom);
    }
}
