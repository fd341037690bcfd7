// Stand-in for media3-common's Format: only its subsample offset, and rebuilding it through a builder.
package androidx.media3.common;

import com.media.FormatBuilder;

public class Format {
    /** The subsample offset; Long.MAX_VALUE for none. */
    public final long subsampleOffsetUs;

    public Format(FormatBuilder builder) {
        this.subsampleOffsetUs = builder.offset;
    }

    /** A builder that starts from this format. */
    public FormatBuilder buildUpon() {
        FormatBuilder builder = new FormatBuilder();
        builder.offset = subsampleOffsetUs;
        return builder;
    }
}
