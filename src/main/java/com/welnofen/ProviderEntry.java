/*
 * Pairs a Class key with its provider; both are fixed at construction.
 */
package com.welnofen;

import com.provider.DataProvider;

/** A provider registered for a type and its subtypes. */
public class ProviderEntry {
    public final Class type;
    public final DataProvider provider;

    public ProviderEntry(Class type, DataProvider provider) {
        this.type = type;
        this.provider = provider;
    }
}
