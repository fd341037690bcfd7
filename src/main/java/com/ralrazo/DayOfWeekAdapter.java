package com.ralrazo;

import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.hkanC300000V251228.T210121.R;

import java.util.Calendar;
import java.util.Locale;

/**
 * Supplies one weekday header cell per position, starting from firstDayOffset and wrapping once
 * past daysInWeek.
 */
public final class DayOfWeekAdapter extends BaseAdapter {
    public static final int displayStyle;
    public final Calendar calendar;
    public final int daysInWeek;
    public final int firstDayOffset;

    static {
        // 4 = Calendar.NARROW_FORMAT (API 26+), otherwise 1 = Calendar.SHORT
        displayStyle = Build.VERSION.SDK_INT >= 26 ? 4 : 1;
    }

    public DayOfWeekAdapter() {
        Calendar cal = CalendarFactory.create(null);
        this.calendar = cal;
        // Field 7 is Calendar.DAY_OF_WEEK, so this counts the days in the calendar's week.
        this.daysInWeek = cal.getMaximum(7);
        this.firstDayOffset = cal.getFirstDayOfWeek();
    }

    /**
     * i is taken as a DAY_OF_WEEK value, from 1 for SUNDAY to 7 for SATURDAY.
     */
    public DayOfWeekAdapter(int i) {
        this.calendar = CalendarFactory.create(null);
        this.daysInWeek = calendar.getMaximum(7);
        this.firstDayOffset = i;
    }

    @Override
    public final int getCount() {
        return this.daysInWeek;
    }

    @Override
    public final Object getItem(int i) {
        int i2 = this.daysInWeek;
        // Positions past the last day have no item.
        if (i >= i2) {
            return null;
        }
        int i3 = i + this.firstDayOffset;
        // Wraps only once: offset 2 with 7 days maps position 6 from 8 to 1.
        return Integer.valueOf(i3 > i2 ? i3 - i2 : i3);
    }

    @Override
    public final long getItemId(int i) {
        // Every item shares id 0.
        return 0;
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewGroup) {
        View view2 = view;
        TextView textView = (TextView) view2;
        // A recycled view is reused as is and must be a TextView.
        if (view2 == null)
            textView = (TextView) LayoutInflater.from(viewGroup.getContext()).inflate(
                    R.layout.mtrl_calendar_day_of_week, viewGroup, false);
        int i2 = i + this.firstDayOffset;
        int i3 = this.daysInWeek;
        if (i2 > i3)
            i2 -= i3;
        Calendar calendar = this.calendar;
        // Mutates the one shared calendar on each call, so its day changes with every cell drawn.
        calendar.set(7, i2);
        Locale locale = textView.getResources().getConfiguration().locale;
        textView.setText(calendar.getDisplayName(7, displayStyle, locale));

        textView.setContentDescription(String.format(viewGroup.getContext()
                        .getString(R.string.mtrl_picker_day_of_week_column_header),
                calendar.getDisplayName(7, 2, Locale.getDefault())));
        return textView;
    }
}
