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

/**
 * Tab whose title is a centred TextView with a full-size TabBadgeView laid over it. Padding calls
 * go to the title, not to this frame.
 */
public class QTabView extends TabView {

  public boolean h9M;
  public TextView QtN;
  public TabBadgeView BGL;
  public TabTitle gDT;
  public TabIcon kTP;
  public TabBadge QEl;

  public final Drawable QiR;

  @Deprecated
  @Override public ImageView getIconView() {
    return null;
  }

  @Override public TextView getTitleView() {
    return QtN;
  }

  /**
   * The state is stored before the view is marked selected, so isChecked already returns the new
   * value. refreshDrawableState then lets a state-list background pick up the change. nkP clears
   * any compound drawable again.
   */
  @Override public void setChecked(boolean checked) {
    this.h9M = checked;
    setSelected(checked);
    refreshDrawableState();
    QtN.setTextColor(checked ? 0xFFFF4081 : 0xFF757575);
    nkP();
  }

  @Override public final boolean isChecked() {
    return h9M;
  }

  @Override public final void toggle() {
    setChecked(!h9M);
  }

  @Override public BadgeView getBadgeView() {
    return BGL;
  }

  /**
   * Only the title gets the padding, so the badge overlay still covers the whole tab.
   */
  @Override public final void setPadding(int left, int top, int right, int bottom) {
    QtN.setPadding(left, top, right, bottom);
  }

  @Override public final void setPaddingRelative(int start, int top, int end, int bottom) {
    QtN.setPaddingRelative(start, top, end, bottom);
  }

  @Override public TabIcon getIcon() {
    return this.kTP;
  }

  @Override public TabTitle getTitle() {
    return this.gDT;
  }

  @Override public TabBadge getBadge() {
    return this.QEl;
  }

  /**
   * An existing TabBadgeView child is reused, so repeated calls never stack a second overlay.
   * Otherwise one is added to fill the tab.
   */
  public final void kMR() {
    TabBadgeView tabBadgeView = null;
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
    // The back reference is set on every call, including when the view is reused.
    tabBadgeView.QQ5 = this;
    BGL = tabBadgeView;

    BGL.ZVk = DisplayUtils.dpToPx(BGL.getContext(), 1);
    BGL.jIq = DisplayUtils.dpToPx(BGL.getContext(), 1);
    // Redraw so the new 1 dp offsets take effect.
    BGL.invalidate();
  }

  public final void nkP() {
    // No icon is drawn beside the title
    QtN.setCompoundDrawables(null, null, null, null);
    QtN.setCompoundDrawablePadding(0);
  }

  /**
   * Needs gDT and its titleInfo to be non-null. The constructor creates both before calling this.
   */
  public final void Ucu() {
    QtN.setTextColor(h9M ? 0xFFFF4081 : 0xFF757575);
    QtN.setTextSize(16);
    QtN.setText(gDT.titleInfo.content);
    QtN.setGravity(Gravity.CENTER);
    QtN.setEllipsize(TextUtils.TruncateAt.END);
    QtN.setCompoundDrawablePadding(h9M ? 0 : 0);
  }

  @Override public void setBackground(Drawable background) {
    super.setBackground(background);
  }

  @Override public void setBackgroundResource(int backgroundResource) {
    QQj(backgroundResource);
  }

  /**
   * 0 restores the theme's borderless selectable background, a positive value is a resource id,
   * and a negative value clears the background.
   */
  public final void QQj(int backgroundResource) {
    if (backgroundResource == 0) {
      // Default selectable effect
      if (getBackground() != QiR) {
        setBackground(QiR);
      }
    } else if (backgroundResource > 0) {
      super.setBackgroundResource(backgroundResource);
    } else {
      // Negative: remove background
      setBackground(null);
    }
  }

  public QTabView(Context context) {
    super(context);
    IconData iconData = new IconData(5);
    TabIcon tabIcon = new TabIcon();
    tabIcon.iconData = iconData;
    kTP = tabIcon;
    TitleInfo titleInfo = new TitleInfo();
    TabTitle tabTitle = new TabTitle();
    tabTitle.titleInfo = titleInfo;
    gDT = tabTitle;
    QEl = new TabBadge();

    int dp25 = DisplayUtils.dpToPx(context, 25);
    setMinimumHeight(dp25);

    if (QtN == null) {
      QtN = new TextView(context);
      FrameLayout.LayoutParams titleLp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.MATCH_PARENT);
      titleLp.gravity = Gravity.CENTER;
      QtN.setLayoutParams(titleLp);
      this.addView(QtN);
    }
    Ucu();
    nkP();

    // The badge is added after the title, so FrameLayout draws it on top.
    kMR();

    // Initialize ripple / selectable background
    TypedArray ta = context.getTheme()
        .obtainStyledAttributes(new int[] {android.R.attr.selectableItemBackgroundBorderless});
    QiR = ta.getDrawable(0);
    // The drawable read above stays usable after the array is recycled.
    ta.recycle();

    // Apply default selectable background
    if (getBackground() != QiR) {
      setBackground(QiR);
    }
  }
}
