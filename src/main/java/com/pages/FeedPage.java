package com.pages;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.props.PropertyRef;

/**
 * A page of the feed.
 */
public class FeedPage extends RetryPage {

    public static final PropertyRef[] delegatedProperties = {};

    public FeedPage(Context context, RecyclerView.Adapter<?> items) {
        super(context, 22, items);
    }
}
