package com.pages;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.props.PropertyRef;

/**
 * The page of one tab.
 */
public class TabPage extends RetryPage {

    public static final PropertyRef[] delegatedProperties = {};

    public TabPage(Context context, RecyclerView.Adapter<?> items) {
        super(context, 21, items);
    }
}
