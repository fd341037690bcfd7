package com.sorting;

import java.util.Comparator;

/**
 * An order that sorts a sequence.
 */
public interface Ordering extends Comparator {
}
