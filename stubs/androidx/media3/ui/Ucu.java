// Stand-in for media3-ui's text track menu of PlayerControlView (androidx.media3:media3-ui): only the
// member the app's click actions use.
package androidx.media3.ui;

public class Ucu {

    public final PlayerControlView Ucu;

    public Ucu(PlayerControlView controlView) {
        Ucu = controlView;
    }
}
