/*
 * Runs as a Runnable that finishes a load. It first locks the footer and announces LoadFinish. It
 * then animates the layout's translationY back to 0 and leaves the end of the run to an
 * AnimationStateListener built with this holder, the noMoreData flag and kind 0.
 */
package com.Es8;

import android.animation.ValueAnimator;

import com.brineno.RefreshPhase;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Finishes a load of a refresh layout: the layout shows LoadFinish with its footer locked, slides
 * back, and then AnimationStateListener unlocks it and returns it to None.
 */
public final class RefreshLayoutHolder implements Runnable {
    public final SmartRefreshLayout refreshLayout;
    public final boolean noMoreData;

    public RefreshLayoutHolder(SmartRefreshLayout refreshLayout, boolean noMoreData) {
        this.refreshLayout = refreshLayout;
        this.noMoreData = noMoreData;
    }

    @Override
    public void run() {
        // The lock is set before LoadFinish is announced, so the footer is already locked when the
        // state changes.
        refreshLayout.mFooterLocked = true;
        refreshLayout.notifyStateChanged(RefreshPhase.LoadFinish);
        AnimationStateListener listener = new AnimationStateListener(this, noMoreData, 0);
        float offset = refreshLayout.getTranslationY();
        // When the layout is already at rest there is nothing to animate, so the end callback is
        // called directly with a null animator and the cycle still completes.
        if (offset == 0) {
            listener.onAnimationEnd(null);
            return;
        }
        // The animation slides from the current offset back to 0. For example, a layout at -120 px
        // moves toward 0 on each frame.
        ValueAnimator animator = ValueAnimator.ofFloat(offset, 0f);
        animator.addUpdateListener(a -> refreshLayout.setTranslationY((Float) a.getAnimatedValue()));
        animator.addListener(listener);
        animator.start();
    }
}
