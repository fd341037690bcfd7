package com.runtime;

/**
 * Base of a function object; the constructor takes its arity.
 */
public abstract class Lambda {
    protected Lambda(int arity) {
    }
}
