/*
 * Robolectric test that drives ToastCompat through setup, showing, repeat shows, a show from off
 * the main thread, cancel, and an instance built on the application context. It checks the toasts
 * the shadow records and the delegate's showing flag.
 */
package com.Solberix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ToastCompatTest {

    @Test
    public void showsOncePerDurationForItsHost() throws InterruptedException {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ToastCompat toast = new ToastCompat(activity);
        FrameLayout view = new FrameLayout(activity);
        TextView message = new TextView(activity);
        // setText writes into the child with android.R.id.message, so the test view needs one.
        message.setId(android.R.id.message);
        view.addView(message);
        toast.setView(view);
        toast.setText("Hi");
        toast.setGravity(Gravity.TOP, 1, 2);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.show();
        // ShadowToast records the platform Toast that show built, so its view and gravity can be
        // read back.
        Toast shown = ShadowToast.getLatestToast();
        assertSame(view, shown.getView());
        assertEquals("Hi", message.getText().toString());
        assertEquals(Gravity.TOP, shown.getGravity());
        // while it shows, show does nothing
        toast.show();
        assertEquals(1, ShadowToast.shownToastCount());
        // 3500 ms of looper time covers a long toast, after which showing is false again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3500));
        assertFalse(toast.delegate.showing);

        // off the main thread it is handed to the main looper
        Thread thread = new Thread(toast::show);
        thread.start();
        thread.join();
        // The call from the other thread is only posted, so the count moves once the main looper
        // runs it.
        assertEquals(1, ShadowToast.shownToastCount());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, ShadowToast.shownToastCount());
        toast.cancel();
        assertFalse(toast.delegate.showing);

        // for the application; a view without a text view takes no text, and no view shows nothing
        ToastCompat plain = new ToastCompat(RuntimeEnvironment.getApplication());
        assertTrue(plain.delegate.isApplication);
        // This view has no message child, so the text is dropped, but the toast still shows.
        plain.setView(new FrameLayout(activity));
        plain.setText("ignored");
        plain.show();
        assertEquals(3, ShadowToast.shownToastCount());
        plain.cancel();
        plain.setView(null);
        plain.show();
        assertEquals(3, ShadowToast.shownToastCount());
    }
}
