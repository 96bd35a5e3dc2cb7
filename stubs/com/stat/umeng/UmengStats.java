// Stand-in for the Umeng analytics service: init and each event are written to the log under
// the tag "UmengStats" instead of being sent.
package com.stat.umeng;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

public class UmengStats {
    private static final String TAG = "UmengStats";

    public static void init(Context context, String channel, int deviceType) {
        Log.i(TAG, "init channel=" + channel);
    }

    public static void onEvent(String event, String... params) {
        Log.i(TAG, params.length == 0 ? event : event + " " + TextUtils.join(",", params));
    }

    /** Page tracking: the service would time each page between resume and pause. */
    public static class ActivityCallbacks implements Application.ActivityLifecycleCallbacks {
        @Override public void onActivityCreated(Activity activity, Bundle bundle) { }
        @Override public void onActivityStarted(Activity activity) { }
        @Override public void onActivityResumed(Activity activity) { }
        @Override public void onActivityPaused(Activity activity) { }
        @Override public void onActivityStopped(Activity activity) { }
        @Override public void onActivitySaveInstanceState(Activity activity, Bundle bundle) { }
        @Override public void onActivityDestroyed(Activity activity) { }
    }
}
