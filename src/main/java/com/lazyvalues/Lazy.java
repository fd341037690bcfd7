/*
 * getValue gives the value, computing it on the first call.
 */
package com.lazyvalues;

/**
 * A value computed on first use.
 */
public interface Lazy {
    Object getValue();
}
