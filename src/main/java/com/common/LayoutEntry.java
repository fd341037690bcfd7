/*
 * LayoutEntry is a CarouselOrientation that carries only data: a label, a weight and an enabled
 * flag, each fixed at construction. Both constructors pass the given value and the constant 3 to
 * the superclass. Every orientation override here throws UnsupportedOperationException, so an
 * entry can be held and read but must never be handed to code that lays out or measures children.
 */
package com.common;

import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;

import com.melrora.CarouselOrientation;
import com.recycler.MaskTarget;

public final class LayoutEntry extends CarouselOrientation {
    public final String label;
    public final int weight;
    public final boolean enabled;

    /**
     * A weighted entry is always enabled and keeps the weight it is given; for example, new
     * LayoutEntry(4, 2, "a") has weight 2 and enabled true.
     */
    public LayoutEntry (int value, int weight, String label) {
        super(value, 3);
        enabled = true;
        this.weight = weight;
        this.label = label;
    }

    /**
     * An entry built without a weight is always disabled with weight 0, so enabled alone tells the
     * two constructors apart.
     */
    public LayoutEntry(int value, String label) {
        super(value, 3);
        this.label = label;
        enabled = false;
        weight = 0;
    }

    // An entry lays out nothing: the orientation methods of CarouselOrientation do not apply to it.
    @Override public void applyChildBounds(RectF bounds, RectF topLeft, RectF bottomRight) { throw new UnsupportedOperationException(); }
    @Override public void adjustBounds(RectF bounds, RectF topLeft, RectF bottomRight) { throw new UnsupportedOperationException(); }
    @Override public int getBottom() { throw new UnsupportedOperationException(); }
    @Override public void getChildOffset(View child, Rect childBounds, float centerX, float centerY) { throw new UnsupportedOperationException(); }
    @Override public int getContainerSize() { throw new UnsupportedOperationException(); }
    @Override public RectF createRect(float left, float top, float right, float bottom) { throw new UnsupportedOperationException(); }
    @Override public int getLeft() { throw new UnsupportedOperationException(); }
    @Override public int getMinSize() { throw new UnsupportedOperationException(); }
    @Override public void measureChild(View child, int parentWidthSpec, int parentHeightSpec) { throw new UnsupportedOperationException(); }
    @Override public int getTop() { throw new UnsupportedOperationException(); }
    @Override public float getKeylineFor(MaskTarget forMask) { throw new UnsupportedOperationException(); }
    @Override public int getRight() { throw new UnsupportedOperationException(); }
}
