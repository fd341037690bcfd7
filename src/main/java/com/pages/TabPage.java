/*
 * A RetryPage that passes 21 as the action behind its retry control.
 */
package com.pages;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The page of one tab.
 */
public class TabPage extends RetryPage {

    public TabPage(Context context, RecyclerView.Adapter<?> items) {
        super(context, 21, items);
    }
}
