/*
 * Holds both possible hosts; ToastDelegate.isApplication decides which of them context() returns.
 */
package com.Solberix;

import android.app.Activity;
import android.app.Application;

/**
 * What a toast is shown for: an activity or the application.
 */
public final class ToastHost {
    public Activity activity;
    public Application application;
}
