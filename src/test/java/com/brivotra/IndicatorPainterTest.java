/*
 * Checks that IndicatorPainter picks its shape from the options' style and colours the selected
 * page differently, by drawing into a Canvas that records calls instead of pixels. The helper
 * builds two-page options with page 1 selected, paints once, and returns the recorded shapes in
 * draw order. The test then covers a painter that has no drawer yet, which must refuse to draw
 * until updateDrawer supplies options.
 */
package com.brivotra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.indicator.IndicatorOptions;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class IndicatorPainterTest {

    /** Records each shape drawn as its kind, left edge and colour. */
    private static final class Recorder extends Canvas {
        final List<String> shapes = new ArrayList<>();

        @Override
        public void drawCircle(float cx, float cy, float radius, Paint paint) {
            // A circle is logged by its left edge, cx minus radius, so its entries line up with
            // the rect.left values that the rectangle drawers log.
            shapes.add("circle " + (cx - radius) + " " + Integer.toHexString(paint.getColor()));
        }

        @Override
        public void drawRect(RectF rect, Paint paint) {
            shapes.add("rect " + rect.left + " " + Integer.toHexString(paint.getColor()));
        }

        @Override
        public void drawRoundRect(RectF rect, float rx, float ry, Paint paint) {
            shapes.add("round " + rect.left + " " + Integer.toHexString(paint.getColor()));
        }
    }

    private static List<String> draw(int style) {
        IndicatorOptions options = new IndicatorOptions();
        options.style = style;
        options.pageSize = 2;
        options.currentPosition = 1;
        Recorder canvas = new Recorder();
        new IndicatorPainter(options).draw(canvas);
        return canvas.shapes;
    }

    @Test
    public void styleSelectsTheDrawer() {
        // Style 2 gives plain rectangles, 4 rounded ones and 0 circles; in every case slot 0 gets
        // the first colour, the selected slot 1 gets the second, and the slots start 24 apart (0.0
        // and 24.0).
        assertEquals("[rect 0.0 ffcccccc, rect 24.0 ff3f51b5]", draw(2).toString());
        assertEquals("[round 0.0 ffcccccc, round 24.0 ff3f51b5]", draw(4).toString());
        assertEquals("[circle 0.0 ffcccccc, circle 24.0 ff3f51b5]", draw(0).toString());
        // built for an activity, it draws only once a drawer is set
        IndicatorPainter painter = new IndicatorPainter(null, 0);
        // Drawing before any drawer is set throws IllegalStateException rather than drawing
        // nothing.
        assertThrows(IllegalStateException.class, () -> painter.draw(new Recorder()));
        IndicatorOptions options = new IndicatorOptions();
        options.pageSize = 1;
        painter.updateDrawer(options);
        Recorder canvas = new Recorder();
        painter.draw(canvas);
        // With one page and the default current position, the single slot at 0.0 takes the
        // selected colour.
        assertEquals("[circle 0.0 ff3f51b5]", canvas.shapes.toString());
    }
}
