/*
 * Robolectric tests for unrelated widget helpers, all built on the application context. They cover
 * a drawer arrow drawable, a children-alpha property, an elevation overlay, a weekday adapter and
 * a vertical tab. Span and input-content wrappers, coordinator layout params and slider
 * accessibility are covered as well. Three shared helpers set up state: draw records canvas calls,
 * inflate parses layout attributes, and slider lays out a 100 x 20 slider up to 10. Tests set
 * public fields directly to reach the states they check.
 */
package com.widgets;

import static org.junit.Assert.*;

import android.animation.ObjectAnimator;
import android.content.ClipDescription;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.PrecomputedText;
import android.text.SpannableString;
import android.text.TextPaint;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeInfo.AccessibilityAction;
import android.view.accessibility.AccessibilityNodeProvider;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.elterix.InputContentWrapper;
import com.evmetec.SpannableWrapper;
import com.galtevo.ChildrenAlphaProperty;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.slider.BaseSlider;
import com.hkanC300000V251228.T210121.R;
import com.ixdedor.ElevationOverlayProvider;
import com.pelratra.DrawerArrowDrawable;
import com.priledor.CoordinatorLayoutParams;
import com.ralrazo.DayOfWeekAdapter;
import com.renriro.SliderAccessibilityHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import q.rorbin.verticaltablayout.widget.QTabView;
import q.rorbin.verticaltablayout.widget.TabBadgeView;

