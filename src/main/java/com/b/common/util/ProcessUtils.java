/*
 * Gets the current process name from the platform on Android 9 and later, and otherwise from
 * /proc/self/cmdline. isMainProcess compares that name with the package name.
 */
package com.b.common.util;

import android.app.Application;
import android.content.Context;
import android.os.Build;

import java.io.FileInputStream;

/**
 * The name of the current process, and whether it is the app's main process.
 */
public final class ProcessUtils {

    public static String getCurrentProcessName() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return Application.getProcessName();
        }
        // cmdline holds the name ended by a zero byte, so the loop stops at that zero, at end of
        // file (-1), or after 256 bytes. Any read failure returns null, and isMainProcess then
        // returns false.
        try (FileInputStream in = new FileInputStream("/proc/self/cmdline")) {
            byte[] buffer = new byte[256];
            int length = 0;
            int b;
            while ((b = in.read()) > 0 && length < buffer.length) {
                buffer[length++] = (byte) b;
            }
            return new String(buffer, 0, length);
        } catch (Exception e) {
            return null;
        }
    }

    public static boolean isMainProcess(Context context) {
        return context.getPackageName().equals(getCurrentProcessName());
    }

    private ProcessUtils() {
    }
}
