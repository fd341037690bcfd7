package com.client;

import android.content.Context;
import android.os.IBinder;

/**
 * A client connected to the value service through binder.
 */
public class ServiceClient extends com.google.android.gms.common.internal.kMR {
    public final ServiceStub service;

    public ServiceClient(Context context, IBinder binder) {
        this.Ucu_2 = context;
        this.service = new ServiceStub(binder);
    }

    @Override
    public Object OAh() {
        return service;
    }
}
