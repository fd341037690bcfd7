// Stand-in for material's BaseSlider: the values of a slider's thumbs between valueFrom and
// valueTo, their step, the thumbs' bounds and its accessibility helper.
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

public class BaseSlider extends View {
    /** The range and the step (0: continuous). */
    public float valueFrom;
    public float valueTo = 1f;
    public float stepSize;
    public final List<Float> values = new ArrayList<>();
    public int thumbRadius;
    public int activeThumbIdx;

    public BaseSlider(Context context) {
        super(context);
        ViewCompat.setAccessibilityDelegate(this, new SliderAccessibilityHelper(this));
    }

    public List<Float> getValues() {
        return new ArrayList<>(values);
    }

    public float getValueFrom() {
        return valueFrom;
    }

    public float getValueTo() {
        return valueTo;
    }

    /** Whether the slider runs right to left. */
    public boolean isRtl() {
        return getLayoutDirection() == LAYOUT_DIRECTION_RTL;
    }

    /** The bounds of thumb index. */
    public void updateBoundsForVirtualViewId(int index, Rect out) {
        float fraction = (values.get(index) - valueFrom) / (valueTo - valueFrom);
        if (isRtl()) {
            fraction = 1 - fraction;
        }
        int x = getPaddingLeft() + (int) (fraction * (getWidth() - getPaddingLeft() - getPaddingRight()));
        int y = getHeight() / 2;
        // Uses thumbRadius as the half-size of the bounds; material widens them to at least its
        // minimum touch target.
        out.set(x - thumbRadius, y - thumbRadius, x + thumbRadius, y + thumbRadius);
    }

    /**
     * Moves thumb index to value, kept between its neighbours and snapped to the step; false if that
     * leaves it where it was.
     */
    public boolean snapThumbToValue(int index, float value) {
        activeThumbIdx = index;
        float low = index > 0 ? values.get(index - 1) : valueFrom;
        float high = index < values.size() - 1 ? values.get(index + 1) : valueTo;
        value = RangeMath.clamp(value, low, high);
        if (stepSize > 0) {
            value = valueFrom + Math.round((value - valueFrom) / stepSize) * stepSize;
        }
        if (Math.abs(value - values.get(index)) < 1e-4f) {
            return false;
        }
        // Tells no change listener of the move, whereas material's version dispatches it to the
        // slider's listeners.
        values.set(index, value);
        return true;
    }

    /** Moves the background's hotspot onto the active thumb. */
    public void updateHaloHotspot() {
        Drawable background = getBackground();
        if (background != null) {
            Rect bounds = new Rect();
            updateBoundsForVirtualViewId(activeThumbIdx, bounds);
            // Any background gets the thumb's bounds here; material sets the hotspot only on a
            // ripple, sized by the halo radius.
            background.setHotspotBounds(bounds.left, bounds.top, bounds.right, bounds.bottom);
        }
    }
}
