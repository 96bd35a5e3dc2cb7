package com.rallebex.lib.app_proxy.app;

import android.app.Application;
import android.content.ComponentCallbacks;
import android.content.Context;
import android.content.res.Configuration;

/**
 * Receives the Application's lifecycle. Classes named in the manifest meta-data with the value
 * "ApplicationProxy" implement it and are loaded by AppProxy.
 */
public interface AppLifecycleProxy {

    void attachBaseContext(Context base);

    void onCreate();

    void onTerminate();

    void onConfigurationChanged(Configuration newConfig);

    void onLowMemory();

    void onTrimMemory(int level);

    void registerComponentCallbacks(ComponentCallbacks callback);

    void unregisterComponentCallbacks(ComponentCallbacks callback);

    void registerActivityLifecycleCallbacks(Application.ActivityLifecycleCallbacks callback);

    void registerOnProvideAssistDataListener(Application.OnProvideAssistDataListener callback);

    void unregisterOnProvideAssistDataListener(Application.OnProvideAssistDataListener callback);
}
