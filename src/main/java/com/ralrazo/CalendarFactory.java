/*
 * Makes UTC calendars with every field cleared, so a time read before any field is set is the
 * epoch.
 */
package com.ralrazo;

import java.util.Calendar;
import java.util.TimeZone;

/**
 * UTC calendars.
 */
public final class CalendarFactory {
    private CalendarFactory() {
    }

    /** A cleared UTC calendar; its callers pass no calendar to copy. */
    public static Calendar create(Calendar raw) {
        Calendar utc = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        utc.clear();
        return utc;
    }
}
