/*
 * Wraps an array as a read-only list; the mutators inherited from AbstractList throw
 * UnsupportedOperationException, and every empty list is one shared instance.
 */
package com.collections;

import java.util.AbstractList;
import java.util.Collection;

/** A list that cannot be changed. */
public final class ImmutableList extends AbstractList<Object> {
    private static final ImmutableList EMPTY = new ImmutableList(new Object[0]);

    private final Object[] items;

    private ImmutableList(Object[] items) {
        this.items = items;
    }

    public static ImmutableList of() {
        return EMPTY;
    }

    public static ImmutableList copyOf(Collection items) {
        // An empty input yields the shared EMPTY instead of a new object.
        return items.isEmpty() ? EMPTY : new ImmutableList(items.toArray());
    }

    @Override
    public Object get(int index) {
        // An index outside 0 to size() - 1 throws ArrayIndexOutOfBoundsException.
        return items[index];
    }

    @Override
    public int size() {
        return items.length;
    }
}
