/*
 * Value parameter that adds a fixed position to the name and type kept by VariableImpl; the index
 * is stored as given and is not checked.
 */
package com.impl;

import com.callables.ValueParameter;
import com.descriptors.ValueParameterDescriptor;
import com.names.Name;
import com.types.KotlinType;

/**
 * A value parameter at its index in its callable's parameter list.
 */
public final class ValueParameterImpl extends VariableImpl implements ValueParameterDescriptor, ValueParameter {
    public final int index;

    public ValueParameterImpl(int index, Name name, KotlinType type) {
        super(name, type);
        this.index = index;
    }
}
