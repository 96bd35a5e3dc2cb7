package com.b.common.util;

import android.app.Application;

import com.b.common.manager.ActivityManager;

import dl.base.AppGlobals;

public final class CommonUtils {

    /** Starts the common helpers of this process: the activity manager follows the activities. */
    public static void init() {
        ActivityManager.init((Application) AppGlobals.context);
    }

    private CommonUtils() {
    }
}
