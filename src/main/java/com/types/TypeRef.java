/*
 * Declares the query for a type's constructor, which ValueType extends.
 */
package com.types;

/**
 * A type, seen through its constructor.
 */
public interface TypeRef {
    TypeConstructor getConstructor();
}
