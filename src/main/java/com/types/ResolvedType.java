/*
 * Declares a query for a type's constructor; KotlinType answers it with the same value as
 * getConstructor.
 */
package com.types;

/**
 * A resolved type.
 */
public interface ResolvedType {
    TypeConstructor typeConstructor();
}
