/*
 * Copies the quantized swatches and picks as dominant the one with the highest population.
 */
package com.palette;

import android.util.SparseBooleanArray;

import com.collection.MenuItemMap;

import java.util.ArrayList;
import java.util.List;

/** The swatches of an image and the swatch chosen for each target (null where none fits). */
public class ColorPalette {
    /** Leaves out near black, near white and the pale red-orange of skin. */
    public static final SwatchFilter DEFAULT_FILTER = (rgb, hsl) -> hsl[2] > 0.05f && hsl[2] < 0.95f
            && !(hsl[0] >= 10f && hsl[0] <= 37f && hsl[1] <= 0.82f);

    /**
     * A copy of the list given, so later changes to that list don't show here.
     */
    public final ArrayList swatches;
    public final MenuItemMap selectedSwatches = new MenuItemMap();
    public final SparseBooleanArray usedColors = new SparseBooleanArray();
    public final ColorSwatch dominantSwatch;

    public ColorPalette(List quantizedColors, ArrayList targets) {
        this.swatches = new ArrayList(quantizedColors);
        ColorSwatch dominant = null;
        for (Object o : swatches) {
            ColorSwatch swatch = (ColorSwatch) o;
            // The strict > keeps the earliest swatch on ties, so populations 5, 9, 9 pick the
            // first 9; with no swatches, dominantSwatch stays null.
            if (dominant == null || swatch.population > dominant.population) {
                dominant = swatch;
            }
        }
        this.dominantSwatch = dominant;
    }
}
