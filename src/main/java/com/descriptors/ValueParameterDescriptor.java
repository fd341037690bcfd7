package com.descriptors;

/**
 * A value parameter.
 */
public interface ValueParameterDescriptor extends ValueDescriptor, Descriptor {
}
