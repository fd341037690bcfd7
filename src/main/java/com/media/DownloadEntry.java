/*
 * Holds one download entry. Its only state is a final Request, a nested class built from the given
 * id.
 */
package com.media;

/**
 * A download the app keeps, known by its request's id.
 */
public class DownloadEntry {
    public final Request request;

    public DownloadEntry(String id) {
        this.request = new Request(id);
    }

    /** What was asked to be downloaded. */
    public static final class Request {
        public final String id;

        Request(String id) {
            this.id = id;
        }
    }
}
