package com.pelratra;

import static org.junit.Assert.assertEquals;

import android.graphics.Canvas;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DrawerArrowDrawableTest {

    /** Draws at progress and returns the translate and rotate the drawable applied. */
    private static List<Float> draw(DrawerArrowDrawable drawable, float progress) {
        List<Float> ops = new ArrayList<>();
        drawable.progress = progress;
        drawable.draw(new Canvas() {
            @Override
            public void translate(float dx, float dy) {
                ops.add(dx);
                ops.add(dy);
            }

            @Override
            public void rotate(float degrees) {
                ops.add(degrees);
            }
        });
        return ops;
    }

    @Test
    public void hamburgerTurnsIntoAnArrowWithProgress() {
        DrawerArrowDrawable drawable = new DrawerArrowDrawable(RuntimeEnvironment.getApplication());
        assertEquals(24, drawable.getIntrinsicWidth());
        assertEquals(2f, drawable.strokePaint.getStrokeWidth(), 0f);
        drawable.setBounds(0, 0, 24, 24);
        // Centre x 12; y = 3 + 3 + (24 - 6 - 6) / 4 * 2 = 12.
        assertEquals(List.of(12f, 12f, -180f), draw(drawable, 0));
        RectF bars = new RectF();
        drawable.arrowPath.computeBounds(bars, true);
        assertEquals(18f, bars.width(), 0.01f);
        assertEquals(10f, bars.height(), 0.01f);

        assertEquals(List.of(12f, 12f, 0f), draw(drawable, 1));
        RectF arrow = new RectF();
        drawable.arrowPath.computeBounds(arrow, true);
        assertEquals(15f, arrow.width(), 0.01f);

        // Right to left the arrow turns the other way and ends pointing right.
        drawable.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        assertEquals(List.of(12f, 12f, -180f), draw(drawable, 1));
        assertEquals(-90f, draw(drawable, 0.5f).get(2), 0f);
    }

    @Test
    public void alphaInvalidatesOnlyOnChange() {
        DrawerArrowDrawable drawable = new DrawerArrowDrawable(RuntimeEnvironment.getApplication());
        int[] invalidations = new int[1];
        Drawable.Callback callback = new Drawable.Callback() {
            @Override
            public void invalidateDrawable(Drawable who) {
                invalidations[0]++;
            }

            @Override
            public void scheduleDrawable(Drawable who, Runnable what, long when) {
            }

            @Override
            public void unscheduleDrawable(Drawable who, Runnable what) {
            }
        };
        drawable.setCallback(callback);
        drawable.setAlpha(255);
        assertEquals(0, invalidations[0]);
        drawable.setAlpha(100);
        assertEquals(100, drawable.strokePaint.getAlpha());
        assertEquals(1, invalidations[0]);
        assertEquals(callback, drawable.getCallback());
    }
}
