package com.sysato.labremote.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Dates as text.
 */
public class DateUtil {

    /** The time in milliseconds, formatted with a SimpleDateFormat pattern in the local zone. */
    public static String getFormatTime(String pattern, long millis) {
        return new SimpleDateFormat(pattern, Locale.US).format(new Date(millis));
    }
}
