/*
 * Base descriptor for a named, typed value. Both are fixed at construction and returned unchanged,
 * and ValueParameterImpl reuses this storage.
 */
package com.impl;

import com.descriptors.Descriptor;
import com.descriptors.ValueDescriptor;
import com.names.Name;
import com.types.KotlinType;

/**
 * A named value with a type.
 */
public class VariableImpl implements ValueDescriptor, Descriptor {
    private final Name name;
    private final KotlinType type;

    public VariableImpl(Name name, KotlinType type) {
        this.name = name;
        this.type = type;
    }

    @Override
    public Name getName() {
        return name;
    }

    @Override
    public KotlinType getType() {
        return type;
    }
}
