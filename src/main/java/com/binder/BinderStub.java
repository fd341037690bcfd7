/*
 * Holds a remote binder and its interface descriptor. obtainParcel hands out a parcel that already
 * starts with the descriptor, the caller writes the arguments, and transact sends the parcel and
 * uses it up.
 */
package com.binder;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Client side of a remote interface: parcels start with its descriptor and go out one-way.
 */
public class BinderStub {
    public final IBinder remote;
    public final String descriptor;

    public BinderStub(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    public Parcel obtainParcel() {
        Parcel parcel = Parcel.obtain();
        // The token is written first, so the remote side can match the descriptor before it reads
        // any arguments.
        parcel.writeInterfaceToken(descriptor);
        return parcel;
    }

    /** Sends data as call code without waiting for a reply, then recycles it. */
    public void transact(Parcel data, int code) {
        try {
            // With FLAG_ONEWAY the call returns without waiting, so a null reply parcel is allowed
            // and the remote side's failures never come back.
            remote.transact(code, data, null, IBinder.FLAG_ONEWAY);
        } catch (RemoteException e) {
            throw new IllegalStateException(e);
        } finally {
            // The parcel is recycled even when sending fails, so callers must not touch it
            // afterwards.
            data.recycle();
        }
    }
}
