package com.renriro;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.SeekBar;

import com.mathutil.RangeMath;
import com.hkanC300000V251228.T210121.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Each slider value is exposed as one virtual view whose id is its index in getValues().
 */
public final class SliderAccessibilityHelper extends com.touchhelper.VirtualViewTouchHelper {
    public final Rect boundsRect = new Rect();
    public final com.google.android.material.slider.nkP slider;

    public SliderAccessibilityHelper(com.google.android.material.slider.nkP slider) {
        super(slider);
        this.slider = slider;
    }

    @Override
    public final void getVisibleVirtualViews(ArrayList arrayList) {
        for (int i = 0; i < this.slider.getValues().size(); i++) {
            arrayList.add(Integer.valueOf(i));
        }
    }

    @Override
    public final void onPopulateNodeForVirtualView(int i, com.nodeinfo.NodeInfoWrapper node) {
        node.addAction(com.nodeinfo.NodeAction.ACTION_SET_PROGRESS);
        com.google.android.material.slider.nkP slider2 = this.slider;
        List<Float> values = slider2.getValues();
        Float f = values.get(i);
        float floatValue = f.floatValue();
        float valueFrom = slider2.getValueFrom();
        float valueTo = slider2.getValueTo();
        if (slider2.isEnabled()) {
            // 8192 and 4096 are ACTION_SCROLL_BACKWARD and ACTION_SCROLL_FORWARD. Each is offered
            // only while the slider is enabled and the value is not already at that end.
            if (floatValue > valueFrom) {
                node.addActionId(8192);
            }
            if (floatValue < valueTo) {
                node.addActionId(4096);
            }
        }
        // Range type 1 is RANGE_TYPE_FLOAT.
        AccessibilityNodeInfo.RangeInfo obtain = AccessibilityNodeInfo.RangeInfo.obtain(1, valueFrom, valueTo, floatValue);
        AccessibilityNodeInfo accessibilityNodeInfo = node.info;
        accessibilityNodeInfo.setRangeInfo(obtain);
        node.setClassName(SeekBar.class.getName());
        StringBuilder sb = new StringBuilder();
        if (slider2.getContentDescription() != null) {
            sb.append(slider2.getContentDescription());
            sb.append(",");
        }
        String str = "%.0f";
        // Whole values print with no decimals and others with two, for example 3.0 gives "3" and
        // 2.5 gives "2.50".
        if (((int) floatValue) != floatValue) {
            str = "%.2f";
        }
        String format = String.format(str, f);
        String string = slider2.getContext().getString(R.string.material_slider_value);
        // With several values, the last gets the range-end label and the first the range-start
        // label. Values in between get an empty label.
        if (values.size() > 1) {
            string = i == slider2.getValues().size() - 1 ? slider2.getContext().getString(R.string.material_slider_range_end) : i == 0 ? slider2.getContext().getString(R.string.material_slider_range_start) : "";
        }
        Locale locale = Locale.US;
        node.setContentDescription(sb.append(string + ", " + format).toString());
        // boundsRect is a shared scratch object that each BGL call overwrites.
        Rect rect = this.boundsRect;
        slider2.BGL(i, rect);
        accessibilityNodeInfo.setBoundsInParent(rect);
    }

    @Override
    public final boolean onPerformActionForVirtualView(int i, int i2, Bundle bundle) {
        com.google.android.material.slider.nkP slider2 = this.slider;
        if (!slider2.isEnabled()) {
            return false;
        }
        if (i2 == 4096 || i2 == 8192) {
            float f = slider2.in5;
            // A step of 0 is treated as 1 so the division below cannot produce infinity.
            if (f == 0.0f) {
                f = 1.0f;
            }
            float f2 = (slider2.sAV - slider2.VPI) / f;
            float f3 = 20;
            // If (sAV - VPI) spans more than 20 steps, the step grows so one action moves about a
            // twentieth of that span. For example, a difference of 1000 with step 1 gives a step
            // of 50.
            if (!(f2 <= f3)) {
                f *= (float) Math.round(f2 / f3);
            }
            if (i2 == 8192) {
                f = -f;
            }
            // When JZD() is true, the direction is flipped again.
            if (slider2.JZD()) {
                f = -f;
            }
            // The new value is clamped to [valueFrom, valueTo]. The view refreshes only when waw
            // accepts it.
            if (slider2.waw(i, RangeMath.clamp(((Float) slider2.getValues().get(i)).floatValue() + f, slider2.getValueFrom(), slider2.getValueTo()))) {
                slider2.kTP();
                slider2.postInvalidate();
                invalidateVirtualView(i);
                return true;
            }
        } else if (i2 == android.R.id.accessibilityActionSetProgress && bundle != null && bundle.containsKey("android.view.accessibility.action.ARGUMENT_PROGRESS_VALUE")) {
            float f4 = bundle.getFloat("android.view.accessibility.action.ARGUMENT_PROGRESS_VALUE");
            if (slider2.waw(i, f4)) {
                slider2.kTP();
                slider2.postInvalidate();
                invalidateVirtualView(i);
                return true;
            }
        }
        return false;
    }

    @Override
    public final int getVirtualViewAt(float f, float f2) {
        // Coordinates are truncated to int. The first value whose bounds contain the point wins,
        // and -1 means none.
        int i = 0;
        while (true) {
            com.google.android.material.slider.nkP slider2 = this.slider;
            if (i >= slider2.getValues().size()) {
                return -1;
            }
            Rect rect = this.boundsRect;
            slider2.BGL(i, rect);
            if (rect.contains((int) f, (int) f2)) {
                return i;
            }
            i++;
        }
    }
}
