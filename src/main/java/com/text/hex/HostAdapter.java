package com.text.hex;

import com.Qba.HostContext;

/**
 * Adapts a host context to a formatter's context: the host's flags travel with it.
 */
public class HostAdapter implements com.host.HostContext {
    public final Object hostFlags;

    public HostAdapter(HostContext context) {
        this.hostFlags = context;
    }
}
