package com.Qba;

/**
 * The host context a view binder is made with.
 */
public interface HostContext extends com.host.HostContext {
}
