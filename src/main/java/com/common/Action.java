/*
 * A single-method callback that acts on one target object.
 */
package com.common;

/** An action run on one target, such as an event handed to a listener. */
public interface Action {
    void invoke(Object target);
}
