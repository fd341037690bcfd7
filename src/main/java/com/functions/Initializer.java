/*
 * A function that takes no argument and returns a value.
 */
package com.functions;

/**
 * A function of no argument.
 */
public interface Initializer {
    Object invoke();
}
