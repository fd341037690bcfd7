/*
 * Holds one mutable format object; the constructor does not store its arguments.
 */
package com.holder;

/** Holds the format last read from a stream. */
public class FormatHolder {
    public Object format;

    public FormatHolder(int kind, boolean flag) {
    }
}
