/*
 * Static wrappers that forward each read and write to Prefs.getDefault(), so all keys share one
 * store. Keys such as "patch_apply_t" or "scene_<id>" are plain strings built by the callers.
 */
package dl.prefs;

import app.prefs.Prefs;

/**
 * Flags and values of the app, kept in the default store (Prefs.getDefault()).
 */
public final class FlagStore {

    public static void putString(String key, String value) {
        Prefs.getDefault().putText(key, value);
    }

    public static void putInt(String key, int value) {
        Prefs.getDefault().setInt(key, value);
    }

    public static void putLong(String key, long value) {
        Prefs.getDefault().setLong(key, value);
    }

    public static void putBoolean(String key, boolean value) {
        Prefs.getDefault().putFlag(key, value);
    }

    /** Null when the key was never written. */
    public static String getString(String key) {
        return Prefs.getDefault().getStringOrNull(key);
    }

    public static int getInt(String key) {
        return Prefs.getDefault().getIntOrZero(key);
    }

    public static long getLong(String key) {
        return Prefs.getDefault().getLongOrZero(key);
    }

    /**
     * The only getter that takes a fallback; def is passed straight to the store.
     */
    public static boolean getBoolean(String key, boolean def) {
        return Prefs.getDefault().getBoolean(key, def);
    }

    private FlagStore() {
    }
}
