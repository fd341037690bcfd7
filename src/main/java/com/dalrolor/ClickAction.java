/*
 * Routes clicks for many unrelated widgets through one listener: the constructor pairs a target
 * object with an action number, and onClick casts target to the one type that number expects and
 * acts on it. The cases fall into groups: finishing an activity, dismissing a dialog, asking an
 * enclosing RecyclerView's LoadMoreAdapter for more items, refreshing a page or panel through its
 * controller and then updating it, editing input fields, and driving media player controls and a
 * date picker. The pairing is not checked when the listener is built, so a wrong number for a
 * target shows up only as a ClassCastException on click.
 */
package com.dalrolor;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.ViewParent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.media3.ui.PlayerControlView;
import androidx.recyclerview.widget.RecyclerView;

import com.b.rv.loadmore.DefaultLoadMoreView;
import com.b.widget.CenteredTitleBar;
import com.c.ui.widget.CustomLoadMoreLineView;
import com.c.update.UpdateInfo;
import com.ixleza.Callback;
import com.confirm.ConfirmDialog;
import com.dialogs.MessageDialog;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.hkanC300000V251228.T210121.R;
import com.inputs.ClearableInput;
import com.inputs.InputAction;
import com.inputs.PasswordInput;
import com.links.LinkOpener;
import com.loadmore.LoadMoreAdapter;
import com.loadmore.LoadMoreState;
import com.intrinsics.ArgChecks;
import com.pages.FeedPage;
import com.pages.GridPage;
import com.pages.ListPage;
import com.pages.TabPage;
import com.panels.CleanPanel;
import com.panels.HistoryPanel;
import com.panels.SourcePanel;
import com.parents.ParentOf;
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
import com.sequences.ViewSequences;
import com.sources.SourceSheet;
import com.alvilin.ResStrings;

import java.util.Iterator;

// Shared click listener; the action number selects what is done with the target
public final class ClickAction implements View.OnClickListener {

    /**
     * Chooses the switch case in onClick; 0 to 28 have their own cases, and every other value,
     * negatives included, goes to the default title-bar back action.
     */
    public final int action;
    /**
     * Must be an instance of the type the chosen action casts to; it is held for the listener's
     * whole life.
     */
    public final Object target;

