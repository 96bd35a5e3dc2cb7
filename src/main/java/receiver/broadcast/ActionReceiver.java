/*
 * Tracks screen on and off for the process through one shared receiver whose two broadcast actions
 * are built from remote configuration. Broadcasts arrive only after registerActions, called
 * directly or through refreshState, has registered the receiver. Once registered, onReceive turns
 * matching intents into screen events, while refreshState and checkAndTurnOff poll the screen and
 * emit events themselves. Every emitted event updates ScreenState.screenOn and the active flag,
 * sends a local broadcast and posts an event-bus event.
 */
package receiver.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.b.common.util.ScreenUtils;
import com.re.co.config.RemoteConfig;

import dl.remoteconfig.RemoteConfigManager;
import dl.base.AppGlobals;
import dl.events.EventBusPoster;
import dl.events.PostedEvent;
import app.state.ScreenState;

public class ActionReceiver extends BroadcastReceiver {
    /**
     * Created lazily under the class lock in getInstance. The private constructor keeps it the
     * only instance.
     */
    private static ActionReceiver instance;
    private boolean active;
    private long lastOffTime = 0;
    private long lastOnTime = 0;
    private String offAction;
    private String onAction;
    private boolean registered;
    private int triggerCount = 0;

    private ActionReceiver() {
        this.active = ScreenUtils.isScreenOn(AppGlobals.context);
        if (ScreenUtils.isScreenLocked(AppGlobals.context)) {
            this.triggerCount = 0;
        }
    }

    public static synchronized ActionReceiver getInstance() {
        if (instance == null) {
            instance = new ActionReceiver();
        }
        return instance;
    }

    public boolean isThresholdReached() {
        return this.triggerCount >= 3;
    }

    public void refreshState() {
        registerActions();
        // An event is emitted only when the polled state differs from the stored active flag, and
        // polled events bypass the time window.
        boolean state = ScreenUtils.isScreenOn(AppGlobals.context);
        if (state != this.active) {
            if (state) {
                sendOnEvent(false);
            } else {
                sendOffEvent(false);
            }
        }
        this.active = state;
    }

    public void checkAndTurnOff() {
        if (!ScreenUtils.isScreenOn(AppGlobals.context)) {
            // Sends an off event on every call while the screen is off, even if one was already
            // sent.
            sendOffEvent(false);
        }
    }

    public void registerActions() {
        // Registration happens once. If the config lacks any of the three values, nothing is
        // registered and the next call tries again.
        if (!this.registered) {
            RemoteConfig.Common common = RemoteConfigManager.INSTANCE.getConfig().getCommon();
            if (!(TextUtils.isEmpty(common.sybActionH) || TextUtils.isEmpty(common.sybActionCON)
                    || TextUtils.isEmpty(common.sybActionCOFF))) {
                // Both actions share the sybActionH prefix, so onAction and offAction differ only
                // in their suffix values.
                this.onAction = common.sybActionH + common.sybActionCON;
                this.offAction = common.sybActionH + common.sybActionCOFF;
                IntentFilter filter = new IntentFilter();
                filter.addAction(this.onAction);
                filter.addAction(this.offAction);
                // The flag is set before registerReceiver, so a repeat call cannot register this
                // receiver a second time.
                this.registered = true;
                AppGlobals.context.registerReceiver(this, filter);
            }
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent != null) {
            String action = intent.getAction();
            if (!TextUtils.isEmpty(action)) {
                if (TextUtils.equals(action, this.onAction)) {
                    sendOnEvent(true);
                } else if (TextUtils.equals(action, this.offAction)) {
                    // The count rises before the window check, so an off broadcast dropped as a
                    // duplicate still counts. isThresholdReached turns true from the third.
                    this.triggerCount++;
                    sendOffEvent(true);
                }
            }
        }
    }

    // Broadcast-triggered calls are ignored within 3 seconds of the previous one
    private void sendOffEvent(boolean needThreshHold) {
        long cur = System.currentTimeMillis();
        // Example: with lastOffTime at 10000, a broadcast at 12500 gives a difference of 2500,
        // which is not above 3000, so it is dropped; one at 13001 passes. Calls with
        // needThreshHold false always pass and restart the window.
        if (!needThreshHold || cur - this.lastOffTime > 3000) {
            ScreenState.screenOn = false;
            this.lastOffTime = cur;
            this.active = false;
            LocalBroadcastManager.getInstance(AppGlobals.context).sendBroadcast(new Intent("inner_sof"));
            EventBusPoster.post(new PostedEvent(105));
        }
    }

    private void sendOnEvent(boolean needThreshHold) {
        long cur = System.currentTimeMillis();
        if (!needThreshHold || cur - this.lastOnTime > 3000) {
            ScreenState.screenOn = true;
            this.lastOnTime = cur;
            this.active = true;
            LocalBroadcastManager.getInstance(AppGlobals.context).sendBroadcast(new Intent("inner_so"));
            EventBusPoster.post(new PostedEvent(104));
        }
    }
}
