package com.runtime;

/**
 * Base of a function object; the constructor takes its arity.
 */
public abstract class AbstractFunction {
    protected AbstractFunction(int arity) {
    }
}
