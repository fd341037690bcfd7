package com.popup;

import android.view.Menu;

/**
 * A menu that a toolbar shows.
 */
public interface MenuModel extends Menu {
}
