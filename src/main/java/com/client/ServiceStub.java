/*
 * Wraps a binder as the value service's stub under a fixed interface descriptor.
 */
package com.client;

import android.os.IBinder;

import com.binder.BinderStub;

/**
 * The connected value service.
 */
public class ServiceStub extends BinderStub {
    public static final String DESCRIPTOR = "com.client.IValueService";

    public ServiceStub(IBinder remote) {
        super(remote, DESCRIPTOR);
    }
}
