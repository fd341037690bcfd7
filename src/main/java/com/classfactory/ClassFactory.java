/*
 * Resolves a class id to a ClassReference by binary name, trying a primary lookup and then a
 * fallback, both with the same initialize flag.
 */
package com.classfactory;

import com.ixrirel.ClassId;
import com.lookup.DefaultLookup;
import com.reflectapi.ClassReference;

/**
 * Makes class references from class ids.
 */
public final class ClassFactory {

    private ClassFactory() {
    }

    /**
     * Loads the class through lookup, else through fallback; an id neither knows throws
     * IllegalArgumentException.
     */
    public static ClassReference create(ClassId id, DefaultLookup lookup, boolean initialize, DefaultLookup fallback) {
        Class<?> cls = lookup.find(id.binaryName(), initialize);
        if (cls == null) {
            cls = fallback.find(id.binaryName(), initialize);
        }
        // A null from both lookups means neither knows the id, so it fails here instead of
        // wrapping a null class.
        if (cls == null) {
            throw new IllegalArgumentException("Class not found: " + id);
        }
        return new ClassReference(cls);
    }
}
