/*
 * Provides a shared formatter that keeps only the day. It also checks a time: it joins a date's
 * calendar day with an "HH:mm" time and compares the result with the present moment.
 */
package com.brimevia.util;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** The day format that tells calendar days apart, and whether a day and "HH:mm" time is still ahead. Written from its callers. */
public final class DateTimeUtils {

    public static final DateFormat DAY_FORMAT = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH);

    private DateTimeUtils() {
    }

    /** True when the time ("HH:mm") on the day of date has not passed yet. */
    public static boolean isUpcoming(Date date, String time) throws ParseException {
        SimpleDateFormat format = new SimpleDateFormat("dd-MM-yyyy HH:mm", Locale.ENGLISH);
        // The first 10 characters are the "dd-MM-yyyy" day, so a date at 23:50 combined with
        // "09:30" gives 09:30 of that same day. A time that is not in "HH:mm" form throws
        // ParseException.
        Date slot = format.parse(format.format(date).substring(0, 10) + " " + time);
        return slot.after(new Date());
    }
}
