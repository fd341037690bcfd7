// Stand-in for Google Play services' Status (not on Maven Central): the outcome code of a call and
// its message.
package com.google.android.gms.common.api;

import android.app.PendingIntent;

import com.google.android.gms.common.ConnectionResult;

public final class Status {
    public final int statusCode;
    public final String statusMessage;

    /**
     * Drops the last two arguments, which Play services' Status keeps as its resolution and
     * connection result.
     */
    public Status(int statusCode, String statusMessage, PendingIntent pendingIntent, ConnectionResult connectionResult) {
        this.statusCode = statusCode;
        this.statusMessage = statusMessage;
    }
}
