/*
 * Immutable wrapper around the Java class searched for property accessors and delegate fields.
 */
package com.ixrirel;

/**
 * The Java class that declares a property's accessors.
 */
public final class DeclarationContainer {
    public final Class<?> jClass;

    public DeclarationContainer(Class<?> jClass) {
        this.jClass = jClass;
    }
}
