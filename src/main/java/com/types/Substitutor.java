/*
 * Swaps a type for the one mapped to its constructor and returns the original when no mapping
 * exists.
 */
package com.types;

import java.util.Map;

/**
 * Replaces types by their constructor.
 */
public final class Substitutor {
    private final Map<TypeConstructor, KotlinType> replacements;

    public Substitutor(Map<TypeConstructor, KotlinType> replacements) {
        this.replacements = replacements;
    }

    public KotlinType substitute(KotlinType type) {
        // Lookup uses the constructor alone, so a replacement drops the input's arguments and
        // nullability; TypeConstructor has no equals, so keys match only the same object.
        KotlinType replacement = replacements.get(type.getConstructor());
        return replacement == null ? type : replacement;
    }
}
