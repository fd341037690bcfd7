/*
 * Static helper that turns a view into a TextView, checking the view itself before searching its
 * descendants by id.
 */
package com.ijA;

import android.view.View;
import android.widget.TextView;

/**
 * View lookups.
 */
public final class FormatUtils {

    private FormatUtils() {
    }

    /** The view itself if it is a TextView, else its TextView with id android:id/message, else null. */
    public static TextView findTextView(View view) {
        if (view instanceof TextView) {
            return (TextView) view;
        }
        // A null view throws here, and a match that is not a TextView gives null.
        View message = view.findViewById(android.R.id.message);
        return message instanceof TextView ? (TextView) message : null;
    }
}
