/*
 * Wraps one string id, set once and read through getStringId.
 */
package com.solrenix.film.video.data;

/**
 * An item of a vod list, known by its id.
 */
public class VodCommon {
    private final String stringId;

    public VodCommon(String stringId) {
        this.stringId = stringId;
    }

    public String getStringId() {
        return stringId;
    }
}
