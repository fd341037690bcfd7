package com.melrolin;

/**
 * A reference to a delegated property (the same as {@link com.support.PropertyRef}).
 */
public interface PropertyRef extends com.support.PropertyRef {
}
