package com.jvminternal;

/**
 * Base of a function object that knows how many arguments it takes.
 */
public abstract class LambdaBase {
    public final int arity;

    protected LambdaBase(int arity) {
        this.arity = arity;
    }
}
