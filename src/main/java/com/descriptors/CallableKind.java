/*
 * The kinds of origin a callable can have; DECLARATION is the only one.
 */
package com.descriptors;

/**
 * How a callable came to be.
 */
public enum CallableKind {
    DECLARATION
}
