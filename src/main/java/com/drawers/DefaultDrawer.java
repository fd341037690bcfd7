/*
 * Draws each slider as a circle whose diameter is the slider width.
 */
package com.drawers;

import android.graphics.Canvas;

import com.indicator.IndicatorOptions;

/**
 * Circles as wide as a slider.
 */
public class DefaultDrawer extends BaseDrawer {

    public DefaultDrawer(IndicatorOptions options) {
        super(options);
    }

    @Override
    protected void drawSlider(Canvas canvas, float left) {
        float radius = options.sliderWidth / 2;
        // The centre is one radius in and one radius down, so a width of 10 gives a circle at
        // (left + 5, 5) touching the top edge.
        canvas.drawCircle(left + radius, radius, radius, paint);
    }
}
