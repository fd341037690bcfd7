package com.jvminternal;

/**
 * Base of a function object; the constructor takes its arity.
 */
public abstract class LambdaBase {
    protected LambdaBase(int arity) {
    }
}
