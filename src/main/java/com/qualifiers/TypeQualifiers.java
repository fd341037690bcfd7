/*
 * A three-state nullability flag kept as a boxed Boolean so that null can mean unknown.
 */
package com.qualifiers;

/**
 * What is known of a type from its annotations: nullable (TRUE), not null (FALSE) or unknown
 * (null).
 */
public final class TypeQualifiers {
    public final Boolean nullable;

    public TypeQualifiers(Boolean nullable) {
        this.nullable = nullable;
    }
}
