/*
 * Call returns the value of a property that needs no receiver.
 */
package com.reflectapi;

/**
 * The getter of a property read with no receiver.
 */
public interface Property0Getter {
    Object call();
}
