package com.base.common.util;

import android.content.pm.PackageManager;

import com.rallebex.lib.app_proxy.app.AppProxy;

public final class AppUtil {

    /** True when an app with this package name is installed on the phone. */
    public static boolean isInstalled(String packageName) {
        try {
            AppProxy.getApplication().getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    private AppUtil() {
    }
}
