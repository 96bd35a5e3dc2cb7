/*
 * Exposes the current process name, resolved once when the class loads, and the part of it that
 * follows the app's package name, computed lazily on first access. Both getters call
 * ensureInitialized first, so an empty process name makes either of them throw.
 */
package dl.process;

import android.text.TextUtils;

import com.rallebex.lib.app_proxy.app.AppProxy;
import com.rallebex.lib.app_proxy.app.IAppProxy;

import com.b.common.util.ProcessUtils;

public class ProcessNameHelper {

    private static final String processName;
    private static String processSuffix;
    private static boolean initialized;

    static {
        processName = ProcessUtils.getCurrentProcessName();
    }

    public static String getProcessName() {
        ensureInitialized();
        return processName;
    }

    public static String getProcessSuffix() {
        ensureInitialized();
        return processSuffix;
    }

    private static void ensureInitialized() {
        if (initialized) return;
        IAppProxy proxy = AppProxy.getProxy();
        if (TextUtils.isEmpty(processName)) {
            throw new RuntimeException("process name = null?");
        }
        // Without a proxy, the method returns before setting initialized, so the suffix stays null
        // and the work is retried on the next call.
        if (proxy == null) return;
        String pkgName = AppProxy.getProxy().getApp().getPackageName();
        try {
            // The suffix is the text after the package name: "a.b:push" with package "a.b" gives
            // ":push". A process named without the package name has none (null).
            int suffixStart = processName.indexOf(pkgName);
            if (suffixStart >= 0) {
                processSuffix = processName.substring(suffixStart + pkgName.length());
            }
        } catch (Exception ignored) {
        }
        initialized = true;
    }
}
