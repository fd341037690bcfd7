package com.runtime;

/**
 * The snapshot current on each thread.
 */
public final class ThreadLocalSnapshot extends ThreadLocal<Object> {
}
