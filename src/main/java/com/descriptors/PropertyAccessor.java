package com.descriptors;

/**
 * A getter or setter of a property.
 */
public interface PropertyAccessor {
}
