/*
 * An immutable record of a cue list with its start and end times in microseconds, all fixed at
 * construction.
 */
package com.cues;

import com.collections.ImmutableList;

/** Cues shown from startTimeUs until endTimeUs; -9223372036854775807L leaves the end unset. */
public class TimedCues {
    public final ImmutableList cues;
    public final long startTimeUs;
    public final long endTimeUs;

    public TimedCues(ImmutableList cues, long startTimeUs, long endTimeUs) {
        this.cues = cues;
        this.startTimeUs = startTimeUs;
        this.endTimeUs = endTimeUs;
    }
}
