/*
 * Immutable class descriptor that stores its container and name and returns them unchanged from
 * the ClassDescriptor getters; it keeps no members, type parameters or supertypes.
 */
package com.impl;

import com.descriptors.ClassDescriptor;
import com.descriptors.Descriptor;
import com.names.Name;

/**
 * A class inside its package or outer class.
 */
public final class ClassImpl implements ClassDescriptor {
    private final Descriptor container;
    private final Name name;

    public ClassImpl(Descriptor container, Name name) {
        this.container = container;
        this.name = name;
    }

    @Override
    public Name getName() {
        return name;
    }

    @Override
    public Descriptor getContainingDeclaration() {
        return container;
    }
}
