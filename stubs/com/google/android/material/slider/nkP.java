// Stand-in for material's BaseSlider (obfuscated name nkP): the values of a slider's thumbs between
// valueFrom and valueTo, their step, the thumbs' bounds and its accessibility helper.
package com.google.android.material.slider;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.view.ViewCompat;

import com.mathutil.RangeMath;
import com.renriro.SliderAccessibilityHelper;

import java.util.ArrayList;
import java.util.List;

public class nkP extends View {
    /** valueFrom, valueTo and the step (0: continuous). */
    public float VPI;
    public float sAV = 1f;
    public float in5;
    public final List<Float> values = new ArrayList<>();
    public int thumbRadius;
    public int activeThumb;

    public nkP(Context context) {
        super(context);
        ViewCompat.setAccessibilityDelegate(this, new SliderAccessibilityHelper(this));
    }

    public List<Float> getValues() {
        return new ArrayList<>(values);
    }

    public float getValueFrom() {
        return VPI;
    }

    public float getValueTo() {
        return sAV;
    }

    /** Whether the slider runs right to left. */
    public boolean JZD() {
        return getLayoutDirection() == LAYOUT_DIRECTION_RTL;
    }

    /** The bounds of thumb index. */
    public void BGL(int index, Rect out) {
        float fraction = (values.get(index) - VPI) / (sAV - VPI);
        if (JZD()) {
            fraction = 1 - fraction;
        }
        int x = getPaddingLeft() + (int) (fraction * (getWidth() - getPaddingLeft() - getPaddingRight()));
        int y = getHeight() / 2;
        out.set(x - thumbRadius, y - thumbRadius, x + thumbRadius, y + thumbRadius);
    }

    /**
     * Moves thumb index to value, kept between its neighbours and snapped to the step; false if that
     * leaves it where it was.
     */
    public boolean waw(int index, float value) {
        activeThumb = index;
        float low = index > 0 ? values.get(index - 1) : VPI;
        float high = index < values.size() - 1 ? values.get(index + 1) : sAV;
        value = RangeMath.clamp(value, low, high);
        if (in5 > 0) {
            value = VPI + Math.round((value - VPI) / in5) * in5;
        }
        if (Math.abs(value - values.get(index)) < 1e-4f) {
            return false;
        }
        values.set(index, value);
        return true;
    }

    /** Moves the background's hotspot onto the active thumb. */
    public void kTP() {
        Drawable background = getBackground();
        if (background != null) {
            Rect bounds = new Rect();
            BGL(activeThumb, bounds);
            background.setHotspotBounds(bounds.left, bounds.top, bounds.right, bounds.bottom);
        }
    }
}
