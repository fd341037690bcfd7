/*
 * A synchronized first-fit pool: get scans released arrays in order and takes the first long
 * enough, or else allocates a new one.
 */
package com.pool;

import java.util.ArrayList;

/**
 * Keeps released byte arrays for reuse.
 */
public final class BufferPool {
    private final ArrayList free = new ArrayList();

    /** A released array of at least size bytes, or a new one. */
    public synchronized byte[] get(int size) {
        for (int i = 0; i < free.size(); i++) {
            byte[] array = (byte[]) free.get(i);
            // The array returned can be longer than size, so callers need to track their own
            // length.
            if (array.length >= size) {
                free.remove(i);
                return array;
            }
        }
        return new byte[size];
    }

    public synchronized void put(byte[] array) {
        free.add(array);
    }
}
