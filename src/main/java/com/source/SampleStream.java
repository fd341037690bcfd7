/*
 * Declares the calls a consumer makes on a stream: readData fills the given holder or buffer under
 * the given flags, and skipData takes a target position in microseconds.
 */
package com.source;

import com.holder.FormatHolder;
import com.syrevio.DecoderBuffer;

/** A stream of samples: readData gives -4 for a buffer, -5 for a format and -3 for nothing. */
public interface SampleStream {
    int readData(FormatHolder holder, DecoderBuffer buffer, int readFlags);

    int skipData(long positionUs);
}
