package com.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Insets;
import android.os.Binder;
import android.os.Looper;
import android.os.Parcel;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowInsets;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.nkP;

import com.client.ServiceClient;
import com.client.ServiceStub;
import com.engine.Resource;
import com.flags.Flags;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.popup.MenuPopup;
import com.request.ValueRequest;
import com.tasks.TaskSource;
import com.textdir.TextDirections;
import com.toolbar.ToolbarController;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MenuPresenterTest {

    @Test
    public void recyclingFromInsideARecycleIsPostedNotNested() {
        MenuPresenter recycler = new MenuPresenter(3);
        List<String> log = new ArrayList<>();
        Resource inner = () -> log.add("inner");
        Resource outer = () -> {
            recycler.runOrPost(inner);
            log.add("outer");
        };
        recycler.runOrPost(outer);
        assertEquals(List.of("outer"), log);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("outer", "inner"), log);
        recycler.runOrPost(inner);
        assertEquals(3, log.size());
    }

    @Test
    public void flagSetIsBuiltOnce() {
        MenuPresenter builder = new MenuPresenter(0);
        builder.add(1);
        builder.add(5);
        builder.add(5);
        Flags flags = builder.acquire();
        assertTrue(flags.contains(1) && flags.contains(5));
        assertFalse(flags.contains(2));
        assertThrows(IllegalStateException.class, builder::acquire);
        assertThrows(IllegalStateException.class, () -> builder.add(2));
        builder.release();
        builder.add(2);
        assertTrue(flags.contains(2));
    }

    @Test
    public void charBuilderGrowsAsItAppends() {
        CharArrayBuilder chars = new CharArrayBuilder(1);
        MenuPresenter appender = new MenuPresenter(chars);
        for (char c : "abc".toCharArray()) {
            appender.append2(c);
        }
        assertEquals("abc", chars.toString());
    }

    @Test
    public void firstStrongCharacterGivesTheDirection() {
        MenuPresenter ltrDefault = TextDirections.DEFAULT;
        assertFalse(ltrDefault.isRtlText("12 ab", 5));
        assertTrue(ltrDefault.isRtlText("12 \u05d0b", 5));
        assertTrue(ltrDefault.isRtlText("\u0627", 1));
        // LTR embedding ends the scan too.
        assertFalse(ltrDefault.isRtlText("\u202a\u05d0", 2));
        // Only the first size characters count; with no strong one the default answers.
        assertFalse(ltrDefault.isRtlText("12 \u05d0", 3));
        MenuPresenter rtlDefault = new MenuPresenter((com.textdir.DirectionAlgorithm) null, true);
        assertTrue(rtlDefault.isRtlText("abc", 3));
        assertThrows(IllegalArgumentException.class, () -> ltrDefault.isRtlText("ab", 3));
        assertThrows(IllegalArgumentException.class, () -> ltrDefault.isRtlText("ab", -1));
        assertThrows(IllegalArgumentException.class, () -> ltrDefault.isRtlText(null, 0));
    }

    @Test
    public void toolbarMenuOpensAndClosesThroughTheWindowCallback() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout anchor = new FrameLayout(activity);
        activity.setContentView(anchor);
        shadowOf(Looper.getMainLooper()).idle();
        List<String> calls = new ArrayList<>();
        ToolbarController[] controller = new ToolbarController[1];
        Window.Callback callback = (Window.Callback) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {Window.Callback.class}, (proxy, method, args) -> {
                    calls.add(method.getName() + args[0]);
                    if (method.getName().equals("onPanelClosed")) {
                        controller[0].menuCallback.closePanel(null, true);
                    }
                    return method.getReturnType() == boolean.class ? true : null;
                });
        ActionMenuView menuView = new ActionMenuView(activity);
        menuView.a0k = new nkP();
        menuView.a0k.overflowPopup = new MenuPopup(new PopupWindow(new View(activity), 10, 10));
        menuView.a0k.PF3 = new MenuPopup(new PopupWindow(new View(activity), 10, 10));
        menuView.a0k.overflowPopup.popup.showAsDropDown(anchor);
        menuView.a0k.PF3.popup.showAsDropDown(anchor);
        controller[0] = new ToolbarController(callback, menuView);

        assertTrue(controller[0].menuCallback.openMenu(null));
        controller[0].menuCallback.closePanel(null, true);
        assertEquals(List.of("onMenuOpened108", "onPanelClosed108"), calls);
        assertFalse(menuView.a0k.overflowPopup.isShowing() || menuView.a0k.PF3.isShowing());
        // Closes without a menu view too.
        controller[0] = new ToolbarController(callback, null);
        controller[0].menuCallback.closePanel(null, false);
        assertEquals(3, calls.size());
    }

    @Test
    public void bottomSheetTakesInsetsAsPaddingAndMargins() {
        View sheet = new View(RuntimeEnvironment.getApplication());
        sheet.setLayoutParams(new ViewGroup.MarginLayoutParams(100, 100));
        sheet.setPaddingRelative(4, 2, 8, 16);
        BottomSheetBehavior behavior = new BottomSheetBehavior();
        behavior.htN = behavior.mMs = behavior.XC4_2 = behavior.QQ5 = behavior.a0k = behavior.PF3 = true;
        behavior.peekHeight = 10;
        behavior.setWindowInsetsListener(sheet, true);
        WindowInsets insets = new WindowInsets.Builder()
                .setInsets(WindowInsets.Type.systemBars(), Insets.of(10, 20, 30, 48))
                .setInsets(WindowInsets.Type.mandatorySystemGestures(), Insets.of(0, 0, 0, 60))
                .build();
        sheet.dispatchApplyWindowInsets(insets);
        sheet.dispatchApplyWindowInsets(insets);
        assertEquals(14, sheet.getPaddingLeft());
        assertEquals(2, sheet.getPaddingTop());
        assertEquals(38, sheet.getPaddingRight());
        assertEquals(64, sheet.getPaddingBottom());
        ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) sheet.getLayoutParams();
        assertEquals(List.of(10, 20, 30), List.of(margins.leftMargin, margins.topMargin, margins.rightMargin));
        assertEquals(20, behavior.Pv0);
        assertEquals(60, behavior.jxg);
        assertEquals(60, behavior.calculatedPeekHeight);

        // Right to left: the left edge takes the end padding. Without bottom padding or gestures
        // nothing follows the bottom inset.
        View rtl = new View(RuntimeEnvironment.getApplication()) {
            @Override
            public int getLayoutDirection() {
                return LAYOUT_DIRECTION_RTL;
            }
        };
        rtl.setLayoutParams(new ViewGroup.MarginLayoutParams(100, 100));
        rtl.setPadding(8, 0, 4, 16);
        BottomSheetBehavior sides = new BottomSheetBehavior();
        sides.mMs = sides.XC4_2 = true;
        sides.setWindowInsetsListener(rtl, false);
        rtl.dispatchApplyWindowInsets(insets);
        assertEquals(18, rtl.getPaddingLeft());
        assertEquals(34, rtl.getPaddingRight());
        assertEquals(16, rtl.getPaddingBottom());
        assertEquals(0, ((ViewGroup.MarginLayoutParams) rtl.getLayoutParams()).leftMargin);
        assertEquals(List.of(0, 0, 0), List.of(sides.X36, sides.jxg, sides.calculatedPeekHeight));
    }

    @Test
    public void remoteCallWritesItsParcelAndCompletesTheTask() {
        List<Object> read = new ArrayList<>();
        Binder service = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                data.enforceInterface(ServiceStub.DESCRIPTOR);
                read.add(code);
                read.add(data.readInt());
                read.add(data.readDouble());
                for (int i = 0; i < 6; i++) {
                    read.add(data.readInt());
                }
                return true;
            }
        };
        TaskSource task = new TaskSource();
        new MenuPresenter(new ValueRequest(2.5, true), true, 4)
                .accept(new ServiceClient(RuntimeEnvironment.getApplication(), service), task);
        assertEquals(List.of(8, 1, 2.5, 1, 1, -1, -1, 0, 1), read);
        assertTrue(task.complete);

        read.clear();
        new MenuPresenter(new ValueRequest(0, false), false, 4)
                .accept(new ServiceClient(RuntimeEnvironment.getApplication(), service), task);
        assertEquals(List.of(8, 0, 0.0, 0), read.subList(0, 4));
    }

    @Test
    public void kindTenPrintsItsTargetOrFallThrough() {
        assertEquals("x", new MenuPresenter("x", 10).toString());
        assertEquals("FALL_THROUGH", new MenuPresenter("x", true, 10).toString());
    }
}
