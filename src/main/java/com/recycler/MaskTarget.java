package com.recycler;

/**
 * An item whose mask a keyline shapes.
 */
public interface MaskTarget {
}
