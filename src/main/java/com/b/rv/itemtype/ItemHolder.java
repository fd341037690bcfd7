/*
 * A plain ViewHolder that keeps only the row view it passes to RecyclerView.ViewHolder.
 */
package com.b.rv.itemtype;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The holder of one list row.
 */
public class ItemHolder extends RecyclerView.ViewHolder {

    public ItemHolder(View itemView) {
        super(itemView);
    }
}
