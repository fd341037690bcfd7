/*
 * Declares the one accessor a property delegate needs for its storage key.
 */
package com.support;

/**
 * A reference to a delegated property: the key its delegate reads and writes under.
 */
public interface PropertyRef {
    String getName();
}
