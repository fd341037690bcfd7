/*
 * Lets a toolbar report menu opening and panel closing to its owner.
 */
package com.popup;

/**
 * Told when a menu opens and when its panel closes.
 */
public interface MenuCallback {
    boolean openMenu(MenuModel menu);

    void closePanel(MenuModel menu, boolean allMenusAreClosing);
}
