/*
 * A receiverless property read by invoke, through its getter, or via its delegate.
 */
package com.reflectapi;

/**
 * A property read with no receiver.
 */
public interface Property0 {
    Object getDelegate();

    Property0Getter getGetter();

    Object invoke();
}
