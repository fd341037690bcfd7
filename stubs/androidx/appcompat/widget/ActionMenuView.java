// Stand-in for appcompat's ActionMenuView (a toolbar's menu view), holding its menu presenter.
package androidx.appcompat.widget;

import android.content.Context;
import android.widget.LinearLayout;

/**
 * Extends LinearLayout; appcompat's ActionMenuView extends LinearLayoutCompat.
 */
public class ActionMenuView extends LinearLayout {
    /** The menu presenter, or null. */
    public ActionMenuPresenter presenter;

    public ActionMenuView(Context context) {
        super(context);
    }
}
