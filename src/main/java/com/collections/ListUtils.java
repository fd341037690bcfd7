/*
 * Offers in-place sorting and last-element access over raw lists.
 */
package com.collections;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.NoSuchElementException;

/**
 * Helpers over lists.
 */
public final class ListUtils {

    private ListUtils() {
    }

    /** Sorts the list in place by the comparator; a list of one element or none stays as it is. */
    public static void sortWith(List list, Comparator comparator) {
        // Lists of size 0 or 1 are already sorted, so the call to Collections.sort, which is
        // stable, is skipped for them.
        if (list.size() > 1) {
            Collections.sort(list, comparator);
        }
    }

    /** The last element; an empty list throws NoSuchElementException. */
    public static Object getLast(List list) {
        if (list.isEmpty()) {
            throw new NoSuchElementException("List is empty.");
        }
        // For a list [a, b, c], size 3 gives index 2, so c.
        return list.get(list.size() - 1);
    }
}
