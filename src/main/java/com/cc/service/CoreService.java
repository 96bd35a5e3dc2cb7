package com.cc.service;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import dl.dispatch.NotifyDispatcher;

/**
 * The app's long-running service: it keeps the process in the foreground with an ongoing
 * notification.
 */
public class CoreService extends Service {
    private static final int NOTIFICATION_ID = 903;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        NotifyDispatcher.manager(this);
        startForeground(NOTIFICATION_ID, NotifyDispatcher.builder(this).setOngoing(true).build());
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return new Binder();
    }
}
