/*
 * An Application subclass that sets up AppProxy as soon as its base context is attached, then
 * passes each lifecycle event and each callback registration on to the proxy. Each override calls
 * the framework's own version first, so the Application keeps its normal behaviour and the proxy
 * hears the event afterwards. Registering through this class reaches both the framework and the
 * proxy.
 */
package com.rallebex.lib.app_proxy.app;

import android.app.Application;
import android.content.ComponentCallbacks;
import android.content.Context;
import android.content.res.Configuration;

/**
 * An Application that initialises AppProxy and forwards its lifecycle to AppProxy.getProxy().
 */
public class ProxyApplication extends Application {

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // attachBaseContext is the earliest of these callbacks, and init runs in it before the
        // first getProxy call, so every later override finds AppProxy already initialised.
        AppProxy.init(this);
        AppProxy.getProxy().attachBaseContext(base);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        AppProxy.getProxy().onCreate();
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        AppProxy.getProxy().onTerminate();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        AppProxy.getProxy().onConfigurationChanged(newConfig);
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        AppProxy.getProxy().onLowMemory();
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        AppProxy.getProxy().onTrimMemory(level);
    }

    @Override
    public void registerComponentCallbacks(ComponentCallbacks callback) {
        super.registerComponentCallbacks(callback);
        AppProxy.getProxy().registerComponentCallbacks(callback);
    }

    @Override
    public void unregisterComponentCallbacks(ComponentCallbacks callback) {
        super.unregisterComponentCallbacks(callback);
        AppProxy.getProxy().unregisterComponentCallbacks(callback);
    }

    /**
     * Registration reaches both the framework and the proxy. The proxy interface has no matching
     * unregister, so removing a callback goes only through the inherited framework method.
     */
    @Override
    public void registerActivityLifecycleCallbacks(ActivityLifecycleCallbacks callback) {
        super.registerActivityLifecycleCallbacks(callback);
        AppProxy.getProxy().registerActivityLifecycleCallbacks(callback);
    }

    @Override
    public void registerOnProvideAssistDataListener(OnProvideAssistDataListener callback) {
        super.registerOnProvideAssistDataListener(callback);
        AppProxy.getProxy().registerOnProvideAssistDataListener(callback);
    }

    @Override
    public void unregisterOnProvideAssistDataListener(OnProvideAssistDataListener callback) {
        super.unregisterOnProvideAssistDataListener(callback);
        AppProxy.getProxy().unregisterOnProvideAssistDataListener(callback);
    }
}
