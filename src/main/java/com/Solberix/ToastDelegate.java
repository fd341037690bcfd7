/*
 * Holds the state shared by a ToastCompat and its two runnables. ShowRunnable fills in shown and
 * sets showing, hideRunnable clears showing, and cancel undoes both. All posting goes through one
 * static Handler on the main looper, so both runnables run on the UI thread.
 */
package com.Solberix;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/**
 * The showing side of a ToastCompat: its host, whether it shows, and the platform toast that shows
 * it.
 */
public final class ToastDelegate {
    public static final Handler HANDLER = new Handler(Looper.getMainLooper());
    public final ToastCompat toast;
    public final ShowRunnable showRunnable;
    /**
     * This only resets the flag; the platform toast hides itself.
     */
    public final Runnable hideRunnable = () -> this.showing = false;
    /**
     * This flag picks the host whose context new toasts use. host must be set before the show
     * runnable runs, or context() throws a NullPointerException.
     */
    public boolean isApplication;
    public ToastHost host;
    public boolean showing;
    public Toast shown;

    public ToastDelegate(Context context, ToastCompat toast) {
        this.toast = toast;
        this.showRunnable = new ShowRunnable(this);
    }

    public Context context() {
        return isApplication ? host.application : host.activity;
    }

    public void cancel() {
        // Both pending runnables are removed first, so a show that is still queued cannot bring
        // the toast back after a cancel.
        HANDLER.removeCallbacks(showRunnable);
        HANDLER.removeCallbacks(hideRunnable);
        if (shown != null) {
            shown.cancel();
            shown = null;
        }
        showing = false;
    }
}
