package com.vallelia.cleaner.service;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import dl.base.AppGlobals;
import dl.events.EventBusPoster;
import dl.events.PostedEvent;
import dl.prefs.FlagStore;
import dl.remoteconfig.RemoteConfigManager;
import dl.worker.WorkStarter;
import receiver.broadcast.ActionReceiver;
import receiver.broadcast.BatteryReceiver;

/**
 * Starts the app's background parts (receivers, services, monitors, jobs) and applies config
 * updates.
 */
public final class ServiceManager {
    private static final ServiceManager INSTANCE = new ServiceManager();
    private Context context;

    public static ServiceManager getInstance() {
        return INSTANCE;
    }

    public void init() {
        context = AppGlobals.context;
    }

    /** BatteryReceiver for the battery and charger broadcasts and the local "inner_sof"; ActionReceiver for the screen. */
    public void registerReceivers() {
        BatteryReceiver batteryReceiver = new BatteryReceiver();
        IntentFilter filter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
        filter.addAction(Intent.ACTION_POWER_CONNECTED);
        filter.addAction(Intent.ACTION_POWER_DISCONNECTED);
        context.registerReceiver(batteryReceiver, filter);
        LocalBroadcastManager.getInstance(context).registerReceiver(batteryReceiver, new IntentFilter("inner_sof"));
        ActionReceiver.getInstance().registerActions();
    }

    /** The core service, through the app's event 903. */
    public void startServices() {
        EventBusPoster.post(new PostedEvent(903));
    }

    /** The screen monitor. */
    public void startMonitors() {
        ActionReceiver.getInstance().refreshState();
    }

    public void scheduleJobs() {
        WorkStarter.start(context);
    }

    /** The locker config changed: the locker type shown is chosen anew. */
    public void updateLockerConfig() {
        FlagStore.putLong("locker_config_t", System.currentTimeMillis());
    }

    public void onUserDataUpdated() {
        FlagStore.putLong("user_data_t", System.currentTimeMillis());
    }

    public void onPlanUpdated() {
        RemoteConfigManager.INSTANCE.reload();
        FlagStore.putLong("plan_t", System.currentTimeMillis());
    }
}
