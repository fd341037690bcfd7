package com.collection;

import java.util.HashMap;

/** A map from keys to values. */
public class MenuItemMap extends HashMap<Object, Object> {
}
