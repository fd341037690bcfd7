/*
 * The base contract of a declaration: anything that has a Name.
 */
package com.descriptors;

import com.names.Name;

/**
 * A declaration.
 */
public interface Descriptor {
    Name getName();
}
