/*
 * Answers true only for PrecomputedTextCompat; any other Spannable, and null, gives false.
 */
package com.spancheck;

import android.text.Spannable;

import androidx.core.text.PrecomputedTextCompat;

/**
 * Whether spanned text must be copied before its spans change: precomputed text may not change.
 */
public class SpanCopyCheck {
    public boolean needsCopy(Spannable text) {
        return text instanceof PrecomputedTextCompat;
    }
}
