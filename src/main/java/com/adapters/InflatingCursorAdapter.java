/*
 * Connects a cursor to list rows. newView inflates the given layout, and bindView fills that row
 * with convertToString, which reads the named column of the current row. Both observers are set
 * before changeCursor is called, so they already exist when the first cursor is handed over.
 */
package com.adapters;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velnerex.ContentChangeObserver;
import com.velnerex.CursorBaseAdapter;

/**
 * Shows one text column of a cursor, one row a TextView inflated from layout.
 */
public class InflatingCursorAdapter extends CursorBaseAdapter {
    public final LayoutInflater inflater;
    public final int dropDownLayout;
    public final String column;

    public InflatingCursorAdapter(Context context, int layout, String column, Cursor cursor) {
        this.inflater = LayoutInflater.from(context);
        this.dropDownLayout = layout;
        this.column = column;
        this.contentObserver = new ContentChangeObserver(this);
        this.dataSetObserver = new RowObserver(this);
        changeCursor(cursor);
    }

    @Override
    public View newView(ViewGroup parent) {
        // Passing the parent with attachToParent false gives the row the parent's layout params
        // without adding it to the parent; the list adds the row itself.
        return inflater.inflate(dropDownLayout, parent, false);
    }

    @Override
    public void bindView(View view, Cursor cursor) {
        ((TextView) view).setText(convertToString(cursor));
    }

    @Override
    public String convertToString(Cursor cursor) {
        // getColumnIndexOrThrow throws an IllegalArgumentException when the cursor has no column
        // with that name.
        return cursor.getString(cursor.getColumnIndexOrThrow(column));
    }
}
