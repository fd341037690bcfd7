package com.galtevo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.animation.ObjectAnimator;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ChildrenAlphaPropertyTest {

    @Test
    public void setsTheDirectChildrensAlpha() {
        FrameLayout group = new FrameLayout(RuntimeEnvironment.getApplication());
        View first = new View(group.getContext());
        group.addView(first);
        group.addView(new View(group.getContext()));
        assertEquals(1f, ChildrenAlphaProperty.CHILDREN_ALPHA.get(group), 0f);
        ObjectAnimator.ofFloat(group, ChildrenAlphaProperty.CHILDREN_ALPHA, 0.5f).end();
        assertEquals(0.5f, group.getChildAt(1).getAlpha(), 0f);
        assertEquals(0.5f, ChildrenAlphaProperty.CHILDREN_ALPHA.get(group), 0f);
        assertEquals(1f, group.getAlpha(), 0f);
        View late = new View(group.getContext());
        group.addView(late);
        assertEquals(1f, late.getAlpha(), 0f);
        assertThrows(NullPointerException.class, () -> ChildrenAlphaProperty.CHILDREN_ALPHA.set(group, null));
        assertEquals(0.5f, ChildrenAlphaProperty.CHILDREN_ALPHA.get(group), 0f);
    }
}
