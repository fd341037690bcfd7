/*
 * A singleton whose settings are static PrefDelegate objects. Each is read or written by passing
 * INSTANCE and a property reference whose name is the preferences key. prefs must be set before
 * any delegate is used, or access throws NullPointerException.
 */
package com.store;

import android.content.SharedPreferences;

import com.support.PropertyRef;

/**
 * The app's stored settings, read and written through their delegates under the names of their
 * property references.
 */
public final class ConfigStore {
    public static final ConfigStore INSTANCE = new ConfigStore();
    /** Slot 0 is the account name's, slot 10 the service link's; this cut holds no other setting. */
    public static final PropertyRef[] properties = new PropertyRef[11];
    /**
     * Both settings read as the empty string while their key is missing.
     */
    public static final PrefDelegate userName = new PrefDelegate("");
    public static final PrefDelegate serviceUrl = new PrefDelegate("");
    /** Where the settings are kept; set when the first screen attaches. */
    public SharedPreferences prefs;

    static {
        properties[0] = () -> "userName";
        properties[10] = () -> "serviceUrl";
    }

    private ConfigStore() {
    }
}
