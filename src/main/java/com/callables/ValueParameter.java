package com.callables;

/**
 * A value parameter of a callable.
 */
public interface ValueParameter {
}
