package com.evmetec;

import android.os.Build;
import android.text.Spannable;
import android.text.SpannableString;

import com.spancheck.SpanCopyCheck;

import j$.util.stream.IntStream;
import j$.util.stream.IntStream$Wrapper;

/**
 * Copy-on-write wrapper: reads go straight to the wrapped text, and only setSpan and removeSpan
 * may swap in a private copy first.
 */
public final class SpannableWrapper implements Spannable {
    public Spannable spannable;
    public boolean copied = false;

    public SpannableWrapper(Spannable spannable) {
        this.spannable = spannable;
    }

    public final IntStream desugaredChars()
    {
        // The desugared stream is returned directly; chars() below converts the same stream to the
        // platform type.
        return CharsSupport.chars(this.spannable);
    }

    @Override
    public final java.util.stream.IntStream chars() {
        return IntStream$Wrapper.convert(CharsSupport.chars(this.spannable));
    }

    public final IntStream desugaredCodePoints()
    {
        return CodePointsSupport.codePoints(this.spannable);
    }

    @Override
    public final java.util.stream.IntStream codePoints() {
        return IntStream$Wrapper.convert(CodePointsSupport.codePoints(this.spannable));
    }

    @Override
    public final char charAt(int index) {
        return spannable.charAt(index);
    }

    @Override
    public final int length() {
        return spannable.length();
    }

    @Override
    public final CharSequence subSequence(int start, int end) {
        return spannable.subSequence(start, end);
    }

    @Override
    public final String toString() {
        return spannable.toString();
    }

    @Override
    public final void setSpan(Object what, int start, int end, int flags) {
        // The copy must be taken before the change, so the caller's original Spannable is never
        // modified when a copy is needed.
        ensureOwnCopy();
        spannable.setSpan(what, start, end, flags);
    }

    @Override
    public final void removeSpan(Object what) {
        ensureOwnCopy();
        spannable.removeSpan(what);
    }

    @Override
    public final <T> T[] getSpans(int start, int end, Class<T> type) {
        return spannable.getSpans(start, end, type);
    }

    @Override
    public final int getSpanStart(Object tag) {
        return spannable.getSpanStart(tag);
    }

    @Override
    public final int getSpanEnd(Object tag) {
        return spannable.getSpanEnd(tag);
    }

    @Override
    public final int getSpanFlags(Object tag) {
        return spannable.getSpanFlags(tag);
    }

    @Override
    public final int nextSpanTransition(int start, int limit, Class type) {
        return spannable.nextSpanTransition(start, limit, type);
    }

    /**
     * The copy decision is made once, on the first mutation. copied is set even when no copy is
     * taken, so later calls skip the check.
     */
    public final void ensureOwnCopy() {
        if (!copied) {
            boolean needsCopy;
            // API 28 and above use a separate check class, so both branches must stay in step.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
                needsCopy = new SpanCopyCheckApi28().needsCopy(spannable);
            else
                needsCopy = new SpanCopyCheck().needsCopy(spannable);

            if (needsCopy) {
                spannable = new SpannableString(spannable);
            }
            copied = true;
        }
    }

    /**
     * Leaves spannable null, so any delegating call throws until the field is assigned.
     */
    public SpannableWrapper() {}
}
