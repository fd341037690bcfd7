// Stand-in for appcompat's ScrollingTabContainerView (the action bar's scrolling tab strip), like the
// other appcompat classes here.
package androidx.appcompat.widget;

import android.content.Context;
import android.widget.HorizontalScrollView;

public class ScrollingTabContainerView extends HorizontalScrollView {
    public ScrollingTabContainerView(Context context) {
        super(context);
    }
}
