package com.callables;

import com.descriptors.Callable;

/**
 * A callable that can be rendered and mapped to a JVM signature.
 */
public interface CallableDescriptor extends Callable {
}
