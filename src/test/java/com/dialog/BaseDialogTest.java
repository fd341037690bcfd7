/*
 * Robolectric tests of dialogs on a live activity: LoadingDialog's text lookup and immediate
 * dismissal, and BaseDialog's dim settings and its handling of taps outside the content during and
 * after the enter animation. down builds an ACTION_DOWN event at the given coordinates; negative
 * coordinates fall outside the content. The main looper is idled explicitly, because a dialog with
 * an exit animation still reports showing until the looper runs.
 */
package com.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.view.animation.Transformation;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class BaseDialogTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    /**
     * Down time and event time are both the current uptime, so the event reads as a fresh tap.
     */
    private static MotionEvent down(float x, float y) {
        long now = SystemClock.uptimeMillis();
        return MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
    }

    @Test
    public void loadingDialogShowsItsText() {
        LoadingDialog dialog = new LoadingDialog(activity, "Wait");
        dialog.show();
        assertEquals("Wait", ((TextView) dialog.requireView(android.R.id.text1)).getText().toString());
        // A newly generated id matches no view, so requireView throws instead of returning null.
        assertThrows(IllegalArgumentException.class, () -> dialog.requireView(View.generateViewId()));
        // no exit animation: it closes at once
        dialog.dismiss();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void dimAndOutsideTaps() {
        com.dialogs.BaseDialog dialog = new com.dialogs.BaseDialog(activity, 0);
        dialog.setContentView(new View(activity));
        dialog.setDim(0.5f);
        // Setting 0 after 0.5 must clear both the dim-behind flag and the amount, so zero turns
        // dimming off entirely.
        dialog.setDim(0f);
        WindowManager.LayoutParams attributes = dialog.getWindow().getAttributes();
        assertEquals(0, attributes.flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        assertEquals(0f, attributes.dimAmount, 0f);

        dialog.show();
        // Lets the show settle on the main looper for one simulated second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        dialog.setCanceledOnTouchOutside(true);
        // while the sheet slides in, touches are taken and dropped
        long now = AnimationUtils.currentAnimationTimeMillis();
        // Restarting the enter animation at the current time and sampling it there leaves it in
        // progress.
        dialog.enterAnimation.setStartTime(now);
        dialog.enterAnimation.getTransformation(now, new Transformation());
        // While animating, an outside tap at (-5, -5) is consumed and the dialog stays open even
        // after the looper runs.
        assertTrue(dialog.dispatchTouchEvent(down(-5, -5)));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(dialog.isShowing());
        // Sampling one second later finishes the enter animation, so the next outside tap cancels
        // the dialog.
        dialog.enterAnimation.getTransformation(now + 1000, new Transformation());
        dialog.dispatchTouchEvent(down(-5, -5));
        // it slides out before it closes
        assertTrue(dialog.isShowing());
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }
}
