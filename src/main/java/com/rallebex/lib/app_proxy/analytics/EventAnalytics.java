/*
 * Records analytics events, forwards logs and caught throwables to the Bugly classes, and times
 * how long each activity lives. The constructor registers activity callbacks on the application
 * that AppProxy returns, so AppProxy must be able to resolve one first. Create and destroy
 * callbacks pass through the static handle methods into reportPageCreated and reportPageDestroyed,
 * which share pageMap to pair each activity with its start time and then report through
 * recordEvent. Both recordEvent overloads build a JSONObject and pass it with the event name to
 * a.a unless analytics are off. Two flags gate the outputs; enable sets them, and a class not
 * found at run time turns the affected one off until enable is called again.
 */
package com.rallebex.lib.app_proxy.analytics;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.applog.a;
import com.rallebex.lib.app_proxy.app.AppProxy;
import com.tencent.bugly.crashreport.BuglyLog;
import com.tencent.bugly.crashreport.CrashReport;

import dl.dd.e;
import dl.dd.g;
import dl.hd.c;
import dl.kd.d;
import dl.log.ErrorLogger;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class EventAnalytics implements IAnalytics {

    static {
        new Marker(null);
    }

    public static final class Marker {
        private Marker() {
        }

        public Marker(dl.hd.a marker) {
            this();
        }
    }

    @SuppressWarnings("all")
    private boolean logDisabled;
    @SuppressWarnings("all")
    private boolean analyticsDisabled;
    /**
     * Maps each live Activity to the PageInfo built when it was created; reportPageDestroyed
     * removes the entry.
     */
    private final LinkedHashMap pageMap;

    public EventAnalytics() {
        // Only the create and destroy callbacks report anything, and activities created before
        // this registration have no pageMap entry.
        AppProxy.getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle bundle) {
                c.d(activity, "activity");
                handleActivityCreated(EventAnalytics.this, activity);
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                c.d(activity, "activity");
                handleActivityDestroyed(EventAnalytics.this, activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {
                c.d(activity, "activity");

            }

            @Override
            public void onActivityResumed(Activity activity) {
                c.d(activity, "activity");

            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
                c.d(activity, "activity");
                c.d(bundle, "outState");

            }

            @Override
            public void onActivityStarted(Activity activity) {
                c.d(activity, "activity");

            }

            @Override
            public void onActivityStopped(Activity activity) {
                c.d(activity, "activity");

            }
        });
        pageMap = new LinkedHashMap();
    }

    @Override
    public void enable(boolean analyticEnabled, boolean logEnabled) {
        // The flags are stored inverted, so enable(true, true) turns back on an output that a
        // class lookup failure switched off.
        logDisabled = !logEnabled;
        analyticsDisabled = !analyticEnabled;
    }

    @Override
    public void log(String tag, String msg) {
        c.d(tag, "tag");
        if (logDisabled) {
            return;
        }
        try {
            // A null message is dropped without reaching BuglyLog.
            if (msg != null) {
                BuglyLog.i(tag, msg);
            }
        } catch (Throwable t) {
            // Only a class lookup failure turns logging off; any other failure is swallowed and
            // later calls try again.
            if (t instanceof ClassNotFoundException || t instanceof NoClassDefFoundError) {
                logDisabled = true;
            }
        }
    }

    @Override
    public void onLogin(long userId) {
        try {
            // Each call has its own try, so a failure here still lets the crash-report call run.
            a.a(String.valueOf(userId));
        } catch (Throwable t) {
        }
        try {
            // The cast keeps only the low 32 bits of userId, e.g. 4294967297 becomes 1.
            CrashReport.setUserSceneTag(AppProxy.getProxy().getApp(), (int) userId);
        } catch (Throwable e) {
        }
    }

    @Override
    public void onLogout(long userId) {
    }

    @Override
    public void onThrowable(Throwable throwable) {
        // Throwables are gated by logDisabled, not analyticsDisabled.
        if (logDisabled) {
            return;
        }
        try {
            CrashReport.postCatchedException(throwable);
        } catch (Throwable t) {
            if (t instanceof ClassNotFoundException || t instanceof NoClassDefFoundError) {
                logDisabled = true;
            }
        }
    }

    {
        // Instance initializers run before the constructor body, so eventMap is set before the
        // callbacks are registered.
        eventMap = (EventMapThreadLocal) new EventMapThreadLocal();
    }

    private final EventMapThreadLocal eventMap;

        private final void reportPageDestroyed(Activity activity) {
        if (activity != null) {
            Activity it = activity;
            // Same naming rule as reportPageCreated: the IPage name, or, when it is absent or
            // empty, a name PageInfo derives from the class.
            IPage annotation = activity.getClass().getAnnotation(IPage.class);
            String name = annotation == null ? "" : annotation.name();
            PageInfo info = new PageInfo(it, name);
            EventAnalytics.PageInfo page = (EventAnalytics.PageInfo) pageMap.get(it);
            // An activity with no entry, such as one created before this object registered, falls
            // back to a PageInfo built now, so its duration is 0.
            if (page == null) {
                page = info;
            }
            c.a(page, "pageMap[it] ?: page");
            pageMap.remove(it);
            // The duration comes from the stored start time, e.g. created at 1000 ms and destroyed
            // at 3500 ms gives 2 (whole seconds). The name is recomputed rather than taken from the
            // entry.
            recordEvent("Activity_destroy_", g.a("page", info.getPageName()), g.a("duration_s", Long.valueOf(page.getElapsedSeconds())));
        }
    }

    private final void reportPageCreated(Activity activity) {
        if (activity != null) {
            Activity it = activity;
            IPage annotation = activity.getClass().getAnnotation(IPage.class);
            String name = annotation == null ? "" : annotation.name();
            PageInfo info = new PageInfo(it, name);
            // Keyed by the Activity itself; a second create for the same object replaces the entry
            // and restarts its clock.
            pageMap.put(it, info);
            // With @IPage(name = "Home") the event carries page "Home".
            recordEvent("Activity_create_", g.a("page", info.getPageName()));
        }
    }


    @Override
    public void record(@NonNull String key) {
        c.d(key, "key");
        // No pairs are passed, so the event goes out with an empty JSON object.
        recordEvent(key);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void record(@NonNull String key, @Nullable Map map) {
        c.d(key, "key");
        // A null map reports the event with an empty JSON object through the pair overload.
        if (map != null) {
            recordEvent(key, map);
        } else {
            recordEvent(key);
        }
    }


    @Override
    public void recordEvent(@NonNull String eventName, @NonNull e... args) {
        c.d(eventName, "key");
        c.d(args, "args");
        // The thread-local map is cleared and refilled on each call but only read here; a null
        // result gives a fresh map for this call that is not stored.
        HashMap localMap = (HashMap) eventMap.get();
        if (localMap == null) {
            localMap = new HashMap();
        }
        c.a(localMap, "eventMap.get() ?: hashMapOf()");
        localMap.clear();
        JSONObject jsonObject = new JSONObject();
        e[] pairs = args;
        int length = pairs.length;
        int i = 0;
        while (i < length) {
            e it = pairs[i];
            String first = (String) it.c();
            Object second = it.d();
            // Pairs are copied in order, so a repeated key keeps its last value: (page, A) then
            // (page, B) leaves page = B in the JSON.
            localMap.put(first, second);
            try {
                jsonObject.put(first, second);
            } catch (JSONException e) {
                ErrorLogger.logError("kitt", "", e);
            }
            i++;
        }
        // The JSON is built either way; the flag only skips the hand-off.
        if (!analyticsDisabled) {
            try {
                a.a(eventName, jsonObject);
            } catch (Throwable t) {
                ErrorLogger.logError("kitt", "", t);
                // A class lookup failure turns analytics off until enable is called again; other
                // failures are logged and the next call retries.
                if (t instanceof ClassNotFoundException || t instanceof NoClassDefFoundError) {
                    analyticsDisabled = true;
                }
            }
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void recordEvent(@NonNull String eventName, @NonNull Map map) {
        c.d(eventName, "key");
        c.d(map, "map");
        JSONObject jsonObject = new JSONObject();
        Iterator it = map.keySet().iterator();
        while (it.hasNext()) {
            Object key = it.next();
            try {
                // Keys are cast to String, so a non-String key throws ClassCastException out of
                // the method; only JSONException is caught for each entry.
                jsonObject.put((String) key, map.get(key));
            } catch (JSONException e) {
                ErrorLogger.logError("kitt", "", e);
            }
        }
        if (!analyticsDisabled) {
            try {
                a.a(eventName, jsonObject);
            } catch (Throwable t) {
                ErrorLogger.logError("kitt", "", t);
                if (t instanceof ClassNotFoundException || t instanceof NoClassDefFoundError) {
                    analyticsDisabled = true;
                }
            }
        }
    }

    /**
     * Start time and page name for one activity; equality and hash use only the activity's hash
     * code, so two entries for the same activity are equal whatever their names or times.
     */
    public final static class PageInfo {
        private final String pageName;
        private final long startTimeMillis;
        private final int activityHash;

        public PageInfo(Activity activity, String name){
            c.d(activity, "activity");
            c.d(name, "name");
            this.activityHash = activity.hashCode();
            this.startTimeMillis = System.currentTimeMillis();
            // An empty name means the activity carried no usable IPage name.
            this.pageName = name.length() == 0 ? resolvePageName(activity) : name;
        }

        public final String getPageName() {
            return this.pageName;
        }

        public final long getElapsedSeconds() {
            // Whole seconds, truncated: 1999 ms elapsed gives 1.
            return (System.currentTimeMillis() - this.startTimeMillis) / 1000;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other != null && c.a(EventAnalytics.PageInfo.class, other.getClass())) {
                    // Compares against other.hashCode(), which for a PageInfo is its activityHash.
                    return this.activityHash == other.hashCode();
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return this.activityHash;
        }
        
        // Falls back to the last segment of the activity's local class name.
        private final String resolvePageName(Activity activity) {
            // Takes the last element of the list d.a returns for the local class name and "."; a
            // null or empty list falls back to the whole local class name.
            List names = d.a(activity.getLocalClassName(), new String[]{"."}, false, 0, 6, null);
            String localClassName;
            if (names == null || names.isEmpty()) {
                localClassName = activity.getLocalClassName();
                c.a(localClassName, "activity.localClassName");
                return localClassName;
            } else {
                return (String) names.get(names.size() - 1);
            }
        }
    }

    
    /**
     * These static bridges let the anonymous callback reach the private report methods.
     */
    public static final void handleActivityDestroyed(EventAnalytics analytics, Activity activity) {
        analytics.reportPageDestroyed(activity);
    }

    
    public static final void handleActivityCreated(EventAnalytics analytics, Activity activity) {
        analytics.reportPageCreated(activity);
    }

}
