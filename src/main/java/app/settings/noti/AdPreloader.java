/*
 * Throttles a burst of preload requests. When at least 30 minutes have passed since the time
 * stored under the flag key, it posts four event messages through the default dispatcher, each
 * carrying only a numeric code. The method is static and keeps no state of its own.
 */
package app.settings.noti;

import android.content.Context;

import dl.dispatch.EventDispatcher;
import dl.event.EventMessage;
import dl.storage.FlagStore;

import java.util.concurrent.TimeUnit;

public class AdPreloader {
    public static void preloadAds(Context context) {
        long lastTime = FlagStore.getLong("l_at");
        // Skip while fewer than 30 minutes have passed since the stored time
        if (System.currentTimeMillis() - lastTime < TimeUnit.SECONDS.toMillis(1800)) {
            return;
        }
        // Messages go out in the order home, back, native, rewarded; their codes are therefore
        // posted out of numeric order.
        EventMessage requestHome = new EventMessage<>();
        requestHome.setCode(220036);
        EventDispatcher.getDefault().post(requestHome);

        EventMessage requestBack = new EventMessage<>();
        requestBack.setCode(220037);
        EventDispatcher.getDefault().post(requestBack);

        EventMessage requestNative = new EventMessage<>();
        requestNative.setCode(220039);
        EventDispatcher.getDefault().post(requestNative);

        EventMessage requestRewarded = new EventMessage<>();
        requestRewarded.setCode(220038);
        EventDispatcher.getDefault().post(requestRewarded);
    }
}
