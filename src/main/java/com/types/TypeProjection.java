/*
 * Wraps one argument type; a null type marks a star projection, which is what
 * TypeSystemOps.isStarProjection tests.
 */
package com.types;

import com.typesystem.TypeArgumentMarker;

/**
 * A type argument; a star projection has no type.
 */
public final class TypeProjection implements TypeArgumentMarker {
    public final KotlinType type;

    public TypeProjection(KotlinType type) {
        this.type = type;
    }
}
