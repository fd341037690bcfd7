package com.runtime;

/**
 * Base of a function object that knows how many arguments it takes.
 */
public abstract class ArityFunction {
    public final int arity;

    protected ArityFunction(int arity) {
        this.arity = arity;
    }
}
