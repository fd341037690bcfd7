package com.runtime;

/**
 * Base of a function object that knows how many arguments it takes.
 */
public abstract class AbstractFunction {
    public final int arity;

    protected AbstractFunction(int arity) {
        this.arity = arity;
    }
}
