/*
 * Treats every dismissal the same way, calling ActiveDialogs.flushDialogs; the listener keeps no
 * state.
 */
package com.listeners;

import android.content.DialogInterface;

import com.dialog.ActiveDialogs;

/**
 * Tells the dialog queue that a dialog has closed.
 */
public final class DismissListener implements DialogInterface.OnDismissListener {
    public DismissListener(int kind) {
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        ActiveDialogs.flushDialogs();
    }
}
