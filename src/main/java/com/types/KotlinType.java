/*
 * Base type object that holds a constructor, type arguments, a nullability flag and annotations,
 * all fixed at construction. It answers the TypeRef, ValueType and ResolvedType queries from those
 * fields, and getConstructor and typeConstructor return the same constructor.
 */
package com.types;

import com.annotations.Annotations;
import com.typesystem.TypeMarker;

import java.util.List;

/**
 * A type: its constructor, type arguments, nullability and annotations.
 */
public abstract class KotlinType implements TypeMarker, ValueType, ResolvedType {
    private final TypeConstructor constructor;
    private final List<TypeProjection> arguments;
    private final boolean nullable;
    private final Annotations annotations;

    protected KotlinType(TypeConstructor constructor, List<TypeProjection> arguments, boolean nullable, Annotations annotations) {
        this.constructor = constructor;
        // Keeps the caller's list itself, so any later change to that list changes this type's
        // arguments.
        this.arguments = arguments;
        this.nullable = nullable;
        this.annotations = annotations;
    }

    @Override
    public TypeConstructor getConstructor() {
        return constructor;
    }

    /**
     * Same object as getConstructor; ResolvedType asks for it under this name and TypeRef under
     * the other.
     */
    @Override
    public TypeConstructor typeConstructor() {
        return constructor;
    }

    @Override
    public List<TypeProjection> getArguments() {
        return arguments;
    }

    @Override
    public boolean isMarkedNullable() {
        return nullable;
    }

    public Annotations getAnnotations() {
        return annotations;
    }
}
