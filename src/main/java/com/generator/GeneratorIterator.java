/*
 * Lazily walks a sequence. The first element of the pair gives the initial value and the second
 * maps each value to the next one. hasNext computes at most one value ahead, and next uses it up.
 * Once a value is null, the iterator stays finished and stops calling the functions.
 */
package com.generator;

import com.belrerel.ChainedIterable;
import com.functions.Initializer;
import com.ixleza.Callback;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Yields the initial value, then each next value computed from the one before, until one is null.
 */
public final class GeneratorIterator implements Iterator {
    private final ChainedIterable sequence;
    private Object nextItem;
    // -2 not started, -1 computing needed, 0 done, 1 item ready
    private int state = -2;

    public GeneratorIterator(ChainedIterable sequence) {
        this.sequence = sequence;
    }

    private void calcNext() {
        // Only the first computation calls the initializer; every later one passes the previous
        // item to the step function.
        nextItem = state == -2 ? ((Initializer) sequence.first).invoke()
                : ((Callback) sequence.second).invoke(nextItem);
        state = nextItem == null ? 0 : 1;
    }

    @Override
    public boolean hasNext() {
        // Computes only when nothing is ready, so calling hasNext repeatedly does not advance the
        // sequence.
        if (state < 0) {
            calcNext();
        }
        return state == 1;
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        // Marks the item as used, so the next hasNext computes the next one; starting at 1 with a
        // step of x < 3 ? x + 1 : null gives 1, 2, 3.
        state = -1;
        return nextItem;
    }
}
