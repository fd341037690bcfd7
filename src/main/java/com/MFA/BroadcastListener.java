/*
 * Connects broadcasts to a ViewBinder: every intent that reaches this receiver ends in a call to
 * reset on the owner.
 */
package com.MFA;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.L5k.ViewBinder;

/**
 * The receiver a view binder registers: each broadcast resets the binder.
 */
public final class BroadcastListener extends BroadcastReceiver {
    public final ViewBinder owner;

    public BroadcastListener(ViewBinder owner, int kind) {
        this.owner = owner;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The intent's action and extras are never read, so any broadcast this receiver is
        // registered for causes a reset.
        owner.reset();
    }
}
