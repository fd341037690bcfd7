/*
 * Wraps one Components instance, fixed at construction and read through getComponents.
 */
package com.descriptors;

import com.components.Components;

/**
 * Something that carries components.
 */
public final class ComponentOwner {
    private final Components components;

    public ComponentOwner(Components components) {
        this.components = components;
    }

    public Components getComponents() {
        return components;
    }
}
