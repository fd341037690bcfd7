/*
 * Builds one fade-in and one fade-out on the bar's alpha up front, and reset stops both.
 */
package com.playerui;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

/**
 * Fades the player controls' overflow bar in and out.
 */
public class OverflowAnimations {

    public final Animator showAnimator;
    public final Animator hideAnimator;

    public OverflowAnimations(View overflowBar) {
        showAnimator = ObjectAnimator.ofFloat(overflowBar, View.ALPHA, 0f, 1f);
        hideAnimator = ObjectAnimator.ofFloat(overflowBar, View.ALPHA, 1f, 0f);
    }

    public void reset() {
        // Cancelling leaves alpha where the running animation stopped, not at 0 or 1.
        showAnimator.cancel();
        hideAnimator.cancel();
    }
}
