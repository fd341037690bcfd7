/*
 * Static ARGB colour helpers, each handing its work to a single ColorUtils call; the class keeps
 * no state and cannot be instantiated.
 */
package com.graphics;

import androidx.core.graphics.ColorUtils;

/**
 * ARGB colour arithmetic, done by androidx's ColorUtils.
 */
public final class ColorBlend {
    private ColorBlend() {
    }

    public static int withAlpha(int color, int alpha) {
        return ColorUtils.setAlphaComponent(color, alpha);
    }

    /** foreground laid over background by their alphas. */
    public static int composite(int foreground, int background) {
        return ColorUtils.compositeColors(foreground, background);
    }

    /** The colour fraction of the way from one colour to the other, channel by channel. */
    public static int blend(int from, float fraction, int to) {
        // ColorUtils takes the ratio last, so the arguments are reordered here; a fraction of 0
        // gives from and 1 gives to.
        return ColorUtils.blendARGB(from, to, fraction);
    }
}
