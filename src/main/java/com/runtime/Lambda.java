package com.runtime;

/**
 * Base of a function object that knows how many arguments it takes.
 */
public abstract class Lambda {
    public final int arity;

    protected Lambda(int arity) {
        this.arity = arity;
    }
}
