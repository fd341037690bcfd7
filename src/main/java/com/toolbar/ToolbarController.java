/*
 * Links a window callback to a toolbar's menu view and creates the menu callback for that toolbar.
 * The nested DecorToolbar and Toolbar only hold the menu view, which is reached as
 * decorToolbar.toolbar.menuView.
 */
package com.toolbar;

import android.view.Window;

import androidx.appcompat.widget.ActionMenuView;

import com.menu.MenuPresenter;
import com.popup.MenuCallback;

/**
 * A toolbar acting as a window's action bar: its menu's opening and closing go to the window's
 * callback through menuCallback.
 */
public final class ToolbarController {
    public final Window.Callback windowCallback;
    public final DecorToolbar decorToolbar = new DecorToolbar();
    /**
     * Field initializers run before the constructor body, so MenuPresenter receives this while
     * windowCallback is still null and must not read it during construction.
     */
    public final MenuCallback menuCallback = new MenuPresenter(this, 1);

    public ToolbarController(Window.Callback windowCallback, ActionMenuView menuView) {
        this.windowCallback = windowCallback;
        decorToolbar.toolbar.menuView = menuView;
    }

    public static final class DecorToolbar {
        public final Toolbar toolbar = new Toolbar();
    }

    public static final class Toolbar {
        public ActionMenuView menuView;
    }
}
