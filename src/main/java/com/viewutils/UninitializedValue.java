/*
 * Checks a view's layout direction and installs an insets listener that always sees the view's
 * padding from before any insets were applied.
 */
package com.viewutils;

import android.view.View;

import com.insets.ViewInsets;
import com.priledor.Padding;

/**
 * View helpers.
 */
public final class UninitializedValue {
    private UninitializedValue() {
    }

    public static boolean isLayoutRtl(View view) {
        return view.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }

    /** Passes each insets the view gets to listener, with the view's padding as it is now. */
    public static void doOnApplyWindowInsets(View view, InsetsListener listener) {
        // Captured once, before any insets arrive, so padding that the listener adds is not added
        // again on later passes.
        Padding initial = new Padding(view.getPaddingStart(), view.getPaddingTop(), view.getPaddingEnd(),
                view.getPaddingBottom());
        // Unwraps the listener's result through impl.insets to the platform WindowInsets; this
        // replaces any listener already set on the view.
        view.setOnApplyWindowInsetsListener(
                (v, insets) -> listener.applyInsets(v, new ViewInsets(insets), initial).impl.insets);
    }
}
