// Stand-in for material's CarouselLayoutManager: its orientation and the orientation helper that gives
// the bounds of the area it lays items in.
package com.google.android.material.carousel;

import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.melrora.CarouselOrientation;
import com.recycler.MaskTarget;

public class CarouselLayoutManager extends RecyclerView.LayoutManager {
    public final int orientation;
    /**
     * One helper serves both orientations, and only its four bound getters work while the rest
     * throw UnsupportedOperationException; material picks a horizontal or vertical helper that
     * implements all of them.
     */
    public final CarouselOrientation orientationHelper = new CarouselOrientation() {
        @Override
        public int getLeft() {
            return getPaddingLeft();
        }

        @Override
        public int getTop() {
            return getPaddingTop();
        }

        @Override
        public int getRight() {
            return getWidth() - getPaddingRight();
        }

        @Override
        public int getBottom() {
            return getHeight() - getPaddingBottom();
        }

        @Override
        public void applyChildBounds(RectF bounds, RectF topLeft, RectF bottomRight) {
            throw new UnsupportedOperationException();
        }

        @Override
        public void adjustBounds(RectF bounds, RectF topLeft, RectF bottomRight) {
            throw new UnsupportedOperationException();
        }

        @Override
        public void getChildOffset(View child, Rect childBounds, float centerX, float centerY) {
            throw new UnsupportedOperationException();
        }

        @Override
        public int getContainerSize() {
            throw new UnsupportedOperationException();
        }

        @Override
        public RectF createRect(float left, float top, float right, float bottom) {
            throw new UnsupportedOperationException();
        }

        @Override
        public int getMinSize() {
            throw new UnsupportedOperationException();
        }

        @Override
        public void measureChild(View child, int parentWidthSpec, int parentHeightSpec) {
            throw new UnsupportedOperationException();
        }

        @Override
        public float getKeylineFor(MaskTarget forMask) {
            throw new UnsupportedOperationException();
        }
    };

    /** orientation: 0 horizontal, 1 vertical. */
    public CarouselLayoutManager(int orientation) {
        this.orientation = orientation;
    }

    public boolean isHorizontal() {
        return orientation == 0;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(-2, -2);
    }
}
