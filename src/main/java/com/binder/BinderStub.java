package com.binder;

import android.os.IBinder;

/**
 * Client side of a remote interface: parcels start with its descriptor.
 */
public class BinderStub extends BaseProxy {
    public BinderStub(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }
}
