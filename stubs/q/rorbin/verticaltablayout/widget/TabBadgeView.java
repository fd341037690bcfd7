// Stand-in for VerticalTabLayout's badge view (q.rorbin.verticaltablayout, not served on Maven
// Central): an overlay on a target view with its offsets.
package q.rorbin.verticaltablayout.widget;

import android.content.Context;
import android.view.View;

import com.badge.BadgeView;

public class TabBadgeView extends View implements BadgeView {
    /** The view the badge sits on. */
    public View mTargetView;
    /** Horizontal and vertical offsets in pixels. */
    public int mGravityOffsetX;
    public int mGravityOffsetY;

    public TabBadgeView(Context context) {
        super(context);
    }
}
