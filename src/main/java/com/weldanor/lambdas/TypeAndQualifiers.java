/*
 * Immutable triple tying a type to its default qualifiers and the type parameter at its position.
 */
package com.weldanor.lambdas;

import com.descriptors.TypeParameterDescriptor;
import com.qualifiers.TypeQualifiers;
import com.typesystem.TypeMarker;

/**
 * A type (none for a star projection), the qualifiers it starts from and the type parameter it
 * stands for.
 */
public final class TypeAndQualifiers {
    /**
     * Null when this entry stands for a star projection, as with TypeProjection's null type, so
     * readers must check before use.
     */
    public final TypeMarker type;
    public final TypeQualifiers defaultQualifiers;
    public final TypeParameterDescriptor typeParameter;

    public TypeAndQualifiers(TypeMarker type, TypeQualifiers defaultQualifiers, TypeParameterDescriptor typeParameter) {
        this.type = type;
        this.defaultQualifiers = defaultQualifiers;
        this.typeParameter = typeParameter;
    }
}
