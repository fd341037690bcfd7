/*
 * Builds an Iterable that starts at the seed and applies the callback to each element to get the
 * next, ending at the first null. Each iterator starts again from the seed.
 */
package com.sequences;

import com.ixleza.Callback;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Sequences built from a seed and a function giving each next element; null ends them.
 */
public final class ViewSequences {

    private ViewSequences() {
    }

    public static Iterable<Object> generate(Object seed, Callback next) {
        return () -> new Iterator<Object>() {
            private Object current = seed;

            @Override
            public boolean hasNext() {
                // A null seed gives an empty sequence.
                return current != null;
            }

            @Override
            public Object next() {
                if (current == null) {
                    throw new NoSuchElementException();
                }
                Object value = current;
                // The successor is computed before this element is returned, so the callback also
                // runs on the last element and yields the null that ends the walk.
                current = next.invoke(value);
                return value;
            }
        };
    }
}
