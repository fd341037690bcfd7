// Stand-in for VerticalTabLayout's badge view (q.rorbin.verticaltablayout, not served on Maven
// Central): an overlay on a target view with its offsets, under obfuscated field names.
package q.rorbin.verticaltablayout.widget;

import android.content.Context;
import android.view.View;

import com.badge.BadgeView;

public class TabBadgeView extends View implements BadgeView {
    /** The view the badge sits on. */
    public View QQ5;
    /** Horizontal and vertical offsets in pixels. */
    public int ZVk;
    public int jIq;

    public TabBadgeView(Context context) {
        super(context);
    }
}
