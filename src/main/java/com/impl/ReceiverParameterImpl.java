/*
 * Immutable receiver-parameter descriptor that keeps only a type and returns it unchanged from
 * getType.
 */
package com.impl;

import com.descriptors.ReceiverParameterDescriptor;
import com.types.KotlinType;

/**
 * The receiver parameter of a callable, with its type.
 */
public final class ReceiverParameterImpl implements ReceiverParameterDescriptor {
    private final KotlinType type;

    public ReceiverParameterImpl(KotlinType type) {
        this.type = type;
    }

    @Override
    public KotlinType getType() {
        return type;
    }
}
