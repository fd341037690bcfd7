package com.runtime;

/**
 * Base of a function object; the constructor takes its arity.
 */
public abstract class ArityFunction {
    protected ArityFunction(int arity) {
    }
}
