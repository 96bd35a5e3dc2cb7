/*
 * Formats a millisecond timestamp with the given pattern, in the default locale and time zone,
 * using a new formatter on each call.
 */
package com.base.common.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class DateUtil {

    public static String formatTime(long time, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(time));
    }

    private DateUtil() {
    }
}
