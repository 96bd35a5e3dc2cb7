package dl.cleanrecord;

import com.base.common.util.DateUtil;

import dl.prefs.FlagStore;

/** What was cleaned each day: the bytes cleaned today are kept under "clean_size_" + the day. */
public final class CleanRecord {

    public static long getTodayCleanedSize() {
        return FlagStore.getLong("clean_size_" + DateUtil.formatTime(System.currentTimeMillis(), "yyyy-MM-dd"));
    }

    private CleanRecord() {
    }
}
