package com.descriptors;

/**
 * How far a declaration is visible.
 */
public interface DescriptorBase {
}
