/*
 * Holds the process's Application and fans its lifecycle events out to AppLifecycleProxy classes
 * listed in the manifest meta-data. The application comes from init or, if init was never called,
 * from ActivityThread by reflection the first time getProxy, getApp or getApplicationContext needs
 * it. attachBaseContext loads the proxies: it reads the meta-data, keeps classes whose ProxyRule
 * matches the current process, and may then register ProcessExitPolicy. The other lifecycle
 * methods forward to that list in order and do nothing before it exists. The static fields
 * instance and application are shared by all callers.
 */
package com.rallebex.lib.app_proxy.app;

import android.app.Application;
import android.content.ComponentCallbacks;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import dl.log.ErrorLogger;
import dl.process.ProcessNameHelper;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class AppProxy implements IAppProxy {

    /**
     * Replaced on each init and on each reflective lookup, and proxies held by an earlier instance
     * go with it.
     */
    private volatile static AppProxy instance;
    private volatile static Application application;
    /**
     * Stays null until attachBaseContext keeps at least one class; every forwarding method returns
     * early while it is null.
     */
    private List<AppLifecycleProxy> proxies;

    /**
     * It is 0 by default; a matching ProxyRule whose value is not the package name sets it, and
     * only the value 1 registers ProcessExitPolicy.
     */
    private int policyType = 0;

    private AppProxy() {

    }

    public static void init(Application application) {
        // InitHook runs before the null check, so it runs even when init then throws.
        dl.log.InitHook.run();
        if (application == null) {
            throw new NullPointerException("application is nul");
        }
        // A new instance has no proxies, so init should come before attachBaseContext.
        instance = new AppProxy();
        AppProxy.application = application;
    }

    private void registerProcessPolicy() {
        ErrorLogger.log("kitt", "policyType = " + policyType + "  " + application + "  false");

        // Called from the finally block after loading, so it runs even when the package lookup
        // failed.
        if (policyType == 1 && application != null) {
            application.registerActivityLifecycleCallbacks(new ProcessExitPolicy());
        }
    }


    private static void ensureInitialized() {
        if (application == null) {
            // instance is set first: another thread that sees application set also sees it.
            instance = new AppProxy();
            application = findApplicationReflectively();
            // Reached only when reflection failed with one of the caught exceptions; a null
            // application from ActivityThread throws NullPointerException out of
            // findApplicationReflectively instead.
            if (application == null) {
                throw new RuntimeException("injection2App in app`s constructor");
            }
        }
    }

    @NonNull
    public static final Application getApplication() {
        // Goes through getProxy, so this may trigger the reflective lookup.
        return getProxy().getApp();
    }

    private static Application findApplicationReflectively() {
        try {
            // ActivityThread is not public API, so currentActivityThread().getApplication() is
            // reached by name.
            Class<?> pat_class = Class.forName("android.app.ActivityThread");
            Method m_currentActivityThread = pat_class.getMethod("currentActivityThread");
            Object at_object = m_currentActivityThread.invoke(null);
            Method m_getApplication = pat_class.getMethod("getApplication");
            Object result = m_getApplication.invoke(at_object);
            if (result == null) {
                throw new NullPointerException("you should init first");
            }
            // Any other exception, including the NullPointerException above, is not caught here
            // and reaches the caller.
            return (Application) result;
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        // Reflection failures print a stack trace and return null, which ensureInitialized turns
        // into a RuntimeException.
        return null;
    }

    @NonNull
    public static final IAppProxy getProxy() {
        ensureInitialized();
        return instance;
    }

    @NonNull
    public static final AppLifecycleProxy getPluginProxy() {
        // Does not call ensureInitialized, so this returns null until init or getProxy has set
        // instance.
        return instance;
    }


    /**
     * 加载
     */
    private void loadApplicationProxies() {
        String pkgName = null;
        try {
            // pkgName serves both as the package name and as the main process name that the rules
            // compare against.
            pkgName = application.getPackageName();
            ApplicationInfo appInfo = application.getPackageManager()
                    .getApplicationInfo(application.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = appInfo.metaData;
            if (metaData != null) {
                for (String key : metaData.keySet()) {
                    // Only entries whose value is the string ApplicationProxy are used, and their
                    // key is taken as a class name.
                    if ("ApplicationProxy".equals(metaData.get(key))) {
                        try {
                            // A key that names no loadable class is skipped silently, as is a
                            // class that does not implement AppLifecycleProxy.
                            Class<?> proxyClass = Class.forName(key);
                            if (AppLifecycleProxy.class.isAssignableFrom(proxyClass)) {
                                try {
                                    // Needs an accessible no-argument constructor; otherwise the
                                    // RuntimeException below ends the scan, though the finally
                                    // block still runs.
                                    AppLifecycleProxy appProxy = (AppLifecycleProxy) proxyClass.newInstance();
                                    if (appProxy != null) {
                                        if (null == proxies) {
                                            proxies = new ArrayList<>();
                                        }
                                        if (proxyClass.isAnnotationPresent(ProxyRule.class)) {
                                            ProxyRule configRule = proxyClass.getAnnotation(ProxyRule.class);
                                            String processName = configRule.value();
                                            // An empty ProxyRule value limits the proxy to the
                                            // main process.
                                            if (TextUtils.isEmpty(processName)) {
                                                if (pkgName.equals(ProcessNameHelper.getProcessName())) { // 判断是否是主进程
                                                    proxies.add(appProxy);
                                                }
                                            } else {
                                                if (configRule.isSubName()) {   // 子进程
                                                    // With isSubName the value is appended to the
                                                    // package name, e.g. package app.pkg and value :push
                                                    // give app.pkg:push.
                                                    processName = pkgName + configRule.value();
                                                }
                                                if (processName.equals(ProcessNameHelper.getProcessName())) { // 进程名相同
                                                    proxies.add(appProxy);
                                                    // The policy is taken only when the rule's value is
                                                    // not the package name itself; a later matching
                                                    // proxy overwrites an earlier policy.
                                                    if (!configRule.value().equals(pkgName)) {
                                                        setPolicyType(configRule.policy());
                                                    }
                                                }
                                            }
                                        } else {
                                            // Without ProxyRule the proxy is kept in every
                                            // process.
                                            proxies.add(appProxy);
                                        }
                                    }
                                } catch (InstantiationException e) {
                                    throw new RuntimeException("can not find Constructor with out parameter");
                                } catch (IllegalAccessException e) {
                                    throw new RuntimeException("can not find Constructor with out parameter");
                                }
                            }
                        } catch (ClassNotFoundException e) {
                        }
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
        } finally {
            registerProcessPolicy();
        }
    }

    @Override
    public void onTerminate() {
        // Forwarders call proxies in the order they were added; an exception from one stops the
        // rest.
        if (null == proxies) return;
        for (int i = 0; i < proxies.size(); i++) {
            AppLifecycleProxy plugin = proxies.get(i);
            plugin.onTerminate();
        }
    }

    @Override
    public Application getApp() {
        // Resolves the application on first use if init was not called.
        ensureInitialized();
        return application;
    }

    @Override
    public Context getApplicationContext() {
        ensureInitialized();
        return application.getApplicationContext();
    }

    @Override
    public void attachBaseContext(Context base) {
        // Each call rescans the meta-data and appends to the same list, so a second call adds the
        // proxies again and may register another ProcessExitPolicy.
        loadApplicationProxies();
        if (null == proxies) return;
        for (int i = 0; i < proxies.size(); i++) {
            AppLifecycleProxy plugin = proxies.get(i);
            plugin.attachBaseContext(base);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        if (null == proxies) return;
        for (int i = 0; i < proxies.size(); i++) {
            AppLifecycleProxy plugin = proxies.get(i);
            plugin.onConfigurationChanged(newConfig);
        }
    }

    @Override
    public void onCreate() {
        if (null == proxies) return;
        for (int i = 0; i < proxies.size(); i++) {
            AppLifecycleProxy plugin = proxies.get(i);
            plugin.onCreate();
        }
    }

    @Override
    public void onLowMemory() {
        if (null == proxies) return;
        for (int i = 0; i < proxies.size(); i++) {
            AppLifecycleProxy plugin = proxies.get(i);
            plugin.onLowMemory();
        }
    }

    @Override
    public void onTrimMemory(int level) {
        if (null == proxies) return;
        for (int i = 0; i < proxies.size(); i++) {
            AppLifecycleProxy plugin = proxies.get(i);
            plugin.onTrimMemory(level);
        }
    }

    @Override
    public void registerComponentCallbacks(@NonNull ComponentCallbacks callback) {
        if (null == proxies) return;
        for (int i = 0; i < proxies.size(); i++) {
            AppLifecycleProxy plugin = proxies.get(i);
            plugin.registerComponentCallbacks(callback);
        }
    }

    @Override
    public void unregisterComponentCallbacks(@NonNull ComponentCallbacks callback) {
        if (null == proxies) return;
        for (int i = 0; i < proxies.size(); i++) {
            AppLifecycleProxy plugin = proxies.get(i);
            plugin.unregisterComponentCallbacks(callback);
        }
    }

    @Override
    public void registerActivityLifecycleCallbacks(@NonNull Application.ActivityLifecycleCallbacks callback) {
        if (null == proxies) return;
        for (int i = 0; i < proxies.size(); i++) {
            AppLifecycleProxy plugin = proxies.get(i);
            plugin.registerActivityLifecycleCallbacks(callback);
        }
    }

    @Override
    public void unregisterOnProvideAssistDataListener(@NonNull Application.OnProvideAssistDataListener callback) {
        if (null == proxies) return;
        for (int i = 0; i < proxies.size(); i++) {
            AppLifecycleProxy plugin = proxies.get(i);
            plugin.unregisterOnProvideAssistDataListener(callback);
        }
    }

    @Override
    public void registerOnProvideAssistDataListener(@NonNull Application.OnProvideAssistDataListener callback) {
        if (null == proxies) return;
        for (int i = 0; i < proxies.size(); i++) {
            AppLifecycleProxy plugin = proxies.get(i);
            plugin.registerOnProvideAssistDataListener(callback);
        }
    }

    private void setPolicyType(int policyType) {
        this.policyType = policyType;
    }

}
