/*
 * Puts a value that is already known behind the Lazy interface. getValue always returns the object
 * given to the constructor, null included, and it never computes anything.
 */
package com.LD2;

import com.lazyvalues.Lazy;

import java.io.Serializable;

/**
 * A lazy value that was computed before it was serialized.
 */
public final class InitializedLazy implements Lazy, Serializable {
    private final Object value;

    public InitializedLazy(Object value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return value;
    }
}
