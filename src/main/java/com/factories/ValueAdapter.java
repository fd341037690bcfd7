package com.factories;

/**
 * Converts values of one type.
 */
public interface ValueAdapter {
}
