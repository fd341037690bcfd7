/*
 * A type with no subtypes of its own, built from a constructor, its argument projections, a
 * nullable flag and annotations, all passed on to KotlinType.
 */
package com.descriptors;

import com.annotations.Annotations;
import com.types.KotlinType;
import com.types.TypeConstructor;
import com.types.TypeProjection;

import java.util.Collections;
import java.util.List;

/**
 * A type with one constructor and its arguments. DEFAULT has no classifier: the type of a
 * declaration whose type is unknown.
 */
public final class SimpleType extends KotlinType {
    /**
     * One shared instance: a constructor with a null classifier and no parameters, no arguments,
     * not nullable and with empty annotations.
     */
    public static final SimpleType DEFAULT = new SimpleType(new TypeConstructor(null, Collections.emptyList()), Collections.emptyList(), false, Annotations.EMPTY);

    public SimpleType(TypeConstructor constructor, List<TypeProjection> arguments, boolean nullable, Annotations annotations) {
        super(constructor, arguments, nullable, annotations);
    }
}
