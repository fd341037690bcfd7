/*
 * A read-only list that passes index reads and size straight to the wrapped byte string list.
 */
package com.elmelor;

import java.util.AbstractList;
import java.util.RandomAccess;

/**
 * A read-only view of a byte string list that shows its entries as Strings.
 */
public final class StringListView extends AbstractList implements RandomAccess {
    private final ByteStringList list;

    public StringListView(ByteStringList list) {
        this.list = list;
    }

    @Override
    public Object get(int index) {
        // Returns whatever the wrapped list gives for that index, without converting it.
        return list.get(index);
    }

    @Override
    public int size() {
        return list.size();
    }
}
