/*
 * Posted on ToastDelegate's main-looper handler, it builds a new platform Toast from the
 * ToastCompat's settings and stores it in the delegate. It then schedules the delegate's
 * hideRunnable, which clears the showing flag when the duration has passed.
 */
package com.Solberix;

import android.widget.Toast;

/**
 * Shows a ToastCompat's view with its settings, and marks it showing for as long as its duration
 * lasts.
 */
public final class ShowRunnable implements Runnable {
    public final ToastDelegate delegate;

    public ShowRunnable(ToastDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public void run() {
        ToastCompat settings = delegate.toast;
        // When there is no custom view, nothing is shown and showing stays false.
        if (settings.view == null) {
            return;
        }
        Toast toast = new Toast(delegate.context());
        toast.setView(settings.view);
        toast.setDuration(settings.duration);
        toast.setGravity(settings.gravity, settings.xOffset, settings.yOffset);
        toast.setMargin(settings.horizontalMargin, settings.verticalMargin);
        toast.show();
        // The toast is kept so that ToastDelegate.cancel can cancel it later.
        delegate.shown = toast;
        delegate.showing = true;
        // LENGTH_LONG clears the flag after 3500 ms. Any other duration, LENGTH_SHORT for example,
        // clears it after 2000 ms.
        ToastDelegate.HANDLER.postDelayed(delegate.hideRunnable,
                settings.duration == Toast.LENGTH_LONG ? 3500L : 2000L);
    }
}
