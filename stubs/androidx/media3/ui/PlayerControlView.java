// Stand-in for media3-ui's PlayerControlView (androidx.media3:media3-ui): only the members the app's
// click actions use, and the buttons and menus that register those actions.
package androidx.media3.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrolor.ClickAction;
import com.playback.PlayerHandle;
import com.playerui.OverflowAnimations;

public class PlayerControlView extends FrameLayout {

    /** Whether the player is full screen. */
    public boolean isFullscreen;
    /** The player, if any. */
    public PlayerHandle player;
    /** The settings menu's rows: speed (0) and audio track (1). */
    public final SettingsAdapter settingsAdapter = new SettingsAdapter();
    /** The settings window, showing one menu. */
    public final PopupWindow settingsWindow;
    /** The settings button the window drops from. */
    public View settingsButton;
    /** The speed and audio track menus the settings window shows. */
    public RecyclerView.Adapter<?> playbackSpeedAdapter;
    public RecyclerView.Adapter<?> audioTrackSelectionAdapter;
    /** The full-screen button. */
    public final View fullScreenButton;
    /** The audio track and text track menus. */
    public final AudioTrackSelectionAdapter audioTrackMenu;
    public final TextTrackSelectionAdapter textTrackMenu;
    /** Fades the overflow bar in and out. */
    public final OverflowAnimations overflowAnimations;

    public PlayerControlView(Context context) {
        super(context);
        RecyclerView menu = new RecyclerView(context);
        menu.setLayoutManager(new LinearLayoutManager(context));
        settingsWindow = new PopupWindow(menu, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        fullScreenButton = button(this, View.NO_ID, "Full screen");
        fullScreenButton.setOnClickListener(new ClickAction(this, 23));
        audioTrackMenu = new AudioTrackSelectionAdapter(this);
        textTrackMenu = new TextTrackSelectionAdapter(this);
        LinearLayout overflowBar = new LinearLayout(context);
        addView(overflowBar);
        overflowAnimations = new OverflowAnimations(overflowBar);
        button(this, R.id.exo_overflow_show, "More").setOnClickListener(new ClickAction(overflowAnimations, 27));
        button(overflowBar, R.id.exo_overflow_hide, "Back").setOnClickListener(new ClickAction(overflowAnimations, 27));
    }

    private static View button(ViewGroup parent, int id, String text) {
        Button button = new Button(parent.getContext());
        button.setId(id);
        button.setText(text);
        parent.addView(button);
        return button;
    }

    public void updateIsFullscreen(boolean isFullscreen) {
        // Only records the flag; media3 also updates the full-screen button icons and notifies its
        // full-screen listener.
        this.isFullscreen = isFullscreen;
    }

    /** Shows the menu in the settings window under the anchor. */
    public void displaySettingsWindow(RecyclerView.Adapter<?> menu, View anchor) {
        ((RecyclerView) settingsWindow.getContentView()).setAdapter(menu);
        // Drops the window below the anchor's left edge; media3 first sizes the window, then
        // offsets it so it opens above the anchor near this view's right edge.
        settingsWindow.showAsDropDown(anchor);
    }

    /**
     * A plain holder, unlike media3's SettingsAdapter, which is a RecyclerView adapter that also
     * holds each row's title and icon.
     */
    public static final class SettingsAdapter {
        /** Each settings row's current value. */
        public final String[] subTexts = new String[2];
    }

    /** The audio track menu: its "auto" row lets the player choose the audio track. */
    public static final class AudioTrackSelectionAdapter {

        public final PlayerControlView controlView;
        /** The "auto" row: a tap lets the player choose the audio track. */
        public final View autoRow;

        public AudioTrackSelectionAdapter(PlayerControlView controlView) {
            this.controlView = controlView;
            TextView row = new TextView(controlView.getContext());
            row.setText(R.string.exo_track_selection_auto);
            row.setOnClickListener(new ClickAction(this, 24));
            autoRow = row;
        }
    }

    /** The text track menu: its "off" row turns the text track off. */
    public static final class TextTrackSelectionAdapter {

        public final PlayerControlView controlView;
        /** The "off" row: a tap turns the text track off. */
        public final View offRow;

        public TextTrackSelectionAdapter(PlayerControlView controlView) {
            this.controlView = controlView;
            TextView row = new TextView(controlView.getContext());
            // Fixed English text; media3 labels this row with the string resource
            // exo_track_selection_none.
            row.setText("Off");
            row.setOnClickListener(new ClickAction(this, 26));
            offRow = row;
        }
    }
}
