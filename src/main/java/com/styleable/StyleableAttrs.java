/*
 * Re-exports the DrawerArrowToggle styleable array as a constant; callers share that one array
 * object, so none should change its elements.
 */
package com.styleable;

import com.hkanC300000V251228.T210121.R;

/**
 * Attribute arrays read from themes.
 */
public final class StyleableAttrs {
    /** arrowHeadLength, arrowShaftLength, barLength, color, drawableSize, gapBetweenBars, spinBars, thickness. */
    public static final int[] DrawerArrowToggle = R.styleable.DrawerArrowToggle;

    private StyleableAttrs() {
    }
}
