// Stand-in for media3-ui's audio track menu of PlayerControlView (androidx.media3:media3-ui): only the
// member the app's click actions use, and the "auto" row that registers its action.
package androidx.media3.ui;

import android.view.View;
import android.widget.TextView;

import com.dalrolor.ClickAction;

public class kMR {

    public final PlayerControlView Ucu;
    /** The "auto" row: a tap lets the player choose the audio track. */
    public final View autoRow;

    public kMR(PlayerControlView controlView) {
        Ucu = controlView;
        TextView row = new TextView(controlView.getContext());
        row.setText(R.string.exo_track_selection_auto);
        row.setOnClickListener(new ClickAction(this, 24));
        autoRow = row;
    }
}
