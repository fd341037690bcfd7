/*
 * Clicks controls across many screens, dialogs, pages and widgets, and checks what each click
 * changes, all hosted in a plain Activity created before every test. Back buttons finish their
 * activities, load-more footers and retry views ask their PageController for the next page, and
 * dialog buttons dismiss their dialogs. Input icons clear, submit or reveal text, and player
 * settings rows switch menus and rewrite track parameters. The show helper sets a content view and
 * runs the looper so RecyclerViews lay out their rows before the tests click them, and the list
 * helper wraps a footer in a one-row LoadMoreAdapter wired to a controller.
 */
package com.dalrolor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.text.Selection;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.media3.ui.PlayerControlView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.b.rv.loadmore.DefaultLoadMoreView;
import com.b.widget.CenteredTitleBar;
import com.c.ui.widget.CustomLoadMoreLineView;
import com.c.update.UpdateDialog;
import com.c.update.UpdateInfo;
import com.confirm.ConfirmDialog;
import com.dialogs.MessageDialog;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.hkanC300000V251228.T210121.R;
import com.inputs.ClearableInput;
import com.inputs.InputAction;
import com.inputs.PasswordInput;
import com.loadmore.LoadMoreAdapter;
import com.pages.FeedPage;
import com.pages.GridPage;
import com.pages.ListPage;
import com.pages.PageController;
import com.pages.RetryPage;
import com.pages.TabPage;
import com.panels.CleanPanel;
import com.panels.HistoryPanel;
import com.panels.SourcePanel;
import com.playback.PlayerHandle;
import com.playback.TrackParameters;
import com.playerui.OverflowAnimations;
import com.playerui.SettingsHolder;
import com.popups.PopupDialog;
import com.solrenix.film.sb.widget.ext.SbLoadMoreLineView;
import com.solrenix.film.user.ui.ScanLoginActivity;
import com.solrenix.film.user.ui.TgActivity;
import com.solrenix.film.user.ui.UserInfoActivity;
import com.solrenix.film.video.ui.cast.VodCastActivity;
import com.solrenix.film.video.ui.video.VideoReportActivity;
import com.sources.SourceSheet;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class ClickActionTest {

    private Activity host;

    @Before
    public void setUp() {
        // A plain Activity serves as context and window for views that need no particular screen,
        // and isFinishing on it shows whether a control asked to close it.
        host = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void backControlsCloseTheirScreens() {
        for (Class<? extends Activity> type : List.of(ScanLoginActivity.class, TgActivity.class,
                UserInfoActivity.class, VodCastActivity.class, VideoReportActivity.class)) {
            Activity screen = Robolectric.buildActivity(type).setup().get();
            screen.findViewById(R.id.back).performClick();
            // The screen's class name is the failure message, so a failing case names the activity
            // whose back control did nothing.
            assertTrue(type.getSimpleName(), screen.isFinishing());
        }
    }

    @Test
    public void pageFooterAsksOnceForTheNextPage() {
        ListPage page = new ListPage(host, new Rows(2));
        show(page);
        RecyclerView list = page.findViewById(R.id.page_list);
        LoadMoreAdapter adapter = (LoadMoreAdapter) list.getAdapter();
        // With two rows, child 2 is the footer row; the DefaultLoadMoreView is the first child of
        // that row's container.
        View footer = ((ViewGroup) list.getChildAt(2)).getChildAt(0);
        assertTrue(footer instanceof DefaultLoadMoreView);
        footer.performClick();
        assertEquals(1, page.controller().page);
        // The first click asks for page 1 and marks the adapter as loading, with footer state 0.
        assertTrue(adapter.state.loading);
        assertEquals(0, adapter.footerState);
        footer.performClick();
        // A second click while loading asks for nothing more, so the page stays at 1.
        assertEquals(1, page.controller().page);
        // A footer that belongs to no list can be clicked without throwing.
        new DefaultLoadMoreView(host).performClick();
    }

    @Test
    public void lineFootersAskEveryEnclosingList() {
        PageController inner = new PageController();
        PageController outer = new PageController();
        CustomLoadMoreLineView line = new CustomLoadMoreLineView(host, null);
        FrameLayout root = new FrameLayout(host);
        // The line footer sits in an inner list that is itself a row of an outer list; one click
        // must reach both controllers.
        root.addView(list(list(line, inner), outer));
        SbLoadMoreLineView sbLine = new SbLoadMoreLineView(host, null);
        PageController sb = new PageController();
        root.addView(list(sbLine, sb));
        show(root);
        line.getVText().performClick();
        assertEquals(1, inner.page);
        assertEquals(1, outer.page);
        sbLine.getVText().performClick();
        assertEquals(1, sb.page);
    }

    @Test
    public void retryRefreshesAndShowsLoading() {
        // When a page has rows its retry view stays hidden; each page below is built with zero
        // rows so that retry is offered.
        assertEquals(View.GONE, new ListPage(host, new Rows(1)).findViewById(R.id.page_retry).getVisibility());
        for (RetryPage page : List.of(new SourceSheet(host, new Rows(0)), new SourcePanel(host, new Rows(0)),
                new HistoryPanel(host, new Rows(0)), new GridPage(host, new Rows(0)),
                new ListPage(host, new Rows(0)), new TabPage(host, new Rows(0)), new FeedPage(host, new Rows(0)))) {
            View retry = page.findViewById(R.id.page_retry);
            retry.performClick();
            assertEquals(1, page.controller().page);
            // A retry asks for page 1, shows the progress view and hides the retry view itself
            // until the load ends.
            assertEquals(View.VISIBLE, page.findViewById(R.id.page_progress).getVisibility());
            assertEquals(View.GONE, retry.getVisibility());
        }
    }

    @Test
    public void dialogButtonsClose() {
        MessageDialog message = new MessageDialog(host, "m");
        message.show();
        message.findViewById(R.id.dialog_button).performClick();
        assertFalse(message.isShowing());
        PopupDialog popup = new PopupDialog(host, new TextView(host));
        popup.show();
        popup.findViewById(R.id.popup_close).performClick();
        assertFalse(popup.isShowing());
        ConfirmDialog[] confirm = new ConfirmDialog[1];
        boolean[] showingOnConfirm = new boolean[1];
        // The callback records isShowing while it runs, which proves it is called before the
        // dialog dismisses itself.
        confirm[0] = new ConfirmDialog(host, "c", arg -> showingOnConfirm[0] = confirm[0].isShowing());
        confirm[0].show();
        confirm[0].findViewById(R.id.dialog_button).performClick();
        assertTrue(showingOnConfirm[0]);
        assertFalse(confirm[0].isShowing());
        ConfirmDialog bare = new ConfirmDialog(host, "c", null);
        bare.show();
        // A null callback is allowed: the button still dismisses the dialog.
        bare.findViewById(R.id.dialog_button).performClick();
        assertFalse(bare.isShowing());
    }

    @Test
    public void updateButtonOpensTheWebLink() {
        UpdateDialog dialog = new UpdateDialog(host, new UpdateInfo("https://example.com/app"));
        dialog.show();
        dialog.findViewById(R.id.dialog_button).performClick();
        // The link is started through the application context, so the started activity is read
        // from the application's shadow, not the host's.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals(Uri.parse("https://example.com/app"), started.getData());
    }

    @Test
    public void inputIconsClearActAndShowThePassword() {
        ClearableInput clearable = new ClearableInput(host, null);
        EditText text = new EditText(host);
        clearable.addView(text);
        text.setText("abc");
        // ClearableInput places its clear icon at index 0, so the EditText added later is the next
        // child and the icon tracks its text.
        View clear = clearable.getChildAt(0);
        assertEquals(View.VISIBLE, clear.getVisibility());
        clear.performClick();
        assertEquals("", text.getText().toString());
        // Clearing empties the text and hides the icon, because it is shown only while the field
        // has text.
        assertEquals(View.GONE, clear.getVisibility());
        // A clear icon with no EditText attached can be clicked without throwing.
        new ClearableInput(host, null).getChildAt(0).performClick();

        InputAction action = new InputAction(host, null);
        EditText query = new EditText(host);
        query.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        action.addView(query);
        int[] done = {-1};
        query.setOnEditorActionListener((v, id, event) -> {
            done[0] = id;
            return true;
        });
        // The action icon fires the field's editor action with the field's own IME option, here
        // search, as if pressed on the keyboard.
        action.getChildAt(0).performClick();
        assertEquals(EditorInfo.IME_ACTION_SEARCH, done[0]);

        PasswordInput password = new PasswordInput(host, null);
        EditText secret = new EditText(host);
        password.addView(secret);
        secret.setText("secret");
        secret.setSelection(3);
        View eye = password.getChildAt(0);
        eye.performClick();
        assertNull(secret.getTransformationMethod());
        assertTrue(eye.isSelected());
        // Showing the password removes the transformation but keeps the cursor at 3.
        assertEquals(3, secret.getSelectionEnd());
        eye.performClick();
        assertTrue(secret.getTransformationMethod() instanceof PasswordTransformationMethod);
        assertFalse(eye.isSelected());
        assertEquals(3, secret.getSelectionEnd());
        Selection.removeSelection(secret.getText());
        // With no selection at all the eye still toggles; removeSelection makes sure the toggle
        // does not depend on a cursor being present.
        eye.performClick();
        assertTrue(eye.isSelected());
    }

    @Test
    public void cleanToggleSwitchesViewsAndLabel() {
        CleanPanel panel = new CleanPanel(host, null);
        panel.cleanLabel.performClick();
        assertTrue(panel.cleanLabel.isSelected());
        assertEquals(View.GONE, panel.primaryView.getVisibility());
        assertEquals(View.VISIBLE, panel.secondaryView.getVisibility());
        // Each click swaps which of the two views is visible and switches the label between the
        // clean and reset strings.
        assertEquals(host.getString(R.string.common_clean_reset), panel.cleanLabel.getText().toString());
        panel.cleanLabel.performClick();
        assertEquals(View.VISIBLE, panel.primaryView.getVisibility());
        assertEquals(View.GONE, panel.secondaryView.getVisibility());
        assertEquals(host.getString(R.string.common_clean), panel.cleanLabel.getText().toString());
    }

    @Test
    public void titleBarGoesBackOnlyWithAnIconInAnActivity() {
        CenteredTitleBar bare = new CenteredTitleBar(host, null);
        ((ImageView) bare.getChildAt(0)).setImageDrawable(null);
        // An icon with no drawable does nothing on click.
        bare.getChildAt(0).performClick();
        // A bar built with the application context has no activity to finish, so its click does
        // nothing as well.
        new CenteredTitleBar(RuntimeEnvironment.getApplication(), null).getChildAt(0).performClick();
        assertFalse(host.isFinishing());
        new CenteredTitleBar(host, null).getChildAt(0).performClick();
        // Only a bar with its icon inside an activity finishes that activity.
        assertTrue(host.isFinishing());
    }

    @Test
    public void playerSettingsChangeTracksAndMenus() {
        PlayerControlView controls = new PlayerControlView(host);
        controls.fullScreenButton.performClick();
        assertTrue(controls.isFullscreen);
        controls.fullScreenButton.performClick();
        assertFalse(controls.isFullscreen);
        View button = new View(host);

        RecyclerView rows = new RecyclerView(host);
        rows.setLayoutManager(new LinearLayoutManager(host));
        rows.setAdapter(new RecyclerView.Adapter<SettingsHolder>() {
            @Override
            public SettingsHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new SettingsHolder(new TextView(host), controls);
            }

            @Override
            public void onBindViewHolder(SettingsHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return 3;
            }
        });
        FrameLayout root = new FrameLayout(host);
        root.addView(rows);
        root.addView(button);
        show(root);
        // The settings button must be attached, so the popup can anchor to it, and the sub-menu
        // adapters must be set before any row is clicked.
        controls.settingsButton = button;
        controls.playbackSpeedAdapter = new Rows(1);
        controls.audioTrackSelectionAdapter = new Rows(1);
        RecyclerView menu = (RecyclerView) controls.settingsWindow.getContentView();
        // Rows 0 and 1 open the shared settings popup and swap its list adapter to the speed or
        // audio sub-menu.
        rows.getChildAt(0).performClick();
        assertTrue(controls.settingsWindow.isShowing());
        assertSame(controls.playbackSpeedAdapter, menu.getAdapter());
        rows.getChildAt(1).performClick();
        assertSame(controls.audioTrackSelectionAdapter, menu.getAdapter());
        rows.getChildAt(2).performClick();
        // Row 2 has no sub-menu and closes the popup.
        assertFalse(controls.settingsWindow.isShowing());

        controls.player = new PlayerHandle();
        TrackParameters chosen = new TrackParameters(Set.of(1, 3), Set.of(1), "en", 1, 1);
        controls.player.setTrackParameters(chosen);
        controls.settingsWindow.showAsDropDown(button);
        controls.audioTrackMenu.autoRow.performClick();
        controls.textTrackMenu.offRow.performClick();
        // With a PlayerHandle built by the no-argument constructor, both menu choices leave the
        // very same parameters object in place and the popup stays open.
        assertSame(chosen, controls.player.trackParameters());
        assertTrue(controls.settingsWindow.isShowing());

        controls.player = new PlayerHandle(29);
        controls.player.setTrackParameters(chosen);
        controls.audioTrackMenu.autoRow.performClick();
        TrackParameters audio = controls.player.trackParameters();
        // With a handle built from 29, choosing auto audio drops type 1 from both the overridden
        // and disabled sets but keeps type 3 and the preferred language.
        assertEquals(Set.of(3), audio.overriddenTypes);
        assertEquals(Set.of(), audio.disabledTypes);
        assertEquals("en", audio.preferredLanguage);
        // Subtext 1 of the settings list now shows the auto label, and the popup closes after the
        // choice.
        assertEquals(host.getString(R.string.exo_track_selection_auto), controls.settingsAdapter.subTexts[1]);
        assertFalse(controls.settingsWindow.isShowing());
        controls.settingsWindow.showAsDropDown(button);
        controls.textTrackMenu.offRow.performClick();
        TrackParameters text = controls.player.trackParameters();
        assertEquals(Set.of(), text.overriddenTypes);
        assertNull(text.preferredLanguage);
        // Turning text off removes the remaining override and clears the language; role plus flags
        // is 0, where both were 1 before.
        assertEquals(0, text.preferredRole + text.selectionFlags);
        assertFalse(controls.settingsWindow.isShowing());
    }

    @Test
    public void overflowButtonsRunTheirAnimation() {
        PlayerControlView controls = new PlayerControlView(host);
        OverflowAnimations animations = controls.overflowAnimations;
        controls.findViewById(R.id.exo_overflow_show).performClick();
        // The show button starts the show animator; the hide button must stop it before starting
        // the hide animator.
        assertTrue(animations.showAnimator.isStarted());
        controls.findViewById(R.id.exo_overflow_hide).performClick();
        assertFalse(animations.showAnimator.isStarted());
        assertTrue(animations.hideAnimator.isStarted());
    }

    @Test
    public void datePickerToggleSwitchesInputMode() {
        View confirm = new View(host);
        CheckBox toggle = new CheckBox(host);
        MaterialDatePicker picker = new MaterialDatePicker(confirm, toggle);
        toggle.performClick();
        assertEquals(1, picker.inputMode);
        assertTrue(toggle.isChecked());
        // Switching to input mode 1 checks the toggle and disables confirm while nothing is
        // selected.
        assertFalse(confirm.isEnabled());
        picker.getDateSelector().selection = 0L;
        toggle.performClick();
        assertEquals(0, picker.inputMode);
        assertFalse(toggle.isChecked());
        // Once a selection exists, toggling back to mode 0 unchecks the toggle and enables confirm
        // again.
        assertTrue(confirm.isEnabled());
    }

    private void show(View view) {
        host.setContentView(view);
        // Running the looper after setContentView lets layout run, so RecyclerView children exist
        // before getChildAt.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Builds a list with one ordinary row followed by the given footer, wired so that footer
     * requests go to the controller.
     */
    private RecyclerView list(View footer, PageController controller) {
        RecyclerView list = new RecyclerView(host);
        list.setLayoutManager(new LinearLayoutManager(host));
        LoadMoreAdapter adapter = new LoadMoreAdapter(new Rows(1), footer);
        adapter.state.listener = controller;
        list.setAdapter(adapter);
        return list;
    }

    /**
     * Adapter with a fixed number of empty TextView rows, used wherever only the row count
     * matters.
     */
    private static final class Rows extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final int count;

        Rows(int count) {
            this.count = count;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(new TextView(parent.getContext())) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        }

        @Override
        public int getItemCount() {
            return count;
        }
    }
}
