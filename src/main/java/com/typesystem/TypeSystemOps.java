/*
 * Answers type-system questions asked through the marker interfaces by casting to the concrete
 * classes. Callers must pass KotlinType and TypeProjection instances or a ClassCastException
 * follows. Only asFlexibleType checks with instanceof first and returns null for anything else.
 */
package com.typesystem;

import com.types.FlexibleType;
import com.types.KotlinType;
import com.types.TypeConstructor;
import com.types.TypeProjection;

/**
 * Questions asked of types and type arguments.
 */
public final class TypeSystemOps {

    public FlexibleType asFlexibleType(TypeMarker type) {
        return type instanceof FlexibleType ? (FlexibleType) type : null;
    }

    public Object asRawType(FlexibleType type) {
        // Returns the same object when it is raw and null otherwise, so callers test for null.
        return type.raw ? type : null;
    }

    public TypeConstructor typeConstructor(TypeMarker type) {
        return ((KotlinType) type).getConstructor();
    }

    public Iterable parametersOf(TypeConstructor constructor) {
        return constructor.parameters;
    }

    public Iterable argumentsOf(TypeMarker type) {
        return ((KotlinType) type).getArguments();
    }

    public boolean isStarProjection(TypeArgumentMarker argument) {
        // A projection with a null type is a star, so typeOf returns null for exactly these
        // arguments.
        return ((TypeProjection) argument).type == null;
    }

    public KotlinType typeOf(TypeArgumentMarker argument) {
        return ((TypeProjection) argument).type;
    }
}
