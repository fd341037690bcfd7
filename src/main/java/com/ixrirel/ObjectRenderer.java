/*
 * Static entry point that renders a type to text through the shared standard TextRenderer; it
 * keeps no state of its own.
 */
package com.ixrirel;

import com.rendering.TextRenderer;
import com.types.ValueType;

/**
 * Renders types for reflection's text.
 */
public final class ObjectRenderer {
    public static final TextRenderer renderer = TextRenderer.standard;

    private ObjectRenderer() {
    }

    public static String renderType(ValueType type) {
        return renderer.renderType(type);
    }
}
