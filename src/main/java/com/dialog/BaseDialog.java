/*
 * Builds every dialog around a vertical LinearLayoutCompat that the constructor creates and
 * onCreate installs as the window content. The setContentView overloads add children to that
 * layout, and findViewById searches only that layout. An enter animation starts when the window
 * attaches, and an exit animation runs on dismiss before a DismissListener takes over. While
 * either animation runs, touches and back presses are swallowed.
 */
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
import android.view.WindowManager;
import android.view.animation.TranslateAnimation;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.anim.DismissListener;
import com.app.main.R;
import com.intrinsics.ArgChecks;

public abstract class BaseDialog extends Dialog {

    public boolean canceledOnTouchOutside;

    public View contentView;

    public TranslateAnimation enterAnimation;

    public TranslateAnimation exitAnimation;

    public final LinearLayoutCompat rootLayout;

    /**
     * A themeResId of 0 makes themeFor use the context theme's dialogTheme. Window animations are
     * set to 0 so only the layout animations play.
     */
    public BaseDialog(Context context, int themeResId) {
        super(context, themeFor(context, themeResId));
        LinearLayoutCompat linearLayoutCompat = new LinearLayoutCompat(getContext());
        linearLayoutCompat.setOrientation(LinearLayoutCompat.VERTICAL);
        this.rootLayout = linearLayoutCompat;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = getWindow();
        if (window == null) {
            return;
        }
        window.setWindowAnimations(0);
    }

    private static int themeFor(Context context, int themeResId) {
        ArgChecks.checkNotNullParameter(context, "context");
        // A theme id without a package byte falls back to the theme's dialogTheme.
        if ((themeResId >>> 24 & 0xff) < 1) {
            // Example: 0 has package byte 0 and is replaced, while an app id such as 0x7f0e0012
            // has byte 0x7f and is kept.
            TypedValue typedValue = new TypedValue();
            context.getTheme().resolveAttribute(R.attr.dialogTheme, typedValue, true);
            themeResId = typedValue.resourceId;
        }
        return themeResId;
    }

    public static boolean isAnimating(TranslateAnimation animation) {
        // A null animation, one never started, or one already ended all count as idle.
        return animation != null && animation.hasStarted() && !animation.hasEnded();
    }

    public final void setBackgroundDim(float amount) {
        Window window = getWindow();
        if (window == null) {
            return;
        }
        // Any positive amount dims at that level, while zero or a negative amount clears the flag
        // and the amount.
        if (amount > 0.0f) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            window.setDimAmount(amount);
            return;
        }
        window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        window.setDimAmount(0.0f);
    }

    public final View requireView(int id) {
        View view = this.rootLayout.findViewById(id);
        if (view != null) {
            return view;
        }
        throw new IllegalArgumentException("ID does not reference a View inside this Dialog");
    }

    @Override
    public final void dismiss() {
        // With content and an exit animation, the dialog stays open and the animation plays on
        // rootLayout with a DismissListener attached; a call made while it is already running does
        // nothing.
        if (this.rootLayout.getChildCount() != 0 && this.exitAnimation != null) {
            if (!isAnimating(this.exitAnimation)) {
                if (this.exitAnimation != null) {
                    // The reset lets an animation that has already ended play again from the
                    // start.
                    this.exitAnimation.reset();
                }
                if (this.exitAnimation != null) {
                    this.exitAnimation.setAnimationListener(new DismissListener(this, 1));
                }
                this.rootLayout.startAnimation(this.exitAnimation);
            }
        } else {
            super.dismiss();
        }
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent motionEvent) {
        int inside = 1;
        ArgChecks.checkNotNullParameter(motionEvent, "ev");
        // Every event is consumed while an animation runs, so taps can neither interrupt it nor
        // start it again.
        if (isAnimating(this.enterAnimation) || isAnimating(this.exitAnimation)) {
            return true;
        }
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            Rect rect = new Rect();
            this.rootLayout.getHitRect(rect);
            if (!rect.contains((int) motionEvent.getX(), (int) motionEvent.getY())) {
                inside = 0;
            }
            // Only a DOWN event outside the layout's hit rect dismisses, and that dismiss may
            // start the exit animation instead of closing at once.
            if (inside == 0 && this.canceledOnTouchOutside) {
                dismiss();
                return true;
            }
        }
        return super.dispatchTouchEvent(motionEvent);
    }

    @Override
    public final View findViewById(int id) {
        return this.rootLayout.findViewById(id);
    }

    public final void dismissImmediately() {
        // Closes without the exit animation that dismiss() would play.
        super.dismiss();
    }

    @Override
    public final void onAttachedToWindow() {
        // The animation starts only when there is content and it is not already running.
        if (this.rootLayout.getChildCount() != 0 && this.enterAnimation != null && !isAnimating(this.enterAnimation)) {
            ArgChecks.checkNotNull(this.enterAnimation);
            this.enterAnimation.reset();
            this.rootLayout.startAnimation(this.enterAnimation);
        }
    }

    @Override
    public final void onBackPressed() {
        if (!isAnimating(this.enterAnimation) && !isAnimating(this.exitAnimation)) {
            // The default handling can cancel the dialog, which reaches dismiss and its exit
            // animation.
            super.onBackPressed();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The superclass method is needed here because the overrides below add views to rootLayout
        // instead of replacing the content.
        super.setContentView(this.rootLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    @Override
    public final void setCanceledOnTouchOutside(boolean cancel) {
        super.setCanceledOnTouchOutside(cancel);
        // Stored because dispatchTouchEvent handles outside touches itself and reads this field.
        this.canceledOnTouchOutside = cancel;
    }

    @Override
    public final void setContentView(int layoutResID) {
        // Inflating against rootLayout gives the view its layout params without attaching it, so
        // the View overload adds it only once.
        View view = LayoutInflater.from(getContext()).inflate(layoutResID, this.rootLayout, false);
        ArgChecks.checkNotNullExpressionValue(view, "from(context).inflate(layoutResID, root, false)");
        setContentView(view);
    }

    @Override
    public final void setContentView(View view) {
        ArgChecks.checkNotNullParameter(view, "view");
        this.contentView = view;
        // Each call adds one more child, and contentView keeps only the latest.
        this.rootLayout.addView(view);
    }

    @Override
    public final void setContentView(View view, ViewGroup.LayoutParams layoutParams) {
        ArgChecks.checkNotNullParameter(view, "view");
        this.contentView = view;
        this.rootLayout.addView(view, layoutParams);
    }
}
