/*
 * Holds one sample's flag bits and timestamp, and tests whether flags are set.
 */
package com.syrevio;

/** A buffer of one sample; flag 4 marks the end of the stream. */
public class DecoderBuffer {
    public int flags;
    public long timeUs;

    public boolean hasFlag(int flag) {
        // Every bit of flag must be set: flags 5 has 4 but not 6, and flag 0 is always true.
        return (flags & flag) == flag;
    }
}
