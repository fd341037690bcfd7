/*
 * Shows short toasts on behalf of a fragment.
 */
package com.toast;

import android.widget.Toast;

import androidx.fragment.app.Fragment;

/**
 * Short toasts shown for a screen.
 */
public final class Toasts {

    private Toasts() {
    }

    public static void show(Fragment fragment, String text) {
        // Call only while the fragment is attached, because requireContext throws
        // IllegalStateException otherwise.
        Toast.makeText(fragment.requireContext(), text, Toast.LENGTH_SHORT).show();
    }
}
