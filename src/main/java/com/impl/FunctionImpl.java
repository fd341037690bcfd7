/*
 * Immutable callable descriptor that returns the name, receiver, parameter list and return type it
 * was built with. The list is kept by reference rather than copied, so later changes to the
 * caller's list show through valueParameters.
 */
package com.impl;

import com.callables.CallableDescriptor;
import com.descriptors.ReceiverParameterDescriptor;
import com.descriptors.ValueParameterDescriptor;
import com.names.Name;
import com.types.KotlinType;

import java.util.List;

/**
 * A function: its name, receiver (if any), value parameters and return type.
 */
public final class FunctionImpl implements CallableDescriptor {
    private final Name name;
    /**
     * Can be null, because nothing in this class checks it.
     */
    private final ReceiverParameterDescriptor receiver;
    private final List<ValueParameterDescriptor> parameters;
    private final KotlinType returnType;

    public FunctionImpl(Name name, ReceiverParameterDescriptor receiver, List<ValueParameterDescriptor> parameters, KotlinType returnType) {
        this.name = name;
        this.receiver = receiver;
        this.parameters = parameters;
        this.returnType = returnType;
    }

    @Override
    public Name getName() {
        return name;
    }

    @Override
    public ReceiverParameterDescriptor receiverParameter() {
        return receiver;
    }

    @Override
    public KotlinType getReturnType() {
        return returnType;
    }

    @Override
    public List<ValueParameterDescriptor> valueParameters() {
        return parameters;
    }
}
