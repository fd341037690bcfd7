package com.props;

/**
 * A reference to a delegated property (the same kind as com.support.PropertyRef).
 */
public interface PropertyRef extends com.support.PropertyRef {
}
