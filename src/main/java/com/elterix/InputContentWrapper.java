/*
 * Wraps an Android InputContentInfo behind the InputContent interface. It either builds one from a
 * content URI, a clip description and a link URI, or takes an existing instance passed as Object.
 * Every getter, and requestPermission, forwards straight to the wrapped instance.
 */
package com.elterix;

import android.content.ClipDescription;
import android.net.Uri;
import android.view.inputmethod.InputContentInfo;

public final class InputContentWrapper implements InputContent {
    public final InputContentInfo contentInfo;

    public InputContentWrapper(Uri contentUri, ClipDescription description, Uri linkUri) {
        this.contentInfo = new InputContentInfo(contentUri, description, linkUri);
    }

    public InputContentWrapper(Object contentInfo) {
        // An argument that is not an InputContentInfo fails here with a ClassCastException.
        this.contentInfo = (InputContentInfo) contentInfo;
    }

    @Override
    public final void requestPermission() {
        this.contentInfo.requestPermission();
    }

    @Override
    public final Object unwrap() {
        return this.contentInfo;
    }

    @Override
    public final Uri getLinkUri() {
        return this.contentInfo.getLinkUri();
    }

    @Override
    public final Uri getContentUri() {
        return this.contentInfo.getContentUri();
    }

    @Override
    public final ClipDescription getDescription() {
        return this.contentInfo.getDescription();
    }
}
