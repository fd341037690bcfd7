/*
 * A vertical tab item: a frame layout holding a centered title TextView and a full-size badge
 * overlay. The constructor creates empty icon, title and badge holders, sets a 25dp minimum
 * height, adds and styles the title, clears its compound drawables, attaches the badge, and then
 * installs the theme's borderless selectable background. Checked state lives in one field, and
 * setChecked keeps it, the selected flag, the drawable state and the title color in step. Padding
 * is forwarded to the title view, and background resource ids choose between the default
 * background, a resource, or none.
 */
package q.rorbin.verticaltablayout.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.badge.BadgeView;
import com.icon.IconData;
import com.app.codec.TabBadge;
import com.app.codec.TabIcon;
import com.app.codec.TabTitle;
import com.title.TitleInfo;
import com.util.DisplayUtils;

public class QTabView extends TabView {

  /**
   * Read by isChecked and by the title color choice; setChecked and toggle write it.
   */
  public boolean checked;
  public TextView titleView;
  /**
   * Assigned by initBadge and stays null until the constructor reaches that call.
   */
  public TabBadgeView badgeView;
  public TabTitle tabTitle;
  public TabIcon tabIcon;
  public TabBadge tabBadge;

  /**
   * Resolved once from the theme in the constructor; applyBackground puts it back for resource id
   * 0.
   */
  public final Drawable defaultBackground;

  /**
   * Icons are not shown as a separate view here, and clearTitleIcon strips any compound drawable
   * from the title.
   */
  @Deprecated
  @Override public ImageView getIconView() {
    return null;
  }

  @Override public TextView getTitleView() {
    return titleView;
  }

  /**
   * The state is stored before the view is marked selected, so isChecked already returns the new
   * value. refreshDrawableState then lets a state-list background pick up the change.
   * clearTitleIcon clears any compound drawable again.
   */
  @Override public void setChecked(boolean checked) {
    this.checked = checked;
    setSelected(checked);
    refreshDrawableState();
    // Selected text is 0xFFFF4081 and unselected is 0xFF757575; initTitleView uses the same pair
    // so the first draw matches.
    titleView.setTextColor(checked ? 0xFFFF4081 : 0xFF757575);
    clearTitleIcon();
  }

  @Override public final boolean isChecked() {
    return checked;
  }

  @Override public final void toggle() {
    // Going through setChecked keeps selection, drawable state and text color consistent.
    setChecked(!checked);
  }

  @Override public BadgeView getBadgeView() {
    return badgeView;
  }

  /**
   * Padding goes to the title view rather than this frame, so the badge overlay and background
   * still cover the whole tab.
   */
  @Override public final void setPadding(int left, int top, int right, int bottom) {
    titleView.setPadding(left, top, right, bottom);
  }

  @Override public final void setPaddingRelative(int start, int top, int end, int bottom) {
    titleView.setPaddingRelative(start, top, end, bottom);
  }

  @Override public TabIcon getIcon() {
    return this.tabIcon;
  }

  @Override public TabTitle getTitle() {
    return this.tabTitle;
  }

  @Override public TabBadge getBadge() {
    return this.tabBadge;
  }

  public final void initBadge() {
    TabBadgeView tabBadgeView = null;
    // Reuses the first TabBadgeView child if one exists, so a repeated call does not stack a
    // second overlay; otherwise a new one is added filling the frame.
    for (int i = 0;  i < getChildCount(); i++) {
      View v = getChildAt(i);
      if (v != null && v instanceof TabBadgeView) {
        tabBadgeView = (TabBadgeView) v;
        break;
      }
    }
    if (tabBadgeView == null) {
      tabBadgeView = new TabBadgeView(getContext());
      FrameLayout.LayoutParams lp =
          new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
      addView(tabBadgeView, lp);
    }
    // The badge positions and draws itself against this tab.
    tabBadgeView.mTargetView = this;
    badgeView = tabBadgeView;

    // Shifts the badge by 1dp on both axes; the invalidate below makes it redraw with the new
    // offsets.
    badgeView.mGravityOffsetX = DisplayUtils.dpToPx(badgeView.getContext(), 1);
    badgeView.mGravityOffsetY = DisplayUtils.dpToPx(badgeView.getContext(), 1);
    badgeView.invalidate();
  }

  public final void clearTitleIcon() {
    // No icon is drawn beside the title
    titleView.setCompoundDrawables(null, null, null, null);
    titleView.setCompoundDrawablePadding(0);
  }

  /**
   * Needs tabTitle and its titleInfo to be non-null; the constructor makes both before calling it.
   */
  public final void initTitleView() {
    titleView.setTextColor(checked ? 0xFFFF4081 : 0xFF757575);
    // The single-argument setTextSize uses scaled pixels, so this is 16sp.
    titleView.setTextSize(16);
    titleView.setText(tabTitle.titleInfo.content);
    titleView.setGravity(Gravity.CENTER);
    titleView.setEllipsize(TextUtils.TruncateAt.END);
    titleView.setCompoundDrawablePadding(0);
  }

  @Override public void setBackground(Drawable background) {
    super.setBackground(background);
  }

  @Override public void setBackgroundResource(int backgroundResource) {
    applyBackground(backgroundResource);
  }

  public final void applyBackground(int backgroundResource) {
    // For example, 0 restores the theme default, a positive id such as a drawable resource is
    // loaded by the framework, and -1 clears the background.
    if (backgroundResource == 0) {
      // Default selectable effect
      if (getBackground() != defaultBackground) {
        setBackground(defaultBackground);
      }
    } else if (backgroundResource > 0) {
      // Calls the super method directly, because the overridden setBackgroundResource would route
      // back into applyBackground.
      super.setBackgroundResource(backgroundResource);
    } else {
      // Negative: remove background
      setBackground(null);
    }
  }

  public QTabView(Context context) {
    super(context);
    // The title view must exist and tabTitle.titleInfo must be set before initTitleView runs
    // below.
    IconData iconData = new IconData(5);
    TabIcon tabIcon = new TabIcon();
    tabIcon.iconData = iconData;
    this.tabIcon = tabIcon;
    TitleInfo titleInfo = new TitleInfo();
    TabTitle tabTitle = new TabTitle();
    tabTitle.titleInfo = titleInfo;
    this.tabTitle = tabTitle;
    tabBadge = new TabBadge();

    int dp25 = DisplayUtils.dpToPx(context, 25);
    setMinimumHeight(dp25);

    if (titleView == null) {
      titleView = new TextView(context);
      // The width wraps the text, the height fills the tab, and the view is centered in the frame.
      FrameLayout.LayoutParams titleLp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.MATCH_PARENT);
      titleLp.gravity = Gravity.CENTER;
      titleView.setLayoutParams(titleLp);
      this.addView(titleView);
    }
    initTitleView();
    clearTitleIcon();

    initBadge();

    // Initialize ripple / selectable background
    TypedArray ta = context.getTheme()
        .obtainStyledAttributes(new int[] {android.R.attr.selectableItemBackgroundBorderless});
    // Index 0 is the only attribute requested, and recycle returns the TypedArray to the framework
    // after reading.
    defaultBackground = ta.getDrawable(0);
    ta.recycle();

    // Apply default selectable background
    if (getBackground() != defaultBackground) {
      // Installs the background just resolved unless the frame already holds that same instance.
      setBackground(defaultBackground);
    }
  }
}
