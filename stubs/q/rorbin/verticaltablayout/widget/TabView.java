// Stand-in for VerticalTabLayout's TabView (q.rorbin.verticaltablayout, not served on Maven Central):
// the base of a checkable tab with an icon, a title and a badge.
package q.rorbin.verticaltablayout.widget;

import android.content.Context;
import android.widget.Checkable;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.codec.TabBadge;
import com.app.codec.TabIcon;
import com.app.codec.TabTitle;
import com.badge.BadgeView;

public abstract class TabView extends FrameLayout implements Checkable {
    public TabView(Context context) {
        super(context);
    }

    public abstract ImageView getIconView();

    public abstract TextView getTitleView();

    public abstract BadgeView getBadgeView();

    public abstract TabIcon getIcon();

    public abstract TabTitle getTitle();

    public abstract TabBadge getBadge();
}
