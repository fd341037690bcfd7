package com.descriptors;

/**
 * A declaration that holds other declarations.
 */
public interface ScopeDescriptor extends Descriptor {
}
