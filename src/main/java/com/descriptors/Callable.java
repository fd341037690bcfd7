/*
 * A callable declaration that exposes its receiver parameter, return type and value parameters.
 */
package com.descriptors;

import com.types.KotlinType;

import java.util.List;

/**
 * A function or property that can be called.
 */
public interface Callable extends Descriptor {
    ReceiverParameterDescriptor receiverParameter();

    KotlinType getReturnType();

    List<ValueParameterDescriptor> valueParameters();
}
