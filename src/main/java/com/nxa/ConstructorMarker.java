/*
 * Cannot be created outside itself, because its only constructor is private.
 */
package com.nxa;

/**
 * Marks the constructor that fills in omitted default arguments.
 */
public final class ConstructorMarker {
    private ConstructorMarker() {
    }
}
