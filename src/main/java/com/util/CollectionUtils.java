/*
 * Gets an iterable's first element and fails clearly when there is none.
 */
package com.util;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** Helpers over collections. */
public final class CollectionUtils {

    private CollectionUtils() {
    }

    /** The first element; an empty iterable throws NoSuchElementException. */
    public static Object first(Iterable iterable) {
        Iterator iterator = iterable.iterator();
        if (!iterator.hasNext()) {
            throw new NoSuchElementException("Collection is empty.");
        }
        // Takes a new iterator on each call; a null first element is returned as null and not
        // treated as empty.
        return iterator.next();
    }
}
