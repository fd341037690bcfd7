package com.descriptors;

import com.impl.ReceiverType;

/**
 * The receiver parameter of a callable.
 */
public interface ReceiverParameterDescriptor extends ValueDescriptor, ReceiverType {
}
