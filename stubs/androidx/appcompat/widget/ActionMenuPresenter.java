// Stand-in for appcompat's ActionMenuPresenter: its overflow popup and the popup of an action
// button's submenu.
package androidx.appcompat.widget;

import com.popup.MenuPopup;

public class ActionMenuPresenter {
    /** The popup of an action button's submenu, or null. */
    public MenuPopup actionButtonPopup;
    public MenuPopup overflowPopup;

    /** Hides the overflow menu; true if one was showing. */
    public boolean hideOverflowMenu() {
        if (overflowPopup == null || !overflowPopup.isShowing()) {
            return false;
        }
        overflowPopup.popup.dismiss();
        return true;
    }
}
