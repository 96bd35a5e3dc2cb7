package dl.base;

import com.stat.umeng.UmengStats;

/**
 * Logs an analytics event, with optional "key=value" parameters, through the analytics service.
 */
public final class EventLogger {

    public static void logEvent(String event, String... params) {
        UmengStats.onEvent(event, params);
    }

    private EventLogger() {
    }
}
