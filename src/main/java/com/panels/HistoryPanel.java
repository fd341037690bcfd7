package com.panels;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.pages.RetryPage;
import com.props.PropertyRef;

/**
 * The panel of the watch history.
 */
public class HistoryPanel extends RetryPage {

    public static final PropertyRef[] delegatedProperties = {};

    public HistoryPanel(Context context, RecyclerView.Adapter<?> items) {
        super(context, 14, items);
    }
}
