// Stand-in for media3-ui's PlayerControlView (androidx.media3:media3-ui): only the members the app's
// click actions use, under the names the app's code calls them by.
package androidx.media3.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.playback.PlayerHandle;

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

    public PlayerControlView(Context context) {
        super(context);
        RecyclerView menu = new RecyclerView(context);
        menu.setLayoutManager(new LinearLayoutManager(context));
        ojb = new PopupWindow(menu, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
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
