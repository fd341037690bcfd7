/*
 * A singleton that only holds constants, where the declaration and its getter share the same empty
 * annotation set.
 */
package com.renrimex;

import com.annotations.Annotations;

/**
 * What an error declaration is made with: no annotations on it or on its getter.
 */
public final class UninitializedValue {
    public static final UninitializedValue INSTANCE = new UninitializedValue();
    public static final Annotations ANNOTATIONS = Annotations.EMPTY;
    public static final Annotations GETTER_ANNOTATIONS = Annotations.EMPTY;

    /**
     * Private so that INSTANCE stays the only one.
     */
    private UninitializedValue() {
    }
}
