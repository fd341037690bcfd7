package com.ralrazo;

import java.util.Calendar;
import java.util.TimeZone;

/**
 * UTC calendars.
 */
public final class CalendarFactory {
    private CalendarFactory() {
    }

    /** A UTC calendar at raw's time, or cleared for null. */
    public static Calendar create(Calendar raw) {
        Calendar utc = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        if (raw == null) {
            utc.clear();
        } else {
            utc.setTimeInMillis(raw.getTimeInMillis());
        }
        return utc;
    }
}
