package com.priledor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.util.AttributeSet;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.hkanC300000V251228.T210121.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CoordinatorLayoutParamsTest {
    private final Application context = RuntimeEnvironment.getApplication();

    private CoordinatorLayoutParams inflate(String behavior) {
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(android.R.attr.layout_width, "10px")
                .addAttribute(android.R.attr.layout_height, "20px")
                .addAttribute(R.attr.layout_keyline, "3")
                .addAttribute(R.attr.layout_behavior, behavior)
                .build();
        return (CoordinatorLayoutParams) new CoordinatorLayout(context, null).generateLayoutParams(attrs);
    }

    @Test
    public void xmlParamsMakeTheBehaviorTheyName() {
        CoordinatorLayoutParams params = inflate(BottomSheetBehavior.class.getName());
        assertTrue(params.behavior instanceof BottomSheetBehavior);
        assertEquals(10, params.width);
        assertEquals(3, params.keyline);
        assertEquals(-1, params.anchorIdValue);
        // Each inflation makes its own behavior from the cached constructor.
        assertTrue(inflate(BottomSheetBehavior.class.getName()).behavior != params.behavior);

        CoordinatorLayoutParams empty = inflate("");
        assertTrue(empty.hasBehavior);
        assertNull(empty.behavior);
        assertEquals(-1, new CoordinatorLayoutParams().keyline);
    }

    @Test
    public void shortBehaviorNamesTakeAPackage() {
        RuntimeException dotted = assertThrows(RuntimeException.class, () -> inflate(".Missing"));
        assertEquals("Could not inflate Behavior subclass " + context.getPackageName() + ".Missing",
                dotted.getMessage());
        RuntimeException bare = assertThrows(RuntimeException.class, () -> inflate("Missing"));
        assertEquals("Could not inflate Behavior subclass androidx.coordinatorlayout.widget.Missing",
                bare.getMessage());
    }

    @Test
    public void anchorSidesAreZeroAndOne() {
        CoordinatorLayoutParams params = new CoordinatorLayoutParams();
        params.hasStartAnchor = true;
        assertTrue(params.hasAnchor(0));
        assertFalse(params.hasAnchor(1));
        assertFalse(params.hasAnchor(2));
    }
}
