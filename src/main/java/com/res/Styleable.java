/*
 * Exposes the coordinator layout's child attribute array from the generated resources under a
 * shorter name.
 */
package com.res;

import com.hkanC300000V251228.T210121.R;

/**
 * Attribute arrays read from XML.
 */
public final class Styleable {
    /** A coordinator layout child's params: layout_gravity, anchor, anchorGravity, behavior, dodgeInsetEdges, insetEdge, keyline. */
    public static final int[] layoutParams = R.styleable.CoordinatorLayout_Layout;

    private Styleable() {
    }
}
