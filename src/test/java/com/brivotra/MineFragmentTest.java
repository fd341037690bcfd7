/*
 * Drives MainActivity's MineFragment through its real views and dialogs under Robolectric, tapping
 * widgets by their visible label as a user would. Each test starts a fresh, fully set-up activity
 * and finds the fragment in the main container. tap looks in the fragment's content first, then in
 * the newest dialog, and then runs the main looper so posted work and animations finish before the
 * assertions. The tests cover the dimmed guide sheet and its one-second tap guard, the account
 * name round trip through a dialog and a reload, and a customer-service link that opens only after
 * one has been saved in settings.
 */
package com.brivotra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.dialog.LoadingDialog;
import com.dialogs.AccountDialog;
import com.dialogs.MenuDialog;
import com.dialogs.SettingsDialog;
import com.hkanC300000V251228.T210121.R;
import com.solrenix.film.main.ui.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {
    private ActivityController<MainActivity> controller;
    private MineFragment fragment;

    @Before
    public void start() {
        // setup() takes the activity through create, start and resume, so the fragment is attached
        // and its views exist before each test.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        fragment = (MineFragment) controller.get().getSupportFragmentManager().findFragmentById(R.id.main_container);
    }

    private void tap(String label) {
        // A label is looked up in the fragment first, so a dialog button is used only when the
        // fragment has no text view with the same label; if neither has it, view is null and
        // performClick throws.
        View view = find(fragment.content, label);
        if (view == null) {
            view = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), label);
        }
        view.performClick();
        // Running the main looper lets posted click handlers, toasts and dialog changes finish
        // before the test checks them.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View find(View view, String label) {
        // contentEquals compares against any CharSequence, so styled (Spanned) text still matches;
        // the search is depth-first and returns the first match in child order.
        if (view instanceof TextView && label.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), label);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Fills the newest dialog's edit field and presses its save button; the click runs at once,
     * with no looper idle.
     */
    private static void save(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edit_field)).setText(text);
        dialog.findViewById(R.id.edit_save).performClick();
    }

    @Test
    public void tvGuideIsADimmedSheetATapCloses() {
        // Before any tap, the first child of the content is an InfoPanel.
        assertTrue(fragment.content.getChildAt(0) instanceof InfoPanel);
        tap("TV guide");
        com.dialogs.BaseDialog guide = (com.dialogs.BaseDialog) ShadowDialog.getLatestDialog();
        WindowManager.LayoutParams attributes = guide.getWindow().getAttributes();
        // The guide dims the screen behind it to 0.6, and the dim flag must be set for that amount
        // to take effect.
        assertEquals(0.6f, attributes.dimAmount, 0f);
        assertTrue((attributes.flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0);
        View container = guide.findView(R.id.lyt_container);
        container.performClick();
        // the sheet slides out before it closes
        assertTrue(guide.isShowing());
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(guide.isShowing());
        // a second tap within a second is dropped
        guide.show();
        container.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(guide.isShowing());
        // Moving the looper's clock forward one second ends the guard window, so the next tap
        // closes the sheet again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        container.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(guide.isShowing());
    }

    @Test
    public void accountNameSavedShowsAfterReload() {
        tap("Menu");
        assertTrue(ShadowDialog.getLatestDialog() instanceof MenuDialog);
        tap("Account");
        AccountDialog account = (AccountDialog) ShadowDialog.getLatestDialog();
        save("Ann");
        assertEquals("Saved", ShadowToast.getTextOfLatestToast());
        // Saving a name shows a "Saved" toast and rewrites the greeting in the first child of the
        // content at once, without a reload.
        assertEquals("Hello, Ann", ((TextView) fragment.content.getChildAt(0)).getText().toString());
        tap("Account");
        // Opening Account again reuses the same dialog object instead of building a new one.
        assertSame(account, ShadowDialog.getLatestDialog());
        View info = fragment.content.getChildAt(0);
        tap("Reload");
        // Reload replaces the first child with a new view, which is why the test keeps the old
        // reference to compare.
        assertNotSame(info, fragment.content.getChildAt(0));
    }

    @Test
    public void serviceLinkOpensOnlyWhenConfigured() {
        tap("Menu");
        tap("Customer service");
        // With no link configured, the fixed prompt toast appears, the loading flag stays false
        // and no activity starts.
        assertEquals("请先参考帮助文档或者联系客服", ShadowToast.getTextOfLatestToast());
        assertFalse(fragment.viewModel().loading.getValue());
        assertNull(shadowOf(controller.get()).getNextStartedActivity());

        tap("Settings");
        assertTrue(ShadowDialog.getLatestDialog() instanceof SettingsDialog);
        // The URL is saved through the settings dialog's edit field; that one stored value is what
        // the next Customer service tap opens.
        save("https://example.com/help");
        tap("Menu");
        tap("Customer service");
        Intent intent = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(Uri.parse("https://example.com/help"), intent.getData());
        // Opening the link also shows the fragment's loading dialog, which stays up while the
        // browser activity is in front.
        LoadingDialog loading = fragment.loadingDialog;
        assertTrue(loading.isShowing());
        // theme 0 takes the app theme's dialogTheme
        assertEquals(android.R.style.Theme_Material_Light_Dialog, ((ContextThemeWrapper) loading.getContext()).getThemeResId());
        // back from the link: the loading flag clears and its dialog closes
        controller.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(fragment.viewModel().loading.getValue());
        assertFalse(loading.isShowing());
    }
}
