/*
 * Holds a char array and a count of used chars; callers grow it with ensureCapacity and read it
 * with toString.
 */
package com.menu;

import java.util.Arrays;

/**
 * Builds text in a char array that grows as needed.
 */
public final class CharArrayBuilder {
    public Object chars;
    public int length;

    public CharArrayBuilder(int capacity) {
        this.chars = new char[capacity];
    }

    /** Grows chars to hold extra more chars after the first length. */
    public void ensureCapacity(int length, int extra) {
        char[] buffer = (char[]) chars;
        // Grows to the larger of the need and double the size: with 4 slots, 3+2 gives 8, 3+10
        // gives 13, and 1+2 keeps 4.
        if (length + extra > buffer.length) {
            chars = Arrays.copyOf(buffer, Math.max(length + extra, buffer.length * 2));
        }
    }

    @Override
    public String toString() {
        return new String((char[]) chars, 0, length);
    }
}
