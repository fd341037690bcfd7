/*
 * Immutable type-parameter descriptor that stores its owner and name. getOwner and
 * getContainingDeclaration both return that same owner, so the containing declaration is always
 * the one that owns the parameter.
 */
package com.impl;

import com.descriptors.Descriptor;
import com.descriptors.TypeParameterDescriptor;
import com.names.Name;

/**
 * A type parameter of the class or callable that owns it.
 */
public final class TypeParameterImpl implements TypeParameterDescriptor {
    private final Descriptor owner;
    private final Name name;

    public TypeParameterImpl(Descriptor owner, Name name) {
        this.owner = owner;
        this.name = name;
    }

    @Override
    public Name getName() {
        return name;
    }

    @Override
    public Descriptor getOwner() {
        return owner;
    }

    @Override
    public Descriptor getContainingDeclaration() {
        return owner;
    }
}
