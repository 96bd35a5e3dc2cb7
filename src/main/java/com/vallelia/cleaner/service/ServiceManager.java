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
 * Starts the app's background parts (receivers, services, monitors, jobs) and takes in config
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

    /** The locker config (ssq*) changed: records when ("locker_config_t"). */
    public void updateLockerConfig() {
        FlagStore.putLong("locker_config_t", System.currentTimeMillis());
    }

    /** The user data (user.dat) changed: records when ("user_data_t"). */
    public void onUserDataUpdated() {
        FlagStore.putLong("user_data_t", System.currentTimeMillis());
    }

    /** A plan (ndy*, PlanB*, PlanC*) changed: the config is read anew and the time recorded ("plan_t"). */
    public void onPlanUpdated() {
        RemoteConfigManager.INSTANCE.reload();
        FlagStore.putLong("plan_t", System.currentTimeMillis());
    }
}
