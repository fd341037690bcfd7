/*
 * Hands out one download tracker per application context and keeps it in a static field.
 */
package com.download;

import android.content.Context;

/**
 * Holds the application's download tracker.
 */
public final class DownloadHelpers {
    private static DownloadTracker tracker;

    private DownloadHelpers() {
    }

    public static synchronized DownloadTracker get(Context context) {
        Context app = context.getApplicationContext();
        // Contexts are compared by identity, so a different application context replaces the
        // tracker and loses its entries.
        if (tracker == null || tracker.context != app) {
            // The tracker always holds the application context, never the activity it was asked
            // for.
            tracker = new DownloadTracker(app);
        }
        return tracker;
    }
}
