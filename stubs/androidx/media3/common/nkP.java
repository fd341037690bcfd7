// Stand-in for media3-common's Format: only its subsample offset, and rebuilding it through a builder.
package androidx.media3.common;

import com.media.FormatBuilder;

public class nkP {
    /** The subsample offset; Long.MAX_VALUE for none. */
    public final long a67;

    public nkP(FormatBuilder builder) {
        this.a67 = builder.offset;
    }

    /** A builder that starts from this format. */
    public FormatBuilder kMR() {
        FormatBuilder builder = new FormatBuilder();
        builder.offset = a67;
        return builder;
    }
}
