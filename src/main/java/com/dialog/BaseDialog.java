package com.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.TranslateAnimation;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.anim.DismissListener;
import com.app.main.R;
import com.checks.ArgChecks;

/**
 * All content sits in a vertical rootLayout. Enter and exit animations play on it, and while
 * either runs, touches and back presses are ignored.
 */
public abstract class BaseDialog extends Dialog {

    public boolean canceledOnTouchOutside;

    public View contentView;

    public TranslateAnimation enterAnimation;

    public TranslateAnimation exitAnimation;

    public final LinearLayoutCompat rootLayout;

    public BaseDialog(Context context, int i) {
        super(context, themeFor(context, i));
        // Built after super so getContext() returns the themed context.
        LinearLayoutCompat linearLayoutCompat = new LinearLayoutCompat(getContext());
        linearLayoutCompat.setOrientation(1);
        this.rootLayout = linearLayoutCompat;
        // Feature 1 (no title) must be requested before any content is set, and onCreate sets it
        // later.
        requestWindowFeature(1);
        Window window = getWindow();
        if (window == null) {
            return;
        }
        // 0 removes window animations, so only the TranslateAnimations move the dialog.
        window.setWindowAnimations(0);
    }

    private static int themeFor(Context context, int i) {
        ArgChecks.checkParameter(context, "context");
        // A theme id without a package byte falls back to the theme's dialogTheme.
        if ((i >>> 24 & 0xff) < 1) {
            TypedValue typedValue = new TypedValue();
            context.getTheme().resolveAttribute(R.attr.dialogTheme, typedValue, true);
            i = typedValue.resourceId;
        }
        return i;
    }

    public static boolean isAnimating(TranslateAnimation translateAnimation) {
        return translateAnimation != null && translateAnimation.hasStarted() && !translateAnimation.hasEnded();
    }

    /**
     * A positive f turns on dim-behind (flag 2) at that amount. Zero or a negative value clears
     * both.
     */
    public final void setBackgroundDim(float f) {
        Window window = getWindow();
        if (window == null) {
            return;
        }
        if (f > 0.0f) {
            window.addFlags(2);
            window.setDimAmount(f);
            return;
        }
        window.clearFlags(2);
        window.setDimAmount(0.0f);
    }

    /**
     * Throws instead of returning null, so callers can cast the result directly.
     */
    public final View requireView(int i) {
        View findViewById = this.rootLayout.findViewById(i);
        if (findViewById != null) {
            return findViewById;
        }
        throw new IllegalArgumentException("ID does not reference a View inside this Dialog");
    }

    @Override
    public final void dismiss() {
        TranslateAnimation translateAnimation;
        LinearLayoutCompat linearLayoutCompat = this.rootLayout;
        // With no content or no exit animation, the dialog closes at once. Otherwise closing is
        // left to the DismissListener, and a call during the exit animation does nothing.
        if (linearLayoutCompat.getChildCount() != 0 && (translateAnimation = this.exitAnimation) != null) {
            if (!isAnimating(translateAnimation)) {
                TranslateAnimation translateAnimation2 = this.exitAnimation;
                if (translateAnimation2 != null) {
                    // reset lets an animation that already ended run again.
                    translateAnimation2.reset();
                }
                TranslateAnimation translateAnimation3 = this.exitAnimation;
                if (translateAnimation3 != null) {
                    translateAnimation3.setAnimationListener(new DismissListener(this, 1));
                }
                linearLayoutCompat.startAnimation(this.exitAnimation);
            }
        } else {
            super.dismiss();
        }
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent motionEvent) {
        int i = 1;
        ArgChecks.checkParameter(motionEvent, "ev");
        if (isAnimating(this.enterAnimation) || isAnimating(this.exitAnimation)) {
            return true;
        }
        // Action 0 is ACTION_DOWN. Only a down outside rootLayout's hit rectangle cancels, with
        // coordinates cut to int.
        if (motionEvent.getAction() == 0) {
            Rect rect = new Rect();
            this.rootLayout.getHitRect(rect);
            if (!rect.contains((int) motionEvent.getX(), (int) motionEvent.getY())) {
                i = 0;
            }
            if (i == 0 && this.canceledOnTouchOutside) {
                dismiss();
                return true;
            }
        }
        return super.dispatchTouchEvent(motionEvent);
    }

    @Override
    public final View findViewById(int i) {
        return this.rootLayout.findViewById(i);
    }

    /**
     * Skips the exit animation.
     */
    public final void dismissImmediately() {
        super.dismiss();
    }

    @Override
    public final void onAttachedToWindow() {
        TranslateAnimation translateAnimation;
        LinearLayoutCompat linearLayoutCompat = this.rootLayout;
        // The enter animation runs only when content exists and it is not already running.
        if (linearLayoutCompat.getChildCount() != 0 && (translateAnimation = this.enterAnimation) != null && !isAnimating(translateAnimation)) {
            TranslateAnimation translateAnimation2 = this.enterAnimation;
            ArgChecks.checkAnimation(translateAnimation2);
            translateAnimation2.reset();
            linearLayoutCompat.startAnimation(this.enterAnimation);
        }
    }

    @Override
    public final void onBackPressed() {
        if (!isAnimating(this.enterAnimation) && !isAnimating(this.exitAnimation)) {
            super.onBackPressed();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Width MATCH_PARENT, height WRAP_CONTENT. This goes through super because the overrides
        // below would add rootLayout to itself.
        super.setContentView(this.rootLayout, new ViewGroup.LayoutParams(-1, -2));
    }

    @Override
    public final void setCanceledOnTouchOutside(boolean z) {
        super.setCanceledOnTouchOutside(z);
        // Kept here because dispatchTouchEvent checks outside touches itself.
        this.canceledOnTouchOutside = z;
    }

    @Override
    public final void setContentView(int i) {
        // rootLayout supplies layout params without attaching. Each call adds another child, and
        // contentView refers only to the last one.
        View inflate = LayoutInflater.from(getContext()).inflate(i, this.rootLayout, false);
        ArgChecks.checkExpression(inflate, "from(context).inflate(layoutResID, root, false)");
        setContentView(inflate);
    }

    @Override
    public final void setContentView(View view) {
        ArgChecks.checkParameter(view, "view");
        this.contentView = view;
        this.rootLayout.addView(view);
    }

    @Override
    public final void setContentView(View view, ViewGroup.LayoutParams layoutParams) {
        ArgChecks.checkParameter(view, "view");
        this.contentView = view;
        this.rootLayout.addView(view, layoutParams);
    }
}
