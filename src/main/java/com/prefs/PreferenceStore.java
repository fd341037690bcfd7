/*
 * Keeps values in a plain in-memory hash map, where put replaces an earlier value under the same
 * key.
 */
package com.prefs;

import java.util.HashMap;
import java.util.Map;

/**
 * A store of values by key, kept while the app runs.
 */
public class PreferenceStore {
    private final Map<String, Object> values = new HashMap<>();

    public void put(String key, Object value) {
        values.put(key, value);
    }

    public Object get(String key) {
        return values.get(key);
    }
}
