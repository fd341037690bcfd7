/*
 * Wraps WindowInsets in a ViewInsetsImpl and reads the bottom system-window inset, in pixels, from
 * it.
 */
package com.insets;

import android.view.WindowInsets;

/**
 * A window's insets as a view receives them.
 */
public final class ViewInsets {
    public final ViewInsetsImpl impl;

    public ViewInsets(WindowInsets insets) {
        this.impl = new ViewInsetsImpl(insets);
    }

    public int getBottomInset() {
        return impl.insets.getSystemWindowInsetBottom();
    }
}
