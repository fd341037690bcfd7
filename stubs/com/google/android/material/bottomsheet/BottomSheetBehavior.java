// Stand-in for material's BottomSheetBehavior: the window-inset settings of a bottom sheet and its
// peek height.
package com.google.android.material.bottomsheet;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.menu.MenuPresenter;
import com.priledor.Behavior;
import com.viewutils.UninitializedValue;

public class BottomSheetBehavior extends Behavior {
    /** Top system-bar inset. */
    public int insetTop;
    /** Bottom padding follows the system-bar inset. */
    public boolean paddingBottomSystemWindowInsets;
    /** Bottom system-bar inset. */
    public int insetBottom;
    /** Left and right padding follow the insets. */
    public boolean paddingLeftSystemWindowInsets;
    public boolean paddingRightSystemWindowInsets;
    /** Left, right and top margins follow the insets. */
    public boolean marginLeftSystemWindowInsets;
    public boolean marginRightSystemWindowInsets;
    public boolean marginTopSystemWindowInsets;
    /** Bottom inset of the mandatory system gestures. */
    public int gestureInsetBottom;
    public int peekHeight;
    public int calculatedPeekHeight;

    public BottomSheetBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Updates the peek height: above the bottom inset and clear of the gesture area. */
    public void updatePeekHeight() {
        // Always uses this formula; material's calculation also handles an automatic peek height
        // and a gesture inset that is set to be ignored.
        calculatedPeekHeight = Math.max(peekHeight + insetBottom, gestureInsetBottom);
    }

    /** Lets the sheet's insets set its padding and margins; gestureInsets also takes the gesture inset. */
    public void setWindowInsetsListener(View sheet, boolean gestureInsets) {
        UninitializedValue.doOnApplyWindowInsets(sheet, new MenuPresenter(this, gestureInsets, 2));
    }
}
