/*
 * Takes a view, its wrapped insets and its original padding, and returns the insets to pass on.
 */
package com.viewutils;

import android.view.View;

import com.insets.ViewInsets;
import com.priledor.Padding;

/**
 * Applies a window's insets to a view, given the view's padding before any insets.
 */
public interface InsetsListener {
    ViewInsets applyInsets(View view, ViewInsets insets, Padding initialPadding);
}
