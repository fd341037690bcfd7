/*
 * Reads a property for a given receiver, directly, through its getter or via its delegate.
 */
package com.reflectapi;

/**
 * A property read on one receiver.
 */
public interface Property1 {
    Object get(Object receiver);

    Object getDelegate(Object receiver);

    Property1Getter getGetter();

    Object invoke(Object receiver);
}
