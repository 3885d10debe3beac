/*
 * Formats today's or yesterday's date as yyyy-MM-dd, using the default locale and time zone.
 */
package com.ys.txedriver.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class TimeUtils {
    /**
     * 今天 yyyy-MM-dd
     */
    public static String today() {
        return format(Calendar.getInstance());
    }

    /**
     * 昨天 yyyy-MM-dd
     */
    public static String yesterday() {
        Calendar calendar = Calendar.getInstance();
        // Calendar carries the change across months and years, so on the first of a month this
        // gives the last day of the previous month.
        calendar.add(Calendar.DAY_OF_MONTH, -1);
        return format(calendar);
    }

    private static String format(Calendar calendar) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(calendar.getTime());
    }
}
