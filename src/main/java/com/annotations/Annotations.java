/*
 * Holds the qualified names of annotations. EMPTY shares one immutable empty list, so any attempt
 * to add to its names throws an UnsupportedOperationException.
 */
package com.annotations;

import com.names.QualifiedName;

import java.util.Collections;
import java.util.List;

/**
 * The annotations on a declaration or type, by their class names.
 */
public final class Annotations {
    public static final Annotations EMPTY = new Annotations(Collections.emptyList());

    public final List<QualifiedName> names;

    public Annotations(List<QualifiedName> names) {
        // The given list is stored as it is, so any later change to it shows through here.
        this.names = names;
    }
}
