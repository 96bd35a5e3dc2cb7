// Stand-in for the Bugly crash-report and upgrade service: init only notes the call in the log.
package com.tencent.bugly;

import android.content.Context;
import android.util.Log;

import com.tencent.bugly.crashreport.CrashReport;

public class Bugly {
    public static void init(Context context, String appId, boolean debug, CrashReport.UserStrategy strategy) {
        Log.i("Bugly", "init " + appId + " channel=" + strategy.getAppChannel());
    }
}
