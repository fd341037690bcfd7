/*
 * Matches annotations by short name only, so an annotation named Nullable from any package counts.
 */
package com.qualifiers;

import com.annotations.Annotations;
import com.names.QualifiedName;

/**
 * Reads type qualifiers from annotations.
 */
public final class QualifierResolver {

    /**
     * The first Nullable, NotNull or NonNull annotation decides; with none, the defaults stay.
     */
    public TypeQualifiers mergeQualifiers(TypeQualifiers defaults, Annotations annotations) {
        // Order matters: for [Foo, NonNull, Nullable], NonNull is met first and the result says
        // not null.
        for (QualifiedName name : annotations.names) {
            String shortName = name.shortName().asString();
            if (shortName.equals("Nullable")) {
                return new TypeQualifiers(Boolean.TRUE);
            }
            if (shortName.equals("NotNull") || shortName.equals("NonNull")) {
                return new TypeQualifiers(Boolean.FALSE);
            }
        }
        // Returns the very object passed in.
        return defaults;
    }
}
