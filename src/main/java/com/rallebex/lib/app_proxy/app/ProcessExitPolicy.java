/*
 * Exits the process about a second after its last tracked activity is destroyed. Lifecycle
 * callbacks post messages to a private HandlerThread that keeps activityCount: a create adds one,
 * a destroy subtracts one and restarts a one-second delayed check, and the check calls
 * System.exit(0) if the count is zero or below. AppProxy registers this class only when its policy
 * type is 1.
 */
package com.rallebex.lib.app_proxy.app;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.os.Process;

import dl.log.ErrorLogger;
import dl.process.ProcessNameHelper;

@Deprecated
class ProcessExitPolicy implements Application.ActivityLifecycleCallbacks {

    // 当前进程下还存在的Activity数；
    private int activityCount = 0;
    private Handler handler;

    ProcessExitPolicy() {
        // activityCount is touched only on this thread, so it needs no lock.
        HandlerThread thread = new HandlerThread("processPolicyDestroyExit", Process.THREAD_PRIORITY_LOWEST);
        thread.start();
        // The handler runs on the new thread's looper, so messages are handled there one at a time
        // in the order sent.
        handler = new Handler(thread.getLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case 1:
                        activityCount++;
                        break;
                    case 2:
                        activityCount--;
                        /*
                         * 启动Looper的防抖机制
                         * */
                        removeMessages(3);
                        // Removing the pending check first means only the last destroy within a
                        // second schedules one; a new activity created 500 ms after that destroy
                        // raises the count to 1 before the check runs, so the process stays.
                        sendEmptyMessageDelayed(3, 1000);//延迟1秒
                        break;
                    default:
                        // Message 3 and any other code land here; a negative count, from
                        // activities created before registration and then destroyed, also exits.
                        if (activityCount <= 0) {
                            ErrorLogger.log("kitt", "kill process name : " + ProcessNameHelper.getProcessName());
                            System.exit(0);
                        }
                        break;
                }
            }
        };
    }

    @Override

    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        if (activity != null) {
            Message m = handler.obtainMessage();
            m.what = 1;
            m.obj = activity.toString();
            handler.sendMessage(m);
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        Message m = handler.obtainMessage();
        m.what = 2;
        m.obj = activity.toString();
        handler.sendMessage(m);
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }
}
