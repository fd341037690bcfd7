/*
 * Robolectric tests for animation start and end handling across a refresh layout, a tab container,
 * a corner-reveal helper, a scrollbar controller and plain views. Each test builds real views on
 * the test application. It then either drives the listener or helper directly or lets queued
 * animators run by advancing the paused main looper. Finally it checks state fields, visibility,
 * alpha or translation.
 */
package com.Es8;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.widget.ScrollingTabContainerView;

import com.E88.CornerRevealHelper;
import com.a3N.ScrollbarController;
import com.brineno.RefreshPhase;
import com.google.android.material.internal.ClippableRoundedCornerLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AnimationStateListenerTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Two seconds of looper time lets started animators reach their end callbacks before the
     * asserts run.
     */
    private static void runAnimations() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    @Test
    public void loadFinishUnlocksTheFooterAndReturnsToNone() {
        SmartRefreshLayout layout = new SmartRefreshLayout(context);
        // With no translation the holder settles at once: the footer is unlocked, the state is
        // None, and the true flag sets no-more-data.
        new RefreshLayoutHolder(layout, true).run();
        assertFalse(layout.mFooterLocked);
        assertEquals(RefreshPhase.None, layout.mState);
        assertTrue(layout.mFooterNoMoreData);

        SmartRefreshLayout offset = new SmartRefreshLayout(context);
        offset.setTranslationY(80);
        // An 80-pixel offset needs an animation back to 0, so the state stays LoadFinish until the
        // looper runs it; the false flag leaves no-more-data clear.
        new RefreshLayoutHolder(offset, false).run();
        assertEquals(RefreshPhase.LoadFinish, offset.mState);
        runAnimations();
        assertEquals(0f, offset.getTranslationY(), 0f);
        assertEquals(RefreshPhase.None, offset.mState);
        assertFalse(offset.mFooterLocked || offset.mFooterNoMoreData);

        // A zero-length animator's end leaves the layout alone.
        offset.notifyStateChanged(RefreshPhase.LoadFinish);
        new AnimationStateListener(new RefreshLayoutHolder(offset, true), true, 0)
                .onAnimationEnd(ValueAnimator.ofFloat(0, 1).setDuration(0));
        assertEquals(RefreshPhase.LoadFinish, offset.mState);
    }

    @Test
    public void tabContainerShowsUnlessCancelled() {
        ScrollingTabContainerView tabs = new ScrollingTabContainerView(context);
        AnimationStateListener listener = new AnimationStateListener(tabs, 1);
        tabs.setVisibility(View.GONE);
        listener.onAnimationStart(null);
        assertEquals(View.VISIBLE, tabs.getVisibility());
        tabs.setVisibility(View.GONE);
        // A cancel followed by an end must skip the show, so the GONE set just before remains.
        listener.onAnimationCancel(null);
        listener.onAnimationEnd(null);
        assertEquals(View.GONE, tabs.getVisibility());
        // A new run clears the earlier cancel.
        listener.onAnimationStart(null);
        tabs.setVisibility(View.GONE);
        listener.onAnimationEnd(null);
        assertEquals(View.VISIBLE, tabs.getVisibility());
    }

    @Test
    public void cornerRevealFadesContentAndDropsTheClipAtTheEnd() {
        ClippableRoundedCornerLayout root = new ClippableRoundedCornerLayout(context);
        View content = new View(context);
        // Bounds of 100 by 60 give a starting corner radius of 30, which is half the 60-pixel
        // height.
        root.layout(0, 0, 100, 60);
        CornerRevealHelper helper = new CornerRevealHelper(root, content);
        helper.reveal(true);
        assertEquals(0f, content.getAlpha(), 0f);
        assertEquals(30f, root.cornerRadius, 0f);
        runAnimations();
        assertEquals(1f, content.getAlpha(), 0f);
        // When the reveal ends, the clip path is dropped and the radius returns to 0.
        assertNull(root.path);
        assertEquals(0f, root.cornerRadius, 0f);
        helper.reveal(false);
        runAnimations();
        assertEquals(0f, content.getAlpha(), 0f);
        assertNull(root.path);
    }

    @Test
    public void scrollbarFadeEndsSetTheAnimationState() {
        ScrollbarController scrollbar = new ScrollbarController(new View(context));
        scrollbar.setState(1);
        scrollbar.show();
        runAnimations();
        // A finished show leaves animationState at 2; a finished hide then leaves both it and
        // state at 0.
        assertEquals(2, scrollbar.animationState);
        scrollbar.hide();
        runAnimations();
        assertEquals(0, scrollbar.animationState);
        assertEquals(0, scrollbar.state);

        // A hide cancelled by a show does not hide; the show's own end then acts.
        scrollbar.setState(1);
        scrollbar.show();
        runAnimations();
        scrollbar.hide();
        scrollbar.show();
        runAnimations();
        assertEquals(2, scrollbar.animationState);
        assertEquals(1, scrollbar.state);
    }

    @Test
    public void viewShowsAtStartOrHidesAtEnd() {
        View view = new View(context);
        view.setVisibility(View.GONE);
        new AnimationStateListener(view, true).onAnimationStart(null);
        // With true the listener shows the view at start, and an end call does not hide it again.
        new AnimationStateListener(view, true).onAnimationEnd(null);
        assertEquals(View.VISIBLE, view.getVisibility());
        new AnimationStateListener(view, false).onAnimationStart(null);
        assertEquals(View.VISIBLE, view.getVisibility());
        new AnimationStateListener(view, false).onAnimationEnd(null);
        // With false, start changes nothing and end hides the view with INVISIBLE, not GONE.
        assertEquals(View.INVISIBLE, view.getVisibility());
    }
}
