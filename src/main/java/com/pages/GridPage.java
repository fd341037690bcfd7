/*
 * A RetryPage that passes 19 as the action behind its retry control.
 */
package com.pages;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The grid page: a list loaded page by page.
 */
public class GridPage extends RetryPage {

    public GridPage(Context context, RecyclerView.Adapter<?> items) {
        super(context, 19, items);
    }
}
