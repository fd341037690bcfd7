/*
 * Base for page indicators. draw walks every page and sets the shared paint's colour for it.
 * Subclasses only draw one slider at a given left edge.
 */
package com.drawers;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.indicator.IndicatorOptions;

/**
 * Draws one slider per page in a row, the current page's in the checked colour.
 */
public abstract class BaseDrawer implements Drawer {
    public final IndicatorOptions options;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    protected BaseDrawer(IndicatorOptions options) {
        this.options = options;
    }

    @Override
    public void draw(Canvas canvas) {
        // A pageSize of 0 draws nothing.
        for (int i = 0; i < options.pageSize; i++) {
            // The colour is set again for each slider because all sliders share the same paint.
            paint.setColor(i == options.currentPosition ? options.checkedColor : options.normalColor);
            // Sliders sit side by side: with width 10 and gap 5, page 2 starts at 2 × 15 = 30.
            drawSlider(canvas, i * (options.sliderWidth + options.sliderGap));
        }
    }

    protected abstract void drawSlider(Canvas canvas, float left);
}
