// Stand-in for appcompat's ActionMenuPresenter (obfuscated name nkP): its overflow popup and the
// popup of an action button's submenu.
package androidx.appcompat.widget;

import com.popup.MenuPopup;

public class nkP {
    /** The popup of an action button's submenu, or null. */
    public MenuPopup PF3;
    public MenuPopup overflowPopup;

    /** Hides the overflow menu; true if one was showing. */
    public boolean nqP() {
        if (overflowPopup == null || !overflowPopup.isShowing()) {
            return false;
        }
        overflowPopup.popup.dismiss();
        return true;
    }
}
