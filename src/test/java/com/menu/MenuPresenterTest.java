/*
 * Uses MenuPresenter through several constructors, each giving it a different job: re-entrant work
 * posted to the main looper, a one-shot flag-set builder, a char appender, a text direction check
 * and a remote call writer. The remaining tests open and close a toolbar menu through a proxied
 * window callback and check how a bottom sheet applies window insets. Robolectric supplies the
 * application context, the activity and a paused main looper, which the tests idle by hand.
 */
package com.menu;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.graphics.Insets;
import android.os.Binder;
import android.os.Looper;
import android.os.Parcel;
import android.view.View;
import android.view.ViewGroup.MarginLayoutParams;
import android.view.Window;
import android.view.WindowInsets;
import android.widget.PopupWindow;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.ActionMenuPresenter;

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
    /**
     * The application context from Robolectric, shared by the bottom sheet and remote call tests.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void recyclingFromInsideARecycleIsPostedNotNested() {
        MenuPresenter recycler = new MenuPresenter(3);
        List<String> log = new ArrayList<>();
        Resource inner = () -> log.add("inner");
        // The inner call arrives while the outer one is still running, so it is queued on the main
        // looper instead of being run nested.
        recycler.runOrPost(() -> {
            recycler.runOrPost(inner);
            log.add("outer");
        });
        assertEquals(List.of("outer"), log);
        // Idling the paused main looper runs the queued inner work after outer has been logged.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("outer", "inner"), log);
    }

    @Test
    public void flagSetIsBuiltOnce() {
        MenuPresenter builder = new MenuPresenter(0);
        builder.add(1);
        builder.add(5);
        Flags flags = builder.acquire();
        assertTrue(flags.contains(1) && flags.contains(5) && !flags.contains(2));
        // acquire hands out the built set and locks the builder, so a second acquire or another
        // add throws until release.
        assertThrows(IllegalStateException.class, builder::acquire);
        assertThrows(IllegalStateException.class, () -> builder.add(2));
        builder.release();
        // After release, adds go into the same set already handed out, so the earlier reference
        // now also sees 2.
        builder.add(2);
        assertTrue(flags.contains(2));
    }

    @Test
    public void charBuilderGrowsAsItAppends() {
        // A starting capacity of one forces the builder to grow on the second and third appends.
        CharArrayBuilder chars = new CharArrayBuilder(1);
        MenuPresenter appender = new MenuPresenter(chars);
        for (char c : "abc".toCharArray()) {
            appender.append(c);
        }
        assertEquals("abc", chars.toString());
    }

    @Test
    public void firstStrongCharacterGivesTheDirection() {
        MenuPresenter ltr = TextDirections.DEFAULT;
        // The first strong character decides; digits and spaces are neutral, so "a" gives left to
        // right here and the Hebrew letter gives right to left in the next line.
        assertFalse(ltr.isRtlText("12 ab", 5));
        assertTrue(ltr.isRtlText("12 \u05d0b", 5));
        // A left-to-right embedding mark placed first makes the answer left to right, even though
        // a right-to-left letter follows it.
        assertFalse(ltr.isRtlText("\u202a\u05d0", 2));
        // Only the first size characters count; with no strong one the default answers.
        assertFalse(ltr.isRtlText("12 \u05d0", 3));
        // With no algorithm given, even plain "abc" answers true, which comes from the
        // constructor's boolean.
        assertTrue(new MenuPresenter((com.textdir.DirectionAlgorithm) null, true).isRtlText("abc", 3));
        // A size larger than the text's length is rejected.
        assertThrows(IllegalArgumentException.class, () -> ltr.isRtlText("ab", 3));
    }

    @Test
    public void toolbarMenuOpensAndClosesThroughTheWindowCallback() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> calls = new ArrayList<>();
        // A one-element array lets the proxy lambda reach a controller that is only created after
        // the lambda.
        ToolbarController[] toolbar = new ToolbarController[1];
        // A dynamic proxy stands in for the window callback and logs each method name joined to
        // its first argument.
        Window.Callback callback = (Window.Callback) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {Window.Callback.class}, (proxy, method, args) -> {
                    calls.add(method.getName() + args[0]);
                    if (method.getName().equals("onPanelClosed")) {
                        // Closing again from the callback does nothing.
                        toolbar[0].menuCallback.closePanel(null, true);
                    }
                    return true;
                });
        ActionMenuView menuView = new ActionMenuView(activity);
        ActionMenuPresenter presenter = menuView.presenter = new ActionMenuPresenter();
        // The popup is shown before the controller exists, so openMenu finds it showing and
        // closePanel has something to dismiss.
        presenter.actionButtonPopup = new MenuPopup(new PopupWindow(new View(activity), 10, 10));
        presenter.actionButtonPopup.popup.showAsDropDown(activity.getWindow().getDecorView());
        toolbar[0] = new ToolbarController(callback, menuView);
        assertTrue(toolbar[0].menuCallback.openMenu(null));
        assertTrue(presenter.actionButtonPopup.isShowing());
        toolbar[0].menuCallback.closePanel(null, true);
        // Only one onPanelClosed is logged, which shows the nested closePanel made from inside the
        // callback had no effect.
        assertEquals(List.of("onMenuOpened108", "onPanelClosed108"), calls);
        assertFalse(presenter.actionButtonPopup.isShowing());
    }

    /**
     * Builds a view with a fixed layout direction, set by overriding the getter, with 100 by 100
     * margin params and padding left 4, top 2, right 8, bottom 16.
     */
    private static View sheet(Context context, int direction) {
        View sheet = new View(context) {
            @Override
            public int getLayoutDirection() {
                return direction;
            }
        };
        sheet.setLayoutParams(new MarginLayoutParams(100, 100));
        sheet.setPadding(4, 2, 8, 16);
        return sheet;
    }

    @Test
    public void bottomSheetTakesInsetsAsPaddingAndMargins() {
        View sheet = sheet(context, View.LAYOUT_DIRECTION_LTR);
        BottomSheetBehavior behavior = new BottomSheetBehavior(context, null);
        behavior.paddingBottomSystemWindowInsets = behavior.paddingLeftSystemWindowInsets = behavior.paddingRightSystemWindowInsets
                = behavior.marginLeftSystemWindowInsets = behavior.marginRightSystemWindowInsets
                = behavior.marginTopSystemWindowInsets = true;
        behavior.setWindowInsetsListener(sheet, true);
        WindowInsets insets = new WindowInsets.Builder()
                .setInsets(WindowInsets.Type.systemBars(), Insets.of(10, 20, 30, 48))
                .setInsets(WindowInsets.Type.mandatorySystemGestures(), Insets.of(0, 0, 0, 60)).build();
        // Dispatching twice checks that the insets are added to the padding recorded at setup, not
        // to the already padded values.
        sheet.dispatchApplyWindowInsets(insets);
        sheet.dispatchApplyWindowInsets(insets);
        // Worked: left 4+10=14, top stays 2 because no top padding flag is set, right 8+30=38,
        // bottom 16+48=64.
        assertEquals(List.of(14, 2, 38, 64), List.of(sheet.getPaddingLeft(), sheet.getPaddingTop(),
                sheet.getPaddingRight(), sheet.getPaddingBottom()));
        MarginLayoutParams margins = (MarginLayoutParams) sheet.getLayoutParams();
        // The margins take the system bar insets directly, 10, 20 and 30, without adding them to
        // anything.
        assertEquals(List.of(10, 20, 30), List.of(margins.leftMargin, margins.topMargin, margins.rightMargin));
        // insetTop records the top bar inset of 20, and the gesture inset records the mandatory
        // gesture bottom of 60; the peek height also comes out as 60.
        assertEquals(List.of(20, 60, 60), List.of(behavior.insetTop, behavior.gestureInsetBottom, behavior.calculatedPeekHeight));

        // Right to left the left edge takes the end padding; the bottom follows nothing here.
        View rtl = sheet(context, View.LAYOUT_DIRECTION_RTL);
        BottomSheetBehavior sides = new BottomSheetBehavior(context, null);
        sides.paddingLeftSystemWindowInsets = sides.paddingRightSystemWindowInsets = true;
        sides.setWindowInsetsListener(rtl, false);
        rtl.dispatchApplyWindowInsets(insets);
        // Worked: left 4+10=14 and right 8+30=38, while the bottom keeps its 16.
        assertEquals(List.of(14, 38, 16), List.of(rtl.getPaddingLeft(), rtl.getPaddingRight(), rtl.getPaddingBottom()));
        // No margin flags are set on this behavior, so the left margin stays 0.
        assertEquals(0, ((MarginLayoutParams) rtl.getLayoutParams()).leftMargin);
        assertEquals(List.of(0, 0, 0), List.of(sides.insetBottom, sides.gestureInsetBottom, sides.calculatedPeekHeight));
    }

    @Test
    public void remoteCallWritesItsParcelAndCompletesTheTask() {
        List<Object> read = new ArrayList<>();
        // A local Binder stands in for the service; it checks the interface token, then records
        // the transaction code followed by the values the client wrote.
        Binder service = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                data.enforceInterface(ServiceStub.DESCRIPTOR);
                read.addAll(List.of(code, data.readInt(), data.readDouble()));
                // Six ints follow the int and double written first, and they are read in the order
                // they were written.
                for (int i = 0; i < 6; i++) {
                    read.add(data.readInt());
                }
                return true;
            }
        };
        TaskSource task = new TaskSource();
        new MenuPresenter(new ValueRequest(2.5, true), true, 4).accept(new ServiceClient(context, service), task);
        // The 2.5 is the value the request was built with; it is read back as a double between the
        // int 1 and the six trailing ints.
        assertEquals(List.of(8, 1, 2.5, 1, 1, -1, -1, 0, 1), read);
        // accept completes the task it was given once the call has been made.
        assertTrue(task.complete);
    }
}
