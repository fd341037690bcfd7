/*
 * A static forwarder that passes its arguments unchanged to LinkOpener.open; the private
 * constructor stops instances.
 */
package com.navigation;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import com.links.LinkOpener;

/**
 * Opens an in-app route.
 */
public final class Navigator {

    private Navigator() {
    }

    public static void open(Context context, Uri uri, Bundle extras, Bundle options, Uri link) {
        LinkOpener.open(context, uri, extras, options, link);
    }
}