    /**
     * Stores the pair as given, with no check that target matches action.
     */
    public ClickAction(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Declared before the switch because case 18 and the default case both reuse obj2, and the
        // default case reuses activity.
        Activity activity = null;
        Object obj2 = null;
        switch (this.action) {
            case 0:
                ((ScanLoginActivity) target).finish();
                return;
            case 1:
                ((TgActivity) target).finish();
                return;
            case 2:
                ((UserInfoActivity) target).finish();
                return;
            case 3:
                CustomLoadMoreLineView customLoadMoreLineView = (CustomLoadMoreLineView) target;
                // Walks the sequence generated from the text view's parent with ParentOf.INSTANCE
                // and does not stop at the first match, so each RecyclerView found whose adapter
                // is a LoadMoreAdapter gets its own load request.
                Iterator it = ViewSequences.generate(customLoadMoreLineView.getVText().getParent(), ParentOf.INSTANCE).iterator();
                while (it.hasNext()) {
                    Object next = it.next();
                    if (next instanceof RecyclerView) {
                        RecyclerView.Adapter adapter = ((RecyclerView) next).getAdapter();
                        LoadMoreAdapter loadMoreAdapter;
                        if (adapter instanceof LoadMoreAdapter) {
                            loadMoreAdapter = (LoadMoreAdapter) adapter;
                        } else {
                            loadMoreAdapter = null;
                        }
                        if (loadMoreAdapter != null) {
                            LoadMoreState state = loadMoreAdapter.state;
                            // The loading flag stops a second click from firing a duplicate
                            // request while one is pending.
                            if (!state.loading) {
                                loadMoreAdapter.setFooterState(0, true);
                                // Set before the listener runs, so a request started again from
                                // inside onLoadMore sees loading as true and is skipped.
                                state.loading = true;
                                state.listener.onLoadMore();
                            }
                        }
                    }
                }
                return;
            case 4:
                SourceSheet sourceSheet = (SourceSheet) target;
                // Refresh runs before update(true), the same order the other page and panel cases
                // use.
                sourceSheet.controller().refresh();
                sourceSheet.update(true);
                return;
            case 5:
                ((MessageDialog) target).dismiss();
                return;
            // Opens the update's web address with the context of the clicked view and an empty
            // Bundle.
            case 6:
                Context context = view.getContext();
                String webUrl = ((UpdateInfo) target).getWebUrl();
                Bundle bundle = new Bundle();
                Uri parse = Uri.parse(webUrl);
                LinkOpener.open(context, parse, bundle, null, ArgChecks.checkNotNullExpressionValue(parse, "parse(...)"));
                return;
            case 7:
                ClearableInput clearableInput = (ClearableInput) target;
                EditText editText = clearableInput.editText;
                // With no EditText nothing happens and refreshState is skipped as well.
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    // Runs after the text is cleared, so it sees the empty field.
                    clearableInput.refreshState();
                    return;
                }
                return;
            case 8:
                ((InputAction) target).perform();
                return;
            case 9:
                PasswordInput passwordInput = (PasswordInput) target;
                TextView textView = passwordInput.textView;
                if (textView != null) {
                    // The cursor end is read before the transformation changes and put back
                    // afterwards; a negative value, meaning no selection, is not restored.
                    int selectionEnd = textView.getSelectionEnd();
                    // Shown text becomes hidden and hidden text becomes shown, so two clicks
                    // return the field to its first state.
                    if (passwordInput.textView != null && (passwordInput.textView.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                        passwordInput.textView.setTransformationMethod(null);
                    } else {
                        passwordInput.textView.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    if (selectionEnd >= 0) {
                        passwordInput.textView.setSelection(selectionEnd);
                    }
                    // Called only after the new transformation and cursor are in place.
                    passwordInput.refreshState();
                    return;
                }
                return;
            case 10:
                ((VodCastActivity) target).finish();
                return;
            case 11:
                SourcePanel sourcePanel = (SourcePanel) target;
                sourcePanel.controller().refresh();
                sourcePanel.update(true);
                return;
            case 12:
                // The selected state is flipped first, so every check below reads the new state.
                view.setSelected(!view.isSelected());
                CleanPanel cleanPanel = (CleanPanel) target;
                // Primary shows only while unselected and secondary only while selected; for
                // example, a click on an unselected view makes it selected, hides primary, shows
                // secondary and sets the label to common_clean_reset.
                cleanPanel.primaryView.setVisibility(!view.isSelected() ? View.VISIBLE : View.GONE);
                cleanPanel.secondaryView.setVisibility(view.isSelected() ? View.VISIBLE : View.GONE);
                if (view.isSelected()) {
                    cleanPanel.cleanLabel.setText(ResStrings.get(com.solrenix.film.video.R.string.common_clean_reset));
                    return;
                } else {
                    cleanPanel.cleanLabel.setText(ResStrings.get(com.solrenix.film.video.R.string.common_clean));
                    return;
                }
            case 13:
                ((VideoReportActivity) target).finish();
                return;
            case 14:
                HistoryPanel historyPanel = (HistoryPanel) target;
                historyPanel.controller().refresh();
                historyPanel.update(true);
                return;
            case 15:
                SbLoadMoreLineView sbLoadMoreLineView = (SbLoadMoreLineView) target;
                Iterator it2 = ViewSequences.generate(sbLoadMoreLineView.getVText().getParent(), ParentOf.INSTANCE).iterator();
                while (it2.hasNext()) {
                    Object next2 = it2.next();
                    if (next2 instanceof RecyclerView) {
                        RecyclerView.Adapter adapter2 = ((RecyclerView) next2).getAdapter();
                        LoadMoreAdapter loadMoreAdapter2;
                        if (adapter2 instanceof LoadMoreAdapter) {
                            loadMoreAdapter2 = (LoadMoreAdapter) adapter2;
                        } else {
                            loadMoreAdapter2 = null;
                        }
                        if (loadMoreAdapter2 != null) {
                            LoadMoreState state2 = loadMoreAdapter2.state;
                            if (!state2.loading) {
                                loadMoreAdapter2.setFooterState(0, true);
                                state2.loading = true;
                                state2.listener.onLoadMore();
                            }
                        }
                    }
                }
                return;
            case 16:
                ConfirmDialog confirmDialog = (ConfirmDialog) target;
                Callback callback = confirmDialog.onConfirm;
                // A null callback still lets the dialog close; when present, it runs before
                // dismiss.
                if (callback != null) {
                    callback.invoke();
                }
                confirmDialog.dismiss();
                return;
            case 17:
                ((PopupDialog) target).dismiss();
                return;
            case 18:
                // Expects the view's grandparent to be a RecyclerView whose adapter is a
                // LoadMoreAdapter, since both casts throw on any other type; a null parent leaves
                // obj2 null and nothing happens.
                ViewParent parent = ((DefaultLoadMoreView) target).getParent();
                if (parent != null) {
                    obj2 = parent.getParent();
                }
                RecyclerView recyclerView = (RecyclerView) obj2;
                LoadMoreAdapter loadMoreAdapter3 = (LoadMoreAdapter) (recyclerView != null ? recyclerView.getAdapter() : null);
                if (loadMoreAdapter3 != null) {
                    LoadMoreState state3 = loadMoreAdapter3.state;
                    if (!state3.loading) {
                        loadMoreAdapter3.setFooterState(0, true);
                        state3.loading = true;
                        state3.listener.onLoadMore();
                    }
                }
                return;
            case 19:
                GridPage gridPage = (GridPage) target;
                gridPage.controller().refresh();
                gridPage.update(true);
                return;
            case 20:
                ListPage listPage = (ListPage) target;
                listPage.controller().refresh();
                listPage.update(true);
                return;
            case 21:
                TabPage tabPage = (TabPage) target;
                tabPage.controller().refresh();
                tabPage.update(true);
                return;
            case 22:
                FeedPage feedPage = (FeedPage) target;
                feedPage.controller().refresh();
                feedPage.update(true);
                return;
            case 23:
                PlayerControlView playerControlView = (PlayerControlView) target;
                // Passes the opposite of the current flag, so each click switches between
                // fullscreen and normal.
                playerControlView.updateIsFullscreen(!playerControlView.isFullscreen);
                return;
            case 24:
                PlayerControlView playerControlView2 = ((PlayerControlView.AudioTrackSelectionAdapter) target).controlView;
                PlayerHandle player = playerControlView2.player;
                // With no player, or when supports(29) is false, nothing changes and the settings
                // window stays open.
                if (player != null && player.supports(29)) {
                    TrackParameters params = playerControlView2.player.trackParameters();
                    // Index 1 is used three times here: overrides are cleared for it, it is
                    // re-enabled, and subTexts slot 1 gets the auto label.
                    playerControlView2.player.setTrackParameters(params.buildUpon().clearOverrides(1).setTypeDisabled(1, false).build());
                    String string = playerControlView2.getResources().getString(R.string.exo_track_selection_auto);
                    playerControlView2.settingsAdapter.subTexts[1] = string;
                    playerControlView2.settingsWindow.dismiss();
                    return;
                }
                return;
            case 25:
                SettingsHolder settingsHolder = (SettingsHolder) target;
                // An unbound holder reports RecyclerView.NO_POSITION, which is -1, and so takes
                // the branch that closes the window.
                int bindingAdapterPosition = settingsHolder.getBindingAdapterPosition();
                PlayerControlView controlView = settingsHolder.controlView;
                View anchor = controlView.settingsButton;
                // Positions 0 and 1 open a menu at settingsButton. Any other position closes the
                // settings window.
                if (bindingAdapterPosition == 0) {
                    // getClass() throws NullPointerException if settingsButton is null, before
                    // displaySettingsWindow runs.
                    anchor.getClass();
                    controlView.displaySettingsWindow(controlView.playbackSpeedAdapter, anchor);
                    return;
                } else if (bindingAdapterPosition == 1) {
                    anchor.getClass();
                    controlView.displaySettingsWindow(controlView.audioTrackSelectionAdapter, anchor);
                    return;
                } else {
                    controlView.settingsWindow.dismiss();
                    return;
                }
            case 26:
                PlayerControlView playerControlView3 = ((PlayerControlView.TextTrackSelectionAdapter) target).controlView;
                PlayerHandle player3 = playerControlView3.player;
                // Same guard as case 24; when it fails the window stays open.
                if (player3 != null && player3.supports(29)) {
                    TrackParameters params2 = playerControlView3.player.trackParameters();
                    // Clears overrides for index 3 and the preferred language, role and selection
                    // flags in one builder chain, then applies the result in a single call.
                    playerControlView3.player.setTrackParameters(params2.buildUpon().clearOverrides(3).clearPreferredLanguage().clearPreferredRole().clearSelectionFlags().build());
                    playerControlView3.settingsWindow.dismiss();
                    return;
                }
                return;
            case 27:
                OverflowAnimations animations = (OverflowAnimations) target;
                // Reset runs for every click; only the exo_overflow_show and exo_overflow_hide ids
                // then start an animator, and any other id just resets.
                animations.reset();
                if (view.getId() == R.id.exo_overflow_show) {
                    animations.showAnimator.start();
                    return;
                } else if (view.getId() == R.id.exo_overflow_hide) {
                    animations.hideAnimator.start();
                    return;
                } else {
                    return;
                }
            case 28:
                MaterialDatePicker materialDatePicker = (MaterialDatePicker) target;
                // The confirm button is enabled from the selection state before the toggle.
                materialDatePicker.confirmButton.setEnabled(materialDatePicker.getDateSelector().isSelectionComplete());
                materialDatePicker.headerToggleButton.toggle();
                // inputMode flips between 0 and 1, and any value other than 1 becomes 1.
                materialDatePicker.inputMode = materialDatePicker.inputMode != 1 ? 1 : 0;
                // Both calls run after inputMode has changed, so they read the new value.
                materialDatePicker.updateToggleContentDescription(materialDatePicker.headerToggleButton);
                materialDatePicker.startPickerFragment();
                return;
            default:
                // Reached for action 29 and any number not listed above.
                CenteredTitleBar centeredTitleBar = (CenteredTitleBar) target;
                if (centeredTitleBar.getNavigationIcon() != null) {
                    Context context2 = centeredTitleBar.getContext();
                    // A context that is not an Activity leaves obj2 null, so the click does
                    // nothing.
                    if (context2 instanceof Activity) {
                        activity = (Activity) context2;
                        obj2 = activity;
                    }
                    if (obj2 != null) {
                        activity.onBackPressed();
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
