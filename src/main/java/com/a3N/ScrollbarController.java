/*
 * Fades a scrollbar with one reusable ValueAnimator that runs between 0 and 1. Every frame
 * invalidates the target view. show and hide restart the animator from the value it has reached
 * and record the new phase in animationState, and an AnimationStateListener built with kind 3
 * handles the end of each run.
 */
package com.a3N;

import android.animation.ValueAnimator;
import android.view.View;

import com.Es8.AnimationStateListener;

/**
 * Fades a list's scrollbar in and out. animationState: 0 out, 1 fading in, 2 in, 3 fading out;
 * state: 0 hidden, 1 visible.
 */
public final class ScrollbarController {
    public final View targetView;
    public final ValueAnimator fadeAnimator = ValueAnimator.ofFloat(0f, 1f);
    public int animationState;
    public int state;

    public ScrollbarController(View targetView) {
        this.targetView = targetView;
        fadeAnimator.addListener(new AnimationStateListener(this, 3));
        fadeAnimator.addUpdateListener(a -> targetView.invalidate());
    }

    public void setState(int state) {
        // The view is redrawn at once, without any fade.
        this.state = state;
        targetView.invalidate();
    }

    public void show() {
        fade(1, 1f);
    }

    public void hide() {
        fade(3, 0f);
    }

    private void fade(int animationState, float to) {
        // The value is read before cancel, so a fade that is reversed midway continues from where
        // it was. For example, a hide that starts at 0.6 runs from 0.6 to 0 instead of jumping.
        float from = (Float) fadeAnimator.getAnimatedValue();
        fadeAnimator.cancel();
        this.animationState = animationState;
        fadeAnimator.setFloatValues(from, to);
        fadeAnimator.start();
    }
}
