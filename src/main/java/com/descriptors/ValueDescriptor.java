/*
 * Anything that has a value type, such as a parameter or receiver.
 */
package com.descriptors;

import com.types.ValueType;

/**
 * A declaration that has a type.
 */
public interface ValueDescriptor {
    ValueType getType();
}
