package com.LD2;

/**
 * A value computed when first read.
 */
public interface Lazy {
    Object getValue();
}
