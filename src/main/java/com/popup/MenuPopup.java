/*
 * Wraps a popup window and reports whether that window is on screen.
 */
package com.popup;

import android.widget.PopupWindow;

/**
 * A menu shown in a popup window.
 */
public final class MenuPopup {
    public final PopupWindow popup;

    public MenuPopup(PopupWindow popup) {
        this.popup = popup;
    }

    public boolean isShowing() {
        return popup.isShowing();
    }
}
