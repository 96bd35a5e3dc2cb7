/*
 * Reads facts about the display: the full height from the system display metrics, whether the
 * device is interactive through PowerManager, and whether the keyguard is locked through
 * KeyguardManager.
 */
package com.b.common.util;

import android.app.KeyguardManager;
import android.content.Context;
import android.content.res.Resources;
import android.os.PowerManager;

/**
 * The screen's size, and whether it is on and locked.
 */
public final class ScreenUtils {

    public static int getScreenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    public static boolean isScreenOn(Context context) {
        PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        // A missing system service counts as screen off here, and in isScreenLocked as not locked.
        return powerManager != null && powerManager.isInteractive();
    }

    public static boolean isScreenLocked(Context context) {
        KeyguardManager keyguardManager = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
        return keyguardManager != null && keyguardManager.isKeyguardLocked();
    }

    private ScreenUtils() {
    }
}
