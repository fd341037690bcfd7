/*
 * Draws each slider as a bar sized from the options' width and height.
 */
package com.drawers;

import android.graphics.Canvas;
import android.graphics.RectF;

import com.indicator.IndicatorOptions;

/**
 * Bars of a slider's size: square-cornered in mode 0 (dashes), round-cornered in mode 1.
 */
public class VariantDrawer extends BaseDrawer {
    public final int mode;

    public VariantDrawer(IndicatorOptions options, int mode) {
        super(options);
        this.mode = mode;
    }

    @Override
    protected void drawSlider(Canvas canvas, float left) {
        RectF rect = new RectF(left, 0, left + options.sliderWidth, options.sliderHeight);
        // Only mode 0 gives square corners; every other mode draws round ones.
        if (mode == 0) {
            canvas.drawRect(rect, paint);
        } else {
            // A corner radius of half the height turns the ends into semicircles, so a height of 8
            // gives a radius of 4.
            canvas.drawRoundRect(rect, options.sliderHeight / 2, options.sliderHeight / 2, paint);
        }
    }
}
