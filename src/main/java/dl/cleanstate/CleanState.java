package dl.cleanstate;

import com.base.common.util.DateUtil;

import dl.prefs.FlagStore;

/** Whether a kind of cleaning was done today: the last time is kept under "clean_time_" + kind. */
public final class CleanState {

    public static boolean isCleaned(int kind) {
        String day = "yyyy-MM-dd";
        long time = FlagStore.getLong("clean_time_" + kind);
        return time > 0 && DateUtil.formatTime(time, day).equals(DateUtil.formatTime(System.currentTimeMillis(), day));
    }

    private CleanState() {
    }
}
