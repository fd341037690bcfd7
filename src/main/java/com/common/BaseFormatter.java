/*
 * Base for formatter steps, keeping the HostContext each one was made with.
 */
package com.common;

import com.host.HostContext;

/**
 * A formatter step bound to the context it formats in.
 */
public abstract class BaseFormatter {
    public final HostContext context;

    public BaseFormatter(HostContext context) {
        this.context = context;
    }
}
