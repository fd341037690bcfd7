package com.selralia;

/**
 * A value a state object holds.
 */
public interface StateValue {
}
