/*
 * Maps component types to components and wraps each lookup result in a ComponentResult, including
 * the null that Map.get gives for an absent type.
 */
package com.components;

import com.results.ComponentResult;
import com.types.ComponentType;

import java.util.Map;

/**
 * Components kept by their type.
 */
public final class Components {
    private final Map<ComponentType, Object> components;

    public Components(Map<ComponentType, Object> components) {
        this.components = components;
    }

    public ComponentResult lookup(ComponentType type) {
        return new ComponentResult(components.get(type));
    }
}
