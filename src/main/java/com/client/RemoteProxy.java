/*
 * Wraps a binder as the device service's proxy, passing BaseProxy the fixed interface descriptor
 * string.
 */
package com.client;

import android.os.IBinder;

import com.binder.BaseProxy;

/**
 * The proxy of the device service.
 */
public final class RemoteProxy extends BaseProxy {
    public static final String DESCRIPTOR = "com.velraria.transport.IDeviceService";

    public RemoteProxy(IBinder remote) {
        super(remote, DESCRIPTOR);
    }
}
