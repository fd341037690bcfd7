/*
 * Gives an iterable's size without iterating it: a three-element list gives 3, and any iterable
 * that is not a Collection gives defaultSize.
 */
package com.collections;

import java.util.Collection;

/**
 * Sizes of iterables.
 */
public final class CollectionSizes {

    private CollectionSizes() {
    }

    /**
     * A collection's size; any other iterable counts as defaultSize.
     */
    public static int sizeOrDefault(Iterable<?> iterable, int defaultSize) {
        return iterable instanceof Collection ? ((Collection<?>) iterable).size() : defaultSize;
    }
}
