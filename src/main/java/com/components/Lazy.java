package com.components;

import com.descriptors.ComponentOwner;
import com.results.ComponentResult;
import com.intrinsics.ArgChecks;

public abstract class Lazy {
    public final Object value;

    public Lazy(Object value) {
        this.value = value;
    }

    /**
     * Equality uses getValue(), which subclasses may override. Two instances of different
     * subclasses holding equal values compare equal.
     */
    @Override
    public final boolean equals(Object other) {
        boolean result;
        if (this != other) {
            Object value = getValue();
            Lazy otherLazy = other instanceof Lazy ? (Lazy) other : null;
            result = ArgChecks.areEqual(value, otherLazy != null ? otherLazy.getValue() : null);
        } else {
            result = true;
        }
        return result;
    }

    public abstract ComponentResult resolve(ComponentOwner dispatcher);

    /**
     * Kept consistent with equals: equal values give equal hashes, and a null value hashes to 0.
     */
    @Override
    public final int hashCode() {
        Object value = getValue();
        return value != null ? value.hashCode() : 0;
    }

    @Override
    public String toString() {
        return String.valueOf(getValue());
    }

    public Object getValue() {
        return this.value;
    }
}
