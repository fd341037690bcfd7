/*
 * IOException that carries an HTTP status code; every constructor chains down to the
 * three-argument one with a cause, and the message-only one stores UNKNOWN (-1).
 */
package com.network;

import androidx.annotation.Nullable;

import java.io.IOException;

public final class HttpStatusException extends IOException {

    public static final int UNKNOWN = -1;

    private static final long serialVersionUID = 1L;
    private final int statusCode;

    /**
     * Status 404, for example, gives the message "Http request failed with status code: 404".
     */
    public HttpStatusException(final int statusCode) {
        this("Http request failed with status code: " + statusCode, statusCode);
    }

    public HttpStatusException(final String message) {
        this(message, UNKNOWN);
    }

    public HttpStatusException(final String message, final int statusCode) {
        this(message, statusCode, null);
    }

    public HttpStatusException(final String message, final int statusCode, final @Nullable Throwable cause) {
        super(message, cause);

        this.statusCode = statusCode;
    }

    public int getStatusCode() {
        return statusCode;
    }
}
