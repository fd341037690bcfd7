package com.descriptors;

/**
 * A visitor of declarations.
 */
public interface DescriptorVisitor {
}
