package com.runtime;

/**
 * Base of a function object that knows how many arguments it takes.
 */
public abstract class FunctionBase {
    public final int arity;

    protected FunctionBase(int arity) {
        this.arity = arity;
    }
}
