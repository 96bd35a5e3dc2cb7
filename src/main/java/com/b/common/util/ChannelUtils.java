/*
 * Reads the "channel" entry from this app's own manifest meta-data.
 */
package com.b.common.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public final class ChannelUtils {

    /** The distribution channel: the manifest's meta-data "channel", or null without one. */
    public static String getChannel(Context context) {
        try {
            // GET_META_DATA is needed, because without it metaData is null; a missing key or a
            // non-string value also makes getString return null.
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            return info.metaData == null ? null : info.metaData.getString("channel");
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    private ChannelUtils() {
    }
}
