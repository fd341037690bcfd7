/*
 * Pairs a packed colour with its pixel count and works out its HSL only on first request.
 */
package com.palette;

import androidx.core.graphics.ColorUtils;

/** One colour of a palette and the number of pixels it stands for. */
public class ColorSwatch {
    public final int rgb;
    public final int population;
    private float[] hsl;

    public ColorSwatch(int rgb, int population) {
        this.rgb = rgb;
        this.population = population;
    }

    /** Hue in degrees, saturation and lightness from 0 to 1. */
    public float[] getHsl() {
        // Every later call returns this same array, so writing into it changes what all callers
        // read.
        if (hsl == null) {
            hsl = new float[3];
            ColorUtils.colorToHSL(rgb, hsl);
        }
        return hsl;
    }
}
