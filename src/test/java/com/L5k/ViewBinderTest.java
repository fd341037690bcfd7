/*
 * Robolectric tests for ViewBinder through a small subclass. They cover span lookup and bounds
 * arrays, broadcast receiver registration, menu item wrapping, and reading a value from an intent,
 * fragment arguments or a fixed name. Each test calls ViewBinder methods directly and checks the
 * results against the Android shadows, so receivers run only when the paused main looper is idled.
 */
package com.L5k;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Looper;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;

import com.D33.KProperty;
import com.alvotec.bytes.ActionMenuItem;
import com.eHB.BindCallback;
import com.iCX.ContextHolder;
import com.waw.MenuItemWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Proxy;

@RunWith(RobolectricTestRunner.class)
public class ViewBinderTest {

    /**
     * Leaves every hook empty except four. reset counts its calls, getSize reads sizes,
     * getIntentFilter returns a filter a test can add actions to, and readExtra reads a Bundle
     * entry by name.
     */
    private static final class Binder extends ViewBinder {
        int[] sizes;
        IntentFilter filter = new IntentFilter();
        int resets;

        Binder(Object defaultValue, String name) { super(defaultValue, name); }
        Binder(int mode, boolean flag) { super(mode, flag); }
        Binder(Context context) { super(context); }
        Binder(ContextHolder holder) { super(holder); }

        @Override public void onDestroy() { }
        @Override public void onResume() { }
        @Override public void onPause() { }
        @Override public void reset() { resets++; }
        @Override public int getSize(int i) { return sizes[i]; }
        @Override public void onCreate() { }
        @Override public void onDetach() { }
        @Override public void onBind(BindCallback callback) { }
        @Override public int getSpanCount() { return 0; }
        @Override public int[] getColumnSpan(int i) { return null; }
        @Override public int[] getRowSpan(int i) { return null; }
        @Override public String load() { return null; }
        @Override public IntentFilter getIntentFilter() { return filter; }
        @Override public Object readExtra(String name, Bundle extras) { return extras.get(name); }
    }

    /**
     * Identity-based hashCode and equals let the proxy be compared and hashed; every other method
     * returns null, so calling one with a primitive return type would throw NullPointerException.
     */
    private static <T> T proxy(Class<T> type) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type},
                (p, method, args) -> {
                    switch (method.getName()) {
                        case "hashCode": return System.identityHashCode(p);
                        case "equals": return p == args[0];
                        default: return null;
                    }
                }));
    }

    @Test
    public void spansAndBounds() {
        Binder spans = new Binder(1, false);
        spans.sizes = new int[] {2, 3, 1};
        assertEquals(3, spans.findStartIndex(2, 4));
        assertEquals(1, spans.countSegments(2, 4));
        assertEquals(0, spans.findStartIndex(1, 3));
        assertEquals(2.0f, ViewBinder.ratio(10, 4, 3), 0f);
        // The first valid call allocates {1, 2}; later valid calls write into that same array.
        int[] bounds = spans.setBounds(1, 2);
        assertArrayEquals(new int[] {1, 2}, bounds);
        // A negative start and an empty range such as 3 to 3 both give null.
        assertNull(spans.setBounds(-1, 2));
        assertNull(spans.setBounds(3, 3));
        assertSame(bounds, spans.setBounds(4, 5));
        assertArrayEquals(new int[] {4, 5}, bounds);
    }

    @Test
    public void receiverRegistersOnceAndResetsOnBroadcast() {
        Application app = RuntimeEnvironment.getApplication();
        Binder binder = new Binder(new ContextHolder(app));
        binder.register();
        // An empty filter registers nothing and leaves delegate null.
        assertNull(binder.delegate);
        binder.filter.addAction("tick");
        binder.register();
        binder.register();
        // Repeated register calls after an action is added still keep a single receiver.
        assertEquals(1, shadowOf(app).getRegisteredReceivers().size());
        app.sendBroadcast(new Intent("tick"));
        // Delivery needs the looper idled; the receiver then calls reset once.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, binder.resets);
        binder.unregister();
        // A second unregister is tolerated, and the receiver list ends empty.
        binder.unregister();
        assertTrue(shadowOf(app).getRegisteredReceivers().isEmpty());
    }

    @Test
    public void menuItemsWrapOncePerItem() {
        Binder binder = new Binder(RuntimeEnvironment.getApplication());
        MenuItem plain = proxy(MenuItem.class);
        // A plain MenuItem comes back unchanged; only an ActionMenuItem gets a wrapper, and the
        // same item always gets the same wrapper.
        assertSame(plain, binder.wrapMenuItem(plain));
        ActionMenuItem item = proxy(ActionMenuItem.class);
        MenuItem wrapper = binder.wrapMenuItem(item);
        assertTrue(wrapper instanceof MenuItemWrapper);
        assertSame(wrapper, binder.wrapMenuItem(item));
    }

    @Test
    public void lateTextAndExtras() {
        assertEquals("t", new Binder(null, "t").getText());
        // A null name has no text to return, so getText throws IllegalStateException.
        assertThrows(IllegalStateException.class, () -> new Binder(null, null).getText());

        KProperty property = () -> "title";
        Intent intent = new Intent().putExtra("title", "From intent").putExtra("key", "By key");
        Activity activity = Robolectric.buildActivity(Activity.class, intent).get();
        // With no name, the property name title is the extra key; a given name such as key
        // overrides it.
        assertEquals("From intent", new Binder("none", null).getValue(activity, property));
        assertEquals("By key", new Binder("none", "key").getValue(activity, property));
        Fragment fragment = new Fragment();
        // A fragment without arguments, or a host that is neither an activity nor a fragment,
        // yields the default.
        assertEquals("none", new Binder("none", null).getValue(fragment, property));
        Bundle arguments = new Bundle();
        arguments.putString("title", "From arguments");
        fragment.setArguments(arguments);
        assertEquals("From arguments", new Binder("none", null).getValue(fragment, property));
        assertEquals("none", new Binder("none", null).getValue("other", property));
    }
}
