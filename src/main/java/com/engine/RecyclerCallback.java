/*
 * A handler callback that recycles the Resource carried by messages whose what is 1.
 */
package com.engine;

import android.os.Handler;
import android.os.Message;

/**
 * Recycles the Resource of a message 1 on the handler's thread.
 */
public final class RecyclerCallback implements Handler.Callback {
    public final int kind;

    public RecyclerCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean handleMessage(Message msg) {
        if (msg.what != 1) {
            // Returning false lets the handler deal with every other message itself.
            return false;
        }
        ((Resource) msg.obj).recycle();
        return true;
    }
}
