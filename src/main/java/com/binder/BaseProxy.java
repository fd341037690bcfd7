/*
 * Turns BinderStub's one-way calls into two-way calls. transact waits for the remote binder and
 * then reads the reply's exception header, so an exception thrown on the remote side is rethrown
 * in this process.
 */
package com.binder;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * A remote service's binder, called with parcels that start with its interface token and waiting
 * for each reply.
 */
public class BaseProxy extends BinderStub {
    public BaseProxy(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }

    /** Sends data under code and waits for the reply; the remote's failure is rethrown here. */
    @Override
    public void transact(Parcel data, int code) {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, data, reply, 0);
            // readException rethrows an exception that the remote side wrote into the reply; when
            // none was written, it returns normally.
            reply.readException();
        } catch (RemoteException e) {
            // A binder failure becomes an unchecked RuntimeException, whereas the one-way path
            // throws an IllegalStateException.
            throw new RuntimeException(e);
        } finally {
            // Both parcels are recycled in every case, so callers must not reuse data after this
            // call.
            data.recycle();
            reply.recycle();
        }
    }
}
