package com.renriro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeInfo.AccessibilityAction;
import android.view.accessibility.AccessibilityNodeProvider;
import android.widget.SeekBar;

import com.google.android.material.slider.nkP;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SliderAccessibilityHelperTest {

    private static nkP slider(Float... values) {
        nkP slider = new nkP(RuntimeEnvironment.getApplication());
        slider.sAV = 10;
        slider.thumbRadius = 5;
        slider.values.addAll(List.of(values));
        slider.layout(0, 0, 100, 20);
        return slider;
    }

    private static boolean has(AccessibilityNodeInfo node, AccessibilityAction action) {
        return node.getActionList().contains(action);
    }

    @Test
    public void eachThumbIsAVirtualViewWithDescriptionAndActions() {
        nkP slider = slider(2.5f, 5f, 10f);
        AccessibilityNodeProvider provider = slider.getAccessibilityNodeProvider();
        assertEquals(3, provider.createAccessibilityNodeInfo(View.NO_ID).getChildCount());
        AccessibilityNodeInfo first = provider.createAccessibilityNodeInfo(0);
        assertEquals("Range start, 2.50", first.getContentDescription().toString());
        assertEquals(SeekBar.class.getName(), first.getClassName());
        assertEquals(2.5f, first.getRangeInfo().getCurrent(), 0f);
        assertTrue(has(first, AccessibilityAction.ACTION_SET_PROGRESS));
        assertTrue(has(first, AccessibilityAction.ACTION_SCROLL_FORWARD));
        assertTrue(has(first, AccessibilityAction.ACTION_SCROLL_BACKWARD));
        assertEquals(", 5", provider.createAccessibilityNodeInfo(1).getContentDescription().toString());
        AccessibilityNodeInfo last = provider.createAccessibilityNodeInfo(2);
        assertEquals("Range end, 10", last.getContentDescription().toString());
        assertFalse(has(last, AccessibilityAction.ACTION_SCROLL_FORWARD));

        nkP single = slider(0f);
        single.setContentDescription("Volume");
        single.setEnabled(false);
        AccessibilityNodeInfo node = single.getAccessibilityNodeProvider().createAccessibilityNodeInfo(0);
        assertEquals("Volume,Value, 0", node.getContentDescription().toString());
        assertFalse(has(node, AccessibilityAction.ACTION_SCROLL_BACKWARD)
                || has(node, AccessibilityAction.ACTION_SCROLL_FORWARD));
    }

    @Test
    public void scrollAndSetProgressMoveTheThumb() {
        nkP slider = slider(2.5f, 7f);
        AccessibilityNodeProvider provider = slider.getAccessibilityNodeProvider();
        assertTrue(provider.performAction(0, 4096, null));
        assertEquals(3.5f, slider.getValues().get(0), 1e-4f);
        // Kept below the next thumb; a move that changes nothing is refused.
        Bundle progress = new Bundle();
        progress.putFloat(AccessibilityNodeInfo.ACTION_ARGUMENT_PROGRESS_VALUE, 9f);
        assertTrue(provider.performAction(0, android.R.id.accessibilityActionSetProgress, progress));
        assertEquals(7f, slider.getValues().get(0), 0f);
        assertFalse(provider.performAction(0, android.R.id.accessibilityActionSetProgress, progress));
        assertFalse(provider.performAction(0, android.R.id.accessibilityActionSetProgress, null));

        nkP rtl = new nkP(RuntimeEnvironment.getApplication()) {
            @Override
            public boolean JZD() {
                return true;
            }
        };
        rtl.sAV = 10;
        rtl.values.add(5f);
        rtl.getAccessibilityNodeProvider().performAction(0, 8192, null);
        assertEquals(6f, rtl.getValues().get(0), 0f);

        // Wide ranges move a twentieth of the span a step.
        nkP wide = slider(0f);
        wide.sAV = 1000;
        wide.getAccessibilityNodeProvider().performAction(0, 4096, null);
        assertEquals(50f, wide.getValues().get(0), 0f);

        nkP disabled = slider(5f);
        disabled.setEnabled(false);
        assertFalse(disabled.getAccessibilityNodeProvider().performAction(0, 4096, null));
        assertEquals(5f, disabled.getValues().get(0), 0f);
    }

    @Test
    public void pointsFindTheThumbUnderThem() {
        nkP slider = slider(0f, 10f);
        SliderAccessibilityHelper helper = new SliderAccessibilityHelper(slider);
        assertEquals(0, helper.getVirtualViewAt(2, 10));
        assertEquals(1, helper.getVirtualViewAt(98.9f, 10));
        assertEquals(-1, helper.getVirtualViewAt(50, 10));
    }
}
