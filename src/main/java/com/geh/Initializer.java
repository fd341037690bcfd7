package com.geh;

/**
 * A function of no argument that computes a value.
 */
public interface Initializer {
    Object invoke();
}
