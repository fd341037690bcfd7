/*
 * A single test that answers true or false for one item.
 */
package com.descriptors;

/**
 * A test on one item.
 */
public interface Predicate {
    boolean invoke(Object item);
}
