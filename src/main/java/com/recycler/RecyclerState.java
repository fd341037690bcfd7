/*
 * A thin wrapper around one pass's framework list state, made fresh by the decorations on each
 * call.
 */
package com.recycler;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The state of a list during a layout or draw pass.
 */
public final class RecyclerState {
    public final RecyclerView.State state;

    public RecyclerState(RecyclerView.State state) {
        this.state = state;
    }
}
