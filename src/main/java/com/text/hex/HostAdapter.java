/*
 * Wraps a host context, keeping it in hostFlags, and offers a static index sum.
 */
package com.text.hex;

import com.host.HostContext;

/**
 * Adapts a host context to a formatter's context: the host's flags travel with it.
 */
public class HostAdapter implements HostContext {
    public final Object hostFlags;

    public HostAdapter(HostContext context) {
        this.hostFlags = context;
    }

    /** The index of the entry toAppend places after position. */
    public static int resolveIndex(int position, int toAppend, HostContext host) {
        // Position 3 with toAppend 2 gives 5; sums above Integer.MAX_VALUE wrap to negative.
        return position + toAppend;
    }
}
