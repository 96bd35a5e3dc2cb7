/*
 * The tests check how the manifest's ProxyApplication hands its lifecycle to AppLifecycleProxy
 * classes named in the app metadata with the value "ApplicationProxy". The process is set to the
 * app's ":remote" process. The application is created through Instrumentation.newApplication, so
 * attachBaseContext runs as on a device. The proxy classes are given only by name, so each records
 * its calls into the static list calls, which is cleared before every test. The tests then check
 * which proxies saw which calls, as their ProxyRule allows.
 */
package com.rallebex.lib.app_proxy.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Instrumentation;
import android.content.ComponentCallbacks;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppProxyTest {
    /**
     * Static because the proxies are created from class names, never by the test. Instances made
     * elsewhere record here.
     */
    static final List<String> calls = new ArrayList<>();

    @Before
    public void declareProxies() {
        Context context = RuntimeEnvironment.getApplication();
        // The process under test is the app's ":remote" process.
        ShadowApplication.setProcessName(context.getPackageName() + ":remote");
        // Keys are proxy class names. The metadata also lists a class that is no
        // AppLifecycleProxy, and one with another value.
        Bundle metaData = new Bundle();
        metaData.putString(EveryProcess.class.getName(), "ApplicationProxy");
        metaData.putString(MainProcessOnly.class.getName(), "ApplicationProxy");
        metaData.putString(RemoteProcess.class.getName(), "ApplicationProxy");
        metaData.putString(NotAProxy.class.getName(), "ApplicationProxy");
        metaData.putString(Unmarked.class.getName(), "other");
        // The metadata goes into the package manager's package info, where the application can
        // read it during attach.
        shadowOf(context.getPackageManager()).getInternalMutablePackageInfo(context.getPackageName())
                .applicationInfo.metaData = metaData;
        // The list is static, so entries from an earlier test are dropped.
        calls.clear();
    }

    /**
     * Creates and attaches the manifest's application as Android does: its package context does
     * not hold the application until the attach has returned.
     */
    private static ProxyApplication attach() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Context base = context.createPackageContext(context.getPackageName(), 0);
        // Checks the precondition: before attach, the package context holds no application.
        assertNull(base.getApplicationContext());
        // The cast fails unless the manifest names a ProxyApplication.
        return (ProxyApplication) Instrumentation.newApplication(
                Class.forName(context.getApplicationInfo().className), base);
    }

    @Test
    public void declaredProxiesReceiveTheLifecycleAsTheirRuleAllows() throws Exception {
        ProxyApplication application = attach();
        application.onCreate();
        application.onLowMemory();

        // EveryProcess has no rule and gets the calls. RemoteProcess's rule ":remote" with
        // isSubName matches this process's name suffix.
        assertTrue(calls.contains("EveryProcess.attachBaseContext"));
        assertTrue(calls.contains("EveryProcess.onCreate"));
        assertTrue(calls.contains("RemoteProcess.attachBaseContext"));
        assertTrue(calls.contains("RemoteProcess.onCreate"));
        assertTrue(calls.contains("RemoteProcess.onLowMemory"));
        // A bare ProxyRule keeps MainProcessOnly out of the ":remote" process entirely.
        assertEquals(0, calls.stream().filter(c -> c.startsWith("MainProcessOnly")).count());
        // After attach the application is reachable through AppProxy.
        assertEquals(application, AppProxy.getApplication());
    }

    @Test
    public void policyOneOfAMatchedRuleInstallsTheExitPolicy() throws Exception {
        attach();

        // Attach alone, without onCreate, is enough for RemoteProcess, whose rule has policy 1, to
        // be handed a ProcessExitPolicy callback.
        assertTrue(calls.contains("RemoteProcess.registerActivityLifecycleCallbacks:ProcessExitPolicy"));
    }

    /**
     * Declared with no ProxyRule.
     */
    public static class EveryProcess extends RecordingProxy {
    }

    @ProxyRule
    public static class MainProcessOnly extends RecordingProxy {
    }

    @ProxyRule(value = ":remote", isSubName = true, policy = 1)
    public static class RemoteProcess extends RecordingProxy {
    }

    /**
     * Named in the metadata, but does not implement AppLifecycleProxy.
     */
    public static class NotAProxy {
    }

    /**
     * Implements the interface, but its metadata value is "other".
     */
    public static class Unmarked extends RecordingProxy {
    }

    /**
     * Records each call as "SimpleName.call". getClass() gives the subclass, so entries show which
     * declared proxy was called.
     */
    public abstract static class RecordingProxy implements AppLifecycleProxy {
        private void record(String call) {
            calls.add(getClass().getSimpleName() + "." + call);
        }

        @Override
        public void attachBaseContext(Context base) {
            record("attachBaseContext");
        }

        @Override
        public void onCreate() {
            record("onCreate");
        }

        @Override
        public void onTerminate() {
            record("onTerminate");
        }

        @Override
        public void onConfigurationChanged(Configuration newConfig) {
            record("onConfigurationChanged");
        }

        @Override
        public void onLowMemory() {
            record("onLowMemory");
        }

        @Override
        public void onTrimMemory(int level) {
            record("onTrimMemory");
        }

        /**
         * Component callback and assist-data calls are not recorded, so the tests cannot observe
         * them.
         */
        @Override
        public void registerComponentCallbacks(ComponentCallbacks callback) {
        }

        @Override
        public void unregisterComponentCallbacks(ComponentCallbacks callback) {
        }

        @Override
        public void registerActivityLifecycleCallbacks(Application.ActivityLifecycleCallbacks callback) {
            // The callback's class name is recorded so a test can tell which callback was
            // installed.
            record("registerActivityLifecycleCallbacks:" + callback.getClass().getSimpleName());
        }

        @Override
        public void registerOnProvideAssistDataListener(Application.OnProvideAssistDataListener callback) {
        }

        @Override
        public void unregisterOnProvideAssistDataListener(Application.OnProvideAssistDataListener callback) {
        }
    }
}
