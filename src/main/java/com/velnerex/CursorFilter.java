/*
 * Filter that never narrows the rows: performFiltering returns the adapter's current cursor and
 * its count, and publishResults swaps that cursor in only when it differs. Filter runs
 * performFiltering on a worker thread and publishResults on the UI thread.
 */
package com.velnerex;

import android.database.Cursor;
import android.widget.Filter;

/**
 * Filters an adapter's rows: with no query to run, the result is the adapter's current cursor, and a
 * result row reads as the adapter's text for it.
 */
public final class CursorFilter extends Filter {
    /**
     * Must be set before any filtering, because all three methods read it.
     */
    public CursorBaseAdapter adapter;

    @Override
    public CharSequence convertResultToString(Object resultValue) {
        return adapter.convertToString((Cursor) resultValue);
    }

    @Override
    protected FilterResults performFiltering(CharSequence constraint) {
        FilterResults results = new FilterResults();
        Cursor cursor = adapter.cursor;
        results.values = cursor;
        // A null cursor gives count 0 and null values, which publishResults then ignores.
        results.count = cursor == null ? 0 : cursor.getCount();
        return results;
    }

    @Override
    protected void publishResults(CharSequence constraint, FilterResults results) {
        // Skips null and the adapter's current cursor, so changeCursor runs only for a different
        // cursor.
        if (results.values != null && results.values != adapter.cursor) {
            adapter.changeCursor((Cursor) results.values);
        }
    }
}
