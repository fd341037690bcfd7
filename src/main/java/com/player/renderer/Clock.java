/*
 * Lets a player read the clock's position and whether it is live, and change its speed.
 */
package com.player.renderer;

import com.playback.PlaybackParams;

/** A media clock: its position and the playback speed it advances at. */
public interface Clock {
    void setParams(PlaybackParams params);

    PlaybackParams getParams();

    boolean isLive();

    long getPositionMillis();
}
