package com.brivotra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.drawers.DefaultDrawer;
import com.drawers.VariantDrawer;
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
        assertEquals("[rect 0.0 ffcccccc, rect 24.0 ff3f51b5]", draw(2).toString());
        assertEquals("[round 0.0 ffcccccc, round 24.0 ff3f51b5]", draw(4).toString());
        assertEquals("[circle 0.0 ffcccccc, circle 24.0 ff3f51b5]", draw(0).toString());
        IndicatorOptions options = new IndicatorOptions();
        options.style = 4;
        IndicatorPainter painter = new IndicatorPainter(null, 0);
        assertThrows(IllegalStateException.class, () -> painter.draw(new Recorder()));
        painter.updateDrawer(options);
        assertTrue(painter.drawer instanceof VariantDrawer && ((VariantDrawer) painter.drawer).mode == 1);
        options.style = 3;
        painter.updateDrawer(options);
        assertTrue(painter.drawer instanceof DefaultDrawer);
    }
}
