/*
 * Walks a pair's first item, a Sequence, lazily and keeps the items its second item, a Predicate,
 * accepts. hasNext pulls from the source until an item passes and parks it with ready set; next
 * hands it out and clears the flag, so repeated hasNext calls never skip items.
 */
package com.sequence;

import com.belrerel.ChainedIterable;
import com.descriptors.Predicate;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Yields the items of the source sequence that the predicate accepts.
 */
public final class FilteringIterator implements Iterator {
    private final Iterator source;
    private final Predicate predicate;
    private Object nextItem;
    private boolean ready;

    public FilteringIterator(ChainedIterable sequence) {
        // The casts throw ClassCastException if the pair holds other types.
        this.source = ((Sequence) sequence.first).iterator();
        this.predicate = (Predicate) sequence.second;
    }

    @Override
    public boolean hasNext() {
        while (!ready && source.hasNext()) {
            Object item = source.next();
            if (predicate.invoke(item)) {
                nextItem = item;
                ready = true;
            }
        }
        return ready;
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        ready = false;
        Object item = nextItem;
        // Drops the reference to the item just handed out.
        nextItem = null;
        return item;
    }
}
