/*
 * Groups a state code, the callback waiting on it and a lock object; isConnected is true only for
 * state 2.
 */
package com.velraria.transport;

import com.tasks.ResultCallback;

/**
 * A connection to a device: 0 new, 1 disconnected, 2 connected. At most one callback waits on it.
 */
public final class DeviceConnection {
    public final Object lock = new Object();
    public int state;
    public ResultCallback pendingCallback;

    public boolean isConnected() {
        return state == 2;
    }
}
