package com.descriptors;

/**
 * A class.
 */
public interface ClassDescriptor extends ClassifierDescriptor {
}
