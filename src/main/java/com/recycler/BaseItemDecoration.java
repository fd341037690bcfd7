/*
 * Wraps the framework state in a RecyclerState before the offset callback, so subclasses override
 * only the wrapped overload.
 */
package com.recycler;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A list decoration that offsets items.
 */
public abstract class BaseItemDecoration extends RecyclerView.ItemDecoration {
    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        getItemOffsets(outRect, view, parent, new RecyclerState(state));
    }

    /**
     * By default adds no offsets, leaving outRect as given.
     */
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerState state) {
    }
}
