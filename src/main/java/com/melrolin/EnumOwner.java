/*
 * Holds, in a public final field, the Class it was made with.
 */
package com.melrolin;

/**
 * The class whose methods are listed.
 */
public final class EnumOwner {
    public final Class<?> klass;

    public EnumOwner(Class<?> klass) {
        this.klass = klass;
    }
}
