/*
 * Feeds a grid or list with one cell per weekday, starting from a chosen first day and wrapping
 * around the week. getItem and getView map each position to a Calendar DAY_OF_WEEK value the same
 * way, and getView writes a localized short or narrow name plus a long-name content description
 * into a reused or newly inflated TextView. One Calendar instance is shared and changed by every
 * getView call.
 */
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

public final class DayOfWeekAdapter extends BaseAdapter {
    public static final int displayStyle;
    /**
     * Mutated by getView through set(DAY_OF_WEEK), so it holds the last day drawn rather than any
     * fixed date.
     */
    public final Calendar calendar;
    public final int daysInWeek;
    public final int firstDayOffset;

    static {
        // The narrow format needs API 26.
        displayStyle = Build.VERSION.SDK_INT >= 26 ? Calendar.NARROW_FORMAT : Calendar.SHORT;
    }

    public DayOfWeekAdapter() {
        Calendar cal = CalendarFactory.create(null);
        this.calendar = cal;
        // This counts the days in the calendar's week.
        this.daysInWeek = cal.getMaximum(Calendar.DAY_OF_WEEK);
        // Starts the week at the first day set on the calendar.
        this.firstDayOffset = cal.getFirstDayOfWeek();
    }

    /**
     * firstDayOfWeek is taken as a DAY_OF_WEEK value, from 1 for SUNDAY to 7 for SATURDAY.
     */
    public DayOfWeekAdapter(int firstDayOfWeek) {
        this.calendar = CalendarFactory.create(null);
        this.daysInWeek = calendar.getMaximum(Calendar.DAY_OF_WEEK);
        this.firstDayOffset = firstDayOfWeek;
    }

    @Override
    public final int getCount() {
        return this.daysInWeek;
    }

    @Override
    public final Object getItem(int position) {
        if (position >= this.daysInWeek) {
            return null;
        }
        // Positions wrap by subtracting one week, e.g. firstDayOffset 2 and daysInWeek 7 give
        // position 6 → 8 → 1; this only wraps correctly while the offset is at most daysInWeek.
        int day = position + this.firstDayOffset;
        return Integer.valueOf(day > this.daysInWeek ? day - this.daysInWeek : day);
    }

    @Override
    public final long getItemId(int position) {
        // Every position reports the same id, 0.
        return 0;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        // A recycled convertView is reused as is, so it must be a TextView.
        TextView textView = (TextView) convertView;
        if (convertView == null)
            textView = (TextView) LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.mtrl_calendar_day_of_week, parent, false);
        int day = position + this.firstDayOffset;
        if (day > this.daysInWeek)
            day -= this.daysInWeek;
        // Setting DAY_OF_WEEK on the shared calendar is what makes both getDisplayName calls below
        // return that day's name.
        calendar.set(Calendar.DAY_OF_WEEK, day);
        Locale locale = textView.getResources().getConfiguration().locale;
        textView.setText(calendar.getDisplayName(Calendar.DAY_OF_WEEK, displayStyle, locale));

        // Visible text uses the view's configuration locale, while the spoken description uses the
        // long name in the default locale, inserted into the column header string.
        textView.setContentDescription(String.format(parent.getContext()
                        .getString(R.string.mtrl_picker_day_of_week_column_header),
                calendar.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG, Locale.getDefault())));
        return textView;
    }
}
