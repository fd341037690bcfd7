/*
 * Wraps one string id, given at construction and never changed.
 */
package com.solrenix.film.video.data;

/**
 * An item of a video list, known by its id.
 */
public class VideoCommon {
    private final String stringId;

    public VideoCommon(String stringId) {
        this.stringId = stringId;
    }

    public String getStringId() {
        return stringId;
    }
}
