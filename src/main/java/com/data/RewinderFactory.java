/*
 * Holds no state; its constructor takes a kind that it does not keep.
 */
package com.data;

/**
 * Makes the rewinders of data handed out as it is.
 */
public final class RewinderFactory {
    public RewinderFactory(int kind) {
    }
}
