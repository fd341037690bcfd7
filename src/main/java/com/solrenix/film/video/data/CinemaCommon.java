/*
 * Wraps one string id, set in the constructor and only read afterwards.
 */
package com.solrenix.film.video.data;

/**
 * An item of a cinema list, known by its id.
 */
public class CinemaCommon {
    private final String stringId;

    public CinemaCommon(String stringId) {
        this.stringId = stringId;
    }

    public String getStringId() {
        return stringId;
    }
}
