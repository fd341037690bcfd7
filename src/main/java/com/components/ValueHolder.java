package com.components;

/**
 * A constant value known at compile time.
 */
public interface ValueHolder {
}
