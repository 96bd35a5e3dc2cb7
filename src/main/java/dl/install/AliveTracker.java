package dl.install;

import android.os.Process;
import android.os.SystemClock;

import dl.base.EventLogger;

/**
 * Reports how long the process has been alive, in seconds.
 */
public final class AliveTracker {

    public static void reportAliveTime() {
        long alive = (SystemClock.elapsedRealtime() - Process.getStartElapsedRealtime()) / 1000;
        EventLogger.logEvent("Alive_Time", "seconds=" + alive);
    }

    private AliveTracker() {
    }
}
