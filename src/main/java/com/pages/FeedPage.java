/*
 * A RetryPage that passes 22 as the action behind its retry control.
 */
package com.pages;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A page of the feed.
 */
public class FeedPage extends RetryPage {

    public FeedPage(Context context, RecyclerView.Adapter<?> items) {
        super(context, 22, items);
    }
}
