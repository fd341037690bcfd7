/*
 * The no-argument constructor makes its own lock object and builds a main-looper Handler with a
 * MainHandlerCallback given this instance and 1. The other constructor shares a lock the caller
 * passes in.
 */
package com.dalvetec;

import android.os.Handler;
import android.os.Looper;

import com.callback.MainHandlerCallback;

public final class  SyncLock {
    public static SyncLock instance;
    public final Object lock;

    public SyncLock() {
        lock = new Object();
        new Handler(Looper.getMainLooper(), new MainHandlerCallback(this, 1));
    }
    public SyncLock(Object lock) {
        this.lock = lock;
    }
    public void synchronizeLock() {
        // Only waits until no other thread holds the lock.
        synchronized (this.lock) {
        }
    }
}
