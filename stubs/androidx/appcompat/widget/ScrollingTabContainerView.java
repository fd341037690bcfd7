// Stand-in for appcompat's ScrollingTabContainerView (the action bar's scrolling tab strip); appcompat
// is a stand-in here since the code uses its members under obfuscated names.
package androidx.appcompat.widget;

import android.content.Context;
import android.widget.HorizontalScrollView;

public class ScrollingTabContainerView extends HorizontalScrollView {
    public ScrollingTabContainerView(Context context) {
        super(context);
    }
}
