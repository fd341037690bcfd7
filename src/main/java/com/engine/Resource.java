/*
 * Something that can be handed back for reuse.
 */
package com.engine;

/**
 * A pooled resource that goes back to its pool when recycled.
 */
public interface Resource {
    void recycle();
}
