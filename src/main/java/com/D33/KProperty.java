package com.D33;

import com.support.PropertyRef;

/**
 * A property reference, as extras delegates get it.
 */
public interface KProperty extends PropertyRef {
}
