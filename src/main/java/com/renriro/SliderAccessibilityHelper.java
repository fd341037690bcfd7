package com.renriro;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.SeekBar;

import com.google.android.material.slider.BaseSlider;
import com.mathutil.RangeMath;
import com.hkanC300000V251228.T210121.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Each slider value is exposed as one virtual view whose id is its index in getValues().
 */
public final class SliderAccessibilityHelper extends com.touchhelper.VirtualViewTouchHelper {
    public final Rect boundsRect = new Rect();
    public final BaseSlider slider;

    public SliderAccessibilityHelper(BaseSlider slider) {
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
        List<Float> values = slider.getValues();
        Float value = values.get(i);
        float floatValue = value.floatValue();
        float valueFrom = slider.getValueFrom();
        float valueTo = slider.getValueTo();
        if (slider.isEnabled()) {
            // Each scroll action is offered only while the slider is enabled and the value is not
            // already at that end.
            if (floatValue > valueFrom) {
                node.addActionId(AccessibilityNodeInfo.ACTION_SCROLL_BACKWARD);
            }
            if (floatValue < valueTo) {
                node.addActionId(AccessibilityNodeInfo.ACTION_SCROLL_FORWARD);
            }
        }
        AccessibilityNodeInfo.RangeInfo rangeInfo = AccessibilityNodeInfo.RangeInfo.obtain(
                AccessibilityNodeInfo.RangeInfo.RANGE_TYPE_FLOAT, valueFrom, valueTo, floatValue);
        node.info.setRangeInfo(rangeInfo);
        node.setClassName(SeekBar.class.getName());
        StringBuilder sb = new StringBuilder();
        if (slider.getContentDescription() != null) {
            sb.append(slider.getContentDescription());
            sb.append(",");
        }
        String pattern = "%.0f";
        // Whole values print with no decimals and others with two, for example 3.0 gives "3" and
        // 2.5 gives "2.50".
        if (((int) floatValue) != floatValue) {
            pattern = "%.2f";
        }
        String format = String.format(pattern, value);
        String label = slider.getContext().getString(R.string.material_slider_value);
        // With several values, the last gets the range-end label and the first the range-start
        // label. Values in between get an empty label.
        if (values.size() > 1) {
            label = i == slider.getValues().size() - 1 ? slider.getContext().getString(R.string.material_slider_range_end) : i == 0 ? slider.getContext().getString(R.string.material_slider_range_start) : "";
        }
        node.setContentDescription(sb.append(label + ", " + format).toString());
        // boundsRect is a shared scratch object that each updateBoundsForVirtualViewId call
        // overwrites.
        slider.updateBoundsForVirtualViewId(i, boundsRect);
        node.info.setBoundsInParent(boundsRect);
    }

    @Override
    public final boolean onPerformActionForVirtualView(int i, int action, Bundle bundle) {
        if (!slider.isEnabled()) {
            return false;
        }
        if (action == AccessibilityNodeInfo.ACTION_SCROLL_FORWARD
                || action == AccessibilityNodeInfo.ACTION_SCROLL_BACKWARD) {
            float step = slider.stepSize;
            // A step of 0 is treated as 1 so the division below cannot produce infinity.
            if (step == 0.0f) {
                step = 1.0f;
            }
            float steps = (slider.valueTo - slider.valueFrom) / step;
            float maxSteps = 20;
            // If (valueTo - valueFrom) spans more than 20 steps, the step grows so one action
            // moves about a twentieth of that span. For example, a difference of 1000 with step 1
            // gives a step of 50.
            if (!(steps <= maxSteps)) {
                step *= Math.round(steps / maxSteps);
            }
            if (action == AccessibilityNodeInfo.ACTION_SCROLL_BACKWARD) {
                step = -step;
            }
            // When the slider runs right to left, the direction is flipped again.
            if (slider.isRtl()) {
                step = -step;
            }
            // The new value is clamped to [valueFrom, valueTo]. The view refreshes only when
            // snapThumbToValue accepts it.
            if (slider.snapThumbToValue(i, RangeMath.clamp(slider.getValues().get(i) + step, slider.getValueFrom(), slider.getValueTo()))) {
                slider.updateHaloHotspot();
                slider.postInvalidate();
                invalidateVirtualView(i);
                return true;
            }
        } else if (action == android.R.id.accessibilityActionSetProgress && bundle != null && bundle.containsKey("android.view.accessibility.action.ARGUMENT_PROGRESS_VALUE")) {
            float progress = bundle.getFloat("android.view.accessibility.action.ARGUMENT_PROGRESS_VALUE");
            if (slider.snapThumbToValue(i, progress)) {
                slider.updateHaloHotspot();
                slider.postInvalidate();
                invalidateVirtualView(i);
                return true;
            }
        }
        return false;
    }

    @Override
    public final int getVirtualViewAt(float x, float y) {
        // Coordinates are truncated to int. The first value whose bounds contain the point wins,
        // and -1 means none.
        int i = 0;
        while (true) {
            if (i >= slider.getValues().size()) {
                return -1;
            }
            slider.updateBoundsForVirtualViewId(i, boundsRect);
            if (boundsRect.contains((int) x, (int) y)) {
                return i;
            }
            i++;
        }
    }
}
