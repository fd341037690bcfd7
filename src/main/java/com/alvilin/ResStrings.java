/*
 * Reads string resources without a Context by calling ActivityThread.currentApplication through
 * reflection to get the running Application.
 */
package com.alvilin;

import android.app.Application;

/**
 * Strings of the app's resources, read through the running application.
 */
public final class ResStrings {

    private ResStrings() {
    }

    public static String get(int id) {
        return application().getString(id);
    }

    private static Application application() {
        try {
            // The lookup runs again on every call. If the result were null, get would throw a
            // NullPointerException.
            return (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            // Every reflection failure is rethrown as an unchecked IllegalStateException that
            // wraps the cause.
            throw new IllegalStateException(e);
        }
    }
}
