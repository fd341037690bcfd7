/*
 * Animates the clip of a ClippableRoundedCornerLayout. reveal builds a ValueAnimator that passes
 * the layout's full bounds and the current radius to the layout on every frame, and it hands the
 * run's lifecycle to an AnimationStateListener built with this helper, the direction and kind 2.
 * applyProgress is the hook that sets the content's alpha.
 */
package com.E88;

import android.animation.ValueAnimator;
import android.graphics.RectF;
import android.view.View;

import com.Es8.AnimationStateListener;
import com.google.android.material.internal.ClippableRoundedCornerLayout;

/**
 * Reveals or hides a view from rounded corners: the root's clip radius shrinks to 0 on show and
 * grows on hide, and the content fades in or out at the run's ends.
 */
public final class CornerRevealHelper {
    public final ClippableRoundedCornerLayout rootLayout;
    public final View contentView;

    public CornerRevealHelper(ClippableRoundedCornerLayout rootLayout, View contentView) {
        this.rootLayout = rootLayout;
        this.contentView = contentView;
    }

    /** Sets the content's alpha: 0 hidden, 1 shown. */
    public static void applyProgress(CornerRevealHelper helper, float progress) {
        helper.contentView.setAlpha(progress);
    }

    public ValueAnimator reveal(boolean show) {
        // The bounds are taken once, when the run starts, so if the layout is resized during the
        // run the clip keeps the old size.
        RectF bounds = new RectF(0, 0, rootLayout.getWidth(), rootLayout.getHeight());
        // Half of the shorter side lets the corners meet and form a circle or a pill. For example,
        // a 300x200 layout starts its clip at radius 100.
        float radius = Math.min(bounds.width(), bounds.height()) / 2;
        ValueAnimator animator = ValueAnimator.ofFloat(show ? radius : 0, show ? 0 : radius);
        animator.addUpdateListener(
                a -> rootLayout.updateClipBoundsAndCornerRadius(bounds, (Float) a.getAnimatedValue()));
        // The listener is told the direction, so it can finish a show differently from a hide.
        animator.addListener(new AnimationStateListener(this, show, 2));
        animator.start();
        return animator;
    }
}
