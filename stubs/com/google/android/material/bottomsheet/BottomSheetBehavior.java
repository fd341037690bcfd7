// Stand-in for material's BottomSheetBehavior (used under obfuscated member names): the window-inset
// settings of a bottom sheet and its peek height.
package com.google.android.material.bottomsheet;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.menu.MenuPresenter;
import com.priledor.Behavior;
import com.viewutils.UninitializedValue;

public class BottomSheetBehavior extends Behavior {
    /** Top system-bar inset. */
    public int Pv0;
    /** Bottom padding follows the system-bar inset. */
    public boolean htN;
    /** Bottom system-bar inset. */
    public int X36;
    /** Left and right padding follow the insets. */
    public boolean mMs;
    public boolean XC4_2;
    /** Left, right and top margins follow the insets. */
    public boolean QQ5;
    public boolean a0k;
    public boolean PF3;
    /** Bottom inset of the mandatory system gestures. */
    public int jxg;
    public int peekHeight;
    public int calculatedPeekHeight;

    public BottomSheetBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Updates the peek height: above the bottom inset and clear of the gesture area. */
    public void iOk() {
        calculatedPeekHeight = Math.max(peekHeight + X36, jxg);
    }

    /** Lets the sheet's insets set its padding and margins; gestureInsets also takes the gesture inset. */
    public void setWindowInsetsListener(View sheet, boolean gestureInsets) {
        UninitializedValue.doOnApplyWindowInsets(sheet, new MenuPresenter(this, gestureInsets, 2));
    }
}
