package com.b.common.util;

import android.app.Activity;
import android.graphics.Color;

/**
 * Prepares a screen that hosts the main page: a white status bar with dark icons, as the file
 * screens have.
 */
public final class ActivityHelper {

    public static void prepare(Activity activity) {
        StatusBarUtil.setColorAndAlpha(activity, Color.WHITE, 0);
        StatusBarUtil.setLightMode(activity);
    }

    private ActivityHelper() {
    }
}
