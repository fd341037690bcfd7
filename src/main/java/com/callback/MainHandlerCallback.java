/*
 * Casts its owner to SyncLock and calls synchronizeLock for every message, whatever the message
 * holds.
 */
package com.callback;

import android.os.Handler;
import android.os.Message;

import com.dalvetec.SyncLock;

/**
 * Handles main-thread messages for its owner by waiting until the owner's lock is free.
 */
public final class MainHandlerCallback implements Handler.Callback {
    public final Object owner;

    public MainHandlerCallback(Object owner, int kind) {
        this.owner = owner;
    }

    @Override
    public boolean handleMessage(Message msg) {
        ((SyncLock) owner).synchronizeLock();
        // Returning true stops the Handler from passing the message on to its own handleMessage.
        return true;
    }
}
