/*
 * Wraps the framework state before drawing over items, and final stops subclasses from bypassing
 * the wrapped overload.
 */
package com.recycler;

import android.graphics.Canvas;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A list decoration drawn over the items.
 */
public abstract class ListDecoration extends RecyclerView.ItemDecoration {
    @Override
    public final void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        // A new wrapper is made on every call.
        onDrawOver(canvas, parent, new RecyclerState(state));
    }

    /**
     * The default draws nothing.
     */
    public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerState state) {
    }
}
