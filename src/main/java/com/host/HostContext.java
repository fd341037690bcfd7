package com.host;

/**
 * What a formatter runs in: the host whose flags resolve its indexes.
 */
public interface HostContext {
}
