/*
 * A type parameter, which can report the declaration that owns it.
 */
package com.descriptors;

/**
 * A type parameter of a class or a callable.
 */
public interface TypeParameterDescriptor extends ClassifierDescriptor {
    Descriptor getOwner();
}
