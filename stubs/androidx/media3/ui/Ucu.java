// Stand-in for media3-ui's text track menu of PlayerControlView (androidx.media3:media3-ui): only the
// member the app's click actions use, and the "off" row that registers its action.
package androidx.media3.ui;

import android.view.View;
import android.widget.TextView;

import com.dalrolor.ClickAction;

public class Ucu {

    public final PlayerControlView Ucu;
    /** The "off" row: a tap turns the text track off. */
    public final View offRow;

    public Ucu(PlayerControlView controlView) {
        Ucu = controlView;
        TextView row = new TextView(controlView.getContext());
        row.setText("Off");
        row.setOnClickListener(new ClickAction(this, 26));
        offRow = row;
    }
}
