/*
 * Passes the context, 4 and the given adapter up to RetryPage and adds nothing else.
 */
package com.sources;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.pages.RetryPage;

/**
 * The sheet of a video's sources.
 */
public class SourceSheet extends RetryPage {

    public SourceSheet(Context context, RecyclerView.Adapter<?> items) {
        super(context, 4, items);
    }
}
