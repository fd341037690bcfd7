/*
 * Wraps a Class object so it can be passed as a reference.
 */
package com.reflectapi;

/**
 * A reference to a loaded class.
 */
public final class ClassReference {
    public final Class<?> jClass;

    public ClassReference(Class<?> jClass) {
        this.jClass = jClass;
    }
}
