package com.graphics;

import android.graphics.Color;

/**
 * ARGB colour arithmetic.
 */
public final class ColorBlend {
    private ColorBlend() {
    }

    public static int withAlpha(int color, int alpha) {
        return (color & 0x00ffffff) | (alpha << 24);
    }

    /** foreground laid over background by their alphas. */
    public static int composite(int foreground, int background) {
        int fa = Color.alpha(foreground);
        int ba = Color.alpha(background);
        int a = 255 - (255 - fa) * (255 - ba) / 255;
        if (a == 0) {
            return 0;
        }
        return Color.argb(a, mix(Color.red(foreground), fa, Color.red(background), ba, a),
                mix(Color.green(foreground), fa, Color.green(background), ba, a),
                mix(Color.blue(foreground), fa, Color.blue(background), ba, a));
    }

    private static int mix(int fc, int fa, int bc, int ba, int a) {
        return (255 * fc * fa + bc * ba * (255 - fa)) / (a * 255);
    }

    /** The colour fraction of the way from one colour to the other, channel by channel. */
    public static int blend(int from, float fraction, int to) {
        float inverse = 1 - fraction;
        return Color.argb(Math.round(Color.alpha(from) * inverse + Color.alpha(to) * fraction),
                Math.round(Color.red(from) * inverse + Color.red(to) * fraction),
                Math.round(Color.green(from) * inverse + Color.green(to) * fraction),
                Math.round(Color.blue(from) * inverse + Color.blue(to) * fraction));
    }
}
