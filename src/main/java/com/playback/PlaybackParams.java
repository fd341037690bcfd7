/*
 * Holds a speed and derives rate from it one to one: at speed 2, 2 ms of media pass per real
 * millisecond.
 */
package com.playback;

/** Playback speed; rate is the media time that passes per millisecond of real time. */
public final class PlaybackParams {
    public static final PlaybackParams DEFAULT = new PlaybackParams(1.0f);

    public final float speed;
    public final float rate;

    public PlaybackParams(float speed) {
        this.speed = speed;
        this.rate = speed;
    }
}
