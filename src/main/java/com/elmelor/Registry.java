/*
 * Indexes entries by owner plus descriptor number, a repeated pair replacing the earlier entry;
 * the int constructor uses the immutable empty map instead.
 */
package com.elmelor;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class Registry {
    public static final int defaultSize = 0;
    public final Map index;

    static {
        new Registry(0);
    }

    public Registry() {
        this.index = new HashMap();
    }

    public final void register(RegistryEntry entry) {
        EntryKey key = new EntryKey(entry.owner, entry.descriptor.number);
        this.index.put(key, entry);
    }

    public Registry(int marker) {
        this.index = Collections.EMPTY_MAP;
    }
}
