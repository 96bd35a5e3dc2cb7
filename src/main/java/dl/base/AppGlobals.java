package dl.base;

import android.content.Context;

/**
 * The application context, set first thing in CleanerApplication.onCreate.
 */
public final class AppGlobals {
    public static Context context;

    private AppGlobals() {
    }
}
