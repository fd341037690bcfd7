/*
 * Refreshes an adapter's cursor when told of a content change. It reads the adapter's autoRequery
 * and cursor fields directly and stores the result of requery in dataValid.
 */
package com.velnerex;

import android.database.ContentObserver;
import android.os.Handler;
import android.os.Looper;

/**
 * Requeries an adapter's cursor when its content changes, if the adapter asks for it.
 */
public final class ContentChangeObserver extends ContentObserver {
    public final CursorBaseAdapter adapter;

    public ContentChangeObserver(CursorBaseAdapter adapter) {
        // A Handler on the main looper makes onChange run on the main thread.
        super(new Handler(Looper.getMainLooper()));
        this.adapter = adapter;
    }

    @Override
    public boolean deliverSelfNotifications() {
        // Returning true means changes that this observer's own code starts still reach onChange.
        return true;
    }

    @Override
    public void onChange(boolean selfChange) {
        // Skips a missing or closed cursor and any adapter that has not asked for requeries.
        if (adapter.autoRequery && adapter.cursor != null && !adapter.cursor.isClosed()) {
            adapter.dataValid = adapter.cursor.requery();
        }
    }
}
