/*
 * Ties the end of a view animation to a dialog. Only the end event does anything, so an animation
 * that repeats closes the dialog only after its last run.
 */
package com.anim;

import android.view.animation.Animation;

import com.dialog.BaseDialog;

/**
 * Closes a dialog, without its exit animation, once that animation has ended.
 */
public final class DismissListener implements Animation.AnimationListener {
    public final BaseDialog dialog;

    public DismissListener(BaseDialog dialog, int kind) {
        this.dialog = dialog;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        dialog.dismissImmediately();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
