/*
 * Takes constructor, arguments and annotations from the lower bound but nullability from the
 * upper, so a lower String with an upper String? reports itself marked nullable.
 */
package com.types;

/**
 * A type from Java, known only between a lower and an upper bound; a raw one comes from a raw
 * Java type.
 */
public final class FlexibleType extends KotlinType {
    public final boolean raw;

    public FlexibleType(KotlinType lower, KotlinType upper, boolean raw) {
        super(lower.getConstructor(), lower.getArguments(), upper.isMarkedNullable(), lower.getAnnotations());
        this.raw = raw;
    }
}
