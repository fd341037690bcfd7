/*
 * Fires an ACTION_VIEW intent for a link, with the caller's extras and optional start options.
 */
package com.links;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

/**
 * Opens a link in the app that handles it.
 */
public final class LinkOpener {

    private LinkOpener() {
    }

    /**
     * Starts a view of {@code link} (the checked {@code uri}) with the extras, and the start options
     * when given. A context that is no activity starts it in a new task.
     */
    public static void open(Context context, Uri uri, Bundle extras, Bundle options, Uri link) {
        Intent intent = new Intent(Intent.ACTION_VIEW, link);
        intent.putExtras(extras);
        if (!(context instanceof Activity)) {
            // Android requires a new task to start an activity from a context that is not an
            // activity, such as an application or service.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // options may be null, and then the activity starts with default options.
        context.startActivity(intent, options);
    }
}
