/*
 * Turns battery and power broadcasts into event-bus events, keeping the latest level and status so
 * the connect and disconnect events can carry them. It also clears a stored flag when an intent
 * arrives whose action is inner_sof, the name ActionReceiver uses for its local screen-off
 * broadcast.
 */
package receiver.broadcast;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;
import android.text.TextUtils;

import com.b.common.util.ScreenUtils;

import dl.battery.BatteryInfo;
import dl.base.EventLogger;
import dl.events.EventBusPoster;
import dl.events.PostedEvent;
import dl.prefs.FlagStore;

public final class BatteryReceiver extends BroadcastReceiver {
    /**
     * Null until the first BATTERY_CHANGED intent arrives. Until then the connected event carries
     * null and the disconnected branch posts nothing.
     */
    private BatteryInfo lastState;

    /**
     * Resets the tso_dst flag to 0. It is static, so it can run without a receiver instance.
     */
    public static void clearTsoFlag() {
        FlagStore.putInt("tso_dst", 0);
    }

    @Override
    @SuppressLint({"MissingPermission"})
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (TextUtils.equals(action, "android.intent.action.BATTERY_CHANGED")) {
            // Missing extras fall back to level 0 and an unknown status.
            int level = intent.getIntExtra("level", 0);
            int status = intent.getIntExtra("status", BatteryManager.BATTERY_STATUS_UNKNOWN);
            BatteryInfo state = new BatteryInfo();
            state.level = level;
            state.status = status;
            this.lastState = state;
            EventBusPoster.post(new PostedEvent(9, state));
        } else if (TextUtils.equals(action, "android.intent.action.ACTION_POWER_CONNECTED")) {
            EventLogger.logEvent("locker_power_connected");
            EventBusPoster.post(new PostedEvent(14, this.lastState));
        } else if (TextUtils.equals(action, "android.intent.action.ACTION_POWER_DISCONNECTED")) {
            EventLogger.logEvent("locker_power_disconnected");
            if (this.lastState != null) {
                // This mutates the state object already handed to earlier events.
                this.lastState.status = BatteryManager.BATTERY_STATUS_DISCHARGING;
                EventBusPoster.post(new PostedEvent(15, this.lastState));
                // The extra event is posted only while the screen is not locked.
                if (!ScreenUtils.isScreenLocked(context)) {
                    EventBusPoster.post(new PostedEvent(16, this.lastState));
                }
            }
        } else if (TextUtils.equals(action, "inner_sof")) {
            clearTsoFlag();
        }
    }
}
