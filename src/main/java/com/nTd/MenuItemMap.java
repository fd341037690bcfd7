/*
 * A raw HashMap whose only addition is a constructor taking an initial capacity.
 */
package com.nTd;

import java.util.HashMap;

/**
 * Wrapped menu items by the items they wrap.
 */
public class MenuItemMap extends HashMap {

    public MenuItemMap(int capacity) {
        super(capacity);
    }
}
