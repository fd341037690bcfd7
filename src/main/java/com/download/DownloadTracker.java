/*
 * A download registry keyed by Uri. Entries are added straight into the public map, and
 * findDownload reads them back.
 */
package com.download;

import android.content.Context;
import android.net.Uri;

import com.media.DownloadEntry;

import java.util.HashMap;
import java.util.Map;

/**
 * The app's downloads, by the URL they fetch.
 */
public class DownloadTracker {
    public final Context context;
    public final Map<Uri, DownloadEntry> downloads = new HashMap<>();

    public DownloadTracker(Context context) {
        this.context = context;
    }

    public DownloadEntry findDownload(Uri uri) {
        // Returns null for a Uri that was never added.
        return downloads.get(uri);
    }
}
