/*
 * Content an input method commits: its URI, its description, an optional link, permission to read
 * it, and the wrapped platform object.
 */
package com.elterix;

import android.content.ClipDescription;
import android.net.Uri;

/**
 * Rich content an input method commits: a content URI, its description and an optional link.
 */
public interface InputContent {
    void requestPermission();

    Object unwrap();

    Uri getLinkUri();

    Uri getContentUri();

    ClipDescription getDescription();
}
