/*
 * Bottom-sheet dialog base. The constructor fills in the parent's enter and exit animations and
 * pins the window to the bottom edge at full width. Subclasses set their content and then look
 * views up through findView.
 */
package com.dialogs;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

/**
 * A dialog that sits at the bottom of the screen: its content slides up when shown and down when
 * dismissed.
 */
public class BaseDialog extends com.dialog.BaseDialog {

    public BaseDialog(Context context, int theme) {
        super(context, theme);
        // With RELATIVE_TO_SELF, 1f means one full height of the content, so entering runs from
        // one height below into place and exiting runs the other way.
        enterAnimation = slide(1f, 0f);
        exitAnimation = slide(0f, 1f);
        // getWindow can return null, and gravity and layout are only set when a window exists.
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the sheet spans the screen width and
            // is as tall as its content.
            window.setLayout(-1, -2);
        }
    }

    private static TranslateAnimation slide(float fromY, float toY) {
        // X stays at 0; only the Y fraction moves, from fromY to toY.
        TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        // Each slide lasts 250 ms.
        animation.setDuration(250L);
        return animation;
    }

    public final void setDim(float amount) {
        setBackgroundDim(amount);
    }

    public final View findView(int id) {
        return requireView(id);
    }
}
