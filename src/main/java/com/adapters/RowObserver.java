/*
 * Copies the cursor's data-set events onto the adapter. onChanged marks the data valid and
 * notifies a change; onInvalidated marks it invalid and notifies the invalidation.
 */
package com.adapters;

import android.database.DataSetObserver;

import com.velnerex.CursorBaseAdapter;

/**
 * Keeps an adapter's rows valid while its cursor's data set is.
 */
public final class RowObserver extends DataSetObserver {
    public final CursorBaseAdapter adapter;

    public RowObserver(CursorBaseAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onChanged() {
        // The flag is set before the notification, so any view that asks the adapter during the
        // notification already sees the new state.
        adapter.dataValid = true;
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onInvalidated() {
        adapter.dataValid = false;
        adapter.notifyDataSetInvalidated();
    }
}
