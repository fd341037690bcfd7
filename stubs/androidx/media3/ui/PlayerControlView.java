// Stand-in for media3-ui's PlayerControlView (androidx.media3:media3-ui): only the members the app's
// click actions use, under the names the app's code calls them by, and the buttons and menus that
// register those actions.
package androidx.media3.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrolor.ClickAction;
import com.playback.PlayerHandle;
import com.playerui.OverflowAnimations;

public class PlayerControlView extends FrameLayout {

    /** Whether the player is full screen. */
    public boolean omM;
    /** The player, if any. */
    public PlayerHandle vO6_2;
    /** The settings menu's rows: speed (0) and audio track (1). */
    public final SettingsTexts jxg = new SettingsTexts();
    /** The settings window, showing one menu. */
    public final PopupWindow ojb;
    /** The settings button the window drops from. */
    public View zVq;
    /** The speed and audio track menus. */
    public RecyclerView.Adapter<?> AD0;
    public RecyclerView.Adapter<?> mMs;
    /** The full-screen button. */
    public final View fullScreenButton;
    /** The audio track and text track menus. */
    public final kMR audioTrackMenu;
    public final Ucu textTrackMenu;
    /** Fades the overflow bar in and out. */
    public final OverflowAnimations overflowAnimations;

    public PlayerControlView(Context context) {
        super(context);
        RecyclerView menu = new RecyclerView(context);
        menu.setLayoutManager(new LinearLayoutManager(context));
        ojb = new PopupWindow(menu, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        fullScreenButton = button(this, View.NO_ID, "Full screen");
        fullScreenButton.setOnClickListener(new ClickAction(this, 23));
        audioTrackMenu = new kMR(this);
        textTrackMenu = new Ucu(this);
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

    public void O2w(boolean fullScreen) {
        omM = fullScreen;
    }

    /** Shows the menu in the settings window under the anchor. */
    public void Wv7(RecyclerView.Adapter<?> menu, View anchor) {
        ((RecyclerView) ojb.getContentView()).setAdapter(menu);
        ojb.showAsDropDown(anchor);
    }

    public static final class SettingsTexts {
        /** Each settings row's current value. */
        public final String[] nkP = new String[2];
    }
}