@RunWith(RobolectricTestRunner.class)
public class WidgetsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /** The translate and rotate of a draw at progress. */
    private static List<Float> draw(DrawerArrowDrawable drawable, float progress) {
        List<Float> ops = new ArrayList<>();
        drawable.progress = progress;
        // The canvas has no bitmap, and only translate and rotate are overridden: each translate
        // records dx then dy, each rotate its degrees.
        drawable.draw(new Canvas() {
            @Override
            public void translate(float dx, float dy) {
                ops.addAll(List.of(dx, dy));
            }

            @Override
            public void rotate(float degrees) {
                ops.add(degrees);
            }
        });
        return ops;
    }

    @Test
    public void drawerIconTurnsIntoAnArrowWithProgress() {
        DrawerArrowDrawable drawable = new DrawerArrowDrawable(context);
        // The intrinsic width is 24 at the test density, so bounds of 0 to 24 match it.
        assertEquals(24, drawable.getIntrinsicWidth());
        drawable.setBounds(0, 0, 24, 24);
        // Centre x 12; y = 1.5 * 2 + 3 + (24 - 6 - 6) / 4 * 2 = 12.
        assertEquals(List.of(12f, 12f, -180f), draw(drawable, 0));
        RectF bounds = new RectF();
        drawable.arrowPath.computeBounds(bounds, true);
        // The arrow path spans 18 x 10 at progress 0 and narrows to 15 wide at progress 1, where
        // the rotation reaches 0.
        assertEquals(List.of(18f, 10f), List.of(bounds.width(), bounds.height()));
        assertEquals(List.of(12f, 12f, 0f), draw(drawable, 1));
        drawable.arrowPath.computeBounds(bounds, true);
        assertEquals(15f, bounds.width(), 0.01f);
        // Right to left the arrow turns the other way.
        drawable.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        assertEquals(List.of(12f, 12f, -180f), draw(drawable, 1));
    }

    @Test
    public void childrenAlphaSetsTheDirectChildren() {
        FrameLayout group = new FrameLayout(context);
        group.addView(new View(context));
        assertEquals(1f, ChildrenAlphaProperty.CHILDREN_ALPHA.get(group), 0f);
        // end() jumps the animator to its final value at once, so the children get 0.5 without the
        // looper running.
        ObjectAnimator.ofFloat(group, ChildrenAlphaProperty.CHILDREN_ALPHA, 0.5f).end();
        assertEquals(0.5f, group.getChildAt(0).getAlpha(), 0f);
        assertEquals(0.5f, ChildrenAlphaProperty.CHILDREN_ALPHA.get(group), 0f);
        View late = new View(context);
        group.addView(late);
        // A child added after the set keeps its own alpha of 1.
        assertEquals(1f, late.getAlpha(), 0f);
        // A null Float is rejected with NullPointerException.
        assertThrows(NullPointerException.class, () -> ChildrenAlphaProperty.CHILDREN_ALPHA.set(group, null));
    }

    @Test
    public void elevatedSurfacesGetLighter() {
        int surface = 0xFF121212;
        ElevationOverlayProvider provider = new ElevationOverlayProvider(
                new ContextThemeWrapper(context, R.style.ThemeOverlay_App_ElevationOverlay));
        // 8 px at density 1: (4.5 ln 9 + 2) / 100 of white over 0x12 gives 0x2D; the accent at 5/255 then.
        int low = provider.applyElevationOverlay(surface, 8);
        assertEquals(0xFF2D2D2F, low);
        // The input's alpha is kept: 0x80 stays 0x80.
        assertEquals(0x80, Color.alpha(provider.applyElevationOverlay(0x80121212, 8)));
        // Zero elevation returns the colour untouched.
        assertEquals(surface, provider.applyElevationOverlay(surface, 0));
        // 0xFF123456 passes through unchanged even at elevation 8, unlike the 0xFF121212 surface.
        assertEquals(0xFF123456, provider.applyElevationOverlay(0xFF123456, 8));
        // Without the overlay theme the provider leaves even 0xFF121212 unchanged.
        assertEquals(surface, new ElevationOverlayProvider(context).applyElevationOverlay(surface, 8));
    }

    @Test
    public void weekdayHeadersStartAtTheFirstDayAndWrapOnce() {
        FrameLayout parent = new FrameLayout(context);
        DayOfWeekAdapter adapter = new DayOfWeekAdapter(Calendar.MONDAY);
        assertEquals(7, adapter.getCount());
        // Starting at Monday, position 6 wraps to Sunday; position 7 is past the seven days, so
        // getItem gives null.
        assertEquals(Calendar.SUNDAY, adapter.getItem(6));
        assertNull(adapter.getItem(7));
        TextView first = (TextView) adapter.getView(0, null, parent);
        // Labels are one letter, while content descriptions name the full day.
        assertEquals("M", first.getText().toString());
        assertEquals("Monday column", first.getContentDescription().toString());
        // A passed-in view is reused, and its description is rewritten for the new position.
        assertSame(first, adapter.getView(6, first, parent));
        assertEquals("Sunday column", first.getContentDescription().toString());
    }

    @Test
    public void tabShowsTitleBadgeAndCheckedColour() {
        QTabView tab = new QTabView(context);
        TabBadgeView badge = (TabBadgeView) tab.getChildAt(1);
        // The constructor already adds the badge as child 1, aimed at the tab itself.
        assertSame(tab, badge.mTargetView);
        assertEquals(List.of(1, 1, 25), List.of(badge.mGravityOffsetX, badge.mGravityOffsetY, tab.getMinimumHeight()));
        tab.initBadge();
        // initBadge after construction adds no second badge, so two children remain.
        assertEquals(2, tab.getChildCount());
        tab.setChecked(true);
        // Checking also selects the tab; the title is 0xFFFF4081 while checked and 0xFF757575
        // after toggle unchecks it.
        assertTrue(tab.isChecked() && tab.isSelected());
        assertEquals(0xFFFF4081, tab.getTitleView().getCurrentTextColor());
        tab.toggle();
        assertEquals(0xFF757575, tab.getTitleView().getCurrentTextColor());
        tab.setPadding(1, 2, 3, 4);
        // setPadding leaves the tab's own left padding at 0 and gives the left value of 1 to the
        // title view.
        assertEquals(List.of(0, 1), List.of(tab.getPaddingLeft(), tab.getTitleView().getPaddingLeft()));
        Drawable ripple = tab.getBackground();
        // -1 clears the background, and 0 restores the original ripple instance.
        tab.setBackgroundResource(-1);
        assertNull(tab.getBackground());
        tab.setBackgroundResource(0);
        assertSame(ripple, tab.getBackground());
        assertNotNull(ripple);
    }

    @Test
    public void spannableIsCopiedOnlyWhenItMayNotChange() {
        SpannableString text = new SpannableString("a\uD83D\uDE00");
        SpannableWrapper wrapper = new SpannableWrapper(text);
        Object span = new Object();
        wrapper.setSpan(span, 0, 1, 0);
        // A SpannableString can take spans itself, so the wrapper keeps it and the span lands on
        // the original text.
        assertSame(text, wrapper.spannable);
        assertEquals(0, text.getSpanStart(span));
        // chars yields the three UTF-16 units, with the surrogate pair split; codePoints joins the
        // pair into 0x1F600.
        assertArrayEquals(new int[] {'a', 0xD83D, 0xDE00}, wrapper.chars().toArray());
        assertArrayEquals(new int[] {'a', 0x1F600}, wrapper.codePoints().toArray());

        PrecomputedText precomputed = PrecomputedText.create("abc",
                new PrecomputedText.Params.Builder(new TextPaint()).build());
        // PrecomputedText is copied, so spans set through the wrapper do not reach the original.
        SpannableWrapper copy = new SpannableWrapper(precomputed);
        copy.setSpan(span, 0, 2, 0);
        assertEquals(-1, precomputed.getSpanStart(span));
        assertEquals(2, copy.getSpanEnd(span));
        // removeSpan acts on the copy too, so the start reads -1.
        copy.removeSpan(span);
        assertEquals(-1, copy.getSpanStart(span));
    }

    @Test
    public void inputContentWrapsItsInfo() {
        Uri content = Uri.parse("content://images/1");
        ClipDescription description = new ClipDescription("image", new String[] {"image/png"});
        InputContentWrapper wrapper = new InputContentWrapper(content, description, null);
        assertEquals(List.of(content, description), List.of(wrapper.getContentUri(), wrapper.getDescription()));
        assertNull(wrapper.getLinkUri());
        // Wrapping the unwrapped object again yields that same object.
        assertSame(wrapper.unwrap(), new InputContentWrapper(wrapper.unwrap()).unwrap());
        // The one-argument constructor casts its argument, so a plain Uri fails with
        // ClassCastException.
        assertThrows(ClassCastException.class, () -> new InputContentWrapper(content));
    }
    private CoordinatorLayoutParams inflate(String behavior) {
        // Builds params through CoordinatorLayout.generateLayoutParams from attributes: width
        // 10px, height 20px, keyline 3 and the given behavior name.
        return (CoordinatorLayoutParams) new CoordinatorLayout(context, null).generateLayoutParams(
                Robolectric.buildAttributeSet().addAttribute(android.R.attr.layout_width, "10px")
                        .addAttribute(android.R.attr.layout_height, "20px").addAttribute(R.attr.layout_keyline, "3")
                        .addAttribute(R.attr.layout_behavior, behavior).build());
    }

    @Test
    public void xmlLayoutParamsMakeTheBehaviorTheyName() {
        String name = BottomSheetBehavior.class.getName();
        CoordinatorLayoutParams params = inflate(name);
        assertTrue(params.behavior instanceof BottomSheetBehavior);
        // anchorIdValue -1 equals View.NO_ID, as no anchor attribute was given.
        assertEquals(List.of(10, 3, -1), List.of(params.width, params.keyline, params.anchorIdValue));
        // Each inflation builds its own behavior instance.
        assertNotSame(params.behavior, inflate(name).behavior);
        CoordinatorLayoutParams empty = inflate("");
        // An empty name still sets hasBehavior but creates no behavior.
        assertTrue(empty.hasBehavior && empty.behavior == null);
        // Short names take the app's package or the layout's.
        assertEquals("Could not inflate Behavior subclass " + context.getPackageName() + ".Missing",
                assertThrows(RuntimeException.class, () -> inflate(".Missing")).getMessage());
        // A name without a leading dot gets the layout's own package, not the app's.
        assertEquals("Could not inflate Behavior subclass androidx.coordinatorlayout.widget.Missing",
                assertThrows(RuntimeException.class, () -> inflate("Missing")).getMessage());
        params.hasEndAnchor = true;
        // With only the end anchor flag set, hasAnchor is true for 1 and false for 0 and 2.
        assertTrue(params.hasAnchor(1) && !params.hasAnchor(0) && !params.hasAnchor(2));
    }

    private BaseSlider slider(Float... values) {
        // valueTo is 10 and thumbs have a 5 px radius; values are added straight to the list
        // before a 100 x 20 layout.
        BaseSlider slider = new BaseSlider(context);
        slider.valueTo = 10;
        slider.thumbRadius = 5;
        slider.values.addAll(Arrays.asList(values));
        slider.layout(0, 0, 100, 20);
        return slider;
    }

    private static boolean has(AccessibilityNodeInfo node, AccessibilityAction action) {
        return node.getActionList().contains(action);
    }

    @Test
    public void sliderThumbsAreVirtualViewsWithDescriptionsAndActions() {
        AccessibilityNodeProvider provider = slider(2.5f, 5f, 10f).getAccessibilityNodeProvider();
        // The host node, NO_ID, lists one virtual child per thumb.
        assertEquals(3, provider.createAccessibilityNodeInfo(View.NO_ID).getChildCount());
        AccessibilityNodeInfo first = provider.createAccessibilityNodeInfo(0);
        // The first and last thumbs get "Range start" and "Range end" prefixes, and middle ones
        // begin with a comma; 2.5 shows two decimals, whole values none.
        assertEquals("Range start, 2.50", first.getContentDescription().toString());
        assertEquals(2.5f, first.getRangeInfo().getCurrent(), 0f);
        assertTrue(has(first, AccessibilityAction.ACTION_SET_PROGRESS)
                && has(first, AccessibilityAction.ACTION_SCROLL_FORWARD) && has(first, AccessibilityAction.ACTION_SCROLL_BACKWARD));
        assertEquals(", 5", provider.createAccessibilityNodeInfo(1).getContentDescription().toString());
        AccessibilityNodeInfo last = provider.createAccessibilityNodeInfo(2);
        assertEquals("Range end, 10", last.getContentDescription().toString());
        // The last thumb, already at valueTo, offers no forward scroll.
        assertFalse(has(last, AccessibilityAction.ACTION_SCROLL_FORWARD));
        BaseSlider single = slider(0f);
        single.setContentDescription("Volume");
        single.setEnabled(false);
        AccessibilityNodeInfo node = single.getAccessibilityNodeProvider().createAccessibilityNodeInfo(0);
        // The slider's own description comes first, then "Value" and the value.
        assertEquals("Volume,Value, 0", node.getContentDescription().toString());
        assertFalse(has(node, AccessibilityAction.ACTION_SCROLL_BACKWARD));
        // 4096 is the id of ACTION_SCROLL_FORWARD, and the disabled slider refuses it.
        assertFalse(single.getAccessibilityNodeProvider().performAction(0, 4096, null));

        SliderAccessibilityHelper helper = new SliderAccessibilityHelper(slider(0f, 10f));
        // Points near the two ends hit thumbs 0 and 1; the middle, away from both, gives -1.
        assertEquals(List.of(0, 1, -1),
                List.of(helper.getVirtualViewAt(2, 10), helper.getVirtualViewAt(98.9f, 10), helper.getVirtualViewAt(50, 10)));
    }

    @Test
    public void sliderScrollAndSetProgressMoveTheThumb() {
        BaseSlider slider = slider(2.5f, 7f);
        AccessibilityNodeProvider provider = slider.getAccessibilityNodeProvider();
        // A forward scroll on this range moves thumb 0 by 1, from 2.5 to 3.5.
        assertTrue(provider.performAction(0, 4096, null));
        assertEquals(3.5f, slider.getValues().get(0), 1e-4f);
        // Kept below the next thumb; a move that changes nothing is refused.
        Bundle progress = new Bundle();
        progress.putFloat(AccessibilityNodeInfo.ACTION_ARGUMENT_PROGRESS_VALUE, 9f);
        assertTrue(provider.performAction(0, android.R.id.accessibilityActionSetProgress, progress));
        // 9 is clamped to 7, the next thumb's value.
        assertEquals(7f, slider.getValues().get(0), 0f);
        // Setting 9 again would leave the value at 7, so it is refused, and so is a missing
        // bundle.
        assertFalse(provider.performAction(0, android.R.id.accessibilityActionSetProgress, progress));
        assertFalse(provider.performAction(0, android.R.id.accessibilityActionSetProgress, null));
        BaseSlider rtl = new BaseSlider(context) {
            @Override
            public boolean isRtl() {
                return true;
            }
        };
        rtl.valueTo = 10;
        rtl.values.add(5f);
        // 8192 is the id of ACTION_SCROLL_BACKWARD; in right-to-left layout it raises the value
        // from 5 to 6.
        rtl.getAccessibilityNodeProvider().performAction(0, 8192, null);
        assertEquals(6f, rtl.getValues().get(0), 0f);
        // Wide ranges move a twentieth of the span a step.
        BaseSlider wide = slider(0f);
        wide.valueTo = 1000;
        wide.getAccessibilityNodeProvider().performAction(0, 4096, null);
        // 1000 / 20 = 50 per step.
        assertEquals(50f, wide.getValues().get(0), 0f);
    }
}
