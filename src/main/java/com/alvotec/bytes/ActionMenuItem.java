package com.alvotec.bytes;

import android.view.MenuItem;

/**
 * A menu item of the app's own menus, shown to the platform through a MenuItemWrapper.
 */
public interface ActionMenuItem extends MenuItem {
}
