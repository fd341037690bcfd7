/*
 * Reads and writes a string in thisRef.prefs under the property reference's name, so two
 * properties with one name share a value.
 */
package com.store;

import com.support.PropertyRef;

/**
 * A stored text setting: the property's name is its key, and a missing one reads as the default.
 */
public final class PrefDelegate {
    public final String defaultValue;

    public PrefDelegate(String defaultValue) {
        this.defaultValue = defaultValue;
    }

    public Object getValue(ConfigStore thisRef, PropertyRef property) {
        return thisRef.prefs.getString(property.getName(), defaultValue);
    }

    public void setValue(ConfigStore thisRef, PropertyRef property, String value) {
        // apply returns at once and writes to disk in the background, reporting no failure; reads
        // see the new value immediately.
        thisRef.prefs.edit().putString(property.getName(), value).apply();
    }
}
