package com.client;

import android.content.Context;
import android.os.IBinder;

import com.google.android.gms.common.internal.kMR;

/**
 * A client connected to the device service's binder.
 */
public final class ConnectionStub extends kMR {
    private final RemoteProxy proxy;

    public ConnectionStub(Context context, IBinder service) {
        this.Ucu_2 = context;
        this.proxy = new RemoteProxy(service);
    }

    @Override
    public Object OAh() {
        return proxy;
    }
}
