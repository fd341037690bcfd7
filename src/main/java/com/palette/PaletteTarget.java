/*
 * Fixes six targets that pair a saturation range with a lightness range, each scored with weights
 * summing to 1.0 (0.24 + 0.52 + 0.24), so lightness counts most.
 */
package com.palette;

/** The saturation and lightness (min, target, max) a palette looks for, and the weights of its score. */
public final class PaletteTarget {
    /**
     * Vibrant targets span saturation 0.35 to 1 and aim at 1; muted ones span 0 to 0.4 and aim at
     * 0.3.
     */
    public static final PaletteTarget LIGHT_VIBRANT = new PaletteTarget(0.35f, 1f, 1f, 0.55f, 0.74f, 1f);
    public static final PaletteTarget VIBRANT = new PaletteTarget(0.35f, 1f, 1f, 0.3f, 0.5f, 0.7f);
    public static final PaletteTarget DARK_VIBRANT = new PaletteTarget(0.35f, 1f, 1f, 0f, 0.26f, 0.45f);
    public static final PaletteTarget LIGHT_MUTED = new PaletteTarget(0f, 0.3f, 0.4f, 0.55f, 0.74f, 1f);
    public static final PaletteTarget MUTED = new PaletteTarget(0f, 0.3f, 0.4f, 0.3f, 0.5f, 0.7f);
    public static final PaletteTarget DARK_MUTED = new PaletteTarget(0f, 0.3f, 0.4f, 0f, 0.26f, 0.45f);

    /**
     * Both arrays keep min at index 0, target at 1 and max at 2.
     */
    public final float[] saturationTargets;
    public final float[] lightnessTargets;
    /** Saturation, lightness and population. */
    public final float[] weights = {0.24f, 0.52f, 0.24f};

    private PaletteTarget(float minSat, float sat, float maxSat, float minLight, float light, float maxLight) {
        saturationTargets = new float[] {minSat, sat, maxSat};
        lightnessTargets = new float[] {minLight, light, maxLight};
    }
}
