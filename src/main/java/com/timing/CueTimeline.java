/*
 * Stores timed cue entries and answers queries by microsecond time: insert an entry, find the cues
 * at a time or the neighbouring times, and drop older entries or all of them.
 */
package com.timing;

import com.collections.ImmutableList;
import com.cues.TimedCues;

/** Resolves which cues show at a time from timed cue entries. */
public interface CueTimeline {
    long getPreviousTimeUs(long timeUs);

    long getNextSampleTimeUs(long timeUs);

    ImmutableList getCuesAt(long timeUs);

    boolean insertEntry(TimedCues entry, long timeUs);

    void discardBefore(long timeUs);

    void clear();
}
