/*
 * Adds only a constructor, so flags are changed through AtomicInteger's atomic operations, such as
 * compareAndSet.
 */
package com.atomic;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * An int word of bit flags, changed atomically.
 */
public final class AtomicIntFlags extends AtomicInteger {

    public AtomicIntFlags(int initial) {
        super(initial);
    }
}
