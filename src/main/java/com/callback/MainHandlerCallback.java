package com.callback;

import android.os.Handler;
import android.os.Message;

import com.dalvetec.SyncLock;

/**
 * Handles main-thread messages for its owner; kind 1 waits until the owner's lock is free.
 */
public final class MainHandlerCallback implements Handler.Callback {
    public final Object owner;
    public final int kind;

    public MainHandlerCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public boolean handleMessage(Message msg) {
        if (kind == 1) {
            ((SyncLock) owner).synchronizeLock();
            return true;
        }
        return false;
    }
}
