/*
 * Carries the ResolverComponents for one signature resolution, fixed at construction.
 */
package com.components;

/**
 * Where a Java signature is resolved.
 */
public final class ResolverContext {
    public final ResolverComponents components;

    public ResolverContext(ResolverComponents components) {
        this.components = components;
    }
}
