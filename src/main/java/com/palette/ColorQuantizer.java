/*
 * Boxes are index ranges into the sorted colors array. split reorders that array in place so each
 * range stays contiguous. A queue ordered by volume chooses the next box to split, and each final
 * box becomes one averaged swatch.
 */
package com.palette;

import androidx.core.graphics.ColorUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.PriorityQueue;

/**
 * Reduces pixels to at most maxColors swatches: colours are cut to 5 bits a channel, those the
 * filters refuse are dropped, and while there are too many, the box of colours with the largest
 * volume is split at the population median of its longest side.
 */
public class ColorQuantizer {
    public final List<ColorSwatch> quantizedColors = new ArrayList<>();
    private final SwatchFilter[] filters;
    private final int[] histogram = new int[1 << 15];
    private final int[] colors;
    private final float[] hsl = new float[3];

    public ColorQuantizer(int[] pixels, int maxColors, SwatchFilter[] filters) {
        this.filters = filters;
        for (int pixel : pixels) {
            // Keeps the top 5 bits of red, green and blue as r<<10|g<<5|b and drops alpha:
            // 0xFF8040C0 gives 16<<10|8<<5|24 = 16664.
            histogram[((pixel >> 9) & 0x7C00) | ((pixel >> 6) & 0x3E0) | ((pixel >> 3) & 0x1F)]++;
        }
        int count = 0;
        for (int c = 0; c < histogram.length; c++) {
            // A colour the filters refuse loses its count here, so it is neither counted nor
            // listed in colors.
            if (histogram[c] > 0 && !allowed(toRgb(c >> 10, (c >> 5) & 31, c & 31))) {
                histogram[c] = 0;
            }
            if (histogram[c] > 0) {
                count++;
            }
        }
        colors = new int[count];
        for (int c = 0, n = 0; c < histogram.length; c++) {
            if (histogram[c] > 0) {
                colors[n++] = c;
            }
        }
        // When there are few enough colours, each becomes a swatch with its exact count, with no
        // box splitting or second filter.
        if (count <= maxColors) {
            for (int c : colors) {
                quantizedColors.add(new ColorSwatch(toRgb(c >> 10, (c >> 5) & 31, c & 31), histogram[c]));
            }
            return;
        }
        PriorityQueue<Box> boxes = new PriorityQueue<>(maxColors, (a, b) -> b.volume() - a.volume());
        boxes.add(new Box(0, count - 1));
        // Any box with two distinct colours has volume of at least 2, so a one-colour head means
        // every box is one colour.
        while (boxes.size() < maxColors && boxes.peek().hi > boxes.peek().lo) {
            Box box = boxes.poll();
            boxes.add(box.split());
            // Re-added only after split has changed its bounds, since the queue would not reorder
            // an element mutated in place.
            boxes.add(box);
        }
        for (Box box : boxes) {
            ColorSwatch swatch = box.average();
            // An averaged colour can fail the filters even when all its members pass, so fewer
            // than maxColors swatches may come out.
            if (allowed(swatch.rgb)) {
                quantizedColors.add(swatch);
            }
        }
    }

    private static int toRgb(int r, int g, int b) {
        // Widens 5 bits to 8 by repeating the top bits, with opaque alpha: 31 gives 255, 16 gives
        // 132, and 0 gives 0.
        return 0xFF000000 | ((r << 3 | r >> 2) << 16) | ((g << 3 | g >> 2) << 8) | (b << 3 | b >> 2);
    }

    private boolean allowed(int rgb) {
        if (filters != null) {
            ColorUtils.colorToHSL(rgb, hsl);
            for (SwatchFilter filter : filters) {
                if (!filter.isAllowed(rgb, hsl)) {
                    return false;
                }
            }
        }
        return true;
    }

    private final class Box {
        final int lo;
        int hi;
        final int[] min = new int[3];
        final int[] max = new int[3];
        int population;

        Box(int lo, int hi) {
            this.lo = lo;
            this.hi = hi;
            fit();
        }

        void fit() {
            Arrays.fill(min, 31);
            Arrays.fill(max, 0);
            population = 0;
            for (int i = lo; i <= hi; i++) {
                for (int d = 0; d < 3; d++) {
                    int v = (colors[i] >> (10 - 5 * d)) & 31;
                    min[d] = Math.min(min[d], v);
                    max[d] = Math.max(max[d], v);
                }
                population += histogram[colors[i]];
            }
        }

        int volume() {
            return (max[0] - min[0] + 1) * (max[1] - min[1] + 1) * (max[2] - min[2] + 1);
        }

        /** Keeps the lower half and returns the upper one. */
        Box split() {
            int d = 0;
            for (int k = 1; k < 3; k++) {
                // Picks the channel with the widest range; ties keep the earlier one, red before
                // green before blue.
                if (max[k] - min[k] > max[d] - min[d]) {
                    d = k;
                }
            }
            int shift = 10 - 5 * d;
            long[] keys = new long[hi - lo + 1];
            for (int i = lo; i <= hi; i++) {
                // Puts the channel value above bit 15 and the full key below it, so one sort
                // orders by that channel, and the low 15 bits give the key back.
                keys[i - lo] = ((long) ((colors[i] >> shift) & 31) << 15) | colors[i];
            }
            Arrays.sort(keys);
            for (int i = lo; i <= hi; i++) {
                colors[i] = (int) (keys[i - lo] & 0x7FFF);
            }
            int at = lo;
            // Walks up to half the population but stops at hi-1, so both halves keep a colour:
            // counts 1, 1, 10 split as [1, 1] and [10].
            for (int sum = histogram[colors[lo]]; at < hi - 1 && sum < population / 2; ) {
                sum += histogram[colors[++at]];
            }
            // Built before hi shrinks, since it needs the old upper end.
            Box upper = new Box(at + 1, hi);
            hi = at;
            fit();
            return upper;
        }

        ColorSwatch average() {
            long[] sums = new long[3];
            for (int i = lo; i <= hi; i++) {
                for (int d = 0; d < 3; d++) {
                    // Sums are population-weighted and kept in long; population is positive
                    // because every listed colour has a nonzero count.
                    sums[d] += (long) ((colors[i] >> (10 - 5 * d)) & 31) * histogram[colors[i]];
                }
            }
            return new ColorSwatch(toRgb(Math.round(sums[0] / (float) population),
                    Math.round(sums[1] / (float) population), Math.round(sums[2] / (float) population)),
                    population);
        }
    }
}
