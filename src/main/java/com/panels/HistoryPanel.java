/*
 * Just a retry page built from the given adapter with the fixed value 14.
 */
package com.panels;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.pages.RetryPage;

/**
 * The panel of the watch history.
 */
public class HistoryPanel extends RetryPage {

    public HistoryPanel(Context context, RecyclerView.Adapter<?> items) {
        super(context, 14, items);
    }
}
