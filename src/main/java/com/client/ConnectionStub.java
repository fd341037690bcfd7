/*
 * Binds a client to the device service: the constructor stores the context and wraps the binder in
 * a RemoteProxy, which getService returns.
 */
package com.client;

import android.content.Context;
import android.os.IBinder;

import com.google.android.gms.common.internal.BaseGmsClient;

/**
 * A client connected to the device service's binder.
 */
public final class ConnectionStub extends BaseGmsClient {
    private final RemoteProxy proxy;

    public ConnectionStub(Context context, IBinder service) {
        this.context = context;
        this.proxy = new RemoteProxy(service);
    }

    @Override
    public Object getService() {
        return proxy;
    }
}
