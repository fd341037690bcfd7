/*
 * Each constant carries its numeric code, which Http2Writer writes as the RST_STREAM payload.
 */
package com.lorralin;

/**
 * HTTP/2 error codes as sent in RST_STREAM frames.
 */
public enum ErrorCode {
    PROTOCOL_ERROR(1),
    CANCEL(8);

    public final int httpCode;

    ErrorCode(int httpCode) {
        this.httpCode = httpCode;
    }
}
