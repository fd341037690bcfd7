// Stand-in for media3-ui's audio track menu of PlayerControlView (androidx.media3:media3-ui): only the
// member the app's click actions use.
package androidx.media3.ui;

public class kMR {

    public final PlayerControlView Ucu;

    public kMR(PlayerControlView controlView) {
        Ucu = controlView;
    }
}
