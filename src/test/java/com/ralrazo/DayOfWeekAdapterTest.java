package com.ralrazo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DayOfWeekAdapterTest {

    @Test
    public void headersStartAtTheFirstDayAndWrapOnce() {
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        DayOfWeekAdapter adapter = new DayOfWeekAdapter(Calendar.MONDAY);
        assertEquals(7, adapter.getCount());
        assertEquals(Calendar.MONDAY, adapter.getItem(0));
        assertEquals(Calendar.SUNDAY, adapter.getItem(6));
        assertNull(adapter.getItem(7));
        TextView first = (TextView) adapter.getView(0, null, parent);
        assertEquals("M", first.getText().toString());
        assertEquals("Monday column", first.getContentDescription().toString());
        TextView last = (TextView) adapter.getView(6, first, parent);
        assertSame(first, last);
        assertEquals("Sunday column", last.getContentDescription().toString());
        assertEquals(Calendar.getInstance().getFirstDayOfWeek(), new DayOfWeekAdapter().getItem(0));
    }
}
