/*
 * Draws a line for each keyline over the list after its items are drawn, reusing one Paint. The
 * line's color is ColorBlend.blend of magenta and blue by the keyline's fraction. When the
 * carousel is horizontal, it draws a vertical line at the keyline's location from the orientation
 * helper's top to its bottom. Otherwise it draws a horizontal line from left to right.
 */
package com.melrora;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import androidx.recyclerview.widget.RecyclerView;

import com.graphics.ColorBlend;
import com.recycler.ListDecoration;
import com.recycler.RecyclerState;
import com.google.android.material.carousel.CarouselLayoutManager;
import com.hkanC300000V251228.T210121.R;

import j$.util.DesugarCollections;

import java.util.ArrayList;
import java.util.List;

/** A decoration drawing the keylines in a {@link CarouselLayoutManager}. */
public final class CarouselDebugDecoration extends ListDecoration {
    public final Paint linePaint;
    /**
     * Starts empty and unmodifiable, so nothing is drawn until another list is assigned; its
     * elements must be Keyline objects, since the loop casts them.
     */
    public List keylines = DesugarCollections.unmodifiableList(new ArrayList());

    public CarouselDebugDecoration() {
        Paint paint = new Paint();
        this.linePaint = paint;
        // Width 5 and magenta are only starting values; onDrawOver resets the width from a
        // dimension resource and the color per keyline.
        paint.setStrokeWidth(5);
        paint.setColor(Color.MAGENTA);
    }

    @Override
    public final void onDrawOver(Canvas canvas, RecyclerView recyclerView, RecyclerState state) {
        super.onDrawOver(canvas, recyclerView, state);
        Paint paint = this.linePaint;
        Resources resources = recyclerView.getResources();
        paint.setStrokeWidth(
                resources.getDimension(R.dimen.m3_carousel_debug_keyline_width));
        for (Keyline keyline : (List<Keyline>) this.keylines) {
            paint.setColor(
                    ColorBlend.blend(Color.MAGENTA, keyline.fraction, Color.BLUE));
            // The layout manager is cast to CarouselLayoutManager on each use, so the list must
            // use that layout manager or a ClassCastException is thrown.
            if (((CarouselLayoutManager) recyclerView.getLayoutManager()).isHorizontal()) {
                float top = ((CarouselLayoutManager) recyclerView.getLayoutManager())
                        .orientationHelper.getTop();
                canvas.drawLine(keyline.location, top,
                        keyline.location, ((CarouselLayoutManager)
                                recyclerView.getLayoutManager()).orientationHelper.getBottom(),
                        paint);
            } else {
                float left = ((CarouselLayoutManager) recyclerView.getLayoutManager())
                        .orientationHelper.getLeft();
                canvas.drawLine(left, keyline.location, ((CarouselLayoutManager)
                                recyclerView.getLayoutManager()).orientationHelper.getRight(), keyline.location, paint);
            }
        }
    }
}
