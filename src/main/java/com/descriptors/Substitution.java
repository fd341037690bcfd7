package com.descriptors;

/**
 * A member declaration that substitution and copying give back.
 */
public interface Substitution {
}
