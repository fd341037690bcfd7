/*
 * Reads colours from the current theme and layers a partly transparent colour over another.
 */
package com.colors;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;

import com.graphics.ColorBlend;

/**
 * Theme colours and colour layering.
 */
public final class ThemeColors {
    private ThemeColors() {
    }

    /** The theme's colour for attr, or defaultColor when the theme has none. */
    public static int resolveColor(Context context, int attr, int defaultColor) {
        TypedValue value = new TypedValue();
        if (!context.getTheme().resolveAttribute(attr, value, true)) {
            return defaultColor;
        }
        // A nonzero resource id means a colour resource to load; zero means data holds the colour
        // itself.
        return value.resourceId != 0 ? context.getColor(value.resourceId) : value.data;
    }

    /** overlayColor at overlayAlpha (0 to 1 of its own alpha) laid over backgroundColor. */
    public static int layer(int backgroundColor, float overlayAlpha, int overlayColor) {
        // The overlay's own alpha is scaled: alpha 200 at overlayAlpha 0.5 gives round(100.0), so
        // 100, which replaces its alpha before compositing over the background.
        int alpha = Math.round(Color.alpha(overlayColor) * overlayAlpha);
        return ColorBlend.composite(ColorBlend.withAlpha(overlayColor, alpha), backgroundColor);
    }
}
