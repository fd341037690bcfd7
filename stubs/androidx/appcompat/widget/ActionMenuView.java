// Stand-in for appcompat's ActionMenuView (a toolbar's menu view), holding its menu presenter under
// the obfuscated field name the code reads.
package androidx.appcompat.widget;

import android.content.Context;
import android.widget.LinearLayout;

public class ActionMenuView extends LinearLayout {
    /** The menu presenter, or null. */
    public nkP a0k;

    public ActionMenuView(Context context) {
        super(context);
    }
}
