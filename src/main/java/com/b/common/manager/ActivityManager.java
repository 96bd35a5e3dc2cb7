/*
 * Keeps, per process, the activities that were created and not yet destroyed, in creation order,
 * plus a counter that callers move by hand. Every public member locks on the manager, so the list
 * and the counter can be read from any thread. getTopActivity and has only see activities created
 * after init registered the current instance.
 */
package com.b.common.manager;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's activities of this process, oldest first, and how many are started (counted by the
 * application through countPlus and countReduce).
 */
public final class ActivityManager implements Application.ActivityLifecycleCallbacks {
    /**
     * Not final, because init replaces it: a reference taken from getInstance before init keeps
     * the earlier manager, which follows no lifecycle.
     */
    private static ActivityManager instance = new ActivityManager();
    private final List<Activity> activities = new ArrayList<>();
    private int count;

    public static ActivityManager getInstance() {
        return instance;
    }

    /** A new process: a fresh manager that follows the application's activities. */
    public static void init(Application application) {
        instance = new ActivityManager();
        application.registerActivityLifecycleCallbacks(instance);
    }

    public synchronized void countPlus() {
        // The lifecycle callbacks never touch this counter, and it goes below zero if countReduce
        // runs more often than countPlus.
        count++;
    }

    public synchronized void countReduce() {
        count--;
    }

    public synchronized int getActivityCount() {
        return count;
    }

    public synchronized Activity getTopActivity() {
        // Creation order decides which activity is last, not which one is resumed, since the
        // resume callback does nothing.
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }

    public synchronized boolean has(Class<? extends Activity> type) {
        for (Activity activity : activities) {
            if (type.isInstance(activity)) return true;
        }
        return false;
    }

    @Override
    public synchronized void onActivityCreated(Activity activity, Bundle bundle) {
        activities.add(activity);
    }

    @Override
    public synchronized void onActivityDestroyed(Activity activity) {
        activities.remove(activity);
    }

    @Override public void onActivityStarted(Activity activity) { }
    @Override public void onActivityResumed(Activity activity) { }
    @Override public void onActivityPaused(Activity activity) { }
    @Override public void onActivityStopped(Activity activity) { }
    @Override public void onActivitySaveInstanceState(Activity activity, Bundle bundle) { }
}
