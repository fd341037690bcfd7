package com.mimes;

/**
 * Names of media types.
 */
public final class MimeNames {

    public static String defaultName = "application/octet-stream";

    private MimeNames() {
    }
}
