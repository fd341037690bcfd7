/*
 * Also asks for a copy when the text is precomputed, and otherwise uses the parent's rule.
 */
package com.evmetec;

import android.text.PrecomputedText;
import android.text.Spannable;

import com.spancheck.SpanCopyCheck;

/**
 * SpanCopyCheck from API 28, which also has the platform's precomputed text.
 */
public final class SpanCopyCheckApi28 extends SpanCopyCheck {
    @Override
    public boolean needsCopy(Spannable text) {
        return text instanceof PrecomputedText || super.needsCopy(text);
    }
}
