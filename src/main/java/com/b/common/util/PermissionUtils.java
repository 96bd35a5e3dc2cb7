/*
 * Tells whether notifications are enabled for this app, read through NotificationManagerCompat so
 * the call also works on older Android versions.
 */
package com.b.common.util;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

public final class PermissionUtils {

    /** Whether the user allows the app's notifications. */
    public static boolean canNotify(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    private PermissionUtils() {
    }
}
