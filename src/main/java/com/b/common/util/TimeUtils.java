package com.b.common.util;

import java.util.Calendar;

public final class TimeUtils {

    /** The hour of the day now, 0 to 23. */
    public static int getHourOfDay() {
        return Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
    }

    private TimeUtils() {
    }
}
