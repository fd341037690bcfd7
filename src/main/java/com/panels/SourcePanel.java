/*
 * Just a retry page built from the given adapter with the fixed value 11.
 */
package com.panels;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.pages.RetryPage;

/**
 * The panel of a video's sources.
 */
public class SourcePanel extends RetryPage {

    public SourcePanel(Context context, RecyclerView.Adapter<?> items) {
        super(context, 11, items);
    }
}
