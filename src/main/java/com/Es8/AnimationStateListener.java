/*
 * Mode picks one of five reactions to an animation's start, cancel and end, each on a target of a
 * different type. The types are a refresh layout holder's footer state (0), a tab container's
 * visibility (1), a corner reveal helper's progress and clip (2), a scrollbar controller's fade
 * state (3), and a plain view's visibility (4 and above). The flag means something different in
 * each mode: a no-more-data request in mode 0, a cancel marker in modes 1 and 3, the reveal
 * direction in mode 2, and show versus hide in mode 4. The target is cast by mode, so mode and
 * object must match or the callback throws ClassCastException.
 */
package com.Es8;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import androidx.appcompat.widget.ScrollingTabContainerView;

import com.E88.CornerRevealHelper;
import com.a3N.ScrollbarController;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.brineno.RefreshPhase;

public final class AnimationStateListener extends AnimatorListenerAdapter {
    public boolean flag;
    public final Object target;
    public final int mode;

    /**
     * Starts with the flag false, for modes where only a cancel sets it.
     */
    public AnimationStateListener(Object obj, int type) {
        this.mode = type;
        this.target = obj;
        this.flag = false;
    }

    public AnimationStateListener(Object obj, boolean flag, int mode) {
        this.mode = mode;
        this.target = obj;
        this.flag = flag;
    }

    /**
     * Fixes mode 4, so the target must be a View.
     */
    public AnimationStateListener(View view, boolean flag) {
        this.mode = 4;
        this.flag = flag;
        this.target = view;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
            // Modes 1 and 3 only record the cancel; Android calls onAnimationEnd after
            // onAnimationCancel, and that end call reads the flag to skip its normal work.
            if (this.mode != 1 && this.mode != 3) {
                super.onAnimationCancel(animation);
            } else
                this.flag = true;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        switch (this.mode) {
            case 0:
                // A zero-duration animator skips the footer reset, while a null animator counts as
                // a real end.
                if (animator == null || animator.getDuration() != 0) {
                    SmartRefreshLayout smartRefreshLayout = ((RefreshLayoutHolder) this.target).refreshLayout;
                    smartRefreshLayout.mFooterLocked = false;
                    if (this.flag) {
                        smartRefreshLayout.setNoMoreData(true);
                    }
                    // A layout still in LoadFinish is moved back to None once the footer animation
                    // is over.
                    if (smartRefreshLayout.mState == RefreshPhase.LoadFinish) {
                        smartRefreshLayout.notifyStateChanged(RefreshPhase.None);
                        return;
                    }
                    return;
                }
                return;
            case 1:
                if (!this.flag) {
                    ((ScrollingTabContainerView) this.target).setVisibility(View.VISIBLE);
                    return;
                }
                return;
            case 2:
                CornerRevealHelper helper = (CornerRevealHelper) this.target;
                // Ends on progress 1 when the flag is true and 0 otherwise, the opposite of the
                // start value, so a true flag runs 0 to 1.
                CornerRevealHelper.applyProgress(helper, this.flag ? 1.0f : 0.0f);
                // The clip path and corner radius are cleared after the final progress, so the
                // view draws unclipped until the next reveal.
                helper.rootLayout.path = null;
                helper.rootLayout.cornerRadius = 0.0f;
                helper.rootLayout.invalidate();
                return;
            case 3:
                // A cancelled fade only clears the marker, leaving the controller state as it was.
                if (this.flag) {
                    this.flag = false;
                    return;
                }
                ScrollbarController controller = (ScrollbarController) this.target;
                // A fade that reached 0 means fully hidden, so the state drops to 0; otherwise
                // state 2 is kept and the view is redrawn.
                if (((Float) controller.fadeAnimator.getAnimatedValue()).floatValue() == 0.0f) {
                    controller.animationState = 0;
                    controller.setState(0);
                    return;
                }
                controller.animationState = 2;
                controller.targetView.invalidate();
                return;
            default:
                // This is reached for mode 4 and any mode above 4.
                if (!this.flag) {
                    ((View) this.target).setVisibility(View.INVISIBLE);
                    return;
                }
                return;
        }
    }

    @Override
    public void onAnimationStart(Animator animation) {
        switch (this.mode) {
            case 1:
                ((ScrollingTabContainerView) this.target).setVisibility(View.VISIBLE);
                this.flag = false;
                return;
            case 2:
                CornerRevealHelper.applyProgress((CornerRevealHelper) this.target, this.flag ? 0.0f : 1.0f);
                return;
            case 4:
                // Only mode 4 gets the show-on-start step, while the end handler's default branch
                // also hides for modes above 4.
                if (this.flag) {
                    ((View) this.target).setVisibility(View.VISIBLE);
                    return;
                }
                return;
            default:
                super.onAnimationStart(animation);
                return;
        }
    }
}
