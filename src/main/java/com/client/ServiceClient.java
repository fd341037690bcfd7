/*
 * Binds a client to the value service: the constructor stores the context and wraps the binder in
 * a ServiceStub, which getService hands back.
 */
package com.client;

import android.content.Context;
import android.os.IBinder;

import com.google.android.gms.common.internal.BaseGmsClient;

/**
 * A client connected to the value service through binder.
 */
public class ServiceClient extends BaseGmsClient {
    public final ServiceStub service;

    public ServiceClient(Context context, IBinder binder) {
        this.context = context;
        this.service = new ServiceStub(binder);
    }

    @Override
    public Object getService() {
        return service;
    }
}
