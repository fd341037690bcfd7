/*
 * Adds arguments and nullability to TypeRef's constructor query; KotlinType implements all three.
 */
package com.types;

import java.util.List;

/**
 * The type of a value: its constructor, arguments and nullability.
 */
public interface ValueType extends TypeRef {
    List<TypeProjection> getArguments();

    boolean isMarkedNullable();
}
