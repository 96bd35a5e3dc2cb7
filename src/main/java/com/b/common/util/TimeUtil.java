package com.b.common.util;

import com.base.common.util.DateUtil;

public final class TimeUtil {

    /** The day of the time, as 2024-05-31. */
    public static String formatTime(long time) {
        return DateUtil.formatTime(time, "yyyy-MM-dd");
    }

    private TimeUtil() {
    }
}
