/*
 * Int flags stored in a sparse boolean array.
 */
package com.flags;

import android.util.SparseBooleanArray;

/**
 * A set of int flags.
 */
public final class Flags {
    public final SparseBooleanArray flags;

    public Flags(SparseBooleanArray flags) {
        this.flags = flags;
    }

    public boolean contains(int flag) {
        // A flag that was never put in the array reads as false.
        return flags.get(flag);
    }
}
