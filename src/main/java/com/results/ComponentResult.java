/*
 * Holds a single object as found by a lookup, unchanged.
 */
package com.results;

/**
 * What a component lookup found: the component, or null when there is none.
 */
public final class ComponentResult {
    public final Object component;

    public ComponentResult(Object component) {
        this.component = component;
    }
}
