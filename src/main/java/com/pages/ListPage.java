/*
 * A RetryPage that passes 20 as the action behind its retry control.
 */
package com.pages;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The list page: a list loaded page by page.
 */
public class ListPage extends RetryPage {

    public ListPage(Context context, RecyclerView.Adapter<?> items) {
        super(context, 20, items);
    }
}
